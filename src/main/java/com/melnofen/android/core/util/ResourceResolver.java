/*
 * Both lookups go through getIdentifier in the context's own package, which gives 0 for an unknown
 * name.
 */
package com.melnofen.android.core.util;

import android.content.Context;

/**
 * Finds resources by name.
 */
public final class ResourceResolver {
    private ResourceResolver() {
    }

    /**
     * The id of the first of the names that is a drawable, or the fallback.
     */
    public static int resolve(Context context, int fallbackId, String[] names) {
        // Names are tried in array order, so earlier names win; only drawable resources count, and
        // an empty array or no match returns the fallback.
        for (String name : names) {
            int id = getResourceId(context, name, "drawable");
            if (id != 0) {
                return id;
            }
        }
        return fallbackId;
    }

    /**
     * The id of the resource of that name and type, or 0.
     */
    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
