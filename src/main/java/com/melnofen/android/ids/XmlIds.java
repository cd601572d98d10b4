/*
 * Maps each name to an int, with values rising by one in name order from 2131034112 to 2131034135
 * across 24 fields. All are inline compile-time constants except account_preferences, which the
 * static block sets.
 */
package com.melnofen.android.ids;

public final class XmlIds {
    /**
     * account_preferences is set to 2131034112 in the static block, one below
     * announcements_searchable's 2131034113. Without an initializer it cannot be a switch case
     * label.
     */
    public static final int account_preferences;
    public static final int announcements_searchable = 2131034113;
    public static final int authenticator = 2131034114;
    public static final int blogs_comments_searchable = 2131034115;
    public static final int blogs_entries_searchable = 2131034116;
    public static final int blogs_searchable = 2131034117;
    public static final int course_searchable = 2131034118;
    public static final int coursemap_searchable = 2131034119;
    public static final int courses_searchable = 2131034120;
    public static final int directory_searchable = 2131034121;
    public static final int forums_searchable = 2131034122;
    public static final int journals_comments_searchable = 2131034123;
    public static final int journals_entries_searchable = 2131034124;
    public static final int journals_searchable = 2131034125;
    public static final int news_searchable = 2131034126;
    public static final int posts_searchable = 2131034127;
    /**
     * This recent_activity_widget, at 2131034128, is separate from the LayoutIds field of the same
     * name. Code importing both classes must qualify it.
     */
    public static final int recent_activity_widget = 2131034128;
    public static final int roster_searchable = 2131034129;
    public static final int task_searchable = 2131034130;
    public static final int threads_searchable = 2131034131;
    public static final int video_searchable = 2131034132;
    public static final int videos_searchable = 2131034133;
    public static final int widget_directory_row_provider = 2131034134;
    public static final int widget_news_medium_provider = 2131034135;

    static {
        account_preferences = 2131034112;
    }
}
