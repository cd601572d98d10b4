/*
 * Click handler that acts only when the dialog's activity is a DataLoadActivity: it dismisses the
 * dialog under its error code and opens the system wireless settings screen. In other activities
 * the click does nothing.
 */
package com.melnofen.android.core.dialog;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.melnofen.android.core.activity_helpers.DataLoadActivity;
import com.melnofen.android.core.util.ContextResolver;

public class NetworkSettingsListener
    implements View.OnClickListener
{

    final ErrorDialog errorDialog;

    /**
     * Protected, so it can be built only from this package or a subclass, as the retry dialogs do.
     */
    protected NetworkSettingsListener(ErrorDialog errorDialog)
    {
        this.errorDialog = errorDialog;
    }

    public void onClick(View view)
    {
        Activity activity = ContextResolver.getActivity(errorDialog);
        if (activity instanceof DataLoadActivity)
        {
            activity.dismissDialog(errorDialog.errorCode);
            activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        }
    }
}
