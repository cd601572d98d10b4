/*
 * List fragment that shows a progress bar until its data arrives, then hides it, marks itself
 * populated and hands the result to onPopulate. Subclasses register their expected result type
 * with the shared dataLoadHelper and start loads through its loader. populated tracks whether a
 * result has arrived, so a recreated view of a retained instance does not show the progress bar
 * again. Task failures are logged and passed to ErrorReporter along with the calling target.
 */
package com.melnofen.android.core.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melnofen.common.AppLog;
import com.melnofen.android.core.LayoutResourceIds;
import com.melnofen.android.core.ResourceIds;
import com.melnofen.android.core.activity_helpers.DataLoadHelper;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.core.util.ErrorReporter;

public abstract class PopulatableListFragment extends BaseListFragment implements PopulateCallbacks {
    protected static int populatableListLayout = LayoutResourceIds.data_list_view;

    protected boolean populated;
    /**
     * One helper per fragment; subclasses call setResultType on it in onCreateHook and load
     * through its loader.
     */
    protected DataLoadHelper dataLoadHelper = new DataLoadHelper();
    protected int progressBarId = ResourceIds.progress_bar;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(populatableListLayout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FrameLayout progress = (FrameLayout) view.findViewById(progressBarId);

        // A view created after data has already arrived, as happens for a retained instance, skips
        // the progress bar.
        if (!populated && progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void doPopulateView(Object result) {

        // With no activity the result is dropped and populated stays false.
        if (this.getActivity() != null) {
            try {
                if (this.getView() != null) {
                    FrameLayout progress = (FrameLayout) this.getView().findViewById(progressBarId);
                    if (progress != null) {
                        progress.setVisibility(View.GONE);
                    }
                }
                // Set before the list check, so a result that arrives while getListView still
                // throws is marked populated but never shown.
                populated = true;
                if (hasListView()) {
                    this.onPopulate(result);
                }
            } catch (Exception e) {
                // Exceptions from a subclass's onPopulate end up here too.
                ErrorReporter.handlePopulateException(e, this);
            }
        }
    }

    @Override
    public boolean hasBeenPopulated() {
        return populated;
    }

    @Override
    public void handleTaskException(Throwable t, Class resultClass, ResponseTarget caller) {
        AppLog.log(t.toString());
        ErrorReporter.handleTaskException(t, this, caller);
    }

    // getListView() throws while the content view is not ready yet
    protected boolean hasListView() {
        boolean hasListView = false;
        try {
            this.getListView();
            hasListView = true;
        } catch (IllegalStateException e) {
        }
        return hasListView;
    }
}
