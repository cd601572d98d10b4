/*
 * Read by the code that draws a row: resource ids for the icon, overlay and progress indicator,
 * size limits, the thumbnail URL, and enabled and selectable flags.
 */
package com.melnofen.android.core.items;

/**
 * How a list row is drawn besides its texts: its thumbnail and icon, their sizes, the row's
 * bounds and whether it can be tapped.
 */
public interface ListItem {
    boolean hasThumbnail();

    int getIconResource();

    int getOverlayResource();

    int getIconWidth();

    int getThumbnailHeight();

    int getThumbnailWidth();

    int getMinHeight();

    int getMaxWidth();

    int getProgressResource();

    String getImageUrl();

    boolean isEnabled();

    boolean isSelectable();
}
