/*
 * Base activity that routes most lifecycle, menu, result and state callbacks through a final
 * override, which calls an overridable safeOn hook inside a try block. Subclass exceptions are
 * then reported through ErrorReporter or logged instead of reaching the framework. onStart
 * registers the activity with its DataLoadHelper and onStop unregisters it, so registration spans
 * the started period. doPopulateView marks the activity populated, notifies the helper, then hands
 * the result to the subclass's populateView. Create, pause and resume are also reported to
 * ErrorReporter, which builds the dialogs too.
 */
package com.melnofen.android.core.activity_helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.localytics.android.LocalyticsSession;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.ErrorReporter;
import com.melnofen.common.AppLog;

public abstract class BaseLifecycleActivity extends Activity implements DataLoadActivity {

    /**
     * Registered in onStart, unregistered in onStop, and told about population in doPopulateView.
     */
    public DataLoadHelper _dataLoadHelper = new DataLoadHelper();
    /**
     * Set only by doPopulateView and cleared at the start of each onCreate; hasBeenPopulated
     * reports it.
     */
    public boolean _hasBeenPopulated;

    @Override
    public abstract void startDataLoad();

    /**
     * Receives the object passed to doPopulateView, after the flag is set and the helper has been
     * notified.
     */
    protected abstract void populateView(Object result);

    @Override
    public void doPopulateView(Object o) {
        // The flag and the helper are updated before the subclass runs, so the activity counts as
        // populated even if populateView throws.
        _hasBeenPopulated = true;
        _dataLoadHelper.onViewPopulated();
        populateView(o);
    }

    @Override
    public boolean hasBeenPopulated() {
        return _hasBeenPopulated;
    }

    @Override
    public void handleTaskException(Throwable throwable, Class<?> taskClass, ResponseTarget suspendedTarget) {
        // taskClass is not used; only the throwable, this activity and the suspended target reach
        // the reporter.
        ErrorReporter.reportTaskError(throwable, this, suspendedTarget);
    }


    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        try {
            AppLog.debug("onCreate for <" + this.getClass().getName() + ">");
            super.onCreate(savedInstanceState);
            // Cleared after super.onCreate, so each creation starts unpopulated before the
            // subclass hook runs.
            _hasBeenPopulated = false;
            safeOnCreate(savedInstanceState);
            // Reached only if super.onCreate and the hook both complete; on an exception the error
            // is reported instead and swallowed.
            ErrorReporter.onActivityCreated(this);
        } catch (Exception e) {
            ErrorReporter.reportCreateError(e, this);
        }
    }

    public void safeOnCreate(Bundle savedInstanceState) {
    }

    @Override
    protected final void onStart() {
        try {
            AppLog.debug("onStart for <" + this.getClass().getName() + ">");

            super.onStart();

            AppLog.debug("registering listeners for <" + this.getClass().getName() + ">");
            // Registration happens after super.onStart and before safeOnStart, so the subclass
            // hook runs with the helper already registered.
            _dataLoadHelper.register(this);

            safeOnStart();
        } catch (Exception e) {
            ErrorReporter.reportStartError(e, this);
        }
    }

    public void safeOnStart() {
    }

    @Override
    protected final void onPause() {
        try {
            AppLog.debug("onPause for <" + this.getClass().getName() + ">");

            // The reporter hears of the pause before the subclass hook runs, even if that hook
            // later throws.
            ErrorReporter.onActivityPaused(this);

            safeOnPause();
        } catch (Exception e) {
            AppLog.logException("Exception thrown by onPause!!", e);
        } finally {
            // In finally so super.onPause always runs; Android raises an error if an override
            // skips it.
            super.onPause();
        }
    }

    protected void safeOnPause() {
    }

    @Override
    protected final void onResume() {
        try {
            AppLog.debug("onResume for <" + this.getClass().getName() + ">");
            // super.onResume runs first; any exception here or in the hook is only logged, not
            // reported through ErrorReporter.
            super.onResume();
            ErrorReporter.onActivityResumed(this);
            safeOnResume();
        } catch (Exception e) {
            AppLog.logException("Error in onResume", e);
        }
    }

    protected void safeOnResume() {
    }


    @Override
    protected final void onStop() {
        try {
            AppLog.debug("onStop for <" + this.getClass().getName() + ">");

            AppLog.debug("unregistering listeners for <" + this.getClass().getName() + ">");
            // Unregistration mirrors the registration in onStart and happens before the subclass
            // hook.
            _dataLoadHelper.unregister(this);

            safeOnStop();
        } catch (Exception e) {
            ErrorReporter.reportStopError(e, this);
        } finally {
            // In finally so the required super.onStop still runs when unregistering or the hook
            // throws.
            super.onStop();
        }

    }

    protected void safeOnStop() {
    }

    @Override
    protected Dialog onCreateDialog(int errorId) {
        // Not final: a subclass that shows its own dialogs must override this, because every id is
        // otherwise handed to ErrorReporter.
        return ErrorReporter.createDialog(errorId, this);
    }

    @Override
    protected void onDestroy() {
        // Unlike the other hooks this one is not in a try block, so an exception from
        // safeOnDestroy propagates and super.onDestroy is skipped.
        AppLog.debug("onDestory for <" + this.getClass().getName() + ">");
        safeOnDestroy();
        super.onDestroy();
    }

    public void safeOnDestroy() {
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Stays false if the hook throws; returning false tells Android not to show the menu.
        boolean returnValue = false;
        try {
            safeOnCreateOptionsMenu(menu);
            returnValue = true;
        } catch (Exception e) {
            ErrorReporter.reportOptionsMenuError(e, this);
        }
        return returnValue;
    }

    protected void safeOnCreateOptionsMenu(Menu menu) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean returnValue = false;
        try {
            // The hook decides whether the item was consumed; an exception yields false.
            returnValue = safeOnOptionsItemSelected(menuItem);
        } catch (Exception e) {
            ErrorReporter.reportOptionsItemError(menuItem, e, this);
        }
        return returnValue;
    }

    protected boolean safeOnOptionsItemSelected(MenuItem menuItem) {
        // The default false lets the framework continue its normal handling of the item.
        return false;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // As in onCreateOptionsMenu, a throwing hook leaves this false, so the menu is hidden for
        // that showing.
        boolean returnValue = false;
        try {
            safeOnPrepareOptionsMenu(menu);
            returnValue = true;
        } catch (Exception e) {
            ErrorReporter.reportOptionsMenuError(e, this);
        }
        return returnValue;
    }

    protected void safeOnPrepareOptionsMenu(Menu menu) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Exceptions are reported together with the request and result codes so the failing
            // result can be identified.
            safeOnActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            ErrorReporter.reportActivityResultError(e, this, requestCode, resultCode);
        }
    }

    protected void safeOnActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        try {
            // super runs first, so the framework's view state is in the bundle before the hook
            // adds its own keys.
            super.onSaveInstanceState(outState);
            safeOnSaveInstanceState(outState);
        } catch (Exception e) {
            AppLog.logException("Error in onSaveInstanceState", e);
        }
    }

    public void safeOnSaveInstanceState(Bundle outState) {
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            // super restores the view state before the hook reads its own keys.
            super.onRestoreInstanceState(savedInstanceState);
            safeOnRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            AppLog.logException("Error in onRestoreInstanceState", e);
        }
    }

    public void safeOnRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public String getLocalyticsTag() {
        // The default is no tag; subclasses return a screen name.
        return null;
    }

    @Override
    public void setLocalyticsSession(LocalyticsSession session) {
        _localyticsSession = session;
    }

    @Override
    public LocalyticsSession getLocalyticsSession() {
        return _localyticsSession;
    }

    /**
     * Null until setLocalyticsSession is called.
     */
    private LocalyticsSession _localyticsSession;
}
