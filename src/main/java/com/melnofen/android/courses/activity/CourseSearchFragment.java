package com.melnofen.android.courses.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melnofen.common.AppLog;
import com.melnofen.common.analytics.tracking.Analytics;
import com.melnofen.common.data.model.courses.Course;
import com.melnofen.common.data.model.courses.CoursesResponse;
import com.melnofen.android.core.tasks.ResponseTarget;
import com.melnofen.android.core.util.ActivityUtils;
import com.melnofen.android.core.util.SortableListAdapter;
import com.melnofen.android.courses.requests.CoursesRequests;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Course search results. It reuses the attach check, the response registration and listener2 from
 * CourseListFragment, but sends a search request instead.
 */
public class CourseSearchFragment extends CourseListFragment
{
	protected int listLayout = LayoutIds.standard_list_item_with_subtitle;
	public String query;	
	
	@Override
	public void setArguments(Bundle extras)
	{		
		// Only the query is kept, and the bundle is not handed to the base class.
		// BackStackListener later reads this field.
		query = extras.getString("SEARCH_QUERY");
	}
	
	@Override
    public void onActivityCreatedHook(Bundle savedInstanceState)
    {
		populated = false;
		
    	ResponseTarget request = CoursesRequests.searchRequest(getActivity(), query);
		screenLauncher.requestQueue.enqueue(request);
		AppLog.info("SearchCoursesFragment: enqueueing request for data");
    }
	
	@Override
	public void onPopulate(Object response)
	{
		if(response instanceof CoursesResponse)
		{
			// populate our list adapter if it's a courses response
			// otherwise do nothing
			CoursesResponse coursesResponse = (CoursesResponse) response;
			List<Course> items = (List<Course>) coursesResponse.getItems();
			
			// if we received valid items
			if(items != null && !items.isEmpty())
			{
				Method getSortString = null;
				
				try{
					// Looked up by name through reflection. If the lookup fails, a null method is
					// passed and the adapter is still built.
					getSortString = Course.class.getMethod("e");
				}
				catch (Exception e)
				{
					AppLog.warn("Unable to get method for sorting course search results");
				}
				// create our list adapter
				SortableListAdapter itemAdapter = new SortableListAdapter(getActivity(),
																		listLayout, items,
																		LayoutIds.header_layout, 
																		getSortString,
																		false); //unsorted
				
				// now set our adapter to display our list and tell it to draw itself
				setListAdapter(itemAdapter);
				itemAdapter.notifyDataSetChanged();
				AppLog.info("SearchCoursesFragment: received response with item count: " + items.size());
			}
			// if we received a response but it contained no items
			else
			{
				// Track course search
				Analytics.trackCourseSearch(ActivityUtils.getTracker(getActivity()), query);
				
				showResultsText(StringIds.no_course_found, ColorIds.black);
				AppLog.info("SearchCoursesFragment: received response with NO items");
			}
		}
	}
	
	@Override
	public void onListItemClickHook(ListView listView, View v, int position, long id)
	{
		Course item = (Course) listView.getItemAtPosition(position);
		
		// 3 marks the search results as the source fragment
		listener2.selectCourse(item, 3);
	}

	
	
}
