/*
 * Represents a video as a list row with a thumbnail, rating stars and a ratings count. The Context
 * given at construction formats the upload date for the device and resolves the ratings-count
 * string. create wraps that Context in a factory so every entry built through it shares it. Most
 * image and row options are fixed constants, such as a thumbnail scaled to 170 by 170 without
 * cropping.
 */
package com.melnofen.android.tube.model;

import android.content.Context;

import com.melnofen.android.core.items.ImageItem;
import com.melnofen.android.core.viewobjects.ListViewObject;
import com.melnofen.android.core.util.DateUtils;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.StringIds;
import com.melnofen.common.AppLog;
import com.melnofen.common.data.content.model.VideoModel;
import com.melnofen.common.data.content.types.DateField;
import com.melnofen.common.util.ObjectFactory;

import java.util.Date;

public class VideoEntry extends VideoModel implements ImageItem, ListViewObject
{

	/**
	 * Must be non-null before formatDate or getSubtitle is called, because both use it.
	 */
	private Context context = null;
	
	public VideoEntry(Context c)
	{
		context = c;
	}
	
	public static ObjectFactory create(Context c)
	{
		return new VideoEntryFactory(c);
	}

	@Override
	public void formatDate(DateField dateField)
	{
		try
		{
			// Rewrites the field in place, from the source format to the device's date format. If
			// parsing or formatting throws, the error is logged and value stays as it was.
			Date date = DateUtils.parse(dateField.value, dateField.format, true);
			dateField.value = DateUtils.format(context, date);
		}
		catch (Exception e)
		{
			AppLog.error("date formate error", e);
		}
	}

	@Override
	public String getBody()
	{
		return getDescription();
	}

	@Override
	public boolean isImageScaled()
	{
		return true;
	}
	
	@Override
	public int getDefaultImageResource()
	{
		return 0;
	}
	
	@Override
	public int getLoadingImageResource()
	{
		return 0;
	}
	
	@Override
	public int getErrorImageResource()
	{
		return 0;
	}
	
	@Override
	public int getCornerRadius()
	{
		return 0;
	}
	
	@Override
	public int getImagePadding()
	{
		return 0;
	}
	
	@Override
	public int getImageBackgroundColor()
	{
		return 0;
	}
	
	@Override
	public boolean isImageCropped()
	{
		return false;
	}
	
	@Override
	public boolean isImageRounded()
	{
		return false;
	}
	
	@Override
	public int getImageWidth()
	{
		return 170;
	}

	@Override
	public int getImageHeight()
	{
		return 170;
	}
	
	@Override
	public String getImageUrl()
	{
		// The list image is the video's thumbnail.
		return getThumbnailUrl();
	}

	@Override
	public String getSubtitle()
	{
		return context.getResources().getString(StringIds.num_ratings, getRatingCount());
	}

	@Override
	public int getImageResource()
	{
		// Maps the average rating string to a star drawable in half-star steps. Example: "3.7"
		// falls in the range from 3.5 up to 4 and gives ratingstars3half, and "5.2" gives
		// ratingstars5. A negative value matches no range and leaves 0, while an unparseable or
		// null value throws inside the try and yields ratingstars0.
		int imageResource = 0;
		try
		{
			float rating = Float.parseFloat(getAverageRating());
			// This check sits outside the chain below; a rating from 0 up to 1 fails every later
			// test, so ratingstars0 is kept.
			if (rating < 1 && rating >= 0)
			{
				imageResource = Drawables.ratingstars0;
			}

			if (rating >= 1 && rating < 1.5)
			{
				imageResource = Drawables.ratingstars1;
			}
			else if (rating >= 1.5 && rating < 2)
			{
				imageResource = Drawables.ratingstars1half;
			}
			else if (rating >= 2 && rating < 2.5)
			{
				imageResource = Drawables.ratingstars2;
			}
			else if (rating >= 2.5 && rating < 3)
			{
				imageResource = Drawables.ratingstars2half;
			}
			else if (rating >= 3 && rating < 3.5)
			{
				imageResource = Drawables.ratingstars3;
			}
			else if (rating >= 3.5 && rating < 4)
			{
				imageResource = Drawables.ratingstars3half;
			}
			else if (rating >= 4 && rating < 4.5)
			{
				imageResource = Drawables.ratingstars4;
			}
			else if (rating >= 4.5 && rating < 5)
			{
				imageResource = Drawables.ratingstars4half;
			}
			else if (rating >= 5)
			{
				imageResource = Drawables.ratingstars5;
			}
		}
		catch (Exception e)
		{
			imageResource = Drawables.ratingstars0;
			AppLog.warn("Unable to parse average rating" + getAverageRating(), e);
		}

		return imageResource;
	}
	
	@Override
	public int getImageResourceTwo()
	{
		return 0;
	}

	@Override
	public String getWebViewContent()
	{
		return null;
	}

	@Override
	public String getWebViewBaseURL()
	{
		return null;
	}

	@Override
	public int getBackgroundResourceID() 
	{
		return 0;
	}

	@Override
	public int getTextColor() 
	{
		return 0;
	}
}
