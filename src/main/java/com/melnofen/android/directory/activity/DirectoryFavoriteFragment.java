/*
 * Lists the favorite people stored through DirectoryDao. Each time the activity is created, a
 * ListLoadTask is started with the DAO; its onListLoaded callback hands the list to
 * doPopulateView, and onPopulate shows either a no-favorites message or an adapter bound by
 * DirectoryListHelper. A tap passes the chosen person to the host's PersonSelectionListener with
 * code 0.
 */
package com.melnofen.android.directory.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melnofen.android.core.category.PopulatableListFragment;
import com.melnofen.android.core.request.ListLoadTask;
import com.melnofen.android.core.util.ListLoadListener;
import com.melnofen.android.directory.db.DirectoryDao;
import com.melnofen.android.directory.helper.DirectoryListHelper;
import com.melnofen.android.directory.item.PersonListItem;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.StringIds;

import java.util.List;

public class DirectoryFavoriteFragment extends PopulatableListFragment implements ListLoadListener
{
    PersonSelectionListener listener;

    @Override
    public void onAttachHook(Activity paramActivity)
    {
        // The host must implement PersonSelectionListener; a failed cast is rethrown naming the
        // activity.
        try
        {
            this.listener = ((PersonSelectionListener)paramActivity);
            return;
        }
        catch (ClassCastException localClassCastException)
        {
            throw new ClassCastException(paramActivity.toString() + " must implement PersonSelectionListener");
        }
    }

    @Override
    public void onActivityCreatedHook(Bundle paramBundle)
    {
        // populated is cleared before the load task starts, each time the view is made again
        // (also back from the back stack). onListLoaded then fills the view through doPopulateView.
        this.populated = false;
        new ListLoadTask(this, DirectoryDao.getInstance(getActivity())).execute(new Void[0]);
    }

    @Override
    public void onPopulate(Object paramObject)
    {
        // A transparent cache hint and no dividers are set before either branch.
        getListView().setCacheColorHint(getResources().getColor(ColorIds.transparent));
        getListView().setDivider(null);
        // The loaded object must be a List of PersonListItem; an empty list shows the message
        // instead of an adapter.
        List<PersonListItem> localList = (List)paramObject;
        if (localList.isEmpty()) {
            showResultsText(StringIds.no_favorites, ColorIds.black);
        } else {
            DirectoryListHelper.bindFragmentListAdapter(this, localList);
        }
    }

    @Override
    public void onListItemClickHook(ListView paramListView, View paramView, int paramInt, long paramLong)
    {
        this.listener.onPersonSelected((PersonListItem) paramListView.getItemAtPosition(paramInt), 0);
    }

    @Override
    public void onListLoaded(List paramList)
    {
        doPopulateView(paramList);
    }
}
