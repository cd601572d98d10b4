/*
 * Lists the entries of a blog, loaded through the inherited data-load helper using course, group
 * and blog ids from intent extras. populateView stores the full list and the add, edit and
 * anonymous permissions from each EntriesResult. Search subsets from onNewIntent reuse the same
 * method, and Back undoes them. Tapping an entry opens BlogsCommentsActivity with that entry's id
 * and permissions. After a successful add, two flags make safeOnStart force a reload and make
 * populateView announce the new post once. A context menu shows an entry's body in an embedded web
 * view.
 */
package com.melnofen.android.learn.activity;

import android.app.Activity;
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
import com.melnofen.android.core.util.UiUtil;
import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.learn.util.EntryListAdapter;
import com.melnofen.android.learn.util.RequestFactory;
import com.melnofen.android.learn.util.SearchUtil;
import com.melnofen.common.AppLog;
import com.melnofen.common.analytics.events.UsageEvents;
import com.melnofen.common.model.course.entry.EntriesResult;
import com.melnofen.common.model.course.entry.EntryItem;
import com.melnofen.common.util.StringUtils;

import java.util.List;

public class BlogsEntriesActivity extends ListActivityBase {

	private static final int entryItemLayout = LayoutIds.blogs_entries_list_item;
	/**
	 * Each instance keeps the values from its own safeOnCreate.
	 */
	private String courseName = "";
	private String courseBbid = "";
	private String blogId = "";
	private String groupId = "";
	private String groupTitle = "";
	/**
	 * Full list from the last EntriesResult; search subsets never overwrite it.
	 */
	private List entries;
	/**
	 * Set by a successful add. populateView shows a toast on the next non-empty list and clears
	 * the flag.
	 */
	private boolean entryAdded = false;
	/**
	 * Set together with entryAdded. safeOnStart forces one reload and clears it.
	 */
	private boolean needsReload = false;
	/**
	 * Size of the displayed list. The Back key compares it with entries.size() to detect a search
	 * subset.
	 */
	private int entryCount;
	private ListView listView = null;
	/**
	 * These three are set only from a full EntriesResult, so they keep their last values while a
	 * search subset is shown.
	 */
	private boolean canAddEntry;
	private boolean allowEdit;
	private boolean allowAnonymous;

	@Override
	public void safeOnCreate(Bundle savedInstanceState) {
		listView = getListView();
		listView.setBackgroundResource(Drawables.blogs_background);
		listView.setSelector(getResources().getDrawable(Drawables.list_separator));

		registerForContextMenu(listView);

		courseName = getIntent().getStringExtra("course_name");
		courseBbid = getIntent().getStringExtra("course_bbid");
		groupId = getIntent().getStringExtra("group_id");
		groupTitle = getIntent().getStringExtra("group_title");
		blogId = getIntent().getStringExtra("blog_id");

		String activityTitle = getIntent().getStringExtra("blog_name");

		// When blog_name is null or empty, the generic entries title is used instead.
		if (!StringUtils.isNotEmpty(activityTitle)) {
			activityTitle = getString(StringIds.entries);
		}

		_dataLoadHelper.setTitles(this, courseName, activityTitle);
		_dataLoadHelper.setTitles(this, groupTitle, activityTitle);
		_dataLoadHelper.showMessage(this, ColorIds.white, StringIds.loading);
		_dataLoadHelper.setResultType(this, EntriesResult.class);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		String query = intent.getStringExtra(SearchManager.QUERY);
		if (StringUtils.isNotEmpty(query)) {
			// Only a non-empty match set smaller than entries replaces the view. No matches shows
			// a toast, and a full match changes nothing.
			List results = SearchUtil.searchEntries(this, query, entries);
			if (CollectionUtils.isEmpty(results)) {
				Toast.makeText(this, getString(StringIds.item_not_found), Toast.LENGTH_LONG).show();
			} else if (results.size() < entries.size()) {
				populateView(results);
			}
		} else {
			super.onNewIntent(intent);
		}
	}

	@Override
	public void safeOnStart() {
		if (needsReload) {
			// Passes true, since the flag was just checked. Clearing it afterwards stops later
			// starts from reloading again.
			loadEntries(needsReload);
			needsReload = false;
		}
	}

	@Override
	public void startDataLoad() {
		// Passing needsReload forces a fresh load only if an add has already succeeded. Otherwise
		// the loader may answer from its cache.
		loadEntries(needsReload);
	}

	private void loadEntries(boolean forceLoad) {
		// Invalidating a request built from the same ids drops its cached response, so the
		// following load fetches again. Clearing _hasBeenPopulated disables add and search in the
		// menu meanwhile.
		if (forceLoad) {
			_hasBeenPopulated  = false;
			_dataLoadHelper.loader.invalidate(RequestFactory.entriesRequest(this, courseBbid, blogId, groupId, true));
		}
		ResponseTarget t = RequestFactory.entriesRequest(this, courseBbid, blogId, groupId, true);
		_dataLoadHelper.loader.load(t);
	}

	@Override
	public void safeOnListItemClick(ListView l, View v, int position, long id) {
		// Position refers to whatever list the adapter holds, either the full list or a search
		// subset.
		EntryItem item = (EntryItem) listView.getAdapter().getItem(position);
		UsageEvents.blogCommentsOpened(TrackingHelper.getTracker(this));
		Intent blogCommentsIntent = new Intent(this, BlogsCommentsActivity.class);
		// The entry id becomes blog_journal_id, which BlogsCommentsActivity uses with the same
		// course and group ids for its comments request.
		blogCommentsIntent.putExtra("blog_journal_id", item.getId());
		blogCommentsIntent.putExtra("blog_journal_name", item.getTitle());
		blogCommentsIntent.putExtra("course_bbid", courseBbid);
		blogCommentsIntent.putExtra("course_name", courseName);
		blogCommentsIntent.putExtra("group_id", groupId);
		blogCommentsIntent.putExtra("group_title", groupTitle);
		blogCommentsIntent.putExtra("can_comment", item.getCanComment());
		blogCommentsIntent.putExtra("can_comment_anon", item.getCanCommentAnon());
		startActivity(blogCommentsIntent);
	}

	@Override
	protected void safeOnCreateOptionsMenu(Menu menu) {
		MenuItem item = menu.add(Menu.NONE, 3, Menu.NONE, StringIds.add_entry);
		item.setIcon(Drawables.menu_add_post);

		UiUtil.addRefreshItem(this, menu);

		UiUtil.addSearchItem(this, menu).setTitle(StringIds.search_blogs_entries);
	}

	@Override
	protected void safeOnPrepareOptionsMenu(Menu menu) {
		MenuItem addItem = menu.findItem(3);
		// Adding needs both the server permission and a non-empty blogId, because AddPostActivity
		// receives blogId as the target.
		addItem.setVisible(canAddEntry && StringUtils.isNotEmpty(blogId));
		addItem.setEnabled(_hasBeenPopulated);

		MenuItem searchMenuItem = menu.findItem(ResourceIds.menu_search);
		searchMenuItem.setEnabled(CollectionUtils.isNotEmpty(entries) && _hasBeenPopulated);
	}

	@Override
	protected boolean safeOnOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 3) {
			openAddEntry();
		} else if (item.getItemId() == ResourceIds.menu_refresh) {
			_dataLoadHelper.showMessage(this, ColorIds.white, StringIds.loading);
			loadEntries(true);
			EventLogger.logEvent(this, "refresh.refresh -- Reload data from server", courseBbid);
		} else if (item.getItemId() == ResourceIds.menu_search) {
			SearchUtil.showSearch(this, entries);
		}

		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			SearchUtil.showSearch(this, entries);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK && CollectionUtils.isNotEmpty(entries) && entryCount < entries.size()) {
			populateView(entries);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	private void openAddEntry() {
		// allowEdit and allowAnonymous come from the last full result. Request code 123 is matched
		// in safeOnActivityResult.
		Intent intent = AddPostActivity.createIntent(this, courseBbid, StringIds.entry, PostType.BlogEntry, groupId, null, blogId, allowEdit, allowAnonymous, null, null, null, null);

		startActivityForResult(intent, 123);
	}

	@Override
	protected void safeOnActivityResult( final int requestCode, int resultCode, final Intent data) {
		AppLog.log("Got result on ThreadsActivity: request <" + requestCode + "> result <" + resultCode + ">");

		// Only flags are set here; the reload itself runs in safeOnStart.
		if (requestCode == 123) { // 123 = response from adding an entry
			if (resultCode == Activity.RESULT_OK) {
				AppLog.log("Setting the dirty bit on the cache and highlighing the new entry");
				// A new entry exists: reload in safeOnStart() and announce it once the list is shown
				entryAdded = true;
				needsReload = true;
			}
		}
	}

	@Override
	protected void safeOnCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		menu.add(Menu.NONE, 0, Menu.NONE, StringIds.view_rich_content);
	}

	@Override
	protected boolean safeOnContextItemSelected(MenuItem item) {
		// Id 0 is the only item added in safeOnCreateContextMenu.
		if (item.getItemId() == 0) {
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
			EntryItem wrapper = (EntryItem) getListAdapter().getItem(info.position);
			Intent intent = EmbeddedWebViewActivity.createIntent(this, wrapper.getTitle(), wrapper.getDate().text, null, wrapper.getBody());
			startActivity(intent);
			return true;
		}
		return false;
	}

	@Override
	public void populateView(Object data) {
		listView.setDivider(getResources().getDrawable(Drawables.list_separator));
		listView.setDividerHeight(10);
		List list = null;
		// Only a full result updates the stored list and the permissions; a search passes a plain
		// List.
		if (data instanceof EntriesResult) {
			EntriesResult result = (EntriesResult) data;
			list = result.getEntries();
			entries = list;
			canAddEntry = result.canAddEntry();
			allowEdit = result.isEditAllowed();
			allowAnonymous = result.isAnonymousAllowed();
			AppLog.log("BlogEntriesActivity: Allow Anonymous " + allowAnonymous);
		} else {
			list = (List)data;
		}

		if (CollectionUtils.isEmpty(list)) {
			_dataLoadHelper.showMessage(this, ColorIds.white, StringIds.no_entries);
			entryCount = 0;
		} else {
			setListAdapter(new EntryListAdapter(this, list, entryItemLayout, true, Drawables.postit_green, courseName));

			if (entryAdded) {
				entryAdded = false;
				Toast.makeText(this, StringIds.post_added, Toast.LENGTH_SHORT).show();
			}

			entryCount = list.size();
		}

		// The hint is shown on each populate, subsets included, whenever entries can be added.
		if (canAddEntry) {
			UiUtil.showHint(this, StringIds.entries_message);
		}
	}

	/**
	 * Logs entriesOpened when StringUtils.isEmpty(blogId) is true and blogEntriesOpened otherwise.
	 * It then packs the extras that safeOnCreate reads.
	 */
	static Intent newIntent(Context context, final String courseBbid, String courseName, String groupId, String groupTitle, String blogId, String blogName) {
		if(StringUtils.isEmpty(blogId)){
			UsageEvents.entriesOpened(TrackingHelper.getTracker(context));
		}else{
			UsageEvents.blogEntriesOpened(TrackingHelper.getTracker(context));
		}
		Intent intent = new Intent(context, BlogsEntriesActivity.class);
		intent.putExtra("course_bbid", courseBbid);
		intent.putExtra("course_name", courseName);
		intent.putExtra("group_id", groupId);
		intent.putExtra("group_title", groupTitle);
		intent.putExtra("blog_id", blogId);
		intent.putExtra("blog_name", blogName);

		return intent;
	}

	@Override
	public String getLocalyticsTag() {
		return "Blog Entry";
	}

}
