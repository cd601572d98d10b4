/*
 * Small static helpers for web view screens: one shared SyncManager whose start and stop both
 * write cookies to storage, and closeActivity, which only finishes the given activity.
 */
package com.melnofen.android.core.util;

import android.app.Activity;
import android.content.Context;
import android.webkit.CookieManager;

/**
 * Activity helpers of the web views.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * Keeps the web views' cookies: startSync and stopSync flush them to storage.
     */
    public static final class SyncManager {
        public void startSync() {
            CookieManager.getInstance().flush();
        }

        public void stopSync() {
            CookieManager.getInstance().flush();
        }
    }

    /**
     * A single instance for the whole process; getSyncManager returns it whatever context is
     * passed.
     */
    private static final SyncManager syncManager = new SyncManager();

    public static SyncManager getSyncManager(Context context) {
        return syncManager;
    }

    public static void closeActivity(Activity activity) {
        activity.finish();
    }
}
