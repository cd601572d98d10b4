/*
 * Presents a category node as a list row: the title is the category name, the text is white, and
 * every other row field is null or 0. create supplies a factory that builds blank instances for
 * callers working through ObjectFactory.
 */
package com.melnofen.android.tube.model;

import com.melnofen.android.core.viewobjects.ListViewObject;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.common.model.links.CategoryItem;
import com.melnofen.common.data.content.types.DateField;
import com.melnofen.common.util.ObjectFactory;

public class VideoCategory extends CategoryItem implements ListViewObject
{
	public static ObjectFactory create()
	{
		return new VideoCategoryFactory();
	}

	/**
	 * A category with children opens them; one without lists its videos.
	 */
	public boolean hasChildren()
	{
		// getChildren must not return null here; an empty list makes the category a leaf.
		return !getChildren().isEmpty();
	}

	@Override
	public String getTitle()
	{
		return getName();
	}
	
	@Override
	public String getBody()
	{
		return null;
	}
	
	@Override
	public String getSubtitle()
	{
		return null;
	}

	@Override
	public DateField getDate() 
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
		return ColorIds.white;
	}

	@Override
	public int getImageResource()
	{
		return 0;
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
}
