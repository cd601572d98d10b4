/*
 * Starts LaunchSchoolDialogActivity for a result with request code 0, passing whether that result
 * is to be collected for a shortcut; the calling activity's onActivityResult receives it under
 * that code.
 */
package com.melnofen.android.learn.util;

import android.app.Activity;
import android.content.Intent;

import com.melnofen.android.learn.activity.LaunchSchoolDialogActivity;

/**
 * Opens the demo of the current school, which was saved as a demo: its sign-in comes back to the
 * activity as a result.
 */
public final class DemoLauncher {
    private DemoLauncher() {
    }

    public static void launch(Activity activity, boolean collectResultForShortcut) {
        Intent intent = new Intent(activity, LaunchSchoolDialogActivity.class);
        intent.putExtra("collect_result_for_shortcut", collectResultForShortcut);
        activity.startActivityForResult(intent, 0);
    }
}
