/*
 * Maps drawable names to fixed integer ids through 578 public static final int fields. There are
 * no methods, no mutable state and no required call order, so callers simply read a field. Every
 * value is a literal whose high half is 0x7f02. The low half runs without gaps from 0x0000 at the
 * first field to 0x023f at the last, except for two fields with the values 0x0240 and 0x0241,
 * which stand among the others in name order. Because each field is a compile-time constant, Java
 * copies its number into every class that reads it, so callers see a changed value only after they
 * are recompiled.
 */
package com.melnofen.android.ids;

/**
 * Drawable resource ids.
 */
public final class Drawables {
    /**
     * An entry's offset is its value minus 0x7f020000, so this first field is at offset 0. For
     * example, about_unfocused is 0x7f02000a, offset 10, and it is the eleventh field. The rule
     * that source position equals offset holds only down to header_gradient_transparent at
     * 0x7f0200f9. After that point the out-of-run fields shift later entries by one or two lines.
     */
    public static final int about=0x7f020000;
    public static final int about_focused=0x7f020001;
    public static final int about_icon=0x7f020002;
    public static final int about_link_background_default=0x7f020003;
    public static final int about_link_background_highlighted=0x7f020004;
    public static final int about_link_background_selected=0x7f020005;
    public static final int about_logo=0x7f020006;
    public static final int about_section_background=0x7f020007;
    public static final int about_section_background_highlighted=0x7f020008;
    public static final int about_section_background_pressed=0x7f020009;
    public static final int about_unfocused=0x7f02000a;
    /**
     * The abs__ prefixed names fill one contiguous block, from 0x7f02000b here to 0x7f02005f at
     * abs__tab_unselected_pressed_holo. That is 0x5f - 0x0b + 1 = 85 entries. Dark and light
     * variants are not always neighbours. This dark entry is 0x0b and its light counterpart is
     * 0x0d, with the inverse entry at 0x0c between them. Code that finds a light id by adding one
     * to a dark id would therefore land on the wrong name here.
     */
    public static final int abs__ab_bottom_solid_dark_holo=0x7f02000b;
    public static final int abs__ab_bottom_solid_inverse_holo=0x7f02000c;
    public static final int abs__ab_bottom_solid_light_holo=0x7f02000d;
    public static final int abs__ab_bottom_transparent_dark_holo=0x7f02000e;
    public static final int abs__ab_bottom_transparent_light_holo=0x7f02000f;
    public static final int abs__ab_share_pack_holo_dark=0x7f020010;
    public static final int abs__ab_share_pack_holo_light=0x7f020011;
    /**
     * Unlike the bottom trio above, this solid pair has no inverse entry between its members. Dark
     * is 0x12 and light is 0x13, a gap of one, while the bottom pair had a gap of two. The spacing
     * between related names depends only on which other names fall between them alphabetically.
     */
    public static final int abs__ab_solid_dark_holo=0x7f020012;
    public static final int abs__ab_solid_light_holo=0x7f020013;
    public static final int abs__ab_solid_shadow_holo=0x7f020014;
    public static final int abs__ab_stacked_solid_dark_holo=0x7f020015;
    public static final int abs__ab_stacked_solid_light_holo=0x7f020016;
    public static final int abs__ab_stacked_transparent_dark_holo=0x7f020017;
    public static final int abs__ab_stacked_transparent_light_holo=0x7f020018;
    public static final int abs__ab_transparent_dark_holo=0x7f020019;
    public static final int abs__ab_transparent_light_holo=0x7f02001a;
    public static final int abs__activated_background_holo_dark=0x7f02001b;
    public static final int abs__activated_background_holo_light=0x7f02001c;
    /**
     * The done-button entries run from 0x1d to 0x24 in four dark/light pairs. The unqualified pair
     * at 0x21 and 0x22 falls after the focused pair and before the pressed pair, because names
     * sort letter by letter and "holo" sorts after "focused" but before "pressed".
     */
    public static final int abs__btn_cab_done_default_holo_dark=0x7f02001d;
    public static final int abs__btn_cab_done_default_holo_light=0x7f02001e;
    public static final int abs__btn_cab_done_focused_holo_dark=0x7f02001f;
    public static final int abs__btn_cab_done_focused_holo_light=0x7f020020;
    public static final int abs__btn_cab_done_holo_dark=0x7f020021;
    public static final int abs__btn_cab_done_holo_light=0x7f020022;
    public static final int abs__btn_cab_done_pressed_holo_dark=0x7f020023;
    public static final int abs__btn_cab_done_pressed_holo_light=0x7f020024;
    public static final int abs__cab_background_bottom_holo_dark=0x7f020025;
    public static final int abs__cab_background_bottom_holo_light=0x7f020026;
    public static final int abs__cab_background_top_holo_dark=0x7f020027;
    public static final int abs__cab_background_top_holo_light=0x7f020028;
    public static final int abs__dialog_full_holo_dark=0x7f020029;
    public static final int abs__dialog_full_holo_light=0x7f02002a;
    public static final int abs__ic_ab_back_holo_dark=0x7f02002b;
    public static final int abs__ic_ab_back_holo_light=0x7f02002c;
    public static final int abs__ic_cab_done_holo_dark=0x7f02002d;
    public static final int abs__ic_cab_done_holo_light=0x7f02002e;
    public static final int abs__ic_menu_moreoverflow_holo_dark=0x7f02002f;
    public static final int abs__ic_menu_moreoverflow_holo_light=0x7f020030;
    public static final int abs__ic_menu_moreoverflow_normal_holo_dark=0x7f020031;
    public static final int abs__ic_menu_moreoverflow_normal_holo_light=0x7f020032;
    public static final int abs__ic_menu_share_holo_dark=0x7f020033;
    public static final int abs__ic_menu_share_holo_light=0x7f020034;
    public static final int abs__item_background_holo_dark=0x7f020035;
    public static final int abs__item_background_holo_light=0x7f020036;
    public static final int abs__list_activated_holo=0x7f020037;
    public static final int abs__list_divider_holo_dark=0x7f020038;
    public static final int abs__list_divider_holo_light=0x7f020039;
    public static final int abs__list_focused_holo=0x7f02003a;
    public static final int abs__list_longpressed_holo=0x7f02003b;
    public static final int abs__list_pressed_holo_dark=0x7f02003c;
    public static final int abs__list_pressed_holo_light=0x7f02003d;
    /**
     * These two names are the longest in the abs__ block, but length plays no part in the
     * numbering. They take 0x3e and 0x3f simply because "background_transition" sorts before
     * "disabled" in the next two entries.
     */
    public static final int abs__list_selector_background_transition_holo_dark=0x7f02003e;
    public static final int abs__list_selector_background_transition_holo_light=0x7f02003f;
    public static final int abs__list_selector_disabled_holo_dark=0x7f020040;
    public static final int abs__list_selector_disabled_holo_light=0x7f020041;
    public static final int abs__list_selector_holo_dark=0x7f020042;
    public static final int abs__list_selector_holo_light=0x7f020043;
    public static final int abs__menu_dropdown_panel_holo_dark=0x7f020044;
    public static final int abs__menu_dropdown_panel_holo_light=0x7f020045;
    public static final int abs__progress_bg_holo_dark=0x7f020046;
    public static final int abs__progress_bg_holo_light=0x7f020047;
    public static final int abs__progress_horizontal_holo_dark=0x7f020048;
    public static final int abs__progress_horizontal_holo_light=0x7f020049;
    public static final int abs__progress_medium_holo=0x7f02004a;
    public static final int abs__progress_primary_holo_dark=0x7f02004b;
    public static final int abs__progress_primary_holo_light=0x7f02004c;
    public static final int abs__progress_secondary_holo_dark=0x7f02004d;
    public static final int abs__progress_secondary_holo_light=0x7f02004e;
    /**
     * The number inside this name is part of the name only and has no link to the id. This entry
     * is 0x4f, and its outer counterpart follows at 0x50.
     */
    public static final int abs__spinner_48_inner_holo=0x7f02004f;
    public static final int abs__spinner_48_outer_holo=0x7f020050;
    public static final int abs__spinner_ab_default_holo_dark=0x7f020051;
    public static final int abs__spinner_ab_default_holo_light=0x7f020052;
    public static final int abs__spinner_ab_disabled_holo_dark=0x7f020053;
    public static final int abs__spinner_ab_disabled_holo_light=0x7f020054;
    public static final int abs__spinner_ab_focused_holo_dark=0x7f020055;
    public static final int abs__spinner_ab_focused_holo_light=0x7f020056;
    public static final int abs__spinner_ab_holo_dark=0x7f020057;
    public static final int abs__spinner_ab_holo_light=0x7f020058;
    public static final int abs__spinner_ab_pressed_holo_dark=0x7f020059;
    public static final int abs__spinner_ab_pressed_holo_light=0x7f02005a;
    public static final int abs__tab_indicator_ab_holo=0x7f02005b;
    public static final int abs__tab_selected_focused_holo=0x7f02005c;
    public static final int abs__tab_selected_holo=0x7f02005d;
    public static final int abs__tab_selected_pressed_holo=0x7f02005e;
    public static final int abs__tab_unselected_pressed_holo=0x7f02005f;
    /**
     * Unprefixed names resume here at 0x60, the next offset after the abs__ block ends at 0x5f.
     * The table therefore mixes naming groups without any gap in values. A group can only be told
     * apart by its name, not by a value range reserved for it.
     */
    public static final int add_attachment_selector=0x7f020060;
    /**
     * This name and announcements_body further down are separate fields with separate values,
     * 0x7f020061 and 0x7f020064. They are not interchangeable, and each pressed variant sits one
     * above its own base: 0x62 and 0x65.
     */
    public static final int announcemens_body=0x7f020061;
    public static final int announcemens_body_pressed=0x7f020062;
    public static final int announcements_background=0x7f020063;
    public static final int announcements_body=0x7f020064;
    public static final int announcements_body_pressed=0x7f020065;
    public static final int announcements_header=0x7f020066;
    public static final int announcements_header_pressed=0x7f020067;
    public static final int app_icon=0x7f020068;
    public static final int application_background=0x7f020069;
    /**
     * The arrow entries occupy 0x6a through 0x7c, which is 19 consecutive ids. Where a direction
     * has a default and a pressed form, the pressed value is the default plus one. For example,
     * arrow_down_default is 0x71 and arrow_down_pressed is 0x72. The bare arrow_down at 0x70
     * precedes both because it is a prefix of their names.
     */
    public static final int arrow=0x7f02006a;
    public static final int arrow_content=0x7f02006b;
    public static final int arrow_content_white=0x7f02006c;
    public static final int arrow_course=0x7f02006d;
    public static final int arrow_courses=0x7f02006e;
    public static final int arrow_courses_white=0x7f02006f;
    public static final int arrow_down=0x7f020070;
    public static final int arrow_down_default=0x7f020071;
    public static final int arrow_down_pressed=0x7f020072;
    public static final int arrow_folder=0x7f020073;
    public static final int arrow_gray=0x7f020074;
    public static final int arrow_left_default=0x7f020075;
    public static final int arrow_left_pressed=0x7f020076;
    public static final int arrow_other=0x7f020077;
    public static final int arrow_right_default=0x7f020078;
    public static final int arrow_right_pressed=0x7f020079;
    public static final int arrow_up=0x7f02007a;
    public static final int arrow_up_default=0x7f02007b;
    public static final int arrow_up_pressed=0x7f02007c;
    public static final int attachment=0x7f02007d;
    public static final int audio_icon_player=0x7f02007e;
    public static final int background_courses_orgs=0x7f02007f;
    public static final int background_players=0x7f020080;
    public static final int bblogo=0x7f020081;
    public static final int blackboard=0x7f020082;
    public static final int blackboard_app_icon=0x7f020083;
    public static final int blackboard_logo=0x7f020084;
    public static final int blogs_background=0x7f020085;
    public static final int bubble=0x7f020086;
    public static final int bubble_selected=0x7f020087;
    public static final int bubble_selector=0x7f020088;
    /**
     * Button entries run from 0x89 to 0x92. The blue, info and rectangle families each appear as a
     * default/selected pair one apart, such as 0x89 and 0x8a. The plain default, disabled,
     * highlighted and pressed names interleave with those pairs alphabetically rather than forming
     * a block of their own.
     */
    public static final int button_blue_default=0x7f020089;
    public static final int button_blue_selected=0x7f02008a;
    public static final int button_default=0x7f02008b;
    public static final int button_disabled=0x7f02008c;
    public static final int button_highlighted=0x7f02008d;
    public static final int button_info_default=0x7f02008e;
    public static final int button_info_selected=0x7f02008f;
    public static final int button_pressed=0x7f020090;
    public static final int button_rectangle_default=0x7f020091;
    public static final int button_rectangle_selected=0x7f020092;
    public static final int card_bottom=0x7f020093;
    public static final int card_full=0x7f020094;
    public static final int card_middle=0x7f020095;
    public static final int card_shadow_bottom=0x7f020096;
    public static final int card_shadow_top=0x7f020097;
    public static final int card_top=0x7f020098;
    public static final int category_background=0x7f020099;
    public static final int category_background_selected=0x7f02009a;
    public static final int category_background_selector=0x7f02009b;
    public static final int chalk_list_separator=0x7f02009c;
    public static final int change_campus=0x7f02009d;
    public static final int checkmark=0x7f02009e;
    public static final int checkmark_empty=0x7f02009f;
    public static final int clock=0x7f0200a0;
    public static final int comments_selector=0x7f0200a1;
    public static final int contact_us=0x7f0200a2;
    public static final int content_audio=0x7f0200a3;
    public static final int content_clickable=0x7f0200a4;
    public static final int content_excel=0x7f0200a5;
    public static final int content_folder=0x7f0200a6;
    public static final int content_generic_attachment=0x7f0200a7;
    public static final int content_globe=0x7f0200a8;
    public static final int content_image=0x7f0200a9;
    public static final int content_pdf=0x7f0200aa;
    public static final int content_powerpoint=0x7f0200ab;
    public static final int content_video=0x7f0200ac;
    public static final int content_web=0x7f0200ad;
    public static final int content_web_clickable=0x7f0200ae;
    public static final int content_word=0x7f0200af;
    public static final int course_grades_background=0x7f0200b0;
    public static final int course_grades_item_background=0x7f0200b1;
    /**
     * The coursemap_ names form a contiguous run of 20 ids, from 0xb2 here to 0xc5 at
     * coursemap_video. There are no state variants inside the run, so each name has exactly one
     * id.
     */
    public static final int coursemap_announcements=0x7f0200b2;
    public static final int coursemap_audio=0x7f0200b3;
    public static final int coursemap_blogentries=0x7f0200b4;
    public static final int coursemap_blogs=0x7f0200b5;
    public static final int coursemap_calendar=0x7f0200b6;
    public static final int coursemap_content=0x7f0200b7;
    public static final int coursemap_folder=0x7f0200b8;
    public static final int coursemap_forums=0x7f0200b9;
    public static final int coursemap_grades=0x7f0200ba;
    public static final int coursemap_groups=0x7f0200bb;
    public static final int coursemap_home=0x7f0200bc;
    public static final int coursemap_journals=0x7f0200bd;
    public static final int coursemap_links=0x7f0200be;
    public static final int coursemap_mobile_friendly_tests=0x7f0200bf;
    public static final int coursemap_non_mobile_friendly_tests=0x7f0200c0;
    public static final int coursemap_pictures=0x7f0200c1;
    public static final int coursemap_roster=0x7f0200c2;
    public static final int coursemap_tasks=0x7f0200c3;
    public static final int coursemap_threads=0x7f0200c4;
    public static final int coursemap_video=0x7f0200c5;
    public static final int courses_default=0x7f0200c6;
    public static final int courses_orgs_default=0x7f0200c7;
    public static final int courses_orgs_favorite_button=0x7f0200c8;
    public static final int courses_orgs_favorite_button_selected=0x7f0200c9;
    public static final int courses_orgs_highlighted=0x7f0200ca;
    public static final int courses_orgs_selected=0x7f0200cb;
    public static final int courses_selected=0x7f0200cc;
    public static final int dashboard_notification=0x7f0200cd;
    public static final int dashboard_row_odd=0x7f0200ce;
    public static final int day_background=0x7f0200cf;
    public static final int day_background_selected=0x7f0200d0;
    public static final int detail_view_author_icon=0x7f0200d1;
    public static final int detail_view_favorites_icon=0x7f0200d2;
    public static final int detail_view_post_date_icon=0x7f0200d3;
    public static final int detail_view_provider_icon=0x7f0200d4;
    public static final int detail_view_upload_age_icon=0x7f0200d5;
    public static final int detail_view_views_icon=0x7f0200d6;
    public static final int dialog_login_logout=0x7f0200d7;
    public static final int dialog_separator=0x7f0200d8;
    public static final int discussions_background=0x7f0200d9;
    /**
     * The nine discussion-bubble entries, from 0xda to 0xe2, fall into three groups of three, each
     * ordered plain, highlighted, selected. Within this block an id can be worked out as 0xda + 3
     * × group + state, counting child_read as 0, child_unread as 1, parent as 2 and the states
     * from 0. For example, child_unread_selected is 0xda + 3 + 2 = 0xdf. This is a consequence of
     * sorting, not a rule that later entries are bound to.
     */
    public static final int discussions_bubble_child_read=0x7f0200da;
    public static final int discussions_bubble_child_read_highlighted=0x7f0200db;
    public static final int discussions_bubble_child_read_selected=0x7f0200dc;
    public static final int discussions_bubble_child_unread=0x7f0200dd;
    public static final int discussions_bubble_child_unread_highlighted=0x7f0200de;
    public static final int discussions_bubble_child_unread_selected=0x7f0200df;
    public static final int discussions_bubble_parent=0x7f0200e0;
    public static final int discussions_bubble_parent_highlighted=0x7f0200e1;
    public static final int discussions_bubble_parent_selected=0x7f0200e2;
    /**
     * Drag-list entries take 0xe3 through 0xea. The shared stem sorts first at 0xe3, and the two
     * selector_background names take the last two values.
     */
    public static final int drag_list_item=0x7f0200e3;
    public static final int drag_list_item_longpress=0x7f0200e4;
    public static final int drag_list_item_normal=0x7f0200e5;
    public static final int drag_list_item_pressed=0x7f0200e6;
    public static final int drag_list_item_selected=0x7f0200e7;
    public static final int drag_list_item_title=0x7f0200e8;
    public static final int drag_list_selector_background=0x7f0200e9;
    public static final int drag_list_selector_background_transition=0x7f0200ea;
    public static final int dropbox=0x7f0200eb;
    public static final int empty=0x7f0200ec;
    public static final int exit=0x7f0200ed;
    public static final int expander_group=0x7f0200ee;
    public static final int expander_ic_maximized=0x7f0200ef;
    public static final int expander_ic_minimized=0x7f0200f0;
    public static final int fake_native_tab=0x7f0200f1;
    public static final int finish_default=0x7f0200f2;
    public static final int finish_pressed=0x7f0200f3;
    public static final int flag=0x7f0200f4;
    public static final int gray_progress_bar=0x7f0200f5;
    public static final int group_list_icon=0x7f0200f6;
    public static final int header=0x7f0200f7;
    public static final int header_gradient=0x7f0200f8;
    public static final int header_gradient_transparent=0x7f0200f9;
    /**
     * This value, 0x7f020240, lies outside the run formed by its neighbours 0x7f0200f9 and
     * 0x7f0200fa. It is one above the last in-run value, 0x23f. Source order and numeric order
     * therefore differ from this line on, so a search that assumes the fields are sorted by value
     * would miss this entry.
     */
    public static final int header_subtitle_darkgray=0x7f020240;
    public static final int help_button_default=0x7f0200fa;
    public static final int help_button_selected=0x7f0200fb;
    public static final int help_button_selector=0x7f0200fc;
    public static final int hot_spot_pin=0x7f0200fd;
    public static final int ic_btn_search=0x7f0200fe;
    public static final int icon=0x7f0200ff;
    public static final int ivc_about_logo=0x7f020100;
    public static final int ivc_springboard_background_logo=0x7f020101;
    public static final int ivc_springboard_bg_color=0x7f020102;
    public static final int journals=0x7f020103;
    public static final int journals_comments=0x7f020104;
    public static final int journals_selector=0x7f020105;
    public static final int list_cell_default=0x7f020106;
    public static final int list_cell_highlighted=0x7f020107;
    public static final int list_cell_selected=0x7f020108;
    public static final int list_separator=0x7f020109;
    public static final int list_separator_courses_orgs=0x7f02010a;
    public static final int list_separator_single_gray_line=0x7f02010b;
    public static final int list_separator_transparent=0x7f02010c;
    public static final int list_state_selector_blue=0x7f02010d;
    public static final int loading_springboard_bg_color=0x7f02010e;
    public static final int loading_springboard_bg_logo=0x7f02010f;
    public static final int local=0x7f020110;
    public static final int maps=0x7f020111;
    /**
     * The media entries for pause and play each come as a bare name followed by disabled and
     * enabled forms. Pause is 0x112 to 0x114 and play is 0x115 to 0x117, the same spacing for
     * both.
     */
    public static final int media_pause=0x7f020112;
    public static final int media_pause_disabled=0x7f020113;
    public static final int media_pause_enabled=0x7f020114;
    public static final int media_play=0x7f020115;
    public static final int media_play_disabled=0x7f020116;
    public static final int media_play_enabled=0x7f020117;
    public static final int menu_add_announcement=0x7f020118;
    public static final int menu_add_comment=0x7f020119;
    public static final int menu_add_content=0x7f02011a;
    public static final int menu_add_existing_contact=0x7f02011b;
    public static final int menu_add_post=0x7f02011c;
    public static final int menu_add_thread=0x7f02011d;
    public static final int menu_add_to_bookmarks=0x7f02011e;
    public static final int menu_add_to_favorites=0x7f02011f;
    public static final int menu_browser=0x7f020120;
    public static final int menu_clear_history=0x7f020121;
    public static final int menu_clear_most_recent=0x7f020122;
    public static final int menu_create_new_contact=0x7f020123;
    public static final int menu_dashboard=0x7f020124;
    public static final int menu_downloads=0x7f020125;
    public static final int menu_gridview=0x7f020126;
    public static final int menu_help=0x7f020127;
    public static final int menu_listview=0x7f020128;
    public static final int menu_logout=0x7f020129;
    public static final int menu_refresh=0x7f02012a;
    public static final int menu_remove=0x7f02012b;
    public static final int menu_remove_from_bookmarks=0x7f02012c;
    public static final int menu_remove_from_favorites=0x7f02012d;
    public static final int menu_reply_post=0x7f02012e;
    public static final int menu_search=0x7f02012f;
    public static final int menu_settings=0x7f020130;
    public static final int menu_sort_by_course=0x7f020131;
    public static final int menu_sort_by_date=0x7f020132;
    public static final int menu_sort_by_type=0x7f020133;
    public static final int n_article_image_overlay=0x7f020134;
    public static final int n_article_image_overlay_pressed=0x7f020135;
    public static final int n_article_image_overlay_selector=0x7f020136;
    public static final int n_categories_tab_icon=0x7f020137;
    public static final int noimage=0x7f020138;
    public static final int nonstretch_tc_badge=0x7f020139;
    public static final int nonstretch_tc_badge_whiteborder=0x7f02013a;
    public static final int notification_settings_check_mark_checked=0x7f02013b;
    public static final int notification_settings_check_mark_unchecked=0x7f02013c;
    public static final int office_detail=0x7f02013d;
    public static final int office_row=0x7f02013e;
    public static final int other=0x7f02013f;
    public static final int paper_clip=0x7f020140;
    public static final int pause_icon=0x7f020141;
    public static final int person=0x7f020142;
    public static final int person_detail=0x7f020143;
    public static final int person_icon=0x7f020144;
    public static final int person_row=0x7f020145;
    public static final int pick_photo=0x7f020146;
    public static final int play=0x7f020147;
    public static final int play_icon=0x7f020148;
    public static final int play_pressed=0x7f020149;
    public static final int play_selector=0x7f02014a;
    public static final int player_pause_selector=0x7f02014b;
    public static final int player_play_selector=0x7f02014c;
    public static final int postit_blue=0x7f02014d;
    public static final int postit_blue_highlighted=0x7f02014e;
    public static final int postit_blue_selected=0x7f02014f;
    public static final int postit_green=0x7f020150;
    public static final int postit_green_highlighted=0x7f020151;
    public static final int postit_green_selected=0x7f020152;
    public static final int postit_pin=0x7f020153;
    public static final int postit_yellow=0x7f020154;
    public static final int postit_yellow_highlighted=0x7f020155;
    public static final int postit_yellow_selected=0x7f020156;
    public static final int posts_read=0x7f020157;
    public static final int posts_unread=0x7f020158;
    public static final int powered_by_blackboard=0x7f020159;
    public static final int powered_by_blackboard_selected=0x7f02015a;
    public static final int powered_by_blackboard_unselected=0x7f02015b;
    public static final int question_answered=0x7f02015c;
    public static final int question_text_background=0x7f02015d;
    public static final int question_unanswered=0x7f02015e;
    /**
     * The ten rating entries run from 0x15f to 0x168 in half steps. A whole rating n of at least 1
     * maps to 0x15f + 2n - 1, and the half form of n maps to 0x15f + 2n. For example, 3 is 0x15f +
     * 5 = 0x164 and 3half is 0x165. Zero falls outside the formula: it is 0x15f rather than 0x15e,
     * and no half entry exists below 1.
     */
    public static final int ratingstars0=0x7f02015f;
    public static final int ratingstars1=0x7f020160;
    public static final int ratingstars1half=0x7f020161;
    public static final int ratingstars2=0x7f020162;
    public static final int ratingstars2half=0x7f020163;
    public static final int ratingstars3=0x7f020164;
    public static final int ratingstars3half=0x7f020165;
    public static final int ratingstars4=0x7f020166;
    public static final int ratingstars4half=0x7f020167;
    public static final int ratingstars5=0x7f020168;
    /**
     * Most sb_ names form triples of base, pressed and selector three ids apart, starting here at
     * 0x169. The stride breaks at sb_links (0x181) and sb_my_site (0x185), which stand alone.
     * Stepping by three from 0x169 lands correctly on sb_links, but sb_maps is 0x182 rather than
     * the 0x184 that would follow.
     */
    public static final int sb_athletics=0x7f020169;
    public static final int sb_athletics_pressed=0x7f02016a;
    public static final int sb_athletics_selector=0x7f02016b;
    public static final int sb_bills=0x7f02016c;
    public static final int sb_bills_pressed=0x7f02016d;
    public static final int sb_bills_selector=0x7f02016e;
    public static final int sb_courses=0x7f02016f;
    public static final int sb_courses_pressed=0x7f020170;
    public static final int sb_courses_selector=0x7f020171;
    public static final int sb_directory=0x7f020172;
    public static final int sb_directory_pressed=0x7f020173;
    public static final int sb_directory_selector=0x7f020174;
    public static final int sb_emergency=0x7f020175;
    public static final int sb_emergency_pressed=0x7f020176;
    public static final int sb_emergency_selector=0x7f020177;
    public static final int sb_events=0x7f020178;
    public static final int sb_events_pressed=0x7f020179;
    public static final int sb_events_selector=0x7f02017a;
    public static final int sb_learn=0x7f02017b;
    public static final int sb_learn_pressed=0x7f02017c;
    public static final int sb_learn_selector=0x7f02017d;
    public static final int sb_library=0x7f02017e;
    public static final int sb_library_pressed=0x7f02017f;
    public static final int sb_library_selector=0x7f020180;
    /**
     * sb_links has no pressed or selector partner, so sb_maps follows it at 0x182, only one id
     * later.
     */
    public static final int sb_links=0x7f020181;
    public static final int sb_maps=0x7f020182;
    public static final int sb_maps_pressed=0x7f020183;
    public static final int sb_maps_selector=0x7f020184;
    /**
     * This is the second single sb_ entry, at 0x185. The sb_news triple therefore starts at 0x186
     * instead of continuing the earlier three-step spacing.
     */
    public static final int sb_my_site=0x7f020185;
    public static final int sb_news=0x7f020186;
    public static final int sb_news_pressed=0x7f020187;
    public static final int sb_news_selector=0x7f020188;
    public static final int sb_photos=0x7f020189;
    public static final int sb_photos_pressed=0x7f02018a;
    public static final int sb_photos_selector=0x7f02018b;
    public static final int sb_places=0x7f02018c;
    public static final int sb_places_pressed=0x7f02018d;
    public static final int sb_places_selector=0x7f02018e;
    public static final int sb_tours=0x7f02018f;
    public static final int sb_tours_pressed=0x7f020190;
    public static final int sb_tours_selector=0x7f020191;
    public static final int sb_transit=0x7f020192;
    public static final int sb_transit_pressed=0x7f020193;
    public static final int sb_transit_selector=0x7f020194;
    /**
     * sb_transparent_layer (0x195) is a single entry. The sb_tube triple at 0x196 to 0x198 closes
     * the sb_ group.
     */
    public static final int sb_transparent_layer=0x7f020195;
    public static final int sb_tube=0x7f020196;
    public static final int sb_tube_pressed=0x7f020197;
    public static final int sb_tube_selector=0x7f020198;
    /**
     * The sc_ entries occupy 0x199 to 0x19d. Their widget names mirror three widget_ names near
     * the end of the file, but the values are unrelated. For example, sc_widget_row_background is
     * 0x19c while widget_row_background is 0x231.
     */
    public static final int sc_about_logo=0x7f020199;
    public static final int sc_springboard_bg_color=0x7f02019a;
    public static final int sc_widget_row_activity_background=0x7f02019b;
    public static final int sc_widget_row_background=0x7f02019c;
    public static final int sc_widget_rss_medium_background=0x7f02019d;
    /**
     * This value, 0x7f020241, is the highest in the table, yet it sits in the middle of the file
     * because of its name. It breaks the sequence between 0x19d above and 0x19e below, just as
     * header_subtitle_darkgray does, so offsets here again do not match source position.
     */
    public static final int see_through_color=0x7f020241;
    /**
     * Segmented-button entries come as left, middle and right default/pressed pairs from 0x19e to
     * 0x1a3. The three matching selector_segmented_button_ names are at 0x1bc to 0x1be, far away,
     * because the selector_ prefix sorts later.
     */
    public static final int segmentedbutton_left_default=0x7f02019e;
    public static final int segmentedbutton_left_pressed=0x7f02019f;
    public static final int segmentedbutton_middle_default=0x7f0201a0;
    public static final int segmentedbutton_middle_pressed=0x7f0201a1;
    public static final int segmentedbutton_right_default=0x7f0201a2;
    public static final int segmentedbutton_right_pressed=0x7f0201a3;
    public static final int selected_item_check=0x7f0201a4;
    /**
     * The selector_ names form a contiguous block of 26 ids, 0x1a5 to 0x1be. Any name beginning
     * selector_ added or removed elsewhere in alphabetical order would shift every value after it.
     * That shift only matters if the literals here are regenerated to match.
     */
    public static final int selector_about_link_background=0x7f0201a5;
    public static final int selector_announcements_body=0x7f0201a6;
    public static final int selector_announcements_header=0x7f0201a7;
    public static final int selector_arrow_clickable_courses=0x7f0201a8;
    public static final int selector_arrow_left=0x7f0201a9;
    public static final int selector_arrow_nonclickable_courses=0x7f0201aa;
    public static final int selector_arrow_right=0x7f0201ab;
    public static final int selector_assessment_options=0x7f0201ac;
    public static final int selector_blogs_entries=0x7f0201ad;
    public static final int selector_blogs_list=0x7f0201ae;
    public static final int selector_button=0x7f0201af;
    public static final int selector_button_blue=0x7f0201b0;
    public static final int selector_button_info=0x7f0201b1;
    public static final int selector_button_rectangle=0x7f0201b2;
    public static final int selector_courses_orgs=0x7f0201b3;
    public static final int selector_discussions_bubble_child_read=0x7f0201b4;
    public static final int selector_discussions_bubble_child_unread=0x7f0201b5;
    public static final int selector_discussions_bubble_parent=0x7f0201b6;
    public static final int selector_finish=0x7f0201b7;
    public static final int selector_list_cell=0x7f0201b8;
    public static final int selector_list_cell_clickable_courses=0x7f0201b9;
    public static final int selector_list_cell_nonclickable_courses=0x7f0201ba;
    public static final int selector_notification_settings_check_mark=0x7f0201bb;
    public static final int selector_segmented_button_left=0x7f0201bc;
    public static final int selector_segmented_button_middle=0x7f0201bd;
    public static final int selector_segmented_button_right=0x7f0201be;
    public static final int spinner_black=0x7f0201bf;
    public static final int spinner_white=0x7f0201c0;
    public static final int springboard_bg_color=0x7f0201c1;
    public static final int spyglass=0x7f0201c2;
    /**
     * The two stat_sys_ names are kept with their full stems. They sort after spyglass and before
     * std_, so they take 0x1c3 and 0x1c4 with no gap.
     */
    public static final int stat_sys_download_anim0=0x7f0201c3;
    public static final int stat_sys_warning=0x7f0201c4;
    public static final int std_arrow=0x7f0201c5;
    public static final int std_cell=0x7f0201c6;
    public static final int std_cell_highlighted=0x7f0201c7;
    public static final int std_cell_selected=0x7f0201c8;
    /**
     * Tab state entries come as default/selected pairs one id apart, such as 0x1c9 and 0x1ca. Both
     * tab_most_recent_ and tab_mostrecent_ pairs exist, at 0x1dc to 0x1dd and 0x1de to 0x1df, and
     * they are distinct ids that cannot stand in for each other.
     */
    public static final int tab_bookmarks_default=0x7f0201c9;
    public static final int tab_bookmarks_selected=0x7f0201ca;
    public static final int tab_browse_default=0x7f0201cb;
    public static final int tab_browse_selected=0x7f0201cc;
    public static final int tab_coursemap_default=0x7f0201cd;
    public static final int tab_coursemap_selected=0x7f0201ce;
    public static final int tab_courses_default=0x7f0201cf;
    public static final int tab_courses_selected=0x7f0201d0;
    public static final int tab_favorites_default=0x7f0201d1;
    public static final int tab_favorites_selected=0x7f0201d2;
    public static final int tab_focus=0x7f0201d3;
    public static final int tab_general_default=0x7f0201d4;
    public static final int tab_general_selected=0x7f0201d5;
    public static final int tab_help_default=0x7f0201d6;
    public static final int tab_help_selected=0x7f0201d7;
    public static final int tab_history_default=0x7f0201d8;
    public static final int tab_history_selected=0x7f0201d9;
    public static final int tab_info_default=0x7f0201da;
    public static final int tab_info_selected=0x7f0201db;
    public static final int tab_most_recent_default=0x7f0201dc;
    public static final int tab_most_recent_selected=0x7f0201dd;
    public static final int tab_mostrecent_default=0x7f0201de;
    public static final int tab_mostrecent_selected=0x7f0201df;
    public static final int tab_notifications_default=0x7f0201e0;
    public static final int tab_notifications_selected=0x7f0201e1;
    public static final int tab_orgs_default=0x7f0201e2;
    public static final int tab_orgs_selected=0x7f0201e3;
    public static final int tab_press=0x7f0201e4;
    public static final int tab_search_default=0x7f0201e5;
    public static final int tab_search_selected=0x7f0201e6;
    public static final int tab_selected=0x7f0201e7;
    /**
     * The tab_selector_ names fill 16 consecutive ids, 0x1e8 to 0x1f7. The tips and tools
     * default/selected pairs come after them at 0x1f8 to 0x1fb, because "tips" and "tools" sort
     * after "selector".
     */
    public static final int tab_selector_bookmarks=0x7f0201e8;
    public static final int tab_selector_browse=0x7f0201e9;
    public static final int tab_selector_coursemap=0x7f0201ea;
    public static final int tab_selector_courses=0x7f0201eb;
    public static final int tab_selector_favorites=0x7f0201ec;
    public static final int tab_selector_general=0x7f0201ed;
    public static final int tab_selector_group_tools=0x7f0201ee;
    public static final int tab_selector_help=0x7f0201ef;
    public static final int tab_selector_history=0x7f0201f0;
    public static final int tab_selector_info=0x7f0201f1;
    public static final int tab_selector_most_recent=0x7f0201f2;
    public static final int tab_selector_mostrecent=0x7f0201f3;
    public static final int tab_selector_notifications=0x7f0201f4;
    public static final int tab_selector_orgs=0x7f0201f5;
    public static final int tab_selector_search=0x7f0201f6;
    public static final int tab_selector_tips=0x7f0201f7;
    public static final int tab_tips_default=0x7f0201f8;
    public static final int tab_tips_selected=0x7f0201f9;
    public static final int tab_tools_default=0x7f0201fa;
    public static final int tab_tools_selected=0x7f0201fb;
    public static final int tab_unselected=0x7f0201fc;
    public static final int take_photo=0x7f0201fd;
    /**
     * Task entries begin with a single completed id, 0x1fe. Pairs for high, low and medium follow
     * at 0x1ff to 0x204, sorted by priority word and then by in_progress before not_started. The
     * order is therefore not high, medium, low.
     */
    public static final int task_completed=0x7f0201fe;
    public static final int task_high_in_progress=0x7f0201ff;
    public static final int task_high_not_started=0x7f020200;
    public static final int task_low_in_progress=0x7f020201;
    public static final int task_low_not_started=0x7f020202;
    public static final int task_medium_in_progress=0x7f020203;
    public static final int task_medium_not_started=0x7f020204;
    public static final int tc_badge=0x7f020205;
    public static final int tc_badge_whiteborder=0x7f020206;
    public static final int thread_icon=0x7f020207;
    public static final int toggle_grid_view_icon=0x7f020208;
    public static final int toggle_list_view_icon=0x7f020209;
    public static final int upload_age_cell=0x7f02020a;
    public static final int video_thumbnail_overlay=0x7f02020b;
    /**
     * The vpi__ names occupy seven consecutive ids, 0x20c to 0x212, in their own small block after
     * the v names of the unprefixed group.
     */
    public static final int vpi__tab_indicator=0x7f02020c;
    public static final int vpi__tab_selected_focused_holo=0x7f02020d;
    public static final int vpi__tab_selected_holo=0x7f02020e;
    public static final int vpi__tab_selected_pressed_holo=0x7f02020f;
    public static final int vpi__tab_unselected_focused_holo=0x7f020210;
    public static final int vpi__tab_unselected_holo=0x7f020211;
    public static final int vpi__tab_unselected_pressed_holo=0x7f020212;
    /**
     * The widget_ names run from 0x213 to 0x23f, the end of the gapless sequence. That is 0x23f -
     * 0x213 + 1 = 45 entries. Row-icon families come as base, pressed and selector, three apart,
     * such as courses at 0x215 to 0x217.
     */
    public static final int widget_arrow_shape=0x7f020213;
    public static final int widget_background=0x7f020214;
    public static final int widget_courses_row_icon=0x7f020215;
    public static final int widget_courses_row_icon_pressed=0x7f020216;
    public static final int widget_courses_row_icon_selector=0x7f020217;
    public static final int widget_directory_icon=0x7f020218;
    public static final int widget_directory_row_icon=0x7f020219;
    public static final int widget_directory_row_icon_pressed=0x7f02021a;
    public static final int widget_directory_row_icon_selector=0x7f02021b;
    public static final int widget_edittext=0x7f02021c;
    public static final int widget_edittext_pressed=0x7f02021d;
    public static final int widget_edittext_selector=0x7f02021e;
    public static final int widget_library_row_icon=0x7f02021f;
    public static final int widget_library_row_icon_pressed=0x7f020220;
    public static final int widget_library_row_icon_selector=0x7f020221;
    public static final int widget_maps_row_icon=0x7f020222;
    public static final int widget_maps_row_icon_pressed=0x7f020223;
    public static final int widget_maps_row_icon_selector=0x7f020224;
    public static final int widget_medium_next=0x7f020225;
    public static final int widget_medium_previous=0x7f020226;
    public static final int widget_news_row_icon=0x7f020227;
    public static final int widget_news_row_icon_pressed=0x7f020228;
    public static final int widget_news_row_icon_selector=0x7f020229;
    public static final int widget_picker_background=0x7f02022a;
    public static final int widget_refresh=0x7f02022b;
    public static final int widget_refresh_pressed=0x7f02022c;
    public static final int widget_refresh_selector=0x7f02022d;
    public static final int widget_reload=0x7f02022e;
    public static final int widget_row_activity_background=0x7f02022f;
    public static final int widget_row_arrow=0x7f020230;
    public static final int widget_row_background=0x7f020231;
    public static final int widget_row_icon_overlay=0x7f020232;
    public static final int widget_rss_medium_background=0x7f020233;
    /**
     * The next and previous entries each have four forms: base, disabled, pressed and selector.
     * Next runs from 0x234 to 0x237 and previous from 0x238 to 0x23b. The refresh entries just
     * after have only three forms, 0x23c to 0x23e, because they have no disabled variant.
     */
    public static final int widget_rss_medium_next=0x7f020234;
    public static final int widget_rss_medium_next_disabled=0x7f020235;
    public static final int widget_rss_medium_next_pressed=0x7f020236;
    public static final int widget_rss_medium_next_selector=0x7f020237;
    public static final int widget_rss_medium_previous=0x7f020238;
    public static final int widget_rss_medium_previous_disabled=0x7f020239;
    public static final int widget_rss_medium_previous_pressed=0x7f02023a;
    public static final int widget_rss_medium_previous_selector=0x7f02023b;
    public static final int widget_rss_medium_refresh=0x7f02023c;
    public static final int widget_rss_medium_refresh_pressed=0x7f02023d;
    public static final int widget_rss_medium_refresh_selector=0x7f02023e;
    /**
     * This is the last field in source order and the last of the gapless run, at offset 0x23f =
     * 575. That gives 576 in-run entries which, together with the two out-of-run values 0x240 and
     * 0x241, make 578 distinct ids. No two fields share a value, so all of them can serve together
     * as case labels in a single switch.
     */
    public static final int widget_search_icon=0x7f02023f;
}
