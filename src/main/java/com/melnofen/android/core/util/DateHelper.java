package com.melnofen.android.core.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads a date in the format the server gives, and writes it the way the device shows dates.
 */
public final class DateHelper {
    private DateHelper() {
    }

    /**
     * @param format a SimpleDateFormat pattern
     */
    public static Date parseDate(String value, String format, boolean lenient) throws ParseException {
        SimpleDateFormat parser = new SimpleDateFormat(format, Locale.US);
        parser.setLenient(lenient);
        return parser.parse(value);
    }

    public static String formatDate(Context context, Date date) {
        return DateFormat.getMediumDateFormat(context).format(date);
    }
}
