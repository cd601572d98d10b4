/*
 * Lists the entries of one journal, opens an entry's comments on tap, and supports search,
 * refresh, adding an entry and viewing an entry's rich content. safeOnCreate reads identifiers
 * from the intent and registers EntriesResult. Each server result in populateView also refreshes
 * the add, attach and anonymous permissions. Unlike the comments screen, a successful add does not
 * reload at once: safeOnActivityResult sets needsReload and entryAdded, safeOnStart performs the
 * reload, and the next populateView shows the added toast. The static newIntent builds the launch
 * intent used by other screens, such as the group tools screen.
 */
package com.melnofen.android.learn.activity;

import android.app.Activity;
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
import com.melnofen.android.core.util.EventLogger;
import com.melnofen.android.core.util.UiUtil;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.common.model.course.entry.EntryItem;
import com.melnofen.android.learn.util.EntryListAdapter;
import com.melnofen.android.learn.util.RequestFactory;
import com.melnofen.android.learn.util.SearchUtil;
import com.melnofen.common.AppLog;
import com.melnofen.common.model.course.entry.EntriesResult;
import com.melnofen.common.util.StringUtils;

import java.util.List;

public class JournalsEntriesActivity extends ListActivityBase {

	private ListView listView;

	private List entries;
	/**
	 * Stays false until a server result arrives, so the add entry item is hidden before the first
	 * load.
	 */
	private boolean canAddEntry;
	private boolean canAttach;
	private boolean anonymousAllowed;
	private String courseBbid = "";
	private String courseName = "";
	private String groupId = "";
	private String groupTitle = "";
	private String journalId = "";
	/**
	 * Set after a successful add. safeOnStart clears it once it has reloaded, and startDataLoad
	 * passes its current value.
	 */
	private boolean needsReload = false;
	private int lastCount;

	@Override
	public void safeOnCreate(Bundle savedInstanceState) {
		listView = getListView();
		listView.setBackgroundResource(Drawables.journals);
		listView.setSelector(Drawables.journals_selector);
		registerForContextMenu(listView);

		courseBbid = getIntent().getStringExtra("course_bbid");
		courseName = getIntent().getStringExtra("course_name");
		groupId = getIntent().getStringExtra("group_id");
		groupTitle = getIntent().getStringExtra("group_title");
		journalId = getIntent().getStringExtra("journal_id");
		String journalName = getIntent().getStringExtra("journal_name");
		canAttach = StringUtils.parseBoolean(getIntent().getStringExtra("can_attach"));
		
		// Falls back to the generic entries label when no journal name is passed, which is the
		// case when GroupToolsActivity launches this screen.
		String titleText = getString(StringIds.entries);
		if (StringUtils.isNotEmpty(journalName)) {
			titleText = journalName;
		}

		_dataLoadHelper.setTitles(this, courseName, titleText);
		_dataLoadHelper.setTitles(this, groupTitle, titleText);
		_dataLoadHelper.showMessage(this, ColorIds.black, StringIds.loading);
		_dataLoadHelper.setResultType(this, EntriesResult.class);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		String queryString = intent.getStringExtra("query");
		// Same rule as the comments screen: matches are shown only when they are fewer than the
		// full entries list, and an empty result gives a not-found toast.
		if (StringUtils.isNotEmpty(queryString)) {
			List searchEntries = SearchUtil.searchEntries(this, queryString, entries);
			if (CollectionUtils.isEmpty(searchEntries)) {
				Toast.makeText(this, getString(StringIds.item_not_found), Toast.LENGTH_LONG)
						.show();
			} else if (searchEntries.size() < entries.size()) {
				populateView(searchEntries);
			}
		} else {
			super.onNewIntent(intent);
		}
	}

	@Override
	public void safeOnStart() {
		// The reload runs before the flag is cleared, so it still receives true and invalidates
		// the loader's entry for this request.
		if (needsReload) {
			loadEntries(needsReload);
			needsReload = false;
		}
	}

	@Override
	public void startDataLoad() {
		loadEntries(needsReload);
	}

	private void loadEntries(boolean reload) {
		// Cleared on every load, not only on reload, which disables the add and search items until
		// populateView runs again.
		_hasBeenPopulated = false;
		if (reload) {
			// The request built for invalidation uses the same arguments as the one loaded next,
			// so both refer to the same request.
			_dataLoadHelper.loader.invalidate(RequestFactory.entriesRequest(this, courseBbid, journalId, groupId, false));
		}

		ResponseTarget rt = RequestFactory.entriesRequest(this, courseBbid, journalId, groupId,
				false);
		_dataLoadHelper.loader.load(rt);
	}

	@Override
	protected void safeOnCreateOptionsMenu(Menu menu) {
		// Menu.FIRST + 122 is the id shared with safeOnPrepareOptionsMenu and
		// safeOnOptionsItemSelected.
		menu.add(Menu.NONE, Menu.FIRST + 122, Menu.NONE, StringIds.add_entry).setIcon(Drawables.menu_add_post);

		UiUtil.addRefreshItem(this, menu);
		MenuItem searchMenuItem = UiUtil.addSearchItem(this, menu);
		searchMenuItem.setTitle(StringIds.search_journals_entries);
	}

	@Override
	protected void safeOnPrepareOptionsMenu(Menu menu) {
		// Visible only when the last server result allowed adding and a journal id is known.
		MenuItem addEntryItem = menu.findItem(Menu.FIRST + 122).setVisible(
				canAddEntry && StringUtils.isNotEmpty(journalId));
		addEntryItem.setEnabled(_hasBeenPopulated);

		MenuItem searchEntriesItem = menu.findItem(ResourceIds.menu_search);
		searchEntriesItem.setEnabled(CollectionUtils.isNotEmpty(entries) && _hasBeenPopulated);
	}

	@Override
	protected boolean safeOnOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if ((Menu.FIRST + 122) == itemId) {
			// Add Entry
			openAddEntry();
		} else if (ResourceIds.menu_refresh == itemId) {
			_dataLoadHelper.showMessage(this, ColorIds.black, StringIds.loading);
			loadEntries(true);
			EventLogger.logEvent(this, "refresh.refresh -- Reload data from server", courseBbid);
		} else if (ResourceIds.menu_search == itemId) {
			SearchUtil.showSearch(this, entries);
		}

		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = true;
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			SearchUtil.showSearch(this, entries);
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Back first restores the full list when a search is showing fewer rows. For example,
			// with 3 of 10 entries shown, back shows all 10 and consumes the key; the next back
			// gets the default handling.
			if (CollectionUtils.isNotEmpty(entries) && lastCount < entries.size()) {
				populateView(entries);
			} else {
				consumed = super.onKeyDown(keyCode, event);
			}

		} else {
			consumed = super.onKeyDown(keyCode, event);
		}

		return consumed;
	}

	private void openAddEntry() {
		Intent intent = AddPostActivity.createIntent(this, courseBbid, StringIds.entry, PostType.JournalEntry,
				groupId, null, journalId, canAttach, anonymousAllowed, null, null, null, null);
		// Request code 555 must match the check in safeOnActivityResult.
		startActivityForResult(intent, 555);
	}

	@Override
	protected void safeOnActivityResult(int requestCode, int resultCode, Intent data) {
		AppLog
				.log("Got result on ThreadsActivity: request <" + requestCode + "> result <"
						+ resultCode + ">");

		// Only flags are set here. The reload waits for safeOnStart, and entryAdded makes the next
		// populateView show the added toast once.
		if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
			// add post was successful
			AppLog.log("Setting the dirty bit on the cache and highlighing the new entry");
			entryAdded = true;
			needsReload = true;            
		}
	}
	private boolean entryAdded = false;
	

	@Override
	public void safeOnListItemClick(ListView l, View v, int position, long id) {
		EntryItem entry = (EntryItem) l.getAdapter().getItem(position);

		EventLogger.logJournalEntryOpen(TrackingHelper.getTracker(this));
		Intent intent = new Intent(this, JournalsCommentsActivity.class);
		// These extra keys match what JournalsCommentsActivity.safeOnCreate reads. The entry id is
		// sent as blog_journal_id, and the comments screen reads both can_comment values with
		// getStringExtra.
		intent.putExtra("course_bbid", courseBbid);
		intent.putExtra("course_name", courseName);
		intent.putExtra("group_id", groupId);
		intent.putExtra("group_title", groupTitle);
		intent.putExtra("blog_journal_id", entry.getId());
		intent.putExtra("blog_journal_name", entry.getTitle());
		intent.putExtra("can_comment", entry.getCanComment());
		intent.putExtra("can_comment_anon", entry.getCanCommentAnon());
		startActivity(intent);
	}

	@Override
	protected void safeOnCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		// Id 0 is the value safeOnContextItemSelected matches on.
		menu.add(Menu.NONE, 0, Menu.NONE,
				StringIds.view_rich_content);
	}

	@Override
	protected boolean safeOnContextItemSelected(MenuItem item) {
		boolean handled = false;
		if (item.getItemId() == 0) {
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
			// The position indexes the adapter currently shown, so a filtered search list is
			// respected.
			EntryItem entryItem = (EntryItem) getListAdapter().getItem(info.position);
			startActivity(EmbeddedWebViewActivity.createIntent(this, entryItem.getTitle(),
					entryItem.getDate().text, entryItem.getSubtitle(), entryItem.getBody()));
			handled = true;
		}
		return handled;
	}

	@Override
	public void populateView(Object data) {

		listView.setDivider(null);

		List newEntries;

		// Permissions change only on server results. Search and back lists keep the values from
		// the last load.
		if (data instanceof EntriesResult) {
			EntriesResult result = (EntriesResult) data;
			newEntries = result.getEntries();
			entries = newEntries;
			canAddEntry = result.canAddEntry();
			canAttach = result.isCanAttach();
			anonymousAllowed = result.isAnonymousAllowed();
		} else {
			newEntries = (List) data;
		}

		if (CollectionUtils.isEmpty(newEntries)) {
			_dataLoadHelper.showMessage(this, ColorIds.black, StringIds.no_entries);
			lastCount = 0;
		} else {		
			EntryListAdapter adapter = new EntryListAdapter(this, newEntries,
					LayoutIds.journals_entries, true, Drawables.journals, courseName);		
			setListAdapter(adapter);

			// If the reload after an add comes back empty, entryAdded stays true until a later
			// non-empty populate.
			if (entryAdded) {
				entryAdded = false;
				Toast.makeText(this, StringIds.post_added, Toast.LENGTH_SHORT).show();
			}
			lastCount = newEntries.size();
		}

		if (canAddEntry) {
			UiUtil.showHint(this, StringIds.entries_message);
		}
	}

	/**
	 * Logs the journals-list event when groupId is empty and the journals-all event otherwise,
	 * then packs the arguments under the keys read by safeOnCreate. A null journalName leads to
	 * the generic title.
	 */
	static Intent newIntent(Context c, String courseBbid, String courseName, String journalId, String groupId,
			String groupTitle, String journalName) {
		
		if (StringUtils.isEmpty(groupId)) {
			EventLogger.logJournalsListOpen(TrackingHelper.getTracker(c));
		} else {
			EventLogger.logJournalsAllOpen(TrackingHelper.getTracker(c));
		}		

		Intent intent = new Intent(c, JournalsEntriesActivity.class);
		intent.putExtra("course_bbid", courseBbid);
		intent.putExtra("course_name", courseName);
		intent.putExtra("journal_id", journalId);
		intent.putExtra("group_id", groupId);
		intent.putExtra("group_title", groupTitle);
		intent.putExtra("journal_name", journalName);

		return intent;
	}
	
	@Override
	public String getLocalyticsTag () {
		return "Journal Entry";
	}
	
}
