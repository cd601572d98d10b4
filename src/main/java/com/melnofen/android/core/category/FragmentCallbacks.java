package com.melnofen.android.core.category;

import com.melnofen.android.core.activity_helpers.LocalyticsListActivity;

public interface FragmentCallbacks extends LocalyticsListActivity {
}
