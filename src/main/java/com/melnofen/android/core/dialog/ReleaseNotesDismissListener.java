/*
 * Button handler that ends ReleaseNotesDialogActivity through its finishWithResult, so a caller
 * waiting for the result receives RESULT_OK.
 */
package com.melnofen.android.core.dialog;

import android.app.Activity;
import android.view.View;

/**
 * Closes the release notes screen with RESULT_OK.
 */
public class ReleaseNotesDismissListener
    implements View.OnClickListener
{
    final ReleaseNotesDialogActivity activity;

    public ReleaseNotesDismissListener(ReleaseNotesDialogActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.finishWithResult(Activity.RESULT_OK);
    }
}
