/*
 * List-fragment version of the lifecycle wrapper: each framework callback is final and delegates
 * to a no-op hook inside a try block, reporting errors through ErrorReporter. Beyond the plain
 * fragment wrapper it wraps list row clicks in a hook, inflates a list layout by default, and can
 * replace the list's rows with a colored message. Retained-instance mode is switched on only in
 * onActivityCreated, not in onCreate. Pause, stop, destroy, activity results and clicks run the
 * hook first and call super in finally.
 */
package com.melnofen.android.core.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListFragment;
import com.melnofen.android.core.LayoutResourceIds;
import com.melnofen.android.core.ResourceIds;
import com.melnofen.android.core.util.ErrorReporter;
import com.localytics.android.LocalyticsSession;

public abstract class BaseListFragment extends SherlockListFragment implements FragmentCallbacks {

    /**
     * Static, so it is shared by every instance; changing it changes the default layout of all
     * subclasses that keep this createView.
     */
    protected static int dataListLayout = LayoutResourceIds.data_list_view;

    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        return inflater.inflate(dataListLayout, container, false);
    }

    private LocalyticsSession localyticsSession;


    /**
     * Unlike the plain fragment wrapper, this does not set retained-instance mode here; that
     * happens in onActivityCreated.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            this.onCreateHook(savedInstanceState);
        } catch (Exception e) {
            // Errors from super.onCreate or the hook are reported and swallowed.
            ErrorReporter.handleException(e, this);
        }
    }
    public void onCreateHook(Bundle savedInstanceState) {
        return;
    }

    
    @Override
    public final void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            this.onAttachHook(activity);
        } catch (Exception e) {
            ErrorReporter.handleException(e, this);
        }
    }
    public void onAttachHook(Activity activity) {
        return;
    }

    
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            // Set before the hook runs, so the instance is retained even if the hook throws.
            setRetainInstance(true);
            this.onActivityCreatedHook(savedInstanceState);
        } catch (Exception e) {
            ErrorReporter.handleException(e, this);
        }
    }
    public void onActivityCreatedHook(Bundle savedInstanceState) {
        return;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view;
        try {
            // createView is the override point; if it throws, the superclass's list view is used
            // instead.
            view = createView(inflater, parent, savedInstanceState);
        } catch (Exception e) {
            ErrorReporter.handleException(e, this);
            view = super.onCreateView(inflater, parent, savedInstanceState);
        }
        return view;
    }

    @Override
    public final void onStart() {
        try {
            super.onStart();
            this.onStartHook();
        } catch (Exception e) {
            ErrorReporter.handleLifecycleException(e, this);
        }
    }
    public void onStartHook() {
        return;
    }

    @Override
    public final void onResume() {
        try {
            super.onResume();        
            this.onResumeHook();
        } catch (Exception e) {
            ErrorReporter.handleLifecycleException(e, this);
        }
    }
    public void onResumeHook() {
        return;
    }

    @Override
    public final void onPause() {
        try {
        // Hook first, then super.onPause in finally so the framework call is made even when the
        // hook throws.
        this.onPauseHook();
        } catch (Exception e) {
            ErrorReporter.handleLifecycleException(e, this);
        } finally {
            super.onPause();
        }
    }
    public void onPauseHook() {
        return;
    }

    @Override
    public final void onStop() {
        try {
        this.onStopHook();
        } catch (Exception e) {
            ErrorReporter.handleLifecycleException(e, this);
        } finally {
            super.onStop();
        }
    }
    public void onStopHook() {
        return;
    }

    @Override
    public final void onDestroy() {
        try {
        this.onDestroyHook();
        } catch (Exception e) {
            ErrorReporter.handleLifecycleException(e, this);
        } finally {
            super.onDestroy();
        }
    }
    public void onDestroyHook() {
        return;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
            this.onSaveInstanceHook(outState);
        } catch (Exception e) {
            ErrorReporter.handleLifecycleException(e, this);
        }
    }
    public void onSaveInstanceHook(Bundle savedInstanceState) {
        return;
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // The hook sees the result first; super.onActivityResult runs in finally.
            this.onActivityResultHook(requestCode, resultCode, data);
        } catch (Exception e) {
            ErrorReporter.handleLifecycleException(e, this);
        } finally {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    public void onActivityResultHook(int requestCode, int resultCode, Intent data) {
        
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        try {
            // Click errors are reported with handleException rather than the lifecycle handler,
            // and super.onListItemClick still runs in finally.
            this.onListItemClickHook(l, v, position, id);
        } catch (Exception e) {
            ErrorReporter.handleException(e, this);
        } finally {
            super.onListItemClick(l, v, position, id);
        }
    }
    public void onListItemClickHook(ListView l, View v, int position, long id) {
        return;
    }

    /**
     * Shows the results text view with the given message and text color, in place of the list's
     * rows.
     *
     * @param messageId string resource of the message
     * @param colorId   color resource of the text
     */
    public void showResultsText(int messageId, int colorId) {
        // Before the view is created or after it is destroyed getView returns null, and then
        // nothing is changed, not even the adapter.
        View view = getView();
        if (view != null) {
            TextView results_text = (TextView) view.findViewById(ResourceIds.results_text);
            // A layout without the results text view still gets its adapter cleared below.
            if (results_text != null) {
                results_text.setVisibility(View.VISIBLE);
                results_text.setText(getString(messageId));
                // colorId is a color resource id, resolved to a color value here, not a color
                // value itself.
                results_text.setTextColor(getResources().getColor(colorId));
            }
            // Removing the adapter empties the list, so only the message is left visible.
            setListAdapter(null);
        }
    }

    @Override
    public String getLocalyticsTag() {
        // Returns null unless a subclass overrides it.
        return null;
    }

    @Override
    public void setLocalyticsSession(LocalyticsSession session) {
        // Stored as given; the getter returns the last session set, or null before any call.
        localyticsSession = session;
    }

    @Override
    public LocalyticsSession getLocalyticsSession() {
        return localyticsSession;
    }
}
