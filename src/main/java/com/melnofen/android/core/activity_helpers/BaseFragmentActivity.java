/*
 * Gives fragment activities final lifecycle callbacks that call overridable hooks inside try
 * blocks and send any exception to ErrorReporter. On create, start and resume, super runs first
 * and the hook after it. On pause, stop, destroy and activity result, the hook runs first and
 * super runs in a finally block, so the platform call still happens when the hook throws. The
 * backStackCount value survives recreation through the saved-state bundle, and a Localytics
 * session can be stored and read back.
 */
package com.melnofen.android.core.activity_helpers;

import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.melnofen.android.core.util.ErrorReporter;
import com.localytics.android.LocalyticsSession;

/**
 * Base for fragment activities. The lifecycle methods are final and wrap overridable hooks, so
 * exceptions from subclasses are reported through ErrorReporter instead of escaping.
 */
public abstract class BaseFragmentActivity extends SherlockFragmentActivity implements LocalyticsActivity
{
	/**
	 * Only stored by setLocalyticsSession and returned by getLocalyticsSession.
	 */
	private LocalyticsSession lSession = null;
	
	/**
	 * Set once in onCreate and written to the bundle under BASE_BACK_STACK in onSaveInstanceState,
	 * so a recreated activity gets back the count it saved.
	 */
	public int backStackCount = 0;

    @Override
    public final void onCreate( Bundle bundle )
    {
        try
        {
            super.onCreate( bundle );
            
    		// A non-null bundle means the activity is being recreated, so the saved count wins;
    		// getInt gives 0 if the key is absent. On a fresh start the fragment manager's current
    		// back stack size is used instead.
    		if(bundle != null)
    			backStackCount = bundle.getInt("BASE_BACK_STACK");	
    		else
    			backStackCount = getSupportFragmentManager().getBackStackEntryCount();
    		
            // Runs after super.onCreate and after backStackCount is set, so subclasses can rely on
            // both; an exception here goes to reportCreateError.
            initialize(bundle);
        }

        catch (Exception ex)
        {
            ErrorReporter.reportCreateError (ex, this);
        }
    }
    
	public void initialize (Bundle bundle) {}
    
	@Override
    public final void onStart()
    {
        try
        {
            super.onStart();
            onStartHook();
     	}
        catch (Exception ex)
        {
            ErrorReporter.reportLifecycleError (ex, this);    
        }
    }

    public void onStartHook() {}

    @Override
    public final void onResume()
    {
        try
        {
            super.onResume();
    	    onResumeHook();
    	}
        catch (Exception ex)
        {
            ErrorReporter.reportLifecycleError (ex, this);    
        }
    }
    
    public void onResumeHook() {}
    
    @Override
    public final void onPause()
    {
        try
        {
    	    onPauseHook();  
        }
        catch (Exception ex)
        {
            ErrorReporter.reportLifecycleError (ex, this);  
        }
        finally
        {
            // In finally so the platform's pause still runs when onPauseHook throws.
            super.onPause();         
        }
    }
    
    public void onPauseHook() {}

    @Override
    public final void onStop()
    {
        try
        {
            onStopHook();
        }
        catch (Exception ex)
        {
            ErrorReporter.reportLifecycleError (ex, this);    
        }
        finally
        {
            super.onStop();
        }
    }
    
    public void onStopHook() {}

    @Override
    public final void onDestroy()
    {
        try
        {
        	onDestroyHook();   
        }
        catch (Exception ex)
        {
            ErrorReporter.reportLifecycleError (ex, this);    
        }
        finally
        {
            super.onDestroy();
        }
    }
    
    public void onDestroyHook() {}
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        try
        {
        	// The hook runs before super, and a failure is reported with both codes.
        	handleActivityResult(requestCode, resultCode, data);
        }
        catch (Exception ex)
        {
            ErrorReporter.reportActivityResultError (ex, this, requestCode, resultCode);
        }
        
        finally
        {
            // Runs in finally after the hook, so the base class still sees every result even when
            // handleActivityResult throws.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected void handleActivityResult(int requestCode, int resultCode, Intent data) {}
    
    
	@Override
	public void onSaveInstanceState(Bundle outState) {
        try
        {
			super.onSaveInstanceState(outState);
			
			// Written after super and before saveState, so a subclass storing its own
			// BASE_BACK_STACK entry would replace this one.
			outState.putInt ("BASE_BACK_STACK", backStackCount);		
			saveState (outState);
        }
        catch (Exception ex)
        {
            ErrorReporter.reportLifecycleError (ex, this);    
        }
	}
	
	
    public void saveState (Bundle outState) {}
    
	//localytics
	@Override
	public String getLocalyticsTag()
	{
		// No tag by default; subclasses override this to supply one.
		return null;
	}

	@Override
	public void setLocalyticsSession(LocalyticsSession lSession) {
		this.lSession = lSession;
		
	}

	@Override
	public LocalyticsSession getLocalyticsSession() {
		return lSession;
	}
}
