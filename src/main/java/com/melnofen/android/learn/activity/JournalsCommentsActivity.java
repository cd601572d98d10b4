/*
 * Lists the comments on one journal entry and lets the user search them, refresh them, add a
 * comment and view a comment's rich content. safeOnCreate reads the entry's identifiers and
 * permissions from the intent and registers CommentsResult; both the first load and a refresh go
 * through loadComments, and the result arrives in populateView. The full server list is kept in
 * comments, while search matches delivered to onNewIntent are shown without replacing it.
 * lastCount records how many rows are visible, so the back key can restore the full list before
 * leaving. A successful add from AddPostActivity (request code 0) triggers a reload that scrolls
 * to the last row.
 */
package com.melnofen.android.learn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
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
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.learn.uiwrapper.blog.CommentWrapper;
import com.melnofen.android.learn.util.RequestFactory;
import com.melnofen.android.learn.util.SearchUtil;
import com.melnofen.common.model.course.comment.CommentsResult;
import com.melnofen.common.util.StringUtils;

import java.util.List;

public class JournalsCommentsActivity extends ListActivityBase {
	private ListView listView;
	
	private List comments;
	private String courseBbid;
	private String groupId;
	private String blogJournalId;
	private boolean canComment;
	private boolean canCommentAnon;
	private int lastCount;
	private int selectNewOnPopulate;

	@Override
	public void safeOnCreate(Bundle savedInstanceState) {
		// Add texture background
		listView = getListView();
		listView.setBackgroundResource(Drawables.journals_comments);
		
		// Registering the list makes a long press on a row call safeOnCreateContextMenu.
		registerForContextMenu(listView);
		
		courseBbid = getIntent().getStringExtra("course_bbid");
		String courseName = getIntent().getStringExtra("course_name");
		groupId = getIntent().getStringExtra("group_id");
		String groupTitle = getIntent().getStringExtra("group_title");
		blogJournalId = getIntent().getStringExtra("blog_journal_id");
		String journalName = getIntent().getStringExtra("blog_journal_name");
		// Boolean.parseBoolean returns true only for the text "true" in any case, so an absent or
		// non-string extra leaves commenting off.
		canComment = Boolean.parseBoolean(getIntent().getStringExtra("can_comment"));
		canCommentAnon = Boolean.parseBoolean(getIntent().getStringExtra("can_comment_anon"));
		
		String commentsLabel = getString(StringIds.comments, journalName);
		
		_dataLoadHelper.setTitles(this, courseName, commentsLabel);
		_dataLoadHelper.setTitles(this, groupTitle, commentsLabel);
		_dataLoadHelper.showMessage(this, ColorIds.white, StringIds.loading);
		_dataLoadHelper.setResultType(this, CommentsResult.class);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
	    // A search query arrives as a new intent. A match list only replaces the display when it
	    // is smaller than the full list: with 7 comments, 2 matches shows 2 rows, while 7 matches
	    // leaves the list as it is. Intents without a query get the default handling.
	    String queryString = intent.getStringExtra("query");
	    if (StringUtils.isNotEmpty(queryString)) {
	    	List searchEntries = SearchUtil.searchEntries(this, queryString, comments);
	    	if (CollectionUtils.isEmpty(searchEntries)) {
	    		Toast.makeText(this, getString(StringIds.item_not_found), Toast.LENGTH_LONG).show();
	    	} else if (searchEntries.size() < comments.size()){
	    		populateView(searchEntries);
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
	 * Passing true clears _hasBeenPopulated, which disables the add and search menu items until
	 * the next populate. It also invalidates the loader's entry for this request before loading,
	 * which forces a fresh load instead of a reuse. Passing false just calls load.
	 */
	public void loadComments(boolean reload) {
		ResponseTarget rt = RequestFactory.commentsRequest(this, courseBbid, blogJournalId, groupId, false);
		if (reload) {
			_hasBeenPopulated = false;
			_dataLoadHelper.loader.invalidate(rt);
	
		}
		//reload
		_dataLoadHelper.loader.load(rt);
	}
	
	@Override
	protected void safeOnCreateOptionsMenu(Menu menu) {
		// Menu.FIRST is the id that safeOnPrepareOptionsMenu and safeOnOptionsItemSelected use to
		// find the add comment item.
		menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, StringIds.add_comment).setIcon(Drawables.menu_add_comment);
	
		UiUtil.addRefreshItem(this, menu);
		MenuItem searchMenuItem = UiUtil.addSearchItem(this, menu);
		searchMenuItem.setTitle(StringIds.search_journals_comments);
		
	}
	
	@Override
	protected void safeOnPrepareOptionsMenu(Menu menu) {
		// The add item appears only when the entry allows comments, and it stays disabled until
		// data has been shown.
		MenuItem addCommentItem = menu.findItem(Menu.FIRST).setVisible(canComment);
		addCommentItem.setEnabled(_hasBeenPopulated);
		
		MenuItem searchEntriesItem = menu.findItem(ResourceIds.menu_search);
		searchEntriesItem.setEnabled(CollectionUtils.isNotEmpty(comments) && _hasBeenPopulated);
	}
		
	@Override
	protected boolean safeOnOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if ((Menu.FIRST) == itemId) {
			// Request code 0 is the one safeOnActivityResult checks to recognise a finished add.
			Intent intent = AddPostActivity.createIntent(this, courseBbid, StringIds.comment, PostType.JournalComment, this.groupId, blogJournalId, 
					null, false, canCommentAnon, null, null, null, null);
			startActivityForResult(intent, 0);
		} else if (ResourceIds.menu_refresh == itemId) {			
			_dataLoadHelper.showMessage(this, ColorIds.white, StringIds.loading);
			loadComments(true);
			EventLogger.logEvent(this, "refresh.refresh -- Reload data from server", courseBbid);
		} else if (ResourceIds.menu_search == itemId) {
			SearchUtil.showSearch(this, comments);
		}
		
		return true;
	}
	
	@Override
	protected void safeOnCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		// Id 3 is the value safeOnContextItemSelected matches on.
		menu.add(Menu.NONE, 3, Menu.NONE, StringIds.view_rich_content);
	}
	

	@Override
	protected boolean safeOnContextItemSelected(MenuItem item) {
		boolean handled = false;
        if(item.getItemId() == 3) {
    		AdapterView.AdapterContextMenuInfo info=(AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
    		// info.position indexes the adapter currently shown, so after a search it picks from
    		// the filtered rows, not from the full comments list.
    		CommentWrapper commentItem = (CommentWrapper)getListAdapter().getItem(info.position);
    		startActivity(EmbeddedWebViewActivity.createIntent(this, commentItem.getTitle(), commentItem.getDate().text, null, commentItem.getBody()));
            handled = true;
        }
        return handled;
	}


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean consumed = true;
        // On back, a filtered view is first restored to the full list and the key is consumed. For
        // example, showing 2 of 7 comments, the first back shows all 7 and sets lastCount to 7,
        // and only the second back reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
        	SearchUtil.showSearch(this, comments);
        } else if(keyCode == KeyEvent.KEYCODE_BACK) {
        	if (CollectionUtils.isNotEmpty(comments) && lastCount < comments.size()) {
        		populateView(comments);
        	} else {
        		consumed = super.onKeyDown(keyCode, event);
        	}
		} else {
        	consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }  
	
	@Override
	protected void safeOnActivityResult(int requestCode, int resultCode,
			Intent data) {
		if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
			// add post was successful
			_dataLoadHelper.showMessage(this, ColorIds.white, StringIds.loading);			
			// -1 tells the next populateView to select the last row and show the added toast;
			// populateView resets it to 0.
			selectNewOnPopulate = -1; //We want to select the new post on populate
			loadComments(true);
		}
	}
	
	@Override
	public void populateView(Object data) {
		
		listView.setDivider(null);
		
		List newComments;
		
		// A CommentsResult from the loader replaces the stored full list. A plain List comes from
		// search or the back key and is only displayed.
		if (data instanceof CommentsResult) {
			CommentsResult result = (CommentsResult)data;
			newComments = result.getComments();
			comments = newComments;
		} else {
			newComments = (List)data;
		}
		
		// An empty list shows a message instead of the adapter, and the -1 selection flag stays
		// set until a non-empty list arrives.
		if (CollectionUtils.isEmpty(newComments)) {
			_dataLoadHelper.showMessage(this, ColorIds.white, StringIds.no_comments);
			lastCount = 0;
		} else {		
			ListAdapter adapter = new ItemListAdapter(this, newComments, LayoutIds.journals_comments, true);		
			setListAdapter(adapter);
			
			if (-1 == selectNewOnPopulate) {
				listView.setSelection(newComments.size() - 1);
				selectNewOnPopulate = 0;
				Toast.makeText(this, StringIds.comment_added, Toast.LENGTH_SHORT).show();
			}
			lastCount = newComments.size();
		}
		
		// The hint is shown on every populate while commenting is allowed, including after a
		// search or a back restore.
		if (canComment) {
			UiUtil.showHint(this, StringIds.comments_message);		
		}
		
	}	

	@Override
	public String getLocalyticsTag () {
		return "Journal Entry Comment";
	}
	
	
}
