/*
 * Fills a course attribute row from a CoursesTCAttributeViewObject. Type 7 switches the row to its
 * schedule layout. There, seven day views are highlighted from the day schedule, and the text
 * after the first comma of the value is shown as the time. Any other type shows the plain detail
 * layout.
 */
package com.melnofen.android.courses.requests;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnofen.common.util.StringUtils;
import com.melnofen.android.courses.uiwrapper.CoursesTCAttributeViewObject;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.ResourceIds;

public class CourseAttributeBinder
{
    public static void bindView(View v, CoursesTCAttributeViewObject item)
    {
        LinearLayout fv_detailView = (LinearLayout)v.findViewById(ResourceIds.detail_view);
        LinearLayout fv_detailViewWithSchedule = (LinearLayout)v.findViewById(ResourceIds.detail_view_w_schedule);

        // Both layouts have their visibility set on every call, because list rows can be recycled.
        // A row last bound as a schedule must be switched back, and the reverse.
        if (item.getType() == 7) {
            fv_detailViewWithSchedule.setVisibility(View.VISIBLE);
            fv_detailView.setVisibility(View.GONE);
            LinearLayout btnLayout = (LinearLayout)v.findViewById(ResourceIds.days_of_week_container);
            TextView sunday = (TextView)btnLayout.findViewById(ResourceIds.sunday);
            TextView monday = (TextView)btnLayout.findViewById(ResourceIds.monday);
            TextView tuesday = (TextView)btnLayout.findViewById(ResourceIds.tuesday);
            TextView wednesday = (TextView)btnLayout.findViewById(ResourceIds.wednesday);
            TextView thursday = (TextView)btnLayout.findViewById(ResourceIds.thursday);
            TextView friday = (TextView)btnLayout.findViewById(ResourceIds.friday);
            TextView saturday = (TextView)btnLayout.findViewById(ResourceIds.saturday);

            String daySchedule = item.getDaySchedule();
            if (StringUtils.isEmpty(daySchedule)) {
                // hide the days of the week
                btnLayout.setVisibility(View.GONE);
            } else {
                btnLayout.setVisibility(View.VISIBLE);
                // Index 0 is Sunday and 6 is Saturday, so a non-empty schedule is expected to have
                // at least seven characters.
                setDayState(daySchedule, 0, sunday);
                setDayState(daySchedule, 1, monday);
                setDayState(daySchedule, 2, tuesday);
                setDayState(daySchedule, 3, wednesday);
                setDayState(daySchedule, 4, thursday);
                setDayState(daySchedule, 5, friday);
                setDayState(daySchedule, 6, saturday);
            }

            String daysAndTime = item.getValue();
            String time = null;

            // Only the second comma-separated part becomes the time. For example, "YNYNYNN,
            // 9:00-10:00" yields "9:00-10:00" after trimming. A value with no comma leaves time
            // null, which hides the time view.
            String[] split = daysAndTime.split(",");
            if (split.length > 1)
                time = split[1].trim();

            TextView tvScheduleTime = (TextView)v.findViewById(ResourceIds.schedule_time);
            if (StringUtils.isNotEmpty(time)) {
                tvScheduleTime.setVisibility(View.VISIBLE);
                tvScheduleTime.setText(time);
            } else {
                tvScheduleTime.setVisibility(View.GONE);
            }
        } else {
            fv_detailView.setVisibility(View.VISIBLE);
            fv_detailViewWithSchedule.setVisibility(View.GONE);
        }
    }

    private static void setDayState(String schedule, int dayIndex, TextView dayView)
    {
        // Only an uppercase 'Y' marks a day as scheduled. Any other character gets the plain
        // background.
        if ('Y' == schedule.charAt(dayIndex)) {
            dayView.setBackgroundResource(Drawables.day_background_selected);
        } else {
            dayView.setBackgroundResource(Drawables.day_background);
        }
    }
}
