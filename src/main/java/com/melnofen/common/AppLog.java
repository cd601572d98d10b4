/*
 * Static wrappers over android.util.Log that all use TAG, so filtering the log by that tag shows
 * every message of the app.
 */
package com.melnofen.common;

import android.util.Log;

/**
 * The app's one log. Every message goes to the Android log under the same tag.
 */
public final class AppLog {
    private static final String TAG = "Campus";

    private AppLog() {
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message, Throwable t) {
        Log.d(TAG, message, t);
    }

    /**
     * Logs at the same info level as info.
     */
    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void info(String message, Throwable t) {
        Log.i(TAG, message, t);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    /**
     * Writes exactly what error(message, t) writes.
     */
    public static void logException(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
