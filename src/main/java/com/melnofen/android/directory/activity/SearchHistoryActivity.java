/*
 * Lists recently viewed people and offers one menu action that clears the history. Each start runs
 * a HistoryLoadTask against the directory DAO with this activity as the listener, and populateView
 * then shows the list or a "no history" message. hasHistory, set there, enables or disables the
 * clear item. Clearing calls the DAO and reloads the list, which ends in the empty-history
 * message.
 */
package com.melnofen.android.directory.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.melnofen.common.analytics.events.DirectoryEvents;
import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.core.data.HistoryLoadTask;
import com.melnofen.android.core.util.ListLoadListener;
import com.melnofen.android.core.util.MenuHint;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.directory.db.DirectoryDao;
import com.melnofen.android.directory.helper.DirectoryListHelper;
import com.melnofen.android.directory.item.PersonListItem;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.StringIds;

import java.util.List;

public class SearchHistoryActivity extends ListActivityBase
  implements ListLoadListener
{
  /**
   * Set in populateView; read when the menu is prepared.
   */
  private boolean hasHistory;
  private DirectoryDao history = null;

  @Override
  public void safeOnCreate(Bundle savedInstanceState)
  {
    this.hasHistory = false;
    // Used for clearing history and closed in safeOnStop; loadHistory gets its own instance from
    // getInstance.
    this.history = DirectoryDao.getInstance(this);
    getListView().setBackgroundResource(ColorIds.std_list_background);
    getListView().setCacheColorHint(getResources().getColor(ColorIds.transparent));
  }

  @Override
  public void safeOnStart()
  {
    loadHistory();
  }

  public void loadHistory() {
    _dataLoadHelper.showMessage(this, ColorIds.std_disabled_title, StringIds.loading);
    DirectoryDao myDao = DirectoryDao.getInstance(this);
    HistoryLoadTask dataLoadTask = new HistoryLoadTask(this, myDao);
    dataLoadTask.execute(new Void[0]);
  }

  /**
   * Left empty; loadHistory fills the list on each start.
   */
  @Override
  public void startDataLoad() {
  }

  @Override
  public void safeOnListItemClick(ListView l, View v, int position, long id) {
    PersonListItem item = (PersonListItem)l.getItemAtPosition(position);
    DirectorySearchActivity.openDetail(this, item);
  }

  @Override
  protected void safeOnCreateOptionsMenu(Menu menu)
  {
    menu.add(0, 1, 0, StringIds.clear_history).setIcon(Drawables.menu_clear_history);
  }

  @Override
  public void safeOnPrepareOptionsMenu(Menu menu)
  {
    // Item 0 is the only item, clear history, so it is enabled only while entries exist.
    menu.getItem(0).setEnabled(this.hasHistory);
  }

  @Override
  protected boolean safeOnOptionsItemSelected(MenuItem item)
  {
    switch (item.getItemId())
    {
    case 1:
      DirectoryEvents.trackHistoryCleared(TrackingHelper.getTracker(this));
      this.history.clearHistory();
      Toast t = Toast.makeText(this, StringIds.clear_history_success, Toast.LENGTH_LONG);
      t.show();
      // Reloads after clearing so the screen and the hasHistory flag show the empty state.
      loadHistory();
    }

    // Returns true for every item id, including ids other than 1.
    return true;
  }

  @Override
  public void safeOnStop()
  {
    this.history.close();
  }

  @Override
  public void onListLoaded(List persons)
  {
    doPopulateView(persons);
  }

  @Override
  protected void populateView(Object responseObj) {
    // With an action bar the menu is prepared once, so it is prepared again for this list.
    invalidateOptionsMenu();
    getListView().setDivider(null);
    List persons = (List)responseObj;
    if (persons.isEmpty()) {
      _dataLoadHelper.showMessage(this, ColorIds.std_disabled_title, StringIds.no_history);
      // The flag is updated in both branches so the next menu preparation matches the list shown.
      this.hasHistory = false;
    } else {
      DirectoryListHelper.bindListAdapter(this, persons);
      this.hasHistory = true;
      MenuHint.show(this, StringIds.available_menu_option_directory_history);
    }
  }
}
