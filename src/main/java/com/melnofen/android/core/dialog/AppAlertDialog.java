/*
 * Alert dialog with the fixed app button style, built in one call from either string resource ids
 * or literal strings. Each constructor rejects a missing message, positive label or positive
 * listener with IllegalArgumentException, then sets message, cancelability and the positive
 * button. A title is added only for a non-zero resource id, and a negative button only when both
 * its label and its listener are given.
 */
package com.melnofen.android.core.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.melnofen.android.core.StyleResourceIds;
import com.melnofen.common.util.StringUtils;

public class AppAlertDialog extends AlertDialog
{

    public AppAlertDialog(Context context, int titleResId, int messageResId, boolean cancelable, int positiveResId, DialogInterface.OnClickListener positiveListener, int negativeResId, 
            DialogInterface.OnClickListener negativeListener)
    {
        super(context, StyleResourceIds.BbAlertDialogWithCustomAppButton);
        // A resource id of 0 counts as absent, so 0 for the message or the positive label throws,
        // while 0 for the title or the negative label just leaves that part out.
        if (messageResId == 0 || positiveResId == 0 || positiveListener == null)
        {
            throw new IllegalArgumentException("Illegal value(s) passed");
        }
        setMessage(context.getString(messageResId));
        setCancelable(cancelable);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(positiveResId), positiveListener);
        if (titleResId != 0)
        {
            setTitle(titleResId);
        }
        if (negativeResId != 0 && negativeListener != null)
        {
            setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(negativeResId), negativeListener);
        }
    }

    public AppAlertDialog(Context context, int titleResId, String message, boolean cancelable, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, 
            DialogInterface.OnClickListener negativeListener)
    {
        super(context, StyleResourceIds.BbAlertDialogWithCustomAppButton);
        // StringUtils.isEmpty serves as the absence test here, in place of the zero-id check in
        // the other constructor.
        if (StringUtils.isEmpty(message) || StringUtils.isEmpty(positiveText) || positiveListener == null)
        {
            throw new IllegalArgumentException("Illegal value(s) passed");
        }
        setMessage(message);
        setCancelable(cancelable);
        setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
        if (titleResId != 0)
        {
            setTitle(titleResId);
        }
        if (StringUtils.isNotEmpty(negativeText) && negativeListener != null)
        {
            setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
        }
    }
}
