/*
 * Web view activity that keeps the base behaviour and ignores each page URL callback.
 */
package com.melnofen.android.learn.activity;

import android.webkit.WebView;

import com.melnofen.android.core.activity_helpers.BaseWebViewActivity;

public class GeneralPurposeWebViewActivity extends BaseWebViewActivity {
   @Override
   public void onPageUrl(WebView view, String url) {
   }
}
