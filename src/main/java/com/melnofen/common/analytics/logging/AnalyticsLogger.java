/*
 * Static helpers that tag news-module analytics events through AnalyticsTracker. Each passes its
 * event name, a null second argument and a map of attributes built from its parameters.
 */
package com.melnofen.common.analytics.logging;

import android.content.Context;

import com.melnofen.android.core.util.AnalyticsTracker;
import com.melnofen.android.core.util.CollectionUtils;

import java.util.Collections;

/**
 * Analytics events of the news module.
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logArticleView(Context tracker, String articleId) {
        AnalyticsTracker.tagEvent(tracker, "news.article_viewed", null, Collections.singletonMap("id", articleId));
    }

    public static void logCategoryView(Context tracker, String name, String id) {
        // The only news event with two attributes, so its map is built with CollectionUtils rather
        // than a singleton map.
        AnalyticsTracker.tagEvent(tracker, "news.category_viewed", null,
                CollectionUtils.newMap(CollectionUtils.entry("name", name), CollectionUtils.entry("id", id)));
    }

    public static void trackCategoryTagClick(Context tracker, String name) {
        AnalyticsTracker.tagEvent(tracker, "news.category_tag_clicked", null, Collections.singletonMap("name", name));
    }

    public static void logSearch(Context tracker, String query) {
        AnalyticsTracker.tagEvent(tracker, "news.searched", null, Collections.singletonMap("query", query));
    }

    public static void logModuleExit(Context tracker) {
        // The exit event carries no attributes, so null is passed in place of a map.
        AnalyticsTracker.tagEvent(tracker, "news.exited", null, null);
    }
}
