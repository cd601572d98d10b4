/*
 * Pairs a row's date with its display text; toString returns that text, so anything that prints
 * the object shows the text, not the date.
 */
package com.melnofen.shared.model.content.time;

import java.util.Date;

/**
 * A date of a list row: the moment, and the text that the row shows for it.
 */
public class DateValue {
    public final String text;
    private final Date date;

    public DateValue(String text, Date date) {
        this.text = text;
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    @Override
    public String toString() {
        return text;
    }
}
