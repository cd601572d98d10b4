/*
 * Each enqueue reads the target's URL, path and handler on the calling thread, then runs a task on
 * a pool of two worker threads. The task checks the cache by URL; on a miss it opens a GET through
 * RequestExecutor.open and decodes the stream into a bitmap. It then posts the outcome to the main
 * looper. The single instance shares one cache map, locked on itself, between the workers and
 * clear.
 */
package com.melnofen.android.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.melnofen.android.core.activity_helpers.ImageResponseHandler;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.common.AppLog;
import com.melnofen.common.net.RequestMethod;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads pictures for image requests off the main thread and hands each to its request's handler
 * on the main thread, under the path or URL that the request names. Pictures of cacheable
 * requests are kept and given again.
 */
public final class RequestDispatcher {
    private static final RequestDispatcher instance = new RequestDispatcher();
    /**
     * Two threads, so at most two pictures load at once; further tasks wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    /**
     * Keyed by URL; entries leave only through clear.
     */
    private final Map<String, Bitmap> cache = new HashMap<String, Bitmap>();

    private RequestDispatcher() {
    }

    public static RequestDispatcher getInstance() {
        return instance;
    }

    /**
     * Forgets the kept pictures.
     */
    public void clear() {
        synchronized (cache) {
            cache.clear();
        }
    }

    public void enqueue(final ResponseTarget target) {
        final String url = target.getUrl();
        final String requested = target.getPath();
        final ImageResponseHandler handler = target.getImageHandler();
        // The handler is bound to the main looper, so enqueue may be called from any thread and
        // the callbacks still run on the main thread.
        final Handler main = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap picture;
                // The lock is held only for the lookup and not for the download, so two tasks for
                // one URL can both load it; the later put then replaces the earlier picture.
                synchronized (cache) {
                    picture = cache.get(url);
                }
                try {
                    if (picture == null) {
                        InputStream in = RequestExecutor.open(RequestMethod.GET, url, "");
                        try {
                            // decodeStream gives null for data it cannot decode, and that counts
                            // as a failure; the stream is closed even when decoding throws.
                            picture = BitmapFactory.decodeStream(in);
                        } finally {
                            in.close();
                        }
                        if (picture != null && target.isCacheable()) {
                            synchronized (cache) {
                                cache.put(url, picture);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including the exception open throws for an error status, is
                    // logged and leaves picture null, so the handler still gets onRequestFailed.
                    AppLog.warn("Image failed: " + url, e);
                }
                final Bitmap result = picture;
                // Exactly one callback runs for each enqueue, and it is keyed by the requested
                // path, not by the URL.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            handler.onImageResponse(result, requested);
                        } else {
                            handler.onRequestFailed(requested);
                        }
                    }
                });
            }
        });
    }
}
