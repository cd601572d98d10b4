/*
 * Sends courses module events through the core tracker; every key gets the courses prefix and at
 * most one attribute, except the course event, which carries up to four.
 */
package com.melnofen.shared.analytics.tracking;

import android.content.Context;

import com.melnofen.android.core.util.AnalyticsTracker;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Analytics events of the courses module.
 */
public final class CourseTracker {
    private CourseTracker() {
    }

    /**
     * Prefixes the event, so search becomes courses.search; a null key sends no attributes, while
     * a null value is kept in the single-entry map.
     */
    private static void tag(Context tracker, String event, String key, String value) {
        AnalyticsTracker.tagEvent(tracker, "courses." + event, null, key == null ? null : Collections.singletonMap(key, value));
    }

    public static void trackCategory(Context tracker, String categoryId) {
        tag(tracker, "category", "category", categoryId);
    }

    /**
     * The course by its parent id (subject), id, number and name; a field that is null is left out.
     */
    public static void trackCourse(Context tracker, String id, String number, String name, String parentId) {
        // LinkedHashMap keeps subject, id, number and name in that order.
        Map<String, String> attributes = new LinkedHashMap<String, String>();
        attributes.put("subject", parentId);
        attributes.put("id", id);
        attributes.put("number", number);
        attributes.put("name", name);
        // Removing through the values view drops every entry whose value is null: with number
        // null, the map ends as subject, id, name.
        attributes.values().removeAll(Collections.singleton(null));
        AnalyticsTracker.tagEvent(tracker, "courses.course", null, attributes);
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

    /**
     * The attribute key is course, not id.
     */
    public static void trackBookmarkAdded(Context tracker, String courseId) {
        tag(tracker, "bookmark_added", "course", courseId);
    }

    public static void trackBookmarkRemoved(Context tracker, String courseId) {
        tag(tracker, "bookmark_removed", "course", courseId);
    }

    /**
     * Passes a null key, so the event goes without attributes.
     */
    public static void trackClearRecent(Context tracker) {
        tag(tracker, "clear_recent", null, null);
    }
}
