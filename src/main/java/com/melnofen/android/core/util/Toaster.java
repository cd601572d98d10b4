/*
 * Shows the string resource textRes as a short toast, so textRes must be a string resource id.
 */
package com.melnofen.android.core.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short message at the bottom of the screen.
 */
public final class Toaster {
    private Toaster() {
    }

    public static void showToast(Context context, int textRes) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
    }
}
