/*
 * Builds a TabHost tab from a tag, a label, an optional icon and the intent whose screen fills it.
 */
package com.melnofen.android.core.util.tab;

import android.app.Activity;
import android.content.Intent;
import android.widget.TabHost;

/**
 * Adds a tab, with its label and icon, whose content is the intent's screen.
 */
public final class WebTabHelper {
    private WebTabHelper() {
    }

    public static void addTab(Activity activity, TabHost tabHost, String tag, String label, int icon, Intent intent) {
        TabHost.TabSpec spec = tabHost.newTabSpec(tag).setContent(intent);
        // An icon of 0 stands for no drawable resource, so the tab gets a text-only indicator.
        if (icon != 0) {
            spec.setIndicator(label, activity.getResources().getDrawable(icon));
        } else {
            spec.setIndicator(label);
        }
        tabHost.addTab(spec);
    }
}
