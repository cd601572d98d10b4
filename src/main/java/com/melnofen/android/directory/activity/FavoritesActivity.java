/*
 * Lists the user's favorite people. Each start shows a loading message and runs a ListLoadTask
 * against the directory DAO, with this activity as its ListLoadListener. onListLoaded passes the
 * result through doPopulateView into populateView, which shows either a "no favorites" message or
 * the bound list. A click opens the person's details.
 */
package com.melnofen.android.directory.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.core.request.ListLoadTask;
import com.melnofen.android.core.util.ListLoadListener;
import com.melnofen.android.directory.db.DirectoryDao;
import com.melnofen.android.directory.helper.DirectoryListHelper;
import com.melnofen.android.directory.item.PersonListItem;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.StringIds;

import java.util.List;

public class FavoritesActivity extends ListActivityBase
  implements ListLoadListener
{
  @Override
  public void safeOnCreate(Bundle savedInstanceState)
  {
    getListView().setBackgroundResource(ColorIds.std_list_background);
    getListView().setCacheColorHint(getResources().getColor(ColorIds.transparent));
  }

  @Override
  public void safeOnStart()
  {
    // Reloads on every start, so favorites changed on the detail screen appear when the user
    // returns.
    loadFavorites();
  }

  public void loadFavorites() {
    _dataLoadHelper.showMessage(this, ColorIds.std_disabled_title, StringIds.loading);
    DirectoryDao myDao = DirectoryDao.getInstance(this);
    ListLoadTask dataLoadTask = new ListLoadTask(this, myDao);
    dataLoadTask.execute(new Void[0]);
  }

  /**
   * Empty because loading is driven from safeOnStart through ListLoadTask, not through the
   * data-load helper.
   */
  @Override
  public void startDataLoad() {
  }

  @Override
  public void safeOnListItemClick(ListView l, View v, int position, long id) {
    // Assumes each row is a PersonListItem; any other item type would make this cast throw.
    PersonListItem item = (PersonListItem)l.getItemAtPosition(position);
    DirectorySearchActivity.openDetail(this, item);
  }

  @Override
  public void onListLoaded(List persons)
  {
    doPopulateView(persons);
  }

  @Override
  protected void populateView(Object responseObj) {
    getListView().setDivider(null);
    List persons = (List)responseObj;
    // An empty list shows the "no favorites" message instead of an adapter.
    if (persons.isEmpty())
      _dataLoadHelper.showMessage(this, ColorIds.std_disabled_title, StringIds.no_favorites);
    else
      DirectoryListHelper.bindListAdapter(this, persons);
  }
}
