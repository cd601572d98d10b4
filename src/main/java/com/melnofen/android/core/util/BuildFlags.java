/*
 * Reads the debuggable bit of the application flags: the build counts as a release build only when
 * that bit is clear.
 */
package com.melnofen.android.core.util;

import android.content.pm.ApplicationInfo;

/**
 * Whether this is a release build: one that is not debuggable.
 */
public final class BuildFlags {
    private BuildFlags() {
    }

    public static boolean isReleaseBuild() {
        return (AbstractBbApplication.getBbApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }
}
