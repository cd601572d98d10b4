/*
 * Fragment version of the code-driven error dialog. It is built and shown through the static
 * showErrorDialog rather than a constructor with arguments, because the system recreates fragments
 * through the no-argument constructor. That constructor builds the same code-to-config table, with
 * listeners bound to this fragment. showErrorDialog fills code, texts and listeners on a fresh
 * instance and shows it. onSaveInstanceState stores the plain values, and onCreate restores them
 * and looks the listeners up again by code. onCreateView then fills the shared layout in one- or
 * two-button mode.
 */
package com.melnofen.android.core.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.melnofen.android.core.CoreStrings;
import com.melnofen.android.core.LayoutResourceIds;
import com.melnofen.android.core.ResourceIds;
import com.melnofen.android.core.util.CollectionUtils;
import com.melnofen.android.core.util.MapEntry;

import java.util.Map;

public class ErrorDialogFragment extends DialogFragment
{

    private final ErrorFragmentConfig apiDisabledError;
    private final ErrorFragmentConfig appLoadError;
    /**
     * Runs the cancel button in two-button mode and the ok button in single-button mode.
     */
    protected View.OnClickListener cancelListener;
    private final ErrorFragmentConfig carrierAccessForbiddenError;
    /**
     * This class's own flag, not DialogFragment's cancelable setting: assigning it does not call
     * setCancelable.
     */
    protected boolean cancelable;
    private final ErrorFragmentConfig connectionGetTimeoutError;
    private final ErrorFragmentConfig connectionPostTimeoutError;
    private final ErrorFragmentConfig createViewError;
    private final ErrorFragmentConfig dataLoadError;
    /**
     * Rebuilt per instance because each config's listeners hold this fragment; onCreate relies on
     * it to restore the listeners after recreation.
     */
    public final Map errorsByCode;
    private final ErrorFragmentConfig expectedSslExceptionError;
    private final ErrorFragmentConfig expectedSslFroyoExceptionError;
    /**
     * Also serves as the fragment tag and as the key by which onCreate restores the listeners.
     */
    protected int errorCode;
    private final ErrorFragmentConfig listItemError;
    protected String messageText;
    protected Integer messageResId;
    private final ErrorFragmentConfig menuClickError;
    private final ErrorFragmentConfig menuCreateError;
    private final ErrorFragmentConfig noConnectionError;
    private final ErrorFragmentConfig notAllowedError;
    protected View.OnClickListener okListener;
    private final ErrorFragmentConfig socketExceptionError;
    private final ErrorFragmentConfig sslExceptionError;
    private final ErrorFragmentConfig startViewError;
    protected String titleText;
    private final ErrorFragmentConfig unableToConnectError;
    private final ErrorFragmentConfig unauthorizedAccessError;
    private final ErrorFragmentConfig wifiAccessForbiddenError;

    public ErrorDialogFragment()
    {
        notAllowedError = new ErrorFragmentConfig(Integer.valueOf(CoreStrings.not_allowed_error), new FragmentDismissAndFinishListener(this));
        apiDisabledError = new ErrorFragmentConfig(Integer.valueOf(CoreStrings.api_disabled_error), new FragmentApiDisabledListener(this));
        listItemError = new ErrorFragmentConfig(Integer.valueOf(CoreStrings.list_item_error), new FragmentDismissListener(this));
        dataLoadError = new ErrorFragmentConfig(Integer.valueOf(CoreStrings.data_load_error), new FragmentDismissListener(this));
        createViewError = new ErrorFragmentConfig(Integer.valueOf(CoreStrings.create_view_error), new FragmentDismissAndFinishListener(this));
        startViewError = new ErrorFragmentConfig(Integer.valueOf(CoreStrings.start_view_error), new FragmentDismissAndFinishListener(this));
        appLoadError = new ErrorFragmentConfig(Integer.valueOf(CoreStrings.app_load_error), new FragmentDismissAndFinishListener(this));
        menuCreateError = new ErrorFragmentConfig(Integer.valueOf(CoreStrings.menu_create_error), new FragmentDismissListener(this));
        menuClickError = new ErrorFragmentConfig(Integer.valueOf(CoreStrings.menu_click_error), new FragmentDismissListener(this));
        connectionGetTimeoutError = new ErrorFragmentConfig(Integer.valueOf(CoreStrings.connection_get_timeout), new FragmentDismissAndFinishListener(this), new FragmentDataLoadRetryListener(this));
        connectionPostTimeoutError = new ErrorFragmentConfig(Integer.valueOf(CoreStrings.connection_post_timeout), new FragmentDismissListener(this));
        sslExceptionError = new ErrorFragmentConfig(Integer.valueOf(CoreStrings.ssl_exception_error), new FragmentDismissAndFinishListener(this), new FragmentDataLoadRetryListener(this));
        expectedSslExceptionError = new ErrorFragmentConfig(Integer.valueOf(CoreStrings.expected_ssl_exception_error), new FragmentDismissListener(this));
        expectedSslFroyoExceptionError = new ErrorFragmentConfig(Integer.valueOf(CoreStrings.expected_ssl_froyo_exception_error), new FragmentDismissListener(this));
        unableToConnectError = new ErrorFragmentConfig(Integer.valueOf(CoreStrings.unable_to_connect_to_server), new FragmentDismissListener(this), new FragmentDataLoadRetryListener(this));
        socketExceptionError = new ErrorFragmentConfig(Integer.valueOf(CoreStrings.socket_exception_error), new FragmentDismissListener(this), new FragmentDataLoadRetryListener(this));
        noConnectionError = new ErrorFragmentConfig(Integer.valueOf(CoreStrings.no_connection_error), new FragmentDismissAndFinishListener(this), new FragmentDataLoadRetryListener(this));
        unauthorizedAccessError = new ErrorFragmentConfig(Integer.valueOf(CoreStrings.unauthorized_access), new FragmentDismissAndFinishListener(this));
        carrierAccessForbiddenError = new ErrorFragmentConfig(Integer.valueOf(CoreStrings.carrier_access_forbidden), new FragmentDismissAndFinishListener(this), new FragmentDataLoadRetryListener(this));
        wifiAccessForbiddenError = new ErrorFragmentConfig(Integer.valueOf(CoreStrings.wifi_access_forbidden), new FragmentDismissAndFinishListener(this), new FragmentDataLoadRetryListener(this));
        errorsByCode = CollectionUtils.newMap(new MapEntry[] {
            CollectionUtils.entry(Integer.valueOf(1999), listItemError), CollectionUtils.entry(Integer.valueOf(2000), createViewError), CollectionUtils.entry(Integer.valueOf(2009), startViewError), CollectionUtils.entry(Integer.valueOf(1970), appLoadError), CollectionUtils.entry(Integer.valueOf(2001), menuCreateError), CollectionUtils.entry(Integer.valueOf(2002), menuClickError), CollectionUtils.entry(Integer.valueOf(1969), dataLoadError), CollectionUtils.entry(Integer.valueOf(1909), connectionGetTimeoutError), CollectionUtils.entry(Integer.valueOf(1910), connectionPostTimeoutError), CollectionUtils.entry(Integer.valueOf(2244), notAllowedError), CollectionUtils.entry(Integer.valueOf(2245), apiDisabledError), CollectionUtils.entry(Integer.valueOf(3001), sslExceptionError), 
            CollectionUtils.entry(Integer.valueOf(3007), expectedSslFroyoExceptionError), CollectionUtils.entry(Integer.valueOf(3006), expectedSslExceptionError), CollectionUtils.entry(Integer.valueOf(3000), unableToConnectError), CollectionUtils.entry(Integer.valueOf(3005), socketExceptionError), CollectionUtils.entry(Integer.valueOf(3008), noConnectionError), CollectionUtils.entry(Integer.valueOf(3014), unauthorizedAccessError), CollectionUtils.entry(Integer.valueOf(3015), carrierAccessForbiddenError), CollectionUtils.entry(Integer.valueOf(3016), wifiAccessForbiddenError)
        });
        // Defaults for a fragment built directly; showErrorDialog or onCreate overwrite them.
        cancelable = false;
        messageText = null;
        titleText = null;
    }

    /**
     * Builds, configures and shows the fragment. When givenConfig is null, code must be a
     * key of errorsByCode. The field named cancelable takes showOk and later decides whether two
     * buttons are shown.
     */
    public static void showErrorDialog(FragmentActivity activity, int code, boolean showOk, String message, String title, ErrorFragmentConfig givenConfig)
    {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        // The fields are set before show, so they are in place when the fragment's onCreate and
        // onCreateView run.
        fragment.errorCode = code;
        fragment.cancelable = showOk;
        fragment.messageText = message;
        fragment.titleText = title;
        ErrorFragmentConfig config;
        if (givenConfig == null)
        {
            // The int code autoboxes to an Integer key; for example, code 3000 selects
            // unableToConnectError with its DismissListener and DataLoadRetryListener.
            config = (ErrorFragmentConfig)fragment.errorsByCode.get(code);
        } else
        {
            config = givenConfig;
        }
        // Without an ok listener, okListener stays null, so onCreateView shows one button even
        // when showOk is true.
        if (showOk && config.getOkListener() != null)
        {
            fragment.okListener = config.getOkListener();
        }
        fragment.cancelListener = config.getCancelListener();
        fragment.messageResId = config.getMessageResId();
        // The tag is the code as a string, so code 1909 is shown under the tag "1909".
        fragment.show(fragmentManager, String.valueOf(code));
    }

    public static void showErrorDialog(FragmentActivity activity, int code)
    {
        // Shorthand for a single-button dialog that uses the table's config for code, that
        // config's message and the generic error title.
        showErrorDialog(activity, code, false, null, null, null);
    }

    /**
     * A fragment that the system recreates gets back its code, texts and message, and the
     * listeners that showErrorDialog takes for its code.
     */
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // A null bundle means a fresh fragment, whose fields showErrorDialog has already set.
        if (bundle != null)
        {
            errorCode = bundle.getInt("errorCode");
            cancelable = bundle.getBoolean("cancelable");
            messageText = bundle.getString("messageText");
            titleText = bundle.getString("titleText");
            // The message id comes from the bundle, not from the config, so it matches what was
            // shown even when a given config supplied it.
            messageResId = Integer.valueOf(bundle.getInt("messageResId"));
            ErrorFragmentConfig config = (ErrorFragmentConfig)errorsByCode.get(errorCode);
            // A config passed to showErrorDialog is not saved: when the code has no table entry,
            // both listeners stay null after recreation, and when it has one, the table's
            // listeners are used in place of the given ones.
            if (config != null)
            {
                // Mirrors showErrorDialog: the ok listener is taken only when the saved flag
                // allows two buttons, and a null ok listener again yields single-button mode.
                okListener = cancelable ? config.getOkListener() : null;
                cancelListener = config.getCancelListener();
            }
        }
    }

    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        // Only plain values are stored; onCreate rebuilds the listeners by code.
        bundle.putInt("errorCode", errorCode);
        bundle.putBoolean("cancelable", cancelable);
        bundle.putString("messageText", messageText);
        bundle.putString("titleText", titleText);
        // The Integer is unboxed here, so messageResId must be set before the state is saved.
        bundle.putInt("messageResId", messageResId.intValue());
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        // The text view and the buttons below are looked up on this inflated view.
        View view = inflater.inflate(LayoutResourceIds.error, container);
        if (titleText == null)
        {
            // With no title text, the generic CoreStrings.error title is used.
            getDialog().setTitle(CoreStrings.error);
        } else
        {
            getDialog().setTitle(titleText);
        }
        TextView errorText = (TextView)view.findViewById(ResourceIds.error_text);
        if (messageText == null)
        {
            // messageResId must be non-null here. It is set by showErrorDialog, or restored in
            // onCreate.
            errorText.setText(messageResId.intValue());
        } else
        {
            errorText.setText(messageText);
        }
        // Two-button mode needs both the flag and an ok listener; the cancel button then takes the
        // cancel listener and the ok button the ok listener.
        if (cancelable && okListener != null)
        {
            Button button = (Button)view.findViewById(ResourceIds.cancel_button);
            button.setOnClickListener(cancelListener);
            button.setVisibility(View.VISIBLE);
            ((Button)view.findViewById(ResourceIds.ok_button)).setOnClickListener(okListener);
        } else
        {
            // Single-button mode: the ok button runs the cancel listener, so pressing it takes the
            // config's dismiss action.
            Button button = (Button)view.findViewById(ResourceIds.cancel_button);
            button.setOnClickListener(null);
            // The cleared listener keeps the hidden button inert.
            button.setVisibility(View.GONE);
            ((Button)view.findViewById(ResourceIds.ok_button)).setOnClickListener(cancelListener);
        }
        return view;
    }
}
