package com.melnofen.android.core.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.common.AppLog;

/**
 * Reports what goes wrong in a fragment, through the error dialogs of its activity. The last
 * failed request is kept, so that the dialog's retry can run it again.
 */
public final class ErrorReporter {
    private static ResponseTarget failedTarget;

    private ErrorReporter() {
    }

    public static void handleException(Exception e, Fragment fragment) {
        AppLog.error("Error in " + fragment.getClass().getName(), e);
        show(fragment, 2000);
    }

    public static void handleLifecycleException(Exception e, Fragment fragment) {
        AppLog.error("Lifecycle error in " + fragment.getClass().getName(), e);
    }

    public static void handlePopulateException(Exception e, Fragment fragment) {
        AppLog.error("Error showing the result in " + fragment.getClass().getName(), e);
        show(fragment, 1969);
    }

    public static void handleTaskException(Throwable t, Fragment fragment, ResponseTarget target) {
        failedTarget = target;
        show(fragment, ErrorReporter2.errorCode(t, target));
    }

    public static void retryFailedLoad() {
        if (failedTarget != null) {
            ResponseTarget target = failedTarget;
            failedTarget = null;
            target.retry();
        }
    }

    private static void show(Fragment fragment, int code) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            ErrorReporter2.showError(activity, code);
        }
    }
}
