/*
 * Click handler that dismisses the error dialog, using its error code as the dialog id, and then
 * finishes the owning activity; if no activity can be resolved from the dialog, the click does
 * nothing.
 */
package com.melnofen.android.core.dialog;

import android.app.Activity;
import android.view.View;

import com.melnofen.android.core.util.ContextResolver;

public class DismissAndFinishListener
    implements View.OnClickListener
{

    final ErrorDialog errorDialog;

    public DismissAndFinishListener(ErrorDialog errorDialog)
    {
        this.errorDialog = errorDialog;
    }

    public void onClick(View view)
    {
        Activity activity = ContextResolver.getActivity(errorDialog);
        if (activity != null)
        {
            activity.dismissDialog(errorDialog.errorCode);
            activity.finish();
        }
    }
}
