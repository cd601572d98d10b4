/*
 * Callbacks for a picture view: one when its picture arrives along with the source URL, one for
 * any later resize.
 */
package com.melnofen.android.core.activity_helpers;

import android.graphics.Bitmap;

/**
 * Told when a LoadingImageView has its picture and when its size changes afterwards.
 */
public interface LoadImageListener {
    void onImageLoaded(Bitmap picture, String url);

    void onImageSizeChanged(int width, int height);
}
