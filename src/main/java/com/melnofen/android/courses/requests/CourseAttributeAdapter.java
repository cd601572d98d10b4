/*
 * A section list adapter whose rows are CoursesTCAttributeViewObject items. Each row is filled by
 * CourseAttributeBinder, the same binder CourseAttributeListAdapter uses, so sectioned and flat
 * attribute lists render alike.
 */
package com.melnofen.android.courses.requests;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melnofen.android.core.util.SectionAdapter;
import com.melnofen.android.courses.uiwrapper.CoursesTCAttributeViewObject;

import java.util.List;

public class CourseAttributeAdapter extends SectionAdapter
{
    public CourseAttributeAdapter(Context pv_context,
                                  int pv_listItemLayoutResourceId,
                                  List pv_list,
                                  int pv_headerLayoutResourceId,
                                  int pv_indexFieldId)
    {
        super(pv_context, pv_listItemLayoutResourceId, pv_list, pv_headerLayoutResourceId, pv_indexFieldId);
    }

    @Override
    public View bindSectionItemView(int position, View v, ViewGroup parent)
    {
        // Every item in the list must be a CoursesTCAttributeViewObject, or this cast throws
        // ClassCastException.
        CoursesTCAttributeViewObject item = (CoursesTCAttributeViewObject)items.get(position);
        CourseAttributeBinder.bindView(v, item);
        return v;
    }
}
