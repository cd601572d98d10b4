/*
 * Holds the parameter list, the parser and whether to add the meduid. RequestExecutor calls encode
 * to get the query and its cache key, and getParser to read the answer.
 */
package com.melnofen.android.core.util;

import android.content.Context;
import android.net.Uri;

import com.melnofen.android.core.request.DataParser;

import java.util.List;

/**
 * What goes with a request besides its URL: the parameters and the parser of the answer. MEDU
 * requests also carry the school's meduid.
 */
public class RequestParams {
    /**
     * Entries must be MapEntry objects; null means no parameters.
     */
    private final List params;
    private final DataParser parser;
    private final boolean withMeduid;

    public RequestParams(List params, DataParser parser, boolean withMeduid) {
        this.params = params;
        this.parser = parser;
        this.withMeduid = withMeduid;
    }

    public DataParser getParser() {
        return parser;
    }

    /**
     * The parameters as an encoded query string, empty when there are none. Entries whose value is
     * not text (such as image scaling data) are not sent.
     */
    public String encode(Context context) {
        Uri.Builder builder = new Uri.Builder();
        // When asked for and available, the meduid is the first parameter; when AppUtil gives null
        // it is left out rather than sent empty.
        if (withMeduid) {
            String meduid = AppUtil.getMeduid(context);
            if (meduid != null) {
                builder.appendQueryParameter("meduid", meduid);
            }
        }
        if (params != null) {
            for (Object o : params) {
                MapEntry entry = (MapEntry) o;
                // A null value is sent as an empty value (key=), and strings and numbers as their
                // text; keys go through String.valueOf, so a null key becomes the text null.
                if (entry.getValue() == null || entry.getValue() instanceof String || entry.getValue() instanceof Number) {
                    builder.appendQueryParameter(String.valueOf(entry.getKey()),
                            entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
                }
            }
        }
        // Uri.Builder percent-encodes names and values; with no parameters getEncodedQuery gives
        // null, which becomes the empty string so that callers can test isEmpty.
        String query = builder.build().getEncodedQuery();
        return query == null ? "" : query;
    }
}
