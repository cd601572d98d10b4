/*
 * Groups fragment callbacks with the LocalyticsActivity members, adding none.
 */
package com.melnofen.android.core.category;

import com.melnofen.android.core.activity_helpers.LocalyticsActivity;

public interface FragmentCallbacks extends LocalyticsActivity {
}
