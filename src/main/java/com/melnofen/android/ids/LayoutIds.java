/*
 * Maps each layout name to a fixed int, with values rising by one in the text order of the names.
 * The run goes from about_screen at 2130903040 to widget_search_row_popup_activity at 2130903199.
 * Some fields carry their value inline and are compile-time constants copied into the classes that
 * use them. The rest are blank finals filled in by the static initializer at the bottom, so they
 * are read from this class when it is initialized. Both kinds interleave in one sequence, and Java
 * forbids a field from having both an inline value and a static-block assignment, so each value is
 * found in exactly one of the two places.
 */
package com.melnofen.android.ids;

public final class LayoutIds {
    /**
     * about_screen holds the lowest value, 2130903040, set in the static block one below
     * abs__action_bar_home's inline 2130903041. Being a blank final, it cannot be used as a switch
     * case label.
     */
    public static final int about_screen;
    /**
     * The abs__ block runs without a gap from 2130903041 to 2130903060 across 20 inline constants.
     * Classes compiled against them hold copies of these numbers, so changing one of these values
     * only reaches those classes once they are recompiled.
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
     * activity_header and add_content continue inline at 2130903061 and 2130903062, right after
     * the abs__ block, because ac and ad sort after abs.
     */
    public static final int activity_header = 2130903061;
    public static final int add_content = 2130903062;
    /**
     * From here on, declared-only fields alternate with inline ones. add_content_options gets
     * 2130903063 in the static block, the next number after add_content.
     */
    public static final int add_content_options;
    public static final int add_new_attachment_dialog;
    public static final int add_new_attachment_dialog_item;
    public static final int add_post;
    /**
     * announcement_detail_screen keeps its value inline at 2130903067, between add_post's
     * 2130903066 and announcement_list_item's 2130903068, which both come from the static block.
     * Reading the sequence therefore needs the declarations and the static block side by side.
     */
    public static final int announcement_detail_screen = 2130903067;
    public static final int announcement_list_item;
    public static final int article_list_item;
    public static final int assessment_custom_checkbox;
    public static final int assessment_footer_view = 2130903071;
    public static final int assessment_header_view = 2130903072;
    public static final int assessment_info_view;
    /**
     * assessment_orderable_list_view, at 2130903074, sorts before the assessment_question_ fields
     * because o precedes q. The question fields then split: assessment_question_header is inline
     * at 2130903077, while the static block supplies 2130903075, 2130903076 and 2130903078 through
     * 2130903083.
     */
    public static final int assessment_orderable_list_view = 2130903074;
    public static final int assessment_question_file_upload;
    public static final int assessment_question_fill_in_multiple_blanks;
    public static final int assessment_question_header = 2130903077;
    public static final int assessment_question_hot_spot;
    public static final int assessment_question_list_item;
    public static final int assessment_question_list_view;
    public static final int assessment_question_numeric;
    public static final int assessment_question_options;
    public static final int assessment_question_short_answer;
    public static final int attachment_list_item;
    /**
     * badge, at 2130903085, is a constant expression and may appear as a switch case label, unlike
     * its blank-final neighbours attachment_list_item and blogs_entries_list_item.
     */
    public static final int badge = 2130903085;
    public static final int blogs_entries_list_item;
    public static final int blogs_list_item;
    public static final int campus_map = 2130903088;
    public static final int campus_picker_list_item;
    public static final int category_container_view;
    public static final int category_list_item;
    public static final int category_tag_for_article = 2130903092;
    public static final int category_view;
    /**
     * The name is spelled collapsable as it stands. Callers refer to it by this exact spelling, so
     * renaming it means renaming every reference.
     */
    public static final int collapsable_text_view = 2130903094;
    public static final int confirm_logout_dialog;
    public static final int content_detail_list_item;
    public static final int content_progress_dialog = 2130903097;
    public static final int course_detail_list_item;
    public static final int course_detail_radio_button;
    public static final int course_detail_time_list_item = 2130903100;
    public static final int course_detail_view;
    public static final int course_schedule_view;
    public static final int create_shortcut_landing_screen;
    public static final int dashboard_list_item_by_course;
    public static final int dashboard_list_item_by_date;
    public static final int dashboard_list_item_by_type;
    public static final int data_list_view;
    public static final int detail_header;
    public static final int detail_header_office;
    public static final int detail_list_item;
    /**
     * dialog_opt_in and dialog_wrappable_header sit inline at 2130903111 and 2130903112. They fall
     * between detail_list_item's 2130903110 and disabled_school's 2130903113, both assigned in the
     * static block.
     */
    public static final int dialog_opt_in = 2130903111;
    public static final int dialog_wrappable_header = 2130903112;
    public static final int disabled_school;
    public static final int discussion_list_item;
    public static final int download_cert_dialog = 2130903115;
    public static final int download_notification;
    public static final int download_stream_dialog;
    public static final int download_view_dialog;
    public static final int embedded_web_view_layout = 2130903119;
    public static final int entries_detail;
    public static final int error = 2130903121;
    public static final int expandable_list_view = 2130903122;
    /**
     * fake_layout and fake_native_tab are inline at 2130903123 and 2130903124. They sort before
     * file_picker_list because fa precedes fi.
     */
    public static final int fake_layout = 2130903123;
    public static final int fake_native_tab = 2130903124;
    public static final int file_picker_list;
    public static final int file_picker_list_header = 2130903126;
    public static final int file_picker_list_item;
    public static final int gallery_viewer_layout;
    public static final int general_layout;
    public static final int generic_list_item;
    public static final int grades_list_item;
    public static final int grid_screen_item;
    public static final int header_courses_orgs_layout;
    public static final int header_layout;
    public static final int header_layout_transparent;
    public static final int help_feedback;
    public static final int iconified_list_item;
    public static final int journals_comments;
    public static final int journals_entries;
    public static final int journals_list;
    public static final int list_courses_orgs;
    /**
     * list_separator, at 2130903142, comes before list_separator_course_detail at 2130903143
     * because a name sorts before any longer name it prefixes. That also places list_view at
     * 2130903144, after both.
     */
    public static final int list_separator = 2130903142;
    public static final int list_separator_course_detail;
    public static final int list_view = 2130903144;
    public static final int loading = 2130903145;
    public static final int loading_dialog_activity;
    public static final int loading_springboard;
    public static final int login_form;
    /**
     * n_course_detail_list_item sorts between login_form and notification_list_item, so it gets
     * 2130903149 rather than a spot near course_detail_list_item's 2130903098.
     */
    public static final int n_course_detail_list_item = 2130903149;
    public static final int notification_list_item;
    public static final int notification_settings_custom_check_mark;
    public static final int notify_me_dialog;
    public static final int number_list_item = 2130903153;
    public static final int office_list_item;
    public static final int orderable_list_item = 2130903155;
    public static final int person_list_item;
    public static final int person_office_view;
    public static final int person_view;
    public static final int post_list_item;
    public static final int postit_comments_list_item;
    public static final int posts_detail;
    public static final int put_up_sign = 2130903162;
    public static final int put_up_sign_above_list = 2130903163;
    /**
     * XmlIds also declares recent_activity_widget, with 2131034128. The two are separate fields,
     * so static on-demand imports of both classes make the bare name ambiguous, and it must be
     * qualified.
     */
    public static final int recent_activity_widget;
    /**
     * release_notes is inline at 2130903165, between recent_activity_widget's 2130903164 and
     * search_directory's 2130903166, both from the static block.
     */
    public static final int release_notes = 2130903165;
    public static final int search_directory;
    public static final int search_view;
    public static final int share_item_screen;
    /**
     * sherlock_spinner_dropdown_item comes before sherlock_spinner_item because d sorts before i,
     * giving 2130903169 and 2130903170.
     */
    public static final int sherlock_spinner_dropdown_item = 2130903169;
    public static final int sherlock_spinner_item = 2130903170;
    public static final int springboard;
    public static final int springboard_cell;
    public static final int springboard_gridview;
    public static final int standard_category_navigation_layout = 2130903174;
    public static final int standard_fragment_container;
    /**
     * The standard_ fields alternate between inline and static-block values from 2130903174 to
     * 2130903179. standard_list_item at 2130903176 sorts before standard_list_item_with_subtitle
     * at 2130903177 because it is the shorter prefix.
     */
    public static final int standard_list_item = 2130903176;
    public static final int standard_list_item_with_subtitle;
    public static final int standard_list_view = 2130903178;
    public static final int standard_navigation_list_item;
    public static final int stream_audio_player = 2130903180;
    public static final int task_detail_screen;
    public static final int task_list_item;
    public static final int tcattribute_list_item = 2130903183;
    public static final int tcattribute_two_list_item;
    public static final int thread_list_item;
    public static final int upload_attachment_list_item;
    public static final int video_detail_screen;
    public static final int video_grid_screen;
    public static final int video_list_screen;
    public static final int video_player = 2130903190;
    public static final int video_preview_item;
    public static final int videos_category_item;
    /**
     * web_view through widget_news_keyboard_layout stay inline, up to 2130903195. The last four
     * fields, from widget_news_medium on, are all set in the static block.
     */
    public static final int web_view = 2130903193;
    public static final int widget_courses_keyboard_layout = 2130903194;
    public static final int widget_news_keyboard_layout = 2130903195;
    public static final int widget_news_medium;
    public static final int widget_search_row;
    public static final int widget_search_row_activity;
    public static final int widget_search_row_popup_activity;

    static {
        // This is the first assignment in the block, and it is the class's lowest value. The
        // assignments follow declaration order, so an entry here is found by the same name order
        // used above.
        about_screen = 2130903040;
        add_content_options = 2130903063;
        add_new_attachment_dialog = 2130903064;
        add_new_attachment_dialog_item = 2130903065;
        add_post = 2130903066;
        announcement_list_item = 2130903068;
        article_list_item = 2130903069;
        assessment_custom_checkbox = 2130903070;
        assessment_info_view = 2130903073;
        assessment_question_file_upload = 2130903075;
        assessment_question_fill_in_multiple_blanks = 2130903076;
        assessment_question_hot_spot = 2130903078;
        assessment_question_list_item = 2130903079;
        assessment_question_list_view = 2130903080;
        assessment_question_numeric = 2130903081;
        assessment_question_options = 2130903082;
        assessment_question_short_answer = 2130903083;
        attachment_list_item = 2130903084;
        blogs_entries_list_item = 2130903086;
        blogs_list_item = 2130903087;
        campus_picker_list_item = 2130903089;
        category_container_view = 2130903090;
        category_list_item = 2130903091;
        category_view = 2130903093;
        confirm_logout_dialog = 2130903095;
        content_detail_list_item = 2130903096;
        course_detail_list_item = 2130903098;
        course_detail_radio_button = 2130903099;
        course_detail_view = 2130903101;
        course_schedule_view = 2130903102;
        create_shortcut_landing_screen = 2130903103;
        dashboard_list_item_by_course = 2130903104;
        dashboard_list_item_by_date = 2130903105;
        dashboard_list_item_by_type = 2130903106;
        data_list_view = 2130903107;
        detail_header = 2130903108;
        detail_header_office = 2130903109;
        detail_list_item = 2130903110;
        disabled_school = 2130903113;
        discussion_list_item = 2130903114;
        download_notification = 2130903116;
        download_stream_dialog = 2130903117;
        download_view_dialog = 2130903118;
        entries_detail = 2130903120;
        file_picker_list = 2130903125;
        file_picker_list_item = 2130903127;
        gallery_viewer_layout = 2130903128;
        general_layout = 2130903129;
        generic_list_item = 2130903130;
        grades_list_item = 2130903131;
        grid_screen_item = 2130903132;
        header_courses_orgs_layout = 2130903133;
        header_layout = 2130903134;
        header_layout_transparent = 2130903135;
        help_feedback = 2130903136;
        iconified_list_item = 2130903137;
        journals_comments = 2130903138;
        journals_entries = 2130903139;
        journals_list = 2130903140;
        list_courses_orgs = 2130903141;
        list_separator_course_detail = 2130903143;
        loading_dialog_activity = 2130903146;
        loading_springboard = 2130903147;
        login_form = 2130903148;
        notification_list_item = 2130903150;
        notification_settings_custom_check_mark = 2130903151;
        notify_me_dialog = 2130903152;
        office_list_item = 2130903154;
        person_list_item = 2130903156;
        person_office_view = 2130903157;
        person_view = 2130903158;
        post_list_item = 2130903159;
        postit_comments_list_item = 2130903160;
        posts_detail = 2130903161;
        // This value, 2130903164, is the layout-side recent_activity_widget. It is distinct from
        // the XmlIds field of the same name.
        recent_activity_widget = 2130903164;
        search_directory = 2130903166;
        search_view = 2130903167;
        share_item_screen = 2130903168;
        springboard = 2130903171;
        springboard_cell = 2130903172;
        springboard_gridview = 2130903173;
        standard_fragment_container = 2130903175;
        standard_list_item_with_subtitle = 2130903177;
        standard_navigation_list_item = 2130903179;
        task_detail_screen = 2130903181;
        task_list_item = 2130903182;
        tcattribute_two_list_item = 2130903184;
        thread_list_item = 2130903185;
        upload_attachment_list_item = 2130903186;
        video_detail_screen = 2130903187;
        video_grid_screen = 2130903188;
        video_list_screen = 2130903189;
        video_preview_item = 2130903191;
        videos_category_item = 2130903192;
        widget_news_medium = 2130903196;
        widget_search_row = 2130903197;
        widget_search_row_activity = 2130903198;
        // 2130903199 is the highest value in this class and closes the run that about_screen opens
        // at 2130903040.
        widget_search_row_popup_activity = 2130903199;
    }
}
