/*
 * Holds a server date string together with its format pattern. value is public so a model can
 * overwrite it with display text, while format keeps the pattern.
 */
package com.melnofen.common.data.content.types;

import com.melnofen.shared.model.content.time.DateValue;

/**
 * A date as the server sends it: its text and the format that the text is written in. Once the
 * model has formatted it, value holds the text to show.
 */
public class DateField extends DateValue {
    public String value;
    public String format;

    public DateField(String value, String format) {
        // The superclass gets the same text and a null second argument; later writes to the public
        // value field change only this class's field.
        super(value, null);
        this.value = value;
        this.format = format;
    }

    @Override
    public String toString() {
        return value;
    }
}
