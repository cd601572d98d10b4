/*
 * Lists the videos of one category, or the results of a search, and opens VideoDetailActivity for
 * a tapped video. They appear in a ListView when layoutType is 0 and in a GridView otherwise.
 * initView sets the layout and header, then starts the load the intent calls for. A
 * PARENT_CATEGORY_NAME extra leads to _dataLoadHelper.loadData, with startDataLoad requesting that
 * category, while a search action is loaded by handleIntent. Answers arrive in populateView as a
 * ContentListResponse, which gets a fresh ItemListAdapter. The options menu flips layoutType and
 * rebuilds the whole view, and the LAYOUT_STATE bundle key keeps the choice across recreation.
 */
package com.melnofen.android.tube.activity;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.melnofen.common.AppLog;
import com.melnofen.platform.response.json.tube.ContentListResponse;
import com.melnofen.android.core.activity_helpers.BaseLifecycleActivity;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.core.util.Toaster;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.MenuIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.tube.model.VideoEntry;
import com.melnofen.android.tube.requests.TubeRequests;
import com.melnofen.android.tube.requests.VideoDetailData;

import java.util.List;

/**
 * Displays list of videos
 */
public class VideoListActivity extends BaseLifecycleActivity implements AdapterView.OnItemClickListener {

   private static final int previewItemLayout = LayoutIds.video_preview_item;
   private static final int gridItemLayout = LayoutIds.grid_screen_item;

   private List videos = CollectionUtils.newList();
   private String parentCategoryName = null;
   private TextView headerTitle = null;
   /**
    * Starts as an empty string rather than null; handleIntent only loads a search while this is
    * non-null.
    */
   private String searchQuery = "";
   /**
    * Set by handleIntent just before a search load, then read and cleared by populateView. Only a
    * search answer rewrites the header as results or no results.
    */
   private boolean isSearchResult = false;
   private ItemListAdapter adapter = null;
   private AbsListView listView = null;

   /**
    * initView, the options menu and populateView all branch on this: 0 means list, any other value
    * means grid.
    */
   private int layoutType = 0;

   @Override
   public void safeOnCreate(Bundle savedInstanceState) {

      // Restore state if there's any
      if ((savedInstanceState != null) && (savedInstanceState.containsKey("LAYOUT_STATE"))) {
         layoutType = savedInstanceState.getInt("LAYOUT_STATE");
      } else {
         layoutType = 0;
      }

      _dataLoadHelper.setResultType(this, ContentListResponse.class);
      setDefaultKeyMode(Activity.DEFAULT_KEYS_SEARCH_LOCAL);
      initView();
   }

   @Override
   public void safeOnSaveInstanceState(Bundle outState) {
      // Save the current layout state
      outState.putInt("LAYOUT_STATE", layoutType);
   }

   private void initView() {
      // Init
      isSearchResult = false;

      // Set the layout type
      if (layoutType == 0) {
         // The list and grid layouts find their views by different ids, so listView is looked up
         // again each time the content view is replaced.
         setContentView(LayoutIds.video_list_screen);
         listView = (ListView) findViewById(android.R.id.list);
      } else {
         setContentView(LayoutIds.video_grid_screen);
         listView = (GridView) findViewById(ResourceIds.video_grid);
      }
      // The click listener and header must be bound again here because setContentView has replaced
      // the previous views.
      listView.setOnItemClickListener(this);
      headerTitle = (TextView) findViewById(ResourceIds.list_header_title);

      Intent intent = getIntent();
      // The messages go to the results_text of the layout just set.
      _dataLoadHelper.setViews(null, null);
      _dataLoadHelper.showLoading(this, ColorIds.white, StringIds.loading, true);

      // A category screen keeps the name, which startDataLoad later uses for its request.
      if (intent.hasExtra(VideosCategoryActivity.PARENT_CATEGORY_NAME)) {
         parentCategoryName = intent.getExtras().getString(VideosCategoryActivity.PARENT_CATEGORY_NAME);
         headerTitle.setText(parentCategoryName);
         _dataLoadHelper.loadData(this, ContentListResponse.class);
      } else if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
         searchQuery = intent.getStringExtra(SearchManager.QUERY);
         headerTitle.setText(getResources().getString(StringIds.searching_videos, searchQuery));
      }
      // handleIntent acts only on ACTION_SEARCH, so for a category intent this call does nothing.
      handleIntent(intent);
   }

   @Override
   protected void safeOnPrepareOptionsMenu(Menu menu) {
      menu.clear();
      getMenuInflater().inflate(MenuIds.video_menu, menu);
      // Index 1 is the second item of video_menu; its title and icon offer the layout that is not
      // currently shown.
      MenuItem item = menu.getItem(1);
      if (layoutType == 0) {
         item.setTitle(getString(StringIds.grid_layout));
         item.setIcon(Drawables.menu_gridview);
      } else {
         item.setTitle(getString(StringIds.list_layout));
         item.setIcon(Drawables.menu_listview);
      }
   }

   @Override
   protected boolean safeOnOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == ResourceIds.search_video) {
         onSearchRequested();
      } else if (item.getItemId() == ResourceIds.layout_type) {
         // Switch layout type
         if (item.getTitle().equals(getString(StringIds.list_layout))) {
            layoutType = 0;
            // initView replaces the content view and starts the load again from the current
            // intent, so switching layout also reloads the videos.
            initView();
         } else {
            layoutType = 1;
            initView();
         }
      }
      return true;
   }

   @Override
   protected void populateView(Object data) {
      // Dividers apply only to the ListView; the grid layout has no divider setting.
      if (layoutType == 0) {
         ((ListView) listView).setDivider(getResources().getDrawable(Drawables.dialog_separator));
         ((ListView) listView).setDividerHeight(2);
      }
      if (data != null) {
         ContentListResponse response = (ContentListResponse) data;
         videos = response.getVideos();
         if (layoutType == 0) {
            // The item layout follows the current layout type, so each adapter is built for the
            // view it is attached to.
            adapter = new ItemListAdapter(this, videos, previewItemLayout);
         } else {
            adapter = new ItemListAdapter(this, videos, gridItemLayout);
         }
         listView.setAdapter(adapter);
         adapter.notifyDataSetChanged();

         if (isSearchResult) {
            // For a search answer, the header becomes search_results if any videos came back, and
            // no_results for an empty list.
            if (videos.size() > 0) {
               headerTitle.setText(getResources().getString(StringIds.search_results));
            }

            else {
               headerTitle.setText(getResources().getString(StringIds.no_results));
            }
         }
      }
      // The toast is shown after every populate, including when data is null.
      Toaster.showToast(this, StringIds.press_menu_to_change_layout_videos);
      isSearchResult = false;

      _hasBeenPopulated = false;
   }

   @Override
   public void safeOnDestroy() {
      // Drops the answers of this screen's loads still running.
      _dataLoadHelper.loader.cancelAll();
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
      // The adapter's items are the VideoEntry objects from the response, so the cast matches what
      // populateView supplied.
      VideoEntry video = (VideoEntry) parent.getItemAtPosition(position);

      // Video detail data

      VideoDetailData detail = new VideoDetailData();
      detail.title = video.getTitle();
      // Counts and names are formatted here through string resources, so the detail screen only
      // sets text.
      detail.numRatings = getResources().getString(StringIds.num_ratings, video.getRatingCount());
      detail.starsResource = video.getImageResource();
      detail.previewImageUrl = video.getThumbnailUrl();
      detail.description = video.getDescription();
      detail.uploadedBy = getResources().getString(StringIds.uploaded_by, video.getUploader());
      // With no date, the age becomes an empty string instead of null.
      detail.uploadedAge = video.getDate() != null ? video.getDate().value : "";
      detail.numFavorites = getResources().getString(StringIds.numfavorites, video.getFavoriteCount());
      detail.numViews = getResources().getString(StringIds.views, video.getViewCount());
      detail.provider = getResources().getString(StringIds.provided, video.getProvider());
      detail.dracUrl = video.getContentUrl();
      // VideoDetailActivity plays the content URL when it is present and falls back to this 3gp
      // URL otherwise.
      detail.link3gp = video.getThreegpUrl();

      Intent intent = new Intent(this, VideoDetailActivity.class);
      intent.putExtra("VIDEO_DETAIL_DATA", detail);
      this.startActivity(intent);
   }

   @Override
   protected void onNewIntent(Intent intent) {
      // setIntent comes first so that getIntent, used in handleIntent, refers to the new search
      // intent.
      setIntent(intent);
      handleIntent(intent);
   }

   private void handleIntent(Intent intent) {
      try {
         if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            if (searchQuery != null) {
               if (adapter != null) {
                  videos = null;
                  listView.setAdapter(adapter);
               }

               searchQuery = intent.getStringExtra(SearchManager.QUERY);
               // The query is written back into the activity's current intent so later reads of
               // that intent see the latest search.
               getIntent().putExtra(SearchManager.QUERY, searchQuery);
               headerTitle.setText(getResources().getString(StringIds.searching_videos, searchQuery));
               _dataLoadHelper.showLoading(this, ColorIds.white, StringIds.loading, true);
               isSearchResult = true;
               _hasBeenPopulated = false;
               ResponseTarget req = TubeRequests.searchContent(this, searchQuery);
              // Cancelling first drops any earlier load still running, so only this search's
              // answer reaches populateView.
              _dataLoadHelper.loader.cancelAll();
              _dataLoadHelper.loader.load(req);
            }
         }
      } catch (Exception e) {
         // Any failure while handling the intent is logged with the intent and not rethrown.
         AppLog.error("Unable to load handle intent <" + intent + ">", e);
      }
   }

   @Override
   public void startDataLoad() {
      // parentCategoryName is still null when the screen was opened by a search, which
      // handleIntent loads instead.
      if (parentCategoryName != null) {
         ResponseTarget req = TubeRequests.getCategoryContent(this, parentCategoryName);
         _dataLoadHelper.loader.load(req);
      }
   }

}
