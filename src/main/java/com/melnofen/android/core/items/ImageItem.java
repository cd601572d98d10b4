/*
 * Lets a row describe its picture: the URL, placeholder resources for the default, loading and
 * error states, and settings for size, crop, corners, padding and background.
 */
package com.melnofen.android.core.items;

/**
 * A list row that shows a picture loaded from a URL (ItemListAdapter loads it into the row's
 * preview_image view), and how the picture is sized.
 */
public interface ImageItem {
    boolean isImageScaled();

    int getDefaultImageResource();

    int getLoadingImageResource();

    int getErrorImageResource();

    int getCornerRadius();

    int getImagePadding();

    int getImageBackgroundColor();

    boolean isImageCropped();

    boolean isImageRounded();

    int getImageWidth();

    int getImageHeight();

    String getImageUrl();
}
