/*
 * Adapts a list of springboard action beans to grid cells, each holding an icon and a label
 * inflated from the cell layout.
 */
package com.melnofen.android.central.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnofen.android.central.activity.SpringboardActionBean;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;

import java.util.List;

public class SpringboardAdapter extends BaseAdapter
{

    public SpringboardAdapter(List list, Activity activity)
    {
        items = list;
        context = activity;
    }

    public int getCount()
    {
        return items.size();
    }

    public Object getItem(int i)
    {
        return items.get(i);
    }

    public long getItemId(int i)
    {
        // The position doubles as the id, so ids change when the list changes.
        return i;
    }

    public View getView(int i, View view, ViewGroup viewgroup)
    {
        SpringboardActionBean springboardactionbean = (SpringboardActionBean)items.get(i);
        LinearLayout linearlayout;
        // A recycled LinearLayout is reused; any other view, null included, leads to a fresh
        // inflate.
        if(view instanceof LinearLayout)
        {
            linearlayout = (LinearLayout)view;
        } else
        {
            LayoutInflater layoutinflater = LayoutInflater.from(context);
            // Inflating with a null parent drops the layout params set on the cell's root element.
            linearlayout = (LinearLayout)layoutinflater.inflate(LayoutIds.springboard_cell, null);
        }
        ImageView imageview = (ImageView)linearlayout.findViewById(ResourceIds.sbcell_img);
        // A positive resource id gets the highlight selector from ActionLauncher. Zero or negative
        // ids go straight to setImageResource without a highlight, and an id of 0 clears the
        // image.
        if(springboardactionbean.getIconResId() > 0)
            imageview.setImageDrawable(ActionLauncher.createIconSelector(context, springboardactionbean.getIconResId()));
        else
            imageview.setImageResource(springboardactionbean.getIconResId());
        ((TextView)linearlayout.findViewById(ResourceIds.sbcell_txt)).setText(springboardactionbean.getLabel(context));
        return linearlayout;
    }

    private Context context;
    private List items;
}
