/*
 * Click handler that only dismisses the error dialog under its error code and leaves the activity
 * running; it does nothing when no activity can be resolved from the dialog.
 */
package com.melnofen.android.core.dialog;

import android.app.Activity;
import android.view.View;

import com.melnofen.android.core.util.ContextResolver;

public class DismissListener
    implements View.OnClickListener
{

    final ErrorDialog errorDialog;

    public DismissListener(ErrorDialog errorDialog)
    {
        this.errorDialog = errorDialog;
    }

    public void onClick(View view)
    {
        Activity activity = ContextResolver.getActivity(errorDialog);
        if (activity != null)
        {
            activity.dismissDialog(errorDialog.errorCode);
        }
    }
}
