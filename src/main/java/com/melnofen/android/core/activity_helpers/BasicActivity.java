package com.melnofen.android.core.activity_helpers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.melnofen.android.core.LayoutResourceIds;
import com.melnofen.android.core.MenuResourceIds;
import com.melnofen.android.core.ResourceIds;
import com.melnofen.common.util.StringUtils;

/**
 * Base of a module's main screen: one fragment container under an action bar whose drop-down
 * list switches between the module's views. It keeps the search query that the screen was opened
 * with (the "query" and "display" extras, or a system search), the drop-down position across
 * recreation, and offers the search from the action bar. Subclasses fill the drop-down in
 * setupNavigation and open the chosen view in onNavigationItemSelected.
 */
public abstract class BasicActivity extends BaseFragmentActivity implements ActionBar.OnNavigationListener {

    public int selectedPosition;
    protected int navigationIndex;
    /** The text of the search action. */
    protected int searchHintId;
    public String searchQuery;
    public String searchDisplay;
    private boolean restoringNavigation;
    private boolean navigationSelected;

    @Override
    public void initialize(Bundle savedInstanceState) {
        setContentView(LayoutResourceIds.standard_fragment_container);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        if (savedInstanceState != null) {
            searchQuery = savedInstanceState.getString("SEARCH_QUERY");
            searchDisplay = savedInstanceState.getString("SEARCH_DISPLAY");
            navigationIndex = savedInstanceState.getInt("NAVIGATION_INDEX");
        } else {
            handleIntent(getIntent());
        }
        FragmentManager.OnBackStackChangedListener listener = createBackStackListener();
        if (listener != null) {
            getSupportFragmentManager().addOnBackStackChangedListener(listener);
        }
        safeOnCreate(savedInstanceState);
    }

    public void safeOnCreate(Bundle savedInstanceState) {
    }

    @Override
    public void saveState(Bundle outState) {
        outState.putString("SEARCH_QUERY", searchQuery);
        outState.putString("SEARCH_DISPLAY", searchDisplay);
        safeOnSaveInstanceState(outState);
    }

    public void safeOnSaveInstanceState(Bundle outState) {
    }

    /**
     * Takes the search query of an intent; true when it had one.
     */
    protected boolean handleIntent(Intent intent) {
        String query = intent.getStringExtra("query");
        if (StringUtils.isEmpty(query)) {
            return false;
        }
        searchQuery = query;
        String display = intent.getStringExtra("display");
        searchDisplay = StringUtils.isEmpty(display) ? query : display;
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (handleIntent(intent)) {
            showSearch();
        }
    }

    /**
     * Shows the results of searchQuery.
     */
    public void showSearch() {
    }

    protected FragmentManager.OnBackStackChangedListener createBackStackListener() {
        return null;
    }

    /**
     * Called to build the drop-down and select an entry. Returns true when the call was handled
     * here, false when the subclass builds the drop-down. When restoring, the fragments are back
     * already, so the selection that the rebuilt drop-down reports is not acted on.
     */
    protected boolean setupNavigation(int selectedNavigationItem, boolean fromStateReset) {
        restoringNavigation = fromStateReset;
        return false;
    }

    /**
     * Returns true when the selection was handled here: the one that a restored drop-down
     * reports (a spinner may first report no entry, -1, and then the entry it shows), or the
     * entry already selected, which the drop-down reports again when it is set up anew.
     */
    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        boolean handled = restoringNavigation || navigationSelected && itemPosition == selectedPosition;
        restoringNavigation = restoringNavigation && itemPosition < 0;
        navigationSelected = true;
        selectedPosition = itemPosition;
        return handled;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(MenuResourceIds.search_menu, menu);
        if (searchHintId != 0) {
            menu.findItem(ResourceIds.menu_search).setTitle(searchHintId);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ResourceIds.menu_search) {
            return onSearchRequested();
        } else if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
