/*
 * Sends broadcasts whose action names the widget to redraw and its state, for the widget providers
 * to act on.
 */
package com.melnofen.android.core.util;

import android.content.Context;
import android.content.Intent;

/**
 * Tells the app's home-screen widgets to redraw, by broadcasts to their providers. The update
 * services take their command (WidgetUpdater.EXTRA_COMMAND) from the intent that starts them.
 */
public final class WidgetUpdater {
    public static final String EXTRA_COMMAND = "com.melnofen.android.util.EXTRA_COMMAND";

    /** The news widget's refresh: its update service is loading. */
    private static final int REFRESHING = 222;

    private WidgetUpdater() {
    }

    /**
     * Redraws the search widget.
     */
    public static void update(Context context) {
        send(context, "com.melnofen.android.util.UPDATE_SEARCH_WIDGET");
    }

    /**
     * Redraws the news widget: with its news when the update succeeded, else in its refreshing
     * state (code REFRESHING) or its error state (any other code).
     */
    public static void notifyWidget(Context context, boolean success, int code) {
        String action = "com.melnofen.android.util.UPDATE_RSS_WIDGET";
        if (!success) {
            // The code counts only on failure: success sends UPDATE_RSS_WIDGET whatever the code,
            // failure with 222 sends UPDATE_RSS_WIDGET_REFRESHING, and failure with 500 sends
            // UPDATE_RSS_WIDGET_ERROR.
            action += code == REFRESHING ? "_REFRESHING" : "_ERROR";
        }
        send(context, action);
    }

    private static void send(Context context, String action) {
        // setPackage limits delivery to this app's receivers.
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
    }
}
