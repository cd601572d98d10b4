/*
 * Sets up the application with its name and package and its school id, and registers a provider so
 * core code reads the meduid from the app descriptor.
 */
package com.melnofen.android.central.saddleback;

import com.melnofen.android.central.config.MeduidProvider;
import com.melnofen.android.core.util.AbstractBbApplication;
import com.melnofen.android.core.util.AppUtil;

public class SaddlebackApplication extends AbstractBbApplication
{

    public SaddlebackApplication()
    {
        initializeApp("BbSaddleback", "com.melnofen.android.central.saddleback");
        AbstractBbApplication.setSchoolID("saddleback");
        AppUtil.setMeduidSource(new MeduidProvider());
    }
}
