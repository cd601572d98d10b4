/*
 * Adapts a NewsArticle to the list item and list view interfaces so article rows can be drawn,
 * with fixed sizes, the background selector and the spinner. create stores an application context
 * in a static field and returns a factory of empty items; getDate later uses that context, so
 * create must be called before a dated item formats its date. getChildren exposes the children
 * used for the section titles of search results.
 */
package com.melnofen.android.news.model;

import android.content.Context;

import com.melnofen.android.core.items.ListItem;
import com.melnofen.android.core.util.DateUtils;
import com.melnofen.android.core.util.PreferenceUtils;
import com.melnofen.android.core.viewobjects.ListViewObject;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.Drawables;
import com.melnofen.common.model.news.article.NewsArticle;
import com.melnofen.common.util.ObjectFactory;
import com.melnofen.shared.model.content.time.DateValue;

import java.util.Date;
import java.util.Vector;

public class NewsArticleItem extends NewsArticle implements ListItem, ListViewObject
{
    /**
     * Shared by all instances and replaced on each create call.
     */
    private static Context appContext;

    /**
     * Returns a factory with which this class can generate instances of itself
     */
    public static ObjectFactory create(Context context)
    {
        appContext = context;
        return new ArticleItemFactory();
    }

    /**
     * Returns the title
     */
    @Override
    public String getTitle()
    {
        return title;
    }

	@Override
	public String getSubtitle()
	{
		return null;
	}

    /**
     * Returns the formatted article date, or null if there is no date
     * or dates are hidden
     */
    @Override
    public DateValue getDate()
    {
		DateValue dateOfArticle = null;
		// The hide_date preference is read on every call, so a change takes effect at the next
		// call.
		if(date != null && !PreferenceUtils.getBoolean("news", "hide_date"))
		{
			// The raw value is parsed with its own format, then reformatted for display through
			// appContext; the DateValue's second part is left null.
			Date d = DateUtils.parse(date.value, date.format, true);
			dateOfArticle = new DateValue(DateUtils.format(appContext, d), null);
		}
		return dateOfArticle;
    }

    @Override
    public String getBody()
    {
        return body;
    }

    @Override
    public int getTextColor()
    {
        return ColorIds.std_item_title;
    }

    public Vector getChildren()
    {
        return children;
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
    public boolean hasThumbnail() {
        // Reports a thumbnail for every article, whether or not imageUrl is set.
        return true;
    }

    @Override
    public int getIconResource() {
        return 0;
    }

    @Override
    public int getOverlayResource() {
        return 0;
    }

    @Override
    public int getIconWidth() {
        return 70;
    }

    @Override
    public int getThumbnailHeight() {
        return 70;
    }

    @Override
    public int getThumbnailWidth() {
        return 75;
    }

    @Override
    public int getMinHeight() {
        return 100;
    }

    @Override
    public int getMaxWidth() {
        return 500;
    }

    @Override
    public int getProgressResource() {
        return Drawables.spinner_black;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int getBackgroundResourceID() {
        return Drawables.selector_list_cell;
    }
    
    @Override
    public String getWebViewContent() {
        return null;
    }

    @Override
    public String getWebViewBaseURL() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
    
    @Override
    public boolean isSelectable() {
        return true;
    }
}
