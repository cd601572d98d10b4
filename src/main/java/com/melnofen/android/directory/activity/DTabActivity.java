/*
 * Builds a three-tab host for search, favorites and history. The launching intent's action and its
 * "query" extra are passed on to the search tab's DirectorySearchActivity, so a search that opens
 * this screen runs there; the favorites and history tabs get plain intents.
 */
package com.melnofen.android.directory.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.melnofen.android.core.activity_helpers.BaseTabActivity;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.StringIds;

public class DTabActivity
  extends BaseTabActivity
{
  @Override
  public void safeOnCreate(Bundle paramBundle)
  {
    Intent localIntent = getIntent();
    Bundle localBundle = localIntent.getExtras();
    String action = localIntent.getAction();
    // Stays null when the intent has no extras, and is then put into the search intent as a null
    // extra.
    String query = null;
    if (localBundle != null) {
      query = localBundle.getString("query");
    }
    TabHost localTabHost = getTabHost();
    Intent searchIntent = new Intent(this, DirectorySearchActivity.class);
    searchIntent.setAction(action);
    searchIntent.putExtra("query", query);
    addTab(localTabHost, searchIntent, "one", Drawables.tab_selector_search, StringIds.search);
    addTab(localTabHost, new Intent(this, FavoritesActivity.class), "two", Drawables.tab_selector_favorites, StringIds.favorites);
    addTab(localTabHost, new Intent(this, SearchHistoryActivity.class), "three", Drawables.tab_selector_history, StringIds.history);
  }
}
