/*
 * Web view screen that closes itself as soon as the base class reports a page URL, returning
 * result code 5 to the caller. createIntent builds the launching intent with url and course_name
 * extras.
 */
package com.melnofen.android.core.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.melnofen.android.core.activity_helpers.BaseWebViewActivity;
import com.melnofen.android.core.util.ActivityUtils;

public class GenericWebViewActivity extends BaseWebViewActivity {

    @Override
    public void onPageUrl(WebView view, String url) {
        setResult(5);
        ActivityUtils.closeActivity(this);
    }

    public static Intent createIntent(Context context, String url, String courseName) {
        Intent intent = new Intent(context, GenericWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("course_name", courseName);
        return intent;
    }
}
