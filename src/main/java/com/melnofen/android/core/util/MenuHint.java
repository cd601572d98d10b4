package com.melnofen.android.core.util;

import android.app.Activity;
import android.widget.Toast;

/**
 * Tells the user what the screen's menu offers.
 */
public final class MenuHint {
    private MenuHint() {
    }

    public static void show(Activity activity, int messageId) {
        Toast.makeText(activity, messageId, Toast.LENGTH_SHORT).show();
    }
}
