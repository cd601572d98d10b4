package com.melnofen.android.central.util;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.melnofen.android.central.activity.SpringboardActionBean;

/**
 * Opens the module of the tapped springboard tile, or returns its shortcut in shortcut mode.
 */
public class SpringboardItemClickListener implements AdapterView.OnItemClickListener
{
    private final Activity activity;
    private final GridView gridView;
    private final boolean shortcutMode;

    public SpringboardItemClickListener(Activity activity, GridView gridView, boolean shortcutMode)
    {
        this.activity = activity;
        this.gridView = gridView;
        this.shortcutMode = shortcutMode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        ActionLauncher.launch((SpringboardActionBean) gridView.getItemAtPosition(position), activity, shortcutMode);
    }
}
