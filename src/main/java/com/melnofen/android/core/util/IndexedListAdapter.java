package com.melnofen.android.core.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnofen.android.core.ResourceIds;
import com.melnofen.common.AppLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * An ItemListAdapter whose rows are grouped under index headers: the index of a row is what the
 * index method returns for it (such as a last name's initial), and a header row (text1 of the
 * header layout) starts each run of rows with the same index. With sort, the rows are first put
 * in the order of their index; without an index method there are no headers.
 */
public class IndexedListAdapter extends ItemListAdapter {
    private final int headerLayout;

    public IndexedListAdapter(Context context, int itemLayout, List items, int headerLayout, Method indexMethod, boolean sort) {
        super(context, withHeaders(items, indexMethod, sort), itemLayout);
        this.headerLayout = headerLayout;
    }

    private static List withHeaders(List items, final Method indexMethod, boolean sort) {
        List rows = new ArrayList(items);
        if (indexMethod == null) {
            return rows;
        }
        if (sort) {
            Collections.sort(rows, new Comparator() {
                @Override
                public int compare(Object a, Object b) {
                    return index(indexMethod, a).compareTo(index(indexMethod, b));
                }
            });
        }
        String last = null;
        for (int i = 0; i < rows.size(); i++) {
            String index = index(indexMethod, rows.get(i));
            if (!index.equals(last)) {
                rows.add(i++, new Header(index));
                last = index;
            }
        }
        return rows;
    }

    private static String index(Method indexMethod, Object item) {
        try {
            return String.valueOf(indexMethod.invoke(item));
        } catch (Exception e) {
            AppLog.error("Unable to index " + item, e);
            return "";
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof Header ? 1 : 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) == 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 0) {
            return super.getView(position, convertView, parent);
        }
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(headerLayout, parent, false);
        TextView text = (TextView) (view.getId() == ResourceIds.text1 ? view : view.findViewById(ResourceIds.text1));
        text.setText(getItem(position).toString());
        return view;
    }

    /**
     * The row that heads the rows of one index.
     */
    private static final class Header {
        private final String index;

        Header(String index) {
            this.index = index;
        }

        @Override
        public String toString() {
            return index;
        }
    }
}
