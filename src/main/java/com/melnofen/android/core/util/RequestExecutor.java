/*
 * execute encodes the parameters and builds a cache key from the method, URL and query. A cached
 * answer that has not expired is returned with no network call. Otherwise it opens the connection
 * with open, parses the stream with the request's parser and, when a timeout is given, stores the
 * answer with its expiry time. The cache is one static map, shared by all threads and locked on
 * itself; invalidate and clearCache remove entries from it, and RequestDispatcher calls open
 * directly for pictures.
 */
package com.melnofen.android.core.util;

import android.content.Context;

import com.melnofen.common.AppLog;
import com.melnofen.common.net.RequestMethod;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a request to the server and parses the answer with the request's parser, on the calling
 * thread. An answer is kept for timeout minutes and given again for the same request in that
 * time; a null timeout keeps nothing.
 */
public final class RequestExecutor {
    private static final int CONNECT_TIMEOUT_MS = 15000;
    /**
     * Each value is an array of the expiry time in milliseconds and the parsed answer; expired
     * entries stay until the same key is stored again or they are removed.
     */
    private static final Map<String, Object[]> cache = new HashMap<String, Object[]>();

    private RequestExecutor() {
    }

    public static Object execute(Context context, RequestMethod method, String url, RequestParams params, Integer timeout)
            throws Exception {
        String query = params.encode(context);
        // The key includes the method and the query, so the same URL with other parameters, or
        // with another method, is cached separately.
        String key = method + " " + url + "?" + query;
        synchronized (cache) {
            Object[] cached = cache.get(key);
            // The cached object itself is returned, so every caller within the timeout shares one
            // answer object.
            if (cached != null && System.currentTimeMillis() < (Long) cached[0]) {
                return cached[1];
            }
        }
        InputStream in = open(method, url, query);
        Object result;
        try {
            result = params.getParser().parse(in);
        } finally {
            in.close();
        }
        if (timeout != null) {
            synchronized (cache) {
                // 60000L makes the product a long: a timeout of 5 gives now plus 300000 ms. A
                // timeout of 0 stores an answer that has already expired.
                cache.put(key, new Object[] {System.currentTimeMillis() + timeout * 60000L, result});
            }
        }
        return result;
    }

    /**
     * Forgets the kept answers of every request to this URL.
     */
    public static void invalidate(String url) {
        synchronized (cache) {
            // The method part before the first space is cut off, and the rest must start with the
            // URL and a question mark. Every key holds that mark, so only this exact URL matches,
            // for every method and query: a key GET u?a=1 matches u, but not a longer URL that
            // begins with u.
            cache.keySet().removeIf(key -> key.substring(key.indexOf(' ') + 1).startsWith(url + "?"));
        }
    }

    public static void clearCache() {
        synchronized (cache) {
            cache.clear();
        }
    }

    /**
     * Opens the answer of a GET (query in the URL) or POST (query as a form body).
     */
    public static InputStream open(RequestMethod method, String url, String query) throws IOException {
        boolean post = method == RequestMethod.POST;
        // POST keeps the URL and sends the query as the body. GET adds the query after ? or, when
        // the URL already has one, after &, so u?a=1 with query b=2 becomes u?a=1&b=2. An empty
        // query leaves the URL as it is.
        String address = post || query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
        AppLog.debug(method + " " + address);
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // The connect wait and the read wait are each limited to 15 seconds.
        connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
        connection.setReadTimeout(CONNECT_TIMEOUT_MS);
        if (post) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            // The query is already URL-encoded, so its UTF-8 bytes are the form body.
            out.write(query.getBytes("UTF-8"));
            out.close();
        }
        // getResponseCode sends the request and waits for the status; from 400 up the connection
        // is closed and an exception thrown, so callers get a stream only for statuses below 400.
        int status = connection.getResponseCode();
        if (status >= 400) {
            connection.disconnect();
            throw new IOException("Server answered " + status + " for " + url);
        }
        // The caller owns this stream and must close it, as execute and RequestDispatcher do.
        return connection.getInputStream();
    }
}
