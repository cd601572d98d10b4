/*
 * A started, unbound service that records its current command and hands each request to a
 * DataLoadHelper, whose result goes to the callbacks it is given. hasBeenPopulated reports
 * requestComplete, a flag left to subclasses.
 */
package com.melnofen.android.core.widget;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.melnofen.android.core.activity_helpers.ActivityCallbacks;
import com.melnofen.android.core.activity_helpers.DataLoadHelper;
import com.melnofen.android.core.request.ResponseTarget;

/**
 * Base of a widget's update service: it runs the command of the intent that started it, and
 * loads the widget's data as a screen does, its result reaching doPopulateView and its failure
 * handleTaskException.
 */
public abstract class UpdateServiceBase extends Service implements ActivityCallbacks {
    /** The command that the service runs now. */
    protected int command;
    /** True once the last load has delivered its result. */
    protected boolean requestComplete;

    private final DataLoadHelper helper = new DataLoadHelper();

    /**
     * Runs the request for the command; its result, of the given class, reaches the callbacks.
     */
    public void doTask(ResponseTarget target, ActivityCallbacks callbacks, int command, Class resultClass) {
        // Stored before the load starts, so callbacks for this request read its command.
        this.command = command;
        // Set before load, so this load's result reaches these callbacks as resultClass.
        helper.setResultType(callbacks, resultClass);
        helper.loader.load(target);
    }

    @Override
    public boolean hasBeenPopulated() {
        return requestComplete;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null refuses binding, so the service runs only by being started.
        return null;
    }
}
