/*
 * Names each directory event with the directory. prefix and sends it through AnalyticsTracker,
 * most with one key and value as attributes built by tag.
 */
package com.melnofen.common.analytics.events;

import android.content.Context;

import com.melnofen.android.core.util.AnalyticsTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * Analytics events of the directory.
 */
public final class DirectoryEvents {
    private DirectoryEvents() {
    }

    private static void tag(Context tracker, String event, String key, String value) {
        // A null key gives null attributes, as trackHistoryCleared uses; otherwise an immutable
        // one-entry map, so trackSearch(context, "chem") sends directory.search with {query=chem}.
        Map<String, String> attributes = key == null ? null : Collections.singletonMap(key, value);
        AnalyticsTracker.tagEvent(tracker, "directory." + event, null, attributes);
    }

    public static void trackSearch(Context tracker, String query) {
        tag(tracker, "search", "query", query);
    }

    public static void trackPersonViewed(Context tracker, String name) {
        tag(tracker, "person_viewed", "name", name);
    }

    public static void trackHistoryCleared(Context tracker) {
        tag(tracker, "history_cleared", null, null);
    }

    public static void trackFavoriteAdded(Context tracker, String name) {
        tag(tracker, "favorite_added", "name", name);
    }

    public static void trackFavoriteRemoved(Context tracker, String name) {
        tag(tracker, "favorite_removed", "name", name);
    }

    public static void trackAddToExistingContact(Context tracker, String name) {
        tag(tracker, "add_to_existing_contact", "name", name);
    }

    public static void trackContactCreated(Context tracker, String name) {
        tag(tracker, "contact_created", "name", name);
    }

    public static void trackLinkOpened(Context tracker, String link, String name) {
        // Unlike the other events, this passes link and name as a two-item list in the third
        // argument and no attributes.
        AnalyticsTracker.tagEvent(tracker, "directory.link_opened", Arrays.asList(link, name), null);
    }

    public static void trackEmailSent(Context tracker, String address) {
        tag(tracker, "email_sent", "address", address);
    }

    public static void trackCall(Context tracker, String number) {
        tag(tracker, "call", "number", number);
    }
}
