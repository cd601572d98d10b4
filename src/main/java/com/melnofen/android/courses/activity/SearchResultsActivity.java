/*
 * Runs a course search for the text passed in the search_value extra and lists the results sorted
 * by parent id. safeOnCreate fills the search field and sets CourseListResponse as the result
 * type. startDataLoad sends CoursesRequests.searchRequest through the shared loader, and
 * populateView receives the parsed response. The trimmed query is kept in searchQuery between the
 * load and the result, so an empty result can be tracked with the text that produced it.
 */
package com.melnofen.android.courses.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melnofen.common.AppLog;
import com.melnofen.shared.analytics.tracking.CourseTracker;
import com.melnofen.shared.model.content.course.CourseListResponse;
import com.melnofen.common.model.links.courses.CourseItem;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.SortedListAdapter;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.courses.requests.CoursesRequests;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;

import java.lang.reflect.Method;
import java.util.List;

public class SearchResultsActivity extends SearchActivity
{
    private static final int headerLayout = LayoutIds.header_layout;

    private String searchQuery;

    @Override
    public void safeOnCreate(Bundle savedInstanceState)
    {
        super.safeOnCreate(savedInstanceState);
        loadDirectly = true;

        Bundle extras = getIntent().getExtras();
        String searchValue = (String)extras.get("search_value");
        searchField.setText(searchValue);

        TextView searchHeading = (TextView) findViewById(ResourceIds.search_view_header);
        searchHeading.setText(getResources().getString(StringIds.search));

        _dataLoadHelper.showMessage(this, ColorIds.black, StringIds.loading);
        // Must match the result class that searchRequest declares, because populateView casts the
        // loaded data to CourseListResponse.
        _dataLoadHelper.setResultType(this, CourseListResponse.class);
    }

    @Override
    public void startDataLoad()
    {
        _hasBeenPopulated = false;
        // Trimmed so that leading or trailing spaces change neither the query sent nor the text
        // tracked on zero results.
        searchQuery = searchField.getText().toString().trim();
        ResponseTarget target = CoursesRequests.searchRequest(getApplicationContext(), searchQuery);
        _dataLoadHelper.loader.load(target);
    }

    @Override
    public void safeOnListItemClick(ListView l, View v, int position, long id)
    {
        CourseItem selectedItem = (CourseItem)l.getItemAtPosition(position);
        CourseListActivity.openCourseDetail(this, selectedItem.getId(), selectedItem.getParentId(), selectedItem.getCourseNumber(), selectedItem.getCourseName(), selectedItem.getDisplayName());
    }

    @Override
    protected void populateView(Object pv_data)
    {
        getListView().setDivider(null);
        List<CourseItem> items = ((CourseListResponse)pv_data).getItems();
        if (items.isEmpty()) {
            // 0 results returned, record the query
            CourseTracker.trackCourseSearch(TrackingHelper.getTracker(this), searchQuery);
            _dataLoadHelper.showMessage(this, ColorIds.black, StringIds.no_course_found);
        } else {
            // The sort key is found by reflection. If the lookup fails, only a debug line is
            // logged and the adapter is still built, with a null method.
            Method sortFieldMethod = null;
            try {
                sortFieldMethod = CourseItem.class.getMethod("getParentId");
            } catch (Exception e) {
                AppLog.debug("Unable to get method for sorting course search results");
            }
            // Besides the row layout and items, the adapter gets headerLayout for its headers and
            // getParentId as the field it sorts on.
            SortedListAdapter adapter = new SortedListAdapter
                    (this, listItemLayout, items, headerLayout, sortFieldMethod, false);
            this.setListAdapter(adapter);
        }
    }
}
