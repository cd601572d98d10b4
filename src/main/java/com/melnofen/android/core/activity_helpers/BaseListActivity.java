/*
 * Base ListActivity that shows the list_view layout and sends each lifecycle, list-click, menu,
 * dialog and activity-result callback to an overridable hook. Exceptions are caught and passed to
 * ErrorReporter or logged with AppLog. Every wrapped callback first logs its name together with
 * the concrete class name. ErrorReporter is also told when the activity is created, paused and
 * resumed. Every onCreateDialog id goes to ErrorReporter.createDialog.
 */
package com.melnofen.android.core.activity_helpers;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.melnofen.android.core.LayoutResourceIds;
import com.melnofen.android.core.util.ErrorReporter;
import com.melnofen.common.AppLog;
import com.localytics.android.LocalyticsSession;

public class BaseListActivity extends ListActivity implements LocalyticsActivity
{
	private LocalyticsSession lSession = null;
	
    /**
     * Created with each activity instance, before onCreate runs, and public so subclasses can use
     * it.
     */
    public DataLoadHelper helper = new DataLoadHelper();
    
    /********
	 * LYFECYCLE
	 */
	
    @Override
    protected final void onCreate( Bundle savedInstanceState )
    {
    	try
    	{
    		AppLog.debug("onCreate for <" + this.getClass().getName() + ">");
	        super.onCreate( savedInstanceState );
	        // Set before initialize so a subclass can use getListView there; ListActivity expects
	        // this layout to contain a ListView with the id android.R.id.list.
	        setContentView(LayoutResourceIds.list_view);
	        getListView().setEnabled(true);
            initialize(savedInstanceState);
            
            // Reached only when initialize returned normally, so a failed create is reported
            // through reportCreateError and not recorded as created.
            ErrorReporter.onActivityCreated (this);
    	}
        catch (Exception ex)
        {
            ErrorReporter.reportCreateError (ex, this);
        }
    }
    
    public void initialize(Bundle savedInstanceState) {}

    @Override
    protected final void onStart ()
    {
        try
        {
        	AppLog.debug("onStart for <" + this.getClass().getName() + ">");
            super.onStart();
            onStartHook();
    	}
        catch (Exception ex)
        {
            ErrorReporter.reportLifecycleError (ex, this);    
        }
    }
    
    public void onStartHook () {}
    
    @Override
    protected final void onPause() 
    {
        try
        {
        	AppLog.debug("onPause for <" + this.getClass().getName() + ">");
        	// ErrorReporter hears of the pause before the subclass hook runs.
        	ErrorReporter.onActivityPaused(this);
        	onPauseHook();
        }
        catch (Exception ex)
        {
            // Exceptions here are only logged, not sent to ErrorReporter, and super.onPause still
            // runs from the finally block.
            AppLog.error("Exception thrown by onPause!!", ex);
        }
        finally
        {
            super.onPause();
        }
    }
    
    protected void onPauseHook() {}

    @Override
    protected final void onResume() 
    { 
    	try
    	{
    		AppLog.debug("onResume for <" + this.getClass().getName() + ">");
    		
	        // The order is ErrorReporter, then the hook, then super.onResume in the finally block,
	        // so the hook runs before the base class resumes.
	        ErrorReporter.onActivityResumed (this);
	            	    
			onResumeHook();
    	}
        catch (Exception ex)
        {
            AppLog.error ("Error in onResume", ex);
        }
        finally
        {
            super.onResume();
        }
    }
    
	
    protected void onResumeHook() { }
    
    @Override
    protected final void onListItemClick (ListView l, View v, int position, long id)
    {
        try
        {
        	AppLog.debug("onListItemClick for <" + this.getClass().getName() + ">");
        	
            // Super runs first, then the subclass handler; a failure is reported with the clicked
            // position.
            super.onListItemClick (l, v, position, id);
            onItemClick (l, v, position, id);
        }
        catch (Exception ex)
        {
            ErrorReporter.reportListItemClickError (position, ex, this);
        }
    }
    
    public void onItemClick (ListView l, View v, int position, long id) {}

    @Override
    protected final void onStop ()
    {
        try
        {
        	AppLog.debug("onStop for <" + this.getClass().getName() + ">");
            onStopHook();
        }
        catch (Exception ex)
        {
            // Stop failures use the separate reportStopError, and super.onStop runs in finally
            // either way.
            ErrorReporter.reportStopError (ex, this);
        }
        finally
        {
            super.onStop();
        }
    }
    
    protected void onStopHook() {}
    
    @Override
    protected void onDestroy()
    {
    	AppLog.debug("onDestroy for <" + this.getClass().getName() + ">");
    	
    	onDestroyHook();
        super.onDestroy();
    }
    
    public void onDestroyHook() {}
    
    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        try
        {
        	createOptionsMenu (menu);
        	// True shows the menu even when createOptionsMenu added nothing; the false after an
        	// exception keeps the menu from being shown.
        	return (true);
        }
        catch (Exception ex)
        {
            ErrorReporter.reportOptionsMenuError (ex, this);
        }
        return (false);
    }
    
    protected void createOptionsMenu (Menu menu) {}

    @Override
    protected Dialog onCreateDialog(int id) 
    {
        // Every dialog id goes to ErrorReporter, including ids a subclass passes to showDialog.
        return (ErrorReporter.createDialog (id, this));
    }
    
    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
        try
        {
        	// The subclass handler is the only handling here, and failures are reported with both
        	// codes.
        	handleActivityResult(requestCode, resultCode, data);
        }
        catch (Exception ex)
        {
            ErrorReporter.reportActivityResultError (ex, this, requestCode, resultCode);
        }
    }

    protected void handleActivityResult(int requestCode, int resultCode, Intent data) { }
    
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) 
    {
        try
        {
            super.onCreateContextMenu(menu, v, menuInfo);
            createContextMenu(menu, v, menuInfo);
        }
        catch (Exception ex)
        {
            ErrorReporter.reportContextMenuError (ex, this);
        }
    }

    protected void createContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {}

    @Override
    public final boolean onContextItemSelected (MenuItem item) 
    {
    	try
    	{
    		// The hook's result is passed on; false, which is also returned after an exception,
    		// lets the platform continue its normal handling of the item.
    		return handleContextItem (item);
    	}
    	catch (Exception ex)
    	{
    		ErrorReporter.reportContextItemError (item, ex, this);
    	}
        return (false);
    }
    
    protected boolean handleContextItem (MenuItem item) 
    {
    	return (false);
    }
    
    //Localytics stuff
	@Override
	public String getLocalyticsTag() {
		return null;
	}

	@Override
	public void setLocalyticsSession(LocalyticsSession lSession) 
	{
		this.lSession = lSession;
	}

	@Override
	public LocalyticsSession getLocalyticsSession() {
		return lSession;
	}
}
