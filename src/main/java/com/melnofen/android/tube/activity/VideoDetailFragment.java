/*
 * Displays the details of one video and starts playback when the play button is pressed. Values
 * arrive in a Bundle whose keys match those written by VideoMainActivity.onVideoSelected.
 * setArguments copies them into public fields, createView binds those fields to the views, and
 * onSaveInstanceHook writes the same keys back so that onActivityCreatedHook can pass the saved
 * bundle to setArguments again. The keys in these three places must stay identical, or that value
 * is lost after recreation.
 */
package com.melnofen.android.tube.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnofen.android.core.activity_helpers.VideoPlayerActivity;
import com.melnofen.android.core.category.BaseFragment;
import com.melnofen.android.core.util.ExternalLinkOpener;
import com.melnofen.android.core.util.LinkNavigator;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.view.LoadingImageView;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.platform.analytics.tracking.AnalyticsTracker;
import com.melnofen.common.util.StringUtils;

/**
 * Show the video detail
 */
public class VideoDetailFragment extends BaseFragment implements View.OnClickListener
{
	/**
	 * Defaults are empty strings and 0; setArguments overwrites them, with null for any missing
	 * string key and 0 for a missing int.
	 */
	public String title = "";
	public String numRatings = "";
	public int starImage = 0;
	public String imageUrl = "";
	public String description = "";
	/**
	 * uploadedBy holds the uploader text read from VIDEO_UPLOADED_BY and is shown in
	 * video_uploaded_by. uploadedAge holds the VIDEO_UPLOAD_DATE value.
	 */
	public String uploadedBy = "";
	public String uploadedAge = "";
	public String numFavorites = "";
	public String numViews = "";
	public String providedBy = "";
	public String threegpUrl = "";
	// video url
	public String contentUrl = "";
	
	/**
	 * Key for the id of the list the video was picked from. VideoListFragment always passes 2.
	 */
	public static String sourceFragmentKey = "source_fragment";
	/**
	 * Index of the source list, read from sourceFragmentKey; this class only stores and restores
	 * it.
	 */
	public int sourceIndex;
	
	/**
	 * Also serves as the restore path, because onActivityCreatedHook calls it with the saved
	 * instance state.
	 */
	@Override
	public void setArguments(Bundle args)
	{
		title = args.getString("VIDEO_TITLE");
		numRatings = args.getString("VIDEO_NUM_RATINGS");
		starImage = args.getInt("VIDEO_STAR_IMAGE");
		imageUrl = args.getString("VIDEO_IMAGE_URL");
		description = args.getString("VIDEO_DESCRIPTION");
		uploadedBy = args.getString("VIDEO_UPLOADED_BY");
		uploadedAge = args.getString("VIDEO_UPLOAD_DATE");
		numFavorites = args.getString("VIDEO_NUM_FAVORITES");
		numViews = args.getString("VIDEO_NUM_VIEW");
		providedBy = args.getString("VIDEO_PROVIDED_BY");
		threegpUrl = args.getString("VIDEO_THREEGP_URL");
		contentUrl = args.getString("VIDEO_CONTENT_URL");
		sourceIndex = args.getInt(sourceFragmentKey);
	}

	@Override
	public void onSaveInstanceHook(Bundle outState)
	{
		// Base state is written first, then the same keys that setArguments reads.
		super.onSaveInstanceHook(outState);
		outState.putString("VIDEO_TITLE", title);
		outState.putString("VIDEO_NUM_RATINGS", numRatings);
		outState.putInt("VIDEO_STAR_IMAGE", starImage);
		outState.putString("VIDEO_IMAGE_URL", imageUrl);
		outState.putString("VIDEO_DESCRIPTION", description);
		outState.putString("VIDEO_UPLOADED_BY", uploadedBy);
		outState.putString("VIDEO_UPLOAD_DATE", uploadedAge);
		outState.putString("VIDEO_NUM_FAVORITES", numFavorites);
		outState.putString("VIDEO_NUM_VIEW", numViews);
		outState.putString("VIDEO_PROVIDED_BY", providedBy);
		outState.putString("VIDEO_THREEGP_URL", threegpUrl);
		outState.putString("VIDEO_CONTENT_URL", contentUrl);
		outState.putInt(sourceFragmentKey, sourceIndex);
	}

	@Override
	public void onActivityCreatedHook(Bundle savedInstanceState)
	{
		if (savedInstanceState != null)
		{
			// The saved bundle carries the same keys as the original arguments, so setArguments
			// can read it directly.
			this.setArguments(savedInstanceState);
		}
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// attachToRoot is false; the fragment framework attaches the returned view to the
		// container.
		View view = inflater.inflate(LayoutIds.video_detail_screen, container, false);
		if (view != null)
		{
			LoadingImageView previewImage = (LoadingImageView) view.findViewById(ResourceIds.preview_image);
			// Loads the thumbnail at 170 by 170, scaled and uncropped, which is the same size
			// VideoEntry reports for list images.
			previewImage.loadUrl(this.imageUrl);
			previewImage.setImageScale(true);
			previewImage.setImageCrop(false);
			previewImage.setScaleDimensions(170, 170);

			Button playButton = (Button) view.findViewById(ResourceIds.play_button);
			// Clicks are handled by this fragment in onClick.
			playButton.setOnClickListener(this);

			TextView videoTitle = (TextView) view.findViewById(ResourceIds.video_title);
			videoTitle.setText(title);

			ImageView stars = (ImageView) view.findViewById(ResourceIds.stars);
			// starImage is a drawable id chosen by VideoEntry.getImageResource from the average
			// rating; it is 0 when the key is missing or the rating falls outside every range.
			stars.setImageResource(starImage);
			
			TextView ratingCount = (TextView) view.findViewById(ResourceIds.num_ratings);
			ratingCount.setText(numRatings);

			TextView videoDescription = (TextView) view.findViewById(ResourceIds.video_descritpion);
			videoDescription.setText(description);

			TextView videoUploadedBy = (TextView) view.findViewById(ResourceIds.video_uploaded_by);
			videoUploadedBy.setText(uploadedBy);

			TextView videoUploadedAge = (TextView) view.findViewById(ResourceIds.video_uploaded_age);
			videoUploadedAge.setText(uploadedAge);

			TextView videoFavorites = (TextView) view.findViewById(ResourceIds.video_num_favorites);
			videoFavorites.setText(numFavorites);

			TextView videoViews = (TextView) view.findViewById(ResourceIds.video_num_views);
			videoViews.setText(numViews);

			TextView videoProvider = (TextView) view.findViewById(ResourceIds.video_provider);
			videoProvider.setText(providedBy);

			// Records a detail view each time the view is created, so a recreated view is recorded
			// again.
			AnalyticsTracker.trackVideoDetailView(TrackingHelper.getTracker(getActivity()), title);
		}

		return view;
	}

	@Override
	public void onClick(View view)
	{
		// open the link
		if (LinkNavigator.isWebLink(contentUrl))
		{
			ExternalLinkOpener.open(getActivity(), contentUrl);
		}
		// play video in app
		else 
		{
			// Prefers the 3GP stream when one is present. Example: when threegpUrl is empty,
			// playUrl is contentUrl.
			String playUrl= StringUtils.isNotEmpty(threegpUrl)? threegpUrl: contentUrl;
			// Playback is tracked with the URL that is actually played.
			AnalyticsTracker.trackVideoPlayback(TrackingHelper.getTracker(getActivity()), title, playUrl);
			VideoPlayerActivity.start(getActivity(), playUrl, title, 10);
		}
	}
}
