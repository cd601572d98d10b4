/*
 * Lists the attachments kept in DownloadStore with no request to the server, and opens one when it
 * is tapped.
 */
package com.melnofen.android.learn.activity;

import android.view.View;
import android.widget.ListView;

import com.melnofen.android.core.activity_helpers.ListActivityBase;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.ItemListAdapter;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.StringIds;
import com.melnofen.android.learn.uiwrapper.content.AttachmentItem;
import com.melnofen.android.learn.util.DownloadStore;

import java.util.List;

/**
 * The attachments fetched while the app runs; a tap opens one again.
 */
public class DownloadManagerActivity extends ListActivityBase {

    @Override
    public void startDataLoad() {
        // No request is made: the store's list goes straight to doPopulateView, as if it were a
        // loaded result.
        doPopulateView(DownloadStore.getDownloads());
    }

    @Override
    protected void populateView(Object result) {
        List downloads = (List) result;
        // An empty list shows the no-downloads message in place of the list.
        if (CollectionUtils.isEmpty(downloads)) {
            _dataLoadHelper.showMessage(this, ColorIds.white, StringIds.no_downloads);
        } else {
            setListAdapter(new ItemListAdapter(this, downloads, LayoutIds.attachment_list_item));
        }
    }

    @Override
    public void safeOnListItemClick(ListView l, View v, int position, long id) {
        ((AttachmentItem) l.getAdapter().getItem(position)).open(this);
    }
}
