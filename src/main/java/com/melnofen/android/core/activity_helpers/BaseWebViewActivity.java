/*
 * Base activity that hosts one WebView. onCreate inflates the web_view layout, configures the
 * WebView, attaches a WebViewClientImpl and a WebChromeClientImpl, and loads the URL from the
 * intent's url extra. The view client is attached to the activity in onStart and detached in
 * onStop. onPause and onResume stop and start the sync manager and call the WebView's own pause
 * and resume by reflection. Activity results with request code 25 are offered to
 * ActivityResultHelper first. Subclasses must implement onPageUrl and extend the rest through
 * hooks.
 */
package com.melnofen.android.core.activity_helpers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.melnofen.android.core.LayoutResourceIds;
import com.melnofen.android.core.ResourceIds;
import com.melnofen.android.core.util.ActivityResultHelper;
import com.melnofen.android.core.util.ActivityUtils;
import com.melnofen.android.core.util.ErrorReporter;
import com.melnofen.android.core.util.WebChromeClientImpl;
import com.melnofen.android.core.util.WebViewClientImpl;
import com.melnofen.common.AppLog;
import com.localytics.android.LocalyticsSession;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

abstract public class BaseWebViewActivity extends Activity implements LocalyticsActivity
{
	private LocalyticsSession lSession = null;
	
    private WebChromeClientImpl chromeClient;
    private WebViewClientImpl webViewClient;
    private WebView webView;
    /**
     * Holds the FLAG_HARDWARE_ACCELERATED constant, read once when the class loads; 0 means it
     * could not be read and no window flag is set.
     */
    private static int hardwareAccelFlag = 0;
    
    abstract public void onPageUrl(WebView view, String urlString);

    static
    {
    	try
    	{
			// getInt(null) reads the static field; if the platform lacks it, or the lookup fails
			// in any other way, the catch leaves the value 0.
			hardwareAccelFlag = WindowManager.LayoutParams.class.getField("FLAG_HARDWARE_ACCELERATED").getInt(null);
		}
		catch(Exception ex) { hardwareAccelFlag = 0; }
    }
    
    @Override
    protected final void onCreate (Bundle bundle)
    {
        try
        {
        	super.onCreate(bundle);

        	// The flag is applied only when the constant was found, and it is set both as the
        	// value and as the mask.
        	if (hardwareAccelFlag != 0)
				getWindow().setFlags(hardwareAccelFlag, hardwareAccelFlag);             

        	AppLog.debug("SWA: onCreate");
			// Must succeed before onStart, which calls into webViewClient created here.
			initWebView(bundle);
			
            ErrorReporter.onActivityCreated (this);
        }
        catch (Exception ex)
        {
           ErrorReporter.reportCreateError (ex, this);
        }
    }

    @Override
    protected final void onStart ()
    {
        try
        {
            super.onStart();
            AppLog.debug("SWA: onStart");
            // Attaches the view client on every start, paired with detachActivity in onStop.
            webViewClient.attachActivity(this);
            onStartHook();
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
        	AppLog.debug("SWA: onStop");
    	    // The client is detached first, then onStopExtra runs, and super.onStop comes last.
    	    webViewClient.detachActivity();
    	    onStopExtra();
    	    super.onStop();
        }
        catch (Exception ex)
        {
            ErrorReporter.reportStopError (ex, this);
        }
    }

    protected void onStopExtra() {}
    
    @Override
    protected void onDestroy()
    {
    	AppLog.debug("SWA: onDestroy");
        onDestroyHook();
        super.onDestroy();
    }
    
    // ---- lifecycle methods ----
    
    public void onDestroyHook() {}
    public void onStartHook () {}
    protected void handleActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
       try
        {
    	   AppLog.debug("SWA: onCreateOptionsMenu");
        	createOptionsMenu (menu);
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
    		AppLog.debug("SWA: onOptionsItemSelected");
    		return handleOptionsItem (item);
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
        	// For request code 25, ActivityResultHelper receives the result along with the chrome
        	// client. handleActivityResult runs for any other code, and for code 25 only when the
        	// helper returns false.
        	AppLog.debug("SWA: onActivityResult");
        	
        	//first, let the client webview handle the callback
        	if(requestCode != 25 || !ActivityResultHelper.handleResult(resultCode, data, chromeClient))
        		handleActivityResult(requestCode, resultCode, data);
        	
        }
        catch (Exception ex)
        {
        	ErrorReporter.reportActivityResultError (ex, this, requestCode, resultCode);
        }
    }
    
    protected boolean handleOptionsItem(MenuItem item) { return false; }
    
    protected void createOptionsMenu(Menu menu) {}
	
    @Override
    protected void onPause()
    {
    	AppLog.debug("SWA: onPause");
    	// Paired with startSync in onResume; here the sync stops before the WebView is paused.
    	ActivityUtils.getSyncManager(this).stopSync();
		// Called by name through reflection, so a WebView with no public no-argument method of
		// that name only produces a logged error.
		callWebViewMethod ("onPause");
		ErrorReporter.onActivityPaused(this);
	    super.onPause();
    }

    @Override
    protected final void onResume() 
    {
    	try
    	{
    		AppLog.debug("SWA: onResume");
    		ActivityUtils.getSyncManager(this).startSync();
    		callWebViewMethod("onResume");
	        ErrorReporter.onActivityResumed (this);
	    
    	    // The hook runs before super.onResume, which sits in the finally block so it runs even
    	    // when a step above throws.
    	    onResumeHook();
    	}
    	catch(Exception ex)
    	{
    		AppLog.error ("SWA: Error in onResume", ex);
    	}
    	finally
    	{
    	    super.onResume();
    	}
    }
    
    protected void onResumeHook() {}
    
    public void initWebView(Bundle bundle) 
    {
		setContentView(LayoutResourceIds.web_view);
		webView = (WebView) findViewById(ResourceIds.webview);
		WebSettings settings = webView.getSettings();
		// JavaScript and plugins are enabled, pages open zoomed out to fit a wide viewport, and
		// the built-in zoom controls are turned on.
		settings.setJavaScriptEnabled(true);
		// This fixed user agent string replaces the WebView default for every request.
		settings.setUserAgentString("Mozilla/5.0 (Linux; U; Android 0.5; en-us) AppleWebKit/522+ (KHTML, like Gecko) Safari/419.3");
		settings.setPluginState(WebSettings.PluginState.ON);
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		settings.setBuiltInZoomControls(true);
		// Both clients are set before loadUrl, so the first page load already goes through them;
		// onStart and onActivityResult rely on these fields being set here.
		webViewClient = createWebClient();
		chromeClient = createChromeClient(this);
		webView.setWebViewClient(webViewClient);
		webView.setWebChromeClient(chromeClient);
		
		// A missing url extra gives null, which is passed to loadUrl unchanged.
		String url = getIntent().getStringExtra("url");
		 AppLog.debug("SWA: Just created webview with url <" + url + ">");
		webView.loadUrl(url);
	}

	private void callWebViewMethod (String methodName)
	{
		if (webView != null)
		{
			try
			{
				// getMethod finds only public methods, and invoke calls the method with no
				// arguments; a null webView skips the call entirely.
				Method m = WebView.class.getMethod(methodName);
				m.invoke (webView);
			}
			catch (NoSuchMethodException ex)
			{
				AppLog.error ("No such method: " + methodName, ex);
			}
			catch (IllegalAccessException ex)
			{
				AppLog.error("Illegal Access: " + methodName,  ex);
			}
			catch (InvocationTargetException ex)
			{
				AppLog.error("Invocation Target Exception: " + methodName, ex);
			}
		}
	}
    
    public static WebChromeClientImpl createChromeClient(BaseWebViewActivity activity)
    {
    	// Each call returns a new client bound to the given activity.
    	return new WebChromeClientImpl(activity);
    }
    
	public static WebViewClientImpl createWebClient() 
    {
    	return new WebViewClientImpl();
    }

    
    /********
	 * LOCALYTICS
	 */
    
	@Override
	public String getLocalyticsTag() 
	{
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
