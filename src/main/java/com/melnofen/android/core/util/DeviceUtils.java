/*
 * Classifies the screen size from the system configuration.
 */
package com.melnofen.android.core.util;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Facts about the device the app runs on.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * True on a large or extra large screen.
     */
    public static boolean isTablet() {
        int size = Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // The masked size is one of small, normal, large and xlarge in rising order, so >= large
        // covers both large and xlarge.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
