/*
 * Both getters take the application context, look the resource up by name with find, and treat id
 * 0 as not set. The name lookup through getIdentifier runs on every call, and nothing is cached.
 */
package com.melnofen.android.core.util;

import android.content.Context;

/**
 * The modules' options, which the app's resources set (values/options_<module>.xml): the option
 * "key" of a module is the resource named module_key, a bool for a yes/no option and a string
 * for a text option. An option that no resource sets is false, or null.
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static boolean getBoolean(String module, String key) {
        Context context = AbstractBbApplication.getBbApplicationContext();
        int id = find(context, module, key, "bool");
        return id != 0 && context.getResources().getBoolean(id);
    }

    public static String getString(String module, String key) {
        Context context = AbstractBbApplication.getBbApplicationContext();
        int id = find(context, module, key, "string");
        return id == 0 ? null : context.getString(id);
    }

    private static int find(Context context, String module, String key, String type) {
        // The name is the module and key joined by an underscore, so module m with key k looks for
        // m_k in the app's own package; getIdentifier gives 0 when no resource of that name and
        // type exists.
        return context.getResources().getIdentifier(module + "_" + key, type, context.getPackageName());
    }
}
