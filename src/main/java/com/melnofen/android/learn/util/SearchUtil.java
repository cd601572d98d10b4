/*
 * Filters a screen's rows by a search query and opens the search box; both methods are static and
 * keep no state.
 */
package com.melnofen.android.learn.util;

import android.app.Activity;

import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.viewobjects.ListViewObject;
import com.melnofen.common.util.StringUtils;

import java.util.List;

/**
 * Search within a list screen: the query comes back to the screen as a new intent, which filters
 * the rows it holds.
 */
public final class SearchUtil {
    private SearchUtil() {
    }

    /**
     * The rows whose title or text holds the query, in any case; none for no query or no rows.
     */
    public static List searchEntries(Activity activity, String query, List items) {
        List found = CollectionUtils.newList();
        if (StringUtils.isEmpty(query) || items == null) {
            return found;
        }
        for (Object item : items) {
            // Rows that are not ListViewObject are matched on their toString, as the content rows
            // are; ListViewObject rows are matched on title and body joined by a space.
            String text = String.valueOf(item);
            if (item instanceof ListViewObject) {
                text = ((ListViewObject) item).getTitle() + " " + ((ListViewObject) item).getBody();
            }
            // Both sides are lowercased with the default locale, so the query "quiz" matches a row
            // titled "Weekly Quiz".
            if (text.toLowerCase().contains(query.toLowerCase())) {
                found.add(item);
            }
        }
        return found;
    }

    /**
     * Opens the screen's search box when it has rows to search.
     */
    public static void showSearch(Activity activity, List items) {
        // An empty or null list leaves the search box closed.
        if (CollectionUtils.isNotEmpty(items)) {
            activity.onSearchRequested();
        }
    }
}
