/*
 * Every public entry point funnels into launchModule. It looks the module up in the app
 * descriptor, adjusts the module's intent for the query and the action, and starts it.
 * launchServiceAction takes the module and query from a link, and the launch helpers fix the
 * module id; launchLibrary also uses the query as its display text.
 */
package com.melnofen.android.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melnofen.android.central.activity.SpringboardActionBean;
import com.melnofen.android.central.config.AppDescriptor;
import com.melnofen.android.central.config.AppDescriptorHolder;
import com.melnofen.common.AppLog;
import com.melnofen.common.util.StringUtils;

/**
 * Opens a module, or a module's search for a query, through the module's action in the app's
 * descriptor. A module whose action is a screen of the app gets the query in the "query" and
 * "display" extras and the launch's action; one whose action is a link (maps, library) gets the
 * query appended to its link.
 */
public final class ActionLauncher {
    private ActionLauncher() {
    }

    /**
     * True when the module's search was opened; false when the descriptor has no such module.
     */
    public static boolean launchModule(Context context, String moduleId, String query, String display, String action) {
        AppDescriptor descriptor = AppDescriptorHolder.getDescriptor(context);
        // A missing descriptor is handled like a missing module: both log a warning and return
        // false.
        SpringboardActionBean bean = descriptor == null ? null : descriptor.getActionBean(moduleId);
        if (bean == null) {
            AppLog.warn("No module <" + moduleId + ">");
            return false;
        }
        Intent intent = bean.getIntent();
        // When the intent has data, the percent-encoded query is appended to its link, and display
        // and action are ignored. For example, a link ending in q= with the query a b becomes
        // q=a%20b.
        if (intent.getData() != null) {
            if (query != null) {
                intent.setData(Uri.parse(intent.getDataString() + Uri.encode(query)));
            }
        } else {
            if (query != null) {
                intent.putExtra("query", query);
                // A null or empty display falls back to the query, so the screen always has text
                // to show.
                intent.putExtra("display", StringUtils.isEmpty(display) ? query : display);
            }
            if (action != null) {
                intent.setAction(action);
            }
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    /**
     * True when the app's descriptor, and with it the springboard's modules, is loaded.
     */
    public static boolean isAvailable() {
        return AppDescriptorHolder.getDescriptor() != null;
    }

    /**
     * Opens the module that the value names.
     */
    public static void launch(Activity activity, String moduleId) {
        // The result is ignored here: an unknown module only logs a warning.
        launchModule(activity, moduleId, null, null, null);
    }

    /**
     * Opens the search of the module that the link names in its bbmobilemodule and query
     * parameters, with the value as the text shown for the query.
     */
    public static void launchServiceAction(Activity activity, String url, String value, String action) {
        Uri uri = Uri.parse(url);
        // getQueryParameter returns null for an absent parameter, so a link without a query opens
        // the module without a search.
        launchModule(activity, uri.getQueryParameter("bbmobilemodule"), uri.getQueryParameter("query"), value, action);
    }

    public static void launchCourses(Context context, String query, String display) {
        launchModule(context, "courses", query, display, null);
    }

    public static void launchDirectory(Context context, String query, String display, String action) {
        launchModule(context, "directory", query, display, action);
    }

    public static void launchNews(Context context, String query, String display) {
        launchModule(context, "news", query, display, null);
    }

    public static void launchLibrary(Context context, String query) {
        launchModule(context, "library", query, query, null);
    }

    public static void launchMaps(Context context, String query, String display) {
        launchModule(context, "maps", query, display, null);
    }
}
