package com.melnofen.android.core.util;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnofen.android.core.ResourceIds;
import com.melnofen.android.core.viewobjects.ListViewObject;

import java.util.List;

/**
 * Shows ListViewObject rows in a layout with some of the views list_item_title, _subtitle, _date,
 * _body, _icon, _icon_two and _webview. A view whose value is empty is hidden. With htmlBody the
 * body is shown as HTML.
 */
public class ItemListAdapter extends ArrayAdapter<Object> {
    protected final List items;
    private final int layout;
    private final boolean htmlBody;

    public ItemListAdapter(Context context, List items, int layout) {
        this(context, items, layout, false);
    }

    public ItemListAdapter(Context context, List items, int layout, boolean htmlBody) {
        super(context, layout, items);
        this.items = items;
        this.layout = layout;
        this.htmlBody = htmlBody;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        Object item = getItem(position);
        if (!(item instanceof ListViewObject)) {
            setText(view, ResourceIds.list_item_title, String.valueOf(item), 0);
            return bindView(position, view, parent);
        }
        ListViewObject row = (ListViewObject) item;
        int color = row.getTextColor();
        setText(view, ResourceIds.list_item_title, row.getTitle(), color);
        setText(view, ResourceIds.list_item_subtitle, row.getSubtitle(), color);
        setText(view, ResourceIds.list_item_date, row.getDate() == null ? null : row.getDate().toString(), color);
        setText(view, ResourceIds.list_item_body, row.getBody(), color);
        setImage(view, ResourceIds.list_item_icon, row.getImageResource());
        setImage(view, ResourceIds.list_item_icon_two, row.getImageResourceTwo());
        if (row.getBackgroundResourceID() != 0) {
            view.setBackgroundResource(row.getBackgroundResourceID());
        }
        View web = view.findViewById(ResourceIds.list_item_webview);
        if (web instanceof WebView) {
            web.setVisibility(row.getWebViewContent() == null ? View.GONE : View.VISIBLE);
            if (row.getWebViewContent() != null) {
                ((WebView) web).loadDataWithBaseURL(row.getWebViewBaseURL(), row.getWebViewContent(), "text/html", "utf-8", null);
            }
        }
        return bindView(position, view, parent);
    }

    /**
     * Binds what a row shows beyond the views above; position is the row's index in items.
     */
    public View bindView(int position, View view, ViewGroup parent) {
        return view;
    }

    private void setText(View row, int id, String text, int color) {
        View view = row.findViewById(id);
        if (view instanceof TextView) {
            view.setVisibility(text == null ? View.GONE : View.VISIBLE);
            ((TextView) view).setText(htmlBody && id == ResourceIds.list_item_body && text != null ? Html.fromHtml(text) : text);
            if (color != 0) {
                ((TextView) view).setTextColor(getContext().getResources().getColor(color));
            }
        }
    }

    private static void setImage(View row, int id, int resource) {
        View view = row.findViewById(id);
        if (view instanceof ImageView) {
            view.setVisibility(resource == 0 ? View.GONE : View.VISIBLE);
            if (resource != 0) {
                ((ImageView) view).setImageResource(resource);
            }
        }
    }
}
