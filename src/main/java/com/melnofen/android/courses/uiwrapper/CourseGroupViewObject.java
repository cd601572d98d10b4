/*
 * Wraps a CourseItem as a list row that can stand for several entries of the same course. count
 * starts at 1 and addItem raises it. getTitle builds the course id with CourseIdFormatter and,
 * once count is above 1, combines it with the count through the course_title_count string. The
 * context given at construction is needed to read those strings.
 */
package com.melnofen.android.courses.uiwrapper;

import android.content.Context;

import com.melnofen.common.util.ObjectFactory;
import com.melnofen.common.model.links.courses.CourseItem;
import com.melnofen.shared.model.content.time.DateValue;
import com.melnofen.android.core.viewobjects.CountableViewObject;
import com.melnofen.android.core.viewobjects.ListViewObject;
import com.melnofen.android.courses.requests.CourseIdFormatter;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.StringIds;

public class CourseGroupViewObject extends CourseItem
    implements CountableViewObject, ListViewObject
{
    private Context context;
    private int count;

    public CourseGroupViewObject(Context pv_context)
    {
        super();
        context = pv_context;
        count = 1;
    }

    public static ObjectFactory getFactory(Context ctx)
    {
        return new CourseGroupFactory(ctx);
    }

    @Override
    public String getBody()
    {
        return null;
    }

    @Override
    public String getTitle()
    {
        // The display name is passed as the custom id. When it is non-empty it is the id;
        // otherwise the id is formatted from the parent id and course number.
        String fv_courseId = CourseIdFormatter.formatCourseId(context, super.getParentId(), super.getCourseNumber(), super.getDisplayName());
        // For example, a count of 3 formats the id and 3 into course_title_count, while a single
        // entry shows the id alone.
        if (count > 1) {
            String fv_titleFormat = context.getString(StringIds.course_title_count);
            fv_courseId = String.format(fv_titleFormat, fv_courseId, count);
        }
        return fv_courseId;
    }

    @Override
    public int getTextColor()
    {
        return ColorIds.black;
    }

    @Override
    public String getSubtitle()
    {
        return super.getCourseName();
    }

    @Override
    public int getImageResource()
    {
        return 0;
    }

    @Override
    public int getImageResourceTwo()
    {
        return 0;
    }

    @Override
    public int getBackgroundResourceID()
    {
        return Drawables.selector_list_cell;
    }

    @Override
    public String getWebViewBaseURL()
    {
        return null;
    }

    @Override
    public String getWebViewContent()
    {
        return null;
    }

    @Override
    public DateValue getDate()
    {
        return null;
    }

    @Override
    public void addItem()
    {
        count += 1;
    }
}
