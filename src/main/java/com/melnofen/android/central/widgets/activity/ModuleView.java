package com.melnofen.android.central.widgets.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnofen.android.central.config.AppDescriptor;

/**
 * One module's slot in the list of modules: shown, tagged with its key and counted when the
 * school has the module, hidden otherwise.
 */
class ModuleView
{
    boolean available;
    TextView label;
    ImageView icon;
    LinearLayout container;
    int moduleIndex;

    ModuleView(RowSearchWidgetPopupActivity activity, String key, ImageView icon, TextView label, LinearLayout container,
               AppDescriptor descriptor, ModuleSelectListener listener, int moduleIndex)
    {
        this.icon = icon;
        this.label = label;
        this.container = container;
        this.moduleIndex = moduleIndex;
        available = descriptor.hasAction(key);
        icon.setTag(key);
        icon.setOnClickListener(listener);
        if (available)
        {
            activity.moduleCount++;
        }
        else
        {
            icon.setVisibility(View.GONE);
            label.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
        }
    }
}
