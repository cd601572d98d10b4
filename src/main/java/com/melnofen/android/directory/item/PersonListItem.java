/*
 * Wraps a directory person record as a list row, a history entry and a sortable item. Names are
 * formatted through the Context's string resources. The title shows first and last name, or the
 * empty-name text if that is blank, and the subtitle shows a visit count once it passes one.
 * Sorting and the initial both go through getLastName, and the row layout follows the same
 * load-and-filter flag as DirectoryListHelper.
 */
package com.melnofen.android.directory.item;

import android.content.Context;

import com.melnofen.common.util.ObjectFactory;
import com.melnofen.common.util.StringUtils;
import com.melnofen.android.core.list.HistoryItem;
import com.melnofen.android.core.list.ListRowStyle;
import com.melnofen.android.core.viewobjects.ListViewObject;
import com.melnofen.android.directory.model.PersonBaseItem;
import com.melnofen.android.directory.helper.DirectoryListHelper;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.StringIds;
import com.melnofen.shared.model.content.time.DateValue;

public class PersonListItem extends PersonBaseItem implements HistoryItem, ListRowStyle, ListViewObject, Comparable
{
    /**
     * Every name and subtitle method formats through this, so it must not be null.
     */
    private Context context;
    
    /**
     * Starts at 1 in the constructor and grows by one per incrementHistory call; the subtitle
     * appears only above 1.
     */
    private int historyCount;
    
    public int compareTo(Object o)
    {
        // Compares by last name only, using case-sensitive String.compareTo; passing anything
        // other than a PersonListItem throws ClassCastException.
        return compareName((PersonListItem)o);
    }
    
    public PersonListItem(Context context)
    {
        this.context = context;
        historyCount = 1;
    }
    
    public static ObjectFactory createFactory(Context context)
    {
        return new PersonListItemFactory(context);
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
        return 0;
    }
    
    public int getImageResourceTwo()
    {
        return 0;
    }
    
    public String getTitle()
    {
        String name = getDisplayName();
        // When the formatted name is only whitespace, the empty_name string is shown instead.
        return StringUtils.isEmpty(name.trim()) ? context.getString(StringIds.empty_name) : name;
    }
    
    public String getSubtitle()
    {
        // With historyCount 3 the history_count format is filled with 3; with 1 the result is null
        // and no subtitle is shown.
        return historyCount > 1 ? String.format(context.getString(StringIds.history_count), new Object[] {
            Integer.valueOf(historyCount)
        }) : null;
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
    
    // Never empty, so sorting and the initial always have a character to work with
    public String getLastName()
    {
        // A null or empty last name becomes "Null", so such records sort as if named Null and get
        // the initial "N".
        return StringUtils.isEmpty(lastName) ? "Null" : lastName;
    }
    
    public String getInitial()
    {
        // The character keeps its stored case, so "smith" gives "s" and "Smith" gives "S".
        return String.valueOf(getLastName().charAt(0));
    }
    
    public String getFullName()
    {
        String fullName;
        // Last name only: with no middle name the single-name format takes the last name; with
        // middle "Ann" and last "Lee" the two-name format takes "Ann" and "Lee".
        if(StringUtils.isEmpty(firstName) && StringUtils.isNotEmpty(lastName))
            if(StringUtils.isEmpty(middleName))
                fullName = context.getString(StringIds.last_name_or_first_name_only, new Object[] {
                    lastName
                });
            else
                fullName = context.getString(StringIds.full_name_without_middle, new Object[] {
                    middleName, lastName
                });
        else
        {
            // This writes the field itself, so after the call a null last name stays "" on the
            // record, though getLastName still reports "Null".
            if(StringUtils.isEmpty(lastName))
            {
                lastName = "";
            }
            // Reached when a first name exists or both names are empty; the middle name alone
            // picks the three-part or two-part format.
            if(StringUtils.isNotEmpty(middleName))
            {
                fullName = context.getString(StringIds.full_name_with_middle, new Object[] {
                    firstName, middleName, lastName
                });
            }
            else
            {
                fullName = context.getString(StringIds.full_name_without_middle, new Object[] {
                    firstName, lastName
                });
            }
        }
        return fullName;
    }
    
    public String getDisplayName()
    {
        String name;
        // Normalizes the field to "" first, so the check below and later calls see "" rather than
        // null.
        if(StringUtils.isEmpty(lastName))
        {
            lastName = "";
        }
        // The middle name is never used here, so "Ann Marie Lee" shows as first and last only.
        if(StringUtils.isEmpty(firstName) && StringUtils.isNotEmpty(lastName))
        {
            name = context.getString(StringIds.last_name_or_first_name_only, new Object[] {
                lastName
            });
        }
        else
        {
            name = context.getString(StringIds.full_name_without_middle, new Object[] {
                firstName, lastName
            });
        }
        return name;
    }
    
    public int compareName(PersonListItem record)
    {
        return getLastName().compareTo(record.getLastName());
    }
    
    @Override
    public void incrementHistory()
    {
        historyCount = historyCount + 1;
        
    }
    
    @Override
    public String getIdentifier()
    {
        return identifier;
    }
    
    @Override
    public int getRowLayout()
    {
        // Reads the feature flag on every call, so rows follow a flag change without new items.
        return DirectoryListHelper.isLoadAndFilterEnabled() ? Drawables.office_row : Drawables.person_row;
    }
    
    @Override
    public int getSpinnerLayout()
    {
        return Drawables.spinner_black;
    }
    
    @Override
    public int getExtraResource()
    {
        return 0;
    }
    
    @Override
    public boolean isSelectable()
    {
        return false;
    }
    
    @Override
    public boolean isEnabled()
    {
        return true;
    }
    
    @Override
    public int getMinHeight()
    {
        return 80;
    }
    
    @Override
    public int getMaxHeight()
    {
        return 100;
    }
    
    @Override
    public int getPreferredWidth()
    {
        return 200;
    }
    
    @Override
    public int getLeftPadding()
    {
        return 0;
    }
    
    @Override
    public int getRightPadding()
    {
        return 0;
    }
    
    @Override
    public boolean isCheckable()
    {
        return false;
    }
}
