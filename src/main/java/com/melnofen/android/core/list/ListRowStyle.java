/*
 * Lets each kind of row supply its layout resources, size limits and padding, plus its selectable,
 * enabled and checkable flags, so the list does not fix them.
 */
package com.melnofen.android.core.list;

/**
 * How a list row is drawn: its layout and spinner resources, its size and padding, and whether it
 * can be selected, used or checked.
 */
public interface ListRowStyle {
    int getRowLayout();

    int getSpinnerLayout();

    int getExtraResource();

    boolean isSelectable();

    boolean isEnabled();

    int getMinHeight();

    int getMaxHeight();

    int getPreferredWidth();

    int getLeftPadding();

    int getRightPadding();

    boolean isCheckable();
}
