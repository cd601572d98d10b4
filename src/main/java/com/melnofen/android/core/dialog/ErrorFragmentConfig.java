/*
 * Only forwards both constructors to ErrorDialogConfig, so the message and listener getters behave
 * the same; the two-argument form again leaves the ok listener null.
 */
package com.melnofen.android.core.dialog;

import android.view.View;

/**
 * What an error code shows in an ErrorDialogFragment: the same as an ErrorDialog's config.
 */
public class ErrorFragmentConfig extends ErrorDialogConfig
{
    public ErrorFragmentConfig(Integer messageResId, View.OnClickListener cancelListener)
    {
        super(messageResId, cancelListener);
    }

    public ErrorFragmentConfig(Integer messageResId, View.OnClickListener cancelListener, View.OnClickListener okListener)
    {
        super(messageResId, cancelListener, okListener);
    }
}
