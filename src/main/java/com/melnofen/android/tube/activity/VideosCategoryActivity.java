/*
 * Shows one level of the video category tree and moves down it. Every screen fetches the full
 * category list, then keeps only the children of the category named in PARENT_CATEGORY_NAME; with
 * no name, it uses the default label and keeps everything. Tapping a category opens another of
 * these screens if it has sub-categories, and VideoListActivity otherwise. A level holding exactly
 * one category is skipped: the screen forwards to that category's target and finishes.
 */
package com.melnofen.android.tube.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melnofen.platform.analytics.tracking.AnalyticsTracker;
import com.melnofen.common.model.links.CategoryListTask;
import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.core.util.Toaster;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.MenuIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.tube.model.VideoCategory;
import com.melnofen.android.tube.requests.TubeRequests;

import java.util.Iterator;
import java.util.List;

/**
 * Displays list of categories
 */
public class VideosCategoryActivity extends ListActivityBase {

  /**
   * Also read by VideoListActivity, which takes the same extra as the category whose videos it
   * loads.
   */
  public static final String PARENT_CATEGORY_NAME = "PARENT_CATEGORY_NAME";
  private static final int ITEM_LAYOUT = LayoutIds.videos_category_item;
  private static final int DEFAULT_PARENT_CATEGORY_NAME_RES_ID = StringIds.categories;

  private List _categoryList = null;
  private String _currentParentCategoryName = null;

  @Override
  public void safeOnCreate(Bundle savedInstanceState) {
    AnalyticsTracker.trackCategoriesView(TrackingHelper.getTracker(this));
    setContentView(LayoutIds.video_list_screen);
    TextView headerTitle = (TextView) findViewById(ResourceIds.list_header_title);

    setDefaultKeyMode(Activity.DEFAULT_KEYS_SEARCH_LOCAL);
    Intent intent = getIntent();

    if (intent.hasExtra(PARENT_CATEGORY_NAME)) {
      _currentParentCategoryName = intent.getStringExtra(PARENT_CATEGORY_NAME);
    } else {
      // With no extra, the header shows the default label, and
      // findSubCategoriesMatchingCurrentParent then keeps the whole list.
      _currentParentCategoryName = getResources().getString(DEFAULT_PARENT_CATEGORY_NAME_RES_ID);
    }

    headerTitle.setText(_currentParentCategoryName);
    _dataLoadHelper.showLoading(this, ColorIds.white, StringIds.loading, true);
    _dataLoadHelper.loadData(this, CategoryListTask.class);
  }

  @Override
  protected void safeOnCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(MenuIds.vide_search_menu, menu);
  }

  @Override
  protected boolean safeOnOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == ResourceIds.search_video) {
      onSearchRequested();
    }
    return true;
  }

  @Override
  protected void populateView(Object data) {
    getListView().setDivider(getResources().getDrawable(Drawables.dialog_separator));
    getListView().setDividerHeight(2);

    if (data != null) {
      CategoryListTask response = (CategoryListTask) data;
      _categoryList = response.getCategories();

      if (_currentParentCategoryName != null) {
        _categoryList = findSubCategoriesMatchingCurrentParent(_categoryList);
      }
      // If there is only one category to choose from, auto-select it and move on to the next screen.
      if (_categoryList.size() == 1) {
        // With a single choice, the next screen opens straight away, and finish removes this one
        // so Back does not return to it.
        startActivity(getIntentBasedOnNumberOfChildren((VideoCategory) _categoryList.get(0)));
        finish();
      } else {
    	// List positions match _categoryList, which safeOnListItemClick relies on to find the
    	// tapped category.
    	setListAdapter(new ItemListAdapter(this, _categoryList, ITEM_LAYOUT));
        Toaster.showToast(this, StringIds.press_menu_to_search_videos);
      }
    }
  }

  private List findSubCategoriesMatchingCurrentParent(List currentCategories) {
    // At the top level, the default label means no filtering: the full fetched list is returned.
    if (_currentParentCategoryName.equals(getString(DEFAULT_PARENT_CATEGORY_NAME_RES_ID))) return _categoryList;
    List result = null;
    for (Iterator iter = currentCategories.iterator(); iter.hasNext();) {
      VideoCategory category = (VideoCategory) iter.next();
      // The search is depth-first: names at this level are checked first, then each child list is
      // searched in turn. With [Music(Rock, Pop)] and parent "Rock", no top-level name matches,
      // the search recurses into Music's children, and Rock's children are returned.
      if (category.getName().equals(_currentParentCategoryName)) {
        return category.getChildren();
      }
    }

    for (Iterator iter = currentCategories.iterator(); iter.hasNext();) {
      VideoCategory category = (VideoCategory) iter.next();
      if (category.hasChildren()) {
        result = findSubCategoriesMatchingCurrentParent(category.getChildren());
        // A nested match counts only when its child list is non-empty; otherwise the search
        // continues with the next sibling.
        if (CollectionUtils.isNotEmpty(result)) {
          return result;
        }
      }
    }

    // When no category with the current parent name is found, the result is null.
    return null;
  }

  @Override
  public void safeOnDestroy() {
    // Drops the answers of this screen's loads still running.
    _dataLoadHelper.loader.cancelAll();
  }

  @Override
  public void startDataLoad() {
    // Each level requests the whole category list and filters it locally in populateView.
    ResponseTarget req = TubeRequests.getCategories(this);
    _dataLoadHelper.loader.load(req);
  }

  @Override
  public void safeOnListItemClick(ListView l, View v, int position, long id) {
    VideoCategory category = (VideoCategory) _categoryList.get(position);
    startActivity(getIntentBasedOnNumberOfChildren(category));
  }

  /**
   * Opens another category list for a category with sub-categories, otherwise the video list. A
   * chain of single children is skipped. If A has only B and B has only C, and C has none, C's
   * video list opens directly. getChildren() must never be null, even for leaves.
   */
  private Intent getIntentBasedOnNumberOfChildren(VideoCategory category) {

    // A category without children leads to its video list.
    Class<?> targetClass = VideoListActivity.class;

    if (category.hasChildren()) {
      targetClass = VideosCategoryActivity.class;
    }

    Intent nextScreenIntent = new Intent(this, targetClass);

    // With exactly one child, the intent built for that child is returned in place of this
    // category's own intent, recursively.
    if (category.getChildren().size() == 1) {
      // Skip straight past the only sub category
      VideoCategory subCategory = (VideoCategory) category.getChildren().get(0);
      Intent subIntent = new Intent(this, VideoListActivity.class);
      subIntent.putExtra(PARENT_CATEGORY_NAME, subCategory.getName());

      nextScreenIntent = getIntentBasedOnNumberOfChildren(subCategory);
    } else {
      // The name passed on becomes the next screen's parent name, whether that screen is another
      // category level or a video list.
      nextScreenIntent.putExtra(PARENT_CATEGORY_NAME, category.getName());
    }
    return nextScreenIntent;
  }
}
