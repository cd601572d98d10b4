/*
 * Rows are laid out section by section, one header followed by that section's rows, and a position
 * is turned into a section and an offset by walking the sections in order. A row's kind comes from
 * whether its item is in the items list: rows are in it, headers are not. getView fills texts by
 * the item's type, then passes the row's index in items to bindSectionItemView, which subclasses
 * override to bind more. Sections are added after construction through addSection, which refreshes
 * the list.
 */
package com.melnofen.android.core.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melnofen.android.core.ResourceIds;
import com.melnofen.android.core.viewobjects.ListViewObject;
import com.melnofen.common.model.links.LinkItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of sections, each a header row followed by its section's rows. A link row shows its
 * label (text1) and value (text2) in the item layout, a ListViewObject row is shown as an
 * ItemListAdapter shows it where the layout has its views, and any other row shows its text in
 * text1; the header shows the section's title.
 */
public class SectionAdapter extends BaseAdapter {
    private final Context context;
    private final int itemLayout;
    private final int headerLayout;
    private final int separatorLayout;
    /**
     * Every section row's item must be in this list, since that is how rows are told from headers;
     * the indexes passed to bindSectionItemView refer to it.
     */
    protected final List items;
    private final List<String> titles = new ArrayList<String>();
    private final List<Adapter> sections = new ArrayList<Adapter>();

    /**
     * @param items every row of every section, in order
     */
    public SectionAdapter(Context context, int itemLayout, List items, int headerLayout) {
        this(context, itemLayout, items, headerLayout, headerLayout);
    }

    /**
     * @param separatorLayout the layout of the header rows after the first
     */
    public SectionAdapter(Context context, int itemLayout, List items, int headerLayout, int separatorLayout) {
        this.context = context;
        this.itemLayout = itemLayout;
        this.items = items;
        this.headerLayout = headerLayout;
        this.separatorLayout = separatorLayout;
    }

    public void addSection(String title, Adapter adapter) {
        titles.add(title);
        sections.add(adapter);
        // The list is told to refresh, so sections can still be added after the adapter is set on
        // a list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = 0;
        for (Adapter section : sections) {
            // Each section adds its own rows plus one header row: sections of 2 and 3 rows give 3
            // + 4 = 7.
            count += section.getCount() + 1;
        }
        return count;
    }

    /**
     * The section title of a header row, or the row's item.
     */
    @Override
    public Object getItem(int position) {
        for (int i = 0; i < sections.size(); i++) {
            // position counts from the current section's header: with sections of 2 and 3 rows,
            // position 4 skips the first section (4 - 3 = 1) and gives row 0 of the second.
            if (position == 0) {
                return titles.get(i);
            }
            int size = sections.get(i).getCount();
            if (position <= size) {
                return sections.get(i).getItem(position - 1);
            }
            position -= size + 1;
        }
        // A position past the last row gives null.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Three kinds: the first header, the later headers and the rows, matching
        // getItemViewType's 0, 2 and 1.
        return 3;
    }

    /**
     * 1 for a row of a section, 0 for the first header, 2 for the later headers.
     */
    @Override
    public int getItemViewType(int position) {
        // A header whose title equals an item in items counts as a row, and a row whose item is
        // not in items counts as a header; position 0 is type 0 only when it is not a row.
        return items.contains(getItem(position)) ? 1 : position == 0 ? 0 : 2;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only rows can be clicked; headers are disabled.
        return getItemViewType(position) == 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        int type = getItemViewType(position);
        boolean header = type != 1;
        // A recycled view is reused as it is; ListView hands back only views of the same view
        // type, so it already has the right layout.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(type == 0 ? headerLayout : type == 2 ? separatorLayout : itemLayout, parent, false);
        if (header) {
            // A header's item is its section title, a String.
            setText(view, ResourceIds.text1, (String) item);
        } else if (item instanceof LinkItem) {
            setText(view, ResourceIds.text1, ((LinkItem) item).getLabel());
            setText(view, ResourceIds.text2, ((LinkItem) item).getValue());
        } else if (item instanceof ListViewObject && view.findViewById(ResourceIds.list_item_title) != null) {
            // This row is drawn by a new ItemListAdapter over items at the item's index and
            // returned at once, so bindSectionItemView is not called for it.
            return new ItemListAdapter(context, items, itemLayout).getView(items.indexOf(item), view, parent);
        } else {
            setText(view, ResourceIds.text1, String.valueOf(item));
        }
        // indexOf gives the first equal item, so equal items all bind with the first one's index.
        return header ? view : bindSectionItemView(items.indexOf(item), view, parent);
    }

    /**
     * Binds what a section's row shows beyond its texts; position is the row's index in items.
     */
    public View bindSectionItemView(int position, View view, ViewGroup parent) {
        return view;
    }

    private static void setText(View view, int id, String text) {
        // The view itself is used when its id is the one asked for, as when the layout's root is
        // the text view; targets that are missing or not TextViews are skipped.
        View target = view.getId() == id ? view : view.findViewById(id);
        if (target instanceof TextView) {
            ((TextView) target).setText(text);
        }
    }
}
