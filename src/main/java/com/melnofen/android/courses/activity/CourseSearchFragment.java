package com.melnofen.android.courses.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melnofen.common.AppLog;
import com.melnofen.shared.analytics.tracking.CourseTracker;
import com.melnofen.common.model.links.courses.CourseItem;
import com.melnofen.shared.model.content.course.CourseListResponse;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.util.SortedListAdapter;
import com.melnofen.android.courses.requests.CoursesRequests;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Course search results. It reuses the attach check, the response registration and courseListener from
 * CourseListFragment, but sends a search request instead.
 */
public class CourseSearchFragment extends CourseListFragment
{
	protected int listLayout = LayoutIds.standard_list_item_with_subtitle;
	public String query;	
	
	@Override
	public void setArguments(Bundle extras)
	{		
		super.setArguments(extras);
		// BackStackListener later reads this field.
		query = extras.getString("SEARCH_QUERY");
	}
	
	@Override
    public void onActivityCreatedHook(Bundle savedInstanceState)
    {
		populated = false;
		
    	ResponseTarget request = CoursesRequests.searchRequest(getActivity(), query);
		dataLoadHelper.loader.load(request);
		AppLog.info("SearchCoursesFragment: enqueueing request for data");
    }
	
	@Override
	public void onPopulate(Object response)
	{
		if(response instanceof CourseListResponse)
		{
			// populate our list adapter if it's a courses response
			// otherwise do nothing
			CourseListResponse coursesResponse = (CourseListResponse) response;
			List<CourseItem> items = (List<CourseItem>) coursesResponse.getItems();
			
			// if we received valid items
			if(items != null && !items.isEmpty())
			{
				Method getSortString = null;
				
				try{
					// Looked up by name through reflection. If the lookup fails, a null method is
					// passed and the adapter is still built.
					getSortString = CourseItem.class.getMethod("getParentId");
				}
				catch (Exception e)
				{
					AppLog.warn("Unable to get method for sorting course search results");
				}
				// create our list adapter
				SortedListAdapter itemAdapter = new SortedListAdapter(getActivity(),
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
				CourseTracker.trackCourseSearch(TrackingHelper.getTracker(getActivity()), query);
				
				showResultsText(StringIds.no_course_found, ColorIds.black);
				AppLog.info("SearchCoursesFragment: received response with NO items");
			}
		}
	}
	
	@Override
	public void onListItemClickHook(ListView listView, View v, int position, long id)
	{
		CourseItem item = (CourseItem) listView.getItemAtPosition(position);
		
		// 3 marks the search results as the source fragment
		courseListener.selectCourse(item, 3);
	}

	
	
}
