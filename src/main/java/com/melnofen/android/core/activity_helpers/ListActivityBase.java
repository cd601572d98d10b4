/*
 * Seals BaseListActivity's hooks with final overrides that forward to empty safeOn methods, so
 * subclasses override only those. Loading state lives in _hasBeenPopulated and the shared helper.
 * initialize clears the flag, start and stop register and unregister the screen with the helper,
 * and doPopulateView marks the screen populated and tells the helper before the subclass draws.
 * The options menu callbacks and state saving catch exceptions; the menu callbacks report them
 * through ErrorReporter.
 */
package com.melnofen.android.core.activity_helpers;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.ErrorReporter;
import com.melnofen.common.AppLog;

/**
 * Base of the list screens: BaseListActivity's guarded lifecycle, with the safeOn hooks and the
 * data loading of BaseLifecycleActivity. The helper registers the screen while it is started, and
 * the first start of a screen not yet populated runs startDataLoad.
 */
public abstract class ListActivityBase extends BaseListActivity implements DataLoadActivity {

    /**
     * Takes the inherited helper's value when the object is built; assigning helper later does not
     * change this field.
     */
    public DataLoadHelper _dataLoadHelper = helper;
    public boolean _hasBeenPopulated;

    @Override
    public abstract void startDataLoad();

    protected abstract void populateView(Object result);

    @Override
    public void doPopulateView(Object o) {
        // The flag is set and the helper told before populateView runs, so an exception while
        // drawing still leaves the screen counted as populated.
        _hasBeenPopulated = true;
        _dataLoadHelper.onViewPopulated();
        populateView(o);
    }

    @Override
    public boolean hasBeenPopulated() {
        return _hasBeenPopulated;
    }

    @Override
    public void handleTaskException(Throwable throwable, Class<?> resultClass, ResponseTarget target) {
        ErrorReporter.reportTaskError(throwable, this, target);
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        // Cleared on every creation, so a re-created screen is treated as not yet populated.
        _hasBeenPopulated = false;
        safeOnCreate(savedInstanceState);
    }

    public void safeOnCreate(Bundle savedInstanceState) {
    }

    @Override
    public final void onStartHook() {
        // Registration comes before the subclass's start code and is paired with unregister in
        // onStopHook, so the helper knows the screen only between start and stop.
        _dataLoadHelper.register(this);
        safeOnStart();
    }

    public void safeOnStart() {
    }

    @Override
    protected final void onPauseHook() {
        safeOnPause();
    }

    protected void safeOnPause() {
    }

    @Override
    protected final void onResumeHook() {
        safeOnResume();
    }

    protected void safeOnResume() {
    }

    @Override
    protected final void onStopHook() {
        _dataLoadHelper.unregister(this);
        safeOnStop();
    }

    protected void safeOnStop() {
    }

    @Override
    public final void onDestroyHook() {
        safeOnDestroy();
    }

    public void safeOnDestroy() {
    }

    @Override
    public final void onItemClick(ListView l, View v, int position, long id) {
        // The final override keeps subclasses from replacing the click itself; they see it only as
        // safeOnListItemClick.
        safeOnListItemClick(l, v, position, id);
    }

    public void safeOnListItemClick(ListView l, View v, int position, long id) {
    }

    @Override
    protected final void createOptionsMenu(Menu menu) {
        safeOnCreateOptionsMenu(menu);
    }

    protected void safeOnCreateOptionsMenu(Menu menu) {
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        try {
            // Returning true shows the menu; after an exception the error is reported and false
            // keeps the menu hidden.
            safeOnPrepareOptionsMenu(menu);
            return true;
        } catch (Exception e) {
            ErrorReporter.reportOptionsMenuError(e, this);
        }
        return false;
    }

    protected void safeOnPrepareOptionsMenu(Menu menu) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The subclass's answer is returned as is; false, which is both the default and the
            // result after an exception, lets the item go on to other handlers.
            return safeOnOptionsItemSelected(item);
        } catch (Exception e) {
            ErrorReporter.reportOptionsItemError(item, e, this);
        }
        return false;
    }

    protected boolean safeOnOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    protected final void handleActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        safeOnActivityResult(requestCode, resultCode, data);
    }

    protected void safeOnActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    @Override
    protected final void createContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        safeOnCreateContextMenu(menu, v, menuInfo);
    }

    protected void safeOnCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }

    @Override
    protected final boolean handleContextItem(MenuItem item) {
        return safeOnContextItemSelected(item);
    }

    protected boolean safeOnContextItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        try {
            // super runs first so the framework saves its own state before the subclass adds
            // values; an Exception from either is logged and swallowed rather than rethrown.
            super.onSaveInstanceState(outState);
            safeOnSaveInstanceState(outState);
        } catch (Exception e) {
            AppLog.logException("Error in onSaveInstanceState", e);
        }
    }

    public void safeOnSaveInstanceState(Bundle outState) {
    }
}
