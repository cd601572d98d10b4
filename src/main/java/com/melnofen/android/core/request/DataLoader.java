/*
 * Pairs one screen's DataLoadHelper with a worker that every loader shares. load records itself as
 * the target's loader, tells the helper a load began, runs the request on the worker and posts the
 * outcome to the main looper. A generation number taken when the load starts lets cancelAll
 * silence loads already in flight without stopping them. invalidate only drops the cached answer
 * for the target's URL.
 */
package com.melnofen.android.core.request;

import android.os.Handler;
import android.os.Looper;

import com.melnofen.android.core.activity_helpers.DataLoadHelper;
import com.melnofen.android.core.util.RequestExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a screen's requests off the main thread, one after another in the order the screens make
 * them, and hands each result or failure back to its DataLoadHelper on the main thread.
 */
public class DataLoader {
    /**
     * Static and single-threaded, so one slow request delays every later request from every
     * screen.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final DataLoadHelper helper;
    /** Counts cancelAll calls: a load started before the last one hands nothing back. */
    private int generation;

    public DataLoader(DataLoadHelper helper) {
        this.helper = helper;
    }

    public void load(final ResponseTarget target) {
        target.loader = this;
        helper.onLoadStarted();
        // Snapshot for the staleness check. For example, a load starts with 3, then cancelAll
        // makes generation 4, so the posted result is dropped even though the request itself still
        // runs to the end.
        final int started = generation;
        final Handler main = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A cache timeout is passed only for cacheable targets; other targets pass
                    // null.
                    final Object result = RequestExecutor.execute(target.getContext(), target.getMethod(), target.getUrl(),
                            target.getParams(), target.isCacheable() ? target.getTimeout() : null);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (started == generation) {
                                helper.deliver(target, result);
                            }
                        }
                    });
                } catch (final Throwable t) {
                    // Throwable, not only Exception, is caught, so every failure reaches the
                    // helper's fail instead of escaping the worker.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (started == generation) {
                                helper.fail(target, t);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Drops the answers and failures of the loads still running, so an older request cannot
     * replace what a newer one shows.
     */
    public void cancelAll() {
        generation++;
    }

    /**
     * Drops the kept answer of the target, so its next load asks the server again.
     */
    public void invalidate(ResponseTarget target) {
        RequestExecutor.invalidate(target.getUrl());
    }
}
