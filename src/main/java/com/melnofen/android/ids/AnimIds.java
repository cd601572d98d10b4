/*
 * Holds the int ids of the app's animation resources as compile-time constants, one per animation.
 */
package com.melnofen.android.ids;

/**
 * Animation ids run consecutively from 0x7f040000, in name order.
 */
public final class AnimIds {
    public static final int fadein = 2130968576;
    public static final int fadeout = 2130968577;
    public static final int magnify = 2130968578;
    public static final int rotate = 2130968579;
    public static final int slide_in_right = 2130968580;
    /**
     * A new animation takes the next id after the last one, so the run stays consecutive.
     */
    public static final int slide_out_left = 2130968581;
}
