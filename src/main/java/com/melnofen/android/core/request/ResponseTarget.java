/*
 * A description of one request whose fields are fixed at construction, except for the image
 * handler and the loader that last ran it. DataLoader.load stores itself in loader before running,
 * and retry relies on that. getUrl and getParams are worked out again on each call from the stored
 * path, context, params, parser and service. The image constructor reuses the data constructor
 * with no result class, no parser, no service and the GET method.
 */
package com.melnofen.android.core.request;

import android.content.Context;

import com.melnofen.android.core.activity_helpers.ImageResponseHandler;
import com.melnofen.android.core.util.RequestParams;
import com.melnofen.android.core.util.RequestType;
import com.melnofen.android.core.util.ServiceType;
import com.melnofen.android.core.util.UrlUtils;
import com.melnofen.common.net.RequestMethod;

import java.util.List;

/**
 * One request: where it goes, its parameters, how its answer is parsed and which result class
 * the screens that wait for it have registered. Data requests name a path on a service; image
 * requests name a URL and a handler for the picture.
 */
public class ResponseTarget {
    public static final int DEFAULT_SIZE = 0;

    /**
     * Null for image requests, which have no registered result class.
     */
    private final Class resultClass;
    private final String path;
    private final List params;
    private final DataParser parser;
    private final Context context;
    private final ServiceType service;
    private final RequestMethod method;
    private final Integer timeout;
    private final boolean cacheable;
    private ImageResponseHandler imageHandler;
    /**
     * Package-private so that DataLoader.load can set it. It is null until the first load, so
     * retry needs an earlier load.
     */
    DataLoader loader;

    /**
     * @param timeout minutes that a cached answer stays valid
     */
    public ResponseTarget(Class resultClass, DataParser parser, String path, List params, Context context,
                          ServiceType service, String method, Integer timeout, boolean cacheable) {
        this.resultClass = resultClass;
        this.parser = parser;
        this.path = path;
        this.params = params;
        this.context = context;
        this.service = service;
        this.method = RequestMethod.valueOf(method);
        this.timeout = timeout;
        this.cacheable = cacheable;
    }

    /**
     * An image request; the picture comes at the size the server sends, whatever size is asked.
     */
    public ResponseTarget(String url, List params, Context context, RequestType type, boolean cacheable,
                          Integer timeout, int size, ImageResponseHandler handler) {
        this(null, null, url, params, context, null, "GET", timeout, cacheable);
        this.imageHandler = handler;
    }

    public Class getResultClass() {
        return resultClass;
    }

    public RequestMethod getMethod() {
        return method;
    }

    /**
     * The path or URL as the request names it.
     */
    public String getPath() {
        return path;
    }

    /**
     * The full address: a path is taken relative to the app's server.
     */
    public String getUrl() {
        // For example, with base URL B and the relative path /courses the result is B followed by
        // /courses; a path that is not relative is returned unchanged.
        return UrlUtils.isRelativeUrl(path) ? UrlUtils.getBaseUrl(context) + path : path;
    }

    public RequestParams getParams() {
        // A new RequestParams is built on every call. The flag is true only for the MEDU service,
        // so image targets, whose service is null, always pass false.
        return new RequestParams(params, parser, service == ServiceType.MEDU);
    }

    public Integer getTimeout() {
        return timeout;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Runs the request again through the loader that ran it last.
     */
    public void retry() {
        loader.load(this);
    }

    public ImageResponseHandler getImageHandler() {
        return imageHandler;
    }
}
