/*
 * Maps each name to a fixed integer identifier and does nothing else: there are no methods and no
 * mutable state. Callers read the fields directly. Each field is a static final int set from a
 * literal, so javac copies its value into every class that reads it, and editing a number here
 * changes nothing in already compiled callers until they are rebuilt. Nothing here checks the
 * numbers. Related names often sit on neighboring values, but the gaps and order vary, so callers
 * should use fields by name rather than work out one value from another.
 */
package com.melnofen.android.ids;

/**
 * Declared final, so it cannot be subclassed; callers reach members as ResourceIds.name. Because
 * every field is a constant variable, any of them can serve as a case label in a switch, and two
 * fields with equal values would make such a switch fail to compile.
 */
public final class ResourceIds {

	/**
	 * Fields are listed by name in character-code order, not by value. Uppercase letters come
	 * before the underscore, and the underscore comes before lowercase letters, so these two
	 * capitalized names lead the list and listMode sorts ahead of list_header_layout.
	 */
	public static final int ImageView01 = 2131165322;
	public static final int LinearLayout01 = 2131165366;
	public static final int about_button = 2131165510;
	/**
	 * Listing order and numeric order disagree even inside one block. about_email_section
	 * (2131165210) is listed below about_email (2131165212) yet has the smaller value. Taken
	 * together, the about, created-by, mobile, version and logo names fill 2131165203 through
	 * 2131165224 without a gap.
	 */
	public static final int about_createdby_section = 2131165213;
	public static final int about_email = 2131165212;
	public static final int about_email_header = 2131165211;
	public static final int about_email_section = 2131165210;
	public static final int about_link = 2131165209;
	public static final int about_link_header = 2131165208;
	public static final int about_link_section = 2131165207;
	public static final int about_screen_container = 2131165203;
	public static final int about_screen_layout = 2131165205;
	public static final int about_screen_scrollview = 2131165204;
	public static final int about_univ_logo = 2131165206;
	public static final int about_version_section = 2131165218;
	/**
	 * The abs__ names fill most of 2131165197 to 2131165247, mixed with other names such as
	 * activity_header (2131165248). A value inside that span therefore does not by itself mark a
	 * field as one of this group.
	 */
	public static final int abs__action_bar = 2131165243;
	public static final int abs__action_bar_container = 2131165242;
	public static final int abs__action_bar_subtitle = 2131165226;
	public static final int abs__action_bar_title = 2131165225;
	public static final int abs__action_context_bar = 2131165244;
	public static final int abs__action_menu_divider = 2131165199;
	public static final int abs__action_menu_presenter = 2131165200;
	public static final int abs__action_mode_bar = 2131165247;
	public static final int abs__action_mode_bar_stub = 2131165246;
	public static final int abs__action_mode_close_button = 2131165229;
	public static final int abs__activity_chooser_view_content = 2131165230;
	public static final int abs__checkbox = 2131165239;
	public static final int abs__content = 2131165238;
	public static final int abs__default_activity_button = 2131165233;
	public static final int abs__expand_activities_button = 2131165231;
	public static final int abs__home = 2131165197;
	public static final int abs__icon = 2131165235;
	public static final int abs__image = 2131165232;
	public static final int abs__imageButton = 2131165227;
	public static final int abs__list_item = 2131165234;
	public static final int abs__progress_circular = 2131165201;
	public static final int abs__progress_horizontal = 2131165202;
	public static final int abs__radio = 2131165241;
	public static final int abs__shortcut = 2131165240;
	public static final int abs__split_action_bar = 2131165245;
	public static final int abs__textButton = 2131165228;
	public static final int abs__title = 2131165236;
	public static final int abs__titleDivider = 2131165237;
	public static final int abs__up = 2131165198;
	public static final int accept = 2131165372;
	public static final int activity_header = 2131165248;
	public static final int add_post_header = 2131165264;
	public static final int all_questions_button = 2131165311;
	public static final int announcement_list_item_include = 2131165270;
	public static final int anon_row = 2131165266;
	public static final int anon_text = 2131165268;
	public static final int apply = 2131165261;
	public static final int article_category_container = 2131165276;
	public static final int article_item_layout = 2131165273;
	/**
	 * assessment_next_button (2131165279) and assessment_next_question_button (2131165297) are
	 * different values, as are the matching previous pair (2131165277 and 2131165296). Code that
	 * handles clicks by comparing ids must test each one on its own; one check never covers both.
	 */
	public static final int assessment_cancel_button = 2131165315;
	public static final int assessment_flag_resource = 2131165301;
	public static final int assessment_flag_unflag = 2131165300;
	public static final int assessment_footer_text = 2131165278;
	public static final int assessment_header_text = 2131165280;
	public static final int assessment_image_view = 2131165303;
	public static final int assessment_info_description = 2131165285;
	public static final int assessment_info_header = 2131165283;
	public static final int assessment_next_button = 2131165279;
	public static final int assessment_next_question_button = 2131165297;
	public static final int assessment_previous_button = 2131165277;
	public static final int assessment_previous_question_button = 2131165296;
	public static final int assessment_question_header_id = 2131165292;
	public static final int assessment_question_indicator = 2131165295;
	public static final int assessment_question_list_arrow = 2131165307;
	public static final int assessment_question_number = 2131165305;
	public static final int assessment_question_numeric = 2131165317;
	public static final int assessment_question_short_answer = 2131165318;
	public static final int assessment_question_text = 2131165298;
	public static final int assessment_question_type_points = 2131165299;
	public static final int assessment_submit_button = 2131165316;
	public static final int assessment_submit_cancel_layout = 2131165314;
	public static final int assessment_take_choose_existing = 2131165294;
	public static final int assessment_take_photo_button = 2131165293;
	public static final int attachment_layout = 2131165526;
	public static final int attachment_list_item_include = 2131165338;
	public static final int attachment_name = 2131165254;
	public static final int attachment_thumbnail = 2131165527;
	public static final int attempts_layout = 2131165282;
	/**
	 * Play and pause are adjacent values: audio_button_play is 2131165519 and audio_button_pause
	 * is 2131165520. They sit just after audio_progress_bar (2131165516), media_name (2131165517)
	 * and operation_text (2131165518).
	 */
	public static final int audio_button_pause = 2131165520;
	public static final int audio_button_play = 2131165519;
	public static final int audio_progress_bar = 2131165516;
	public static final int available_until_view = 2131165286;
	public static final int badge = 2131165321;
	public static final int bb_logo = 2131165224;
	public static final int bb_logo_section = 2131165223;
	public static final int bb_mobile = 2131165215;
	public static final int body = 2131165252;
	public static final int browse = 2131165253;
	public static final int bubble_body = 2131165470;
	public static final int build_time = 2131165222;
	public static final int build_version = 2131165221;
	public static final int buttonContainer = 2131165334;
	public static final int buttonDownload = 2131165393;
	public static final int buttonStream = 2131165394;
	public static final int buttonView = 2131165395;
	public static final int campus_name_text_view = 2131165326;
	/**
	 * The cancel names are all distinct: cancel 2131165255, cancel_button 2131165406, cancel_cert
	 * 2131165385, cancel_logout_button 2131165335, cancel_me 2131165378 and cancel_login_button
	 * 2131165459. A comparison against cancel never matches any of the others.
	 */
	public static final int cancel = 2131165255;
	public static final int cancel_button = 2131165406;
	public static final int cancel_cert = 2131165385;
	public static final int cancel_login_button = 2131165459;
	public static final int cancel_logout_button = 2131165335;
	public static final int cancel_me = 2131165378;
	public static final int category_list_item_cell = 2131165327;
	/**
	 * The logout confirmation names run 2131165331 to 2131165336 in this order:
	 * confirm_logout_dialog, dialog_header, confirm_message, buttonContainer,
	 * cancel_logout_button, submit_logout_button. Their alphabetical spread in this file hides how
	 * close they are in value.
	 */
	public static final int confirm_logout_dialog = 2131165331;
	public static final int confirm_message = 2131165333;
	public static final int content_fragment = 2131165515;
	public static final int content_url = 2131165319;
	public static final int continue_button = 2131165373;
	/**
	 * course1, course2 and course3 step by 6 (2131165482, 2131165488, 2131165494), and so do date1
	 * to date3 and icon1 to icon3. Each numbered row has six slots in the order row, icon, text,
	 * course, date, separator. The third row stops at date3 (2131165495), since there is no
	 * separator3.
	 */
	public static final int course1 = 2131165482;
	public static final int course2 = 2131165488;
	public static final int course3 = 2131165494;
	public static final int course_detail_radio_button = 2131165344;
	public static final int course_id = 2131165354;
	public static final int course_name = 2131165355;
	public static final int created_by = 2131165214;
	public static final int current_campus_indicator = 2131165325;
	public static final int dashboard_list_item = 2131165363;
	public static final int date1 = 2131165483;
	public static final int date2 = 2131165489;
	public static final int date3 = 2131165495;
	/**
	 * The day names are consecutive from sunday (2131165346) to saturday (2131165352). For
	 * example, sunday + 3 gives 2131165349, which is wednesday. Any code that steps through days
	 * by adding to sunday depends on these seven values staying contiguous and in this order.
	 */
	public static final int days_of_week_container = 2131165345;
	public static final int description_text = 2131165439;
	public static final int detail_view = 2131165342;
	public static final int detail_view_w_schedule = 2131165343;
	public static final int dialog_header = 2131165332;
	public static final int dialog_title_icon = 2131165374;
	public static final int dialog_title_text = 2131165375;
	public static final int directory_name = 2131165414;
	/**
	 * useLogo, showHome, homeAsUp, showTitle, showCustom and disableHome are plain sequential
	 * values from 2131165191 to 2131165196, not bit flags. OR-ing them does not combine anything:
	 * showHome | homeAsUp gives 2131165192 | 2131165193 = 2131165193, which is just homeAsUp
	 * again.
	 */
	public static final int disableHome = 2131165196;
	public static final int dismiss_button = 2131165500;
	public static final int download_and_install = 2131165383;
	public static final int download_date = 2131165390;
	public static final int download_icon = 2131165386;
	public static final int download_icon_item = 2131165461;
	public static final int download_size = 2131165391;
	public static final int download_text = 2131165388;
	/**
	 * downloadsize (2131165340) and download_size (2131165391) are separate values, as are
	 * filesize (2131165341) and file_size (2131165392). The spelling chosen decides which element
	 * a caller refers to, and the two forms are never interchangeable.
	 */
	public static final int downloadsize = 2131165340;
	public static final int dropbox_alert_message = 2131165442;
	public static final int embedded_web_view_body = 2131165399;
	public static final int embedded_web_view_date = 2131165397;
	public static final int embedded_web_view_title = 2131165396;
	public static final int embedded_web_view_user = 2131165398;
	public static final int empty_list_header = 2131165449;
	public static final int error_message = 2131165377;
	public static final int error_text = 2131165404;
	public static final int exp_list_item_icon = 2131165409;
	public static final int exp_list_item_indicator = 2131165410;
	public static final int exp_list_item_title = 2131165408;
	/**
	 * The three fakeNative names are consecutive (2131165411 to 2131165413).
	 * fake_native_tab_selector is far away at 2131165583, because an underscore after "fake" sorts
	 * after the capital N while the value comes from elsewhere.
	 */
	public static final int fakeNativeTabImageView = 2131165412;
	public static final int fakeNativeTabLayout = 2131165411;
	public static final int fakeNativeTabTextView = 2131165413;
	public static final int fake_native_tab_selector = 2131165583;
	public static final int favorite_button = 2131165448;
	public static final int file_name = 2131165462;
	public static final int file_picker_header_icon = 2131165417;
	public static final int file_picker_header_title = 2131165418;
	public static final int file_size = 2131165392;
	public static final int filesize = 2131165341;
	public static final int flagged_questions_button = 2131165313;
	public static final int flipper = 2131165471;
	public static final int friday = 2131165351;
	public static final int full_name = 2131165367;
	public static final int header = 2131165302;
	public static final int header_help = 2131165445;
	public static final int header_layout = 2131165281;
	public static final int heading = 2131165446;
	public static final int homeAsUp = 2131165193;
	public static final int hotspot_help = 2131165304;
	public static final int icon = 2131165468;
	public static final int icon1 = 2131165480;
	public static final int icon2 = 2131165486;
	public static final int icon3 = 2131165492;
	public static final int indicator = 2131165420;
	public static final int info_button = 2131165309;
	public static final int layout_author_date = 2131165473;
	public static final int layout_replies = 2131165474;
	public static final int layout_root = 2131165369;
	public static final int layout_type = 2131165588;
	public static final int learn_more = 2131165384;
	public static final int link = 2131165371;
	public static final int link_unlink_dropbox_button = 2131165441;
	/**
	 * listMode (2131165189) and tabMode (2131165190) are adjacent, with normal (2131165188) just
	 * below. As with every field here, these are identifiers rather than a bit mask or a count.
	 */
	public static final int listMode = 2131165189;
	public static final int list_header_layout = 2131165308;
	public static final int list_header_subtitle = 2131165250;
	public static final int list_header_title = 2131165249;
	public static final int list_item_arrow = 2131165444;
	public static final int list_item_body = 2131165272;
	public static final int list_item_date = 2131165271;
	/**
	 * The list_item names are spread widely, from 2131165262 (list_item_icon) to 2131165476
	 * (list_item_replies_unread). The shared prefix says nothing about nearness in value.
	 */
	public static final int list_item_icon = 2131165262;
	public static final int list_item_icon_arrow = 2131165382;
	public static final int list_item_icon_thread = 2131165381;
	public static final int list_item_icon_two = 2131165320;
	public static final int list_item_loading_image_view = 2131165274;
	public static final int list_item_person = 2131165469;
	public static final int list_item_replies_total = 2131165475;
	public static final int list_item_replies_unread = 2131165476;
	public static final int list_item_rounded_corners_overlay = 2131165275;
	public static final int list_item_subtitle = 2131165306;
	public static final int list_item_title = 2131165263;
	public static final int list_item_title_flipper = 2131165472;
	public static final int list_item_webview = 2131165337;
	public static final int list_view_layout = 2131165450;
	public static final int loading_dialog_root_layout = 2131165451;
	public static final int loading_image_picture = 2131165368;
	public static final int loading_spinner = 2131165452;
	public static final int loading_springboard = 2131165454;
	/**
	 * The login names form a contiguous run from login_dialog (2131165455) through username_input,
	 * password_input, remember_credentials and cancel_login_button to submit_login_button
	 * (2131165460).
	 */
	public static final int login_dialog = 2131165455;
	public static final int logout_button = 2131165440;
	public static final int made_with_love = 2131165219;
	public static final int made_with_love2 = 2131165220;
	public static final int main = 2131165323;
	public static final int major_item_layout = 2131165443;
	public static final int mapview = 2131165324;
	public static final int media_name = 2131165517;
	/**
	 * menu_search (2131165584), menu_refresh (2131165585) and menu_view_in_browser (2131165586)
	 * sit near the top of the range. Only search_video (2131165587) and layout_type (2131165588)
	 * are higher, and layout_type holds the largest value in the class.
	 */
	public static final int menu_refresh = 2131165585;
	public static final int menu_search = 2131165584;
	public static final int menu_view_in_browser = 2131165586;
	/**
	 * message (2131165370), confirm_message (2131165333) and error_message (2131165377) are three
	 * unrelated values. A lookup by the bare name message reaches only the first.
	 */
	public static final int message = 2131165370;
	public static final int mobile_email_addr = 2131165217;
	public static final int mobile_link = 2131165216;
	public static final int monday = 2131165347;
	public static final int name = 2131165251;
	public static final int news_article_category_tag_textview = 2131165328;
	public static final int news_widget_body_text = 2131165556;
	public static final int news_widget_headlines_date = 2131165555;
	public static final int news_widget_headlines_text = 2131165554;
	/**
	 * none holds the smallest value here, 2131165184, so it is nonzero. A test such as id == 0
	 * never matches it, and the name carries no meaning of absence for the number itself.
	 */
	public static final int none = 2131165184;
	public static final int normal = 2131165188;
	public static final int notify_me = 2131165379;
	public static final int notify_me_cancel = 2131165466;
	public static final int notify_me_ok = 2131165467;
	public static final int num_ratings = 2131165533;
	public static final int number_of_attempts_used_view = 2131165287;
	public static final int number_of_questions = 2131165284;
	public static final int number_of_remaining_attempts_view = 2131165291;
	public static final int ok_button = 2131165405;
	public static final int operation_text = 2131165518;
	/**
	 * pager (2131165419) and indicator (2131165420) are adjacent and sit just below
	 * product_one_shadow (2131165421), the first value in the product block.
	 */
	public static final int pager = 2131165419;
	public static final int password_input = 2131165457;
	public static final int password_layout = 2131165288;
	public static final int password_view = 2131165289;
	public static final int percentage = 2131165387;
	/**
	 * The date-range names alternate text and picker: text_start_date 2131165257, pick_start_date
	 * 2131165258, text_end_date 2131165259, pick_end_date 2131165260, then apply at 2131165261.
	 */
	public static final int pick_end_date = 2131165260;
	public static final int pick_start_date = 2131165258;
	public static final int play_button = 2131165530;
	/**
	 * play_pause (2131165542) is unrelated in value to play_button (2131165530) and to the audio
	 * play and pause pair. Each one must be handled separately.
	 */
	public static final int play_pause = 2131165542;
	public static final int post = 2131165256;
	public static final int post_anon = 2131165267;
	public static final int posts_detail_body = 2131165401;
	public static final int posts_detail_post_date = 2131165402;
	public static final int posts_detail_subject = 2131165400;
	public static final int posts_detail_userdisplayname = 2131165403;
	public static final int powered_by_blackboard_button = 2131165511;
	public static final int preview_image = 2131165529;
	/**
	 * Within each product block the offsets from the base name are fixed: name is +1, subtitle is
	 * +2 and price is +3. For product_four, 2131165434 + 3 = 2131165437, which is
	 * product_four_price.
	 */
	public static final int product_four = 2131165434;
	public static final int product_four_name = 2131165435;
	public static final int product_four_price = 2131165437;
	public static final int product_four_shadow = 2131165438;
	public static final int product_four_subtitle = 2131165436;
	/**
	 * The bases step by 4: product_one 2131165422, product_two 2131165426, product_three
	 * 2131165430, product_four 2131165434. Only one and four have a shadow, placed at 2131165421
	 * (below product_one) and 2131165438 (above product_four_price), so they do not fit the offset
	 * pattern.
	 */
	public static final int product_one = 2131165422;
	public static final int product_one_name = 2131165423;
	public static final int product_one_price = 2131165425;
	public static final int product_one_shadow = 2131165421;
	public static final int product_one_subtitle = 2131165424;
	public static final int product_three = 2131165430;
	public static final int product_three_name = 2131165431;
	public static final int product_three_price = 2131165433;
	public static final int product_three_subtitle = 2131165432;
	public static final int product_two = 2131165426;
	public static final int product_two_name = 2131165427;
	public static final int product_two_price = 2131165429;
	public static final int product_two_subtitle = 2131165428;
	public static final int progress_bar = 2131165364;
	public static final int progress_bar_item = 2131165463;
	public static final int question_list_types = 2131165310;
	public static final int refresh = 2131165496;
	public static final int release_notes_header = 2131165498;
	public static final int release_notes_text = 2131165499;
	public static final int release_notes_title = 2131165497;
	public static final int remember_credentials = 2131165458;
	public static final int remove_attachment = 2131165528;
	public static final int results_text = 2131165365;
	/**
	 * row1 (2131165479), row2 (2131165485) and row3 (2131165491) are each the first slot of their
	 * six-value group. widget_header (2131165478) sits just before row1.
	 */
	public static final int row1 = 2131165479;
	public static final int row2 = 2131165485;
	public static final int row3 = 2131165491;
	public static final int saturday = 2131165352;
	/**
	 * sbcell_img, sbcell_txt, springboard and content_fragment are consecutive (2131165512 to
	 * 2131165515). springboard_frames (2131165453) and loading_springboard (2131165454) lie in a
	 * separate run next to loading_spinner.
	 */
	public static final int sbcell_img = 2131165512;
	public static final int sbcell_txt = 2131165513;
	public static final int schedule_time = 2131165353;
	public static final int school_name = 2131165376;
	/**
	 * search_bar (2131165505), search_box (2131165416), search_field (2131165329), search_text
	 * (2131165503) and search_directory_field (2131165501) all differ. Each name identifies its
	 * own element.
	 */
	public static final int search_bar = 2131165505;
	public static final int search_box = 2131165416;
	public static final int search_button = 2131165330;
	public static final int search_directory_button = 2131165502;
	public static final int search_directory_field = 2131165501;
	public static final int search_field = 2131165329;
	public static final int search_layout = 2131165415;
	public static final int search_text = 2131165503;
	public static final int search_video = 2131165587;
	public static final int search_view_header = 2131165504;
	public static final int send_feedback = 2131165447;
	/**
	 * Only two separators exist, separator1 (2131165484) and separator2 (2131165490), one at the
	 * end of each of the first two numbered row groups.
	 */
	public static final int separator1 = 2131165484;
	public static final int separator2 = 2131165490;
	public static final int share_item_button = 2131165509;
	public static final int share_item_text1 = 2131165507;
	public static final int share_item_text2 = 2131165508;
	public static final int share_item_text3 = 2131165506;
	/**
	 * Ordered by value, the shortcut_landing names run logo 2131165359, title 2131165360, text2
	 * 2131165361, btn 2131165362, followed by dashboard_list_item at 2131165363.
	 */
	public static final int shortcut_landing_btn = 2131165362;
	public static final int shortcut_landing_logo = 2131165359;
	public static final int shortcut_landing_text2 = 2131165361;
	public static final int shortcut_landing_title = 2131165360;
	public static final int showCustom = 2131165195;
	public static final int showHome = 2131165192;
	public static final int showTitle = 2131165194;
	public static final int springboard = 2131165514;
	public static final int springboard_frames = 2131165453;
	public static final int stars = 2131165532;
	public static final int start_assessment_button = 2131165290;
	public static final int stat = 2131165389;
	public static final int stat_item = 2131165464;
	public static final int status_icon = 2131165523;
	public static final int subject = 2131165265;
	public static final int submit_login_button = 2131165460;
	public static final int submit_logout_button = 2131165336;
	public static final int sunday = 2131165346;
	public static final int surface = 2131165541;
	public static final int tabMode = 2131165190;
	public static final int table = 2131165477;
	public static final int task_detail_description = 2131165524;
	public static final int task_detail_due_date = 2131165522;
	public static final int task_detail_name = 2131165521;
	public static final int task_detail_status_button = 2131165525;
	public static final int term_horizontal_view = 2131165356;
	public static final int term_layout = 2131165357;
	public static final int term_radiogroup = 2131165358;
	/**
	 * text1, text2 and text3 repeat the step of 6 seen in the numbered row groups (2131165481,
	 * 2131165487, 2131165493). Each is the third slot of its group.
	 */
	public static final int text1 = 2131165481;
	public static final int text2 = 2131165487;
	public static final int text3 = 2131165493;
	public static final int textContainer = 2131165339;
	public static final int text_end_date = 2131165259;
	public static final int text_start_date = 2131165257;
	public static final int third_button = 2131165407;
	public static final int thursday = 2131165350;
	public static final int toggle_attachments = 2131165269;
	public static final int triangle = 2131165185;
	public static final int tuesday = 2131165348;
	public static final int unanswered_questions_button = 2131165312;
	public static final int underline = 2131165186;
	public static final int useLogo = 2131165191;
	public static final int username_input = 2131165456;
	/**
	 * The video names run from video_title (2131165531) to video_progress_bar (2131165544).
	 * Between them sit stars (2131165532), num_ratings (2131165533), video_grid (2131165540),
	 * surface (2131165541) and play_pause (2131165542).
	 */
	public static final int video_descritpion = 2131165534;
	public static final int video_grid = 2131165540;
	public static final int video_name = 2131165543;
	public static final int video_num_favorites = 2131165537;
	public static final int video_num_views = 2131165538;
	public static final int video_progress_bar = 2131165544;
	public static final int video_provider = 2131165539;
	public static final int video_title = 2131165531;
	public static final int video_uploaded_age = 2131165536;
	public static final int video_uploaded_by = 2131165535;
	public static final int view_cancel_download_button = 2131165465;
	public static final int view_demo = 2131165380;
	/**
	 * webview (2131165545) and list_item_webview (2131165337) are distinct values, and so are
	 * embedded_web_view_body and its sibling names in 2131165396 to 2131165399.
	 */
	public static final int webview = 2131165545;
	public static final int wednesday = 2131165349;
	public static final int widget_header = 2131165478;
	public static final int widget_news_body_layout = 2131165551;
	public static final int widget_news_content = 2131165553;
	public static final int widget_news_header_text = 2131165549;
	public static final int widget_news_lower = 2131165550;
	public static final int widget_news_next = 2131165557;
	/**
	 * The page-number names are consecutive: layout 2131165558, number 2131165559, separator
	 * 2131165560, total 2131165561. The refresh button follows at 2131165562.
	 */
	public static final int widget_news_page_number = 2131165559;
	public static final int widget_news_page_number_separator = 2131165560;
	public static final int widget_news_page_number_total = 2131165561;
	public static final int widget_news_page_numbers_layout = 2131165558;
	public static final int widget_news_previous = 2131165552;
	public static final int widget_news_refresh_button = 2131165562;
	public static final int widget_news_upper = 2131165548;
	/**
	 * The numbered popup icons are unevenly spaced: 2131165568, 2131165573, 2131165576,
	 * 2131165579, 2131165581, with gaps of 5, 3, 3 and 2. Going from one index to the next needs
	 * an explicit table rather than a fixed step.
	 */
	public static final int widget_popup_icon1 = 2131165568;
	public static final int widget_popup_icon2 = 2131165573;
	public static final int widget_popup_icon3 = 2131165576;
	public static final int widget_popup_icon4 = 2131165579;
	public static final int widget_popup_icon5 = 2131165581;
	public static final int widget_row_center = 2131165565;
	public static final int widget_row_icon_imageview = 2131165564;
	public static final int widget_row_left = 2131165563;
	public static final int widget_row_right = 2131165567;
	public static final int widget_search_button = 2131165547;
	public static final int widget_search_edittext = 2131165546;
	public static final int widget_search_module_text = 2131165566;
	/**
	 * The module icons break index order: icon1 is 2131165569, icon2 2131165571, icon3 2131165574
	 * and icon4 2131165577, but icon5 is 2131165570, between icon1 and icon2. Sorting these fields
	 * by value does not give them in index order.
	 */
	public static final int widget_search_popup_module_icon1 = 2131165569;
	public static final int widget_search_popup_module_icon2 = 2131165571;
	public static final int widget_search_popup_module_icon3 = 2131165574;
	public static final int widget_search_popup_module_icon4 = 2131165577;
	public static final int widget_search_popup_module_icon5 = 2131165570;
	/**
	 * The module labels rise with the index (2131165572, 2131165575, 2131165578, 2131165580,
	 * 2131165582) and fall between the icon values. Each label is one above an icon number only
	 * for some indexes, such as icon2 at 2131165571 with label1 at 2131165572, so labels cannot be
	 * derived from icons.
	 */
	public static final int widget_search_popup_module_label1 = 2131165572;
	public static final int widget_search_popup_module_label2 = 2131165575;
	public static final int widget_search_popup_module_label3 = 2131165578;
	public static final int widget_search_popup_module_label4 = 2131165580;
	public static final int widget_search_popup_module_label5 = 2131165582;
	/**
	 * Last in the listing only because of name order. Its value, 2131165187, is among the
	 * smallest, just above none (2131165184), triangle (2131165185) and underline (2131165186).
	 */
	public static final int wrap_content = 2131165187;

}
