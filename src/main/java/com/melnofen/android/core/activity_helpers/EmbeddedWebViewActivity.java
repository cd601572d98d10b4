/*
 * Shows a read-only detail screen of title, date, author and an HTML body, all passed as intent
 * extras. createIntent writes the four extras under the same keys that safeOnCreate reads back.
 * Each helper looks up its view, fills it when the extra is non-empty and hides it otherwise. A
 * view missing from the layout is skipped without error, so a layout lacking one of these ids
 * still opens.
 */
package com.melnofen.android.core.activity_helpers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melnofen.common.util.StringUtils;
import com.melnofen.android.core.CoreStrings;
import com.melnofen.android.ids.ColorIds;
import com.melnofen.android.core.ResourceIds;
import com.melnofen.android.core.LayoutResourceIds;
import com.melnofen.android.core.util.HtmlViewLoader;
import com.melnofen.android.core.view.EmbeddedWebView;

public class EmbeddedWebViewActivity extends ActivityBase {

    private static final int LAYOUT = LayoutResourceIds.embedded_web_view_layout;

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {

        setContentView(LAYOUT);

        // Populate the views from the intent extras
        setTextExtra("extra_title", ResourceIds.embedded_web_view_title);
        setTextExtra("extra_date", ResourceIds.embedded_web_view_date);
        setTextExtra("extra_user", ResourceIds.embedded_web_view_user);
        setHtmlExtra("extra_body", ResourceIds.embedded_web_view_body);
    }

    /**
     * An absent or empty extra sets the view to GONE, so it takes no space instead of leaving a
     * blank line.
     */
    private void setTextExtra(String key, int viewId) {
        String data = getIntent().getStringExtra(key);
        TextView view = (TextView)findViewById(viewId);
        if(view != null) {
            if(StringUtils.isNotEmpty(data)) {
                view.setText(data);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    private void setHtmlExtra(String key, int viewId) {
        String data = getIntent().getStringExtra(key);
        EmbeddedWebView view = (EmbeddedWebView)findViewById(viewId);
        if (view != null) {
            if(StringUtils.isNotEmpty(data)) {
                // The body is rendered as HTML through HtmlViewLoader rather than set as plain
                // text. The view's background is then made transparent so the screen behind it
                // shows through.
                HtmlViewLoader.load(this, view, data, CoreStrings.no_description, null);
                view.setBackgroundResource(ColorIds.transparent);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any argument may be null; the matching view is then hidden when the activity opens.
     */
    public static Intent createIntent(Context context, String title, String date, String author, String body) {
        Intent intent = new Intent(context, EmbeddedWebViewActivity.class);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_date", date);
        intent.putExtra("extra_user", author);
        intent.putExtra("extra_body", body);

        return intent;
    }
}
