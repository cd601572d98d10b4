/*
 * Gives a resource value for the row's cell, its three text views and its image in each of its two
 * states; isClickable tells which state the row is in.
 */
package com.melnofen.android.core.viewobjects;

/**
 * A row that gives the backgrounds and text colours of its clickable and non-clickable states.
 */
public interface SelectorViewObject {
    boolean isClickable();

    int getSelectorCellClickable();

    int getSelectorCellNonClickable();

    int getSelectorTextViewOneClickable();

    int getSelectorTextViewOneNonClickable();

    int getSelectorTextViewTwoClickable();

    int getSelectorTextViewTwoNonClickable();

    int getSelectorTextViewThreeClickable();

    int getSelectorTextViewThreeNonClickable();

    int getSelectorImageClickable();

    int getSelectorImageNonClickable();
}
