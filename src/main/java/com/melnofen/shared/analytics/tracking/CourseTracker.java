package com.melnofen.shared.analytics.tracking;

import android.content.Context;

import com.melnofen.android.core.util.AnalyticsTracker;

import java.util.Collections;

/**
 * Analytics events of the courses module.
 */
public final class CourseTracker {
    private CourseTracker() {
    }

    private static void tag(Context tracker, String event, String key, String value) {
        AnalyticsTracker.tagEvent(tracker, "courses." + event, null, key == null ? null : Collections.singletonMap(key, value));
    }

    public static void trackCategory(Context tracker, String categoryId) {
        tag(tracker, "category", "category", categoryId);
    }

    /**
     * The course is given by its parent id (subject); the three other fields are not recorded.
     */
    public static void trackCourse(Context tracker, String id, String number, String name, String parentId) {
        tag(tracker, "course", "subject", parentId);
    }

    public static void trackSearch(Context tracker, String query) {
        tag(tracker, "search", "query", query);
    }

    /**
     * A search that found nothing.
     */
    public static void trackCourseSearch(Context tracker, String query) {
        tag(tracker, "search_not_found", "query", query);
    }

    public static void trackSchedule(Context tracker, String term) {
        tag(tracker, "schedule", "term", term);
    }

    public static void trackApplicationLink(Context tracker, String url) {
        tag(tracker, "application_link", "url", url);
    }

    public static void trackNativeLink(Context tracker, String url) {
        tag(tracker, "native_link", "url", url);
    }

    public static void trackBookmarkAdded(Context tracker, String courseId) {
        tag(tracker, "bookmark_added", "course", courseId);
    }

    public static void trackBookmarkRemoved(Context tracker, String courseId) {
        tag(tracker, "bookmark_removed", "course", courseId);
    }

    public static void trackClearRecent(Context tracker) {
        tag(tracker, "clear_recent", null, null);
    }
}
