/*
 * Adapts a news category to the list view interface: its name is the row title, the text is black,
 * and there is no subtitle, date or body. createFactory supplies new empty items.
 */
package com.melnofen.android.news.model;

import com.melnofen.android.core.viewobjects.ListViewObject;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.Drawables;
import com.melnofen.common.model.links.CategoryItem;
import com.melnofen.common.util.ObjectFactory;
import com.melnofen.common.util.StringUtils;
import com.melnofen.shared.model.content.time.DateValue;

public class NewsCategoryItem extends CategoryItem implements ListViewObject
{
    public static ObjectFactory createFactory()
    {
        return new CategoryItemFactory();
    }

    @Override
    public String getTitle()
    {
        return super.getName();
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public DateValue getDate()
    {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public int getTextColor() {
        return ColorIds.black;
    }

    @Override
    public int getImageResource()
    {
        // An arrow drawable marks categories with no URL; a category with a URL shows no image
        // (0).
        String childUrl = super.getUrl();
        if (StringUtils.isEmpty(childUrl))
            return Drawables.std_arrow;
        return 0;
    }

    @Override
    public int getImageResourceTwo()
    {
        return 0;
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
}
