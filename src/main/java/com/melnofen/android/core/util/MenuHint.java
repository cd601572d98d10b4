/*
 * Shows the string resource hintId as a short toast, so hintId must name a string resource.
 */
package com.melnofen.android.core.util;

import android.app.Activity;
import android.widget.Toast;

/**
 * Tells the user what the screen's menu offers.
 */
public final class MenuHint {
    private MenuHint() {
    }

    public static void show(Activity activity, int hintId) {
        Toast.makeText(activity, hintId, Toast.LENGTH_SHORT).show();
    }
}
