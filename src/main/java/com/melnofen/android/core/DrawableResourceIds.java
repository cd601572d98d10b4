/*
 * Holds a fixed table of integer identifiers for drawable resources, one public constant per
 * image, selector or background name, so other code can refer to a drawable by a Java name instead
 * of a raw number. There are no methods and no instance state; callers only read the static
 * fields. The values run as one unbroken sequence, each one greater than the one before, so no two
 * names share a value. The sequence mostly follows alphabetical order, but the last two entries
 * sit after the widget entries at the end of the numbering. Because every field is a static final
 * int set from a literal, it is a compile-time constant that Java inlines into each class that
 * reads it, so changing a value here only takes effect in callers that are recompiled too.
 */
package com.melnofen.android.core;

/**
 * Declared final so it cannot be subclassed; with no constructor written, the compiler supplies a
 * public no-argument one, but an instance adds nothing because every member is static. Names that
 * differ only slightly, such as announcemens_body and announcements_body or
 * tab_most_recent_default and tab_mostrecent_default, are separate constants with different
 * values, so code that switches between similar names gets a different drawable id. When adding an
 * entry, keep its value distinct from every other value here so lookups by number stay
 * unambiguous.
 */
public final class DrawableResourceIds {
    /** The resource identifier of the about. */
    public final static int about = 2130837504;

    /** The resource identifier of the about focused. */
    public final static int about_focused = 2130837505;

    /** The resource identifier of the about icon. */
    public final static int about_icon = 2130837506;

    /** The resource identifier of the about link background default. */
    public final static int about_link_background_default = 2130837507;

    /** The resource identifier of the about link background highlighted. */
    public final static int about_link_background_highlighted = 2130837508;

    /** The resource identifier of the about link background selected. */
    public final static int about_link_background_selected = 2130837509;

    /** The resource identifier of the about logo. */
    public final static int about_logo = 2130837510;

    /** The resource identifier of the about section background. */
    public final static int about_section_background = 2130837511;

    /** The resource identifier of the about section background highlighted. */
    public final static int about_section_background_highlighted = 2130837512;

    /** The resource identifier of the about section background pressed. */
    public final static int about_section_background_pressed = 2130837513;

    /** The resource identifier of the about unfocused. */
    public final static int about_unfocused = 2130837514;

    /** The resource identifier of the abs ab bottom solid dark holo. */
    public final static int abs__ab_bottom_solid_dark_holo = 2130837515;

    /** The resource identifier of the abs ab bottom solid inverse holo. */
    public final static int abs__ab_bottom_solid_inverse_holo = 2130837516;

    /** The resource identifier of the abs ab bottom solid light holo. */
    public final static int abs__ab_bottom_solid_light_holo = 2130837517;

    /** The resource identifier of the abs ab bottom transparent dark holo. */
    public final static int abs__ab_bottom_transparent_dark_holo = 2130837518;

    /** The resource identifier of the abs ab bottom transparent light holo. */
    public final static int abs__ab_bottom_transparent_light_holo = 2130837519;

    /** The resource identifier of the abs ab share pack holo dark. */
    public final static int abs__ab_share_pack_holo_dark = 2130837520;

    /** The resource identifier of the abs ab share pack holo light. */
    public final static int abs__ab_share_pack_holo_light = 2130837521;

    /** The resource identifier of the abs ab solid dark holo. */
    public final static int abs__ab_solid_dark_holo = 2130837522;

    /** The resource identifier of the abs ab solid light holo. */
    public final static int abs__ab_solid_light_holo = 2130837523;

    /** The resource identifier of the abs ab solid shadow holo. */
    public final static int abs__ab_solid_shadow_holo = 2130837524;

    /** The resource identifier of the abs ab stacked solid dark holo. */
    public final static int abs__ab_stacked_solid_dark_holo = 2130837525;

    /** The resource identifier of the abs ab stacked solid light holo. */
    public final static int abs__ab_stacked_solid_light_holo = 2130837526;

    /** The resource identifier of the abs ab stacked transparent dark holo. */
    public final static int abs__ab_stacked_transparent_dark_holo = 2130837527;

    /** The resource identifier of the abs ab stacked transparent light holo. */
    public final static int abs__ab_stacked_transparent_light_holo = 2130837528;

    /** The resource identifier of the abs ab transparent dark holo. */
    public final static int abs__ab_transparent_dark_holo = 2130837529;

    /** The resource identifier of the abs ab transparent light holo. */
    public final static int abs__ab_transparent_light_holo = 2130837530;

    /** The resource identifier of the abs activated background holo dark. */
    public final static int abs__activated_background_holo_dark = 2130837531;

    /** The resource identifier of the abs activated background holo light. */
    public final static int abs__activated_background_holo_light = 2130837532;

    /** The resource identifier of the abs btn cab done default holo dark. */
    public final static int abs__btn_cab_done_default_holo_dark = 2130837533;

    /** The resource identifier of the abs btn cab done default holo light. */
    public final static int abs__btn_cab_done_default_holo_light = 2130837534;

    /** The resource identifier of the abs btn cab done focused holo dark. */
    public final static int abs__btn_cab_done_focused_holo_dark = 2130837535;

    /** The resource identifier of the abs btn cab done focused holo light. */
    public final static int abs__btn_cab_done_focused_holo_light = 2130837536;

    /** The resource identifier of the abs btn cab done holo dark. */
    public final static int abs__btn_cab_done_holo_dark = 2130837537;

    /** The resource identifier of the abs btn cab done holo light. */
    public final static int abs__btn_cab_done_holo_light = 2130837538;

    /** The resource identifier of the abs btn cab done pressed holo dark. */
    public final static int abs__btn_cab_done_pressed_holo_dark = 2130837539;

    /** The resource identifier of the abs btn cab done pressed holo light. */
    public final static int abs__btn_cab_done_pressed_holo_light = 2130837540;

    /** The resource identifier of the abs cab background bottom holo dark. */
    public final static int abs__cab_background_bottom_holo_dark = 2130837541;

    /** The resource identifier of the abs cab background bottom holo light. */
    public final static int abs__cab_background_bottom_holo_light = 2130837542;

    /** The resource identifier of the abs cab background top holo dark. */
    public final static int abs__cab_background_top_holo_dark = 2130837543;

    /** The resource identifier of the abs cab background top holo light. */
    public final static int abs__cab_background_top_holo_light = 2130837544;

    /** The resource identifier of the abs dialog full holo dark. */
    public final static int abs__dialog_full_holo_dark = 2130837545;

    /** The resource identifier of the abs dialog full holo light. */
    public final static int abs__dialog_full_holo_light = 2130837546;

    /** The resource identifier of the abs ic ab back holo dark. */
    public final static int abs__ic_ab_back_holo_dark = 2130837547;

    /** The resource identifier of the abs ic ab back holo light. */
    public final static int abs__ic_ab_back_holo_light = 2130837548;

    /** The resource identifier of the abs ic cab done holo dark. */
    public final static int abs__ic_cab_done_holo_dark = 2130837549;

    /** The resource identifier of the abs ic cab done holo light. */
    public final static int abs__ic_cab_done_holo_light = 2130837550;

    /** The resource identifier of the abs ic menu moreoverflow holo dark. */
    public final static int abs__ic_menu_moreoverflow_holo_dark = 2130837551;

    /** The resource identifier of the abs ic menu moreoverflow holo light. */
    public final static int abs__ic_menu_moreoverflow_holo_light = 2130837552;

    /** The resource identifier of the abs ic menu moreoverflow normal holo dark. */
    public final static int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837553;

    /** The resource identifier of the abs ic menu moreoverflow normal holo light. */
    public final static int abs__ic_menu_moreoverflow_normal_holo_light = 2130837554;

    /** The resource identifier of the abs ic menu share holo dark. */
    public final static int abs__ic_menu_share_holo_dark = 2130837555;

    /** The resource identifier of the abs ic menu share holo light. */
    public final static int abs__ic_menu_share_holo_light = 2130837556;

    /** The resource identifier of the abs item background holo dark. */
    public final static int abs__item_background_holo_dark = 2130837557;

    /** The resource identifier of the abs item background holo light. */
    public final static int abs__item_background_holo_light = 2130837558;

    /** The resource identifier of the abs list activated holo. */
    public final static int abs__list_activated_holo = 2130837559;

    /** The resource identifier of the abs list divider holo dark. */
    public final static int abs__list_divider_holo_dark = 2130837560;

    /** The resource identifier of the abs list divider holo light. */
    public final static int abs__list_divider_holo_light = 2130837561;

    /** The resource identifier of the abs list focused holo. */
    public final static int abs__list_focused_holo = 2130837562;

    /** The resource identifier of the abs list longpressed holo. */
    public final static int abs__list_longpressed_holo = 2130837563;

    /** The resource identifier of the abs list pressed holo dark. */
    public final static int abs__list_pressed_holo_dark = 2130837564;

    /** The resource identifier of the abs list pressed holo light. */
    public final static int abs__list_pressed_holo_light = 2130837565;

    /** The resource identifier of the abs list selector background transition holo dark. */
    public final static int abs__list_selector_background_transition_holo_dark = 2130837566;

    /** The resource identifier of the abs list selector background transition holo light. */
    public final static int abs__list_selector_background_transition_holo_light = 2130837567;

    /** The resource identifier of the abs list selector disabled holo dark. */
    public final static int abs__list_selector_disabled_holo_dark = 2130837568;

    /** The resource identifier of the abs list selector disabled holo light. */
    public final static int abs__list_selector_disabled_holo_light = 2130837569;

    /** The resource identifier of the abs list selector holo dark. */
    public final static int abs__list_selector_holo_dark = 2130837570;

    /** The resource identifier of the abs list selector holo light. */
    public final static int abs__list_selector_holo_light = 2130837571;

    /** The resource identifier of the abs menu dropdown panel holo dark. */
    public final static int abs__menu_dropdown_panel_holo_dark = 2130837572;

    /** The resource identifier of the abs menu dropdown panel holo light. */
    public final static int abs__menu_dropdown_panel_holo_light = 2130837573;

    /** The resource identifier of the abs progress bg holo dark. */
    public final static int abs__progress_bg_holo_dark = 2130837574;

    /** The resource identifier of the abs progress bg holo light. */
    public final static int abs__progress_bg_holo_light = 2130837575;

    /** The resource identifier of the abs progress horizontal holo dark. */
    public final static int abs__progress_horizontal_holo_dark = 2130837576;

    /** The resource identifier of the abs progress horizontal holo light. */
    public final static int abs__progress_horizontal_holo_light = 2130837577;

    /** The resource identifier of the abs progress medium holo. */
    public final static int abs__progress_medium_holo = 2130837578;

    /** The resource identifier of the abs progress primary holo dark. */
    public final static int abs__progress_primary_holo_dark = 2130837579;

    /** The resource identifier of the abs progress primary holo light. */
    public final static int abs__progress_primary_holo_light = 2130837580;

    /** The resource identifier of the abs progress secondary holo dark. */
    public final static int abs__progress_secondary_holo_dark = 2130837581;

    /** The resource identifier of the abs progress secondary holo light. */
    public final static int abs__progress_secondary_holo_light = 2130837582;

    /** The resource identifier of the abs spinner 48 inner holo. */
    public final static int abs__spinner_48_inner_holo = 2130837583;

    /** The resource identifier of the abs spinner 48 outer holo. */
    public final static int abs__spinner_48_outer_holo = 2130837584;

    /** The resource identifier of the abs spinner ab default holo dark. */
    public final static int abs__spinner_ab_default_holo_dark = 2130837585;

    /** The resource identifier of the abs spinner ab default holo light. */
    public final static int abs__spinner_ab_default_holo_light = 2130837586;

    /** The resource identifier of the abs spinner ab disabled holo dark. */
    public final static int abs__spinner_ab_disabled_holo_dark = 2130837587;

    /** The resource identifier of the abs spinner ab disabled holo light. */
    public final static int abs__spinner_ab_disabled_holo_light = 2130837588;

    /** The resource identifier of the abs spinner ab focused holo dark. */
    public final static int abs__spinner_ab_focused_holo_dark = 2130837589;

    /** The resource identifier of the abs spinner ab focused holo light. */
    public final static int abs__spinner_ab_focused_holo_light = 2130837590;

    /** The resource identifier of the abs spinner ab holo dark. */
    public final static int abs__spinner_ab_holo_dark = 2130837591;

    /** The resource identifier of the abs spinner ab holo light. */
    public final static int abs__spinner_ab_holo_light = 2130837592;

    /** The resource identifier of the abs spinner ab pressed holo dark. */
    public final static int abs__spinner_ab_pressed_holo_dark = 2130837593;

    /** The resource identifier of the abs spinner ab pressed holo light. */
    public final static int abs__spinner_ab_pressed_holo_light = 2130837594;

    /** The resource identifier of the abs tab indicator ab holo. */
    public final static int abs__tab_indicator_ab_holo = 2130837595;

    /** The resource identifier of the abs tab selected focused holo. */
    public final static int abs__tab_selected_focused_holo = 2130837596;

    /** The resource identifier of the abs tab selected holo. */
    public final static int abs__tab_selected_holo = 2130837597;

    /** The resource identifier of the abs tab selected pressed holo. */
    public final static int abs__tab_selected_pressed_holo = 2130837598;

    /** The resource identifier of the abs tab unselected pressed holo. */
    public final static int abs__tab_unselected_pressed_holo = 2130837599;

    /** The resource identifier of the add attachment selector. */
    public final static int add_attachment_selector = 2130837600;

    /** The resource identifier of the announcemens body. */
    public final static int announcemens_body = 2130837601;

    /** The resource identifier of the announcemens body pressed. */
    public final static int announcemens_body_pressed = 2130837602;

    /** The resource identifier of the announcements background. */
    public final static int announcements_background = 2130837603;

    /** The resource identifier of the announcements body. */
    public final static int announcements_body = 2130837604;

    /** The resource identifier of the announcements body pressed. */
    public final static int announcements_body_pressed = 2130837605;

    /** The resource identifier of the announcements header. */
    public final static int announcements_header = 2130837606;

    /** The resource identifier of the announcements header pressed. */
    public final static int announcements_header_pressed = 2130837607;

    /** The resource identifier of the app icon. */
    public final static int app_icon = 2130837608;

    /** The resource identifier of the application background. */
    public final static int application_background = 2130837609;

    /** The resource identifier of the arrow. */
    public final static int arrow = 2130837610;

    /** The resource identifier of the arrow content. */
    public final static int arrow_content = 2130837611;

    /** The resource identifier of the arrow content white. */
    public final static int arrow_content_white = 2130837612;

    /** The resource identifier of the arrow course. */
    public final static int arrow_course = 2130837613;

    /** The resource identifier of the arrow courses. */
    public final static int arrow_courses = 2130837614;

    /** The resource identifier of the arrow courses white. */
    public final static int arrow_courses_white = 2130837615;

    /** The resource identifier of the arrow down. */
    public final static int arrow_down = 2130837616;

    /** The resource identifier of the arrow down default. */
    public final static int arrow_down_default = 2130837617;

    /** The resource identifier of the arrow down pressed. */
    public final static int arrow_down_pressed = 2130837618;

    /** The resource identifier of the arrow folder. */
    public final static int arrow_folder = 2130837619;

    /** The resource identifier of the arrow gray. */
    public final static int arrow_gray = 2130837620;

    /** The resource identifier of the arrow left default. */
    public final static int arrow_left_default = 2130837621;

    /** The resource identifier of the arrow left pressed. */
    public final static int arrow_left_pressed = 2130837622;

    /** The resource identifier of the arrow other. */
    public final static int arrow_other = 2130837623;

    /** The resource identifier of the arrow right default. */
    public final static int arrow_right_default = 2130837624;

    /** The resource identifier of the arrow right pressed. */
    public final static int arrow_right_pressed = 2130837625;

    /** The resource identifier of the arrow up. */
    public final static int arrow_up = 2130837626;

    /** The resource identifier of the arrow up default. */
    public final static int arrow_up_default = 2130837627;

    /** The resource identifier of the arrow up pressed. */
    public final static int arrow_up_pressed = 2130837628;

    /** The resource identifier of the attachment. */
    public final static int attachment = 2130837629;

    /** The resource identifier of the audio icon player. */
    public final static int audio_icon_player = 2130837630;

    /** The resource identifier of the background courses orgs. */
    public final static int background_courses_orgs = 2130837631;

    /** The resource identifier of the background players. */
    public final static int background_players = 2130837632;

    /** The resource identifier of the short brand logo. */
    public final static int bblogo = 2130837633;

    /** The resource identifier of the brand image. */
    public final static int blackboard = 2130837634;

    /** The resource identifier of the brand app icon. */
    public final static int blackboard_app_icon = 2130837635;

    /** The resource identifier of the brand logo. */
    public final static int blackboard_logo = 2130837636;

    /** The resource identifier of the blogs background. */
    public final static int blogs_background = 2130837637;

    /** The resource identifier of the bubble. */
    public final static int bubble = 2130837638;

    /** The resource identifier of the bubble selected. */
    public final static int bubble_selected = 2130837639;

    /** The resource identifier of the bubble selector. */
    public final static int bubble_selector = 2130837640;

    /** The resource identifier of the button blue default. */
    public final static int button_blue_default = 2130837641;

    /** The resource identifier of the button blue selected. */
    public final static int button_blue_selected = 2130837642;

    /** The resource identifier of the button default. */
    public final static int button_default = 2130837643;

    /** The resource identifier of the button disabled. */
    public final static int button_disabled = 2130837644;

    /** The resource identifier of the button highlighted. */
    public final static int button_highlighted = 2130837645;

    /** The resource identifier of the button info default. */
    public final static int button_info_default = 2130837646;

    /** The resource identifier of the button info selected. */
    public final static int button_info_selected = 2130837647;

    /** The resource identifier of the button pressed. */
    public final static int button_pressed = 2130837648;

    /** The resource identifier of the button rectangle default. */
    public final static int button_rectangle_default = 2130837649;

    /** The resource identifier of the button rectangle selected. */
    public final static int button_rectangle_selected = 2130837650;

    /** The resource identifier of the card bottom. */
    public final static int card_bottom = 2130837651;

    /** The resource identifier of the card full. */
    public final static int card_full = 2130837652;

    /** The resource identifier of the card middle. */
    public final static int card_middle = 2130837653;

    /** The resource identifier of the card shadow bottom. */
    public final static int card_shadow_bottom = 2130837654;

    /** The resource identifier of the card shadow top. */
    public final static int card_shadow_top = 2130837655;

    /** The resource identifier of the card top. */
    public final static int card_top = 2130837656;

    /** The resource identifier of the category background. */
    public final static int category_background = 2130837657;

    /** The resource identifier of the category background selected. */
    public final static int category_background_selected = 2130837658;

    /** The resource identifier of the category background selector. */
    public final static int category_background_selector = 2130837659;

    /** The resource identifier of the chalk list separator. */
    public final static int chalk_list_separator = 2130837660;

    /** The resource identifier of the change campus. */
    public final static int change_campus = 2130837661;

    /** The resource identifier of the checkmark. */
    public final static int checkmark = 2130837662;

    /** The resource identifier of the checkmark empty. */
    public final static int checkmark_empty = 2130837663;

    /** The resource identifier of the clock. */
    public final static int clock = 2130837664;

    /** The resource identifier of the comments selector. */
    public final static int comments_selector = 2130837665;

    /** The resource identifier of the contact us. */
    public final static int contact_us = 2130837666;

    /** The resource identifier of the content audio. */
    public final static int content_audio = 2130837667;

    /** The resource identifier of the content clickable. */
    public final static int content_clickable = 2130837668;

    /** The resource identifier of the content excel. */
    public final static int content_excel = 2130837669;

    /** The resource identifier of the content folder. */
    public final static int content_folder = 2130837670;

    /** The resource identifier of the content generic attachment. */
    public final static int content_generic_attachment = 2130837671;

    /** The resource identifier of the content globe. */
    public final static int content_globe = 2130837672;

    /** The resource identifier of the content image. */
    public final static int content_image = 2130837673;

    /** The resource identifier of the content pdf. */
    public final static int content_pdf = 2130837674;

    /** The resource identifier of the content powerpoint. */
    public final static int content_powerpoint = 2130837675;

    /** The resource identifier of the content video. */
    public final static int content_video = 2130837676;

    /** The resource identifier of the content web. */
    public final static int content_web = 2130837677;

    /** The resource identifier of the content web clickable. */
    public final static int content_web_clickable = 2130837678;

    /** The resource identifier of the content word. */
    public final static int content_word = 2130837679;

    /** The resource identifier of the course grades background. */
    public final static int course_grades_background = 2130837680;

    /** The resource identifier of the course grades item background. */
    public final static int course_grades_item_background = 2130837681;

    /** The resource identifier of the coursemap announcements. */
    public final static int coursemap_announcements = 2130837682;

    /** The resource identifier of the coursemap audio. */
    public final static int coursemap_audio = 2130837683;

    /** The resource identifier of the coursemap blogentries. */
    public final static int coursemap_blogentries = 2130837684;

    /** The resource identifier of the coursemap blogs. */
    public final static int coursemap_blogs = 2130837685;

    /** The resource identifier of the coursemap calendar. */
    public final static int coursemap_calendar = 2130837686;

    /** The resource identifier of the coursemap content. */
    public final static int coursemap_content = 2130837687;

    /** The resource identifier of the coursemap folder. */
    public final static int coursemap_folder = 2130837688;

    /** The resource identifier of the coursemap forums. */
    public final static int coursemap_forums = 2130837689;

    /** The resource identifier of the coursemap grades. */
    public final static int coursemap_grades = 2130837690;

    /** The resource identifier of the coursemap groups. */
    public final static int coursemap_groups = 2130837691;

    /** The resource identifier of the coursemap home. */
    public final static int coursemap_home = 2130837692;

    /** The resource identifier of the coursemap journals. */
    public final static int coursemap_journals = 2130837693;

    /** The resource identifier of the coursemap links. */
    public final static int coursemap_links = 2130837694;

    /** The resource identifier of the coursemap mobile friendly tests. */
    public final static int coursemap_mobile_friendly_tests = 2130837695;

    /** The resource identifier of the coursemap non mobile friendly tests. */
    public final static int coursemap_non_mobile_friendly_tests = 2130837696;

    /** The resource identifier of the coursemap pictures. */
    public final static int coursemap_pictures = 2130837697;

    /** The resource identifier of the coursemap roster. */
    public final static int coursemap_roster = 2130837698;

    /** The resource identifier of the coursemap tasks. */
    public final static int coursemap_tasks = 2130837699;

    /** The resource identifier of the coursemap threads. */
    public final static int coursemap_threads = 2130837700;

    /** The resource identifier of the coursemap video. */
    public final static int coursemap_video = 2130837701;

    /** The resource identifier of the courses default. */
    public final static int courses_default = 2130837702;

    /** The resource identifier of the courses orgs default. */
    public final static int courses_orgs_default = 2130837703;

    /** The resource identifier of the courses orgs favorite button. */
    public final static int courses_orgs_favorite_button = 2130837704;

    /** The resource identifier of the courses orgs favorite button selected. */
    public final static int courses_orgs_favorite_button_selected = 2130837705;

    /** The resource identifier of the courses orgs highlighted. */
    public final static int courses_orgs_highlighted = 2130837706;

    /** The resource identifier of the courses orgs selected. */
    public final static int courses_orgs_selected = 2130837707;

    /** The resource identifier of the courses selected. */
    public final static int courses_selected = 2130837708;

    /** The resource identifier of the dashboard notification. */
    public final static int dashboard_notification = 2130837709;

    /** The resource identifier of the dashboard row odd. */
    public final static int dashboard_row_odd = 2130837710;

    /** The resource identifier of the day background. */
    public final static int day_background = 2130837711;

    /** The resource identifier of the day background selected. */
    public final static int day_background_selected = 2130837712;

    /** The resource identifier of the detail view author icon. */
    public final static int detail_view_author_icon = 2130837713;

    /** The resource identifier of the detail view favorites icon. */
    public final static int detail_view_favorites_icon = 2130837714;

    /** The resource identifier of the detail view post date icon. */
    public final static int detail_view_post_date_icon = 2130837715;

    /** The resource identifier of the detail view provider icon. */
    public final static int detail_view_provider_icon = 2130837716;

    /** The resource identifier of the detail view upload age icon. */
    public final static int detail_view_upload_age_icon = 2130837717;

    /** The resource identifier of the detail view views icon. */
    public final static int detail_view_views_icon = 2130837718;

    /** The resource identifier of the dialog login logout. */
    public final static int dialog_login_logout = 2130837719;

    /** The resource identifier of the dialog separator. */
    public final static int dialog_separator = 2130837720;

    /** The resource identifier of the discussions background. */
    public final static int discussions_background = 2130837721;

    /** The resource identifier of the discussions bubble child read. */
    public final static int discussions_bubble_child_read = 2130837722;

    /** The resource identifier of the discussions bubble child read highlighted. */
    public final static int discussions_bubble_child_read_highlighted = 2130837723;

    /** The resource identifier of the discussions bubble child read selected. */
    public final static int discussions_bubble_child_read_selected = 2130837724;

    /** The resource identifier of the discussions bubble child unread. */
    public final static int discussions_bubble_child_unread = 2130837725;

    /** The resource identifier of the discussions bubble child unread highlighted. */
    public final static int discussions_bubble_child_unread_highlighted = 2130837726;

    /** The resource identifier of the discussions bubble child unread selected. */
    public final static int discussions_bubble_child_unread_selected = 2130837727;

    /** The resource identifier of the discussions bubble parent. */
    public final static int discussions_bubble_parent = 2130837728;

    /** The resource identifier of the discussions bubble parent highlighted. */
    public final static int discussions_bubble_parent_highlighted = 2130837729;

    /** The resource identifier of the discussions bubble parent selected. */
    public final static int discussions_bubble_parent_selected = 2130837730;

    /** The resource identifier of the drag list item. */
    public final static int drag_list_item = 2130837731;

    /** The resource identifier of the drag list item longpress. */
    public final static int drag_list_item_longpress = 2130837732;

    /** The resource identifier of the drag list item normal. */
    public final static int drag_list_item_normal = 2130837733;

    /** The resource identifier of the drag list item pressed. */
    public final static int drag_list_item_pressed = 2130837734;

    /** The resource identifier of the drag list item selected. */
    public final static int drag_list_item_selected = 2130837735;

    /** The resource identifier of the drag list item title. */
    public final static int drag_list_item_title = 2130837736;

    /** The resource identifier of the drag list selector background. */
    public final static int drag_list_selector_background = 2130837737;

    /** The resource identifier of the drag list selector background transition. */
    public final static int drag_list_selector_background_transition = 2130837738;

    /** The resource identifier of the dropbox. */
    public final static int dropbox = 2130837739;

    /** The resource identifier of the empty. */
    public final static int empty = 2130837740;

    /** The resource identifier of the exit. */
    public final static int exit = 2130837741;

    /** The resource identifier of the expander group. */
    public final static int expander_group = 2130837742;

    /** The resource identifier of the expander ic maximized. */
    public final static int expander_ic_maximized = 2130837743;

    /** The resource identifier of the expander ic minimized. */
    public final static int expander_ic_minimized = 2130837744;

    /** The resource identifier of the fake native tab. */
    public final static int fake_native_tab = 2130837745;

    /** The resource identifier of the finish default. */
    public final static int finish_default = 2130837746;

    /** The resource identifier of the finish pressed. */
    public final static int finish_pressed = 2130837747;

    /** The resource identifier of the flag. */
    public final static int flag = 2130837748;

    /** The resource identifier of the gray progress bar. */
    public final static int gray_progress_bar = 2130837749;

    /** The resource identifier of the group list icon. */
    public final static int group_list_icon = 2130837750;

    /** The resource identifier of the header. */
    public final static int header = 2130837751;

    /** The resource identifier of the header gradient. */
    public final static int header_gradient = 2130837752;

    /** The resource identifier of the header gradient transparent. */
    public final static int header_gradient_transparent = 2130837753;

    /** The resource identifier of the help button default. */
    public final static int help_button_default = 2130837754;

    /** The resource identifier of the help button selected. */
    public final static int help_button_selected = 2130837755;

    /** The resource identifier of the help button selector. */
    public final static int help_button_selector = 2130837756;

    /** The resource identifier of the hot spot pin. */
    public final static int hot_spot_pin = 2130837757;

    /** The resource identifier of the ic btn search. */
    public final static int ic_btn_search = 2130837758;

    /** The resource identifier of the icon. */
    public final static int icon = 2130837759;

    /** The resource identifier of the ivc about logo. */
    public final static int ivc_about_logo = 2130837760;

    /** The resource identifier of the ivc springboard background logo. */
    public final static int ivc_springboard_background_logo = 2130837761;

    /** The resource identifier of the ivc springboard bg color. */
    public final static int ivc_springboard_bg_color = 2130837762;

    /** The resource identifier of the journals. */
    public final static int journals = 2130837763;

    /** The resource identifier of the journals comments. */
    public final static int journals_comments = 2130837764;

    /** The resource identifier of the journals selector. */
    public final static int journals_selector = 2130837765;

    /** The resource identifier of the list cell default. */
    public final static int list_cell_default = 2130837766;

    /** The resource identifier of the list cell highlighted. */
    public final static int list_cell_highlighted = 2130837767;

    /** The resource identifier of the list cell selected. */
    public final static int list_cell_selected = 2130837768;

    /** The resource identifier of the list separator. */
    public final static int list_separator = 2130837769;

    /** The resource identifier of the list separator courses orgs. */
    public final static int list_separator_courses_orgs = 2130837770;

    /** The resource identifier of the list separator single gray line. */
    public final static int list_separator_single_gray_line = 2130837771;

    /** The resource identifier of the list separator transparent. */
    public final static int list_separator_transparent = 2130837772;

    /** The resource identifier of the list state selector blue. */
    public final static int list_state_selector_blue = 2130837773;

    /** The resource identifier of the loading springboard bg color. */
    public final static int loading_springboard_bg_color = 2130837774;

    /** The resource identifier of the loading springboard bg logo. */
    public final static int loading_springboard_bg_logo = 2130837775;

    /** The resource identifier of the local. */
    public final static int local = 2130837776;

    /** The resource identifier of the maps. */
    public final static int maps = 2130837777;

    /** The resource identifier of the media pause. */
    public final static int media_pause = 2130837778;

    /** The resource identifier of the media pause disabled. */
    public final static int media_pause_disabled = 2130837779;

    /** The resource identifier of the media pause enabled. */
    public final static int media_pause_enabled = 2130837780;

    /** The resource identifier of the media play. */
    public final static int media_play = 2130837781;

    /** The resource identifier of the media play disabled. */
    public final static int media_play_disabled = 2130837782;

    /** The resource identifier of the media play enabled. */
    public final static int media_play_enabled = 2130837783;

    /** The resource identifier of the menu add announcement. */
    public final static int menu_add_announcement = 2130837784;

    /** The resource identifier of the menu add comment. */
    public final static int menu_add_comment = 2130837785;

    /** The resource identifier of the menu add content. */
    public final static int menu_add_content = 2130837786;

    /** The resource identifier of the menu add existing contact. */
    public final static int menu_add_existing_contact = 2130837787;

    /** The resource identifier of the menu add post. */
    public final static int menu_add_post = 2130837788;

    /** The resource identifier of the menu add thread. */
    public final static int menu_add_thread = 2130837789;

    /** The resource identifier of the menu add to bookmarks. */
    public final static int menu_add_to_bookmarks = 2130837790;

    /** The resource identifier of the menu add to favorites. */
    public final static int menu_add_to_favorites = 2130837791;

    /** The resource identifier of the menu browser. */
    public final static int menu_browser = 2130837792;

    /** The resource identifier of the menu clear history. */
    public final static int menu_clear_history = 2130837793;

    /** The resource identifier of the menu clear most recent. */
    public final static int menu_clear_most_recent = 2130837794;

    /** The resource identifier of the menu create new contact. */
    public final static int menu_create_new_contact = 2130837795;

    /** The resource identifier of the menu dashboard. */
    public final static int menu_dashboard = 2130837796;

    /** The resource identifier of the menu downloads. */
    public final static int menu_downloads = 2130837797;

    /** The resource identifier of the menu gridview. */
    public final static int menu_gridview = 2130837798;

    /** The resource identifier of the menu help. */
    public final static int menu_help = 2130837799;

    /** The resource identifier of the menu listview. */
    public final static int menu_listview = 2130837800;

    /** The resource identifier of the menu logout. */
    public final static int menu_logout = 2130837801;

    /** The resource identifier of the menu refresh. */
    public final static int menu_refresh = 2130837802;

    /** The resource identifier of the menu remove. */
    public final static int menu_remove = 2130837803;

    /** The resource identifier of the menu remove from bookmarks. */
    public final static int menu_remove_from_bookmarks = 2130837804;

    /** The resource identifier of the menu remove from favorites. */
    public final static int menu_remove_from_favorites = 2130837805;

    /** The resource identifier of the menu reply post. */
    public final static int menu_reply_post = 2130837806;

    /** The resource identifier of the menu search. */
    public final static int menu_search = 2130837807;

    /** The resource identifier of the menu settings. */
    public final static int menu_settings = 2130837808;

    /** The resource identifier of the menu sort by course. */
    public final static int menu_sort_by_course = 2130837809;

    /** The resource identifier of the menu sort by date. */
    public final static int menu_sort_by_date = 2130837810;

    /** The resource identifier of the menu sort by type. */
    public final static int menu_sort_by_type = 2130837811;

    /** The resource identifier of the n article image overlay. */
    public final static int n_article_image_overlay = 2130837812;

    /** The resource identifier of the n article image overlay pressed. */
    public final static int n_article_image_overlay_pressed = 2130837813;

    /** The resource identifier of the n article image overlay selector. */
    public final static int n_article_image_overlay_selector = 2130837814;

    /** The resource identifier of the n categories tab icon. */
    public final static int n_categories_tab_icon = 2130837815;

    /** The resource identifier of the noimage. */
    public final static int noimage = 2130837816;

    /** The resource identifier of the nonstretch tc badge. */
    public final static int nonstretch_tc_badge = 2130837817;

    /** The resource identifier of the nonstretch tc badge whiteborder. */
    public final static int nonstretch_tc_badge_whiteborder = 2130837818;

    /** The resource identifier of the notification settings check mark checked. */
    public final static int notification_settings_check_mark_checked = 2130837819;

    /** The resource identifier of the notification settings check mark unchecked. */
    public final static int notification_settings_check_mark_unchecked = 2130837820;

    /** The resource identifier of the office detail. */
    public final static int office_detail = 2130837821;

    /** The resource identifier of the office row. */
    public final static int office_row = 2130837822;

    /** The resource identifier of the other. */
    public final static int other = 2130837823;

    /** The resource identifier of the paper clip. */
    public final static int paper_clip = 2130837824;

    /** The resource identifier of the pause icon. */
    public final static int pause_icon = 2130837825;

    /** The resource identifier of the person. */
    public final static int person = 2130837826;

    /** The resource identifier of the person detail. */
    public final static int person_detail = 2130837827;

    /** The resource identifier of the person icon. */
    public final static int person_icon = 2130837828;

    /** The resource identifier of the person row. */
    public final static int person_row = 2130837829;

    /** The resource identifier of the pick photo. */
    public final static int pick_photo = 2130837830;

    /** The resource identifier of the play. */
    public final static int play = 2130837831;

    /** The resource identifier of the play icon. */
    public final static int play_icon = 2130837832;

    /** The resource identifier of the play pressed. */
    public final static int play_pressed = 2130837833;

    /** The resource identifier of the play selector. */
    public final static int play_selector = 2130837834;

    /** The resource identifier of the player pause selector. */
    public final static int player_pause_selector = 2130837835;

    /** The resource identifier of the player play selector. */
    public final static int player_play_selector = 2130837836;

    /** The resource identifier of the postit blue. */
    public final static int postit_blue = 2130837837;

    /** The resource identifier of the postit blue highlighted. */
    public final static int postit_blue_highlighted = 2130837838;

    /** The resource identifier of the postit blue selected. */
    public final static int postit_blue_selected = 2130837839;

    /** The resource identifier of the postit green. */
    public final static int postit_green = 2130837840;

    /** The resource identifier of the postit green highlighted. */
    public final static int postit_green_highlighted = 2130837841;

    /** The resource identifier of the postit green selected. */
    public final static int postit_green_selected = 2130837842;

    /** The resource identifier of the postit pin. */
    public final static int postit_pin = 2130837843;

    /** The resource identifier of the postit yellow. */
    public final static int postit_yellow = 2130837844;

    /** The resource identifier of the postit yellow highlighted. */
    public final static int postit_yellow_highlighted = 2130837845;

    /** The resource identifier of the postit yellow selected. */
    public final static int postit_yellow_selected = 2130837846;

    /** The resource identifier of the posts read. */
    public final static int posts_read = 2130837847;

    /** The resource identifier of the posts unread. */
    public final static int posts_unread = 2130837848;

    /** The resource identifier of the powered-by brand badge. */
    public final static int powered_by_blackboard = 2130837849;

    /** The resource identifier of the powered-by brand badge selected. */
    public final static int powered_by_blackboard_selected = 2130837850;

    /** The resource identifier of the powered-by brand badge unselected. */
    public final static int powered_by_blackboard_unselected = 2130837851;

    /** The resource identifier of the question answered. */
    public final static int question_answered = 2130837852;

    /** The resource identifier of the question text background. */
    public final static int question_text_background = 2130837853;

    /** The resource identifier of the question unanswered. */
    public final static int question_unanswered = 2130837854;

    /** The resource identifier of the ratingstars0. */
    public final static int ratingstars0 = 2130837855;

    /** The resource identifier of the ratingstars1. */
    public final static int ratingstars1 = 2130837856;

    /** The resource identifier of the ratingstars1half. */
    public final static int ratingstars1half = 2130837857;

    /** The resource identifier of the ratingstars2. */
    public final static int ratingstars2 = 2130837858;

    /** The resource identifier of the ratingstars2half. */
    public final static int ratingstars2half = 2130837859;

    /** The resource identifier of the ratingstars3. */
    public final static int ratingstars3 = 2130837860;

    /** The resource identifier of the ratingstars3half. */
    public final static int ratingstars3half = 2130837861;

    /** The resource identifier of the ratingstars4. */
    public final static int ratingstars4 = 2130837862;

    /** The resource identifier of the ratingstars4half. */
    public final static int ratingstars4half = 2130837863;

    /** The resource identifier of the ratingstars5. */
    public final static int ratingstars5 = 2130837864;

    /** The resource identifier of the sb athletics. */
    public final static int sb_athletics = 2130837865;

    /** The resource identifier of the sb athletics pressed. */
    public final static int sb_athletics_pressed = 2130837866;

    /** The resource identifier of the sb athletics selector. */
    public final static int sb_athletics_selector = 2130837867;

    /** The resource identifier of the sb bills. */
    public final static int sb_bills = 2130837868;

    /** The resource identifier of the sb bills pressed. */
    public final static int sb_bills_pressed = 2130837869;

    /** The resource identifier of the sb bills selector. */
    public final static int sb_bills_selector = 2130837870;

    /** The resource identifier of the sb courses. */
    public final static int sb_courses = 2130837871;

    /** The resource identifier of the sb courses pressed. */
    public final static int sb_courses_pressed = 2130837872;

    /** The resource identifier of the sb courses selector. */
    public final static int sb_courses_selector = 2130837873;

    /** The resource identifier of the sb directory. */
    public final static int sb_directory = 2130837874;

    /** The resource identifier of the sb directory pressed. */
    public final static int sb_directory_pressed = 2130837875;

    /** The resource identifier of the sb directory selector. */
    public final static int sb_directory_selector = 2130837876;

    /** The resource identifier of the sb emergency. */
    public final static int sb_emergency = 2130837877;

    /** The resource identifier of the sb emergency pressed. */
    public final static int sb_emergency_pressed = 2130837878;

    /** The resource identifier of the sb emergency selector. */
    public final static int sb_emergency_selector = 2130837879;

    /** The resource identifier of the sb events. */
    public final static int sb_events = 2130837880;

    /** The resource identifier of the sb events pressed. */
    public final static int sb_events_pressed = 2130837881;

    /** The resource identifier of the sb events selector. */
    public final static int sb_events_selector = 2130837882;

    /** The resource identifier of the sb learn. */
    public final static int sb_learn = 2130837883;

    /** The resource identifier of the sb learn pressed. */
    public final static int sb_learn_pressed = 2130837884;

    /** The resource identifier of the sb learn selector. */
    public final static int sb_learn_selector = 2130837885;

    /** The resource identifier of the sb library. */
    public final static int sb_library = 2130837886;

    /** The resource identifier of the sb library pressed. */
    public final static int sb_library_pressed = 2130837887;

    /** The resource identifier of the sb library selector. */
    public final static int sb_library_selector = 2130837888;

    /** The resource identifier of the sb links. */
    public final static int sb_links = 2130837889;

    /** The resource identifier of the sb maps. */
    public final static int sb_maps = 2130837890;

    /** The resource identifier of the sb maps pressed. */
    public final static int sb_maps_pressed = 2130837891;

    /** The resource identifier of the sb maps selector. */
    public final static int sb_maps_selector = 2130837892;

    /** The resource identifier of the sb my site. */
    public final static int sb_my_site = 2130837893;

    /** The resource identifier of the sb news. */
    public final static int sb_news = 2130837894;

    /** The resource identifier of the sb news pressed. */
    public final static int sb_news_pressed = 2130837895;

    /** The resource identifier of the sb news selector. */
    public final static int sb_news_selector = 2130837896;

    /** The resource identifier of the sb photos. */
    public final static int sb_photos = 2130837897;

    /** The resource identifier of the sb photos pressed. */
    public final static int sb_photos_pressed = 2130837898;

    /** The resource identifier of the sb photos selector. */
    public final static int sb_photos_selector = 2130837899;

    /** The resource identifier of the sb places. */
    public final static int sb_places = 2130837900;

    /** The resource identifier of the sb places pressed. */
    public final static int sb_places_pressed = 2130837901;

    /** The resource identifier of the sb places selector. */
    public final static int sb_places_selector = 2130837902;

    /** The resource identifier of the sb tours. */
    public final static int sb_tours = 2130837903;

    /** The resource identifier of the sb tours pressed. */
    public final static int sb_tours_pressed = 2130837904;

    /** The resource identifier of the sb tours selector. */
    public final static int sb_tours_selector = 2130837905;

    /** The resource identifier of the sb transit. */
    public final static int sb_transit = 2130837906;

    /** The resource identifier of the sb transit pressed. */
    public final static int sb_transit_pressed = 2130837907;

    /** The resource identifier of the sb transit selector. */
    public final static int sb_transit_selector = 2130837908;

    /** The resource identifier of the sb transparent layer. */
    public final static int sb_transparent_layer = 2130837909;

    /** The resource identifier of the sb tube. */
    public final static int sb_tube = 2130837910;

    /** The resource identifier of the sb tube pressed. */
    public final static int sb_tube_pressed = 2130837911;

    /** The resource identifier of the sb tube selector. */
    public final static int sb_tube_selector = 2130837912;

    /** The resource identifier of the sc about logo. */
    public final static int sc_about_logo = 2130837913;

    /** The resource identifier of the sc springboard bg color. */
    public final static int sc_springboard_bg_color = 2130837914;

    /** The resource identifier of the sc widget row activity background. */
    public final static int sc_widget_row_activity_background = 2130837915;

    /** The resource identifier of the sc widget row background. */
    public final static int sc_widget_row_background = 2130837916;

    /** The resource identifier of the sc widget rss medium background. */
    public final static int sc_widget_rss_medium_background = 2130837917;

    /** The resource identifier of the segmentedbutton left default. */
    public final static int segmentedbutton_left_default = 2130837918;

    /** The resource identifier of the segmentedbutton left pressed. */
    public final static int segmentedbutton_left_pressed = 2130837919;

    /** The resource identifier of the segmentedbutton middle default. */
    public final static int segmentedbutton_middle_default = 2130837920;

    /** The resource identifier of the segmentedbutton middle pressed. */
    public final static int segmentedbutton_middle_pressed = 2130837921;

    /** The resource identifier of the segmentedbutton right default. */
    public final static int segmentedbutton_right_default = 2130837922;

    /** The resource identifier of the segmentedbutton right pressed. */
    public final static int segmentedbutton_right_pressed = 2130837923;

    /** The resource identifier of the selected item check. */
    public final static int selected_item_check = 2130837924;

    /** The resource identifier of the selector about link background. */
    public final static int selector_about_link_background = 2130837925;

    /** The resource identifier of the selector announcements body. */
    public final static int selector_announcements_body = 2130837926;

    /** The resource identifier of the selector announcements header. */
    public final static int selector_announcements_header = 2130837927;

    /** The resource identifier of the selector arrow clickable courses. */
    public final static int selector_arrow_clickable_courses = 2130837928;

    /** The resource identifier of the selector arrow left. */
    public final static int selector_arrow_left = 2130837929;

    /** The resource identifier of the selector arrow nonclickable courses. */
    public final static int selector_arrow_nonclickable_courses = 2130837930;

    /** The resource identifier of the selector arrow right. */
    public final static int selector_arrow_right = 2130837931;

    /** The resource identifier of the selector assessment options. */
    public final static int selector_assessment_options = 2130837932;

    /** The resource identifier of the selector blogs entries. */
    public final static int selector_blogs_entries = 2130837933;

    /** The resource identifier of the selector blogs list. */
    public final static int selector_blogs_list = 2130837934;

    /** The resource identifier of the selector button. */
    public final static int selector_button = 2130837935;

    /** The resource identifier of the selector button blue. */
    public final static int selector_button_blue = 2130837936;

    /** The resource identifier of the selector button info. */
    public final static int selector_button_info = 2130837937;

    /** The resource identifier of the selector button rectangle. */
    public final static int selector_button_rectangle = 2130837938;

    /** The resource identifier of the selector courses orgs. */
    public final static int selector_courses_orgs = 2130837939;

    /** The resource identifier of the selector discussions bubble child read. */
    public final static int selector_discussions_bubble_child_read = 2130837940;

    /** The resource identifier of the selector discussions bubble child unread. */
    public final static int selector_discussions_bubble_child_unread = 2130837941;

    /** The resource identifier of the selector discussions bubble parent. */
    public final static int selector_discussions_bubble_parent = 2130837942;

    /** The resource identifier of the selector finish. */
    public final static int selector_finish = 2130837943;

    /** The resource identifier of the selector list cell. */
    public final static int selector_list_cell = 2130837944;

    /** The resource identifier of the selector list cell clickable courses. */
    public final static int selector_list_cell_clickable_courses = 2130837945;

    /** The resource identifier of the selector list cell nonclickable courses. */
    public final static int selector_list_cell_nonclickable_courses = 2130837946;

    /** The resource identifier of the selector notification settings check mark. */
    public final static int selector_notification_settings_check_mark = 2130837947;

    /** The resource identifier of the selector segmented button left. */
    public final static int selector_segmented_button_left = 2130837948;

    /** The resource identifier of the selector segmented button middle. */
    public final static int selector_segmented_button_middle = 2130837949;

    /** The resource identifier of the selector segmented button right. */
    public final static int selector_segmented_button_right = 2130837950;

    /** The resource identifier of the spinner black. */
    public final static int spinner_black = 2130837951;

    /** The resource identifier of the spinner white. */
    public final static int spinner_white = 2130837952;

    /** The resource identifier of the springboard bg color. */
    public final static int springboard_bg_color = 2130837953;

    /** The resource identifier of the spyglass. */
    public final static int spyglass = 2130837954;

    /** The resource identifier of the stat sys download anim0. */
    public final static int stat_sys_download_anim0 = 2130837955;

    /** The resource identifier of the stat sys warning. */
    public final static int stat_sys_warning = 2130837956;

    /** The resource identifier of the std arrow. */
    public final static int std_arrow = 2130837957;

    /** The resource identifier of the std cell. */
    public final static int std_cell = 2130837958;

    /** The resource identifier of the std cell highlighted. */
    public final static int std_cell_highlighted = 2130837959;

    /** The resource identifier of the std cell selected. */
    public final static int std_cell_selected = 2130837960;

    /** The resource identifier of the tab bookmarks default. */
    public final static int tab_bookmarks_default = 2130837961;

    /** The resource identifier of the tab bookmarks selected. */
    public final static int tab_bookmarks_selected = 2130837962;

    /** The resource identifier of the tab browse default. */
    public final static int tab_browse_default = 2130837963;

    /** The resource identifier of the tab browse selected. */
    public final static int tab_browse_selected = 2130837964;

    /** The resource identifier of the tab coursemap default. */
    public final static int tab_coursemap_default = 2130837965;

    /** The resource identifier of the tab coursemap selected. */
    public final static int tab_coursemap_selected = 2130837966;

    /** The resource identifier of the tab courses default. */
    public final static int tab_courses_default = 2130837967;

    /** The resource identifier of the tab courses selected. */
    public final static int tab_courses_selected = 2130837968;

    /** The resource identifier of the tab favorites default. */
    public final static int tab_favorites_default = 2130837969;

    /** The resource identifier of the tab favorites selected. */
    public final static int tab_favorites_selected = 2130837970;

    /** The resource identifier of the tab focus. */
    public final static int tab_focus = 2130837971;

    /** The resource identifier of the tab general default. */
    public final static int tab_general_default = 2130837972;

    /** The resource identifier of the tab general selected. */
    public final static int tab_general_selected = 2130837973;

    /** The resource identifier of the tab help default. */
    public final static int tab_help_default = 2130837974;

    /** The resource identifier of the tab help selected. */
    public final static int tab_help_selected = 2130837975;

    /** The resource identifier of the tab history default. */
    public final static int tab_history_default = 2130837976;

    /** The resource identifier of the tab history selected. */
    public final static int tab_history_selected = 2130837977;

    /** The resource identifier of the tab info default. */
    public final static int tab_info_default = 2130837978;

    /** The resource identifier of the tab info selected. */
    public final static int tab_info_selected = 2130837979;

    /** The resource identifier of the tab most recent default. */
    public final static int tab_most_recent_default = 2130837980;

    /** The resource identifier of the tab most recent selected. */
    public final static int tab_most_recent_selected = 2130837981;

    /** The resource identifier of the tab mostrecent default. */
    public final static int tab_mostrecent_default = 2130837982;

    /** The resource identifier of the tab mostrecent selected. */
    public final static int tab_mostrecent_selected = 2130837983;

    /** The resource identifier of the tab notifications default. */
    public final static int tab_notifications_default = 2130837984;

    /** The resource identifier of the tab notifications selected. */
    public final static int tab_notifications_selected = 2130837985;

    /** The resource identifier of the tab orgs default. */
    public final static int tab_orgs_default = 2130837986;

    /** The resource identifier of the tab orgs selected. */
    public final static int tab_orgs_selected = 2130837987;

    /** The resource identifier of the tab press. */
    public final static int tab_press = 2130837988;

    /** The resource identifier of the tab search default. */
    public final static int tab_search_default = 2130837989;

    /** The resource identifier of the tab search selected. */
    public final static int tab_search_selected = 2130837990;

    /** The resource identifier of the tab selected. */
    public final static int tab_selected = 2130837991;

    /** The resource identifier of the tab selector bookmarks. */
    public final static int tab_selector_bookmarks = 2130837992;

    /** The resource identifier of the tab selector browse. */
    public final static int tab_selector_browse = 2130837993;

    /** The resource identifier of the tab selector coursemap. */
    public final static int tab_selector_coursemap = 2130837994;

    /** The resource identifier of the tab selector courses. */
    public final static int tab_selector_courses = 2130837995;

    /** The resource identifier of the tab selector favorites. */
    public final static int tab_selector_favorites = 2130837996;

    /** The resource identifier of the tab selector general. */
    public final static int tab_selector_general = 2130837997;

    /** The resource identifier of the tab selector group tools. */
    public final static int tab_selector_group_tools = 2130837998;

    /** The resource identifier of the tab selector help. */
    public final static int tab_selector_help = 2130837999;

    /** The resource identifier of the tab selector history. */
    public final static int tab_selector_history = 2130838000;

    /** The resource identifier of the tab selector info. */
    public final static int tab_selector_info = 2130838001;

    /** The resource identifier of the tab selector most recent. */
    public final static int tab_selector_most_recent = 2130838002;

    /** The resource identifier of the tab selector mostrecent. */
    public final static int tab_selector_mostrecent = 2130838003;

    /** The resource identifier of the tab selector notifications. */
    public final static int tab_selector_notifications = 2130838004;

    /** The resource identifier of the tab selector orgs. */
    public final static int tab_selector_orgs = 2130838005;

    /** The resource identifier of the tab selector search. */
    public final static int tab_selector_search = 2130838006;

    /** The resource identifier of the tab selector tips. */
    public final static int tab_selector_tips = 2130838007;

    /** The resource identifier of the tab tips default. */
    public final static int tab_tips_default = 2130838008;

    /** The resource identifier of the tab tips selected. */
    public final static int tab_tips_selected = 2130838009;

    /** The resource identifier of the tab tools default. */
    public final static int tab_tools_default = 2130838010;

    /** The resource identifier of the tab tools selected. */
    public final static int tab_tools_selected = 2130838011;

    /** The resource identifier of the tab unselected. */
    public final static int tab_unselected = 2130838012;

    /** The resource identifier of the take photo. */
    public final static int take_photo = 2130838013;

    /** The resource identifier of the task completed. */
    public final static int task_completed = 2130838014;

    /** The resource identifier of the task high in progress. */
    public final static int task_high_in_progress = 2130838015;

    /** The resource identifier of the task high not started. */
    public final static int task_high_not_started = 2130838016;

    /** The resource identifier of the task low in progress. */
    public final static int task_low_in_progress = 2130838017;

    /** The resource identifier of the task low not started. */
    public final static int task_low_not_started = 2130838018;

    /** The resource identifier of the task medium in progress. */
    public final static int task_medium_in_progress = 2130838019;

    /** The resource identifier of the task medium not started. */
    public final static int task_medium_not_started = 2130838020;

    /** The resource identifier of the tc badge. */
    public final static int tc_badge = 2130838021;

    /** The resource identifier of the tc badge whiteborder. */
    public final static int tc_badge_whiteborder = 2130838022;

    /** The resource identifier of the thread icon. */
    public final static int thread_icon = 2130838023;

    /** The resource identifier of the toggle grid view icon. */
    public final static int toggle_grid_view_icon = 2130838024;

    /** The resource identifier of the toggle list view icon. */
    public final static int toggle_list_view_icon = 2130838025;

    /** The resource identifier of the upload age cell. */
    public final static int upload_age_cell = 2130838026;

    /** The resource identifier of the video thumbnail overlay. */
    public final static int video_thumbnail_overlay = 2130838027;

    /** The resource identifier of the vpi tab indicator. */
    public final static int vpi__tab_indicator = 2130838028;

    /** The resource identifier of the vpi tab selected focused holo. */
    public final static int vpi__tab_selected_focused_holo = 2130838029;

    /** The resource identifier of the vpi tab selected holo. */
    public final static int vpi__tab_selected_holo = 2130838030;

    /** The resource identifier of the vpi tab selected pressed holo. */
    public final static int vpi__tab_selected_pressed_holo = 2130838031;

    /** The resource identifier of the vpi tab unselected focused holo. */
    public final static int vpi__tab_unselected_focused_holo = 2130838032;

    /** The resource identifier of the vpi tab unselected holo. */
    public final static int vpi__tab_unselected_holo = 2130838033;

    /** The resource identifier of the vpi tab unselected pressed holo. */
    public final static int vpi__tab_unselected_pressed_holo = 2130838034;

    /** The resource identifier of the widget arrow shape. */
    public final static int widget_arrow_shape = 2130838035;

    /** The resource identifier of the widget background. */
    public final static int widget_background = 2130838036;

    /** The resource identifier of the widget courses row icon. */
    public final static int widget_courses_row_icon = 2130838037;

    /** The resource identifier of the widget courses row icon pressed. */
    public final static int widget_courses_row_icon_pressed = 2130838038;

    /** The resource identifier of the widget courses row icon selector. */
    public final static int widget_courses_row_icon_selector = 2130838039;

    /** The resource identifier of the widget directory icon. */
    public final static int widget_directory_icon = 2130838040;

    /** The resource identifier of the widget directory row icon. */
    public final static int widget_directory_row_icon = 2130838041;

    /** The resource identifier of the widget directory row icon pressed. */
    public final static int widget_directory_row_icon_pressed = 2130838042;

    /** The resource identifier of the widget directory row icon selector. */
    public final static int widget_directory_row_icon_selector = 2130838043;

    /** The resource identifier of the widget edittext. */
    public final static int widget_edittext = 2130838044;

    /** The resource identifier of the widget edittext pressed. */
    public final static int widget_edittext_pressed = 2130838045;

    /** The resource identifier of the widget edittext selector. */
    public final static int widget_edittext_selector = 2130838046;

    /** The resource identifier of the widget library row icon. */
    public final static int widget_library_row_icon = 2130838047;

    /** The resource identifier of the widget library row icon pressed. */
    public final static int widget_library_row_icon_pressed = 2130838048;

    /** The resource identifier of the widget library row icon selector. */
    public final static int widget_library_row_icon_selector = 2130838049;

    /** The resource identifier of the widget maps row icon. */
    public final static int widget_maps_row_icon = 2130838050;

    /** The resource identifier of the widget maps row icon pressed. */
    public final static int widget_maps_row_icon_pressed = 2130838051;

    /** The resource identifier of the widget maps row icon selector. */
    public final static int widget_maps_row_icon_selector = 2130838052;

    /** The resource identifier of the widget medium next. */
    public final static int widget_medium_next = 2130838053;

    /** The resource identifier of the widget medium previous. */
    public final static int widget_medium_previous = 2130838054;

    /** The resource identifier of the widget news row icon. */
    public final static int widget_news_row_icon = 2130838055;

    /** The resource identifier of the widget news row icon pressed. */
    public final static int widget_news_row_icon_pressed = 2130838056;

    /** The resource identifier of the widget news row icon selector. */
    public final static int widget_news_row_icon_selector = 2130838057;

    /** The resource identifier of the widget picker background. */
    public final static int widget_picker_background = 2130838058;

    /** The resource identifier of the widget refresh. */
    public final static int widget_refresh = 2130838059;

    /** The resource identifier of the widget refresh pressed. */
    public final static int widget_refresh_pressed = 2130838060;

    /** The resource identifier of the widget refresh selector. */
    public final static int widget_refresh_selector = 2130838061;

    /** The resource identifier of the widget reload. */
    public final static int widget_reload = 2130838062;

    /** The resource identifier of the widget row activity background. */
    public final static int widget_row_activity_background = 2130838063;

    /** The resource identifier of the widget row arrow. */
    public final static int widget_row_arrow = 2130838064;

    /** The resource identifier of the widget row background. */
    public final static int widget_row_background = 2130838065;

    /** The resource identifier of the widget row icon overlay. */
    public final static int widget_row_icon_overlay = 2130838066;

    /** The resource identifier of the widget rss medium background. */
    public final static int widget_rss_medium_background = 2130838067;

    /** The resource identifier of the widget rss medium next. */
    public final static int widget_rss_medium_next = 2130838068;

    /** The resource identifier of the widget rss medium next disabled. */
    public final static int widget_rss_medium_next_disabled = 2130838069;

    /** The resource identifier of the widget rss medium next pressed. */
    public final static int widget_rss_medium_next_pressed = 2130838070;

    /** The resource identifier of the widget rss medium next selector. */
    public final static int widget_rss_medium_next_selector = 2130838071;

    /** The resource identifier of the widget rss medium previous. */
    public final static int widget_rss_medium_previous = 2130838072;

    /** The resource identifier of the widget rss medium previous disabled. */
    public final static int widget_rss_medium_previous_disabled = 2130838073;

    /** The resource identifier of the widget rss medium previous pressed. */
    public final static int widget_rss_medium_previous_pressed = 2130838074;

    /** The resource identifier of the widget rss medium previous selector. */
    public final static int widget_rss_medium_previous_selector = 2130838075;

    /** The resource identifier of the widget rss medium refresh. */
    public final static int widget_rss_medium_refresh = 2130838076;

    /** The resource identifier of the widget rss medium refresh pressed. */
    public final static int widget_rss_medium_refresh_pressed = 2130838077;

    /** The resource identifier of the widget rss medium refresh selector. */
    public final static int widget_rss_medium_refresh_selector = 2130838078;

    /** The resource identifier of the widget search icon. */
    public final static int widget_search_icon = 2130838079;

    /** The resource identifier of the header subtitle darkgray. */
    public final static int header_subtitle_darkgray = 2130838080;

    /** The resource identifier of the see through color. */
    public final static int see_through_color = 2130838081;
}
