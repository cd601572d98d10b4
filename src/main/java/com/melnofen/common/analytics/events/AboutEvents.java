/*
 * Sends the single event about.opened to AnalyticsTracker with no further values; the parameter
 * named tracker is the Context the tracker needs.
 */
package com.melnofen.common.analytics.events;

import android.content.Context;

import com.melnofen.android.core.util.AnalyticsTracker;

/**
 * Analytics events of the About screen.
 */
public final class AboutEvents {
    private AboutEvents() {
    }

    public static void logAboutOpened(Context tracker) {
        AnalyticsTracker.tagEvent(tracker, "about.opened", null, null);
    }
}
