/*
 * Entry activity for incoming links. If no app descriptor is held yet, it first shows the loading
 * layout with the springboard background. It then hands the link to a UriLaunchTask, which
 * finishes this activity.
 */
package com.melnofen.android.central.util;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.melnofen.android.central.config.AppDescriptorHolder;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;

public class ExternalURIHandler extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppDescriptorHolder.getDescriptor() == null) {
            setContentView(LayoutIds.loading_springboard);
            LinearLayout linearLayout = (LinearLayout)findViewById(ResourceIds.loading_springboard);
            SpringboardBackground.setBackground(this, linearLayout);
        }

        new UriLaunchTask(this, this).execute();
    }
}
