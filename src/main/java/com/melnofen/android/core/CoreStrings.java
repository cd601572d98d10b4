/*
 * Defines a table of named int constants and nothing else: every field is public, static and
 * final, so callers read them by name, and no instance state exists. Some constants get their
 * number in the declaration, which makes them compile-time constants that javac copies into each
 * class that reads them. The rest are declared blank and each receives its number once, in the
 * static initializer near the end, so reads of those go to the field at runtime. The first such
 * runtime read, or creating an instance, triggers class initialization, which runs that
 * initializer before any value is visible. No method computes anything; the only code is the
 * static initializer and an empty constructor.
 */
package com.melnofen.android.core;

/**
 * Final, so it cannot be subclassed, and every member is static, so code refers to the constants
 * through the class name, for example CoreStrings.app_name, without ever creating an instance.
 */
public final class CoreStrings {
	/**
	 * Blank final: it has no initializer here and gets 2131558430 in the static initializer.
	 * Because the field is not a constant expression, it cannot be a case label in a switch
	 * statement, and readers load the current value at runtime instead of carrying a copy of the
	 * number.
	 */
	public static final int about_app;
	public static final int about_app_header;
	/**
	 * Initialized in the declaration, so it is a compile-time constant: usable as a switch case
	 * label or annotation value, and javac writes 2131558633 straight into each class that reads
	 * it. Changing the number here therefore also needs those classes recompiled, or they keep the
	 * old value.
	 */
	public static final int about_email_header = 2131558633;
	/**
	 * Declarations run alphabetically, not by value: this field holds 2131558632, one less than
	 * about_email_header declared just before it, so no code may assume the numbers rise with the
	 * order of the fields.
	 */
	public static final int about_link_header = 2131558632;
	/**
	 * The abs__ constants together cover the ten consecutive values 2131558400 to 2131558409, but
	 * not in declaration order: activity_chooser_view_dialog_title_default holds 2131558405 and is
	 * declared before activity_chooser_view_see_all at 2131558404, and the share_action_provider
	 * and activitychooserview pair is swapped the same way at 2131558406 and 2131558407.
	 */
	public static final int abs__action_bar_home_description = 2131558400;
	public static final int abs__action_bar_up_description = 2131558401;
	public static final int abs__action_menu_overflow_description = 2131558402;
	public static final int abs__action_mode_done = 2131558403;
	public static final int abs__activity_chooser_view_dialog_title_default = 2131558405;
	public static final int abs__activity_chooser_view_see_all = 2131558404;
	public static final int abs__activitychooserview_choose_application = 2131558407;
	public static final int abs__share_action_provider_share_with = 2131558406;
	public static final int abs__shareactionprovider_share_with = 2131558408;
	public static final int abs__shareactionprovider_share_with_application = 2131558409;
	public static final int account_already_created = 2131558880;
	public static final int account_bad_password = 2131558440;
	/**
	 * Like the field after it, left blank here and set in the static initializer, to 2131558538
	 * and 2131558536 respectively. A static final field elsewhere initialized from either one is
	 * not a constant expression either, so it too cannot serve as a switch label.
	 */
	public static final int account_created;
	public static final int account_type_android_account_manager;
	public static final int add = 2131558776;
	public static final int add_account_add = 2131558439;
	public static final int add_account_dont_show_again = 2131558436;
	public static final int add_account_message = 2131558438;
	public static final int add_account_title = 2131558437;
	public static final int add_announcement = 2131558680;
	public static final int add_comment = 2131558685;
	public static final int add_contact_cancelled = 2131559007;
	public static final int add_contact_error = 2131559008;
	public static final int add_contact_success = 2131559006;
	public static final int add_content = 2131558698;
	public static final int add_entry = 2131558684;
	public static final int add_existing_contact = 2131559018;
	public static final int add_existing_contact_nodata = 2131559003;
	public static final int add_existing_contact_success = 2131559002;
	public static final int add_new_attachment = 2131558709;
	public static final int add_post = 2131558681;
	public static final int add_thread = 2131558683;
	public static final int add_to_bookmarks = 2131558603;
	public static final int add_to_favorites = 2131558601;
	public static final int added_to_favorites = 2131558852;
	public static final int added_to_favorites_in_directory = 2131559004;
	public static final int alert = 2131558966;
	public static final int all = 2131558922;
	public static final int analytics_app_id;
	public static final int announcement = 2131558783;
	public static final int announcement_added = 2131558738;
	public static final int announcements = 2131558767;
	public static final int announcements_authority_name = 2131558986;
	public static final int announcements_message = 2131558827;
	public static final int answers_submitted = 2131558931;
	public static final int answers_submitted_successfully = 2131558932;
	/**
	 * Part of a run of blank finals holding 2131558458 to 2131558479, from not_allowed_error
	 * through wifi_access_forbidden; every value in that run is assigned in the static initializer
	 * except 2131558467, which unknown_host_exception_error carries in its declaration instead.
	 */
	public static final int api_disabled_error;
	public static final int app_load_error;
	public static final int app_name = 2131558649;
	public static final int app_name_android_account_manager = 2131558537;
	public static final int apply = 2131558706;
	public static final int are_you_sure_you_want_to_submit = 2131558930;
	public static final int articles = 2131559036;
	public static final int assessment = 2131558909;
	public static final int athletics_app_label = 2131558614;
	public static final int attachment_hint = 2131558705;
	public static final int attachment_lower = 2131558782;
	public static final int attachment_name = 2131558710;
	public static final int attachments = 2131558781;
	public static final int audio;
	public static final int available_menu_option_courses_detail = 2131559068;
	public static final int available_menu_option_courses_most_recent = 2131559069;
	public static final int available_menu_option_directory_detail = 2131559023;
	public static final int available_menu_option_directory_history = 2131559024;
	public static final int available_until = 2131558901;
	/**
	 * The three *_file_size_unit constants run opposite to the size they name: mb_file_size_unit
	 * is 2131558530, kb_file_size_unit 2131558531 and this one 2131558532. All three are
	 * compile-time constants, unlike the *_abbr set.
	 */
	public static final int b_file_size_unit = 2131558532;
	public static final int back_button_for_question_list = 2131558936;
	public static final int bb_mobile = 2131558635;
	public static final int billing_generic_error = 2131558976;
	public static final int billing_offline = 2131558975;
	public static final int billing_service_crash = 2131558978;
	public static final int billing_unsupported = 2131558974;
	public static final int billing_verification_error = 2131558977;
	/**
	 * Belongs to a contiguous run of blank finals: in_the_future 2131558486, moments_ago
	 * 2131558487, this field 2131558488 and yesterday 2131558489, followed by the time unit pairs
	 * from second and seconds at 2131558490 and 2131558491 up to year and years at 2131558502 and
	 * 2131558503.
	 */
	public static final int blank_ago;
	public static final int blogjournal_missing_required_field = 2131558753;
	public static final int blogs = 2131558765;
	public static final int blogs_authority_name = 2131558992;
	public static final int blogs_comments_authority_name = 2131558994;
	public static final int blogs_entries_authority_name = 2131558993;
	public static final int body = 2131558686;
	public static final int bookmark_removed = 2131559056;
	public static final int braced_string = 2131558672;
	public static final int browse = 2131559041;
	public static final int browse_files = 2131558704;
	/**
	 * The playback state constants are all blank finals with consecutive values: playback_ready
	 * 2131558510, buffering 2131558511, paused 2131558512, playing 2131558513 and stopped
	 * 2131558514. Since none is a compile-time constant, a switch over them cannot be written;
	 * comparisons have to use if statements instead.
	 */
	public static final int buffering;
	public static final int build_information = 2131558638;
	public static final int build_information_line2 = 2131558639;
	public static final int build_timestamp = 2131558641;
	public static final int build_version = 2131558640;
	public static final int by = 2131558805;
	public static final int by_user = 2131558983;
	/**
	 * Set in the static initializer to 2131558527, with kilobytes_abbr at 2131558528 and
	 * megabytes_abbr at 2131558529, so this set rises with unit size while the inline
	 * *_file_size_unit set right after it falls.
	 */
	public static final int bytes_abbr;
	public static final int bytes_downloaded = 2131558872;
	public static final int bytes_downloaded_kb = 2131558871;
	public static final int bytes_downloaded_mb = 2131558870;
	public static final int calendar = 2131558883;
	public static final int campus_change_hint = 2131558645;
	public static final int campus_ivc_label = 2131559082;
	public static final int campus_sc_label = 2131559083;
	public static final int cancel = 2131558687;
	public static final int cancel_login = 2131558415;
	public static final int cancelling = 2131558421;
	public static final int cannot_be_streamed = 2131558866;
	public static final int cannot_be_uploaded = 2131558873;
	public static final int cannot_download = 2131558855;
	public static final int cannot_play_video;
	public static final int cant_access_grades = 2131558712;
	public static final int carrier_access_forbidden;
	public static final int categories = 2131558588;
	public static final int central_app_name = 2131558613;
	public static final int change_campus = 2131558644;
	public static final int choose_campus = 2131558643;
	public static final int choose_existing = 2131558940;
	public static final int chooser_title = 2131558711;
	public static final int clear_answer_choice = 2131558948;
	public static final int clear_history = 2131559030;
	public static final int clear_history_success = 2131559009;
	public static final int clear_most_recent = 2131559054;
	public static final int clear_most_recent_success = 2131559057;
	public static final int clear_recent = 2131558526;
	public static final int click_here = 2131559072;
	public static final int click_on_a_course_to_create_a_shortcut = 2131558842;
	public static final int com_crashlytics_android_build_id = 2131559073;
	public static final int comment = 2131558778;
	public static final int comment_added = 2131558739;
	public static final int comments = 2131558779;
	public static final int comments_message = 2131558828;
	public static final int confirm_logout = 2131558419;
	public static final int confirm_logout_message = 2131558414;
	/**
	 * connection_get_timeout and connection_post_timeout hold 2131558468 and 2131558469 from the
	 * static initializer, inside the same run of values as the error constants around them.
	 */
	public static final int connection_get_timeout;
	public static final int connection_post_timeout;
	public static final int contact_us_label = 2131559084;
	public static final int contacts;
	public static final int content = 2131558780;
	public static final int content_missing_required_field = 2131558752;
	public static final int content_options = 2131558699;
	public static final int continue_logout = 2131558695;
	public static final int continue_string = 2131558611;
	public static final int copy = 2131559020;
	public static final int copy_value = 2131559021;
	public static final int core_app_name = 2131558410;
	public static final int could_not_find_in_contacts;
	public static final int course_bookmarked = 2131559055;
	public static final int course_description = 2131558770;
	public static final int course_detail_view = 2131558671;
	public static final int course_info = 2131558756;
	public static final int course_map = 2131558755;
	public static final int course_map_authority_name = 2131558987;
	public static final int course_members = 2131558754;
	public static final int course_title_count = 2131559071;
	public static final int courses = 2131558784;
	public static final int courses_app_label = 2131558615;
	public static final int courses_app_name = 2131559044;
	public static final int courses_authority_name = 2131558988;
	public static final int create_new_contact = 2131559019;
	public static final int create_view_error;
	public static final int created_by = 2131558634;
	public static final int created_date = 2131558836;
	public static final int currently_downloading = 2131558863;
	public static final int dashboard = 2131558689;
	public static final int dashboard_view_in_browser_message = 2131558834;
	public static final int data_load_error;
	public static final int date = 2131558840;
	/**
	 * The date format constants are consecutive, all compile-time constants: date_format_at_time
	 * 2131558505, date_format_all_day 2131558506, date_format_time_tba 2131558507,
	 * date_format_date_tba 2131558508 and this one 2131558509.
	 */
	public static final int date_dayofweek_then_date = 2131558509;
	public static final int date_format_all_day = 2131558506;
	public static final int date_format_at_time = 2131558505;
	public static final int date_format_date_tba = 2131558508;
	public static final int date_format_time_tba = 2131558507;
	/**
	 * Each time unit takes one value for its singular field and the next for its plural, here
	 * 2131558496 for day and 2131558497 for days. Nothing in the class enforces this pairing,
	 * because each assignment in the static initializer is independent.
	 */
	public static final int day;
	public static final int days;
	public static final int dboard_missing_required_field = 2131558751;
	/**
	 * Set in the static initializer to 2131558534, while decimal_format_grade_points gets
	 * 2131558533 there too. The similarly named decimal_format_file_size_downloaded_file_learn
	 * declared next holds 2131558535 in its declaration, so of these three only that one is a
	 * compile-time constant.
	 */
	public static final int decimal_format_file_size_1;
	public static final int decimal_format_file_size_downloaded_file_learn = 2131558535;
	public static final int decimal_format_grade_points;
	public static final int default_courses_header = 2131559053;
	public static final int default_page_number = 2131558594;
	public static final int default_total_pages = 2131558595;
	public static final int delete_file = 2131558862;
	public static final int deny_users = 2131558701;
	public static final int description = 2131558587;
	public static final int detail_info = 2131559014;
	public static final int details = 2131558590;
	public static final int detfaul_team_name_athletics = 2131558515;
	public static final int dialog_accept_label = 2131558647;
	public static final int dialog_decline_label = 2131558648;
	public static final int dialog_text = 2131558646;
	public static final int directory_app_label = 2131558616;
	public static final int directory_app_name = 2131559001;
	public static final int dismiss;
	public static final int display_after = 2131558707;
	public static final int display_until = 2131558708;
	public static final int does_not_support_ext;
	public static final int download = 2131558692;
	public static final int download_and_install = 2131558774;
	public static final int download_application;
	public static final int download_cancelled = 2131558690;
	public static final int download_cancelled_notification = 2131558860;
	public static final int download_cert_message = 2131558772;
	public static final int download_completed = 2131558694;
	public static final int download_completed_notification = 2131558858;
	public static final int download_content = 2131558886;
	public static final int download_failed_notification = 2131558859;
	public static final int downloading = 2131558857;
	public static final int downloads = 2131558697;
	public static final int downloads_message = 2131558829;
	public static final int draft_saved = 2131558982;
	public static final int dropbox_account_will_remain_linked = 2131558964;
	public static final int dropbox_account_will_remain_linked_settings = 2131558965;
	public static final int dropbox_down = 2131558962;
	public static final int dropbox_download_fail = 2131558963;
	public static final int due = 2131558799;
	public static final int email = 2131558749;
	public static final int emergency = 2131558666;
	public static final int emergency_app_label = 2131558621;
	public static final int emergency_dial = 2131558667;
	/**
	 * Holds 2131558675, a different value from empty_string at 2131558676, so the two are not
	 * interchangeable when compared with each other.
	 */
	public static final int empty = 2131558675;
	public static final int empty_name = 2131559015;
	public static final int empty_string = 2131558676;
	public static final int enter_numeric_answer = 2131558950;
	public static final int enter_short_answer = 2131558951;
	public static final int enter_username_pass = 2131558423;
	public static final int enter_valid_email = 2131558835;
	public static final int entries = 2131558786;
	public static final int entries_message = 2131558830;
	public static final int entry = 2131558787;
	public static final int error;
	public static final int error_cannot_add_event = 2131558570;
	public static final int error_cannot_delete_event = 2131558571;
	public static final int error_downloading_cert = 2131558775;
	public static final int event_deleted = 2131558572;
	public static final int events_app_label = 2131558622;
	public static final int exists = 2131558693;
	public static final int expected_ssl_exception_error;
	public static final int expected_ssl_froyo_exception_error;
	public static final int favorite_added = 2131558598;
	public static final int favorite_removed = 2131558599;
	public static final int favorites = 2131558589;
	public static final int feedback_message = 2131558813;
	public static final int file_chooser = 2131558564;
	public static final int file_not_found = 2131558935;
	public static final int file_options = 2131558789;
	public static final int filename_error_message = 2131558867;
	public static final int fill_in_the_blank = 2131558942;
	public static final int flag_for_later = 2131558926;
	public static final int forums = 2131558762;
	public static final int forums_authority_name = 2131558991;
	public static final int friday = 2131559066;
	public static final int full_name = 2131558678;
	public static final int full_name_reverse = 2131558679;
	/**
	 * The full_name_with* and reverse variants, together with last_name_or_first_name_only, take
	 * the consecutive values 2131559025 to 2131559029, in the order without_middle,
	 * without_middle_reverse, with_middle, with_middle_reverse and last_name_or_first_name_only.
	 * The plain full_name and full_name_reverse sit apart at 2131558678 and 2131558679.
	 */
	public static final int full_name_with_middle = 2131559027;
	public static final int full_name_with_middle_reverse = 2131559028;
	public static final int full_name_without_middle = 2131559025;
	public static final int full_name_without_middle_reverse = 2131559026;
	public static final int general = 2131558889;
	public static final int grade = 2131558881;
	public static final int grade_earned = 2131558810;
	public static final int grades = 2131558763;
	public static final int grades_not_available_out_of_total = 2131558808;
	public static final int grades_numeric = 2131558809;
	public static final int grid_layout = 2131558660;
	public static final int group_description = 2131558771;
	public static final int group_members = 2131558769;
	public static final int group_tools = 2131558793;
	public static final int groups = 2131558768;
	public static final int hello = 2131558669;
	public static final int help = 2131558811;
	public static final int high = 2131558802;
	public static final int history = 2131559017;
	public static final int history_count = 2131558593;
	public static final int hotspot_help = 2131558947;
	public static final int hour;
	public static final int hours;
	/**
	 * i_accept (2131558610) sits with download_application 2131558606,
	 * launch_market_download_application 2131558607, unable_to_launch_browser 2131558608 and
	 * opt_in_message 2131558609, all set in the static initializer, while continue_string at
	 * 2131558611 is a compile-time constant and does_not_support_ext at 2131558612 is blank again.
	 */
	public static final int i_accept;
	public static final int image = 2131558584;
	public static final int in_the_future;
	public static final int insert_unmount_sd = 2131558861;
	public static final int invalid_password = 2131558908;
	public static final int item_not_available = 2131558539;
	public static final int item_not_available_newline;
	public static final int item_not_found = 2131558890;
	public static final int journal_or_blog_unavailable = 2131558743;
	public static final int journals = 2131558764;
	public static final int journals_authority_name = 2131558995;
	public static final int journals_comments_authority_name = 2131558997;
	public static final int journals_entries_authority_name = 2131558996;
	public static final int kb_file_size_unit = 2131558531;
	public static final int kilobytes_abbr;
	public static final int last_name_or_first_name_only = 2131559029;
	public static final int launch_market_download_application;
	public static final int launch_school_failed = 2131558673;
	public static final int learn_app_label = 2131558619;
	public static final int learn_app_name = 2131558670;
	public static final int learn_more = 2131558773;
	public static final int learn_shortcut_label = 2131558844;
	public static final int library_app_label = 2131558620;
	public static final int link_dropbox = 2131558957;
	public static final int list_item_error;
	public static final int list_layout = 2131558661;
	public static final int listen_audio;
	public static final int load_more_videos = 2131558650;
	public static final int loading;
	public static final int loading_videos = 2131558651;
	public static final int logging_out = 2131558420;
	public static final int loggingin = 2131558412;
	public static final int login = 2131558677;
	public static final int login_failed = 2131558424;
	public static final int login_unexpected_fail = 2131558425;
	public static final int logout = 2131558418;
	public static final int long_press_to_search_in_contacts = 2131558542;
	public static final int low = 2131558804;
	public static final int maps_app_label = 2131558617;
	public static final int maps_buildinglist_authority_name = 2131559081;
	public static final int maps_label = 2131559086;
	public static final int mb_file_size_unit = 2131558530;
	public static final int megabytes_abbr;
	public static final int menu_add_event = 2131558573;
	public static final int menu_click_error;
	public static final int menu_create_error;
	public static final int menu_message_clear_answer_choice = 2131558949;
	public static final int menu_message_remove_file = 2131558984;
	public static final int menu_message_remove_pin = 2131558946;
	public static final int menu_remove_event = 2131558574;
	public static final int message_large_file_upload = 2131558968;
	/**
	 * Holds 2131559045, like the other min_*_search_string_len fields at 2131559022, 2131559038
	 * and 2131559075. These are values of the same magnitude as the surrounding constants, not
	 * small counts.
	 */
	public static final int min_courses_search_string_len = 2131559045;
	public static final int min_directory_search_string_len = 2131559022;
	public static final int min_library_search_string_len = 2131559075;
	public static final int min_news_search_string_len = 2131559038;
	public static final int minute;
	public static final int minutes;
	public static final int mobile_feedback_email = 2131558637;
	public static final int mobile_learn = 2131558896;
	public static final int mobile_learn_subscription = 2131558970;
	public static final int mobile_url = 2131558636;
	public static final int modified_date = 2131558837;
	public static final int moments_ago;
	public static final int monday = 2131559062;
	public static final int month;
	public static final int months;
	public static final int most_recent = 2131559042;
	public static final int most_recent_articles = 2131559035;
	public static final int my_site_label = 2131559085;
	public static final int navigation_allnews = 2131559032;
	public static final int navigation_allvideos = 2131558663;
	public static final int navigation_courses = 2131559047;
	public static final int navigation_favorites = 2131558457;
	public static final int navigation_latestnews = 2131559033;
	public static final int navigation_recent = 2131558455;
	public static final int navigation_search = 2131558456;
	public static final int new_in_this_version = 2131558434;
	public static final int news = 2131558585;
	public static final int news_app_label = 2131558618;
	public static final int news_app_name = 2131559031;
	public static final int next = 2131558911;
	public static final int no = 2131558597;
	public static final int no_announcements = 2131558716;
	public static final int no_articles = 2131559037;
	public static final int no_attachment = 2131558917;
	public static final int no_attachments = 2131558717;
	public static final int no_attempts_remaining = 2131558938;
	public static final int no_blogs = 2131558718;
	public static final int no_bookmarks = 2131558580;
	public static final int no_categories = 2131558583;
	public static final int no_comments = 2131558719;
	public static final int no_connection_error;
	public static final int no_content = 2131558724;
	public static final int no_course_found = 2131559051;
	public static final int no_courses = 2131558577;
	public static final int no_departments = 2131559048;
	public static final int no_description;
	public static final int no_detail_available = 2131559052;
	public static final int no_directory_detail = 2131559012;
	public static final int no_directory_results = 2131559011;
	public static final int no_downloads = 2131558720;
	public static final int no_entries = 2131558721;
	public static final int no_favorites = 2131558578;
	public static final int no_favorites_enrollments = 2131558579;
	public static final int no_feed_items = 2131558722;
	public static final int no_files = 2131558960;
	public static final int no_forums = 2131558723;
	public static final int no_grades = 2131558725;
	public static final int no_groups = 2131558726;
	public static final int no_history = 2131559010;
	public static final int no_instructions_available = 2131558899;
	public static final int no_items = 2131558734;
	public static final int no_journals = 2131558727;
	public static final int no_majors = 2131559049;
	public static final int no_members = 2131558728;
	public static final int no_notification_settings = 2131558898;
	public static final int no_organizations = 2131558729;
	public static final int no_posts = 2131558730;
	public static final int no_questions = 2131558925;
	public static final int no_recent_courses = 2131559050;
	public static final int no_recent_news = 2131558581;
	public static final int no_recents = 2131558582;
	public static final int no_results;
	public static final int no_students = 2131558731;
	public static final int no_tasks = 2131558732;
	public static final int no_text = 2131558928;
	public static final int no_threads = 2131558733;
	public static final int no_tracking = 2131558703;
	public static final int no_url = 2131559040;
	public static final int no_videos_found = 2131558662;
	public static final int normal = 2131558803;
	public static final int not_allowed_error;
	public static final int not_available = 2131558485;
	public static final int not_group_memeber = 2131558790;
	public static final int not_group_memeber_enroll = 2131558791;
	public static final int notification = 2131558882;
	public static final int notification_settings = 2131558897;
	public static final int notify_me = 2131558746;
	public static final int notify_when_available = 2131558747;
	public static final int num_ratings = 2131558655;
	/**
	 * The reply count constants are declared in the reverse order of their values:
	 * num_replies_unread is 2131558851, num_reply_multiple 2131558850 and num_reply_one
	 * 2131558849.
	 */
	public static final int num_replies_unread = 2131558851;
	public static final int num_reply_multiple = 2131558850;
	public static final int num_reply_one = 2131558849;
	public static final int number_flagged = 2131558924;
	/**
	 * Singular and plural forms alternate in consecutive values, with the singular form first:
	 * number_of_attempts_used_singular 2131558902 and _plural 2131558903,
	 * number_of_remaining_attempts_singular 2131558904 and _plural 2131558905, then
	 * number_of_question 2131558906 and number_of_questions 2131558907.
	 */
	public static final int number_of_attempts_used_plural = 2131558903;
	public static final int number_of_attempts_used_singular = 2131558902;
	public static final int number_of_question = 2131558906;
	public static final int number_of_questions = 2131558907;
	public static final int number_of_remaining_attempts_plural = 2131558905;
	public static final int number_of_remaining_attempts_singular = 2131558904;
	public static final int number_unanswered = 2131558923;
	public static final int numfavorites = 2131558657;
	/**
	 * Blank final at 2131558413, between the compile-time constants loggingin at 2131558412 and
	 * confirm_logout_message at 2131558414. Whether a field is inline or set in the static
	 * initializer therefore does not follow from its value or its neighbours.
	 */
	public static final int ok;
	public static final int one_year = 2131558972;
	public static final int only_attach_image_file = 2131558985;
	public static final int open_network_settings;
	public static final int opt_in_message;
	public static final int org_description = 2131558759;
	public static final int org_info = 2131558758;
	public static final int org_map = 2131558757;
	public static final int org_members = 2131558760;
	public static final int organizations = 2131558785;
	public static final int package_name = 2131559000;
	public static final int page_failed_to_load;
	public static final int parentid_number = 2131559070;
	public static final int password = 2131558428;
	public static final int paused;
	/**
	 * Set in the static initializer to 2131558523, one below percentage_string at 2131558524,
	 * which is declared inline. Adjacent values can still differ in whether they are compile-time
	 * constants.
	 */
	public static final int percentage_numeric;
	public static final int percentage_string = 2131558524;
	public static final int permit_users = 2131558700;
	public static final int photos_app_label = 2131558623;
	public static final int places_app_label = 2131558624;
	public static final int playback_ready;
	public static final int playing;
	public static final int please_login = 2131558426;
	public static final int please_logout_first = 2131558894;
	public static final int post = 2131558795;
	public static final int post_added = 2131558740;
	public static final int post_anonymously = 2131558874;
	public static final int post_no_information = 2131558807;
	public static final int posted_date = 2131558838;
	public static final int posted_on = 2131558794;
	public static final int posts = 2131558796;
	public static final int posts_authority_name = 2131558989;
	public static final int posts_message = 2131558831;
	public static final int pref_header_title = 2131558891;
	public static final int pref_subtitle = 2131558893;
	public static final int pref_title = 2131558892;
	public static final int press_menu_to_change_layout_videos = 2131558665;
	public static final int press_menu_to_search_videos = 2131558664;
	public static final int previous = 2131558910;
	public static final int priority = 2131558800;
	public static final int problem_downloading = 2131558854;
	public static final int proceed = 2131558969;
	public static final int progress_percentage = 2131558875;
	public static final int provided = 2131558659;
	public static final int purchase = 2131558971;
	public static final int purchase_cancelled = 2131558981;
	public static final int purchasing_progress = 2131558973;
	public static final int question_indicator = 2131558914;
	public static final int questions = 2131558920;
	public static final int quit_assessment = 2131558918;
	public static final int re = 2131558848;
	public static final int reached_maximum = 2131558952;
	public static final int recent_activity_label = 2131558839;
	public static final int recents_cleared = 2131558600;
	public static final int refresh = 2131558518;
	public static final int refreshing = 2131558841;
	/**
	 * The release_notes fields are all blank finals whose values rise one by one in declaration
	 * order, from release_notes_1_5_1 at 2131558441 to release_notes_3_1_1 at 2131558454. Adding
	 * one between two of them would break this contiguous order unless later values are moved.
	 */
	public static final int release_notes_1_5_1;
	public static final int release_notes_1_5_2;
	public static final int release_notes_1_5_3;
	public static final int release_notes_2_0;
	public static final int release_notes_2_1;
	public static final int release_notes_2_2;
	public static final int release_notes_2_3;
	public static final int release_notes_2_4;
	public static final int release_notes_2_4_1;
	public static final int release_notes_2_4_2;
	public static final int release_notes_3_0;
	public static final int release_notes_3_0_1;
	public static final int release_notes_3_1;
	public static final int release_notes_3_1_1;
	public static final int remember_credentials = 2131558427;
	public static final int remove_file = 2131558941;
	public static final int remove_from_bookmarks = 2131558604;
	public static final int remove_from_favorites = 2131558602;
	public static final int remove_pin = 2131558945;
	public static final int removed_from_favorites = 2131558853;
	public static final int removed_from_favorites_in_directory = 2131559005;
	public static final int reply = 2131558517;
	public static final int reply_post = 2131558682;
	public static final int reply_to = 2131558777;
	public static final int request_cancelled = 2131558521;
	public static final int request_failed = 2131558745;
	public static final int resume_assessment = 2131558913;
	public static final int retry;
	public static final int roster = 2131558766;
	public static final int roster_authority_name = 2131558998;
	public static final int saddleback_app_name = 2131559074;
	public static final int saddleback_athletics_news_widget = 2131559079;
	public static final int saddleback_athletics_scores_widget = 2131559080;
	public static final int saddleback_module_shortcut = 2131559076;
	public static final int saddleback_news_widget = 2131559078;
	public static final int saddleback_search_widget = 2131559077;
	public static final int saturday = 2131559067;
	public static final int search = 2131558519;
	public static final int search_all_content = 2131559043;
	public static final int search_all_courses = 2131559046;
	public static final int search_all_items;
	public static final int search_all_news = 2131559034;
	public static final int search_announcements = 2131558545;
	public static final int search_blogs = 2131558554;
	public static final int search_blogs_comments = 2131558556;
	public static final int search_blogs_entries = 2131558555;
	public static final int search_coursemap = 2131558560;
	public static final int search_courses = 2131558547;
	public static final int search_directory = 2131558628;
	public static final int search_favorites = 2131558549;
	public static final int search_forums = 2131558553;
	public static final int search_in;
	public static final int search_journals = 2131558557;
	public static final int search_journals_comments = 2131558559;
	public static final int search_journals_entries = 2131558558;
	public static final int search_library = 2131558629;
	public static final int search_maps = 2131558627;
	public static final int search_modulename = 2131558631;
	public static final int search_news = 2131558630;
	public static final int search_organization_map = 2131558561;
	public static final int search_organizations = 2131558548;
	public static final int search_posts = 2131558551;
	public static final int search_results = 2131558575;
	public static final int search_results_for = 2131558955;
	public static final int search_roster = 2131558546;
	public static final int search_tasks = 2131558550;
	public static final int search_the_directory = 2131559016;
	public static final int search_this_folder = 2131558953;
	public static final int search_threads = 2131558552;
	public static final int search_too_short = 2131558576;
	public static final int searching_videos = 2131558652;
	public static final int second;
	public static final int seconds;
	public static final int send = 2131558750;
	public static final int send_email;
	public static final int send_feedback = 2131558814;
	public static final int settings = 2131558888;
	public static final int share_button_string = 2131558877;
	public static final int share_item_string_1 = 2131558876;
	public static final int share_item_string_2 = 2131558878;
	public static final int share_item_string_3 = 2131558879;
	public static final int shortcut_created = 2131558843;
	public static final int shortcut_landing_btn_text = 2131558847;
	public static final int shortcut_landing_screen_text2 = 2131558846;
	public static final int shortcut_landing_screen_title = 2131558845;
	public static final int showing_from_cache = 2131558668;
	public static final int slow_network_warning = 2131558864;
	public static final int socket_exception_error;
	public static final int sort_course = 2131558715;
	public static final int sort_date = 2131558713;
	public static final int sort_type = 2131558714;
	public static final int sprint_no_error = 2131558480;
	public static final int sprint_not_sprint = 2131558481;
	public static final int sprint_unknown_error = 2131558482;
	public static final int ssl_exception_error;
	public static final int start_assessment = 2131558912;
	public static final int start_view_error;
	public static final int stop_downloads = 2131558696;
	public static final int stopped;
	public static final int stream_content = 2131558887;
	public static final int stream_unavailable;
	public static final int streaming_attachment = 2131558865;
	public static final int subject = 2131558591;
	public static final int subject_too_long = 2131558742;
	public static final int submission_recorded = 2131558916;
	public static final int submit = 2131558915;
	public static final int submit_answers = 2131558929;
	public static final int submit_login = 2131558429;
	public static final int submit_search_directory = 2131559013;
	public static final int submitting = 2131558895;
	public static final int suggestions = 2131558812;
	/**
	 * The weekday constants run in calendar order from sunday 2131559061 through monday 2131559062
	 * to saturday 2131559067, while their declarations are scattered alphabetically. Subtracting
	 * sunday from one of them gives 0 for sunday and 6 for saturday, only as long as that run
	 * stays unbroken.
	 */
	public static final int sunday = 2131559061;
	public static final int supported_add_announcement = 2131558817;
	public static final int supported_add_comment_blog = 2131558818;
	public static final int supported_add_comment_journal = 2131558819;
	public static final int supported_add_post = 2131558821;
	public static final int supported_add_thread = 2131558820;
	public static final int supported_dashboard = 2131558822;
	public static final int supported_logout = 2131558825;
	public static final int supported_menu_options = 2131558816;
	public static final int supported_refresh = 2131558824;
	public static final int supported_viewinbrowser = 2131558823;
	/**
	 * The three tab constants are declared as bookmarks, most_recent, search, but their values run
	 * search 2131559058, bookmarks 2131559059, most_recent 2131559060.
	 */
	public static final int tab_bookmarks = 2131559059;
	public static final int tab_most_recent = 2131559060;
	public static final int tab_search = 2131559058;
	public static final int take_assessment_on_web = 2131558900;
	public static final int take_photo = 2131558939;
	public static final int tap_image_to_position_marker = 2131558944;
	public static final int tap_on_blanks = 2131558943;
	public static final int tap_to_complete = 2131558735;
	public static final int tap_to_reset = 2131558736;
	public static final int tap_to_start = 2131558737;
	public static final int task = 2131558801;
	public static final int tasks = 2131558761;
	public static final int tasks_authority_name = 2131558999;
	public static final int tcschool_news_widget = 2131559039;
	public static final int test = 2131558884;
	public static final int thread = 2131558798;
	public static final int thread_added = 2131558741;
	public static final int threads = 2131558797;
	public static final int threads_authority_name = 2131558990;
	public static final int threads_message = 2131558832;
	public static final int thursday = 2131559065;
	public static final int time = 2131558592;
	public static final int tips = 2131558815;
	public static final int title = 2131558586;
	public static final int tools = 2131558792;
	public static final int total_posts = 2131558806;
	public static final int track_views = 2131558702;
	public static final int trying_last_school = 2131558674;
	public static final int tube_app_label = 2131558625;
	public static final int tuesday = 2131559063;
	public static final int type_points = 2131558919;
	public static final int unable_create_dir = 2131558856;
	public static final int unable_to_attach_file = 2131558956;
	public static final int unable_to_attach_image = 2131558934;
	public static final int unable_to_connect_to_server;
	public static final int unable_to_download = 2131558868;
	public static final int unable_to_download_invalid_file = 2131558869;
	public static final int unable_to_launch_browser;
	public static final int unable_to_search_dropbox = 2131558954;
	public static final int unable_to_submit_answers = 2131558933;
	public static final int unanswered = 2131558921;
	public static final int unauthorized_access;
	public static final int unflag = 2131558927;
	/**
	 * Unlike every other value from 2131558458 to 2131558479, this one is declared inline, so a
	 * switch label can use it while it cannot use, for example, socket_exception_error or
	 * connection_get_timeout.
	 */
	public static final int unknown_host_exception_error = 2131558467;
	public static final int unlink_dropbox = 2131558958;
	public static final int unsupported_module = 2131558626;
	public static final int update_app;
	public static final int update_app_header;
	public static final int uploaded_by = 2131558656;
	public static final int username = 2131558422;
	public static final int videos_app_name = 2131558654;
	public static final int videos_search_hint = 2131558653;
	public static final int view = 2131558688;
	public static final int view_attachment_by = 2131558788;
	public static final int view_content = 2131558885;
	public static final int view_demo = 2131558748;
	public static final int view_download_manager = 2131558691;
	public static final int view_file_content = 2131558961;
	public static final int view_in_browser = 2131558520;
	public static final int view_in_map = 2131558605;
	public static final int view_instructions = 2131558937;
	public static final int view_rich_content = 2131558504;
	public static final int viewinbrowser_message = 2131558833;
	public static final int views = 2131558658;
	public static final int voice_prompt = 2131558562;
	public static final int walkthrough_logout_message = 2131558980;
	public static final int walkthrough_logout_title = 2131558979;
	public static final int warning_large_file_upload = 2131558967;
	public static final int watch_video;
	public static final int wednesday = 2131559064;
	public static final int week;
	public static final int weeks;
	public static final int widget_search_too_short = 2131558642;
	public static final int wifi_access_forbidden;
	public static final int year;
	public static final int years;
	public static final int yes = 2131558596;
	public static final int yesterday;
	public static final int you_have_logged_out = 2131558826;
	public static final int you_have_unlinked_dropbox = 2131558959;
	public static final int you_will_now_be_notified = 2131558744;

	static {
		// Runs once, when the JVM initializes the class: on the first read of any field assigned
		// here, or on the first construction, but not on a read of an inline constant, because
		// javac has already replaced such reads with the number. The compiler requires each blank
		// final declared above to be assigned exactly once in this block. The order of the
		// assignments does not matter, because none of them reads another field.
		about_app = 2131558430;
		about_app_header = 2131558431;
		account_created = 2131558538;
		account_type_android_account_manager = 2131558536;
		analytics_app_id = 2131558516;
		api_disabled_error = 2131558459;
		app_load_error = 2131558464;
		audio = 2131558569;
		blank_ago = 2131558488;
		buffering = 2131558511;
		bytes_abbr = 2131558527;
		cannot_play_video = 2131558565;
		carrier_access_forbidden = 2131558478;
		connection_get_timeout = 2131558468;
		connection_post_timeout = 2131558469;
		contacts = 2131558541;
		could_not_find_in_contacts = 2131558543;
		create_view_error = 2131558462;
		data_load_error = 2131558461;
		// The time unit pairs are assigned out of value order here, alphabetically: day and days
		// at 2131558496 and 2131558497 come before hour, minute and the rest, even though second
		// and seconds hold the lowest values of the run.
		day = 2131558496;
		days = 2131558497;
		decimal_format_file_size_1 = 2131558534;
		decimal_format_grade_points = 2131558533;
		dismiss = 2131558435;
		does_not_support_ext = 2131558612;
		download_application = 2131558606;
		// Sets 2131558475, inside the run of error values from 2131558458 to 2131558479; the one
		// value in that run not assigned in this block is 2131558467, which
		// unknown_host_exception_error carries in its declaration.
		error = 2131558475;
		expected_ssl_exception_error = 2131558471;
		expected_ssl_froyo_exception_error = 2131558472;
		hour = 2131558494;
		hours = 2131558495;
		i_accept = 2131558610;
		in_the_future = 2131558486;
		item_not_available_newline = 2131558540;
		kilobytes_abbr = 2131558528;
		launch_market_download_application = 2131558607;
		list_item_error = 2131558460;
		listen_audio = 2131558567;
		loading = 2131558411;
		megabytes_abbr = 2131558529;
		menu_click_error = 2131558466;
		menu_create_error = 2131558465;
		minute = 2131558492;
		minutes = 2131558493;
		moments_ago = 2131558487;
		month = 2131558500;
		months = 2131558501;
		no_connection_error = 2131558474;
		no_description = 2131558483;
		no_results = 2131558484;
		not_allowed_error = 2131558458;
		// The blank finals in the login area get values that interleave with inline ones: loading
		// 2131558411, ok 2131558413, retry 2131558416 and open_network_settings 2131558417, while
		// 2131558412, 2131558414, 2131558415 and 2131558418 belong to compile-time constants.
		ok = 2131558413;
		open_network_settings = 2131558417;
		opt_in_message = 2131558609;
		page_failed_to_load = 2131558476;
		paused = 2131558512;
		percentage_numeric = 2131558523;
		playback_ready = 2131558510;
		playing = 2131558513;
		// Assigned in rising order, one value per field, matching the order in which the
		// release_notes fields are declared.
		release_notes_1_5_1 = 2131558441;
		release_notes_1_5_2 = 2131558442;
		release_notes_1_5_3 = 2131558443;
		release_notes_2_0 = 2131558444;
		release_notes_2_1 = 2131558445;
		release_notes_2_2 = 2131558446;
		release_notes_2_3 = 2131558447;
		release_notes_2_4 = 2131558448;
		release_notes_2_4_1 = 2131558449;
		release_notes_2_4_2 = 2131558450;
		release_notes_3_0 = 2131558451;
		release_notes_3_0_1 = 2131558452;
		release_notes_3_1 = 2131558453;
		release_notes_3_1_1 = 2131558454;
		retry = 2131558416;
		search_all_items = 2131558563;
		search_in = 2131558544;
		second = 2131558490;
		seconds = 2131558491;
		send_email = 2131558525;
		socket_exception_error = 2131558473;
		ssl_exception_error = 2131558470;
		start_view_error = 2131558463;
		stopped = 2131558514;
		stream_unavailable = 2131558566;
		unable_to_connect_to_server = 2131558477;
		unable_to_launch_browser = 2131558608;
		unauthorized_access = 2131558522;
		// update_app and update_app_header get 2131558432 and 2131558433, directly after about_app
		// and about_app_header at 2131558430 and 2131558431; dismiss at 2131558435 follows, with
		// new_in_this_version at 2131558434 declared inline between them.
		update_app = 2131558432;
		update_app_header = 2131558433;
		watch_video = 2131558568;
		week = 2131558498;
		weeks = 2131558499;
		wifi_access_forbidden = 2131558479;
		year = 2131558502;
		years = 2131558503;
		// Last assignment of the block. Adding a new blank final field also means adding its
		// assignment here, since the compiler rejects a static final field that is not definitely
		// assigned by the end of static initialization.
		yesterday = 2131558489;
	}

	/**
	 * Public and empty apart from the call to Object's constructor. An instance carries no fields
	 * of its own, and creating one has only the side effect of initializing the class if that has
	 * not happened yet.
	 */
	public CoreStrings() {
		super();
	}
}
