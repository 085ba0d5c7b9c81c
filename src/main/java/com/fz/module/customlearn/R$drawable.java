/*
 * Holds the integer IDs of the drawable resources this module can reference, one public static
 * final int per drawable, so Java code can name a drawable with a checked constant instead of a
 * string lookup. Every value shares the top 16 bits 0x7F08. In the Android resource ID layout that
 * means one package and one resource type, and only the low 16 bits (the entry index) differ. The
 * fields have no behaviour and no mutable state: a caller reads a constant and passes it to an
 * Android API that takes a drawable resource ID. The fields are ordered by name in ASCII order,
 * and their values rise in the same order.
 */
package com.fz.module.customlearn;

/**
 * The class is final and has only a private constructor, so nothing can subclass it or create an
 * instance, and every field is reached statically. Each field is a static final int with a
 * constant initializer, so Java inlines the value into any class that reads it at compile time. A
 * caller compiled against one set of values keeps them until it is recompiled, and editing a
 * number here does not reach code that is already built. The fields also work as case labels in a
 * switch.
 */
public final class R$drawable {
    /**
     * Worked example of the ID layout: 2131230814 is 0x7F08005E. So id >>> 24 gives 127 (0x7F, the
     * app's own package), (id >> 16) & 0xFF gives 8 (the type byte shared by the whole class), and
     * id & 0xFFFF gives entry index 94. The same split applies to every field below.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230814;
    public static final int abc_action_bar_item_background_material = 2131230815;
    public static final int abc_btn_borderless_material = 2131230816;
    public static final int abc_btn_check_material = 2131230817;
    /**
     * A name that extends another name sorts right after it. abc_btn_check_material is 2131230817
     * and abc_btn_check_material_anim is 2131230818, and both come before
     * abc_btn_check_to_on_mtrl_000 because 'm' precedes 't' at the first letter where the names
     * differ.
     */
    public static final int abc_btn_check_material_anim = 2131230818;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230819;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230820;
    public static final int abc_btn_colored_material = 2131230821;
    public static final int abc_btn_default_mtrl_shape = 2131230822;
    public static final int abc_btn_radio_material = 2131230823;
    public static final int abc_btn_radio_material_anim = 2131230824;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230825;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230826;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230827;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230828;
    public static final int abc_cab_background_internal_bg = 2131230829;
    public static final int abc_cab_background_top_material = 2131230830;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230831;
    public static final int abc_control_background_material = 2131230832;
    public static final int abc_dialog_material_background = 2131230833;
    public static final int abc_edit_text_material = 2131230834;
    public static final int abc_ic_ab_back_material = 2131230835;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230836;
    public static final int abc_ic_clear_material = 2131230837;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230838;
    public static final int abc_ic_go_search_api_material = 2131230839;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230840;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230841;
    public static final int abc_ic_menu_overflow_material = 2131230842;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230843;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230844;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230845;
    public static final int abc_ic_search_api_material = 2131230846;
    public static final int abc_ic_voice_search_api_material = 2131230847;
    public static final int abc_item_background_holo_dark = 2131230848;
    public static final int abc_item_background_holo_light = 2131230849;
    public static final int abc_list_divider_material = 2131230850;
    public static final int abc_list_divider_mtrl_alpha = 2131230851;
    public static final int abc_list_focused_holo = 2131230852;
    public static final int abc_list_longpressed_holo = 2131230853;
    /**
     * abc_list_pressed_holo_dark and abc_list_pressed_holo_light have adjacent values (2131230854,
     * 2131230855), with the _dark name first by ASCII order. Every dark/light pair in this
     * abc_list_ block repeats that pattern.
     */
    public static final int abc_list_pressed_holo_dark = 2131230854;
    public static final int abc_list_pressed_holo_light = 2131230855;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230856;
    public static final int abc_list_selector_background_transition_holo_light = 2131230857;
    public static final int abc_list_selector_disabled_holo_dark = 2131230858;
    public static final int abc_list_selector_disabled_holo_light = 2131230859;
    public static final int abc_list_selector_holo_dark = 2131230860;
    public static final int abc_list_selector_holo_light = 2131230861;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230862;
    public static final int abc_popup_background_mtrl_mult = 2131230863;
    public static final int abc_ratingbar_indicator_material = 2131230864;
    public static final int abc_ratingbar_material = 2131230865;
    public static final int abc_ratingbar_small_material = 2131230866;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230867;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230868;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230869;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230870;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230871;
    public static final int abc_seekbar_thumb_material = 2131230872;
    public static final int abc_seekbar_tick_mark_material = 2131230873;
    public static final int abc_seekbar_track_material = 2131230874;
    public static final int abc_spinner_mtrl_am_alpha = 2131230875;
    public static final int abc_spinner_textfield_background_material = 2131230876;
    /**
     * The step from the previous field is 3 (2131230876 to 2131230879, entries 0x9C to 0x9F), not
     * 1. Neighbouring names do not imply neighbouring IDs, so code must read each constant by name
     * and must never compute one by adding an offset to another.
     */
    public static final int abc_switch_thumb_material = 2131230879;
    public static final int abc_switch_track_mtrl_alpha = 2131230880;
    public static final int abc_tab_indicator_material = 2131230881;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230882;
    public static final int abc_text_cursor_material = 2131230883;
    /**
     * Two rules show here. First, the value jumps by 4, from abc_text_cursor_material at entry
     * 0xA3 to this field at 0xA7. Second, abc_text_cursor_material sorts before the abc_textfield_
     * names because '_' (0x5F) is lower than 'f' (0x66): the ordering is by character code, not by
     * whole words.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230887;
    public static final int abc_textfield_default_mtrl_alpha = 2131230888;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230889;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230890;
    public static final int abc_textfield_search_material = 2131230891;
    public static final int abc_vector_test = 2131230892;
    /**
     * This value is 28 higher than abc_vector_test (2131230892, entry 172 → 2131230920, entry
     * 200). Groups of fields that share a prefix are not packed against each other.
     */
    public static final int avd_hide_password = 2131230920;
    public static final int avd_show_password = 2131230921;
    /**
     * The bg_ fields are spread thinly. 2131231035 is entry 0x13B (315), and the next one,
     * bg_slip_not_selected, is 213 entries later at 0x210 (528).
     */
    public static final int bg_corner4dp_green_stroke = 2131231035;
    /**
     * bg_slip_not_selected (2131231248) sorts before bg_slip_selected (2131231249) because 'n' <
     * 's'. The two values are adjacent only because the names sort together.
     */
    public static final int bg_slip_not_selected = 2131231248;
    public static final int bg_slip_selected = 2131231249;
    public static final int bg_tag_album = 2131231267;
    public static final int bg_tag_free_eval_time = 2131231269;
    public static final int bg_tag_free_purchased = 2131231270;
    public static final int bg_tag_pay = 2131231272;
    public static final int bg_tag_time_limit_free = 2131231273;
    public static final int bg_tag_vip = 2131231274;
    public static final int bg_tag_vip_course = 2131231275;
    /**
     * btn_checkbox_checked_mtrl is 2131231378 and btn_checkbox_unchecked_mtrl is 2131231382. Each
     * ..._animation name sits right after its state name (1379 and 1383) only because 'm' sorts
     * before 't'. The values themselves carry no pairing.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231378;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231379;
    public static final int btn_checkbox_unchecked_mtrl = 2131231382;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231383;
    public static final int btn_circle_slip = 2131231384;
    public static final int btn_clear_text = 2131231390;
    public static final int btn_radio_off_mtrl = 2131231434;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231435;
    public static final int btn_radio_on_mtrl = 2131231436;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231437;
    /**
     * The btn_share_ values rise from 2131231449 to 2131231474 with gaps, for example from 1449 to
     * 1456. Code that handles every share button cannot walk a numeric range and needs an explicit
     * list of these constants.
     */
    public static final int btn_share_dingding = 2131231449;
    public static final int btn_share_group = 2131231456;
    public static final int btn_share_moments = 2131231458;
    /**
     * A digit suffix sorts after the bare name: btn_share_moments is 2131231458 and
     * btn_share_moments2 is 2131231459. They are distinct resources. Passing one where the other
     * is meant still compiles, and the mistake shows only at run time.
     */
    public static final int btn_share_moments2 = 2131231459;
    public static final int btn_share_more = 2131231460;
    public static final int btn_share_qq = 2131231461;
    public static final int btn_share_qzone = 2131231463;
    public static final int btn_share_tiktok_kid = 2131231465;
    public static final int btn_share_wechat = 2131231467;
    public static final int btn_share_wechat2 = 2131231468;
    public static final int btn_share_wechat_min_program = 2131231469;
    public static final int btn_share_weibo = 2131231473;
    public static final int btn_share_weibo2 = 2131231474;
    /**
     * The design_ fields form a contiguous run of five values, from 2131231593 to 2131231597
     * (entries 0x369 to 0x36D).
     */
    public static final int design_fab_background = 2131231593;
    public static final int design_ic_visibility = 2131231594;
    public static final int design_ic_visibility_off = 2131231595;
    public static final int design_password_eye = 2131231596;
    public static final int design_snackbar_background = 2131231597;
    /**
     * These dubbing_img_ IDs are separate from the module_common_img_score_ and
     * module_customlearn_img_score_ ones further down. The three ..._excellent constants are
     * 2131231658, 2131232873 and 2131232966. A comparison or switch must use the exact constant
     * that was applied to the view, not one with a similar name.
     */
    public static final int dubbing_img_excellent = 2131231658;
    public static final int dubbing_img_fighting = 2131231659;
    public static final int dubbing_img_good = 2131231661;
    public static final int dubbing_img_great = 2131231662;
    /**
     * From here to exo_notification_stop the values are contiguous: 39 fields from 2131231670 to
     * 2131231708, one apart each. That holds only for this run as it stands and is not a rule of
     * the class.
     */
    public static final int exo_controls_fastforward = 2131231670;
    public static final int exo_controls_fullscreen_enter = 2131231671;
    public static final int exo_controls_fullscreen_exit = 2131231672;
    public static final int exo_controls_next = 2131231673;
    public static final int exo_controls_pause = 2131231674;
    public static final int exo_controls_play = 2131231675;
    public static final int exo_controls_previous = 2131231676;
    public static final int exo_controls_repeat_all = 2131231677;
    public static final int exo_controls_repeat_off = 2131231678;
    public static final int exo_controls_repeat_one = 2131231679;
    public static final int exo_controls_rewind = 2131231680;
    public static final int exo_controls_shuffle_off = 2131231681;
    public static final int exo_controls_shuffle_on = 2131231682;
    public static final int exo_controls_vr = 2131231683;
    public static final int exo_edit_mode_logo = 2131231684;
    public static final int exo_icon_circular_play = 2131231685;
    public static final int exo_icon_fastforward = 2131231686;
    public static final int exo_icon_fullscreen_enter = 2131231687;
    public static final int exo_icon_fullscreen_exit = 2131231688;
    public static final int exo_icon_next = 2131231689;
    public static final int exo_icon_pause = 2131231690;
    public static final int exo_icon_play = 2131231691;
    public static final int exo_icon_previous = 2131231692;
    public static final int exo_icon_repeat_all = 2131231693;
    public static final int exo_icon_repeat_off = 2131231694;
    public static final int exo_icon_repeat_one = 2131231695;
    public static final int exo_icon_rewind = 2131231696;
    public static final int exo_icon_shuffle_off = 2131231697;
    public static final int exo_icon_shuffle_on = 2131231698;
    public static final int exo_icon_stop = 2131231699;
    public static final int exo_icon_vr = 2131231700;
    public static final int exo_notification_fastforward = 2131231701;
    public static final int exo_notification_next = 2131231702;
    public static final int exo_notification_pause = 2131231703;
    public static final int exo_notification_play = 2131231704;
    public static final int exo_notification_previous = 2131231705;
    public static final int exo_notification_rewind = 2131231706;
    public static final int exo_notification_small_icon = 2131231707;
    public static final int exo_notification_stop = 2131231708;
    /**
     * The fz_lib_ fields also run without gaps: 36 values from 2131231825 (entry 0x451) to
     * 2131231860 (entry 0x474).
     */
    public static final int fz_lib_item_ground = 2131231825;
    public static final int fz_lib_media_back_graybg = 2131231826;
    public static final int fz_lib_media_bar_player_seek = 2131231827;
    public static final int fz_lib_media_bar_seek_point_selector = 2131231828;
    public static final int fz_lib_media_bg_bottom_bar_simple = 2131231829;
    public static final int fz_lib_media_bg_oval_light_white = 2131231830;
    public static final int fz_lib_media_bg_popup_definition = 2131231831;
    public static final int fz_lib_media_bg_top_bar_simple = 2131231832;
    public static final int fz_lib_media_bg_transparent_corner4dp_stroke_white_1dp = 2131231833;
    public static final int fz_lib_media_bottom_left = 2131231834;
    public static final int fz_lib_media_bottom_right = 2131231835;
    public static final int fz_lib_media_brightness = 2131231836;
    public static final int fz_lib_media_default_pic = 2131231837;
    public static final int fz_lib_media_icon_dub = 2131231838;
    public static final int fz_lib_media_icon_full = 2131231839;
    public static final int fz_lib_media_icon_play = 2131231840;
    public static final int fz_lib_media_icon_play_big = 2131231841;
    public static final int fz_lib_media_icon_point = 2131231842;
    public static final int fz_lib_media_icon_suspend = 2131231843;
    public static final int fz_lib_media_icon_suspend_big = 2131231844;
    public static final int fz_lib_media_loading_big = 2131231845;
    public static final int fz_lib_media_point_hold = 2131231846;
    public static final int fz_lib_media_report_graybg = 2131231847;
    public static final int fz_lib_media_shrink = 2131231848;
    public static final int fz_lib_media_svip_img_tag = 2131231849;
    public static final int fz_lib_media_top_bar = 2131231850;
    public static final int fz_lib_media_top_left = 2131231851;
    public static final int fz_lib_media_top_right = 2131231852;
    public static final int fz_lib_media_video_logo = 2131231853;
    public static final int fz_lib_media_video_sign_loading = 2131231854;
    public static final int fz_lib_media_volume_mute = 2131231855;
    public static final int fz_lib_media_volume_normal = 2131231856;
    public static final int fz_lib_media_watermark_big = 2131231857;
    public static final int fz_lib_media_watermark_default_logo = 2131231858;
    /**
     * fz_lib_medio_ground comes after every fz_lib_media_ name because 'a' sorts before 'o' where
     * "media" and "medio" first differ.
     */
    public static final int fz_lib_medio_ground = 2131231859;
    public static final int fz_lib_time_ground = 2131231860;
    /**
     * ic_back_grey is 2131232021, 161 entries after fz_lib_time_ground. After it the ic_ and icon_
     * names interleave by ASCII order: ic_share_to_suggest (2131232342) comes before
     * icon_home_news (2131232447) because '_' sorts before 'o'.
     */
    public static final int ic_back_grey = 2131232021;
    /**
     * The four ic_mtrl_ constants are consecutive, from 2131232264 to 2131232267, and start 243
     * entries after ic_back_grey.
     */
    public static final int ic_mtrl_checked_circle = 2131232264;
    public static final int ic_mtrl_chip_checked_black = 2131232265;
    public static final int ic_mtrl_chip_checked_circle = 2131232266;
    public static final int ic_mtrl_chip_close_circle = 2131232267;
    public static final int ic_share_to_suggest = 2131232342;
    public static final int icon_home_news = 2131232447;
    public static final int icon_web_authorize_titlebar_back = 2131232494;
    /**
     * img_circle8_red (2131232526) sorts before img_circle_red (2131232539) because the digit '8'
     * (0x38) is lower than '_' (0x5F). The two are distinct resources 13 entries apart.
     */
    public static final int img_circle8_red = 2131232526;
    public static final int img_circle_red = 2131232539;
    public static final int img_empty = 2131232567;
    public static final int img_open_svip_top_img = 2131232604;
    public static final int img_star_small_sel = 2131232636;
    public static final int img_star_small_unsel = 2131232637;
    /**
     * The lib_ui_ fields form a gap-free run of 42 values, from 2131232687 to 2131232728.
     */
    public static final int lib_ui_arrow_left = 2131232687;
    public static final int lib_ui_bar_dif_rating = 2131232688;
    public static final int lib_ui_bg_common_gradient_16dp = 2131232689;
    public static final int lib_ui_bg_common_gradient_oval = 2131232690;
    public static final int lib_ui_bg_corner2dp_fff8f8f8 = 2131232691;
    public static final int lib_ui_bg_emoji_edit = 2131232692;
    public static final int lib_ui_bg_grey_corner5dp_left_bottom = 2131232693;
    /**
     * Each ..._selector name sorts after its base name and its ..._pressed name, so the three get
     * consecutive IDs here (2131232694, 2131232695, 2131232696). Which of the three a view should
     * receive is decided by the drawable resources, not by anything in this class.
     */
    public static final int lib_ui_bg_input_record = 2131232694;
    public static final int lib_ui_bg_input_record_pressed = 2131232695;
    public static final int lib_ui_bg_input_record_selector = 2131232696;
    public static final int lib_ui_bg_input_send = 2131232697;
    public static final int lib_ui_bg_input_send_pressed = 2131232698;
    public static final int lib_ui_bg_input_send_selector = 2131232699;
    public static final int lib_ui_bg_main_dialog = 2131232700;
    public static final int lib_ui_bg_open_svip_common = 2131232701;
    public static final int lib_ui_bg_open_vip_common = 2131232702;
    public static final int lib_ui_bg_oval_e5bf83 = 2131232703;
    public static final int lib_ui_bg_simpledialog_cancel = 2131232704;
    public static final int lib_ui_bg_simpledialog_confirm = 2131232705;
    public static final int lib_ui_bg_svip_exclusive = 2131232706;
    public static final int lib_ui_bg_waiting = 2131232707;
    public static final int lib_ui_bg_white_corner5dp = 2131232708;
    public static final int lib_ui_bg_white_corner5dp_left_bottom = 2131232709;
    public static final int lib_ui_circle_default_avatar = 2131232710;
    public static final int lib_ui_circle_white = 2131232711;
    public static final int lib_ui_ic_close = 2131232712;
    public static final int lib_ui_ic_input_emoji = 2131232713;
    public static final int lib_ui_ic_input_emoji_pressed = 2131232714;
    public static final int lib_ui_ic_input_emoji_selector = 2131232715;
    public static final int lib_ui_ic_input_keyboard = 2131232716;
    public static final int lib_ui_ic_input_keyboard_pressed = 2131232717;
    public static final int lib_ui_ic_input_keyboard_selector = 2131232718;
    public static final int lib_ui_ic_input_more = 2131232719;
    public static final int lib_ui_ic_input_more_pressed = 2131232720;
    public static final int lib_ui_ic_input_more_selector = 2131232721;
    public static final int lib_ui_ic_input_voice = 2131232722;
    public static final int lib_ui_ic_input_voice_pressed = 2131232723;
    public static final int lib_ui_ic_input_voice_selector = 2131232724;
    public static final int lib_ui_img_open_vip_top_img = 2131232725;
    public static final int lib_ui_img_share_image = 2131232726;
    public static final int lib_ui_progress = 2131232727;
    public static final int lib_ui_progress_horizontal_style1 = 2131232728;
    /**
     * The material_ values step by 1 up to material_ic_keyboard_arrow_left_black_24dp
     * (2131232763). They then jump by 3 to the right-arrow constant at 2131232766.
     */
    public static final int material_ic_calendar_black_24dp = 2131232760;
    public static final int material_ic_clear_black_24dp = 2131232761;
    public static final int material_ic_edit_black_24dp = 2131232762;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232763;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232766;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232767;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232768;
    /**
     * The module_common_ fields start here at 2131232776 (entry 0x808) and end with
     * module_common_video_thumb at 2131232905. The run has gaps, such as 2131232808 to 2131232810
     * before module_common_ic_input_emoji, and 2131232877 to 2131232900 before
     * module_common_radio_normal.
     */
    public static final int module_common_anim_ic_play_audio = 2131232776;
    public static final int module_common_anim_ic_subject_play_audio = 2131232777;
    public static final int module_common_bg_common_btn_stroke = 2131232778;
    public static final int module_common_bg_common_btn_stroke2dp = 2131232779;
    public static final int module_common_bg_emoji_edit = 2131232780;
    /**
     * The module_common_bg_input_ names mirror the lib_ui_bg_input_ names but have their own IDs.
     * module_common_bg_input_record is 2131232781 while lib_ui_bg_input_record is 2131232694, so
     * the two sets cannot be swapped for each other.
     */
    public static final int module_common_bg_input_record = 2131232781;
    public static final int module_common_bg_input_record_pressed = 2131232782;
    public static final int module_common_bg_input_record_selector = 2131232783;
    public static final int module_common_bg_input_send = 2131232784;
    public static final int module_common_bg_input_send_pressed = 2131232785;
    public static final int module_common_bg_input_send_selector = 2131232786;
    public static final int module_common_bg_review_info = 2131232787;
    public static final int module_common_checkbox_checked = 2131232788;
    public static final int module_common_checkbox_normal = 2131232789;
    public static final int module_common_checkbox_selector = 2131232790;
    public static final int module_common_ic_arrow_down = 2131232791;
    public static final int module_common_ic_avatar_official = 2131232792;
    public static final int module_common_ic_avatar_talent = 2131232793;
    public static final int module_common_ic_avatar_teacher = 2131232794;
    public static final int module_common_ic_avatar_v = 2131232795;
    public static final int module_common_ic_blame = 2131232796;
    public static final int module_common_ic_blame_selector = 2131232797;
    public static final int module_common_ic_blamed = 2131232798;
    public static final int module_common_ic_change_all = 2131232799;
    public static final int module_common_ic_change_en = 2131232800;
    public static final int module_common_ic_change_hide = 2131232801;
    public static final int module_common_ic_change_zh = 2131232802;
    public static final int module_common_ic_cooperation_female = 2131232803;
    public static final int module_common_ic_cooperation_male = 2131232804;
    public static final int module_common_ic_dialog_close = 2131232805;
    public static final int module_common_ic_empty = 2131232806;
    public static final int module_common_ic_fullscreen_close = 2131232807;
    /**
     * module_common_ic_fullscrren_open is referenced exactly as written. It sorts after
     * module_common_ic_fullscreen_close because 'e' precedes 'r' at the first letter where the two
     * names differ.
     */
    public static final int module_common_ic_fullscrren_open = 2131232808;
    public static final int module_common_ic_input_emoji = 2131232810;
    public static final int module_common_ic_input_emoji_pressed = 2131232811;
    public static final int module_common_ic_input_emoji_selector = 2131232812;
    public static final int module_common_ic_input_keyboard = 2131232813;
    public static final int module_common_ic_input_keyboard_pressed = 2131232814;
    public static final int module_common_ic_input_keyboard_selector = 2131232815;
    public static final int module_common_ic_input_more = 2131232816;
    public static final int module_common_ic_input_more_pressed = 2131232817;
    public static final int module_common_ic_input_more_selector = 2131232818;
    public static final int module_common_ic_input_voice = 2131232819;
    public static final int module_common_ic_input_voice_pressed = 2131232820;
    public static final int module_common_ic_input_voice_selector = 2131232821;
    public static final int module_common_ic_option_great = 2131232822;
    public static final int module_common_ic_option_wrong = 2131232823;
    public static final int module_common_ic_pause_my_voice = 2131232824;
    public static final int module_common_ic_placeholder = 2131232825;
    /**
     * The numbered module_common_ic_play_audio_ constants are consecutive, from 2131232826 to
     * 2131232828, in digit order because '1' < '2' < '3'.
     */
    public static final int module_common_ic_play_audio_1 = 2131232826;
    public static final int module_common_ic_play_audio_2 = 2131232827;
    public static final int module_common_ic_play_audio_3 = 2131232828;
    public static final int module_common_ic_play_my_voice = 2131232829;
    public static final int module_common_ic_play_my_voice_disable = 2131232830;
    public static final int module_common_ic_play_my_voice_selector = 2131232831;
    /**
     * module_common_ic_praise, module_common_ic_praise_selector and module_common_ic_praised take
     * 2131232832, 2131232833 and 2131232834. The bare name comes first, then _selector, because
     * '_' (0x5F) precedes 'd' (0x64).
     */
    public static final int module_common_ic_praise = 2131232832;
    public static final int module_common_ic_praise_selector = 2131232833;
    public static final int module_common_ic_praised = 2131232834;
    public static final int module_common_ic_record = 2131232835;
    public static final int module_common_ic_share = 2131232836;
    public static final int module_common_ic_share_circle = 2131232837;
    public static final int module_common_ic_share_copy = 2131232838;
    public static final int module_common_ic_share_ding = 2131232839;
    public static final int module_common_ic_share_douyin = 2131232840;
    public static final int module_common_ic_share_download = 2131232841;
    public static final int module_common_ic_share_fans = 2131232843;
    public static final int module_common_ic_share_follow = 2131232844;
    public static final int module_common_ic_share_group = 2131232845;
    public static final int module_common_ic_share_mini_program = 2131232846;
    public static final int module_common_ic_share_more = 2131232847;
    public static final int module_common_ic_share_poster = 2131232848;
    public static final int module_common_ic_share_qq = 2131232849;
    public static final int module_common_ic_share_qzone = 2131232850;
    public static final int module_common_ic_share_recommend = 2131232851;
    public static final int module_common_ic_share_wechat = 2131232852;
    public static final int module_common_ic_share_weibo = 2131232853;
    /**
     * module_common_ic_srt, module_common_ic_srt_en and module_common_ic_srt_hide are consecutive,
     * from 2131232854 to 2131232856. The bare name sorts first because it is a prefix of the other
     * two.
     */
    public static final int module_common_ic_srt = 2131232854;
    public static final int module_common_ic_srt_en = 2131232855;
    public static final int module_common_ic_srt_hide = 2131232856;
    public static final int module_common_ic_stop_record = 2131232857;
    public static final int module_common_ic_subject_play_audio_1 = 2131232858;
    public static final int module_common_ic_subject_play_audio_2 = 2131232859;
    public static final int module_common_ic_subject_play_audio_3 = 2131232860;
    public static final int module_common_ic_video_back_white = 2131232861;
    public static final int module_common_ic_video_more = 2131232862;
    public static final int module_common_ic_video_pause = 2131232863;
    public static final int module_common_ic_video_play = 2131232864;
    public static final int module_common_ic_video_play_big = 2131232865;
    public static final int module_common_ic_vocabulary_add = 2131232866;
    public static final int module_common_ic_vocabulary_remove = 2131232867;
    public static final int module_common_img_app_icon = 2131232868;
    public static final int module_common_img_default_avatar = 2131232869;
    public static final int module_common_img_placeholder_empty = 2131232870;
    public static final int module_common_img_review_effect = 2131232871;
    public static final int module_common_img_review_efficiency = 2131232872;
    public static final int module_common_img_score_excellent = 2131232873;
    public static final int module_common_img_score_fighting = 2131232874;
    public static final int module_common_img_score_good = 2131232875;
    public static final int module_common_img_score_great = 2131232876;
    public static final int module_common_img_score_hide = 2131232877;
    public static final int module_common_radio_normal = 2131232900;
    public static final int module_common_radio_selected = 2131232901;
    public static final int module_common_radio_selector = 2131232902;
    public static final int module_common_shape_d8d8d8_radius3dp = 2131232903;
    public static final int module_common_shape_white_radius16dp_top = 2131232904;
    public static final int module_common_video_thumb = 2131232905;
    /**
     * The module_customlearn_ fields form the longest gap-free run in the class: 70 values from
     * 2131232906 (entry 0x88A) to 2131232975 (entry 0x8CF). Many repeat a module_common_ suffix
     * but have a different ID. For example, module_customlearn_ic_play_audio_1 is 2131232937 while
     * module_common_ic_play_audio_1 is 2131232826.
     */
    public static final int module_customlearn_anim_ic_play_audio = 2131232906;
    public static final int module_customlearn_anim_ic_subject_play_audio = 2131232907;
    public static final int module_customlearn_bg_difficulty = 2131232908;
    public static final int module_customlearn_bg_identity_choose = 2131232909;
    public static final int module_customlearn_bg_learn_complete = 2131232910;
    public static final int module_customlearn_bg_practice = 2131232911;
    public static final int module_customlearn_bg_review_choose = 2131232912;
    public static final int module_customlearn_bg_spelling = 2131232913;
    public static final int module_customlearn_dialog_tip = 2131232914;
    public static final int module_customlearn_ic_add = 2131232915;
    public static final int module_customlearn_ic_arrow_green = 2131232916;
    public static final int module_customlearn_ic_arrow_right = 2131232917;
    public static final int module_customlearn_ic_arrow_tool_evaluation = 2131232918;
    public static final int module_customlearn_ic_arrow_tool_thesaurus = 2131232919;
    public static final int module_customlearn_ic_bg_tool_evaluation = 2131232920;
    public static final int module_customlearn_ic_bg_tool_thesaurus = 2131232921;
    public static final int module_customlearn_ic_change = 2131232922;
    public static final int module_customlearn_ic_change_all = 2131232923;
    public static final int module_customlearn_ic_change_en = 2131232924;
    public static final int module_customlearn_ic_change_hide = 2131232925;
    public static final int module_customlearn_ic_keyboad_delete = 2131232926;
    public static final int module_customlearn_ic_learn_speak = 2131232927;
    public static final int module_customlearn_ic_learn_spell = 2131232928;
    public static final int module_customlearn_ic_learn_vocabulary = 2131232929;
    public static final int module_customlearn_ic_logo_tool_evaluation = 2131232930;
    public static final int module_customlearn_ic_logo_tool_thesaurus = 2131232931;
    public static final int module_customlearn_ic_option_great = 2131232932;
    public static final int module_customlearn_ic_option_wrong = 2131232933;
    public static final int module_customlearn_ic_path_logo = 2131232934;
    public static final int module_customlearn_ic_pause_my_voice = 2131232935;
    public static final int module_customlearn_ic_play_all = 2131232936;
    public static final int module_customlearn_ic_play_audio_1 = 2131232937;
    public static final int module_customlearn_ic_play_audio_2 = 2131232938;
    public static final int module_customlearn_ic_play_audio_3 = 2131232939;
    public static final int module_customlearn_ic_play_my_voice = 2131232940;
    public static final int module_customlearn_ic_play_step = 2131232941;
    public static final int module_customlearn_ic_practice = 2131232942;
    public static final int module_customlearn_ic_practice_complete = 2131232943;
    public static final int module_customlearn_ic_recommend = 2131232944;
    public static final int module_customlearn_ic_record = 2131232945;
    public static final int module_customlearn_ic_record_32 = 2131232946;
    public static final int module_customlearn_ic_replay = 2131232947;
    public static final int module_customlearn_ic_srt = 2131232948;
    public static final int module_customlearn_ic_srt_en = 2131232949;
    public static final int module_customlearn_ic_srt_hide = 2131232950;
    public static final int module_customlearn_ic_subject_play_audio_1 = 2131232951;
    public static final int module_customlearn_ic_subject_play_audio_2 = 2131232952;
    public static final int module_customlearn_ic_subject_play_audio_3 = 2131232953;
    public static final int module_customlearn_ic_tag_mask = 2131232954;
    public static final int module_customlearn_ic_tip = 2131232955;
    public static final int module_customlearn_ic_video_follow_up = 2131232956;
    public static final int module_customlearn_ic_video_practice = 2131232957;
    public static final int module_customlearn_ic_vocabulary_add = 2131232958;
    public static final int module_customlearn_ic_vocabulary_remove = 2131232959;
    public static final int module_customlearn_ic_vocabulary_tag = 2131232960;
    public static final int module_customlearn_img_home_logo = 2131232961;
    public static final int module_customlearn_img_learn_complete = 2131232962;
    public static final int module_customlearn_img_logo = 2131232963;
    public static final int module_customlearn_img_practice = 2131232964;
    public static final int module_customlearn_img_ribbon = 2131232965;
    public static final int module_customlearn_img_score_excellent = 2131232966;
    public static final int module_customlearn_img_score_fighting = 2131232967;
    public static final int module_customlearn_img_score_good = 2131232968;
    public static final int module_customlearn_img_score_great = 2131232969;
    public static final int module_customlearn_img_see_video = 2131232970;
    public static final int module_customlearn_img_tip_master = 2131232971;
    public static final int module_customlearn_progress_target_vocabulary = 2131232972;
    public static final int module_customlearn_progress_video_target_vocabulary = 2131232973;
    public static final int module_customlearn_shape_video_practice = 2131232974;
    public static final int module_customlearn_word_tip = 2131232975;
    /**
     * module_magic_mf_btn_unchecked stands alone at 2131233388 (entry 0xA6C), 413 entries after
     * module_customlearn_word_tip.
     */
    public static final int module_magic_mf_btn_unchecked = 2131233388;
    /**
     * The mtrl_ values run from 2131233736 to 2131233741, then skip one to 2131233743 for
     * mtrl_popupmenu_background.
     */
    public static final int mtrl_dialog_background = 2131233736;
    public static final int mtrl_dropdown_arrow = 2131233737;
    public static final int mtrl_ic_arrow_drop_down = 2131233738;
    public static final int mtrl_ic_arrow_drop_up = 2131233739;
    public static final int mtrl_ic_cancel = 2131233740;
    public static final int mtrl_ic_error = 2131233741;
    public static final int mtrl_popupmenu_background = 2131233743;
    public static final int mtrl_popupmenu_background_dark = 2131233744;
    public static final int mtrl_tabs_default_indicator = 2131233745;
    public static final int navigation_empty_icon = 2131233794;
    /**
     * The notification_ and notify_panel_ fields run gap-free for 12 values, from 2131233810
     * (0xC12) to 2131233821 (0xC1D). notify_ sorts after notification_ because 'y' follows 'i'.
     */
    public static final int notification_action_background = 2131233810;
    public static final int notification_bg = 2131233811;
    public static final int notification_bg_low = 2131233812;
    public static final int notification_bg_low_normal = 2131233813;
    public static final int notification_bg_low_pressed = 2131233814;
    public static final int notification_bg_normal = 2131233815;
    public static final int notification_bg_normal_pressed = 2131233816;
    public static final int notification_icon_background = 2131233817;
    public static final int notification_template_icon_bg = 2131233818;
    public static final int notification_template_icon_low_bg = 2131233819;
    public static final int notification_tile_bg = 2131233820;
    public static final int notify_panel_notification_icon_bg = 2131233821;
    /**
     * The retry_btn_ trio has consecutive IDs, from 2131233942 to 2131233944, with _default before
     * _press before _selector by ASCII order.
     */
    public static final int retry_btn_default = 2131233942;
    public static final int retry_btn_press = 2131233943;
    public static final int retry_btn_selector = 2131233944;
    /**
     * sdk_permission_btn_bg (2131233964) precedes sdk_permission_btn_cancle_bg (2131233965)
     * because, after the shared "btn_", 'b' sorts before 'c'.
     */
    public static final int sdk_permission_btn_bg = 2131233964;
    public static final int sdk_permission_btn_cancle_bg = 2131233965;
    public static final int sdk_permission_dialog_bg = 2131233966;
    public static final int selector_web_authorize_titlebar_back = 2131233979;
    /**
     * share_icon_download, share_icon_download2 and share_icon_download3 are consecutive
     * (2131234014 to 2131234016). The remaining share_icon_ values jump to 2131234018, 2131234024
     * and 2131234027.
     */
    public static final int share_icon_download = 2131234014;
    public static final int share_icon_download2 = 2131234015;
    public static final int share_icon_download3 = 2131234016;
    public static final int share_icon_fans = 2131234018;
    public static final int share_icon_like = 2131234024;
    public static final int share_icon_poster = 2131234027;
    /**
     * test_custom_background sits at 2131234176 (entry 0xD80), 149 entries after
     * share_icon_poster.
     */
    public static final int test_custom_background = 2131234176;
    public static final int tooltip_frame_dark = 2131234197;
    public static final int tooltip_frame_light = 2131234198;
    public static final int weibosdk_common_shadow_top = 2131234248;
    /**
     * This is the largest value in the class: 2131234249 = 0x7F080DC9, entry 3529, well inside the
     * 16-bit index field. The top byte 0x7F is below 0x80, so every value is a positive int. No
     * field is 0, which Android treats as "no resource", so code that stores one of these can use
     * 0 to mark an unset drawable.
     */
    public static final int weibosdk_empty_failed = 2131234249;

    /**
     * The constructor is private and empty, so no instance can be created from outside the class,
     * and the fields are read only as static constants.
     */
    private R$drawable() {
    }
}
