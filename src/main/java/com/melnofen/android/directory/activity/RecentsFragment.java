/*
 * Shows the directory history list and lets the user clear it. Once the host activity exists, the
 * fragment takes the DirectoryDao singleton and starts a HistoryLoadTask. The loaded list comes
 * back through onListLoaded, goes through doPopulateView and lands in onPopulate, which shows
 * either an empty message or a bound adapter. Tapping a row reports the person to the attached
 * PersonSelectionListener, the menu item clears history and reloads, and onStop closes the dao.
 */
package com.melnofen.android.directory.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.melnofen.common.AppLog;
import com.melnofen.common.analytics.events.DirectoryEvents;
import com.melnofen.android.core.category.PopulatableListFragment;
import com.melnofen.android.core.data.HistoryLoadTask;
import com.melnofen.android.core.util.ListLoadListener;
import com.melnofen.android.core.util.TrackingHelper;
import com.melnofen.android.directory.db.DirectoryDao;
import com.melnofen.android.directory.helper.DirectoryListHelper;
import com.melnofen.android.directory.item.PersonListItem;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.StringIds;

import java.util.List;

public class RecentsFragment extends PopulatableListFragment
  implements ListLoadListener
{
  /**
   * Null until onActivityCreatedHook runs, so before then loadRecents does nothing and
   * clearRecents only logs an error.
   */
  private DirectoryDao _dao = null;
  PersonSelectionListener activity;

  public void clearRecents()
  {
    if (this._dao == null)
    {
      AppLog.error("_dao is null");
    }
    else
    {
      // Both the tracker history and the dirhist table are cleared, then the list reloads so the
      // empty message appears.
      DirectoryEvents.trackHistoryCleared(TrackingHelper.getTracker(getActivity()));
      this._dao.clearHistory();
      Toast.makeText(getActivity(), StringIds.recents_cleared, Toast.LENGTH_LONG).show();
      loadRecents();
    }
  }

  public void loadRecents()
  {
    if (this._dao != null)
    {
      // Loading runs in an AsyncTask, and its result arrives later in onListLoaded, not here.
      new HistoryLoadTask(this, this._dao).execute(new Void[0]);
      AppLog.debug("RecentsFragment: enqueueing request for data");
    }
  }

  @Override
  public void onActivityCreatedHook(Bundle paramBundle)
  {
    this.populated = false;
    this._dao = DirectoryDao.getInstance(getActivity());
    setHasOptionsMenu(true);
    loadRecents();
  }

  @Override
  public void onAttachHook(Activity paramActivity)
  {
    try
    {
      // The host activity must implement PersonSelectionListener; otherwise attaching fails with a
      // ClassCastException naming the activity.
      this.activity = ((PersonSelectionListener)paramActivity);
      return;
    }
    catch (ClassCastException localClassCastException)
    {
      throw new ClassCastException(paramActivity.toString() + " must implement PersonSelectionListener");
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu paramMenu, MenuInflater paramMenuInflater)
  {
    // 9958609 is the id of the "clear recents" menu item
    paramMenu.add(0, 9958609, 0, StringIds.clear_recent).setIcon(android.R.drawable.ic_menu_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
  }

  @Override
  public void onListItemClickHook(ListView paramListView, View paramView, int paramInt, long paramLong)
  {
    PersonListItem localPersonListItem = (PersonListItem)paramListView.getItemAtPosition(paramInt);
    // Source 1 identifies this list to the listener.
    this.activity.onPersonSelected(localPersonListItem, 1);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    switch (paramMenuItem.getItemId())
    {
    // Returning true marks the clear item as handled; any other id falls through to false so other
    // handlers can take it.
    case 9958609:
      clearRecents();
      return true;
    default:
      return false;
    }
  }

  @Override
  public void onPopulate(Object paramObject)
  {
    getListView().setCacheColorHint(getResources().getColor(ColorIds.transparent));
    getListView().setDivider(null);
    // The load result is expected to be a List; an empty one shows the no-recents text instead of
    // an adapter.
    List localList = (List)paramObject;
    if (localList.isEmpty())
      showResultsText(StringIds.no_recents, ColorIds.black);
    else
      DirectoryListHelper.bindFragmentListAdapter(this, localList);
  }

  @Override
  public void onListLoaded(List paramList)
  {
    doPopulateView(paramList);
  }

  @Override
  public void onStopHook()
  {
    // Closes the shared dao's database helper each time the fragment stops, while the dao instance
    // itself stays cached.
    if (this._dao != null)
      this._dao.close();
  }
}
