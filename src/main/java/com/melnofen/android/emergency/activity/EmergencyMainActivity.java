/*
 * Hosts EmergencyFragment in the standard fragment container, under an action bar with an up arrow
 * and the emergency title. initialize swaps the fragment in with fade animations and tags it with
 * its class name. The home item opens the springboard activity, loaded by class name, and clears
 * the activities above it. Other items go to the base class.
 */
package com.melnofen.android.emergency.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;
import com.melnofen.common.AppLog;
import com.melnofen.android.core.activity_helpers.BaseFragmentActivity;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.ids.StringIds;

public class EmergencyMainActivity extends BaseFragmentActivity
{
    
    @Override
    public void initialize(Bundle savedInstanceState)
    {
        setContentView(LayoutIds.standard_fragment_container);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(StringIds.emergency);
        EmergencyFragment fragment = new EmergencyFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The four animations cover enter, exit, pop-enter and pop-exit, all as fades.
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
        // replace removes whatever already sits in content_fragment, and the class-name tag lets
        // the fragment be found again with findFragmentByTag.
        transaction.replace(ResourceIds.content_fragment, fragment, EmergencyFragment.class.getName());
        transaction.commit();
    }
    
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean menuItemSelected = false;
        switch(item.getItemId())
        {
            case android.R.id.home:
                // The springboard lives in another module, so it is looked up by name
                try
                {
                    // If the class cannot be loaded, the error is logged and no screen opens.
                    Class springboardActivity = Class.forName("com.melnofen.android.central.activity.SpringboardActivity");
                    Intent intent = new Intent(this, springboardActivity);
                    // With FLAG_ACTIVITY_CLEAR_TOP, an existing springboard in the task is brought
                    // forward and the activities above it are finished, rather than a new copy
                    // being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                catch(ClassNotFoundException e)
                {
                    AppLog.error("Failed to launch springboard", e);
                }
                // The home item is reported as handled even when the springboard failed to open.
                menuItemSelected = true;
                break;
                
            default:
                menuItemSelected = super.onOptionsItemSelected(item);
        }
        
        return menuItemSelected;
    }
    
}
