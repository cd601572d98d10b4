/*
 * Supplies the meduid string from the held app descriptor to core code that asks for it through
 * the MeduidSource interface.
 */
package com.melnofen.android.central.config;

import android.content.Context;

import com.melnofen.android.core.util.MeduidSource;

public class MeduidProvider implements MeduidSource
{

    public MeduidProvider()
    {
    }

    @Override
    public String getMeduid(Context context)
    {
        return AppDescriptorHolder.getDescriptor(context).getMeduid();
    }
}
