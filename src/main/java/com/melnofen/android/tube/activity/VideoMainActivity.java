/*
 * Hosts the video screens in one content container and moves between them with fragment
 * transactions. Choosing a category opens either a subcategory list or, for a leaf, a video list.
 * Choosing a video opens its detail screen, and a search query opens a search screen. The
 * action-bar drop-down lists all videos, then the search when there is a query, then the current
 * category when there is one, and onNavigationItemSelected maps each drop-down position to one of
 * three logical slots. showingVideoList and the static layoutState are kept across recreation
 * through the saved instance state.
 */
package com.melnofen.android.tube.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.melnofen.android.core.activity_helpers.CategoryActivity;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.RequestExecutor;
import com.melnofen.android.ids.AnimIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.tube.model.VideoCategory;
import com.melnofen.android.tube.model.VideoEntry;
import com.melnofen.common.AppLog;
import com.melnofen.common.util.StringUtils;

import java.util.List;

/**
 * Show videos
 */
public class VideoMainActivity extends CategoryActivity implements VideoItemClickListener
{
    /**
     * 0 shows video lists as a list and 1 as a grid. The field is static, so every
     * VideoListFragment shares it and it outlives a single activity instance within the process.
     */
    public static int layoutState = 0;
    
    /**
     * True when the last category opened was a leaf; it decides which back-stack name navigation
     * slot 2 returns to.
     */
    protected boolean showingVideoList;

    /**
     * The title of the video whose detail is shown, null on the other screens.
     */
    public String title;

    @Override
    public void safeOnCreate(Bundle savedInstanceState)
    {

        super.safeOnCreate(savedInstanceState);
        // Assigned after super.safeOnCreate, so it overrides any value set there.
        searchHintId = StringIds.videos_search_hint;

        if (savedInstanceState != null)
        {
            this.showingVideoList = savedInstanceState.getBoolean("IS_VIDEO_LIST");
            // The shared layout choice is restored together with the list flag, before navigation
            // is built.
            VideoMainActivity.layoutState = savedInstanceState.getInt("LAYOUT_STATE");
        }

        
        
        this.setupNavigation(this.navigationIndex, savedInstanceState != null);
    }

    @Override
    public void safeOnSaveInstanceState(Bundle outState)
    {
        super.safeOnSaveInstanceState(outState);

        outState.putBoolean("IS_VIDEO_LIST", this.showingVideoList);
        outState.putInt("LAYOUT_STATE", VideoMainActivity.layoutState);
        ActionBar ab = this.getSupportActionBar();
        int navIndex = ab.getSelectedNavigationIndex();
        // With no search query, an index above 0 is stored one higher, and setupNavigation undoes
        // this under the same condition. For example, 1 is saved as 2 and selected again as 1, so
        // both steps must see the same searchQuery.
        outState.putInt("NAVIGATION_INDEX", (navIndex > 0 && StringUtils.isEmpty(this.searchQuery)) ? navIndex + 1 : navIndex);
    }
    
    @Override
    protected FragmentManager.OnBackStackChangedListener createBackStackListener()
    {
        // Back-stack changes are handled by VideoMainBackStackListener, which is given this
        // activity.
        return new VideoMainBackStackListener(this);
    }
    
    // Configure the navigation list
    @Override
    protected boolean setupNavigation(int selectedNavigationItem, boolean fromStateReset)
    {
        if (!super.setupNavigation(selectedNavigationItem,  fromStateReset))
        {
            // Not called from super so configure the nav here
            ActionBar ab = this.getSupportActionBar();

            // Example: with query "cats" and category "Music" the entries are all videos, the
            // search for cats, then Music; with no query they are all videos, then Music.
            final List items = CollectionUtils.newList();

            items.add(this.getString(StringIds.navigation_allvideos));

            if (this.searchQuery != null && !StringUtils.isEmpty(this.searchQuery))
            {
                items.add(this.getResources().getString(StringIds.navigation_search, this.searchQuery));
            }

            if (this.categoryName != null && !StringUtils.isEmpty(this.categoryName))
            {
                items.add(this.categoryName);
            }

            ArrayAdapter adapter = new ArrayAdapter(this, LayoutIds.standard_navigation_list_item, items);
            
            // Inverse of the shift in safeOnSaveInstanceState.
            int updatedNavIndex = (selectedNavigationItem > 0 && StringUtils.isEmpty(this.searchQuery)) ? selectedNavigationItem - 1 : selectedNavigationItem;
            
            // Selections from this list come back to this activity's onNavigationItemSelected.
            ab.setListNavigationCallbacks(adapter, this);
            ab.setSelectedNavigationItem(updatedNavIndex);
        }
        
        // Always reports the navigation as set up, whichever class did the work.
        return true;
    }

    @Override
    public void showSearch()
    {
        // Without a query nothing happens and the current screen stays.
        if (!StringUtils.isEmpty(this.searchQuery))
        {
            FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);

            // Naming the back-stack entry after the query gives each distinct query its own entry
            // name.
            String backStackName = VideoSearchFragment.class.getName() + this.searchQuery;

            Bundle args = new Bundle();
            args.putString("SEARCH_QUERY", this.searchQuery);

            //add the fragment to the backstack, so the user can go back to it on back press
            VideoSearchFragment fragment = new VideoSearchFragment();
            fragment.setArguments(args);

            // replace removes the current content fragment, and the back-stack entry lets the back
            // button restore it.
            ft.replace(ResourceIds.content_fragment, fragment, backStackName);
            ft.addToBackStack(backStackName);

            ft.commit();
        }
    }

    @Override
    public void onVideoSelected(VideoEntry videoEntry, int fromList)
    {
        // A null entry is only logged; the screen does not change.
        if (videoEntry == null)
        {
            AppLog.info("video is null");
        }
        else
        {
            Bundle args = new Bundle();
            args.putString("VIDEO_TITLE", videoEntry.getTitle());
            // Counts are formatted into display text here, so the detail fragment receives strings
            // that are ready to show.
            args.putString("VIDEO_NUM_RATINGS", this.getResources().getString(StringIds.num_ratings, videoEntry.getRatingCount()));
            args.putInt("VIDEO_STAR_IMAGE", videoEntry.getImageResource());
            args.putString("VIDEO_IMAGE_URL", videoEntry.getImageUrl());
            args.putString("VIDEO_DESCRIPTION", videoEntry.getDescription());
            args.putString("VIDEO_UPLOADED_BY", this.getResources().getString(StringIds.uploaded_by, videoEntry.getUploader()));
            // A missing date becomes an empty string instead of null.
            args.putString("VIDEO_UPLOAD_DATE", videoEntry.getDate() != null?videoEntry.getDate().value:"");
            args.putString("VIDEO_NUM_FAVORITES", this.getResources().getString(StringIds.numfavorites, videoEntry.getFavoriteCount()));
            args.putString("VIDEO_NUM_VIEW", this.getResources().getString(StringIds.views, videoEntry.getViewCount()));
            args.putString("VIDEO_PROVIDED_BY", this.getResources().getString(StringIds.provided, videoEntry.getProvider()));
            args.putString("VIDEO_THREEGP_URL", videoEntry.getThreegpUrl());
            args.putString("VIDEO_CONTENT_URL", videoEntry.getContentUrl());
            // fromList is passed on unchanged as the detail fragment's source index.
            args.putInt(VideoDetailFragment.sourceFragmentKey, fromList);

            VideoDetailFragment fragment = new VideoDetailFragment();
            fragment.setArguments(args);

            FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(AnimIds.slide_in_right, AnimIds.slide_out_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            ft.replace(ResourceIds.content_fragment, fragment, VideoDetailFragment.class.getName());
            // The entry has no name, so popping back by name in navigation slot 2 goes past the
            // detail screen to the list beneath it.
            ft.addToBackStack(null);
            ft.commit();
        }
    }

	@Override
	public void onCategorySelected(Object categoryObj) {
		VideoCategory category = (VideoCategory) categoryObj;
        if (category == null){
            AppLog.info("video category is null");
        }else{
            // The id and the display name are both the category's name;
            // VideoCategoryListFragment.findChildren matches categoryId against names, so the two
            // must agree.
            this.categoryId = category.getName();
            this.categoryName = category.getName();

            // Example: a category with children opens VideoCategoryListFragment to show them; a
            // leaf opens VideoListFragment to show its videos.
            boolean isVideoList = !category.hasChildren();

            Fragment fragment;
            String backStackName;
            Bundle args = new Bundle();
            args.putString("category_id", this.categoryId);
            args.putString("category_name", this.categoryName);

            if (isVideoList)
            {
                fragment = new VideoListFragment();
                // Uses the same name format as navigation slot 2, so that slot can pop back to
                // this entry.
                backStackName =  VideoListFragment.class.getName() + this.categoryId;
                // Recorded so that navigation slot 2 builds the matching back-stack name.
                this.showingVideoList = true;
            }
            else
            {
                fragment = new VideoCategoryListFragment();
                backStackName =  VideoCategoryListFragment.class.getName() + this.categoryId;
                this.showingVideoList = false;
            }

            fragment.setArguments(args);

            FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(AnimIds.slide_in_right, AnimIds.slide_out_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            ft.replace(ResourceIds.content_fragment, fragment, backStackName);
            ft.addToBackStack(backStackName);
            ft.commit();
        }
		
	}
    
    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId)
    {
        // The base class returns true for positions it has already handled.
        if (!super.onNavigationItemSelected(itemPosition,  itemId))
        {
            // Not handled by super so handle here.
            RequestExecutor.clearCache();
            FragmentManager fm = this.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
            Fragment fragmentToLoad = null;
            String backStackName = "";
            
            // Logical slots are 0 for all videos, 1 for search and 2 for the current category.
            // With no search query, a position above 0 moves up one, so 1 becomes 2.
            int updatedItemPositon = (itemPosition > 0 && StringUtils.isEmpty(this.searchQuery)) ? itemPosition + 1 : itemPosition;
            
            // Example: with no query, position 1 becomes slot 2; with a query, position 1 stays
            // slot 1.
            switch (updatedItemPositon)
            {
                case 0:
                    this.showingVideoList = false;
                    backStackName = VideoCategoryListFragment.class.getName();
                    fragmentToLoad = new VideoCategoryListFragment();
                    // Only this slot commits a new fragment, and its entry is named by class
                    // alone, without a category id.
                    ft.addToBackStack(backStackName);
                    break;
                case 1:
                    // showSearch runs its own transaction; the one begun above is never committed.
                    this.showSearch();
                    return true;
                case 2:
                    backStackName = this.showingVideoList ? VideoListFragment.class.getName() + this.categoryId : VideoCategoryListFragment.class.getName() + this.categoryId;
                    // Flag 0 pops the entries above the named one and leaves it shown; if no entry
                    // has that name, nothing is popped.
                    fm.popBackStackImmediate(backStackName, 0);
                    return true;
            }

            // A slot outside 0 to 2 leaves fragmentToLoad null and returns here without a
            // transaction.
            if (fragmentToLoad == null || StringUtils.isEmpty(backStackName))
            {
                return true;
            }

            ft.replace(ResourceIds.content_fragment, fragmentToLoad, backStackName);
            ft.commit();
        }

        // Every path reports the selection as handled.
        return true;
    }

}
