package com.melnofen.android.tube.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.melnofen.common.util.StringUtils;
import com.melnofen.android.ids.ResourceIds;

/**
 * Listens to changes of the back stack. When the stack is back at its initial depth the
 * activity handles a back press; otherwise the data of the new top fragment is copied back
 * into the activity and its screen is updated.
 */
class VideoMainBackStackListener implements FragmentManager.OnBackStackChangedListener {
    final VideoMainActivity mainActivity;

    VideoMainBackStackListener(VideoMainActivity mainActivity) {
      this.mainActivity = mainActivity;
   }

  @Override
  public void onBackStackChanged() {
      Fragment fragment;
      FragmentManager manager = this.mainActivity.getSupportFragmentManager();

      // Without a fragment manager there is nothing to sync.
      if (manager == null) {
         return;
      }

      // Equal counts mean every entry pushed since the activity recorded its starting depth has
      // been popped.
      boolean isRoot = (this.mainActivity.backStackCount == manager.getBackStackEntryCount());

      if (isRoot) {
         // Back at the initial entry: let the activity handle the back press
         this.mainActivity.onBackPressed();
      }
      // Remove the title of the current data container
      else {
         // Cleared for every fragment; only the detail branch sets it again.
         this.mainActivity.title = null;

         // Update the UI with that of the fragment
         fragment = manager.findFragmentById(ResourceIds.content_fragment);

         // The setupNavigation codes used here are 0 for top-level categories, 1 for search, 2 for a
         // category's list and -1 for video detail.
         if (fragment instanceof VideoSearchFragment) {
            // Get the query
            VideoSearchFragment search = (VideoSearchFragment) fragment;
            this.mainActivity.searchQuery = search.searchQuery;

            this.mainActivity.setupNavigation(1, true);
         } else if (fragment instanceof VideoCategoryListFragment) {
            // Get parent info
            VideoCategoryListFragment list = (VideoCategoryListFragment) fragment;
            // showingVideoList tells which list the category's drop-down entry pops back to.
            this.mainActivity.showingVideoList = false;
            this.mainActivity.categoryId = list.categoryId;
            this.mainActivity.categoryName = list.categoryName;

            // No parent category means the top level categories
            if (StringUtils.isEmpty(this.mainActivity.categoryId)) {
               this.mainActivity.setupNavigation(0, true);
            } else {
               this.mainActivity.setupNavigation(2, true);
            }
         } else if (fragment instanceof VideoListFragment) {
            // Get parent info
            VideoListFragment list = (VideoListFragment) fragment;
            this.mainActivity.showingVideoList = true;
            this.mainActivity.categoryId = list.categoryId;
            this.mainActivity.categoryName = list.categoryName;

            this.mainActivity.setupNavigation(2, true);
         } else if (fragment instanceof VideoDetailFragment) {
            // Get title
            VideoDetailFragment video = (VideoDetailFragment) fragment;
            this.mainActivity.title = video.title;

            this.mainActivity.setupNavigation(-1, true);
         }
      }
  }
}
