/*
 * Base TabActivity whose final callbacks call super and then a safeOn hook inside try blocks.
 * Failures go to ErrorReporter, or to AppLog for the saved-state callbacks. Options menus belong
 * to the activity of the shown tab: onPrepareOptionsMenu clears the menu and rebuilds it through
 * onCreateOptionsMenu, which asks the current tab. Item selection goes to that same tab. addTab
 * builds each tab through WebTabHelper, taking the label from the given text or from a string
 * resource.
 */
package com.melnofen.android.core.activity_helpers;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TabHost;

import com.melnofen.android.core.util.ErrorReporter;
import com.melnofen.android.core.util.tab.WebTabHelper;
import com.melnofen.common.AppLog;
import com.melnofen.common.util.StringUtils;
import com.localytics.android.LocalyticsSession;

public abstract class BaseTabActivity extends TabActivity implements LocalyticsActivity
{
	private LocalyticsSession _localyticsSession;
	
    @Override
    protected final void onCreate( Bundle savedInstanceState )
    {
    	try
    	{
        	AppLog.debug("onCreate for <" + this.getClass().getName() + ">");
	    	super.onCreate (savedInstanceState);    
            // Runs after super.onCreate, so the TabHost is available to the subclass.
            safeOnCreate (savedInstanceState);
            
            // Reached only if safeOnCreate did not throw.
            ErrorReporter.onActivityCreated (this);
    	}
        catch (Exception ex)
        {
            ErrorReporter.reportCreateError (ex, this);
        }
    }

    @Override
    protected final void onStart()
    {
        try
        {
        	AppLog.debug("onStart for <" + this.getClass().getName() + ">");
            super.onStart();
            safeOnStart();
    	}
        catch (Exception ex)
        {
            ErrorReporter.reportLifecycleError (ex, this);    
        }
    }

	@Override
    protected final void onStop()
    {
        try
        {
        	AppLog.debug("onStop for <" + this.getClass().getName() + ">");
            // Unlike create and start, super.onStop runs before the subclass hook here.
            super.onStop();
            safeOnStop();
        }
        catch (Exception ex)
        {
            ErrorReporter.reportStopError (ex, this);
        }
    }
    
    public void safeOnStop () {}
	
    @Override
    protected void onDestroy()
    {
    	AppLog.debug("onDestroy for <" + this.getClass().getName() + ">");
        safeOnDestroy ();
        super.onDestroy();
    }
    
    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        try
        {
        	safeOnCreateOptionsMenu (menu);
        	// True shows the menu whether or not the current tab added items.
        	return (true);
        }
        catch (Exception ex)
        {
            ErrorReporter.reportOptionsMenuError (ex, this);
        }
        return (false);
    }
     
    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
    	try
    	{
    		return safeOnOptionsItemSelected (item);
    	}
    	catch (Exception ex)
    	{
    		ErrorReporter.reportOptionsItemError (item, ex, this);
    	}
    	return (false);
    }
    
    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
        try
        {
        	safeOnActivityResult(requestCode, resultCode, data);
        }
        catch (Exception ex)
        {
            ErrorReporter.reportActivityResultError (ex, this, requestCode, resultCode);
        }
    }

    
    //safe methods (override these in your base implementation)
    public void safeOnCreate(Bundle savedInstanceState) {}
    public void safeOnDestroy () {}
    public void safeOnStart () {}
    protected void safeOnActivityResult(int requestCode, int resultCode, Intent data) {}
    /**
     * The menu of the tabs is the menu of the tab that is shown: its items, and what they do.
     */
    protected boolean safeOnOptionsItemSelected(MenuItem item) {
        // False when no tab activity is shown, which lets the platform carry on with its own
        // handling.
        return getCurrentActivity() != null && getCurrentActivity().onOptionsItemSelected(item);
    }
    protected void safeOnCreateOptionsMenu(Menu menu) {
        if (getCurrentActivity() != null) {
            getCurrentActivity().onCreateOptionsMenu(menu);
        }
    }

    /**
     * Asks the shown tab for its menu each time the menu is prepared, so that it follows the tab.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Cleared first because onCreateOptionsMenu adds items to the given menu, and without this
        // each preparation would pile up items from earlier calls or from the previous tab.
        menu.clear();
        // Goes through the final wrapper, so an exception from the tab's menu code is reported and
        // not thrown; the wrapper's return value is ignored.
        onCreateOptionsMenu(menu);
        // With no current tab activity the menu is shown; otherwise the tab's own
        // onPrepareOptionsMenu decides.
        return getCurrentActivity() == null || getCurrentActivity().onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState)
    {
    	try
    	{
	    	super.onSaveInstanceState(outState);
	    	// The subclass hook runs after the framework saves its own state, and any failure is
	    	// only logged.
	    	safeOnSaveInstanceState(outState);
    	}
    	catch(Exception ex)
    	{
    		AppLog.error("Error in onSaveInstanceState", ex);
    	}
    }
    
    protected void safeOnSaveInstanceState(Bundle outState) {}
    
    @Override
    public final void onRestoreInstanceState (Bundle savedInstanceState)
    {
    	try
    	{
	    	super.onRestoreInstanceState(savedInstanceState);
	    	// Runs after the framework restores its state, so the tab host is already restored
	    	// when the hook runs.
	    	safeOnRestoreInstanceState(savedInstanceState);
    	}
    	catch(Exception ex)
    	{
    		AppLog.error("Error in onRestoreInstanceState", ex);
    	}
    }
    
    protected void safeOnRestoreInstanceState(Bundle savedInstanceState) {}

    
    public void addTab(TabHost tabHost, Intent intent, String tag, int resIdIcon, int labelId) {
        // Passing null as the label makes the other overload fall back to the labelId resource.
        addTab(tabHost, intent, tag, resIdIcon, labelId, null);
    }

    public void addTab(TabHost tabHost, Intent intent, String tag, int resIdIcon, int labelId, String label) {
        // If StringUtils.isEmpty reports the label as empty, the resource string for labelId is
        // used; otherwise the given text is used as is.
        WebTabHelper.addTab(this, tabHost, tag, StringUtils.isEmpty(label) ? getResources().getString(labelId) : label, resIdIcon, intent);
    }

	@Override
	public String getLocalyticsTag()
	{
		return null;
	}

	@Override
	public void setLocalyticsSession(LocalyticsSession lSession) {
		this._localyticsSession = lSession;
		
	}

	@Override
	public LocalyticsSession getLocalyticsSession() {
		return _localyticsSession;
	}


}
