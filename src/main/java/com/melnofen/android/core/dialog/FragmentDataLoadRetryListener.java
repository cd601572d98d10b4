/*
 * Button handler that closes the fragment first and then asks ErrorReporter to rerun the last
 * failed load; it needs no activity.
 */
package com.melnofen.android.core.dialog;

import android.view.View;

import com.melnofen.android.core.util.ErrorReporter;

/**
 * Closes the error dialog fragment and runs the failed request again.
 */
public class FragmentDataLoadRetryListener
    implements View.OnClickListener
{
    final ErrorDialogFragment errorDialog;

    public FragmentDataLoadRetryListener(ErrorDialogFragment errorDialog)
    {
        this.errorDialog = errorDialog;
    }

    public void onClick(View view)
    {
        errorDialog.dismiss();
        ErrorReporter.retryFailedLoad();
    }
}
