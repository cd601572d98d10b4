/*
 * Starts the news screens: with the skip_tabs preference it launches the category browser directly
 * and closes when that returns; otherwise it shows Browse and Most Recent tabs ordered by the
 * primary_tab preference. A query extra, when present, goes only to the browse screen.
 */
package com.melnofen.android.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.melnofen.android.core.activity_helpers.BaseTabActivity;
import com.melnofen.android.core.util.PreferenceUtils;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.StringIds;
import com.melnofen.common.analytics.logging.AnalyticsLogger;

public class NewsTabActivity extends BaseTabActivity
{
    private static final int NO_TABS = 1515;

	@Override
	public void safeOnCreate(Bundle icicle)
	{
        String query = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null)
            query = extras.getString("query");

        if (PreferenceUtils.getBoolean("news", "skip_tabs"))
        {
            // Started for a result only so this activity learns when the browser ends;
            // safeOnActivityResult then finishes, whatever the request or result code.
            startActivityForResult(getBrowseNewsIntent(query), NO_TABS);
        }
        else
        {
            // Only the exact value "recent" puts Most Recent first; a missing preference gives the
            // browse-first order.
            boolean recentFirst = "recent".equals(PreferenceUtils.getString("news", "primary_tab"));

            // add tabs
            TabHost tabHost = getTabHost();
            if (recentFirst)
            {
                addRecentIntent(tabHost);
                addBrowseIntent(query, tabHost);
            }
            else
            {
                addBrowseIntent(query, tabHost);
                addRecentIntent(tabHost);
            }
        }
	}

    private void addRecentIntent(TabHost tabHost)
    {
        // The tab tags "one" and "two" stay with their content, whichever order the tabs are added
        // in.
        addTab(tabHost, getMostRecentIntent(), "two", Drawables.tab_selector_mostrecent, StringIds.most_recent);
    }

    private Intent getMostRecentIntent()
    {
        Intent newsIntent2 = new Intent(this, ArticleListActivity.class);
        // Passed as a string; ArticleListActivity reads it with Boolean.parseBoolean.
        newsIntent2.putExtra("is_most_recent", "true");
        return newsIntent2;
    }

    private Intent getBrowseNewsIntent(String query)
    {
        Intent newsIntent = new Intent(this, CategorySearchActivity.class);
        newsIntent.putExtra("query", query);
        return newsIntent;
    }

    private void addBrowseIntent(String query, TabHost tabHost)
    {
        Intent newsIntent = getBrowseNewsIntent(query);
        addTab(tabHost, newsIntent, "one", Drawables.tab_selector_browse, StringIds.browse);
    }

    @Override
    protected void safeOnActivityResult(int requestCode, int resultCode, Intent data)
    {
        finish();
    }

	@Override
    public void safeOnDestroy()
    {
        AnalyticsLogger.logModuleExit(TrackingHelper.getTracker(this));
    }
}
