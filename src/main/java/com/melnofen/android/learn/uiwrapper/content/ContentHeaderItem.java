/*
 * Renders the header as one string: the title alone when the date is null or empty, otherwise the
 * title and the date separated by a line break.
 */
package com.melnofen.android.learn.uiwrapper.content;

/**
 * The first row of a content item: its title, and its date beneath.
 */
public class ContentHeaderItem {
    private final String title;
    private final String date;

    public ContentHeaderItem(String title, String date) {
        this.title = title;
        this.date = date;
    }

    @Override
    public String toString() {
        return date == null || date.isEmpty() ? title : title + "\n" + date;
    }
}
