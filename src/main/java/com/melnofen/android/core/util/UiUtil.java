/*
 * Adds the shared refresh, search and view-in-browser items to an options menu, and shows toast
 * hints. Each item gets an id from ResourceIds and a title from CoreStrings, so a screen's item
 * handler can match on those ids.
 */
package com.melnofen.android.core.util;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.melnofen.android.core.CoreStrings;
import com.melnofen.android.core.ResourceIds;

/**
 * The options menu items that the list screens share, and their hints.
 */
public final class UiUtil {
    private UiUtil() {
    }

    /**
     * Menu.NONE as group and order puts the item in no group, placed where it is added; the item
     * is returned so the caller can set more on it.
     */
    public static MenuItem addRefreshItem(Activity activity, Menu menu) {
        return menu.add(Menu.NONE, ResourceIds.menu_refresh, Menu.NONE, CoreStrings.refresh)
                .setIcon(android.R.drawable.ic_menu_rotate);
    }

    /**
     * The search item; its selection opens the screen's search.
     */
    public static MenuItem addSearchItem(Activity activity, Menu menu) {
        return menu.add(Menu.NONE, ResourceIds.menu_search, Menu.NONE, CoreStrings.search)
                .setIcon(android.R.drawable.ic_menu_search);
    }

    public static MenuItem addViewInBrowserItem(Activity activity, Menu menu) {
        return menu.add(Menu.NONE, ResourceIds.menu_view_in_browser, Menu.NONE, CoreStrings.view_in_browser)
                .setIcon(android.R.drawable.ic_menu_view);
    }

    /**
     * Shows a short hint about what the screen offers.
     */
    public static void showHint(Activity activity, int messageId) {
        // messageId is a string resource id, not text.
        Toast.makeText(activity, messageId, Toast.LENGTH_SHORT).show();
    }
}
