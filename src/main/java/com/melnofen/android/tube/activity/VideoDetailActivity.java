/*
 * Shows one video's details and starts its playback from a play button. safeOnCreate reads a
 * serialized VideoDetailData extra into _videoDetail, fills the preview image and text views from
 * its fields, and records a detail view with AnalyticsTracker. onClick later reads the same
 * object's links. It either opens a web link externally, or records a playback and starts
 * VideoPlayerActivity with the chosen URL.
 */
package com.melnofen.android.tube.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnofen.platform.analytics.tracking.AnalyticsTracker;
import com.melnofen.common.util.StringUtils;
import com.melnofen.android.core.activity_helpers.ActivityBase;
import com.melnofen.android.core.activity_helpers.VideoPlayerActivity;
import com.melnofen.android.core.util.ExternalLinkOpener;
import com.melnofen.android.core.util.LinkNavigator;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.view.LoadingImageView;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.tube.requests.VideoDetailData;

public class VideoDetailActivity extends ActivityBase implements View.OnClickListener {
	
	/**
	 * Set once in safeOnCreate and read again by onClick, so a click relies on safeOnCreate having
	 * run first.
	 */
	private VideoDetailData _videoDetail = null;

	@Override
	public void safeOnCreate(Bundle savedInstanceState) {
		setContentView(LayoutIds.video_detail_screen);
		setDefaultKeyMode(Activity.DEFAULT_KEYS_SEARCH_LOCAL);
		
        // The key must match the one VideoListActivity.onItemClick uses when it puts the detail
        // into its intent.
        _videoDetail = (VideoDetailData) getIntent().getExtras().getSerializable("VIDEO_DETAIL_DATA");
		
		//  Set the preview image
		LoadingImageView image = (LoadingImageView) findViewById(ResourceIds.preview_image);
		image.loadUrl(_videoDetail.previewImageUrl);
		image.setImageScale(true);
		image.setImageCrop(false);
		image.setScaleDimensions(170, 170);
		
		Button playButton = (Button) findViewById(ResourceIds.play_button);
		// onClick is registered only on this button, so every onClick call is a play request.
		playButton.setOnClickListener(this);
		
		TextView videoTitle = (TextView) findViewById(ResourceIds.video_title);
		videoTitle.setText(_videoDetail.title);
		
		ImageView stars = (ImageView) findViewById(ResourceIds.stars);
		// starsResource is a drawable resource id, copied from VideoEntry.getImageResource by the
		// list screen.
		stars.setImageResource(_videoDetail.starsResource);
		
		TextView numRatings = (TextView) findViewById(ResourceIds.num_ratings);
		// The list screen formats numRatings and the other count fields into display strings
		// before they get here, so they are set as is.
		numRatings.setText(_videoDetail.numRatings);
		
		TextView descriptionView = (TextView) findViewById(ResourceIds.video_descritpion);
		descriptionView.setText(_videoDetail.description);
		
		TextView uploadedBy = (TextView) findViewById(ResourceIds.video_uploaded_by);
		uploadedBy.setText(_videoDetail.uploadedBy);
		
		TextView uploadedAge = (TextView) findViewById(ResourceIds.video_uploaded_age);
		uploadedAge.setText(_videoDetail.uploadedAge);
		
		TextView favorites = (TextView) findViewById(ResourceIds.video_num_favorites);
		favorites.setText(_videoDetail.numFavorites);
		
		TextView views = (TextView) findViewById(ResourceIds.video_num_views);
		views.setText(_videoDetail.numViews);
		
		TextView provider = (TextView) findViewById(ResourceIds.video_provider);
		provider.setText(_videoDetail.provider);
		
		AnalyticsTracker.trackVideoDetailView(TrackingHelper.getTracker(this), _videoDetail.title);
	}


	@Override
	public void onClick(View view) {
		String link3gp = _videoDetail.link3gp;
		String 	dracUrl = _videoDetail.dracUrl;
		
		// Embedded links are handed to ExternalLinkOpener.open and are neither tracked nor played in
		// the player.
		if (LinkNavigator.isWebLink(link3gp)) {
    	ExternalLinkOpener.open(this, link3gp);
    	return;
		}
		
		// dracUrl is preferred whenever StringUtils.isNotEmpty accepts it; otherwise the 3gp link
		// is played. The same URL is both tracked and passed to the player.
		String videoUrlToPlay = StringUtils.isNotEmpty(dracUrl) ? dracUrl : link3gp;
		AnalyticsTracker.trackVideoPlayback(TrackingHelper.getTracker(this), _videoDetail.title, videoUrlToPlay);
		
		VideoPlayerActivity.start(this, videoUrlToPlay, _videoDetail.title, 10);
	}
}
