/*
 * Button handler for errors the screen can live with: it only dismisses, so the user stays on the
 * current screen.
 */
package com.melnofen.android.core.dialog;

import android.view.View;

/**
 * Closes the error dialog fragment and leaves its activity running.
 */
public class FragmentDismissListener
    implements View.OnClickListener
{
    final ErrorDialogFragment errorDialog;

    public FragmentDismissListener(ErrorDialogFragment errorDialog)
    {
        this.errorDialog = errorDialog;
    }

    public void onClick(View view)
    {
        errorDialog.dismiss();
    }
}
