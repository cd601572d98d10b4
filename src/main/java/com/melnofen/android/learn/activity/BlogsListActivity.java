/*
 * Lists the blogs of a course or group, loaded through the inherited data-load helper using ids
 * from intent extras. populateView keeps the full list from each BlogsResult in blogs and binds it
 * with ItemListAdapter. A search from onNewIntent sends a smaller List to the same method, and
 * Back restores the full list while that subset is shown. Tapping a blog opens
 * BlogsEntriesActivity through its newIntent with the blog's id and title. A context menu shows a
 * blog's description in an embedded web view.
 */
package com.melnofen.android.learn.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.core.activity_helpers.EmbeddedWebViewActivity;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.util.EventLogger;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.core.util.UiUtil;
import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.learn.util.RequestFactory;
import com.melnofen.android.learn.util.SearchUtil;
import com.melnofen.common.analytics.events.UsageEvents;
import com.melnofen.common.model.course.blog.BlogItem;
import com.melnofen.common.model.course.blog.BlogsResult;
import com.melnofen.common.util.StringUtils;

import java.util.List;

public class BlogsListActivity extends ListActivityBase {

	/**
	 * Each instance keeps the values from its own safeOnCreate.
	 */
	private String courseName = "";
	private String courseBbid  = "";
	private String groupId  = "";
	private String groupTitle  = "";
	private static final int listItemLayout = LayoutIds.blogs_list_item;
	private ListView listView = null;

	/**
	 * Full list from the last BlogsResult; search subsets never overwrite it.
	 */
	private List blogs;
	/**
	 * Size of the displayed list, compared with blogs.size() when Back is pressed.
	 */
	private int blogCount;

	@Override
	public void safeOnCreate(Bundle savedInstanceState) {
		listView = getListView();
		listView.setBackgroundResource(Drawables.blogs_background);
		listView.setSelector(getResources().getDrawable(Drawables.list_separator));

		// populateView sets the same divider again on every call.
		listView.setDivider(getResources().getDrawable(Drawables.list_separator));
		listView.setDividerHeight(10);

		registerForContextMenu(listView);

		Intent intent = getIntent();
		courseBbid = intent.getStringExtra("course_bbid");
		courseName = intent.getStringExtra("course_name");
		groupId = intent.getStringExtra("group_id");
		groupTitle = intent.getStringExtra("group_title");

		// The title comes from CourseMapActivity.getToolTitle for the blogs tool rather than from
		// an intent extra.
		String activityTitle = CourseMapActivity.getToolTitle(StringIds.blogs, this);

		_dataLoadHelper.setTitles(this, courseName, activityTitle);
		_dataLoadHelper.setTitles(this, groupTitle, activityTitle);
		_dataLoadHelper.showMessage(this, ColorIds.white, StringIds.loading);
		_dataLoadHelper.setResultType(this, BlogsResult.class);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		String query = intent.getStringExtra(SearchManager.QUERY);
		if (StringUtils.isNotEmpty(query)) {
			// Only a non-empty match set strictly smaller than blogs replaces the view. No matches
			// shows a toast, and a full match changes nothing.
			List results = SearchUtil.searchEntries(this, query, blogs);
			if (CollectionUtils.isEmpty(results)) {
				Toast.makeText(this, getString(StringIds.item_not_found), Toast.LENGTH_LONG).show();
			} else if (results.size() < blogs.size()) {
				populateView(results);
			}
		} else {
			super.onNewIntent(intent);
		}
	}

	@Override
	public void startDataLoad() {
		loadBlogs(false);
	}

	private void loadBlogs(boolean forceLoad) {
		// Forcing drops the cached response for the same course and group and clears
		// _hasBeenPopulated, which disables search until the list is populated again.
		if (forceLoad) {
			_hasBeenPopulated  = false;
			_dataLoadHelper.loader.invalidate(RequestFactory.blogsRequest(this, courseBbid, groupId));
		}
		ResponseTarget t = RequestFactory.blogsRequest(this, courseBbid, groupId);
		_dataLoadHelper.loader.load(t);
	}

	@Override
	public void safeOnListItemClick(ListView l, View v, int position, long id) {
		BlogItem item = (BlogItem) listView.getAdapter().getItem(position);
		// BlogsEntriesActivity.newIntent logs the open and carries the course and group context on
		// to the entries screen.
		startActivity(BlogsEntriesActivity.newIntent(this, courseBbid, courseName, groupId, groupTitle, item.getId(), item.getTitle()));
	}

	@Override
	protected void safeOnCreateOptionsMenu(Menu menu) {
		UiUtil.addSearchItem(this, menu).setTitle(StringIds.search_blogs);

		UiUtil.addRefreshItem(this, menu);
	}

	@Override
	protected void safeOnPrepareOptionsMenu(Menu menu) {
		MenuItem searchMenuItem = menu.findItem(ResourceIds.menu_search);
		// Search is enabled only for a non-empty list after population.
		searchMenuItem.setEnabled(CollectionUtils.isNotEmpty(blogs) && _hasBeenPopulated);
	}

	@Override
	protected boolean safeOnOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == ResourceIds.menu_search) {
			SearchUtil.showSearch(this, blogs);
		} else if (item.getItemId() == ResourceIds.menu_refresh) {
			_dataLoadHelper.showMessage(this, ColorIds.white, StringIds.loading);
			loadBlogs(true);
			EventLogger.logEvent(this, "refresh.refresh -- Reload data from server", courseBbid);
		}

		return true;
	}

	@Override
	protected void safeOnCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		menu.add(Menu.NONE, 0, Menu.NONE, StringIds.view_rich_content);
	}

	@Override
	protected boolean safeOnContextItemSelected(MenuItem item) {
		// Id 0 is the only item from safeOnCreateContextMenu. The web view shows the blog's
		// description rather than a body.
		if (item.getItemId() == 0) {
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
			BlogItem wrapper = (BlogItem) getListAdapter().getItem(info.position);
			Intent intent = EmbeddedWebViewActivity.createIntent(this, wrapper.getTitle(), wrapper.getDate().text, null, wrapper.getDescription());
			startActivity(intent);
			return true;
		}
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			SearchUtil.showSearch(this, blogs);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK && CollectionUtils.isNotEmpty(blogs) && blogCount < blogs.size()) {
			populateView(blogs);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Only course_bbid and course_name are set. getStringExtra returns null for the absent group
	 * extras, so groupId and groupTitle become null in safeOnCreate.
	 */
	public static Intent newIntent(Context context, final String courseBbid, String courseName) {
		UsageEvents.blogsOpened(TrackingHelper.getTracker(context));
		Intent intent = new Intent(context, BlogsListActivity.class);
		intent.putExtra("course_bbid", courseBbid);
		intent.putExtra("course_name", courseName);

		return intent;
	}

	@Override
	public void populateView(Object data) {
		listView.setDivider(getResources().getDrawable(Drawables.list_separator));
		listView.setDividerHeight(10);

		List list = null;
		// A BlogsResult replaces the stored list; any other data is a search subset.
		if (data instanceof BlogsResult) {
			BlogsResult result = (BlogsResult) data;
			list = result.getBlogs();
			blogs = list;
		} else {
			list = (List)data;
		}

		if ( CollectionUtils.isEmpty(list)) {
			_dataLoadHelper.showMessage(this, ColorIds.white, StringIds.no_blogs);
			blogCount = 0;
		} else {
			setListAdapter(new ItemListAdapter(this, list, listItemLayout, true));
			// Turns on the list view's type-to-filter support for the new adapter.
			getListView().setTextFilterEnabled(true);
			blogCount = list.size();
		}
	}

	@Override
	public String getLocalyticsTag() {
		return "Blogs";
	}
}
