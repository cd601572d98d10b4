/*
 * Scans the services that the system reports as running.
 */
package com.melnofen.android.core.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Asks the system about the app's services.
 */
public final class ServiceUtil {
    private ServiceUtil() {
    }

    /**
     * True while the service of this class name runs.
     */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the whole list; the match is on the full class name, exact
        // and case-sensitive, and the first match ends the scan.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (className.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
