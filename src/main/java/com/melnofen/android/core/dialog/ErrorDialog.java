/*
 * Error dialog driven by an integer code. The constructor builds one config per known error, each
 * pairing a message resource with click listeners bound to this dialog. It indexes them by code
 * and picks the config for the given code unless one is passed in, then copies its message and
 * listeners into fields. onCreate uses these to fill the shared error layout: with showOk and an
 * ok listener it shows ok and cancel buttons, otherwise only ok, which runs the cancel listener.
 * The listener classes read errorCode to dismiss the dialog through its activity.
 */
package com.melnofen.android.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melnofen.android.core.CoreStrings;
import com.melnofen.android.core.LayoutResourceIds;
import com.melnofen.android.core.ResourceIds;
import com.melnofen.android.core.StyleResourceIds;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.MapEntry;

import java.util.Map;

public class ErrorDialog extends Dialog
{

    private final ErrorDialogConfig apiDisabledError;
    private final ErrorDialogConfig appLoadError;
    private View.OnClickListener cancelListener;
    private final ErrorDialogConfig carrierAccessForbiddenError;
    private final ErrorDialogConfig connectionGetTimeoutError;
    private final ErrorDialogConfig connectionPostTimeoutError;
    private final ErrorDialogConfig createViewError;
    private final ErrorDialogConfig dataLoadError;
    /**
     * Keys are boxed Integer codes and values are ErrorDialogConfig objects; it is rebuilt for
     * every dialog because each config's listeners hold this instance.
     */
    public final Map errorsByCode;
    private final ErrorDialogConfig expectedSslExceptionError;
    private final ErrorDialogConfig expectedSslFroyoExceptionError;
    /**
     * The listeners pass this to Activity.dismissDialog, so it must equal the id under which the
     * activity showed this dialog.
     */
    protected int errorCode;
    private final ErrorDialogConfig listItemError;
    /**
     * When null, onCreate shows messageResId instead; titleText works the same way, falling back
     * to CoreStrings.error.
     */
    private String messageText;
    private Integer messageResId;
    private final ErrorDialogConfig menuClickError;
    private final ErrorDialogConfig menuCreateError;
    private final ErrorDialogConfig noConnectionError;
    private final ErrorDialogConfig notAllowedError;
    /**
     * True only when the caller passed showOk; onCreate also needs okListener before it shows two
     * buttons.
     */
    private boolean okEnabled;
    private View.OnClickListener okListener;
    private final ErrorDialogConfig socketExceptionError;
    private final ErrorDialogConfig sslExceptionError;
    private final ErrorDialogConfig startViewError;
    private String titleText;
    private final ErrorDialogConfig unableToConnectError;
    private final ErrorDialogConfig unauthorizedAccessError;
    private final ErrorDialogConfig wifiAccessForbiddenError;

    /**
     * When givenConfig is null, code must be a key of errorsByCode. The ok listener is taken
     * only if showOk is true and the config has one. The cancel listener and message resource
     * always come from the config.
     */
    public ErrorDialog(Context context, int code, boolean showOk, ErrorDialogConfig givenConfig)
    {
        super(context, StyleResourceIds.NoTitleWithCustomAppButtonForDialog);
        // Each config pairs a message string id with the listeners for that error, and every
        // listener receives this dialog, so no config can be shared between dialogs; errors given
        // a DataLoadRetryListener as second argument can restart the data load from the dialog.
        notAllowedError = new ErrorDialogConfig(Integer.valueOf(CoreStrings.not_allowed_error), new DismissAndFinishListener(this));
        apiDisabledError = new ErrorDialogConfig(Integer.valueOf(CoreStrings.api_disabled_error), new ApiDisabledListener(this));
        listItemError = new ErrorDialogConfig(Integer.valueOf(CoreStrings.list_item_error), new DismissListener(this));
        dataLoadError = new ErrorDialogConfig(Integer.valueOf(CoreStrings.data_load_error), new DismissListener(this));
        createViewError = new ErrorDialogConfig(Integer.valueOf(CoreStrings.create_view_error), new DismissAndFinishListener(this));
        startViewError = new ErrorDialogConfig(Integer.valueOf(CoreStrings.start_view_error), new DismissAndFinishListener(this));
        appLoadError = new ErrorDialogConfig(Integer.valueOf(CoreStrings.app_load_error), new DismissAndFinishListener(this));
        menuCreateError = new ErrorDialogConfig(Integer.valueOf(CoreStrings.menu_create_error), new DismissListener(this));
        menuClickError = new ErrorDialogConfig(Integer.valueOf(CoreStrings.menu_click_error), new DismissListener(this));
        connectionGetTimeoutError = new ErrorDialogConfig(Integer.valueOf(CoreStrings.connection_get_timeout), new DismissAndFinishListener(this), new DataLoadRetryListener(this));
        connectionPostTimeoutError = new ErrorDialogConfig(Integer.valueOf(CoreStrings.connection_post_timeout), new DismissListener(this));
        sslExceptionError = new ErrorDialogConfig(Integer.valueOf(CoreStrings.ssl_exception_error), new DismissAndFinishListener(this), new DataLoadRetryListener(this));
        expectedSslExceptionError = new ErrorDialogConfig(Integer.valueOf(CoreStrings.expected_ssl_exception_error), new DismissListener(this));
        expectedSslFroyoExceptionError = new ErrorDialogConfig(Integer.valueOf(CoreStrings.expected_ssl_froyo_exception_error), new DismissListener(this));
        unableToConnectError = new ErrorDialogConfig(Integer.valueOf(CoreStrings.unable_to_connect_to_server), new DismissListener(this), new DataLoadRetryListener(this));
        socketExceptionError = new ErrorDialogConfig(Integer.valueOf(CoreStrings.socket_exception_error), new DismissListener(this), new DataLoadRetryListener(this));
        noConnectionError = new ErrorDialogConfig(Integer.valueOf(CoreStrings.no_connection_error), new DismissAndFinishListener(this), new DataLoadRetryListener(this));
        unauthorizedAccessError = new ErrorDialogConfig(Integer.valueOf(CoreStrings.unauthorized_access), new DismissAndFinishListener(this));
        carrierAccessForbiddenError = new ErrorDialogConfig(Integer.valueOf(CoreStrings.carrier_access_forbidden), new DismissAndFinishListener(this), new DataLoadRetryListener(this));
        wifiAccessForbiddenError = new ErrorDialogConfig(Integer.valueOf(CoreStrings.wifi_access_forbidden), new DismissAndFinishListener(this), new DataLoadRetryListener(this));
        // The int code autoboxes to an Integer key here and in the lookup below; for example, code
        // 1969 selects dataLoadError, whose text is CoreStrings.data_load_error and whose listener
        // is a DismissListener. A code that is not listed finds no entry.
        errorsByCode = CollectionUtils.newMap(new MapEntry[] {
            CollectionUtils.entry(Integer.valueOf(1999), listItemError), CollectionUtils.entry(Integer.valueOf(2000), createViewError), CollectionUtils.entry(Integer.valueOf(2009), startViewError), CollectionUtils.entry(Integer.valueOf(1970), appLoadError), CollectionUtils.entry(Integer.valueOf(2001), menuCreateError), CollectionUtils.entry(Integer.valueOf(2002), menuClickError), CollectionUtils.entry(Integer.valueOf(1969), dataLoadError), CollectionUtils.entry(Integer.valueOf(1909), connectionGetTimeoutError), CollectionUtils.entry(Integer.valueOf(1910), connectionPostTimeoutError), CollectionUtils.entry(Integer.valueOf(2244), notAllowedError), CollectionUtils.entry(Integer.valueOf(2245), apiDisabledError), CollectionUtils.entry(Integer.valueOf(3001), sslExceptionError), 
            CollectionUtils.entry(Integer.valueOf(3007), expectedSslFroyoExceptionError), CollectionUtils.entry(Integer.valueOf(3006), expectedSslExceptionError), CollectionUtils.entry(Integer.valueOf(3000), unableToConnectError), CollectionUtils.entry(Integer.valueOf(3005), socketExceptionError), CollectionUtils.entry(Integer.valueOf(3008), noConnectionError), CollectionUtils.entry(Integer.valueOf(3014), unauthorizedAccessError), CollectionUtils.entry(Integer.valueOf(3015), carrierAccessForbiddenError), CollectionUtils.entry(Integer.valueOf(3016), wifiAccessForbiddenError)
        });
        okEnabled = false;
        messageText = null;
        titleText = null;
        okEnabled = showOk;
        errorCode = code;
        ErrorDialogConfig config;
        if (givenConfig == null)
        {
            config = (ErrorDialogConfig)errorsByCode.get(errorCode);
        } else
        {
            config = givenConfig;
        }
        // Otherwise okListener stays null, which sends onCreate to the single-button layout even
        // when showOk is true.
        if (okEnabled && config.getOkListener() != null)
        {
            okListener = config.getOkListener();
        }
        // The cancel listener is kept in both modes: it drives the cancel button in two-button
        // mode and the ok button otherwise.
        cancelListener = config.getCancelListener();
        messageResId = config.getMessageResId();
    }

    public ErrorDialog(Context context, int code, boolean showOk)
    {
        this(context, code, showOk, null);
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(LayoutResourceIds.error);
        if (titleText == null)
        {
            setTitle(CoreStrings.error);
        } else
        {
            setTitle(titleText);
        }
        TextView errorText = (TextView)findViewById(ResourceIds.error_text);
        if (messageText == null)
        {
            // messageResId comes from the config chosen in the constructor; for code 1909 it holds
            // CoreStrings.connection_get_timeout.
            errorText.setText(messageResId.intValue());
        } else
        {
            errorText.setText(messageText);
        }
        // Two-button mode: the cancel button gets the config's cancel listener and the ok button
        // its ok listener, which is the path the retry subclasses ask for.
        if (okEnabled && okListener != null)
        {
            Button button = (Button)findViewById(ResourceIds.cancel_button);
            button.setOnClickListener(cancelListener);
            button.setVisibility(View.VISIBLE);
            ((Button)findViewById(ResourceIds.ok_button)).setOnClickListener(okListener);
            return;
        } else
        {
            // Single-button mode: the ok button runs the cancel listener, so with a
            // DismissAndFinishListener as cancel listener, pressing ok closes the activity.
            Button button = (Button)findViewById(ResourceIds.cancel_button);
            button.setOnClickListener(null);
            // The cancel listener is cleared so the hidden button does nothing.
            button.setVisibility(View.GONE);
            ((Button)findViewById(ResourceIds.ok_button)).setOnClickListener(cancelListener);
            return;
        }
    }
}
