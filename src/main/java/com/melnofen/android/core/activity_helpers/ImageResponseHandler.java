/*
 * Declares the two outcomes an image request can report, each keyed by the request's URL so that
 * one handler can serve several images.
 */
package com.melnofen.android.core.activity_helpers;

import android.graphics.Bitmap;

/**
 * Receives the picture of an image request, or its failure, on the main thread.
 */
public interface ImageResponseHandler {
    void onImageResponse(Bitmap picture, String url);

    void onRequestFailed(String url);
}
