package com.melnofen.android.courses.activity;

import android.support.v4.app.FragmentManager;

import com.melnofen.common.util.StringUtils;
import com.melnofen.android.core.category.PopulatableListFragment;
import com.melnofen.android.ids.ResourceIds;

/**
 * After each back stack change, syncs the activity's fields and dropdown selection to the fragment
 * now in the content container.
 */
class BackStackListener implements FragmentManager.OnBackStackChangedListener 
{
	final CourseMainActivity activity;
	
	BackStackListener(CourseMainActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onBackStackChanged()
	{
		FragmentManager fManager = activity.getSupportFragmentManager();
		if(fManager != null){
			// Back at the starting depth means everything pushed here has been popped, so the back
			// press is passed on to the activity.
			if (activity.backStackCount == fManager.getBackStackEntryCount())
			{
				activity.onBackPressed();
			}
			else
			{
				// Cleared first. Only the course and schedule screens set it again.
				activity.courseTitle = null;
				
				// determine which fragment is now in focus and sync our value
				// the first check is for our search fragment b/c it has special arguments
				PopulatableListFragment fragment = 
						(PopulatableListFragment) fManager.findFragmentById(ResourceIds.content_fragment);
				
					// Checked before CourseListFragment, because a search fragment is also a
					// CourseListFragment and would otherwise take that branch.
					if(fragment instanceof CourseSearchFragment)
					{
						activity.searchQuery = ((CourseSearchFragment) fragment).query;
						// Change navigation option in the action bar
						activity.setupNavigation(3, true);
					}
					// otherwise, it's our category list fragment, so find the current category
					else if (fragment instanceof CourseCategoryListFragment)
					{
						activity.categoryId = ((CourseCategoryListFragment) fragment).categoryId;
						activity.categoryName = ((CourseCategoryListFragment) fragment).categoryName;
						// Change list as the category was selected
						activity.showCourseList = false;
						
						// Determine whether to select All Course or Selected category name
						if (StringUtils.isEmpty(activity.categoryId))
						{
							activity.setupNavigation(0, true);
						}
						else
							activity.setupNavigation(4, true);
						
					}
					else if (fragment instanceof CourseListFragment)
					{
						activity.categoryId = ((CourseListFragment) fragment).categoryId;
						activity.categoryName = ((CourseListFragment) fragment).categoryName;
						// Change list as the category was selected
						activity.showCourseList = true;
						
						activity.setupNavigation(4, true);
					}
					else if (fragment instanceof CourseFavoriteFragment)
					{
						activity.setupNavigation(1, true);
					}
					else if (fragment instanceof CourseRecentFragment)
					{
						activity.setupNavigation(2, true);
					}
					else if (fragment instanceof CourseFragment)
					{
						activity.courseTitle = ((CourseFragment) fragment).courseName;
						activity.setupNavigation(-1, true);
					}
					else if (fragment instanceof CourseScheduleFragment)
					{
						activity.courseTitle = ((CourseScheduleFragment) fragment).courseName;
						activity.setupNavigation(-1, true);
					}

				// Rebuilds the options menu for the fragment now shown.
				activity.supportInvalidateOptionsMenu();
			}
		}
	}
}
