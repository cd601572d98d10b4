/*
 * ErrorDialog that always asks for two-button mode, relabels the ok button as retry and adds a
 * third button that opens the wireless settings screen through NetworkSettingsListener.
 */
package com.melnofen.android.core.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.melnofen.android.core.CoreStrings;
import com.melnofen.android.core.ResourceIds;

public class ConnectionRetryDialog extends ErrorDialog
{

    public ConnectionRetryDialog(Context context, int code)
    {
        super(context, code, true);
    }

    protected void onCreate(Bundle bundle)
    {
        // super.onCreate sets the content view and wires ok and cancel, so the buttons looked up
        // below exist only after it runs.
        super.onCreate(bundle);
        ((Button)findViewById(ResourceIds.ok_button)).setText(CoreStrings.retry);
        Button button = (Button)findViewById(ResourceIds.third_button);
        button.setText(CoreStrings.open_network_settings);
        button.setOnClickListener(new NetworkSettingsListener(this));
        // The third button is otherwise hidden in the shared layout.
        button.setVisibility(View.VISIBLE);
    }
}
