package com.melnofen.android.core.activity_helpers;

import com.melnofen.android.core.request.ResponseTarget;

/**
 * A screen that DataLoadHelper hands results to: the parsed result of a request it waits for, or
 * the failure of that request.
 */
public interface ActivityCallbacks {
    void doPopulateView(Object result);

    boolean hasBeenPopulated();

    void handleTaskException(Throwable throwable, Class<?> resultClass, ResponseTarget target);
}
