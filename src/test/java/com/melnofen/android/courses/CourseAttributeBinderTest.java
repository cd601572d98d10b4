/*
 * Tests how CourseAttributeBinder fills a course detail row. Each test inflates the row layout,
 * binds a CoursesTCAttributeViewObject built from a value and a type, and checks which views are
 * visible. Type 7 rows switch to the day-and-time schedule layout. Other types keep the plain
 * value view.
 */
package com.melnofen.android.courses;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melnofen.android.courses.requests.CourseAttributeBinder;
import com.melnofen.android.courses.uiwrapper.CoursesTCAttributeViewObject;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CourseAttributeBinderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a fresh row titled Schedule on each call, so no state carries between bindings; only
     * the value and type vary.
     */
    private View bind(String value, int type) {
        CoursesTCAttributeViewObject row = new CoursesTCAttributeViewObject();
        row.setAll(value, "Schedule", null, type);
        View view = LayoutInflater.from(context).inflate(LayoutIds.course_detail_list_item, null);
        CourseAttributeBinder.bindView(view, row);
        return view;
    }

    /**
     * Reads a day cell's background color, which the binder sets to mark the day on or off.
     */
    private int color(View view, int id) {
        return ((ColorDrawable) view.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void aScheduleRowMarksItsDaysAndShowsItsTime() {
        // A schedule value holds seven Y/N day flags, Sunday first, then a comma and the time.
        // Here N at Sunday and Thursday means off, Y at Monday and Friday means on, and the text
        // after the comma becomes the time.
        View row = bind("NYNYNYN, 10:00 AM", 7);
        assertEquals(View.GONE, row.findViewById(ResourceIds.detail_view).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(ResourceIds.detail_view_w_schedule).getVisibility());
        // The expected colors are read from the two day drawables themselves, so the test follows
        // any change to them.
        int on = ((ColorDrawable) context.getDrawable(Drawables.day_background_selected)).getColor();
        int off = ((ColorDrawable) context.getDrawable(Drawables.day_background)).getColor();
        assertEquals(off, color(row, ResourceIds.sunday));
        assertEquals(on, color(row, ResourceIds.monday));
        assertEquals(off, color(row, ResourceIds.thursday));
        assertEquals(on, color(row, ResourceIds.friday));
        assertEquals("10:00 AM", ((TextView) row.findViewById(ResourceIds.schedule_time)).getText().toString());
    }

    @Test
    public void withoutTimeOrDaysTheirViewsAreHidden() {
        // Day flags with no comma and no time hide the time view but keep the row of days.
        View daysOnly = bind("YNNNNNy", 7);
        assertEquals(View.GONE, daysOnly.findViewById(ResourceIds.schedule_time).getVisibility());
        assertEquals(View.VISIBLE, daysOnly.findViewById(ResourceIds.days_of_week_container).getVisibility());

        // An empty value hides both the days and the time.
        View empty = bind("", 7);
        assertEquals(View.GONE, empty.findViewById(ResourceIds.days_of_week_container).getVisibility());
        assertEquals(View.GONE, empty.findViewById(ResourceIds.schedule_time).getVisibility());
    }

    @Test
    public void otherRowsShowTheirValue() {
        // Type 0 keeps the plain value view and hides the schedule one.
        View row = bind("5.0", 0);
        assertEquals(View.VISIBLE, row.findViewById(ResourceIds.detail_view).getVisibility());
        assertEquals(View.GONE, row.findViewById(ResourceIds.detail_view_w_schedule).getVisibility());
    }
}
