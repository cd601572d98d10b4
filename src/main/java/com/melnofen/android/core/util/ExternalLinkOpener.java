/*
 * Opens a URL with an ACTION_VIEW intent in whatever app handles its scheme.
 */
package com.melnofen.android.core.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melnofen.common.AppLog;

/**
 * Opens a link outside the app: a web page in the browser, tel: in the dialer, mailto: in mail,
 * geo: in maps.
 */
public final class ExternalLinkOpener {
    private ExternalLinkOpener() {
    }

    public static void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            // Android needs a new task when an activity is started from a context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app handles the scheme, a warning is logged and nothing is thrown.
            AppLog.warn("Nothing opens " + url, e);
        }
    }
}
