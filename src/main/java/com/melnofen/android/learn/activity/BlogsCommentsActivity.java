/*
 * Shows the comments on one blog or journal entry as a list, loaded through the inherited
 * data-load helper using ids passed as intent extras. populateView stores the full list from each
 * CommentsResult. A search from onNewIntent sends a smaller List to the same method, and Back
 * restores the full list while that subset is shown. The add-comment item opens AddPostActivity
 * for a result, and a successful result forces a reload that then scrolls to the last comment. A
 * context menu opens one comment's body in an embedded web view.
 */
package com.melnofen.android.learn.activity;

import android.app.Activity;
import android.app.SearchManager;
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
import com.melnofen.android.core.util.EventLogger;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.core.util.UiUtil;
import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.learn.uiwrapper.blog.CommentWrapper;
import com.melnofen.android.learn.util.RequestFactory;
import com.melnofen.android.learn.util.SearchUtil;
import com.melnofen.common.model.course.comment.CommentsResult;
import com.melnofen.common.util.StringUtils;

import java.util.List;

public class BlogsCommentsActivity extends ListActivityBase {

	private static final int commentItemLayout = LayoutIds.postit_comments_list_item;

	/**
	 * Full list from the last CommentsResult. Search subsets never overwrite it, so it stays the
	 * source for later searches and for restoring the list on Back.
	 */
	private List comments;
	private String courseBbid = "";
	private String groupId = "";
	private String blogJournalId = "";
	/**
	 * Size of the list currently shown, or 0 when empty. When it is smaller than comments.size(),
	 * a search subset is on screen.
	 */
	private int commentCount;
	private ListView listView = null;
	private boolean canComment;
	private boolean canCommentAnon;

	/**
	 * Set to -1 after a comment is added. The next non-empty populateView then scrolls to the end,
	 * shows a toast and resets it to 0.
	 */
	private int newCommentPosition;

	@Override
	public void safeOnCreate(Bundle savedInstanceState) {
		listView = getListView();
		listView.setBackgroundResource(Drawables.blogs_background);
		listView.setSelector(getResources().getDrawable(Drawables.list_separator));

		registerForContextMenu(listView);

		courseBbid = getIntent().getStringExtra("course_bbid");
		String courseName = getIntent().getStringExtra("course_name");

		groupId = getIntent().getStringExtra("group_id");
		String groupTitle = getIntent().getStringExtra("group_title");
		blogJournalId = getIntent().getStringExtra("blog_journal_id");
		// Boolean.parseBoolean returns true only for the string true in any letter case, so a
		// missing or other value leaves commenting off.
		canComment = Boolean.parseBoolean(getIntent().getStringExtra("can_comment"));
		canCommentAnon = Boolean.parseBoolean(getIntent().getStringExtra("can_comment_anon"));

		String journalName = getIntent().getStringExtra("blog_journal_name");
		String activityTitle = getString(StringIds.comments, journalName);

		_dataLoadHelper.setTitles(this, courseName, activityTitle);
		_dataLoadHelper.setTitles(this, groupTitle, activityTitle);
		_dataLoadHelper.showMessage(this, ColorIds.white, StringIds.loading);
		// Registers CommentsResult as the expected type; populateView tests for it with instanceof
		// to tell a loaded result from a search subset.
		_dataLoadHelper.setResultType(this, CommentsResult.class);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		String query = intent.getStringExtra(SearchManager.QUERY);
		if (StringUtils.isNotEmpty(query)) {
			// Only a non-empty match set smaller than the full list replaces the view. No matches
			// only shows a toast, and matching every comment changes nothing.
			List results = SearchUtil.searchEntries(this, query, comments);
			if (CollectionUtils.isEmpty(results)) {
				Toast.makeText(this, getString(StringIds.item_not_found), Toast.LENGTH_LONG).show();
			} else if (results.size() < comments.size()) {
				populateView(results);
			}
		} else {
			super.onNewIntent(intent);
		}
	}

	@Override
	public void startDataLoad() {
		loadComments(false);
	}

	/**
	 * With forceLoad, the cached response for the same request is invalidated and
	 * _hasBeenPopulated is cleared. While it is false, the add and search menu items are disabled.
	 */
	public void loadComments(boolean forceLoad) {
		ResponseTarget t = RequestFactory.commentsRequest(this, courseBbid, blogJournalId, groupId, true);
		if (forceLoad) {
			_hasBeenPopulated  = false;
			_dataLoadHelper.loader.invalidate(t);
		}
		_dataLoadHelper.loader.load(t);

	}

	@Override
	protected void safeOnCreateOptionsMenu(Menu menu) {
		MenuItem item = menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, StringIds.add_comment);
		item.setIcon(Drawables.menu_add_comment);

		UiUtil.addRefreshItem(this, menu);

		UiUtil.addSearchItem(this, menu).setTitle(StringIds.search_blogs_comments);
	}

	@Override
	protected void safeOnPrepareOptionsMenu(Menu menu) {
		// Add is visible only when commenting is allowed and is enabled only once data is
		// populated. Search also needs a non-empty list.
		MenuItem addItem = menu.findItem(Menu.FIRST);
		addItem.setVisible(canComment);
		addItem.setEnabled(_hasBeenPopulated);

		MenuItem searchMenuItem = menu.findItem(ResourceIds.menu_search);
		searchMenuItem.setEnabled(CollectionUtils.isNotEmpty(comments) && _hasBeenPopulated);
	}

	@Override
	protected boolean safeOnOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == Menu.FIRST) {
			// Request code 0 is matched in safeOnActivityResult to trigger the reload after a
			// successful post.
			Intent intent = AddPostActivity.createIntent(this, courseBbid, StringIds.comment, PostType.BlogComment, groupId, blogJournalId, null, false, canCommentAnon, null, null, null, null);
			startActivityForResult(intent, 0);
		} else if (item.getItemId() == ResourceIds.menu_refresh) {
			_dataLoadHelper.showMessage(this, ColorIds.white, StringIds.loading);
			loadComments(true);
			EventLogger.logEvent(this, "refresh.refresh -- Reload data from server", courseBbid);
		}  else if (item.getItemId() == ResourceIds.menu_search) {
			SearchUtil.showSearch(this, comments);
		}
		return true;
	}

	@Override
	protected void safeOnCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		menu.add(Menu.NONE, 3, Menu.NONE, StringIds.view_rich_content);
	}

	@Override
	protected boolean safeOnContextItemSelected(MenuItem item) {
		// Id 3 is the only item added in safeOnCreateContextMenu. info.position indexes the
		// adapter currently shown, which may be a search subset.
		if (item.getItemId() == 3) {
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
			CommentWrapper wrapper = (CommentWrapper) getListAdapter().getItem(info.position);
			Intent intent = EmbeddedWebViewActivity.createIntent(this, wrapper.getTitle(), wrapper.getDate().text, null, wrapper.getBody());
			startActivity(intent);
			return true;
		}
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			SearchUtil.showSearch(this, comments);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK && CollectionUtils.isNotEmpty(comments) && commentCount < comments.size()) {
			populateView(comments);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void safeOnActivityResult( final int requestCode, int resultCode, final Intent data) {
		if (requestCode == 0) { // 0 a response from adding a comment
			if (resultCode == Activity.RESULT_OK) {
				_dataLoadHelper.showMessage(this, ColorIds.white, StringIds.loading);
				// The reload is marked so that populateView selects the last row once the fresh
				// list arrives.
				newCommentPosition = -1;
				loadComments(true);
			}
		}
	}

	@Override
	public void populateView(Object data) {
		listView.setDivider(getResources().getDrawable(Drawables.list_separator));
		listView.setDividerHeight(10);
		List list = null;
		// A CommentsResult comes from the loader and replaces the stored list. Any other data is a
		// search subset and leaves comments untouched.
		if (data instanceof CommentsResult) {
			CommentsResult result = (CommentsResult)data;
			list = result.getComments();
			comments = list;
		} else { // When a search is done, it passes a list
			list = (List)data;
		} 

		if (CollectionUtils.isEmpty(list)) {
			_dataLoadHelper.showMessage(this, ColorIds.white, StringIds.no_comments);
			commentCount = 0;
		} else {
			setListAdapter(new ItemListAdapter(this, list, commentItemLayout, true));
			if (-1 == newCommentPosition) { // i.e. a comment has just been added
				// list.size() - 1 is the last row, for example index 4 for 5 comments.
				listView.setSelection(list.size() - 1);
				newCommentPosition = 0;
				Toast.makeText(this, StringIds.comment_added, Toast.LENGTH_SHORT).show();
			}

			commentCount = list.size();
		}

		// The hint is shown on every populate, including after searches, whenever commenting is
		// allowed.
		if (canComment) {
			UiUtil.showHint(this, StringIds.comments_message);
		}
	}

	@Override
	public String getLocalyticsTag() {
		return "Blog Entry Comment";
	}
}
