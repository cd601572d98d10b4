package com.melnofen.android.central.widgets.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Enter or Search in the search field runs the search, once per key press.
 */
class SearchKeyListener implements View.OnKeyListener
{
    final RowSearchWidgetActivity activity;
    final EditText searchText;

    SearchKeyListener(RowSearchWidgetActivity activity, EditText searchText)
    {
        this.activity = activity;
        this.searchText = searchText;
    }

    public boolean onKey(View view, int keyCode, KeyEvent event)
    {
        if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH) && event.getAction() == KeyEvent.ACTION_UP)
        {
            activity.performSearch(searchText);
            return true;
        }
        return false;
    }
}
