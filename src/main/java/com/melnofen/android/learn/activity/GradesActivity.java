/*
 * Shows a course's grades as a list, loaded through RequestFactory.grades and delivered to
 * populateView as a GradesResponse. The list is force-reloaded when the user taps refresh, or when
 * the intent says it came from a notification, and a forced reload also invalidates cached course
 * data. Intents are built by the two createIntent overloads through buildIntent. An optional grade
 * id selects that grade's row once the list is shown.
 */
package com.melnofen.android.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.util.EventLogger;
import com.melnofen.android.core.util.UiUtil;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.learn.util.CourseCacheHelper;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.learn.util.RequestFactory;
import com.melnofen.common.analytics.events.UsageEvents;
import com.melnofen.common.data.model.grades.GradesResponse;
import com.melnofen.common.util.StringUtils;

import java.util.List;

public class GradesActivity extends ListActivityBase {
    private static final int listItemLayout = LayoutIds.grades_list_item;
    private String courseBbid;

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        String courseName = this.getIntent().getStringExtra("course_name");
        this.courseBbid = this.getIntent().getStringExtra("course_bbid");
        String subtitle = CourseMapActivity.getToolTitle(StringIds.grades, this);
        this.getListView().setBackgroundResource(Drawables.course_grades_background);
        this.getListView().setSelector(this.getResources().getDrawable(Drawables.list_separator));
        this._dataLoadHelper.setTitles(this, courseName, subtitle);
        this._dataLoadHelper.showMessage(this, ColorIds.black, StringIds.loading);
        this._dataLoadHelper.setResultType(this, GradesResponse.class);
    }

    @Override
    protected void safeOnCreateOptionsMenu(Menu menu) {
        UiUtil.addRefreshItem(this, menu);
    }

    @Override
    protected boolean safeOnOptionsItemSelected(MenuItem item) {
        if(ResourceIds.menu_refresh == item.getItemId()) {
            this._dataLoadHelper.showMessage(this, ColorIds.black, StringIds.loading);
            this.loadGrades(true);
            EventLogger.logEvent(this, "refresh.refresh -- Reload data from server", this.courseBbid);
        }

        return true;
    }

    @Override
    public void startDataLoad() {
        // Opening from a notification forces a fresh load instead of using a cached response.
        boolean fromNotification = this.getIntent().getBooleanExtra("is_from_notification", false);
        this.loadGrades(fromNotification);
    }

    public void loadGrades(boolean forceReload) {
        ResponseTarget target = RequestFactory.grades(this, this.courseBbid);
        // A forced reload clears the populated flag, drops the cached grades response and
        // invalidates course data for a course or non-course. is_course defaults to true when the
        // extra is missing.
        if(forceReload) {
            this._hasBeenPopulated = false;
            this._dataLoadHelper.loader.invalidate(target);
            boolean isCourse = this.getIntent().getBooleanExtra("is_course", true);
            CourseCacheHelper.invalidateCourses(this, this._dataLoadHelper.loader, isCourse);
        }

        this._dataLoadHelper.loader.load(target);
    }

    /**
     * Puts every extra that safeOnCreate, startDataLoad, loadGrades and populateView read; the
     * usage event is logged only when track is true.
     */
    private static Intent buildIntent(Context context, boolean isCourse, String courseBbid, String courseName, boolean track, String gradeId, boolean fromNotification) {
        if(track) {
            UsageEvents.trackGradesOpened(TrackingHelper.getTracker(context));
        }

        Intent intent = new Intent(context, GradesActivity.class);
        intent.putExtra("is_course", isCourse);
        intent.putExtra("course_bbid", courseBbid);
        intent.putExtra("course_name", courseName);
        intent.putExtra("grade_id", gradeId);
        intent.putExtra("is_from_notification", fromNotification);
        return intent;
    }

    /**
     * Plain entry point with no grade to select and no notification, so the first load may use
     * cached data.
     */
    public static Intent createIntent(Context context, boolean isCourse, String courseBbid, String courseName, boolean track) {
        String gradeId = null;
        boolean fromNotification = false;
        return buildIntent(context, isCourse, courseBbid, courseName, track, gradeId, fromNotification);
    }

    public static Intent createIntent(Context context, boolean isCourse, String courseBbid, String courseName, boolean track, String gradeId, boolean fromNotification) {
        return buildIntent(context, isCourse, courseBbid, courseName, track, gradeId, fromNotification);
    }

    @Override
    public void populateView(Object data) {
        // Dividers are removed before any branch, so every outcome shows without them.
        this.getListView().setDivider(null);
        // Data of any other type leaves the view unchanged.
        if(data instanceof GradesResponse) {
            GradesResponse response = (GradesResponse)data;
            List grades = response.getGrades();
            // Boolean.parseBoolean treats anything other than a case-insensitive "true", including
            // null, as false, so only an explicit true shows the access message.
            if(Boolean.parseBoolean(response.getAccessDenied())) {
                this._dataLoadHelper.showMessage(this, ColorIds.black, StringIds.cant_access_grades);
            } else if(grades.isEmpty()) {
                this._dataLoadHelper.showMessage(this, ColorIds.black, StringIds.no_grades);
            } else {
                ItemListAdapter adapter = new ItemListAdapter(this, grades, listItemLayout, false);
                this.setListAdapter(adapter);
                this.getListView().setTextFilterEnabled(true);
                String gradeId = this.getIntent().getStringExtra("grade_id");
                // When a grade id was passed, the list moves to that grade's position as reported
                // by the response.
                if(StringUtils.isNotEmpty(gradeId)) {
                    int position = response.indexOfGrade(gradeId);
                    this.setSelection(position);
                }
            }
        }

    }

    @Override
    public String getLocalyticsTag() {
        return "Grades";
    }
}
