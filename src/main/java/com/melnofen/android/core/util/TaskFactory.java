/*
 * Each call builds a new ResponseTarget for a CategoryLinksTask aimed at the MEDU server; the
 * parser's factory makes a new LinkItem for each entry it reads.
 */
package com.melnofen.android.core.util;

import android.content.Context;

import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.common.model.links.CategoryLinksParser;
import com.melnofen.common.model.links.CategoryLinksTask;
import com.melnofen.common.model.links.LinkItem;
import com.melnofen.common.util.ObjectFactory;

/**
 * Builds the request of a link list from the API address that a link or an extra names.
 */
public final class TaskFactory {
    private TaskFactory() {
    }

    public static ResponseTarget createTask(Context context, String url) {
        // The other constructor arguments are fixed, so every link list is requested the same way
        // and only the URL changes.
        return new ResponseTarget(CategoryLinksTask.class, new CategoryLinksParser(new ObjectFactory() {
            @Override
            public Object newInstance() {
                return new LinkItem();
            }
        }), url, null, context, ServiceType.MEDU, "GET", 1, true);
    }
}
