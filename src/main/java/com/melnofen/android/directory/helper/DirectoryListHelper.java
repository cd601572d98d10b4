/*
 * Picks the row layout for directory person lists, binds an ItemListAdapter to either a
 * ListActivity or a list fragment, and filters people by name. Both bind methods read the office
 * of the first item and the "directory"/"load_and_filter" feature flag, then pass both values to
 * getLayoutResource. The adapter is built from the caller's list as given. filterPeople leaves its
 * input alone and returns a new list of matches.
 */
package com.melnofen.android.directory.helper;

import android.app.ListActivity;

import com.melnofen.common.AppLog;
import com.melnofen.common.util.StringUtils;
import com.melnofen.android.core.category.PopulatableListFragment;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.FeatureFlags;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.directory.item.PersonListItem;
import com.melnofen.android.ids.LayoutIds;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public class DirectoryListHelper
{
    private static final int personListItemLayout = LayoutIds.person_list_item;
    private static final int officeListItemLayout = LayoutIds.office_list_item;
    
    public static int getLayoutResource(boolean dirLoadAndFilter, boolean hasOffice)
    {
        // The office layout wins if either input is true: (true, false) and (false, true) both
        // give the office layout, and only (false, false) gives the person layout.
        return (dirLoadAndFilter || hasOffice) ? officeListItemLayout : personListItemLayout;
    }
    
    public static void bindListAdapter(ListActivity activity, List items)
    {
        // Only the first item's office decides the layout for the whole list, so the list must be
        // non-empty and hold a PersonListItem at index 0, or get(0) or the cast throws.
        int layout = getLayoutResource(isLoadAndFilterEnabled(), StringUtils.isNotEmpty(((PersonListItem)items.get(0)).getOffice()));
        activity.setListAdapter(new ItemListAdapter(activity, items, layout));
    }
    
    public static void bindFragmentListAdapter(PopulatableListFragment f, List items)
    {
        // Same layout rule as bindListAdapter; the fragment's activity is the adapter's context.
        int layout = getLayoutResource(isLoadAndFilterEnabled(), StringUtils.isNotEmpty(((PersonListItem)items.get(0)).getOffice()));
        f.setListAdapter(new ItemListAdapter(f.getActivity(), items, layout));
    }
    
    public static boolean isLoadAndFilterEnabled()
    {
        return FeatureFlags.isEnabled("directory", "load_and_filter");
    }
    
    public static List filterPeople(String query, List list)
    {
        // When the query is empty the loop never runs and an empty list is returned, not the input
        // list.
        List results = CollectionUtils.newList();
        if(StringUtils.isNotEmpty(query))
        {
            // Literal, case-insensitive match against the full name
            Pattern p = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE);
            PersonListItem record;
            for(Iterator iterator = list.iterator(); iterator.hasNext(); )
            {
                record = (PersonListItem)iterator.next();
                String fullName = record.getFullName();
                // Records whose full name comes out empty are skipped rather than matched.
                if(StringUtils.isNotEmpty(fullName) && p.matcher(fullName).find())
                {
                    results.add(record);
                }
            }
            
        }
        AppLog.info("filterListOfPeople() - results = " + results.size());
        return results;
    }
    
}
