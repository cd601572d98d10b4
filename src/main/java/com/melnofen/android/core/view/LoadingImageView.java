/*
 * An ImageView that fetches its own picture by URL through the shared RequestDispatcher and
 * receives the result through the ImageResponseHandler callbacks. While a request is pending it
 * spins a loading drawable. It then shows the returned bitmap, or a no-image drawable on failure
 * or when no bitmap comes back. The url field tracks the latest request, and both callbacks use it
 * to ignore answers to older requests. The scaling setters fill one options map, and that map is
 * attached to each request.
 */
package com.melnofen.android.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.melnofen.android.ids.AnimIds;
import com.melnofen.android.core.DrawableResourceIds;
import com.melnofen.android.core.activity_helpers.ImageResponseHandler;
import com.melnofen.android.core.activity_helpers.LoadImageListener;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.MapEntry;
import com.melnofen.android.core.util.RequestDispatcher;
import com.melnofen.android.core.util.RequestType;
import com.melnofen.common.AppLog;
import com.melnofen.common.util.StringUtils;

import java.util.List;
import java.util.Map;

/**
 * A view which shows images and also implements image loading
 */
public class LoadingImageView extends ImageView implements ImageResponseHandler {

	private String url;
	private Context context = null;
	/**
	 * Drawable shown on failure or when a response carries no bitmap.
	 */
	private int noImageResource = DrawableResourceIds.noimage;
	/**
	 * Drawable shown and rotated while a request is pending.
	 */
	private int loadingSignResource = DrawableResourceIds.spinner_white;
	private Animation loadingAnimation = null;
	private int percentage = 0;
	private int horzStartPos = 0;
	private int vertStartPos = 0;
	/**
	 * Stays unapplied until set to zero or more, because onImageResponse applies it only when it
	 * is 0 or above. ImageView's int setAlpha takes 0 to 255.
	 */
	private int transparency = -1;
	private LoadImageListener loadImageListener = null;
	/**
	 * The keys put here by the setters (IMAGE_CROP, SCALE_WIDTH and the others) travel with every
	 * request as the SCALING_DATA entry.
	 */
	private Map scalingOptions = CollectionUtils.newMap(new MapEntry[0]);
	/**
	 * Reused for each request: it is cleared and refilled with a single SCALING_DATA entry.
	 */
	private List scalingDataList = CollectionUtils.newList();
	private boolean imageCrop = false;
	/**
	 * Set by the first current response and not reset in this class. After that, onSizeChanged
	 * forwards every size change to the listener.
	 */
	protected boolean loaded = false;

	/**
	 * Size of the last bitmap accepted as current. Both stay 0 until then and do not change when a
	 * response has no bitmap.
	 */
	protected int responseWidth;
	protected int responseHeight;

	/**
	 * Constructor
	 *
	 * @param context
	 */
	public LoadingImageView(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * Constructor
	 *
	 * @param context
	 * @param attrs
	 */
	public LoadingImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * Constructor
	 *
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public LoadingImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	/**
	 * Constructor
	 *
	 * @param context
	 */
	public LoadingImageView(Context context, String url) {
		this(context);
		this.context = context;
		loadUrl(url);
	}

	/**
	 * Set listener for loading
	 *
	 * @param loadImageListener
	 */
	public void setLoadImageListener(LoadImageListener loadImageListener) {
		this.loadImageListener = loadImageListener;
	}

	/**
	 * Set drawable to display when image is not found
	 *
	 * @param noImageResource
	 */
	public void setNoImageResources(int noImageResource) {
		this.noImageResource = noImageResource;
	}

	/**
	 * Set drawable to display while image is being downloaded
	 *
	 * @param loadingSignResource
	 */
	public void setLoadingSign(int loadingSignResource) {
		this.loadingSignResource = loadingSignResource;
	}

	/**
	 * Set alpha for image view
	 *
	 * @param transparency
	 */
	public void setTransparency(int transparency) {
		this.transparency = transparency;
	}

	/**
	 * Set image crop property
	 *
	 * @param imageCrop
	 */
	public void setImageCrop(boolean imageCrop) {
		this.imageCrop = imageCrop;
		scalingOptions.put("IMAGE_CROP", imageCrop);
	}

	/**
	 * Set image scale property
	 *
	 * @param imageScale
	 */
	public void setImageScale(boolean imageScale) {
		scalingOptions.put("IMAGE_SCALE", imageScale);
	}

	/**
	 * Set image resample property
	 *
	 * @param imageResample
	 */
	public void setImageResample(boolean imageResample) {
		scalingOptions.put("IMAGE_RESAMPLE", imageResample);
	}

	/**
	 * Set Progress position
	 *
	 * @param horzStartPos
	 * @param vertStartPos
	 * @param percentage
	 */
	public void setProgressPosition(int horzStartPos, int vertStartPos, int percentage) {
		this.percentage = percentage;
		this.horzStartPos = horzStartPos;
		this.vertStartPos = vertStartPos;
		scalingOptions.put("PERCENTAGE", percentage);
		scalingOptions.put("HORZ_START_POS", horzStartPos);
		scalingOptions.put("VERT_START_POS", vertStartPos);
	}

	/**
	 * Set scale dimensions
	 *
	 * @param width
	 * @param height
	 */
	public void setScaleDimensions(int width, int height) {
		scalingOptions.put("SCALE_WIDTH", width);
		scalingOptions.put("SCALE_HEIGHT", height);
	}

	/**
	 * The rotate animation is loaded once and reused on later loads.
	 */
	public void startLoadingAnimation(Context context) {
		if (loadingAnimation == null) {
			loadingAnimation = AnimationUtils.loadAnimation(context, AnimIds.rotate);
		}
		setImageResource(loadingSignResource);
		startAnimation(loadingAnimation);
	}

	/**
	 * With crop enabled, the scale type switches to CENTER_INSIDE so the spinner is shown whole.
	 * onImageResponse then chooses the crop mode for the real bitmap.
	 */
	private void startLoading(Context context) {
		this.context = context;
		if (imageCrop) {
			setScaleType(ScaleType.CENTER_INSIDE);
		}

		startLoadingAnimation(context);
	}

	/**
	 * @return the scaling options for this view. Cannot be null.
	 */
	public Map getScalingOptions() {
		return scalingOptions;
	}

	/**
	 * Asking again for the URL already current does nothing, so re-binding the same URL does not
	 * restart a load. A new non-empty URL starts the spinner, becomes current and is queued. An
	 * empty string becomes current and fails at once. A null URL goes straight to the failure path
	 * and leaves the current URL as it was.
	 */
	public void loadImage(int requestSize, String url, boolean isCacheable) {
		if (url != null && !url.equals(this.url)) {
			startLoading(context);
			this.url = url;
			if (StringUtils.isEmpty(this.url)) {
				onRequestFailed("");
			} else {
				// The options map is attached as it stands at request time, so scaling setters
				// must be called before loadImage.
				scalingDataList.clear();
				scalingDataList.add(new MapEntry("SCALING_DATA", scalingOptions));
				ResponseTarget rt = new ResponseTarget(this.url,
						scalingDataList, context, RequestType.NONE, isCacheable,
						Integer.valueOf(1), requestSize, this);
				RequestDispatcher.getInstance().enqueue(rt);
			}
		} else if (url == null) {
			onRequestFailed("");
		}
	}

	/**
	 * Load a given url
	 *
	 * @param url
	 */
	public void loadUrl(final String url) {
		loadImage(ResponseTarget.DEFAULT_SIZE, url, true);
	}

	/**
	 * Callback for handling response
	 *
	 * @param responseUrl
	 * @param picture
	 */
	@Override
	public void onImageResponse(Bitmap picture, String responseUrl) {
		// Any exception while applying the response is logged and swallowed, so a bad bitmap
		// leaves the view as it was.
		try {
			// Only the response for the url last requested counts as current.
			if (responseUrl.equals(url)) {
				clearAnimation();
				if (loadImageListener != null) {
					// The listener is told before the bitmap is set, so at that moment the view
					// still shows the spinner drawable.
					loadImageListener.onImageLoaded(picture, url);
				}
				loaded = true;
				if (picture != null) {
					AppLog.info("values -> p, h, v " + percentage + "," + horzStartPos + "," + vertStartPos);
					if (imageCrop) {
						// Cropping falls back to CENTER_CROP unless all three progress values are
						// non-zero. For example, setProgressPosition(10, 20, 50) gives FIT_XY,
						// while the default zeros give CENTER_CROP.
						if (percentage == 0 || horzStartPos == 0 || vertStartPos == 0) {
							setScaleType(ScaleType.CENTER_CROP);
						} else {
							setScaleType(ScaleType.FIT_XY);
						}

					}

					setImageBitmap(picture);
					responseWidth = picture.getWidth();
					responseHeight = picture.getHeight();
				} else {
					setImageResource(noImageResource);
				}

				if (transparency >= 0) {
					AppLog.debug("Setting alpha to <" + transparency + ">");
					setAlpha(transparency);
				}

			} else {
				AppLog.debug("Got result for no-longer-accurate url <" + responseUrl + ">.  Accurate url <" + url + ">");
			}
		} catch (Exception e) {
			AppLog.error("Error in LoadingImageView", e);
		}

	}

	public int getResponseWidth() {
		return responseWidth;
	}

	public int getResponseHeight() {
		return responseHeight;
	}

	/**
	 * Callback for handling failed request
	 *
	 * @param callbackUrl
	 */
	@Override
	public void onRequestFailed(String callbackUrl) {
		// A failure counts as stale only when its URL differs and a non-empty URL is current. With
		// an empty current URL, every failure is shown: for example, loadImage with "" leads to
		// onRequestFailed(""), which displays the no-image drawable.
		if (!callbackUrl.equals(url) && !StringUtils.isEmpty(url)) {
			AppLog.debug("Got failure for no-longer-accurate url <" + callbackUrl + ">.  Accurate url <" + url + ">");
		} else {
			clearAnimation();
			setImageResource(noImageResource);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Size changes before the first response are not forwarded.
		if (loaded && loadImageListener != null) {
			loadImageListener.onImageSizeChanged(w, h);
		}
	}
}
