package com.melnofen.android.core.activity_helpers;

import android.app.ActionBar;
import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.melnofen.android.core.ResourceIds;
import com.melnofen.android.core.request.DataLoader;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.common.AppLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Joins a screen to its requests. The screen names the result classes it waits for; the loader
 * runs requests, and each result reaches the screen registered for its class through
 * doPopulateView, each failure through handleTaskException. An activity is registered while it is
 * started: results that arrive while it is stopped wait for the next register, and the first
 * register of a screen not yet populated starts its load. The helper also shows the screen's
 * loading and status messages and its titles.
 */
public class DataLoadHelper {

    public final DataLoader loader = new DataLoader(this);

    private final Map<Class, ActivityCallbacks> listeners = new LinkedHashMap<Class, ActivityCallbacks>();
    private final List<Object[]> pending = new ArrayList<Object[]>();
    private boolean active = true;
    private boolean loadStarted;
    private View messageView;
    private ListView listView;

    /**
     * The screen waits for results of these classes (and their subclasses).
     */
    public void setResultType(ActivityCallbacks callbacks, Class... resultTypes) {
        for (Class type : resultTypes) {
            listeners.put(type, callbacks);
        }
    }

    /**
     * The screen waits for these result classes and loads its data now (again, if it had).
     */
    public void loadData(DataLoadActivity activity, Class... resultTypes) {
        setResultType(activity, resultTypes);
        loadStarted = true;
        activity.startDataLoad();
    }

    /**
     * A load has started, so the next register need not start the screen's load.
     */
    public void onLoadStarted() {
        loadStarted = true;
    }

    public void register(Activity activity) {
        active = true;
        List<Object[]> waiting = new ArrayList<Object[]>(pending);
        pending.clear();
        for (Object[] p : waiting) {
            dispatch((ResponseTarget) p[0], p[1], (Throwable) p[2]);
        }
        if (activity instanceof DataLoadActivity && !((DataLoadActivity) activity).hasBeenPopulated() && !loadStarted) {
            loadStarted = true;
            ((DataLoadActivity) activity).startDataLoad();
        }
    }

    public void unregister(Activity activity) {
        active = false;
    }

    public void deliver(ResponseTarget target, Object result) {
        dispatch(target, result, null);
    }

    public void fail(ResponseTarget target, Throwable t) {
        dispatch(target, null, t);
    }

    private void dispatch(ResponseTarget target, Object result, Throwable t) {
        if (!active) {
            pending.add(new Object[] {target, result, t});
            return;
        }
        Class resultClass = target.getResultClass();
        ActivityCallbacks callbacks = null;
        for (Map.Entry<Class, ActivityCallbacks> e : listeners.entrySet()) {
            if (resultClass != null && e.getKey().isAssignableFrom(resultClass)) {
                callbacks = e.getValue();
            }
        }
        if (callbacks == null) {
            AppLog.warn("No screen waits for " + resultClass);
        } else if (t == null) {
            callbacks.doPopulateView(result);
        } else {
            loadStarted = false;
            callbacks.handleTaskException(t, resultClass, target);
        }
    }

    /**
     * Called once a result has been shown: the loading message goes away.
     */
    public void onViewPopulated() {
        loadStarted = false;
        View view = messageView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The views the messages use from now on; a null message view keeps the screen's results_text.
     */
    public void setViews(View messageView, ListView listView) {
        if (messageView != null) {
            this.messageView = messageView;
        }
        this.listView = listView;
    }

    public void showLoading(Activity activity, int colorRes, int textRes, boolean inList) {
        showMessage(activity, colorRes, textRes);
    }

    /**
     * Shows the text in the screen's message view (results_text), in the given colour, in place of
     * the results: the rows of the list view (the given one, else the screen's list) go.
     */
    public void showMessage(Activity activity, int colorRes, int textRes) {
        if (messageView == null) {
            messageView = activity.findViewById(ResourceIds.results_text);
        }
        if (messageView instanceof TextView) {
            TextView text = (TextView) messageView;
            text.setText(textRes);
            text.setTextColor(activity.getResources().getColor(colorRes));
            text.setVisibility(View.VISIBLE);
        }
        View list = listView != null ? listView : activity.findViewById(android.R.id.list);
        if (list instanceof ListView) {
            ((ListView) list).setAdapter(null);
        }
    }

    public void setTitles(Activity activity, String title, String subtitle) {
        if (title != null) {
            activity.setTitle(title);
        }
        if (activity instanceof SherlockFragmentActivity) {
            ((SherlockFragmentActivity) activity).getSupportActionBar().setSubtitle(subtitle);
        } else {
            ActionBar bar = activity.getActionBar();
            if (bar != null) {
                bar.setSubtitle(subtitle);
            }
        }
    }
}
