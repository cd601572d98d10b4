package com.melnofen.android.courses.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.melnofen.common.AppLog;
import com.melnofen.common.util.StringUtils;
import com.melnofen.common.model.links.CategoryItem;
import com.melnofen.common.model.links.LinkItem;
import com.melnofen.common.model.links.courses.CourseItem;
import com.melnofen.shared.analytics.tracking.CourseTracker;
import com.melnofen.android.core.activity_helpers.CategoryActivity;
import com.melnofen.android.core.category.PopulatableListFragment;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.courses.uiwrapper.CoursesTCAttributeViewObject;
import com.melnofen.android.ids.AnimIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Hosts all course screens in one content container and keeps the action bar dropdown in step with
 * them. Internal dropdown indexes are 0 courses, 1 favorites, 2 recent, 3 search and 4 current
 * category. The search row exists only while searchQuery is set, so later rows shift down one
 * position.
 */
public class CourseMainActivity extends CategoryActivity implements OnCourseScheduleListener, OnCourseSelectedListener
{
	// whether the current category shows courses rather than sub categories
	protected boolean showCourseList = false;
	// the name of the course whose detail or schedule is shown, null on the list screens
	public String courseTitle;
	
	@Override
	public void safeOnCreate(Bundle savedInstanceState)
	{
		super.safeOnCreate(savedInstanceState);
		
		searchHintId = StringIds.search_all_courses;
	
		// restore variables from saved state if necessary
		if (savedInstanceState != null)
		{
			// Decides whether index 4 returns to a course list or a sub category list.
			// onNavigationItemSelected builds its back stack tag from this flag.
			showCourseList = savedInstanceState.getBoolean("is_course_list");
		}
		else if (!StringUtils.isEmpty(searchQuery))
		{
			// a query that the screen was started with opens its search
			navigationIndex = 3;
		}
		
		// Navigation is executed only when restoring saved state.
		boolean performNavigation = savedInstanceState != null;
		// select the appropriate navigation object
		setupNavigation(navigationIndex, performNavigation);
	}
	
	@Override
	public void safeOnSaveInstanceState(Bundle outState)
	{
		super.safeOnSaveInstanceState(outState);
		outState.putBoolean("is_course_list", showCourseList);

		// Get selected page
		int actionPos = getSupportActionBar().getSelectedNavigationIndex();
		// Saves the internal index rather than the row position. For example, with no search query
		// the category row at position 3 is saved as 4, and setupNavigation subtracts the one
		// again.
		if (actionPos > 2 && StringUtils.isEmpty(searchQuery)) {
			// get the internal index of the item in the dropdown
			
			// if we have no search query, the search item is missing, so
			//   the position in the list is one less than the internal index
			actionPos++;
		}
		outState.putInt("NAVIGATION_INDEX", actionPos);
	}
	
	@Override
	protected FragmentManager.OnBackStackChangedListener createBackStackListener(){
		return new BackStackListener(this);
	}
	
	// select navigation before loading the initial content of the activity
	@Override
	protected boolean setupNavigation(int which, boolean execute)
	{
		// The dropdown is built only when the base class did not handle the call. Either way true
		// is returned.
		if(!super.setupNavigation(which, execute))
		{
			// Set up the action bar to show a dropdown list.
			final ActionBar actionBar = getSupportActionBar();
			
			// Specify a SpinnerAdapter to populate the dropdown list.
			List<String> navList = CollectionUtils.newList();
			// This order fixes positions 0 to 2 and must match the switch in
			// onNavigationItemSelected.
			navList.add(getString(StringIds.navigation_courses));
			navList.add(getString(StringIds.navigation_favorites));
			navList.add(getString(StringIds.navigation_recent));
			
			// if we have a search query, then we have the search navigation
			if(searchQuery != null && !StringUtils.isEmpty(searchQuery))
				navList.add(getResources().getString(StringIds.navigation_search, searchDisplay));
			
			// show the current category as a navigation item
			if(categoryName != null && !StringUtils.isEmpty(categoryName))
				navList.add(categoryName);
			
			// if we have no search query, the search item is missing, so
			//    the position in the list is one less than the internal index
			if(which > 2 && StringUtils.isEmpty(searchQuery))
				which--;
	
			ArrayAdapter<String> adapter =
					new ArrayAdapter<String>(this, LayoutIds.standard_navigation_list_item, navList);
			
			// Set up the dropdown list navigation in the action bar.
			actionBar.setListNavigationCallbacks(adapter, this);
	
			// which is already a row position here. For example, index 4 with no search query
			// selects row 3.
			actionBar.setSelectedNavigationItem(which);
		}
		return true;
	}

	@Override
	public void showSearch() {
		
		// if we have a query set to show, make the appropriate fragment for it and display it
		if (!StringUtils.isEmpty(searchQuery))
		{
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			
			fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
			
			// The query is part of the tag, so each search gets its own named back stack entry.
			// BackStackListener reads the query back from the fragment.
			String tag = CourseSearchFragment.class.getName() + searchQuery;
			
			Bundle extras = new Bundle();
			extras.putString("SEARCH_QUERY", searchQuery);
			extras.putString("SEARCH_DISPLAY", searchDisplay);
			
			CourseSearchFragment fragment = new CourseSearchFragment();
			fragment.setArguments(extras);

			fragmentTransaction.replace(ResourceIds.content_fragment, fragment, tag);
			fragmentTransaction.addToBackStack(tag);
			fragmentTransaction.commit();
		}
	}

	@Override
	public void showSchedule(LinkItem item, String term, String courseName, int sourceFragment)
	{
		
		ArrayList<CoursesTCAttributeViewObject> scheduleList = new ArrayList<CoursesTCAttributeViewObject>();
		
		// Flattens the children of each child into one list. The item's children must be a Vector
		// of CoursesTCAttributeViewObject, or the casts throw ClassCastException.
		for (CoursesTCAttributeViewObject child : (Vector<CoursesTCAttributeViewObject>) item.getChildren()){
			scheduleList.addAll(child.getChildren());
		}
		CourseTracker.trackSchedule(TrackingHelper.getTracker(this), term);
		
		AppLog.debug("NCDA- ArrayList- " + scheduleList);
		
		Bundle extras = new Bundle();
		extras.putString("course_name", courseName);
		extras.putString("term", term);
		extras.putParcelableArrayList("schedule_list", scheduleList);
		// The source code is handed on unchanged to the schedule fragment.
		extras.putInt("source_fragment", sourceFragment);

		CourseScheduleFragment fragment = new CourseScheduleFragment();
		fragment.setArguments(extras);
		
		FragmentManager fManager = getSupportFragmentManager();
		FragmentTransaction FTransaction = fManager.beginTransaction();
		FTransaction.setCustomAnimations(AnimIds.slide_in_right, AnimIds.slide_out_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		FTransaction.replace(ResourceIds.content_fragment, fragment, CourseScheduleFragment.class.getName());
		FTransaction.addToBackStack(null);
		// Commit the transaction
		FTransaction.commit();
	}

	@Override
	public void selectCourse(CourseItem item, int sourceFragment)
	{
		// A null course is only logged, and no screen change happens.
		if(item==null){
			AppLog.warn("course is null");
		}
		else{
		// Populate fragment arguments
		Bundle extras = new Bundle();
		extras.putString("id", item.getId());
		extras.putString("category_id", item.getParentId());
		extras.putString("course_number", item.getCourseNumber());
		extras.putString("course_name", item.getCourseName());
		extras.putString("display_name", item.getDisplayName());
		extras.putInt("source_fragment", sourceFragment);
		
		CourseFragment fragment = new CourseFragment();
		fragment.setArguments(extras);

		// Begin the transaction
		FragmentManager fManager = getSupportFragmentManager();
		FragmentTransaction FTransaction = fManager.beginTransaction();
		FTransaction.setCustomAnimations(AnimIds.slide_in_right, AnimIds.slide_out_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		FTransaction.replace(ResourceIds.content_fragment, fragment, CourseFragment.class.getName());
		FTransaction.addToBackStack(null);
		// Commit the transaction
		FTransaction.commit();
		
		CourseTracker.trackCourse(TrackingHelper.getTracker(this), item.getId(), item.getCourseNumber(), item.getCourseName(), item.getParentId());
		}
	}
	
	@Override
	public void onCategorySelected(Object obj)
	{
		// if the object is a non-null category object, then load either a course
		// category list fragment or a course list fragment
		if(obj == null){
			AppLog.warn("cat is null");
		}
		else{
		CategoryItem category = (CategoryItem) obj;
		// Stored on the activity before the fragment is built, because navigation index 4 and back
		// stack tags depend on them.
		categoryId = category.getId();
		categoryName = category.getName();

		Bundle extras = new Bundle();
		extras.putString("category_id", categoryId);
		extras.putString("category_name", categoryName);	

		String tag = "";
		PopulatableListFragment fragment = null;

		// If the category allows items, then we go to the course list. Otherwise, we
		// show the sub category list
		if (!category.allowsItems())
		{
			fragment = new CourseCategoryListFragment();
			// The tag is the class name plus the category id. Case 4 in onNavigationItemSelected
			// rebuilds this exact string to pop back, so both formats must stay identical.
			tag = CourseCategoryListFragment.class.getName() + categoryId;
			showCourseList = false;
		}
		else
		{
			fragment = new CourseListFragment();
			tag = CourseListFragment.class.getName() + categoryId;
			showCourseList = true;
		}
		fragment.setArguments(extras);
		
		// Begin the transaction
		FragmentManager fManager = getSupportFragmentManager();
		FragmentTransaction FTransaction = fManager.beginTransaction();
		FTransaction.setCustomAnimations(AnimIds.slide_in_right, AnimIds.slide_out_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		FTransaction.replace(ResourceIds.content_fragment, fragment, tag);
		// A named entry, so the category screen can later be found with popBackStackImmediate.
		FTransaction.addToBackStack(tag);
		// Commit the transaction
		FTransaction.commit();

		CourseTracker.trackCategory(TrackingHelper.getTracker(this), category.getId());
		}
	}

	
	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId)
	{
		// if child class doesn't process this, process it ourself
		if(!super.onNavigationItemSelected(itemPosition, itemId))
		{
			// Setup fragment transaction
			FragmentManager fManager = getSupportFragmentManager();
			FragmentTransaction transaction = fManager.beginTransaction();
			transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
			
			String tag = "";
			PopulatableListFragment fragment = null;
			
			// if we do not currently have a search query, then the search option is not present,
			// so every position after recent is one less than its internal index
			if(itemPosition > 2 && StringUtils.isEmpty(searchQuery))
				itemPosition++;
			
			// Instantiate the correct fragment for the dropdown list option selected
			switch (itemPosition)
			{
			case 0:
				showCourseList = false;
				tag = CourseCategoryListFragment.class.getName();
				fragment = new CourseCategoryListFragment();
				transaction.addToBackStack(tag);
				break;
			case 1:
				tag = CourseFavoriteFragment.class.getName();
				fragment = new CourseFavoriteFragment();
				transaction.addToBackStack(tag);
				break;
			case 2:
				tag = CourseRecentFragment.class.getName();
				fragment = new CourseRecentFragment();
				transaction.addToBackStack(tag);
				break;
			case 3:
				// showSearch commits its own transaction. The one begun above is left uncommitted.
				showSearch();
				return true;
			case 4:
				// return to the fragment of the selected category
				String backTag = showCourseList ? CourseListFragment.class.getName() + categoryId : CourseCategoryListFragment.class.getName() + categoryId;
				// Flag 0 pops everything above the named entry and leaves that entry on top.
				fManager.popBackStackImmediate(backTag, 0);
				return true;
			}

			// if we successfully created a new fragment (i.e. didn't click the search 
			// option or category option), then add it and commit the change
			if (fragment != null && !StringUtils.isEmpty(tag))
			{
				transaction.replace(ResourceIds.content_fragment, fragment, tag);
				transaction.commit();
			}
			return true;
		}
		else
	        // otherwise we processed the event
			return true;
	}
	
	
}
