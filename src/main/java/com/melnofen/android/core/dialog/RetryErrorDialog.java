/*
 * ErrorDialog that always asks for two buttons, relabels the ok button as retry and shows a third
 * button that opens the wireless settings through NetworkSettingsListener.
 */
package com.melnofen.android.core.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.melnofen.android.core.CoreStrings;
import com.melnofen.android.core.ResourceIds;

public class RetryErrorDialog extends ErrorDialog
{

    public RetryErrorDialog(Context context, int code)
    {
        super(context, code, true);
    }

    protected void onCreate(Bundle bundle)
    {
        // Must run first: it sets the layout these buttons are found in and wires the ok and
        // cancel listeners.
        super.onCreate(bundle);
        ((Button)findViewById(ResourceIds.ok_button)).setText(CoreStrings.retry);
        Button button = (Button)findViewById(ResourceIds.third_button);
        button.setText(CoreStrings.open_network_settings);
        button.setOnClickListener(new NetworkSettingsListener(this));
        button.setVisibility(View.VISIBLE);
    }
}
