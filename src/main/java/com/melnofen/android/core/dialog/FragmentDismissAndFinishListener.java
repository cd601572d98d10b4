/*
 * Click handler for errors after which the screen cannot go on.
 */
package com.melnofen.android.core.dialog;

import android.app.Activity;
import android.view.View;

/**
 * Closes the error dialog fragment and finishes its activity.
 */
public class FragmentDismissAndFinishListener
    implements View.OnClickListener
{
    final ErrorDialogFragment errorDialog;

    public FragmentDismissAndFinishListener(ErrorDialogFragment errorDialog)
    {
        this.errorDialog = errorDialog;
    }

    public void onClick(View view)
    {
        // Captured before dismiss; when it is null only the dialog closes and nothing is finished.
        Activity activity = errorDialog.getActivity();
        errorDialog.dismiss();
        if (activity != null)
        {
            activity.finish();
        }
    }
}
