/*
 * Extends ItemListAdapter only to paint every row with one background resource after the base
 * class has built or recycled the view.
 */
package com.melnofen.android.learn.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melnofen.android.core.util.ItemListAdapter;

import java.util.List;

/**
 * The entries of a blog or journal, each row on the tool's background (a sticky note, a journal
 * page). The course name is the one the screen's title shows, so the rows leave it out.
 */
public class EntryListAdapter extends ItemListAdapter {
    private final int background;

    public EntryListAdapter(Context context, List items, int layout, boolean htmlBody, int background, String courseName) {
        super(context, items, layout, htmlBody);
        this.background = background;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        // Set on every call, not only for new views, so a recycled row never keeps another
        // background.
        row.setBackgroundResource(background);
        return row;
    }
}
