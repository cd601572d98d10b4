/*
 * Reads the app's own package info for its version name and its install-or-update time, maps the
 * version to a release-notes string resource, and keeps the last version seen in preferences.
 */
package com.melnofen.android.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.text.DateFormat;
import java.util.Date;

/**
 * The app's version and its release notes: the string release_notes_X_Y_Z of version X.Y.Z.
 */
public final class BuildInfo {
    private BuildInfo() {
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so a missing one is turned into an
            // unchecked error.
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static int getReleaseNotesResId(Context context) {
        // Version "2.1.0" looks up the string release_notes_2_1_0; getIdentifier gives 0 when no
        // such string exists.
        return context.getResources().getIdentifier("release_notes_" + getVersionName(context).replace('.', '_'),
                "string", context.getPackageName());
    }

    /**
     * When this version of the app was installed.
     */
    public static String getBuildTimestamp() {
        Context context = AbstractBbApplication.getBbApplicationContext();
        return DateFormat.getDateTimeInstance().format(new Date(packageInfo(context).lastUpdateTime));
    }

    /**
     * True once for each version: the first time it asks after the version changed.
     */
    public static boolean isNewVersion(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("build_info", Context.MODE_PRIVATE);
        String version = getVersionName(context);
        // On the first run no version is stored, so the check fails and the method returns true.
        if (version.equals(prefs.getString("seen_version", null))) {
            return false;
        }
        // Storing the version makes every later call for it return false, so a caller must act on
        // the first true it gets.
        prefs.edit().putString("seen_version", version).apply();
        return true;
    }
}
