/*
 * Five int constants whose values run consecutively, 2131623936 to 2131623940, in the order the
 * names are listed.
 */
package com.melnofen.android.core;

public final class MenuResourceIds {
   public static final int search_menu = 2131623936;
   public static final int search_refresh = 2131623937;
   public static final int search_view_in_browser = 2131623938;
   public static final int vide_search_menu = 2131623939;
   public static final int video_menu = 2131623940;

}
