package com.melnofen.android.central.widgets.activity;

import android.view.View;

/**
 * The module icon opens the list of modules to search.
 */
class IconClickListener implements View.OnClickListener
{
    final RowSearchWidgetActivity activity;

    IconClickListener(RowSearchWidgetActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.openModulePopup();
    }
}
