/*
 * Hands analytics code the application context instead of the caller's, so a recorded event keeps
 * nothing tied to its screen.
 */
package com.melnofen.android.core.util;

import android.content.Context;

/**
 * The tracker that the analytics event classes record through: the application's context, which
 * outlives the screen that logs the event.
 */
public final class TrackingHelper {
    private TrackingHelper() {
    }

    public static Context getTracker(Context context) {
        return context.getApplicationContext();
    }
}
