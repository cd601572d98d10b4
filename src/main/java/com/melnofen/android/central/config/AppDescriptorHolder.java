package com.melnofen.android.central.config;

import android.content.Context;

import com.melnofen.android.core.util.AppUtil;

import java.util.Arrays;

/**
 * Keeps the app's descriptor once it is loaded.
 */
public class AppDescriptorHolder
{
    private static AppDescriptor descriptor;

    /**
     * The descriptor if it is loaded, else null.
     */
    public static AppDescriptor getDescriptor()
    {
        if (descriptor != null)
        {
            keepCampus();
        }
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
        return getDescriptor();
    }

    /**
     * Keeps the descriptor; until the user picks a campus of it, the current campus is its first.
     */
    public static void setDescriptor(AppDescriptor appdescriptor)
    {
        descriptor = appdescriptor;
        if (descriptor != null)
        {
            keepCampus();
        }
    }

    private static void keepCampus()
    {
        String[] campuses = descriptor.getCampusNames();
        if (!Arrays.asList(campuses).contains(AppUtil.getCurrentCampus()))
        {
            AppUtil.setCurrentCampus(campuses[0]);
        }
    }
}
