/*
 * Gives the JVM's default time zone, the device's current setting, as a static helper.
 */
package com.melnofen.common.util;

import java.util.TimeZone;

public final class TimeZoneUtils {
    private TimeZoneUtils() {
    }

    /**
     * The device's time zone.
     */
    public static TimeZone currentTimeZone() {
        return TimeZone.getDefault();
    }
}
