/*
 * Builds a three-tab screen for search, bookmarks and most recent courses, each tab hosting its
 * own activity through an intent. An optional query extra from the launching intent is forwarded
 * only to the category tab.
 */
package com.melnofen.android.courses.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.melnofen.android.core.activity_helpers.BaseTabActivity;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.StringIds;

public class NCoursesTabActivity extends BaseTabActivity 
{
	@Override
	public void safeOnCreate(Bundle savedInstanceState)
	{
		String query = null;
		// Extras are null when the launching intent carried none, so the query then stays null and
		// the category tab receives a null query.
		Bundle extras = getIntent().getExtras();
		if (extras != null)
			query = extras.getString("query");

		TabHost tabHost = getTabHost();
		
		// Tab for Categories
		Intent categoryIntent = new Intent(this, CategoryListActivity.class);
		categoryIntent.putExtra("query", query);
		addTab(tabHost, categoryIntent, "one", Drawables.tab_selector_search, StringIds.tab_search);
		
		// Tab for Bookmarks
		Intent bookmarksIntent = new Intent(this, BookmarkListActivity.class);
		addTab(tabHost, bookmarksIntent, "two", Drawables.tab_selector_bookmarks, StringIds.tab_bookmarks);
		
		// Tab for Most Recent
		Intent recentIntent = new Intent(this, RecentCoursesActivity.class);
		addTab(tabHost, recentIntent, "three", Drawables.tab_selector_most_recent, StringIds.tab_most_recent);
	}
}
