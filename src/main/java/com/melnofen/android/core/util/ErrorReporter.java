/*
 * Turns failures in activities and fragments into log entries and, for failures the user must see,
 * an error dialog picked by a numeric code. A fragment's report goes through its activity to
 * showError, which uses a dialog fragment or a managed dialog and skips activities that are
 * finishing. A failed fragment request is kept in one static slot until retryFailedLoad runs it
 * again. The three onActivity methods drive a per-activity analytics session: created builds it,
 * resumed opens it and tags the screen, paused closes it.
 */
package com.melnofen.android.core.util;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;

import com.localytics.android.LocalyticsSession;
import com.melnofen.android.core.activity_helpers.LocalyticsActivity;
import com.melnofen.android.core.dialog.ErrorDialog;
import com.melnofen.android.core.dialog.ErrorDialogFragment;
import com.melnofen.android.core.dialog.RetryErrorDialog;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.common.AppLog;
import com.melnofen.common.net.RequestMethod;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLException;

/**
 * Reports what goes wrong in an activity or a fragment: each failure is logged, and those the user
 * must know of show the error dialog of their code (a fragment's through its activity). The last
 * failed request of a fragment is kept, so that the dialog's retry can run it again. Also keeps
 * each activity's analytics session.
 */
public final class ErrorReporter {
    /** Codes whose dialog offers a retry. */
    private static final List<Integer> RETRY_CODES = Arrays.asList(1909, 3000, 3001, 3005, 3008, 3015, 3016);
    /**
     * Holds only one failed request, and only handleTaskException sets it; a later fragment
     * failure replaces an earlier one that was never retried.
     */
    private static ResponseTarget failedTarget;

    private ErrorReporter() {
    }

    public static void handleException(Exception e, Fragment fragment) {
        AppLog.error("Error in " + fragment.getClass().getName(), e);
        // Shows code 2000, unless the fragment has no activity.
        show(fragment, 2000);
    }

    public static void handleLifecycleException(Exception e, Fragment fragment) {
        // Only logged; no dialog is shown.
        AppLog.error("Lifecycle error in " + fragment.getClass().getName(), e);
    }

    public static void handlePopulateException(Exception e, Fragment fragment) {
        AppLog.error("Error showing the result in " + fragment.getClass().getName(), e);
        show(fragment, 1969);
    }

    public static void handleTaskException(Throwable t, Fragment fragment, ResponseTarget target) {
        // The target is kept before the dialog shows, so the dialog's retry can reach it through
        // retryFailedLoad.
        failedTarget = target;
        show(fragment, errorCode(t, target));
    }

    public static void retryFailedLoad() {
        if (failedTarget != null) {
            ResponseTarget target = failedTarget;
            // The slot is cleared before the retry, so a retry that fails again can store its
            // target afresh.
            failedTarget = null;
            target.retry();
        }
    }

    private static void show(Fragment fragment, int code) {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the error is dropped after logging.
        if (activity != null) {
            showError(activity, code);
        }
    }

    /**
     * The error code of a failed request.
     */
    public static int errorCode(Throwable t, ResponseTarget target) {
        // Order matters: SocketTimeoutException and SSLException are IOExceptions, and
        // ConnectException is a SocketException. The specific checks must come first, or those
        // failures would fall into the general codes.
        if (t instanceof SocketTimeoutException) {
            // A timed-out POST gives 1910, which is not a retry code, so its dialog offers no
            // retry; a timed-out GET gives 1909, which does.
            return target != null && target.getMethod() == RequestMethod.POST ? 1910 : 1909;
        } else if (t instanceof UnknownHostException) {
            return 3008;
        } else if (t instanceof SSLException) {
            return 3001;
        } else if (t instanceof ConnectException) {
            return 3000;
        } else if (t instanceof SocketException) {
            return 3005;
        } else if (t instanceof java.io.IOException) {
            return 3000;
        }
        // Anything that is not an IOException gets 1969.
        return 1969;
    }

    public static Dialog createDialog(int code, Activity activity) {
        // For example, 3008 from an unknown host gets a RetryErrorDialog, while 1910 gets a plain
        // ErrorDialog.
        if (RETRY_CODES.contains(code)) {
            return new RetryErrorDialog(activity, code);
        }
        return new ErrorDialog(activity, code, false);
    }

    static void showError(Activity activity, int code) {
        // A finishing activity can no longer show a dialog, so the error stays only in the log.
        if (activity.isFinishing()) {
            return;
        }
        if (activity instanceof FragmentActivity) {
            // The retry flag comes from RETRY_CODES, so the fragment dialog offers a retry for the
            // same codes as createDialog.
            ErrorDialogFragment.showErrorDialog((FragmentActivity) activity, code, RETRY_CODES.contains(code), null, null, null);
        } else {
            // A plain Activity gets the managed dialog whose id is the code itself.
            activity.showDialog(code);
        }
    }

    public static void reportTaskError(Throwable t, Activity activity, ResponseTarget target) {
        AppLog.error("Request failed in " + activity.getClass().getName(), t);
        // Unlike handleTaskException, this keeps no target, so retryFailedLoad cannot rerun this
        // request.
        showError(activity, errorCode(t, target));
    }

    public static void reportCreateError(Exception e, Activity activity) {
        AppLog.error("Error creating " + activity.getClass().getName(), e);
        showError(activity, 2000);
    }

    public static void reportStartError(Exception e, Activity activity) {
        AppLog.error("Error starting " + activity.getClass().getName(), e);
        showError(activity, 2009);
    }

    public static void reportStopError(Exception e, Activity activity) {
        // Stop, lifecycle and activity-result errors are only logged.
        AppLog.error("Error stopping " + activity.getClass().getName(), e);
    }

    public static void reportLifecycleError(Exception e, Activity activity) {
        AppLog.error("Lifecycle error in " + activity.getClass().getName(), e);
    }

    public static void reportActivityResultError(Exception e, Activity activity, int requestCode, int resultCode) {
        AppLog.error("Error handling result " + requestCode + "/" + resultCode + " in " + activity.getClass().getName(), e);
    }

    public static void reportListItemClickError(int position, Exception e, Activity activity) {
        AppLog.error("Error opening list item " + position, e);
        showError(activity, 1999);
    }

    public static void reportOptionsMenuError(Exception e, Activity activity) {
        AppLog.error("Error creating the menu", e);
        showError(activity, 2001);
    }

    public static void reportOptionsItemError(MenuItem item, Exception e, Activity activity) {
        AppLog.error("Error handling menu item " + item.getTitle(), e);
        showError(activity, 2002);
    }

    public static void reportContextMenuError(Exception e, Activity activity) {
        // Context menus reuse the options-menu codes 2001 and 2002.
        reportOptionsMenuError(e, activity);
    }

    public static void reportContextItemError(MenuItem item, Exception e, Activity activity) {
        reportOptionsItemError(item, e, activity);
    }

    /**
     * Activities that do not implement LocalyticsActivity are left alone by all three session
     * methods.
     */
    public static void onActivityCreated(Activity activity) {
        if (activity instanceof LocalyticsActivity) {
            ((LocalyticsActivity) activity).setLocalyticsSession(new LocalyticsSession(activity));
        }
    }

    public static void onActivityResumed(Activity activity) {
        if (activity instanceof LocalyticsActivity) {
            LocalyticsSession session = ((LocalyticsActivity) activity).getLocalyticsSession();
            // The session is null if onActivityCreated did not run for this activity.
            if (session != null) {
                session.open();
                String tag = ((LocalyticsActivity) activity).getLocalyticsTag();
                // A null tag opens the session without tagging a screen.
                if (tag != null) {
                    session.tagScreen(tag);
                }
            }
        }
    }

    public static void onActivityPaused(Activity activity) {
        if (activity instanceof LocalyticsActivity) {
            LocalyticsSession session = ((LocalyticsActivity) activity).getLocalyticsSession();
            if (session != null) {
                session.close();
            }
        }
    }
}
