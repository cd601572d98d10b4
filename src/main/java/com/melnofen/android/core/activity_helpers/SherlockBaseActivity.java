/*
 * Fragment-activity base built on the Sherlock fragment activity, with the same guarded lifecycle
 * as the other base activity. onStart registers with the DataLoadHelper and onStop unregisters it.
 * doPopulateView sets the populated flag and notifies the helper before calling populateView, and
 * create, pause and resume are reported to ErrorReporter. Unlike that class it has no options-menu
 * wrappers, and onActivityResult also passes the result to the superclass after the hook.
 * startDataLoad is still abstract through DataLoadActivity, so concrete subclasses must implement
 * it.
 */
package com.melnofen.android.core.activity_helpers;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.localytics.android.LocalyticsSession;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.ErrorReporter;
import com.melnofen.common.AppLog;

/**
 * Final lifecycle callbacks wrap the safeOn hooks in try blocks and report exceptions through
 * ErrorReporter.
 */
public abstract class SherlockBaseActivity extends SherlockFragmentActivity implements DataLoadActivity {

    protected abstract void populateView(Object result);

    @Override
    public void doPopulateView(Object o) {
        // The flag and the helper are updated before the subclass code, so a throwing populateView
        // still leaves the activity marked populated.
        populated = true;
        dataLoadHelper.onViewPopulated();
        populateView(o);
    }

    @Override
    public boolean hasBeenPopulated() {
        return populated;
    }

    @Override
    public void handleTaskException(Throwable throwable, Class<?> taskClass, ResponseTarget suspendedTarget) {
        // taskClass is not used; the suspended target is passed on with the error.
        ErrorReporter.reportTaskError(throwable, this, suspendedTarget);
    }


    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        try {
            AppLog.debug("onCreate for <" + this.getClass().getName() + ">");
            super.onCreate(savedInstanceState);
            // Cleared after super.onCreate, so each creation starts unpopulated.
            populated = false;
            safeOnCreate(savedInstanceState);
            // Skipped when super.onCreate or the hook throws; the create error is reported
            // instead.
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
            // Registered before safeOnStart runs and unregistered in onStop.
            dataLoadHelper.register(this);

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
            // Unlike the other base activity, no debug line is logged here; the reporter is told
            // first.
            ErrorReporter.onActivityPaused(this);

            safeOnPause();
        } catch (Exception e) {
            AppLog.logException("Exception thrown by onPause!!", e);
        } finally {
            // super.onPause must run even when the hook throws, hence finally.
            super.onPause();
        }
    }

    protected void safeOnPause() {
    }

    @Override
    protected final void onResume() {
        try {
            // super.onResume runs before the reporter and the hook; failures are only logged.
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
            AppLog.debug("onStop activity");

            AppLog.debug("unregistering listeners for <" + this.getClass().getName() + ">");
            // Unregisters before the subclass hook, mirroring onStart.
            dataLoadHelper.unregister(this);

            safeOnStop();
        } catch (Exception e) {
            ErrorReporter.reportStopError(e, this);
        } finally {
            // finally keeps the required super.onStop call even after an exception.
            super.onStop();
        }

    }

    protected void safeOnStop() {
    }

    @Override
    protected Dialog onCreateDialog(int errorId) {
        // Every dialog id goes to ErrorReporter unless a subclass overrides this.
        return ErrorReporter.createDialog(errorId, this);
    }

    @Override
    protected void onDestroy() {
        // Not in a try block: an exception from safeOnDestroy escapes and super.onDestroy does not
        // run.
        AppLog.debug("onDestory activity");
        safeOnDestroy();
        super.onDestroy();
    }

    public void safeOnDestroy() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            safeOnActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            ErrorReporter.reportActivityResultError(e, this, requestCode, resultCode);
        } finally {
            // In finally, so the fragment activity's own result handling runs even when the hook
            // throws.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected void safeOnActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        try {
            // super writes the framework and fragment state first, then the hook adds to the same
            // bundle.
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
            super.onRestoreInstanceState(savedInstanceState);
            // Runs after super has restored the view state.
            safeOnRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            AppLog.logException("Error in onRestoreInstanceState", e);
        }
    }

    public void safeOnRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public String getLocalyticsTag() {
        // No tag by default; subclasses return a name.
        return null;
    }

    @Override
    public void setLocalyticsSession(LocalyticsSession session) {
        localyticsSession = session;
    }

    @Override
    public LocalyticsSession getLocalyticsSession() {
        return localyticsSession;
    }

    /**
     * Shared with subclasses; registered in onStart and unregistered in onStop.
     */
    protected DataLoadHelper dataLoadHelper = new DataLoadHelper();
    /**
     * Set by doPopulateView, cleared on each onCreate.
     */
    protected boolean populated;
    /**
     * Null until setLocalyticsSession is called.
     */
    private LocalyticsSession localyticsSession;
}
