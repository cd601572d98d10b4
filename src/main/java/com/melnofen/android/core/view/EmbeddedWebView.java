/*
 * A WebView that keeps a base URL for resolving relative links and installs its own client, so
 * link taps go through that client. Its touch listener returns false, so every touch still reaches
 * the WebView's normal handling.
 */
package com.melnofen.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.melnofen.android.core.web.BaseUrlAware;

public class EmbeddedWebView extends WebView implements BaseUrlAware, View.OnTouchListener {
    String baseUrl;
    public EmbeddedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The client is handed this view so it can read baseUrl each time a link is tapped.
        setWebViewClient(new EmbeddedWebViewClient(this));
        setOnTouchListener(this);
    }

    public void setTargetObject(Object object){
    }

    @Override
    public void setBaseUrl(final String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
