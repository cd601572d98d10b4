/*
 * invalidateCourses empties everything RequestExecutor keeps, not only course answers, so every
 * screen's next read goes back to the server.
 */
package com.melnofen.android.learn.util;

import android.content.Context;

import com.melnofen.android.core.request.DataLoader;
import com.melnofen.android.core.util.RequestExecutor;

/**
 * Forgets the kept answers about the user's courses (or organisations) when something in them
 * changed behind the app's back, such as a grade that a notification announced.
 */
public final class CourseCacheHelper {
    private CourseCacheHelper() {
    }

    public static void invalidateCourses(Context context, DataLoader loader, boolean isCourse) {
        RequestExecutor.clearCache();
    }
}
