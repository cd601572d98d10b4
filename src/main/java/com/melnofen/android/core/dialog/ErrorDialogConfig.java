/*
 * Immutable bundle built once per error code and read by the dialog. A null ok listener means the
 * dialog offers no retry.
 */
package com.melnofen.android.core.dialog;

import android.view.View;

/**
 * What an error code shows in an ErrorDialog: its message and the listeners of its buttons. The
 * ok listener, when there is one, is the retry action.
 */
public class ErrorDialogConfig
{
    private final Integer messageResId;
    private final View.OnClickListener cancelListener;
    private final View.OnClickListener okListener;

    /**
     * The two-argument form passes null as okListener, so such a config has only a cancel action.
     */
    public ErrorDialogConfig(Integer messageResId, View.OnClickListener cancelListener)
    {
        this(messageResId, cancelListener, null);
    }

    public ErrorDialogConfig(Integer messageResId, View.OnClickListener cancelListener, View.OnClickListener okListener)
    {
        this.messageResId = messageResId;
        this.cancelListener = cancelListener;
        this.okListener = okListener;
    }

    public Integer getMessageResId()
    {
        return messageResId;
    }

    public View.OnClickListener getCancelListener()
    {
        return cancelListener;
    }

    public View.OnClickListener getOkListener()
    {
        return okListener;
    }
}
