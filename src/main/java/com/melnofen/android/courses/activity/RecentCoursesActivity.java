/*
 * Shows the courses stored as recently viewed and lets the user clear them. On each start,
 * loadRecentCourses shows a loading message and runs a RecentCoursesTask against the CourseDao.
 * The task reports back through onDataLoaded, which passes the list to doPopulateView, and
 * populateView then fills the list or shows an empty message. hasRecentCourses records whether the
 * last load found any courses, and it decides whether the clear menu item is enabled. Clearing
 * empties the store and reloads, so the screen falls back to the empty message.
 */
package com.melnofen.android.courses.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.melnofen.shared.analytics.tracking.CourseTracker;
import com.melnofen.common.model.links.courses.CourseItem;
import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.core.tasks.RecentCoursesTask;
import com.melnofen.android.core.util.DataListener;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.core.util.MenuHint;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.courses.database.CourseDao;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;

import java.util.List;

public class RecentCoursesActivity extends ListActivityBase implements DataListener
{
    private static final int genericListItemLayout = LayoutIds.generic_list_item;

    /**
     * Used by the clear action and closed in safeOnStop. safeOnCreate sets it before either can
     * run.
     */
    private CourseDao recentCourseStore = null;
    private boolean hasRecentCourses;

    @Override
    public void safeOnCreate(Bundle savedInstanceState)
    {
        hasRecentCourses = false;
        recentCourseStore = CourseDao.getInstance(this);
        getListView().setBackgroundResource(ColorIds.std_list_background);
    }

    @Override
    public void safeOnStart()
    {
        // Reloads on every start, so courses viewed elsewhere since the last visit appear when the
        // user returns.
        loadRecentCourses();
    }

    public void loadRecentCourses()
    {
        _dataLoadHelper.showMessage(this, ColorIds.black, StringIds.loading);
        CourseDao courseStore = CourseDao.getInstance(this);
        RecentCoursesTask task = new RecentCoursesTask(this, courseStore);
        task.execute();
    }

    /**
     * Left empty because loading runs through RecentCoursesTask from loadRecentCourses, not
     * through the base class loader.
     */
    @Override
    public void startDataLoad()
    {
    }

    @Override
    public void safeOnPrepareOptionsMenu(Menu menu)
    {
        // Index 0 is the clear item added in safeOnCreateOptionsMenu. It stays disabled until a
        // load has found at least one course.
        MenuItem mItem = menu.getItem(0);
        mItem.setEnabled(hasRecentCourses);
    }

    @Override
    protected void safeOnCreateOptionsMenu(Menu menu)
    {
        MenuItem mi = menu.add(Menu.NONE, 1, 0, StringIds.clear_most_recent);
        mi.setIcon(Drawables.menu_clear_most_recent);
    }

    @Override
    protected boolean safeOnOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            // Id 1 matches the item added in safeOnCreateOptionsMenu. After clearing, the reload
            // finds an empty list and shows the no-recent-courses message.
            case 1:
                CourseTracker.trackClearRecent(TrackingHelper.getTracker(this));
                recentCourseStore.clearRecentCourses();
                Toast.makeText(this, StringIds.clear_most_recent_success, Toast.LENGTH_LONG).show();
                loadRecentCourses();
                break;
        }
        return true;
    }

    @Override
    public void safeOnStop()
    {
        recentCourseStore.close();
    }

    @Override
    public void safeOnListItemClick(ListView l, View v, int position, long id)
    {
        // The adapter is built from the task's list of CourseItem objects, so each row casts back
        // to CourseItem.
        CourseItem selectedItem = (CourseItem)l.getItemAtPosition(position);
        CourseListActivity.openCourseDetail(this, selectedItem.getId(), selectedItem.getParentId(), selectedItem.getCourseNumber(), selectedItem.getCourseName(), selectedItem.getDisplayName());
    }

    @Override
    public void onDataLoaded(List pv_courses)
    {
        doPopulateView(pv_courses);
    }

    @Override
    protected void populateView(Object pv_data)
    {
        getListView().setDivider(null);
        List<CourseItem> list = (List<CourseItem>)pv_data;
        // The action bar prepared the menu before the load; prepare it again for the clear item.
        invalidateOptionsMenu();
        if (list.isEmpty()) {
            _dataLoadHelper.showMessage(this, ColorIds.black, StringIds.no_recent_courses);
            hasRecentCourses = false;
        } else {
            hasRecentCourses = true;
            ItemListAdapter adapter = new ItemListAdapter(this, list, genericListItemLayout);
            this.setListAdapter(adapter);
            MenuHint.show(this, StringIds.available_menu_option_courses_most_recent);
        }
    }
}
