package com.melnofen.android.central.widgets.activity;

import android.view.View;

/**
 * A chosen module closes the list with the module's index as its result.
 */
class ModuleSelectListener implements View.OnClickListener
{
    final RowSearchWidgetPopupActivity activity;

    ModuleSelectListener(RowSearchWidgetPopupActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        ModuleView module = (ModuleView) activity.moduleViews.get(view.getTag());
        activity.setResult(module.moduleIndex);
        activity.finish();
    }
}
