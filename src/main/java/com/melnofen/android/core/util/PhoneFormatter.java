/*
 * One regex drops every non-digit except a plus that starts the text: "+1 (949) 582" gives
 * "+1949582", "1+2" gives "12", and null stays null.
 */
package com.melnofen.android.core.util;

/**
 * A phone number without its formatting: "(949) 582-4500" gives "9495824500", a leading + stays.
 */
public final class PhoneFormatter {
    private PhoneFormatter() {
    }

    public static String format(String number) {
        return number == null ? null : number.replaceAll("(?!^\\+)[^0-9]", "");
    }
}
