/*
 * Gives the tool screens a tool's title by looking up the string resource with the given id; the
 * class has no instances.
 */
package com.melnofen.android.learn.activity;

import android.content.Context;

/**
 * The course map's names of the course tools, which the tool screens show in their titles. The
 * course map screen itself is not part of this program.
 */
public final class CourseMapActivity {
    private CourseMapActivity() {
    }

    public static String getToolTitle(int toolTitleId, Context context) {
        return context.getString(toolTitleId);
    }
}
