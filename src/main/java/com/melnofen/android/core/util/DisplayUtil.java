/*
 * Converts density-independent pixels to pixels; at density 1.5, 5 dp is 7.5, which rounds to 8.
 */
package com.melnofen.android.core.util;

import android.content.Context;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
