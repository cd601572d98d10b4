/*
 * Search screen opened from the widget row. The user types text, the text is checked against a
 * per-module minimum length, and the matching ActionLauncher method runs before the activity
 * finishes. The current module index lives in WidgetPreferences, shared with the widget builder;
 * applyModule writes it and refreshes the widget each time it runs. When started with the
 * widget_module_selector extra, the activity waits for window focus, starts
 * RowSearchWidgetPopupActivity with request code 1, and applies the returned result code as the
 * new module index.
 */
package com.melnofen.android.central.widgets.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.melnofen.common.AppLog;
import com.melnofen.android.core.activity_helpers.ActivityBase;
import com.melnofen.android.core.util.ActionLauncher;
import com.melnofen.android.core.util.KeyboardHelper;
import com.melnofen.android.core.util.ResourceResolver;
import com.melnofen.android.core.util.WidgetPreferences;
import com.melnofen.android.core.util.WidgetUpdater;
import com.melnofen.android.ids.Drawables;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;

/**
 * Customizable search activity. Supports Directory, Library, Maps, Courses and News.
 *
 */

public class RowSearchWidgetActivity extends ActivityBase {

    private WidgetPreferences settings;
    private Button iconButton;
    private ImageButton searchButton;
    /**
     * True only between a fresh creation with the selector extra and the first time the window
     * gains focus.
     */
    private boolean moduleSelectorMode;

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        settings = new WidgetPreferences(this);
        // A failure reading extras is logged, and the activity opens in plain search mode. A
        // recreated activity has consumed the selector flag already.
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null && savedInstanceState == null) {
                moduleSelectorMode = extras.getBoolean("widget_module_selector", false);
            }
        } catch (Exception error) {
            AppLog.error("Error in getting extras", error);
        }
        initViews();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Waiting for focus means the popup starts only once this window is showing. Clearing the
        // flag afterwards stops the popup from reopening when focus returns, for instance after
        // the popup closes.
        if (moduleSelectorMode && hasFocus) {
            openModulePopup();
            moduleSelectorMode = false;
        }
    }

    @Override
    protected void safeOnActivityResult(int requestCode, int resultCode, Intent intent) {
        // The result code is used directly as a module index. The popup's back key sets RESULT_OK,
        // which is -1, so applyModule matches no case and only refreshes the widget.
        if (requestCode == 1) {
            applyModule(resultCode);
        }
    }

    /**
     * General setup of item's views.
     */
    protected void initViews() {
        setContentView(LayoutIds.widget_search_row_activity);
        settings = new WidgetPreferences(this);
        // applyModule assigns iconButton and searchButton, so it must run before the listeners
        // below are attached; otherwise those fields would still be null.
        applyModule(settings.getModuleIndex());

        iconButton.setOnClickListener(new IconClickListener(this));

        EditText searchText = (EditText) findViewById(ResourceIds.widget_search_edittext);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT requests the soft keyboard only as a hint, which the system may decline.
        imm.showSoftInput(searchText, InputMethodManager.SHOW_IMPLICIT);

        searchButton.setOnClickListener(new SearchButtonClickListener(this, searchText));
        searchText.setOnKeyListener(new SearchKeyListener(this, searchText));
    }

    /**
     * Invalid text shows the message and leaves the activity open for editing. Valid text hides
     * the keyboard, launches the search for the stored module, stores that index again, and
     * finishes. An index outside 0 to 4 launches nothing but still finishes.
     */
    void performSearch(EditText searchText) {
        String searched = searchText.getEditableText().toString();
        String validationMessage = validateSearchText(searched);

        if (validationMessage != null) {
            Toast.makeText(RowSearchWidgetActivity.this, validationMessage, Toast.LENGTH_LONG).show();
        } else {
            KeyboardHelper.hideKeyboard(RowSearchWidgetActivity.this, searchText);

            switch (settings.getModuleIndex()) {
                case 0:
                    // Maps receives the query text for both of its string arguments; courses and
                    // news below do the same.
                    ActionLauncher.launchMaps(this, searched, searched);
                    settings.setModuleIndex(0);
                    break;
                case 1:
                    ActionLauncher.launchLibrary(this, searched);
                    settings.setModuleIndex(1);
                    break;
                case 2:
                    ActionLauncher.launchDirectory(this, searched, searched, "action_launched_from_widget");
                    settings.setModuleIndex(2);
                    break;
                case 3:
                    ActionLauncher.launchCourses(this, searched, searched);
                    settings.setModuleIndex(3);
                    break;
                case 4:
                    ActionLauncher.launchNews(this, searched, searched);
                    settings.setModuleIndex(4);
                    break;
                default:
                    break;
            }

            finish();
        }
    }

    /**
     * Returns null when the text is acceptable; otherwise it returns the widget_search_too_short
     * message with the minimum filled in. For example, a directory minimum string of "3" and the
     * text "ab" give length 2 < 3, so a message quoting 3 is returned.
     */
    private String validateSearchText(String searched) {
        String msg = null;
        Resources res = getResources();
        int resId = -1;
        // Determine the correct min search string resource id.
        switch (settings.getModuleIndex()) {
            case 0:
                // 0 skips the resource lookup for maps, so the default minimum of 1 applies and an
                // empty query is rejected.
                resId = 0;
                break;
            case 1:
                resId = ResourceResolver.getResourceId(
                        RowSearchWidgetActivity.this, "min_library_search_string_len", "string");
                break;
            case 2:
                resId = ResourceResolver.getResourceId(
                        RowSearchWidgetActivity.this, "min_directory_search_string_len", "string");
                break;
            case 3:
                resId = ResourceResolver.getResourceId(
                        RowSearchWidgetActivity.this, "min_courses_search_string_len", "string");
                break;
            case 4:
                resId = ResourceResolver.getResourceId(
                        RowSearchWidgetActivity.this, "min_news_search_string_len", "string");
                break;
            default:
                break;
        }

        // Use a resource Id as a lookup value for min length.
        int minSearchLen = 1;
        try {
            if (resId != 0) {
                // A non-numeric value, or a failed lookup such as the -1 left by an index outside
                // 0 to 4, throws here. The catch logs it and msg stays null, so the text passes.
                minSearchLen = Integer.parseInt(getString(resId));
            }

            AppLog.log("Got min search length <" + minSearchLen + "> and searched <" + searched + ">");

            if (null == searched || searched.length() < minSearchLen) {
                msg = String.format(res.getString(StringIds.widget_search_too_short), minSearchLen);
            }
        } catch (Exception error) {
            AppLog.warn("Unable to get minSearchLen for resId <" + resId + ">", error);
        }

        return msg;
    }

    /**
     * Looks up the row views on every call; initViews depends on it to set iconButton and
     * searchButton.
     */
    private void applyModule(int moduleId) {
        iconButton = (Button) findViewById(ResourceIds.widget_row_icon_imageview);
        EditText searchText = (EditText) findViewById(ResourceIds.widget_search_edittext);
        searchButton = (ImageButton) findViewById(ResourceIds.widget_search_button);
        switch (moduleId) {
            case 0: // Maps
                iconButton.setBackgroundResource(Drawables.widget_maps_row_icon_selector);
                searchText.setHint(getString(StringIds.search_modulename,
                        getString(StringIds.maps_app_label)));
                settings.setModuleIndex(0);
                break;
            case 1: // Library
                iconButton.setBackgroundResource(Drawables.widget_library_row_icon_selector);
                searchText.setHint(getString(StringIds.search_modulename,
                        getString(StringIds.library_app_label)));
                settings.setModuleIndex(1);

                break;
            case 2: // Directory
                iconButton.setBackgroundResource(Drawables.widget_directory_row_icon_selector);
                searchText.setHint(getString(StringIds.search_modulename,
                        getString(StringIds.directory_app_label)));
                settings.setModuleIndex(2);
                break;
            case 3: // Courses
                iconButton.setBackgroundResource(Drawables.widget_courses_row_icon_selector);
                searchText.setHint(getString(StringIds.search_modulename,
                        getString(StringIds.courses_app_label)));
                settings.setModuleIndex(3);
                break;
            case 4: // News
                iconButton.setBackgroundResource(Drawables.widget_news_row_icon_selector);
                searchText.setHint(getString(StringIds.search_modulename,
                        getString(StringIds.news_app_label)));
                settings.setModuleIndex(4);
                break;
            default:
                break;
        }
        // Runs for every moduleId, including unmatched ones such as -1, so the widget is refreshed
        // even when nothing changed.
        WidgetUpdater.update(RowSearchWidgetActivity.this);
    }

    final void openModulePopup() {
        Intent popupActivityIntent = new Intent();
        popupActivityIntent.setClass(this, RowSearchWidgetPopupActivity.class);
        popupActivityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 1 is the value that safeOnActivityResult checks.
        startActivityForResult(popupActivityIntent, 1);
    }
}
