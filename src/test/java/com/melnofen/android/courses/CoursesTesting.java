/*
 * Lets the courses tests move through screens by row text. rows reads each row of the first
 * ListView under a view, tap waits for a row and clicks it, and click returns only the intent that
 * one given click started. courseTile does the same for the springboard grid, and
 * forgetCourseStore clears the CourseDao singleton between tests.
 */
package com.melnofen.android.courses;

import static com.melnofen.android.testing.AppTesting.find;
import static com.melnofen.android.testing.AppTesting.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melnofen.android.central.activity.SpringboardActivity;
import com.melnofen.android.core.viewobjects.ListViewObject;
import com.melnofen.android.courses.database.CourseDao;
import com.melnofen.android.ids.ResourceIds;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** What the courses tests share: the Courses tile, and reading and tapping list rows by their text. */
final class CoursesTesting {
    private CoursesTesting() {
    }

    /**
     * Forgets the course store: CourseDao keeps its first context (and so the database of the first
     * test) for as long as the JVM runs.
     */
    static void forgetCourseStore() throws Exception {
        java.lang.reflect.Field instance = CourseDao.class.getDeclaredField("instance");
        // The field is private, so access is opened first; passing null as the object is allowed
        // because the field is static.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The intent that the springboard's Courses tile starts. */
    static Intent courseTile() throws Exception {
        SpringboardActivity springboard = Robolectric.buildActivity(SpringboardActivity.class).setup().get();
        // The grid is not there right after setup, so the helper polls for it before reading the
        // tiles.
        waitFor(() -> find(springboard.findViewById(ResourceIds.springboard_frames), GridView.class) != null);
        GridView grid = find(springboard.findViewById(ResourceIds.springboard_frames), GridView.class);
        for (int i = 0; i < grid.getCount(); i++) {
            // A final copy of the index, for use in the click lambda.
            int tile = i;
            // Each tile's view is built from the adapter, and its first TextView is read as the
            // tile's label.
            if (find(grid.getAdapter().getView(i, null, grid), TextView.class).getText().toString().equals("Courses")) {
                return click(springboard, () -> shadowOf(grid).performItemClick(tile));
            }
        }
        throw new AssertionError("no Courses tile");
    }

    /** The text of each row of the list under the view: its title, label or section header. */
    static List<String> rows(View root) {
        List<String> rows = new ArrayList<>();
        ListView list = find(root, ListView.class);
        // With no list or no adapter the result is an empty list, which lets waitFor keep polling
        // instead of failing.
        ListAdapter adapter = list == null ? null : list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            rows.add(item instanceof ListViewObject ? ((ListViewObject) item).getTitle() : String.valueOf(item));
        }
        return rows;
    }

    static List<String> rows(Activity activity) {
        return rows(activity.getWindow().getDecorView());
    }

    /** Waits for the row, taps it and returns the intent that the tap started, if any. */
    static Intent tap(Activity activity, String row) throws Exception {
        waitFor(() -> rows(activity).contains(row));
        ListView list = find(activity.getWindow().getDecorView(), ListView.class);
        // The index is looked up inside the click, after the row is known to exist; if several
        // rows share the text, the first one is chosen.
        return click(activity, () -> shadowOf(list).performItemClick(rows(activity).indexOf(row)));
    }

    /** The screen that the click starts, apart from screens that were started before it. */
    private static Intent click(Activity activity, Runnable click) {
        // Drains every intent the screen has already queued, so the one returned below can only
        // come from this click; null means the click started nothing.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        click.run();
        return shadowOf(activity).getNextStartedActivity();
    }
}
