package com.melnofen.android.courses.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melnofen.common.AppLog;
import com.melnofen.common.model.links.courses.CourseItem;
import com.melnofen.shared.model.content.course.CourseListResponse;
import com.melnofen.android.core.category.BaseCategoryFragment;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.courses.requests.CoursesRequests;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;

import java.util.List;

/**
 * Lists the courses of one category. Data is requested once the activity exists, and the list is
 * filled when the matching response arrives in onPopulate.
 */
public class CourseListFragment extends BaseCategoryFragment
{

	private static final int itemLayout = LayoutIds.standard_list_item_with_subtitle;
	OnCourseSelectedListener courseListener;
	
	@Override
	public void onAttachHook(Activity activity)
	{
        try
        {
        	// Fails fast if the host activity cannot receive course selections.
        	// CourseSearchFragment inherits this and also uses courseListener.
        	courseListener = (OnCourseSelectedListener) activity;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString() + " must implement OnCourseSelectedListener");
        }
	}

	@Override
    public void onActivityCreatedHook(Bundle savedInstanceState)
    {
		// Marked unpopulated before the request is queued, so the list counts as empty until a
		// response is handled.
		populated = false;
		
    	ResponseTarget request = CoursesRequests.itemsRequest(getActivity(), categoryId);
		dataLoadHelper.loader.load(request);
		AppLog.info("CourseListFragment: enqueueing request for data");
    }
    
	@Override
	public void onCreateHook(Bundle savedInstanceState)
	{
		// Registration is skipped when restoring from saved state and happens only on a first
		// creation.
		if (savedInstanceState == null)
	   		dataLoadHelper.setResultType(this, CourseListResponse.class);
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
				// create our list adapter
				ItemListAdapter itemAdapter = new ItemListAdapter(getActivity(), items, itemLayout);
				
				// now set our adapter to display our list and tell it to draw itself
				setListAdapter(itemAdapter);
				itemAdapter.notifyDataSetChanged();
			}
			// if we received a response but it contained no items
			else
			{
				// A null item list is treated the same as an empty one.
				showResultsText(StringIds.no_courses, ColorIds.black);
				AppLog.info("CourseListFragment: received response with NO items");
			}
		}
	}
	
	@Override
	public void onListItemClickHook(ListView listView, View v, int position, long id)
	{
		CourseItem item = (CourseItem) listView.getItemAtPosition(position);
		
		// 4 marks the course list as the source fragment
		courseListener.selectCourse(item, 4);
	}
}
