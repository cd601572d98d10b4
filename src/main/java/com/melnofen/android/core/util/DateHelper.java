package com.melnofen.android.core.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the dates that the server sends (a value and its SimpleDateFormat pattern) and writes
 * them as the device shows dates.
 */
public final class DateHelper {
    private DateHelper() {
    }

    /**
     * The date, or null when the value does not match the format.
     */
    public static Date parseDate(String value, String format, boolean lenient) {
        SimpleDateFormat parser = new SimpleDateFormat(format, Locale.US);
        parser.setLenient(lenient);
        try {
            return parser.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The date and time in the device's formats, or null for no date.
     */
    public static String formatDate(Context context, Date date) {
        if (date == null) {
            return null;
        }
        return DateFormat.getMediumDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date);
    }
}
