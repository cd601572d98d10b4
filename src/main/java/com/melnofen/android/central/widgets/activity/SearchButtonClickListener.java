package com.melnofen.android.central.widgets.activity;

import android.view.View;
import android.widget.EditText;

/**
 * The search button runs the search of the field's text.
 */
class SearchButtonClickListener implements View.OnClickListener
{
    final RowSearchWidgetActivity activity;
    final EditText searchText;

    SearchButtonClickListener(RowSearchWidgetActivity activity, EditText searchText)
    {
        this.activity = activity;
        this.searchText = searchText;
    }

    public void onClick(View view)
    {
        activity.performSearch(searchText);
    }
}
