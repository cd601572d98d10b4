/*
 * Turns an incoming link into a module launch off the main thread and then closes the handling
 * activity. launchFromUri reads the link's module, query and display parameters and makes sure an
 * app descriptor is available, loading it synchronously if none is held. It launches courses,
 * directory, library or maps only when the descriptor lists that action. onLaunchResult shows a
 * toast and goes back when nothing was launched, and finishes the activity in both cases.
 */
package com.melnofen.android.central.util;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.melnofen.android.central.config.AppDescriptor;
import com.melnofen.android.central.config.AppDescriptorHolder;
import com.melnofen.android.central.config.AppDescriptorLoader;
import com.melnofen.android.core.util.ActionLauncher;
import com.melnofen.android.ids.StringIds;
import com.melnofen.common.AppLog;
import com.melnofen.common.util.StringUtils;

class UriLaunchTask extends AsyncTask<Void, Void, Boolean>
{

    /**
     * The two parameters are stored separately. ExternalURIHandler passes itself for both, and
     * handler is used only to look up the toast text.
     */
    public UriLaunchTask(ExternalURIHandler handler, ExternalURIHandler activity)
    {
        super();
        this.handler = handler;
        this.activity = activity;
    }

    protected Boolean launchFromUri(Void params[])
    {
        // Starts false and becomes true only in a branch that launched a module, so every error
        // path reports failure.
        Boolean launched = Boolean.valueOf(false);
        if(activity == null)
        {
            AppLog.error("ERROR: Activity sent in to ExternalURIHandler was null");
        } else
        {
            Intent intent = activity.getIntent();
            if(intent == null)
            {
                AppLog.error("ERROR: No intent sent into ExternalURIHandler");
            } else
            {
                Uri uri = intent.getData();
                if(uri != null)
                {
                    // For example, a link with bbmobilemodule=maps&query=gym gives module maps and
                    // query gym, and, with no display parameter, display gym as well.
                    String module = uri.getQueryParameter("bbmobilemodule");
                    String query = uri.getQueryParameter("query");
                    String display = uri.getQueryParameter("display");
                    if(module == null)
                    {
                        AppLog.error((new StringBuilder("ERROR: URI handled without module: ")).append(uri).toString());
                    } else
                    {
                        // An empty or missing display value falls back to the query text.
                        if(StringUtils.isEmpty(display))
                            display = query;
                        AppDescriptor appdescriptor = AppDescriptorHolder.getDescriptor();
                        if(appdescriptor == null)
                            appdescriptor = AppDescriptorLoader.loadDescriptor(activity);
                        // Module names match case-insensitively, but the action id checked is
                        // always lowercase. A module the descriptor lacks falls through to the
                        // unsupported-module error.
                        if(module.equalsIgnoreCase("courses") && appdescriptor.hasAction("courses"))
                        {
                            ActionLauncher.launchCourses(activity, query, display);
                            AppLog.info((new StringBuilder("Launching Courses from URI intent: ")).append(uri).toString());
                            launched = Boolean.valueOf(true);
                        } else
                        if(module.equalsIgnoreCase("directory") && appdescriptor.hasAction("directory"))
                        {
                            ActionLauncher.launchDirectory(activity, query, display, "action_launched_from_uri");
                            AppLog.info((new StringBuilder("Launching Directory from URI intent: ")).append(uri).toString());
                            launched = Boolean.valueOf(true);
                        } else
                        if(module.equalsIgnoreCase("library") && appdescriptor.hasAction("library"))
                        {
                            ActionLauncher.launchLibrary(activity, query);
                            AppLog.info((new StringBuilder("Launching Library from URI intent: ")).append(uri).toString());
                            launched = Boolean.valueOf(true);
                        } else
                        if(module.equalsIgnoreCase("maps") && appdescriptor.hasAction("maps"))
                        {
                            ActionLauncher.launchMaps(activity, query, display);
                            AppLog.info((new StringBuilder("Launching Maps from URI intent: ")).append(uri).toString());
                            launched = Boolean.valueOf(true);
                        } else
                        {
                            AppLog.error((new StringBuilder("Attempt to launch unsupported module: ")).append(uri).toString());
                        }
                    }
                }
            }
        }
        return launched;
    }

    protected void onLaunchResult(Boolean launched)
    {
        // launched is never null here, because launchFromUri returns a Boolean on every path.
        if(!launched.booleanValue())
        {
            Toast.makeText(activity, handler.getString(StringIds.unsupported_module), Toast.LENGTH_SHORT).show();
            activity.onBackPressed();
        }
        // Runs after the back press in the failure case too, so the activity closes either way.
        activity.finish();
    }
    
	@Override
	protected Boolean doInBackground(Void... params) {
		return launchFromUri(params);
	}
	
	
    @Override
    protected void onPostExecute(Boolean launched)
    {
        onLaunchResult(launched);
    }

    ExternalURIHandler activity;
    final ExternalURIHandler handler;
}
