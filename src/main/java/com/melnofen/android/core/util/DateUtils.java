/*
 * Parses date text, in the server's UTC form by default, and formats dates with the device's date
 * and time settings.
 */
package com.melnofen.android.core.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the server's dates and writes them for the user.
 */
public final class DateUtils {
    /**
     * The Z is quoted, so it is matched as a plain letter; the time zone comes from the
     * setTimeZone call in parse.
     */
    private static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    private DateUtils() {
    }

    /**
     * The date of the text, or null when there is none or it cannot be read.
     *
     * @param pattern the text's form; null for the server's (UTC, as 2024-03-01T10:00:00Z)
     * @param localTime whether the text is in the device's time zone rather than UTC
     */
    public static Date parse(String text, String pattern, boolean localTime) {
        if (text == null) {
            return null;
        }
        // A new format is made per call, so no SimpleDateFormat, which is not thread-safe, is
        // shared. Locale.US fixes how digits and month names are read.
        SimpleDateFormat format = new SimpleDateFormat(pattern == null ? SERVER_FORMAT : pattern, Locale.US);
        if (!localTime) {
            // Without this the text would be read in the device's zone; with it,
            // "2024-03-01T10:00:00Z" means 10:00 UTC.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The date and time in the user's format; empty for no date.
     */
    public static String format(Context context, Date date) {
        if (date == null) {
            return "";
        }
        // The medium date and the time follow the user's locale and 12/24-hour choice, joined by a
        // space.
        return android.text.format.DateFormat.getMediumDateFormat(context).format(date) + " "
                + android.text.format.DateFormat.getTimeFormat(context).format(date);
    }
}
