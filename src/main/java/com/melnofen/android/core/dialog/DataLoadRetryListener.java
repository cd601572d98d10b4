/*
 * Click handler for the dialog's retry action. When the dialog's activity is a DataLoadActivity,
 * it dismisses the dialog under its error code and starts the data load again. In any other
 * activity the click does nothing.
 */
package com.melnofen.android.core.dialog;

import android.app.Activity;
import android.view.View;

import com.melnofen.android.core.activity_helpers.DataLoadActivity;
import com.melnofen.android.core.util.ContextResolver;

public class DataLoadRetryListener
    implements View.OnClickListener
{

    final ErrorDialog errorDialog;

    public DataLoadRetryListener(ErrorDialog errorDialog)
    {
        this.errorDialog = errorDialog;
    }

    public void onClick(View view)
    {
        Activity activity = ContextResolver.getActivity(errorDialog);
        if (activity instanceof DataLoadActivity)
        {
            activity.dismissDialog(errorDialog.errorCode);
            ((DataLoadActivity)activity).startDataLoad();
        }
    }
}
