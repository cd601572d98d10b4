/*
 * Parses the app configuration on a background thread and reports the outcome to the springboard
 * activity on the main thread. doInBackground calls load, which records the start time and
 * delegates to loadDescriptor. loadDescriptor parses the raw resource with an AppXmlReader and
 * hands the result to AppDescriptorHolder. onPostExecute passes the descriptor to onLoaded, which
 * shows a dialog when it is null and otherwise tells the activity the load succeeded.
 */
package com.melnofen.android.central.config;

import android.content.Context;
import android.os.AsyncTask;

import com.melnofen.android.central.activity.SpringboardActivity;
import com.melnofen.android.central.parser.AppXmlReader;
import com.melnofen.android.core.util.AppUtil;
import com.melnofen.android.ids.DrawableIds;
import com.melnofen.common.AppLog;

public class AppDescriptorLoader extends AsyncTask<Void, Void, AppDescriptor>
{

    public AppDescriptorLoader(SpringboardActivity springboardactivity)
    {
        activity = springboardactivity;
    }

    protected AppDescriptor load(Void params[])
    {
        AppDescriptor appdescriptor;
        try
        {
            loadTime = System.currentTimeMillis();
            appdescriptor = loadDescriptor(activity);
        }
        catch(Exception exception)
        {
            // Any exception is logged and kept in loadError, and null is returned so that onLoaded
            // takes the failure branch.
            AppLog.warn("Failed to load app xml", exception);
            loadError = exception;
            appdescriptor = null;
        }
        return appdescriptor;
    }

    /**
     * Static and synchronous, so callers without a loader, such as UriLaunchTask, can parse on
     * their own thread. The parsed result is also given to AppDescriptorHolder.setDescriptor.
     */
    public static AppDescriptor loadDescriptor(Context context)
    {
        AppXmlReader appxmlreader = new AppXmlReader(context);
        AppUtil.parseXml(appxmlreader, context.getResources().openRawResource(DrawableIds.school));
        AppDescriptor appdescriptor = (AppDescriptor)appxmlreader.getResult();
        AppDescriptorHolder.setDescriptor(appdescriptor);
        return appdescriptor;
    }

    protected void onLoaded(AppDescriptor appdescriptor)
    {
        // The elapsed time is measured from the start recorded in load.
        AppLog.debug((new StringBuilder("AST took <")).append(System.currentTimeMillis() - loadTime).append(">").toString());
        if(appdescriptor == null)
            activity.showDialog(1970);
        else
            activity.onAppDescriptorLoaded(true);
    }
    
	@Override
	protected AppDescriptor doInBackground(Void... params) {
		
		return load(params);
	}
	
    @Override
    protected void onPostExecute(AppDescriptor appdescriptor)
    {
        onLoaded(appdescriptor);
    }
    
    protected Exception loadError;
    private SpringboardActivity activity;
    private long loadTime;
}
