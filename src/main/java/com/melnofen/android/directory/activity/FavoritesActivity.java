package com.melnofen.android.directory.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.core.data.FavoritesLoadTask;
import com.melnofen.android.core.util.FavoritesLoadListener;
import com.melnofen.android.directory.db.DirectoryDao;
import com.melnofen.android.directory.helper.DirectoryListHelper;
import com.melnofen.android.directory.item.PersonListItem;
import com.melnofen.android.ids.Colors;
import com.melnofen.android.ids.StringIds;

import java.util.List;

/**
 * Lists saved favorites from DirectoryDao. They are loaded in the background on every start, so
 * changes made on a detail screen show on return.
 */
public class FavoritesActivity extends ListActivityBase
  implements FavoritesLoadListener
{
  @Override
  public void safeOnCreate(Bundle savedInstanceState)
  {
    getListView().setBackgroundResource(Colors.std_list_background);
    getListView().setCacheColorHint(Colors.transparent);
  }

  @Override
  public void safeOnStart()
  {
    loadFavorites();
  }

  public void loadFavorites() {
    _dataLoadHelper.showMessage(this, Colors.std_disabled_title, StringIds.loading);
    DirectoryDao myDao = DirectoryDao.getInstance(this);
    FavoritesLoadTask dataLoadTask = new FavoritesLoadTask(this, myDao);
    dataLoadTask.execute(new Void[0]);
  }

  /**
   * Empty because loading is driven from safeOnStart through FavoritesLoadTask, not through the
   * data-load helper.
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
  public void onDataLoaded(List persons)
  {
    doPopulateView(persons);
  }

  @Override
  protected void populateView(Object responseObj) {
    getListView().setDivider(null);
    List persons = (List)responseObj;
    // An empty list shows the no-favorites message in place of the list.
    if (persons.isEmpty())
      _dataLoadHelper.showMessage(this, Colors.std_disabled_title, StringIds.no_favorites);
    else
      DirectoryListHelper.bindListAdapter(this, persons);
  }
}
