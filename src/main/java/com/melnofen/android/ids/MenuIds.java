/*
 * Maps five menu names to the ints 2131623936 through 2131623940 in name order. The last two are
 * blank finals set in the static block.
 */
package com.melnofen.android.ids;

public final class MenuIds {
    public static final int search_menu = 2131623936;
    public static final int search_refresh = 2131623937;
    public static final int search_view_in_browser = 2131623938;
    public static final int vide_search_menu;
    public static final int video_menu;

    static {
        vide_search_menu = 2131623939;
        video_menu = 2131623940;
    }
}
