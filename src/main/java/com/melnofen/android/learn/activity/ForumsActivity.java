/*
 * Lists a course group's discussion forums, lets the user search them, and opens either a forum's
 * threads or its rich content. safeOnCreate reads the course and group extras and shows a loading
 * message. startDataLoad then requests the forum list, and populateView receives either the full
 * ForumListResponse or a filtered List from a search. The full list is kept in forums while
 * forumCount records how many rows are showing, so a count below the list size means search
 * results are displayed and Back restores the whole list instead of leaving.
 */
package com.melnofen.android.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.melnofen.android.core.activity_helpers.EmbeddedWebViewActivity;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.EventLogger;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.core.util.UiUtil;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.learn.util.RequestFactory;
import com.melnofen.android.learn.util.SearchUtil;
import com.melnofen.common.analytics.events.UsageEvents;
import com.melnofen.common.data.model.discussion.ForumItem;
import com.melnofen.common.data.model.discussion.ForumListResponse;
import com.melnofen.common.util.StringUtils;

import java.util.List;

public class ForumsActivity extends ListActivityBase {
   private static final int listItemLayout = LayoutIds.discussion_list_item;
   private String           courseBbid     = "";
   private String           courseName     = "";
   private String           groupId        = "";
   private String           groupTitle     = "";
   /**
    * Full forum list from the last server response. Search results never replace it, and it is
    * unset until the first response arrives.
    */
   private List             forums;
   /**
    * Number of rows in the current adapter, or zero when the empty message shows. It is compared
    * with forums.size() to detect a filtered view.
    */
   private int              forumCount;

   @Override
   public void safeOnCreate(Bundle savedInstanceState) {
      this.courseBbid = this.getIntent().getStringExtra("course_bbid");
      this.courseName = this.getIntent().getStringExtra("course_name");
      this.groupTitle = this.getIntent().getStringExtra("group_title");
      this.groupId = this.getIntent().getStringExtra("group_id");
      String subtitle = CourseMapActivity.getToolTitle(StringIds.forums, this);
      // Registers the list so a long press opens the menu built in safeOnCreateContextMenu.
      this.registerForContextMenu(this.getListView());
      this._dataLoadHelper.setTitles(this, this.courseName, subtitle);
      this._dataLoadHelper.setTitles(this, this.groupTitle, subtitle);
      this._dataLoadHelper.showMessage(this, ColorIds.white, StringIds.loading);
      // Tells the load helper which response type to deliver to populateView.
      this._dataLoadHelper.setResultType(this, ForumListResponse.class);
   }

   @Override
   protected void onNewIntent(Intent intent) {
      // Search queries come back to this activity as a new intent carrying a query extra; any
      // other new intent goes to the base class.
      String query = intent.getStringExtra("query");
      if (StringUtils.isNotEmpty(query)) {
         List matches = SearchUtil.searchEntries(this, query, this.forums);
         if (CollectionUtils.isEmpty(matches)) {
            Toast.makeText(this, this.getString(StringIds.item_not_found), Toast.LENGTH_LONG).show();
         } else if (matches.size() < this.forums.size()) {
            this.populateView(matches);
         }
      } else {
         super.onNewIntent(intent);
      }

   }

   @Override
   public void startDataLoad() {
      this.loadForums(false);
   }

   private void loadForums(boolean forceReload) {
      if (forceReload) {
         // Clearing the populated flag and invalidating the cached request make the load below
         // fetch fresh data instead of reusing a cached response.
         this._hasBeenPopulated = false;
         this._dataLoadHelper.loader.invalidate(RequestFactory.forums(this, this.courseBbid, this.groupId));
      }

      ResponseTarget target = RequestFactory.forums(this, this.courseBbid, this.groupId);
      this._dataLoadHelper.loader.load(target);
   }

   @Override
   public void safeOnListItemClick(ListView listView, View view, int position, long id) {
      // The adapter position indexes whichever list is showing, full or filtered, so the tapped
      // forum is always the visible row.
      ForumItem forum = (ForumItem)listView.getAdapter().getItem(position);
      this.startActivity(ThreadsActivity.createIntent(this.courseBbid, this.courseName, this.groupId, this.groupTitle, forum.getForumId(), forum.getTitle(), this));
   }

   @Override
   protected void safeOnCreateOptionsMenu(Menu menu) {
      UiUtil.addRefreshItem(this, menu);
      MenuItem searchItem = UiUtil.addSearchItem(this, menu);
      searchItem.setTitle(StringIds.search_forums);
   }

   @Override
   protected void safeOnPrepareOptionsMenu(Menu menu) {
      MenuItem searchItem = menu.findItem(ResourceIds.menu_search);
      // Search stays disabled until a non-empty forum list has been loaded and shown.
      searchItem.setEnabled(CollectionUtils.isNotEmpty(this.forums) && this._hasBeenPopulated);
   }

   @Override
   protected boolean safeOnOptionsItemSelected(MenuItem item) {
      if (ResourceIds.menu_refresh == item.getItemId()) {
         // The loading message replaces the list until the forced reload delivers a new response.
         this._dataLoadHelper.showMessage(this, ColorIds.white, StringIds.loading);
         this.loadForums(true);
         EventLogger.logEvent(this, "refresh.refresh -- Reload data from server", this.courseBbid);
      } else if (ResourceIds.menu_search == item.getItemId()) {
         SearchUtil.showSearch(this, this.forums);
      }

      // Returns true for every item, including ones neither branch handles.
      return true;
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      boolean handled;
      if (keyCode == KeyEvent.KEYCODE_SEARCH) {
         SearchUtil.showSearch(this, this.forums);
         handled = true;
      } else if (keyCode == KeyEvent.KEYCODE_BACK && CollectionUtils.isNotEmpty(this.forums) && this.forumCount < this.forums.size()) {
         this.populateView(this.forums);
         handled = true;
      } else {
         handled = super.onKeyDown(keyCode, event);
      }

      return handled;
   }

   @Override
   protected void safeOnCreateContextMenu(ContextMenu menu, View view, ContextMenuInfo menuInfo) {
      // Item id 1 is the only context entry and is the id matched in safeOnContextItemSelected.
      menu.add(Menu.NONE, 1, Menu.NONE, StringIds.view_rich_content);
   }

   @Override
   protected boolean safeOnContextItemSelected(MenuItem item) {
      boolean handled = false;
      if (item.getItemId() == 1) {
         android.widget.AdapterView.AdapterContextMenuInfo menuInfo = (android.widget.AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
         // The long-pressed row's adapter item is cast to ForumItem.
         ForumItem content = (ForumItem)this.getListAdapter().getItem(menuInfo.position);
         // Opens the forum's rich content in an embedded web view titled with the forum title.
         Intent intent = EmbeddedWebViewActivity.createIntent(this, content.getTitle(), null, null, content.getRichContent());
         this.startActivity(intent);
         handled = true;
      }

      return handled;
   }

   @Override
   public void populateView(Object data) {
      List items;
      if (data instanceof ForumListResponse) {
         ForumListResponse response = (ForumListResponse)data;
         items = response.getForums();
         // Only a server response replaces the stored list; a List passed in from search or Back
         // leaves forums untouched.
         this.forums = items;
      } else {
         items = (List)data;
      }

      if (CollectionUtils.isEmpty(items)) {
         this._dataLoadHelper.showMessage(this, ColorIds.white, StringIds.no_forums);
         // Zero here keeps the Back check from treating the empty state as a filtered view.
         this.forumCount = 0;
      } else {
         ItemListAdapter adapter = new ItemListAdapter(this, items, listItemLayout, true);
         this.setListAdapter(adapter);
         this.forumCount = items.size();
      }
   }

   static Intent createIntent(Context context, String courseBbid, String courseName, String groupId, String groupTitle) {
      // Records a forums-opened usage event each time an intent is built, before the activity
      // starts.
      UsageEvents.trackForumsOpened(TrackingHelper.getTracker(context));
      Intent intent = new Intent(context, ForumsActivity.class);
      intent.putExtra("course_bbid", courseBbid);
      intent.putExtra("course_name", courseName);
      intent.putExtra("group_id", groupId);
      intent.putExtra("group_title", groupTitle);
      return intent;
   }

   @Override
   public String getLocalyticsTag() {
      return "Discussions";
   }
}
