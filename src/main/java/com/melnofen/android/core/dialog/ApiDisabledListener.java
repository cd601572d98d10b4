/*
 * Click handler for the button of the api-disabled ErrorDialog; it does nothing at all when no
 * activity can be found for the dialog.
 */
package com.melnofen.android.core.dialog;

import android.app.Activity;
import android.view.View;

import com.melnofen.android.core.util.ContextResolver;

/**
 * The server no longer serves this version of the app: closes the dialog, opens the app's store
 * page so that the user can update, and finishes the activity.
 */
public class ApiDisabledListener
    implements View.OnClickListener
{
    final ErrorDialog errorDialog;

    public ApiDisabledListener(ErrorDialog errorDialog)
    {
        this.errorDialog = errorDialog;
    }

    public void onClick(View view)
    {
        Activity activity = ContextResolver.getActivity(errorDialog);
        if (activity != null)
        {
            // dismissDialog closes a managed dialog by id, so errorCode must be the id the dialog
            // was shown under.
            activity.dismissDialog(errorDialog.errorCode);
            ContextResolver.openStorePage(activity);
            activity.finish();
        }
    }
}
