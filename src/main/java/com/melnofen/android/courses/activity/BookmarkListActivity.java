/*
 * Shows the saved course bookmarks and opens a course's detail screen when one is tapped.
 * loadBookmarks puts up a loading message and starts a ListLoadTask over CourseDao. onListLoaded
 * passes the list to doPopulateView, and populateView either shows a no-bookmarks message or binds
 * an ItemListAdapter. Taps reuse CourseListActivity.openCourseDetail.
 */
package com.melnofen.android.courses.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.core.request.ListLoadTask;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.core.util.ListLoadListener;
import com.melnofen.android.courses.database.CourseDao;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.common.model.links.courses.CourseItem;

import java.util.List;

/**
 * Lists bookmarked courses from the local course store. ListLoadTask is given this activity,
 * which as a ListLoadListener gets the result in onListLoaded.
 */
public class BookmarkListActivity extends ListActivityBase implements ListLoadListener {
	private static final int listItemLayout = LayoutIds.generic_list_item;

	@Override
	public void safeOnCreate(Bundle savedInstanceState) {
		getListView().setBackgroundResource(ColorIds.std_list_background);
	}

	@Override
	public void safeOnStart() {
		// Loading from safeOnStart rather than safeOnCreate reads the store again each time the
		// activity starts, so bookmarks added or removed on the detail screen show up on return.
		loadBookmarks();
	}

	public void loadBookmarks() {
		_dataLoadHelper.showMessage(this, ColorIds.black, StringIds.loading);
		CourseDao dao = CourseDao.getInstance(this);
		(new ListLoadTask(this, dao)).execute();
	}

	/**
	 * Left empty because the data comes from the local DAO through loadBookmarks, not from a
	 * request.
	 */
	@Override
	public void startDataLoad() {
		// No network request to process
	}

	@Override
	public void safeOnListItemClick(ListView l, View v, int position, long id) {
		CourseItem item = (CourseItem) l.getItemAtPosition(position);
		// Goes through the same static helper as the course list, so tracking and intent extras
		// match.
		CourseListActivity.openCourseDetail(this, item.getId(), item.getParentId(), item.getCourseNumber(),
				item.getCourseName(), item.getDisplayName());
	}

	@Override
	public void onListLoaded(List items) {
		doPopulateView(items);
	}

	@Override
	protected void populateView(Object items) {
		getListView().setDivider(null); // make sure we clear out the line from before
		List bookmarks = (List) items;
		// An empty store shows the no-bookmarks message in place of an empty list.
		if (bookmarks.isEmpty()) {
			_dataLoadHelper.showMessage(this, ColorIds.black, StringIds.no_bookmarks);
		} else {
			ItemListAdapter adapter = new ItemListAdapter(this, bookmarks, listItemLayout);
			setListAdapter(adapter);
		}
	}
}
