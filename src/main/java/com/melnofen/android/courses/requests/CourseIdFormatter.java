package com.melnofen.android.courses.requests;

import android.content.Context;

import com.melnofen.common.util.StringUtils;
import com.melnofen.android.ids.StringIds;

public class CourseIdFormatter
{
    /**
     * A non-empty custom id is returned as is. Otherwise the id is built from the parentid_number
     * format, with parent id then course number as arguments.
     */
    public static String formatCourseId(Context pv_context, String pv_parentId, String pv_courseNumber, String pv_customId)
    {
        String fv_courseId = pv_customId;

        if (!StringUtils.isNotEmpty(pv_customId)) {
            String fv_parentIdNumber = pv_context.getString(StringIds.parentid_number);
            fv_courseId = String.format(fv_parentIdNumber, pv_parentId, pv_courseNumber);
        }

        return fv_courseId;
    }
}
