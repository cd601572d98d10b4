/*
 * Shows the recently viewed courses and lets the user clear them from an options menu. Once the
 * activity exists, the fragment gets the course DAO, asks for an options menu and starts a
 * RecentCoursesTask that is given the DAO. The task reports back through onDataLoaded, which
 * passes the list to doPopulateView. Clearing deletes the stored recent courses, shows a toast and
 * loads the list again.
 */
package com.melnofen.android.courses.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.melnofen.common.AppLog;
import com.melnofen.shared.analytics.tracking.CourseTracker;
import com.melnofen.common.model.links.courses.CourseItem;
import com.melnofen.android.core.category.PopulatableListFragment;
import com.melnofen.android.core.tasks.RecentCoursesTask;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.util.DataCallbacks;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.courses.database.CourseDao;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;

import java.util.List;

public class CourseRecentFragment extends PopulatableListFragment implements DataCallbacks
{
	private static final int listItemLayout = LayoutIds.standard_list_item_with_subtitle;
	private CourseDao _dao = null;
	OnCourseSelectedListener listener;

	/**
	 * Casting here makes a host that cannot receive course selections fail as soon as the fragment
	 * attaches, not at the first click.
	 */
	@Override
	public void onAttachHook(Activity activity)
	{
		try
		{
			listener = (OnCourseSelectedListener) activity;
		}
		catch (ClassCastException e)
		{
			throw new ClassCastException(activity.toString() + " must implement OnCourseSelectedListener");
		}
	}

	@Override
	public void onActivityCreatedHook(Bundle savedInstanceState)
	{
		populated = false;

		// _dao stays null until this point, so clearRecent called earlier only logs a warning and
		// releaseDao closes nothing.
		_dao = CourseDao.getInstance(getActivity());
		
		setHasOptionsMenu(true);
		loadCourses();
	}
	
	protected void loadCourses()
	{
		new RecentCoursesTask(this, _dao).execute();
		
		AppLog.info("RecentFragment: enqueueing request for data");
	}
	
	public void clearRecent()
	{
		if(_dao==null){
			AppLog.warn("_dao is null");
		}
		else{
		CourseTracker.trackClearRecent(TrackingHelper.getTracker(getActivity()));
		
		_dao.clearRecentCourses();
		Toast.makeText(getActivity(), StringIds.clear_most_recent_success, Toast.LENGTH_LONG).show();
		// Loads the list again so the screen matches the cleared store.
		loadCourses();
		}
	}
	
	@Override
	public void onPopulate(Object response){
		
		// Unlike the course list fragment, the response is cast without a type check, so it must
		// be the list of CourseItem that the task delivers.
		List<CourseItem> items = (List<CourseItem>) response;
		// if we received no items
		if(items.isEmpty())
		{
			showResultsText(StringIds.no_recent_courses, ColorIds.black);
		}
		else
		{
			// create our list adapter
			ItemListAdapter itemAdapter = new ItemListAdapter(getActivity(), items, listItemLayout);
			
			// now set our adapter to display our list and tell it to draw itself
			setListAdapter(itemAdapter);
			itemAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onListItemClickHook(ListView listView, View v, int position, long id)
	{
		// The source value 2 sent with the selection is the same index CourseMainActivity uses for
		// its recent navigation entry.
		CourseItem item = (CourseItem) listView.getItemAtPosition(position);
		
		// 2 marks the most recent list as the source fragment
		listener.selectCourse(item, 2);
	}
	
	@Override
	public void releaseDao()
	{
		// Only closes a DAO that onActivityCreatedHook has already obtained.
		if (_dao != null)
		{
			_dao.close();
		}
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		 // 9958609 is the id of the clear recent menu item
		 menu.add(Menu.NONE, 9958609, 0, StringIds.clear_most_recent)
		 	 .setIcon(android.R.drawable.ic_menu_delete)
		 	 .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
		// Must match the item id added in onCreateOptionsMenu; any other item returns false and is
		// left to other handlers.
		case 9958609:
			clearRecent();
			return true;
		default:
			return false;
		}
	}

	@Override
	public void onDataLoaded(List items)
	{
		// Receives the task's result and hands the loaded list to the base class's populate path.
		doPopulateView(items);		
	}
	
}
