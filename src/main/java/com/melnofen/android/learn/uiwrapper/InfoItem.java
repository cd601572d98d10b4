/*
 * Holds one text row for a course or group, set as HTML or as plain text.
 */
package com.melnofen.android.learn.uiwrapper;

import android.content.Context;
import android.text.Html;

/**
 * A row of text about a course or group: a description (HTML), or a message that stands in for
 * missing content.
 */
public class InfoItem {
    private String text;

    public InfoItem(Context context) {
        // The rows take their texts as given.
    }

    public void setDescription(String description) {
        // HTML tags are dropped and the result trimmed, so <p>Intro</p> gives Intro.
        text = Html.fromHtml(description).toString().trim();
    }

    public void setMessage(String message) {
        text = message;
    }

    @Override
    public String toString() {
        // Null until one of the setters has run.
        return text;
    }
}
