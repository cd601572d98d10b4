/*
 * Declares 160 named int constants and nothing else: no methods, no instance state and no
 * initialization order to respect. The values climb by exactly one per declaration in the order
 * listed, from 2130903040 to 2130903199, and the names run in alphabetical order, so each value
 * equals 2130903040 plus the entry's zero-based position. Every field is static final and set from
 * a literal, which makes it a compile-time constant that javac copies into each class reading it.
 * A changed number therefore reaches only callers that are recompiled, and these constants can
 * serve as switch case labels.
 */
package com.melnofen.android.core;

/**
 * Being final, the class cannot be subclassed, and since all members are static no instance is
 * needed to read them.
 */
public final class LayoutResourceIds {
   /**
    * Lowest value in the class and the base of the sequence: position 0, so about_screen equals
    * the base itself.
    */
   public static final int about_screen = 2130903040;
   /**
    * The twenty abs__ names keep their double underscore and occupy positions 1 through 20, values
    * 2130903041 to 2130903060 in listing order.
    */
   public static final int abs__action_bar_home = 2130903041;
   public static final int abs__action_bar_tab = 2130903042;
   public static final int abs__action_bar_tab_bar_view = 2130903043;
   public static final int abs__action_bar_title_item = 2130903044;
   public static final int abs__action_menu_item_layout = 2130903045;
   public static final int abs__action_menu_layout = 2130903046;
   public static final int abs__action_mode_bar = 2130903047;
   public static final int abs__action_mode_close_item = 2130903048;
   public static final int abs__activity_chooser_view = 2130903049;
   public static final int abs__activity_chooser_view_list_item = 2130903050;
   public static final int abs__dialog_title_holo = 2130903051;
   public static final int abs__list_menu_item_checkbox = 2130903052;
   public static final int abs__list_menu_item_icon = 2130903053;
   public static final int abs__list_menu_item_layout = 2130903054;
   public static final int abs__list_menu_item_radio = 2130903055;
   public static final int abs__popup_menu_item_layout = 2130903056;
   public static final int abs__screen_action_bar = 2130903057;
   public static final int abs__screen_action_bar_overlay = 2130903058;
   public static final int abs__screen_simple = 2130903059;
   public static final int abs__screen_simple_overlay_action_mode = 2130903060;
   /**
    * First name after the abs__ block, at position 21: 2130903040 + 21 = 2130903061, so there is
    * no gap between the two groups.
    */
   public static final int activity_header = 2130903061;
   public static final int add_content = 2130903062;
   public static final int add_content_options = 2130903063;
   public static final int add_new_attachment_dialog = 2130903064;
   public static final int add_new_attachment_dialog_item = 2130903065;
   public static final int add_post = 2130903066;
   public static final int announcement_detail_screen = 2130903067;
   public static final int announcement_list_item = 2130903068;
   public static final int article_list_item = 2130903069;
   /**
    * Fourteen assessment_ names hold positions 30 through 43, 2130903070 to 2130903083, with no
    * gaps between them.
    */
   public static final int assessment_custom_checkbox = 2130903070;
   public static final int assessment_footer_view = 2130903071;
   public static final int assessment_header_view = 2130903072;
   public static final int assessment_info_view = 2130903073;
   public static final int assessment_orderable_list_view = 2130903074;
   public static final int assessment_question_file_upload = 2130903075;
   public static final int assessment_question_fill_in_multiple_blanks = 2130903076;
   public static final int assessment_question_header = 2130903077;
   public static final int assessment_question_hot_spot = 2130903078;
   public static final int assessment_question_list_item = 2130903079;
   public static final int assessment_question_list_view = 2130903080;
   public static final int assessment_question_numeric = 2130903081;
   public static final int assessment_question_options = 2130903082;
   public static final int assessment_question_short_answer = 2130903083;
   public static final int attachment_list_item = 2130903084;
   /**
    * Worked check of the rule: badge is 45 entries after about_screen, and 2130903040 + 45 =
    * 2130903085, the value shown.
    */
   public static final int badge = 2130903085;
   public static final int blogs_entries_list_item = 2130903086;
   public static final int blogs_list_item = 2130903087;
   public static final int campus_map = 2130903088;
   public static final int campus_picker_list_item = 2130903089;
   public static final int category_container_view = 2130903090;
   public static final int category_list_item = 2130903091;
   public static final int category_tag_for_article = 2130903092;
   public static final int category_view = 2130903093;
   public static final int collapsable_text_view = 2130903094;
   public static final int confirm_logout_dialog = 2130903095;
   public static final int content_detail_list_item = 2130903096;
   public static final int content_progress_dialog = 2130903097;
   /**
    * course_detail_list_item (position 58, 2130903098) and n_course_detail_list_item further down
    * (2130903149) are distinct names with values 51 apart, so one cannot stand in for the other.
    */
   public static final int course_detail_list_item = 2130903098;
   public static final int course_detail_radio_button = 2130903099;
   public static final int course_detail_time_list_item = 2130903100;
   public static final int course_detail_view = 2130903101;
   public static final int course_schedule_view = 2130903102;
   public static final int create_shortcut_landing_screen = 2130903103;
   public static final int dashboard_list_item_by_course = 2130903104;
   public static final int dashboard_list_item_by_date = 2130903105;
   public static final int dashboard_list_item_by_type = 2130903106;
   public static final int data_list_view = 2130903107;
   public static final int detail_header = 2130903108;
   public static final int detail_header_office = 2130903109;
   public static final int detail_list_item = 2130903110;
   public static final int dialog_opt_in = 2130903111;
   public static final int dialog_wrappable_header = 2130903112;
   public static final int disabled_school = 2130903113;
   public static final int discussion_list_item = 2130903114;
   public static final int download_cert_dialog = 2130903115;
   /**
    * download_notification sits at position 76, 2130903116; the four download_ names run from
    * 2130903115 to 2130903118.
    */
   public static final int download_notification = 2130903116;
   public static final int download_stream_dialog = 2130903117;
   public static final int download_view_dialog = 2130903118;
   public static final int embedded_web_view_layout = 2130903119;
   public static final int entries_detail = 2130903120;
   public static final int error = 2130903121;
   public static final int expandable_list_view = 2130903122;
   public static final int fake_layout = 2130903123;
   public static final int fake_native_tab = 2130903124;
   public static final int file_picker_list = 2130903125;
   public static final int file_picker_list_header = 2130903126;
   public static final int file_picker_list_item = 2130903127;
   public static final int gallery_viewer_layout = 2130903128;
   public static final int general_layout = 2130903129;
   public static final int generic_list_item = 2130903130;
   public static final int grades_list_item = 2130903131;
   public static final int grid_screen_item = 2130903132;
   /**
    * Three header_ names follow at 2130903133 to 2130903135, so header_layout_transparent is
    * exactly one above header_layout.
    */
   public static final int header_courses_orgs_layout = 2130903133;
   public static final int header_layout = 2130903134;
   public static final int header_layout_transparent = 2130903135;
   public static final int help_feedback = 2130903136;
   public static final int iconified_list_item = 2130903137;
   public static final int journals_comments = 2130903138;
   public static final int journals_entries = 2130903139;
   public static final int journals_list = 2130903140;
   public static final int list_courses_orgs = 2130903141;
   public static final int list_separator = 2130903142;
   public static final int list_separator_course_detail = 2130903143;
   /**
    * list_view, expandable_list_view and standard_list_view hold 2130903144, 2130903122 and
    * 2130903178; since each value is one above the entry before it, no two names in the class
    * share a number.
    */
   public static final int list_view = 2130903144;
   public static final int loading = 2130903145;
   public static final int loading_dialog_activity = 2130903146;
   public static final int loading_springboard = 2130903147;
   public static final int login_form = 2130903148;
   /**
    * The n_ prefix sorts between login_form and notification_list_item, which is why this entry
    * lands at position 109 rather than beside course_detail_list_item.
    */
   public static final int n_course_detail_list_item = 2130903149;
   public static final int notification_list_item = 2130903150;
   public static final int notification_settings_custom_check_mark = 2130903151;
   public static final int notify_me_dialog = 2130903152;
   public static final int number_list_item = 2130903153;
   public static final int office_list_item = 2130903154;
   public static final int orderable_list_item = 2130903155;
   public static final int person_list_item = 2130903156;
   public static final int person_office_view = 2130903157;
   public static final int person_view = 2130903158;
   public static final int post_list_item = 2130903159;
   public static final int postit_comments_list_item = 2130903160;
   public static final int posts_detail = 2130903161;
   public static final int put_up_sign = 2130903162;
   public static final int put_up_sign_above_list = 2130903163;
   public static final int recent_activity_widget = 2130903164;
   public static final int release_notes = 2130903165;
   public static final int search_directory = 2130903166;
   public static final int search_view = 2130903167;
   public static final int share_item_screen = 2130903168;
   /**
    * The sherlock_ spinner entries at 2130903169 and 2130903170 sit in the alphabetical run like
    * any other name; no prefix gets a separate numeric range.
    */
   public static final int sherlock_spinner_dropdown_item = 2130903169;
   public static final int sherlock_spinner_item = 2130903170;
   public static final int springboard = 2130903171;
   public static final int springboard_cell = 2130903172;
   public static final int springboard_gridview = 2130903173;
   public static final int standard_category_navigation_layout = 2130903174;
   /**
    * The six standard_ names occupy 2130903174 through 2130903179 without gaps, so
    * standard_list_view is the fifth of them at 2130903178.
    */
   public static final int standard_fragment_container = 2130903175;
   public static final int standard_list_item = 2130903176;
   public static final int standard_list_item_with_subtitle = 2130903177;
   public static final int standard_list_view = 2130903178;
   public static final int standard_navigation_list_item = 2130903179;
   public static final int stream_audio_player = 2130903180;
   public static final int task_detail_screen = 2130903181;
   public static final int task_list_item = 2130903182;
   public static final int tcattribute_list_item = 2130903183;
   public static final int tcattribute_two_list_item = 2130903184;
   public static final int thread_list_item = 2130903185;
   public static final int upload_attachment_list_item = 2130903186;
   /**
    * The six video_ and videos_ names take positions 147 to 152, 2130903187 to 2130903192, again
    * in sorted order.
    */
   public static final int video_detail_screen = 2130903187;
   public static final int video_grid_screen = 2130903188;
   public static final int video_list_screen = 2130903189;
   public static final int video_player = 2130903190;
   public static final int video_preview_item = 2130903191;
   public static final int videos_category_item = 2130903192;
   public static final int web_view = 2130903193;
   /**
    * The six widget_ names close the list at positions 154 through 159;
    * widget_courses_keyboard_layout is 2130903040 + 154 = 2130903194.
    */
   public static final int widget_courses_keyboard_layout = 2130903194;
   public static final int widget_news_keyboard_layout = 2130903195;
   public static final int widget_news_medium = 2130903196;
   public static final int widget_search_row = 2130903197;
   public static final int widget_search_row_activity = 2130903198;
   /**
    * Last and highest entry, position 159, giving 160 constants in all; the next number up,
    * 2130903200, is not used in this class.
    */
   public static final int widget_search_row_popup_activity = 2130903199;

}
