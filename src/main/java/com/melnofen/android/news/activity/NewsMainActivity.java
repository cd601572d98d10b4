/*
 * Hosts the news screens as fragments in one content area, switched by an action-bar drop-down or,
 * when the skip_tabs preference is set, starting from the category list with no drop-down. The
 * drop-down lists All news, Latest, then a search entry when a query exists and the current
 * category when one is named; internal indexes 0 to 3 always count the search slot as present, and
 * the save, setup and selection methods convert between those and drop-down positions. Category
 * taps push a category-list or article-list fragment onto the back stack under a tag built from
 * the category id, and isArticleList records which kind so the Current Category entry can pop back
 * to it. Article taps arrive through ArticleSelectionCallback.
 */
package com.melnofen.android.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.melnofen.android.core.activity_helpers.CategoryActivity;
import com.melnofen.android.core.category.BaseCategoryFragment;
import com.melnofen.android.core.category.PopulatableListFragment;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.LinkNavigator;
import com.melnofen.android.core.util.PreferenceUtils;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.ids.AnimIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.news.model.NewsCategoryItem;
import com.melnofen.common.AppLog;
import com.melnofen.common.analytics.logging.AnalyticsLogger;
import com.melnofen.common.model.news.article.NewsArticle;
import com.melnofen.common.util.StringUtils;

import java.util.List;

public class NewsMainActivity extends CategoryActivity implements ArticleSelectionCallback
{
    /**
     * True when the newest category fragment is an article list; kept across restarts and used to
     * rebuild the Current Category tag.
     */
    protected boolean isArticleList = false;
    /**
     * Read once in safeOnCreate; when true, setupNavigation leaves the action bar alone.
     */
    private boolean skipTabs = false;

    @Override
    public void safeOnCreate(Bundle savedInstanceState)
    {
        super.safeOnCreate(savedInstanceState);
        searchHintId = StringIds.search_all_news;

        skipTabs = PreferenceUtils.getBoolean("news", "skip_tabs");
        if (skipTabs)
        {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Without the drop-down the bar shows its title, which the base hides.
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(StringIds.news_app_name);

            // Only on a fresh start: after a restart the fragment manager brings back the
            // fragments it had, and replacing here would discard them.
            if (savedInstanceState == null)
            {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                NewsCategoryListFragment list = new NewsCategoryListFragment();

                fragmentTransaction.replace(ResourceIds.content_fragment,
                                            list,
                                            null);
                // Commit the transaction
                fragmentTransaction.commit();
            }
        }
        else
        {
            // A restart brings back isArticleList; otherwise a primary_tab preference of "recent"
            // opens on Latest (index 1).
            if (savedInstanceState != null)
            {
                isArticleList = savedInstanceState.getBoolean("is_article_list");
            }
            else if ("recent".equals(PreferenceUtils.getString("news", "primary_tab")))
            {
                navigationIndex = 1;
            }

            setupNavigation(navigationIndex, savedInstanceState != null);
        }
    }

    @Override
    public void safeOnSaveInstanceState(Bundle savedState)
    {
        super.safeOnSaveInstanceState(savedState);
        savedState.putBoolean("is_article_list", isArticleList);

        // save the original nav index (which assumes the presence of search)
        int navIndex = getSupportActionBar().getSelectedNavigationIndex();
        // The drop-down omits the search entry when there is no query. Positions above 1 are
        // therefore shifted up by one before saving, e.g. the current category at position 2
        // without a query is saved as 3. setupNavigation reverses this.
        if (navIndex > 1 && StringUtils.isEmpty(searchQuery))
            navIndex = navIndex + 1;
        savedState.putInt("NAVIGATION_INDEX", navIndex);
    }

    @Override
    protected FragmentManager.OnBackStackChangedListener createBackStackListener()
    {
        // Back-stack changes are handled by a BackStackListener that is given this activity.
        return new BackStackListener(NewsMainActivity.this);
    }

	@Override
	protected boolean setupNavigation(int navIndex, boolean restoreState)
	{
        if (!skipTabs)
        {
            // When the base class handles navigation and returns true, the drop-down is not built
            // here.
            if (super.setupNavigation(navIndex, restoreState))
                return true;

            ActionBar actionBar = getSupportActionBar();

            // setting up list of navigation items
            List<String> navigationItems = CollectionUtils.newList();

            navigationItems.add(getString(StringIds.navigation_allnews));
            navigationItems.add(getString(StringIds.navigation_latestnews));

            // Items are added in a fixed order, so the search entry, when present, is always at
            // position 2 and the category follows it.
            if (searchQuery != null && !StringUtils.isEmpty(searchQuery))
                navigationItems.add(getResources().getString(StringIds.navigation_search, searchQuery));
            if (categoryName != null && !StringUtils.isEmpty(categoryName))
                navigationItems.add(categoryName);

            // Reverses the shift made when saving: without a query, internal index 3 (the current
            // category) becomes position 2, e.g. a saved 3 selects the category name.
            if (navIndex > 1 && StringUtils.isEmpty(searchQuery))
                navIndex = navIndex - 1;

            // create adapter over navigation items
            ArrayAdapter<String> navigationAdapter = new ArrayAdapter<String>(this,
                                                                              LayoutIds.standard_navigation_list_item,
                                                                              navigationItems);

            // listen to navigation selections
            actionBar.setListNavigationCallbacks(navigationAdapter, this);
            actionBar.setSelectedNavigationItem(navIndex);
        }
        return true;
	}

    @Override
    protected boolean handleIntent(Intent intent)
    {
        // A query that the intent brings (the search widget's) opens at the search entry.
        boolean search = super.handleIntent(intent);
        if (search)
        {
            // Index 2 is the search slot, which setupNavigation leaves unshifted whenever
            // searchQuery is non-empty.
            navigationIndex = 2;
        }
        return search;
    }

    @Override
    public void showSearch()
    {
        if (! StringUtils.isEmpty(searchQuery))
        {
            boolean allowFrag = true;
            // The minimum length is kept as a string resource and parsed here; a shorter query
            // only shows a toast with that number, and the current fragment stays.
            int minSearchLen  =  Integer.parseInt(getString(StringIds.min_news_search_string_len));

            if(searchQuery.length() < minSearchLen)
            {
                allowFrag = false;
                String toastMessage = String.format(getResources().getString(StringIds.search_too_short), minSearchLen);
                Toast.makeText(getBaseContext(), toastMessage, Toast.LENGTH_LONG).show();
            }

            if(allowFrag)
            {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                // Fade animations for entering, exiting and popped fragments
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in,
                                                        android.R.anim.fade_out,
                                                        android.R.anim.fade_in,
                                                        android.R.anim.fade_out);

                // The tag and back-stack name include the query, so each search gets its own entry
                // and Back returns to the screen before it.
                String id = NewsSearchFragment.class.getName() + searchQuery;
                Bundle bundle = new Bundle();
                bundle.putString("SEARCH_QUERY", searchQuery);
                NewsSearchFragment search = new NewsSearchFragment();
                search.setArguments(bundle);

                fragmentTransaction.replace(ResourceIds.content_fragment, search, id);
                fragmentTransaction.addToBackStack(id);
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    public void onArticleSelected(NewsArticle article)
    {
        if (article == null)
        {
            AppLog.warn("news article is null");
            return;
        }

        String url = article.getUrl();

        // The view is logged before the link check, so an article without a URL is still counted.
        AnalyticsLogger.logArticleView(TrackingHelper.getTracker(this), article.id);
        if (StringUtils.isNotEmpty(url))
            LinkNavigator.openDetails(this, url);
        else
            Toast.makeText(this, getString(StringIds.no_url), Toast.LENGTH_LONG).show();
    }
	
    @Override
    public void onCategorySelected(Object selection)
    {
        NewsCategoryItem category = (NewsCategoryItem) selection;

        if (category == null)
        {
            AppLog.warn("news category is null");
            return;
        }

        // The id and name become the activity's current category, which setupNavigation uses for
        // the Current Category item and case 3 uses to rebuild the tag.
        categoryId   = category.getId();
        categoryName = category.getName();
        Bundle bundle = new Bundle();
        bundle.putString("category_id", categoryId);
        bundle.putString("category_name", categoryName);

        // create the fragment and attach the selected categoryId
        String tag;
        PopulatableListFragment categoryFragment = null;

        // A category with children opens another category list, and only this path logs a category
        // view; a leaf opens its article list.
        if (CollectionUtils.isNotEmpty(category.getChildren()))
        {
            categoryFragment = new NewsCategoryListFragment();
            // Tags are the fragment class name plus the category id, the same form that case 3 of
            // onNavigationItemSelected rebuilds to pop back here.
            tag              = NewsCategoryListFragment.class.getName() + categoryId;
            isArticleList    = false;

            AnalyticsLogger.logCategoryView(TrackingHelper.getTracker(this), category.getName(), category.getId());
        }
        else
        {
            categoryFragment = new NewsListFragment();
            tag              = NewsListFragment.class.getName() + categoryId;
            isArticleList    = true;
        }

        // pass data to the fragment
		categoryFragment.setArguments(bundle);

        // TODO consolidate with navigation menu code
        FragmentManager        fragmentManager     = getSupportFragmentManager();
        FragmentTransaction    fragmentTransaction = fragmentManager.beginTransaction();

        // Slide animations for entering, exiting and popped fragments
        fragmentTransaction.setCustomAnimations(AnimIds.slide_in_right,     // enter
                                                AnimIds.slide_out_left,     // exit
                                                android.R.anim.slide_in_left,  // popEnter
                                                android.R.anim.slide_out_right); // popExit

        fragmentTransaction.replace(ResourceIds.content_fragment, categoryFragment, tag);
        // The tag doubles as the back-stack name, so popBackStackImmediate can find this entry by
        // it.
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }
	
	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId)
	{
        // Items the base class handles return early; otherwise the position is mapped to a slot
        // and a fragment is chosen.
        if (super.onNavigationItemSelected(itemPosition, itemId))
            return true;

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);

        // Maps a drop-down position to the internal slot: without a query, position 2 is the
        // current category, slot 3.
        int searchIndex = itemPosition;
        if (itemPosition > 1 && StringUtils.isEmpty(searchQuery))
            searchIndex = itemPosition + 1;

		String id = "";
		BaseCategoryFragment fragment = null;
		switch(searchIndex) {
			case 0: //All articles
			{
                isArticleList = false;
				id = NewsCategoryListFragment.class.getName();
				fragment = new NewsCategoryListFragment();
                fragmentTransaction.addToBackStack(id);
				break;
			}
			case 1: //Latest news
			{
				id = NewsLatestFragment.class.getName();
				fragment = new NewsLatestFragment();
                fragmentTransaction.addToBackStack(id);
				break;
			}
			// Search does not use this transaction; showSearch builds its own, so this one is
			// never committed.
			case 2: //Search all news
			{
                showSearch();
				return true;
			}
			case 3: //Current Category
			{
                // pop the back stack until you hit the initial category list or the current article list
                String currentCategoryTag;
                if (isArticleList)
                    currentCategoryTag = NewsListFragment.class.getName() + categoryId;
                else
                    currentCategoryTag = NewsCategoryListFragment.class.getName() + categoryId;
                // With flags 0 the named entry stays on the stack and only the entries above it
                // are popped; nothing is popped if no entry has that name.
                fragmentManager.popBackStackImmediate(currentCategoryTag, 0);
				return true;
			}
		}
		
		// Only slots 0 and 1 reach here with a fragment; any other slot leaves the transaction
		// uncommitted.
		if(fragment != null && !StringUtils.isEmpty(id))
		{
			fragmentTransaction.replace(ResourceIds.content_fragment, fragment, id);
			fragmentTransaction.commit();
		}
		
		return true;
	}

    @Override
    public void onDestroyHook()
    {
        // Leaving the module is logged when the activity is destroyed.
        AnalyticsLogger.logModuleExit(TrackingHelper.getTracker(this));
    }
}
