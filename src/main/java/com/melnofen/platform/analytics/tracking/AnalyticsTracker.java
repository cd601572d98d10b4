/*
 * Sends the videos module's events through the core tracker under keys that start with videos,
 * with no attributes, a title, or a title and url.
 */
package com.melnofen.platform.analytics.tracking;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Analytics events of the videos module.
 */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    public static void trackCategoriesView(Context tracker) {
        com.melnofen.android.core.util.AnalyticsTracker.tagEvent(tracker, "videos.categories", null, null);
    }

    /**
     * singletonMap is immutable and keeps a null title as a value.
     */
    public static void trackVideoDetailView(Context tracker, String title) {
        com.melnofen.android.core.util.AnalyticsTracker.tagEvent(tracker, "videos.detail", null,
                Collections.singletonMap("title", title));
    }

    /**
     * A HashMap, so the two attributes keep no set order.
     */
    public static void trackVideoPlayback(Context tracker, String title, String url) {
        Map<String, String> attributes = new HashMap<String, String>();
        attributes.put("title", title);
        attributes.put("url", url);
        com.melnofen.android.core.util.AnalyticsTracker.tagEvent(tracker, "videos.play", null, attributes);
    }
}
