/*
 * Lists the courses in one category and opens a course's detail screen on tap, with the search bar
 * from SearchActivity. safeOnCreate reads the category id and heading from the intent, puts the
 * heading in the header and titles, and registers CourseListResponse as the result type.
 * startDataLoad requests the category's items, and populateView binds them or shows a no-courses
 * message. openCourseDetail is static so BookmarkListActivity opens details the same way.
 */
package com.melnofen.android.courses.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.courses.requests.CoursesRequests;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.shared.analytics.tracking.CourseTracker;
import com.melnofen.common.model.links.courses.CourseItem;
import com.melnofen.shared.model.content.course.CourseListResponse;

import java.util.List;

public class CourseListActivity extends SearchActivity {
    private String categoryId;

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        
        // Searches from a course list open SearchResultsActivity instead of reloading this list.
        loadDirectly = false;
        
        categoryId = getIntent().getStringExtra("category_id");
        // The "parent_id" extra serves as the heading; CategoryListActivity puts the category name
        // there.
        String heading = getIntent().getStringExtra("parent_id");
        TextView textView = (TextView) findViewById(ResourceIds.search_view_header);
        textView.setText(heading);

        _dataLoadHelper.setTitles(this, heading, null);
        _dataLoadHelper.showMessage(this, ColorIds.black, StringIds.loading);
        _dataLoadHelper.setResultType(this, CourseListResponse.class);
    }

    @Override
    public void startDataLoad() {
        ResponseTarget responseTarget = CoursesRequests.itemsRequest(getApplicationContext(), categoryId);
        _dataLoadHelper.loader.load(responseTarget);
    }

    @Override
    public void safeOnListItemClick(ListView l, View v, int position, long id) {
        CourseItem selectedCourse = (CourseItem) l.getItemAtPosition(position);
        openCourseDetail(this, selectedCourse.getId(), selectedCourse.getParentId(), selectedCourse.getCourseNumber(),
                selectedCourse.getCourseName(), selectedCourse.getDisplayName());
    }

    /**
     * Tracks the course, then starts CourseDetailActivity with the five values under the keys its
     * safeOnCreate reads; keys on both sides must stay the same.
     */
    public static void openCourseDetail(Activity act, String id, String parentId, String courseNumber, 
            String courseName, String displayName) {
        CourseTracker.trackCourse(TrackingHelper.getTracker(act), id, courseNumber, courseName, parentId);
        Intent intent = new Intent(act, CourseDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("parent_id", parentId);
        intent.putExtra("course_number", courseNumber);
        intent.putExtra("course_name", courseName);
        intent.putExtra("display_name", displayName);
        act.startActivity(intent);
    }

    @Override
    protected void populateView(Object response) {
        getListView().setDivider(null); // make sure we clear out the line from
                                        // before
        List courses = ((CourseListResponse) response).getItems();
        // An empty response shows the no-courses message and sets no adapter.
        if (courses.size() == 0) {
            _dataLoadHelper.showMessage(this, ColorIds.black, StringIds.no_courses);
        } else {
            ItemListAdapter adapter = new ItemListAdapter(this, courses, listItemLayout);
            setListAdapter(adapter);
        }
    }

}
