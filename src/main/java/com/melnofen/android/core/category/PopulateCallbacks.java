/*
 * Adds onPopulate, which receives loaded results, to activity and fragment callbacks.
 */
package com.melnofen.android.core.category;

import com.melnofen.android.core.activity_helpers.ActivityCallbacks;

public interface PopulateCallbacks extends ActivityCallbacks, FragmentCallbacks {
    void onPopulate(Object obj);
}
