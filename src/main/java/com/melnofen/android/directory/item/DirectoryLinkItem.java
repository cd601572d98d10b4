/*
 * Presents a directory link as a list row. The label is the title and the value is the subtitle,
 * with black text on the list-cell selector background. The link type and the maps flag decide
 * whether an arrow is shown. Body, date and web view content are all null, and createFactory gives
 * loaders a factory that makes a new item on each call.
 */
package com.melnofen.android.directory.item;

import com.melnofen.common.util.ObjectFactory;
import com.melnofen.common.util.StringUtils;
import com.melnofen.common.model.links.LinkItem;
import com.melnofen.android.core.viewobjects.ListViewObject;
import com.melnofen.android.core.util.FeatureFlags;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.Drawables;
import com.melnofen.shared.model.content.time.DateValue;

public class DirectoryLinkItem extends LinkItem implements ListViewObject
{
    public static ObjectFactory createFactory()
    {
        return new DirectoryLinkItemFactory();
    }
    
    public String getBody()
    {
        return null;
    }
    
    public DateValue getDate()
    {
        return null;
    }
    
    public int getBackgroundResourceID()
    {
        return Drawables.selector_list_cell;
    }
    
    public int getImageResource()
    {
        // Map links (type 2) only get an arrow when they have a value and the maps feature is on
        if(1 == getLinkType() || (2 == getLinkType() && StringUtils.isNotEmpty(getValue()) && FeatureFlags.isEnabled("maps")) || 3 == getLinkType() || 4 == getLinkType() || 5 == getLinkType())
        {
            return Drawables.std_arrow;
        }
        else
        {
            return 0;
        }
    }
    
    public int getImageResourceTwo()
    {
        return 0;
    }
    
    public String getTitle()
    {
        // The label and value inherited from LinkItem serve as title and subtitle, so rows change
        // when those fields do.
        return super.getLabel();
    }
    
    public String getSubtitle()
    {
        return super.getValue();
    }
    
    public int getTextColor()
    {
        return ColorIds.black;
    }
    
    public String getWebViewBaseURL()
    {
        return null;
    }
    
    public String getWebViewContent()
    {
        return null;
    }
    
}
