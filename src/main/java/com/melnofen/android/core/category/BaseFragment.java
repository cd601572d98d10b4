/*
 * Wraps each fragment lifecycle callback in a final method that calls the framework and an
 * overridable no-op hook inside a try block, so subclasses override the hooks instead. Startup
 * callbacks call super first and then the hook. Pause, stop and destroy run the hook first and
 * call super in finally. Creation, attach and view errors go to ErrorReporter.handleException and
 * later lifecycle errors to handleLifecycleException; both are caught, so the fragment carries on.
 * It also stores the analytics session handed to it from outside.
 */
package com.melnofen.android.core.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;
import com.melnofen.android.core.util.ErrorReporter;
import com.localytics.android.LocalyticsSession;

public abstract class BaseFragment extends SherlockFragment implements FragmentCallbacks {

    private LocalyticsSession localyticsSession;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Keeps this fragment instance, and its fields, across activity recreation; it is set
            // again in onActivityCreated.
            setRetainInstance(true);

            // Runs after super.onCreate, so the hook sees a fully created fragment.
            this.onCreateHook(savedInstanceState);
            
        } catch (Exception e) {
            // The exception is reported and swallowed, so a failing hook does not stop the
            // fragment from being created.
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
            // On failure the superclass's default view is returned instead, so onCreateView still
            // returns normally.
            view = createView(inflater, parent, savedInstanceState);
        } catch (Exception e) {
            ErrorReporter.handleException(e, this);
            view = super.onCreateView(inflater, parent, savedInstanceState);
        }
        return view;
    }
    /**
     * Subclasses that show a view override this; by default it falls back to the framework's view.
     */
    public View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return super.onCreateView(inflater, parent, savedInstanceState);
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
        // The hook runs before super.onPause, and super sits in finally so the framework call is
        // still made when the hook throws.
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
        // Same order as onPause: hook first, then super.onStop in finally.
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
        // Same order as onPause: hook first, then super.onDestroy in finally.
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

    /**
     * Unlike the other lifecycle methods this one is not final, so a subclass may replace it and
     * skip the hook.
     */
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
            // The hook sees the result before the superclass does, and super.onActivityResult runs
            // in finally even if the hook throws.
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
    public String getLocalyticsTag() {
        // Returns null unless a subclass overrides it.
        return null;
    }

    @Override
    public void setLocalyticsSession(LocalyticsSession session) {
        // The session is kept as given; getLocalyticsSession returns the last one set, or null
        // before any call.
        localyticsSession = session;
    }

    @Override
    public LocalyticsSession getLocalyticsSession() {
        return localyticsSession;
    }
}
