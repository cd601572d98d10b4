/*
 * Drops the kept course map only when the task screen was opened from it, reading the course id
 * from the current activity's course_bbid intent extra.
 */
package com.melnofen.android.learn.util;

import android.app.Activity;

import com.melnofen.android.core.request.DataLoader;

/**
 * Refreshes what depends on a course's tasks: opened from the course map, its kept map goes too.
 */
public final class TaskLoader {
    private TaskLoader() {
    }

    public static void invalidateCourseMap(Activity activity, DataLoader loader, boolean isFromCourseMap) {
        if (isFromCourseMap) {
            loader.invalidate(RequestFactory.createCourseMapTarget(activity, activity.getIntent().getStringExtra("course_bbid")));
        }
    }
}
