/*
 * Click handler for the api-disabled ErrorDialogFragment. The dialog always closes; the store page
 * and finish happen only while the fragment still has an activity.
 */
package com.melnofen.android.core.dialog;

import android.app.Activity;
import android.view.View;

import com.melnofen.android.core.util.ContextResolver;

/**
 * Fragment form of ApiDisabledListener: closes the dialog, opens the app's store page and
 * finishes the activity.
 */
public class FragmentApiDisabledListener
    implements View.OnClickListener
{
    final ErrorDialogFragment errorDialog;

    public FragmentApiDisabledListener(ErrorDialogFragment errorDialog)
    {
        this.errorDialog = errorDialog;
    }

    public void onClick(View view)
    {
        // Read before dismiss, because getActivity returns null once the fragment is detached.
        Activity activity = errorDialog.getActivity();
        errorDialog.dismiss();
        if (activity != null)
        {
            ContextResolver.openStorePage(activity);
            activity.finish();
        }
    }
}
