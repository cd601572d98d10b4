/*
 * Receives a share (ACTION_SEND) and keeps the Uri from its stream extra in a static field. It
 * then shows a screen whose button gets a listener bound to this activity. The static getter and
 * setter let other code read or clear that Uri without holding the activity.
 */
package com.melnofen.android.learn.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import com.melnofen.android.core.activity_helpers.ActivityBase;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;

public class ShareItemActivity extends ActivityBase 
{
    private static Uri shareUri = null;
    
    @Override
    public void safeOnCreate(Bundle savedInstanceState) 
    {
        // Cleared first so a Uri from an earlier share never survives a launch that carries none.
        setShareUri(null);
        
        Intent intent = getIntent();
        String action = "";
        Bundle extras = null;
        
        if (intent != null)
        {
            extras = intent.getExtras();
            action = intent.getAction();
        }

        if ((extras != null) && Intent.ACTION_SEND.equals(action)) 
        {
            setContentView(LayoutIds.share_item_screen);

            Button button = (Button)findViewById(ResourceIds.share_item_button);
            Uri uri = (Uri) extras.getParcelable(Intent.EXTRA_STREAM);
            
            setShareUri(uri);
            button.setOnClickListener(new ShareButtonListener(this));
        }
    }
    
    public static Uri getShareUri()
    {
        return shareUri;
    }

    public static void setShareUri(Uri uri)
    {
        ShareItemActivity.shareUri = uri;
    }
}
