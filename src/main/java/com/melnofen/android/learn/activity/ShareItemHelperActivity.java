/*
 * Closes itself as soon as it is created, showing no screen of its own.
 */
package com.melnofen.android.learn.activity;

import android.os.Bundle;

import com.melnofen.android.core.activity_helpers.ActivityBase;

public class ShareItemHelperActivity extends ActivityBase
{
    @Override
    public void safeOnCreate(Bundle savedInstanceState)
    {
        finish();
    }        
}
