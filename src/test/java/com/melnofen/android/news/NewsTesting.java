/*
 * Helpers for the news tests that find rows of the screen's list by their displayed title, and
 * that compare a category's unread badge on screen with the badge the server reports. row and tap
 * both walk the first ListView found under the activity's decor view and match titles through
 * titleOf, so they search the adapter's items and not only the rows that are laid out. unread
 * reads a CategoryItem row's badge, while serverUnread fetches the categories JSON and searches
 * its tree depth first for the same id. Both turn a missing badge into 0, so the two counts
 * compare directly.
 */
package com.melnofen.android.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melnofen.android.core.viewobjects.ListViewObject;
import com.melnofen.common.model.links.CategoryItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * What the news tests share: tapping a list row by its title, and reading the server's badges.
 */
final class NewsTesting {
    private NewsTesting() {
    }

    /**
     * Returns the first ListView in a depth-first walk of the window's views, or null when the
     * screen has none.
     */
    static ListView list(Activity activity) {
        return com.melnofen.android.testing.AppTesting.find(activity.getWindow().getDecorView(), ListView.class);
    }

    /** The row of the screen's list whose title is the text. */
    static Object row(Activity activity, String title) {
        ListView list = list(activity);
        // The null guards make a screen without a list, or a list without an adapter, return null
        // instead of failing. The loop covers every adapter item, including rows scrolled out of
        // view.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (title.equals(titleOf(list.getAdapter().getItem(i)))) {
                return list.getAdapter().getItem(i);
            }
        }
        return null;
    }

    /** Taps the row of the screen's list whose title is the text. */
    static void tap(Activity activity, String title) {
        ListView list = list(activity);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(titleOf(list.getAdapter().getItem(i)))) {
                // Clicks through Robolectric's shadow, so the list's item click listener receives
                // position i as it would for a user's tap.
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        // Failing here, instead of returning, stops the test on a missing title and puts that
        // title in the message.
        throw new AssertionError("no row " + title);
    }

    private static String titleOf(Object item) {
        // Items that are not a ListViewObject are matched by their toString text, and a null item
        // becomes the string "null".
        return item instanceof ListViewObject ? ((ListViewObject) item).getTitle() : String.valueOf(item);
    }

    /** The unread count of the category row, as its badge shows it (none: 0); -1 for no row. */
    static int unread(Activity activity, String category) {
        Object row = row(activity, category);
        // Returning -1 lets a test tell a missing row apart from a row without a badge, which
        // counts as 0. Any row whose title matches is cast to CategoryItem.
        return row == null ? -1 : count(((CategoryItem) row).getBadge());
    }

    private static int count(String badge) {
        // A badge that is not a decimal integer makes parseInt throw NumberFormatException, which
        // fails the test.
        return badge == null ? 0 : Integer.parseInt(badge);
    }

    /** The unread count that the server gives the category now. */
    static int serverUnread(String serverUrl, String categoryId) throws Exception {
        try (InputStream in = new URL(serverUrl + "news/categories").openStream()) {
            // The \A delimiter makes the Scanner return the whole stream as one token, which is
            // parsed as an object holding a categories array.
            return count(badgeOf(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("categories"), categoryId));
        }
    }

    /**
     * Searches depth first: each category's own id is checked before its children, and the first
     * match in array order wins.
     */
    private static String badgeOf(JSONArray categories, String id) throws Exception {
        for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.getJSONObject(i);
            if (id.equals(category.getString("id"))) {
                // A matching category with no badge returns null. Inside a child list that null
                // looks the same as no match, so the parent keeps searching later siblings.
                return category.optString("badge", null);
            }
            if (category.has("children")) {
                String badge = badgeOf(category.getJSONArray("children"), id);
                if (badge != null) {
                    return badge;
                }
            }
        }
        return null;
    }

    /** The tappable text under the view that reads the name, such as an article's category tag. */
    static TextView tag(View view, String name) {
        // A view matches only when its text equals the name exactly and it has a click listener,
        // so plain labels with the same text are passed over.
        if (view instanceof TextView && name.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) {
            return (TextView) view;
        }
        // The loop condition also stops at views that are not groups. Children are searched in
        // order and the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = tag(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
