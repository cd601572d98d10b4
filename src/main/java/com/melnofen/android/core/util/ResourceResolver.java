package com.melnofen.android.core.util;

import android.content.Context;

/**
 * Finds a drawable by name, trying the names in order.
 */
public final class ResourceResolver {
    private ResourceResolver() {
    }

    /**
     * The id of the first of the names that is a drawable, or the fallback.
     */
    public static int resolve(Context context, int fallbackId, String[] names) {
        for (String name : names) {
            int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            if (id != 0) {
                return id;
            }
        }
        return fallbackId;
    }
}
