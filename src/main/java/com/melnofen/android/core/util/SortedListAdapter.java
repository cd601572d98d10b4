/*
 * The constructor copies the rows into the list it owns and, unless told they are sorted, sorts
 * them by the text of each row's key. It then walks them once, opening a new section, backed by an
 * ArrayAdapter over a fresh group list, whenever the key changes. Row views are built through
 * bindSectionItemView by an ItemListAdapter over the same sorted list.
 */
package com.melnofen.android.core.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.melnofen.common.AppLog;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.List;

/**
 * Shows rows grouped under a header for each value of their key (the method given), in key order.
 * Rows already in key order are passed with sorted true; others are sorted here first, keeping the
 * order of rows with equal keys. Without a key all rows form one group.
 */
public class SortedListAdapter extends SectionAdapter {
    private final ItemListAdapter rows;

    public SortedListAdapter(Context context, int itemLayout, List items, int headerLayout, Method key, boolean sorted) {
        super(context, itemLayout, CollectionUtils.newList(), headerLayout);
        // The rows are copied into the list given to the super constructor, so sorting never
        // reorders the caller's list.
        this.items.addAll(items);
        if (!sorted) {
            // Keys compare as text, so "10" sorts before "9"; List.sort is stable, so rows with
            // equal keys keep their order.
            this.items.sort(Comparator.comparing(item -> keyOf(item, key)));
        }
        rows = new ItemListAdapter(context, this.items, itemLayout);
        List group = null;
        String title = null;
        for (Object item : this.items) {
            // A new section starts whenever the key differs from the previous row's, so rows
            // passed as sorted whose key comes back later form a second section with the same
            // title.
            if (group == null || !keyOf(item, key).equals(title)) {
                title = keyOf(item, key);
                group = CollectionUtils.newList();
                // The section's adapter holds the group list, which is filled after this call, so
                // its count grows as rows are added.
                addSection(title, new ArrayAdapter(context, itemLayout, group));
            }
            group.add(item);
        }
    }

    private static String keyOf(Object item, Method key) {
        try {
            // Without a key every row gets the key " " and all rows form one section titled with a
            // space; a key method that throws also gives " ", after logging.
            return key == null ? " " : String.valueOf(key.invoke(item));
        } catch (Exception e) {
            AppLog.warn("No sort key for " + item, e);
            return " ";
        }
    }

    @Override
    public View bindSectionItemView(int position, View view, ViewGroup parent) {
        return rows.getView(position, view, parent);
    }
}
