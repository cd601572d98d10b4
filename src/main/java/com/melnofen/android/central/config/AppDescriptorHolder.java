package com.melnofen.android.central.config;

import android.content.Context;

/**
 * Keeps the app's descriptor once it is loaded.
 */
public class AppDescriptorHolder
{
    private static AppDescriptor descriptor;

    public static AppDescriptor getDescriptor()
    {
        return descriptor;
    }

    /**
     * The descriptor, loaded from the app's config first if it is not kept yet.
     */
    public static AppDescriptor getDescriptor(Context context)
    {
        if (descriptor == null)
        {
            AppDescriptorLoader.loadDescriptor(context);
        }
        return descriptor;
    }

    public static void setDescriptor(AppDescriptor appdescriptor)
    {
        descriptor = appdescriptor;
    }
}
