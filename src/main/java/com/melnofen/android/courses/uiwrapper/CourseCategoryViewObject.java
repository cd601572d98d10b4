/*
 * Adapts a CategoryItem to ListViewObject so course categories can appear in generic lists. The
 * title is the category name and the subtitle comes from CategoryItem. Text is black and rows use
 * the list cell selector. It returns null or 0 for body, images, web content and date.
 */
package com.melnofen.android.courses.uiwrapper;

import com.melnofen.common.util.ObjectFactory;
import com.melnofen.shared.model.content.time.DateValue;
import com.melnofen.android.core.viewobjects.ListViewObject;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.Drawables;

public class CourseCategoryViewObject extends com.melnofen.common.model.links.CategoryItem
    implements ListViewObject
{
    /**
     * Each call returns a new CourseCategoryFactory, which categoryRequest hands to its
     * CategoryParser.
     */
    public static ObjectFactory getFactory()
    {
        return new CourseCategoryFactory();
    }

    @Override
    public String getBody()
    {
        return null;
    }

    @Override
    public int getTextColor()
    {
        return ColorIds.black;
    }

    @Override
    public String getTitle()
    {
        return super.getName();
    }

    @Override
    public String getSubtitle()
    {
        return super.getSubtitle();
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
    public int getBackgroundResourceID()
    {
        return Drawables.selector_list_cell;
    }

    @Override
    public String getWebViewBaseURL()
    {
        return null;
    }

    @Override
    public String getWebViewContent()
    {
        return null;
    }

    @Override
    public DateValue getDate()
    {
        return null;
    }
}
