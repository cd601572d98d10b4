/*
 * Records which learning-system tool the user opens. Every public method funnels into one private
 * helper, so all of them send the same event name and differ only in the "tool" attribute.
 */
package com.melnofen.common.analytics.events;

import android.content.Context;

import com.melnofen.android.core.util.AnalyticsTracker;

/**
 * Analytics events of the learning-system tools that the user opens.
 */
public final class UsageEvents {
    private UsageEvents() {
    }

    /**
     * Changing one of the tool strings passed here changes the attribute value the analytics side
     * receives, while the shared event name stays the same for every tool.
     */
    private static void opened(Context tracker, String tool) {
        AnalyticsTracker.tagEvent(tracker, "usage.open -- Open a course tool", null, java.util.Collections.singletonMap("tool", tool));
    }

    public static void blogsOpened(Context tracker) {
        opened(tracker, "blogs");
    }

    public static void blogEntriesOpened(Context tracker) {
        opened(tracker, "blogEntries");
    }

    public static void entriesOpened(Context tracker) {
        opened(tracker, "entries");
    }

    public static void blogCommentsOpened(Context tracker) {
        opened(tracker, "blogComments");
    }

    public static void trackForumsOpened(Context tracker) {
        opened(tracker, "forums");
    }

    public static void trackGradesOpened(Context tracker) {
        opened(tracker, "grades");
    }
}
