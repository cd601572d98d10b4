/*
 * Shows the search modules as up to five tappable slots and returns the choice to
 * RowSearchWidgetActivity. Each module key, in the order maps, library, directory, courses, news,
 * gets a ModuleView bound to the slot at the same position. Each ModuleView also receives its
 * index 0 to 4, the app descriptor and one shared ModuleSelectListener. After the slots are built,
 * mergeNewsRow may move news into an earlier empty slot. The back key ends the activity with
 * RESULT_OK.
 */
package com.melnofen.android.central.widgets.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnofen.android.central.config.AppDescriptor;
import com.melnofen.android.central.config.AppDescriptorHolder;
import com.melnofen.android.core.activity_helpers.ActivityBase;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;

import java.util.HashMap;

/**
 * Widget popup to display a row's features to choose from. Called from tapping the row widget icon.
 *
 */
public class RowSearchWidgetPopupActivity extends ActivityBase {

    int moduleCount;
    /**
     * Order matches module indices 0 to 4 and slot numbers 1 to 5.
     */
    private String[] moduleKeys = {"maps", "library", "directory", "courses", "news"};

    /**
     * Maps each module key to its ModuleView; mergeNewsRow walks it in moduleKeys order, not map
     * order.
     */
    HashMap moduleViews = new HashMap();

    public RowSearchWidgetPopupActivity() {
        moduleCount = 0;
    }

    @Override
    public void safeOnCreate(Bundle bundle) {
        setContentView(LayoutIds.widget_search_row_popup_activity);

        AppDescriptor moduleInfos = AppDescriptorHolder.getDescriptor(this);

        ModuleSelectListener moduleSelectListener = new ModuleSelectListener(this);
        moduleViews.put(moduleKeys[0], new ModuleView(this, moduleKeys[0], (ImageView) findViewById
            (ResourceIds.widget_search_popup_module_icon1), (TextView) findViewById
            (ResourceIds.widget_search_popup_module_label1), (LinearLayout) findViewById
            (ResourceIds.widget_popup_icon1), moduleInfos, moduleSelectListener, 0));
        moduleViews.put(moduleKeys[1], new ModuleView(this, moduleKeys[1], (ImageView) findViewById
            (ResourceIds.widget_search_popup_module_icon2), (TextView) findViewById
            (ResourceIds.widget_search_popup_module_label2), (LinearLayout) findViewById
            (ResourceIds.widget_popup_icon2), moduleInfos, moduleSelectListener, 1));
        moduleViews.put(moduleKeys[2], new ModuleView(this, moduleKeys[2], (ImageView) findViewById
            (ResourceIds.widget_search_popup_module_icon3), (TextView) findViewById
            (ResourceIds.widget_search_popup_module_label3), (LinearLayout) findViewById
            (ResourceIds.widget_popup_icon3), moduleInfos, moduleSelectListener, 2));
        moduleViews.put(moduleKeys[3], new ModuleView(this, moduleKeys[3], (ImageView) findViewById
            (ResourceIds.widget_search_popup_module_icon4), (TextView) findViewById
            (ResourceIds.widget_search_popup_module_label4), (LinearLayout) findViewById
            (ResourceIds.widget_popup_icon4), moduleInfos, moduleSelectListener, 3));
        moduleViews.put(moduleKeys[4], new ModuleView(this, moduleKeys[4], (ImageView) findViewById
            (ResourceIds.widget_search_popup_module_icon5), (TextView) findViewById
            (ResourceIds.widget_search_popup_module_label5), (LinearLayout) findViewById
            (ResourceIds.widget_popup_icon5), moduleInfos, moduleSelectListener, 4));

        // Must run after all five ModuleViews exist, since it reads the available flag of every
        // entry.
        mergeNewsRow();
    }

    /**
     * Move the news module into the first spot left empty when not all modules are shown.
     *
     */
    private void mergeNewsRow() {
        // Runs only when moduleCount is 2 to 4 and the news slot is available; otherwise the slots
        // stay as built.
        if (moduleCount > 1 && moduleCount < 5 && ((ModuleView) moduleViews.get(moduleKeys[4])).available) {
            ModuleView moduleToMoveUp = null;
            // The first unavailable slot before news becomes the target. For example, with maps
            // and news available and library not, slot 2 is the target. The news text, icon and
            // key move there, that slot becomes index 4, and slot 5 is hidden.
            for (int i = 0; i < moduleKeys.length; i++) {
                String mKey = moduleKeys[i];
                ModuleView module = (ModuleView) moduleViews.get(mKey);

                if (module.available) {
                    if (mKey.equalsIgnoreCase(moduleKeys[4]) && moduleToMoveUp != null) {
                        moduleToMoveUp.label.setText(module.label.getText());
                        moduleToMoveUp.label.setVisibility(View.VISIBLE);
                        moduleToMoveUp.icon.setBackgroundDrawable(module.icon.getBackground());
                        // The tag and moduleIndex make the reused slot stand for news rather than
                        // for its own module.
                        moduleToMoveUp.icon.setTag(moduleKeys[4]);
                        moduleToMoveUp.icon.setVisibility(View.VISIBLE);
                        moduleToMoveUp.container.setVisibility(View.VISIBLE);
                        moduleToMoveUp.moduleIndex = 4;
                        moduleToMoveUp.available = true;
                        module.icon.setVisibility(View.GONE);
                        module.label.setVisibility(View.GONE);
                        module.container.setVisibility(View.GONE);
                        module.available = false;
                        // Stops after one move. If no empty slot comes before news, the loop ends
                        // with no change.
                        return;
                    }
                } else if (moduleToMoveUp == null) {
                    moduleToMoveUp = module;
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // RESULT_OK is -1, which the caller treats as a module index that matches no
                // module, so the stored choice is kept.
                RowSearchWidgetPopupActivity.this.setResult(RESULT_OK);
                RowSearchWidgetPopupActivity.this.finish();
                break;

            default:
                super.onKeyDown(keyCode, event);
                break;
        }
        // Returns false for every key, including a handled back key, whatever the base class
        // returned.
        return false;
    }
}
