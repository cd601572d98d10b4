/*
 * Holds the int ids of the app's colour resources as compile-time constants, one per colour.
 */
package com.melnofen.android.ids;

/**
 * Colour ids run consecutively from 0x7f080000, in name order.
 */
public final class ColorIds {
    public static final int about_screen_bg_color = 2131230720;
    public static final int black = 2131230721;
    public static final int selector_label_clickable_courses = 2131230722;
    public static final int selector_label_nonclickable_courses = 2131230723;
    public static final int selector_value_clickable_courses = 2131230724;
    public static final int selector_value_nonclickable_courses = 2131230725;
    public static final int std_disabled_title = 2131230726;
    public static final int std_item_title = 2131230727;
    public static final int std_list_background = 2131230728;
    public static final int transparent = 2131230729;
    /**
     * DownloadManagerActivity and ThreadsActivity pass white to showMessage as the colour of their
     * loading and empty-list messages.
     */
    public static final int white = 2131230730;
}
