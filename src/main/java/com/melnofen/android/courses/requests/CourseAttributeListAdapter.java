/*
 * A flat list adapter for course attributes that fills each row through CourseAttributeBinder, as
 * CourseAttributeAdapter does. All items must therefore be CoursesTCAttributeViewObject instances,
 * and the layout passed in must contain the views the binder looks up.
 */
package com.melnofen.android.courses.requests;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.courses.uiwrapper.CoursesTCAttributeViewObject;

import java.util.List;

public class CourseAttributeListAdapter extends ItemListAdapter
{
    public CourseAttributeListAdapter(Context pv_context, List pv_list, int pv_layoutResourceId)
    {
        super(pv_context, pv_list, pv_layoutResourceId);
    }

    @Override
    public View bindView(int position, View v, ViewGroup parent)
    {
        CoursesTCAttributeViewObject item = (CoursesTCAttributeViewObject)items.get(position);
        CourseAttributeBinder.bindView(v, item);
        return v;
    }
}
