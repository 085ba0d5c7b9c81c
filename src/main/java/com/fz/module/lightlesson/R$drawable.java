/*
 * Holds integer IDs for drawable resources used by the lightlesson package, one public static
 * final int per drawable name, with no methods and no changing state. Callers read a field such as
 * R$drawable.bg_package and pass the number to resource or view calls; nothing here looks the ID
 * up itself. Fields are listed in ascending order of name, and their values rise strictly in that
 * same order, so every ID is distinct and a later field always holds a larger number. Each field
 * is a compile-time constant, so the Java compiler copies the number into every class that reads
 * it instead of reading this class at run time.
 */
package com.fz.module.lightlesson;

/**
 * The class is final and its only constructor is private, so it works purely as a namespace of
 * constants: it cannot be subclassed or instantiated. The '$' is an ordinary Java identifier
 * character here, and code must name the class with it, exactly as R$drawable. Because every field
 * is a constant expression, a field can serve as a case label in a switch. That works only while
 * all values stay distinct, which the strictly rising order guarantees; two equal values would
 * make such a switch fail to compile.
 */
public final class R$drawable {
    /**
     * The a001 to a085 fields form a run of 85 values, each exactly one above the one before. For
     * example, a001 is 2131230729, and 2131230729 + 84 gives a085 = 2131230813. They come first
     * because the digits in their names sort before the letter that follows "a" in every later
     * name: '0' is code 48 and 'b' is code 98, so "a085" sorts ahead of "abc_". Any new field must
     * be placed by the same character order so that the ordering rule still holds.
     */
    public static final int a001 = 2131230729;
    public static final int a002 = 2131230730;
    public static final int a003 = 2131230731;
    public static final int a004 = 2131230732;
    public static final int a005 = 2131230733;
    public static final int a006 = 2131230734;
    public static final int a007 = 2131230735;
    public static final int a008 = 2131230736;
    public static final int a009 = 2131230737;
    public static final int a010 = 2131230738;
    public static final int a011 = 2131230739;
    public static final int a012 = 2131230740;
    public static final int a013 = 2131230741;
    public static final int a014 = 2131230742;
    public static final int a015 = 2131230743;
    public static final int a016 = 2131230744;
    public static final int a017 = 2131230745;
    public static final int a018 = 2131230746;
    public static final int a019 = 2131230747;
    public static final int a020 = 2131230748;
    public static final int a021 = 2131230749;
    public static final int a022 = 2131230750;
    public static final int a023 = 2131230751;
    public static final int a024 = 2131230752;
    public static final int a025 = 2131230753;
    public static final int a026 = 2131230754;
    public static final int a027 = 2131230755;
    public static final int a028 = 2131230756;
    public static final int a029 = 2131230757;
    public static final int a030 = 2131230758;
    public static final int a031 = 2131230759;
    public static final int a032 = 2131230760;
    public static final int a033 = 2131230761;
    public static final int a034 = 2131230762;
    public static final int a035 = 2131230763;
    public static final int a036 = 2131230764;
    public static final int a037 = 2131230765;
    public static final int a038 = 2131230766;
    public static final int a039 = 2131230767;
    public static final int a040 = 2131230768;
    public static final int a041 = 2131230769;
    public static final int a042 = 2131230770;
    public static final int a043 = 2131230771;
    public static final int a044 = 2131230772;
    public static final int a045 = 2131230773;
    public static final int a046 = 2131230774;
    public static final int a047 = 2131230775;
    public static final int a048 = 2131230776;
    public static final int a049 = 2131230777;
    public static final int a050 = 2131230778;
    public static final int a051 = 2131230779;
    public static final int a052 = 2131230780;
    public static final int a053 = 2131230781;
    public static final int a054 = 2131230782;
    public static final int a055 = 2131230783;
    public static final int a056 = 2131230784;
    public static final int a057 = 2131230785;
    public static final int a058 = 2131230786;
    public static final int a059 = 2131230787;
    public static final int a060 = 2131230788;
    public static final int a061 = 2131230789;
    public static final int a062 = 2131230790;
    public static final int a063 = 2131230791;
    public static final int a064 = 2131230792;
    public static final int a065 = 2131230793;
    public static final int a066 = 2131230794;
    public static final int a067 = 2131230795;
    public static final int a068 = 2131230796;
    public static final int a069 = 2131230797;
    public static final int a070 = 2131230798;
    public static final int a071 = 2131230799;
    public static final int a072 = 2131230800;
    public static final int a073 = 2131230801;
    public static final int a074 = 2131230802;
    public static final int a075 = 2131230803;
    public static final int a076 = 2131230804;
    public static final int a077 = 2131230805;
    public static final int a078 = 2131230806;
    public static final int a079 = 2131230807;
    public static final int a080 = 2131230808;
    public static final int a081 = 2131230809;
    public static final int a082 = 2131230810;
    public static final int a083 = 2131230811;
    public static final int a084 = 2131230812;
    public static final int a085 = 2131230813;
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230814;
    public static final int abc_action_bar_item_background_material = 2131230815;
    public static final int abc_btn_borderless_material = 2131230816;
    public static final int abc_btn_check_material = 2131230817;
    public static final int abc_btn_check_material_anim = 2131230818;
    /**
     * The pairs with numeric suffixes, such as _000 and _015 here and _00001 and _00012 below,
     * sort in numeric order only because the numbers in each pair are zero-padded to the same
     * width. They are compared as text, character by character. If a suffix without padding were
     * added, for example _15 next to _015, the text order would decide where it goes, and that can
     * differ from its numeric value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230819;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230820;
    public static final int abc_btn_colored_material = 2131230821;
    public static final int abc_btn_default_mtrl_shape = 2131230822;
    public static final int abc_btn_radio_material = 2131230823;
    public static final int abc_btn_radio_material_anim = 2131230824;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230825;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230826;
    /**
     * These two abc_btn_switch_to_on_mtrl_ fields take 2131230827 and 2131230828. The two
     * abc_btn_radio_to_on_mtrl_ fields just above take 2131230825 and 2131230826. Every name in
     * this region gets the next integer, so the value of an entry can be checked by counting lines
     * from abc_ab_share_pack_mtrl_alpha at 2131230814. abc_btn_switch_to_on_mtrl_00001 is the
     * fourteenth abc_ field, so its value is 2131230814 + 13 = 2131230827.
     */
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
    public static final int abc_star_black_48dp = 2131230877;
    public static final int abc_star_half_black_48dp = 2131230878;
    public static final int abc_switch_thumb_material = 2131230879;
    public static final int abc_switch_track_mtrl_alpha = 2131230880;
    public static final int abc_tab_indicator_material = 2131230881;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230882;
    public static final int abc_text_cursor_material = 2131230883;
    public static final int abc_text_select_handle_left_mtrl = 2131230884;
    public static final int abc_text_select_handle_middle_mtrl = 2131230885;
    public static final int abc_text_select_handle_right_mtrl = 2131230886;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230887;
    public static final int abc_textfield_default_mtrl_alpha = 2131230888;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230889;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230890;
    public static final int abc_textfield_search_material = 2131230891;
    public static final int abc_vector_test = 2131230892;
    /**
     * The avd_ pair jumps to 2131230920, which is 28 above abc_vector_test at 2131230892. From
     * here on, the values rise but are not contiguous. Code must never derive one drawable ID by
     * adding an offset to another, and must never loop over a numeric range expecting each number
     * to be a field here. Only the order of the values and their distinctness can be relied on.
     */
    public static final int avd_hide_password = 2131230920;
    public static final int avd_show_password = 2131230921;
    /**
     * The bg_ fields show how uneven the spacing is. bg_corner4dp_green_stroke is 2131231035, and
     * the next field, bg_light_lesson_graduate_red, is 2131231147, a step of 112. Among the
     * bg_tag_ fields, bg_tag_album at 2131231267 and bg_tag_free_eval_time at 2131231269 differ by
     * 2, while bg_tag_time_limit_free, bg_tag_vip and bg_tag_vip_course take three consecutive
     * numbers, 2131231273 to 2131231275.
     */
    public static final int bg_corner4dp_green_stroke = 2131231035;
    public static final int bg_light_lesson_graduate_red = 2131231147;
    public static final int bg_light_lesson_result = 2131231148;
    public static final int bg_module_lesson_puzzle = 2131231160;
    public static final int bg_package = 2131231210;
    /**
     * bg_slip_not_selected is 2131231248 and bg_slip_selected is 2131231249. The "not" entry comes
     * first only because "n" sorts before "s"; the order says nothing about which state is the
     * default. The same holds for every state-named pair or group in this class. Their relative
     * order comes from the spelling of the name, not from how the states are used.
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
     * In the btn_checkbox_ group, btn_checkbox_checked_mtrl is 2131231378 and
     * btn_checkbox_checked_to_unchecked_mtrl_animation is 2131231379. The next field,
     * btn_checkbox_unchecked_mtrl, jumps to 2131231382, so neighbouring names can still be 3
     * apart. The btn_radio_ group further down, by contrast, has four consecutive values,
     * 2131231434 to 2131231437.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231378;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231379;
    public static final int btn_checkbox_unchecked_mtrl = 2131231382;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231383;
    public static final int btn_circle_slip = 2131231384;
    public static final int btn_clear_text = 2131231390;
    public static final int btn_light_lesson_home_back = 2131231423;
    public static final int btn_radio_off_mtrl = 2131231434;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231435;
    public static final int btn_radio_on_mtrl = 2131231436;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231437;
    /**
     * The btn_share_ fields, 14 in all, run from 2131231449 to 2131231474 with irregular steps:
     * 2131231449, 1453, 1456, 1458 and so on. Where one name is a proper prefix of another, the
     * shorter name sorts first. That is why btn_share_moments (2131231458) precedes
     * btn_share_moments2 (2131231459), and why the same happens for the wechat and weibo pairs.
     */
    public static final int btn_share_dingding = 2131231449;
    public static final int btn_share_facebook = 2131231453;
    public static final int btn_share_group = 2131231456;
    public static final int btn_share_moments = 2131231458;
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
     * The com_facebook_ fields form a contiguous block of 13 values, from 2131231535 to
     * 2131231547. com_facebook_button_background is the fourth, so its value is 2131231535 + 3 =
     * 2131231538. Within the block, the longer names that share the prefix com_facebook_button_
     * follow the bare com_facebook_button_background and com_facebook_button_icon, in plain
     * character order.
     */
    public static final int com_facebook_auth_dialog_background = 2131231535;
    public static final int com_facebook_auth_dialog_cancel_background = 2131231536;
    public static final int com_facebook_auth_dialog_header_background = 2131231537;
    public static final int com_facebook_button_background = 2131231538;
    public static final int com_facebook_button_icon = 2131231539;
    public static final int com_facebook_button_like_background = 2131231540;
    public static final int com_facebook_button_like_icon_selected = 2131231541;
    public static final int com_facebook_button_send_background = 2131231542;
    public static final int com_facebook_button_send_icon_blue = 2131231543;
    public static final int com_facebook_button_send_icon_white = 2131231544;
    public static final int com_facebook_close = 2131231545;
    public static final int com_facebook_favicon_blue = 2131231546;
    public static final int com_facebook_send_button_icon = 2131231547;
    /**
     * The common_ fields take 19 consecutive values, 2131231553 to 2131231571. Inside each family,
     * the bare name precedes its suffixed variants: common_google_signin_btn_icon_dark
     * (2131231554) comes before _focused (2131231555), _normal (2131231556) and _normal_background
     * (2131231557), because a proper prefix sorts first and "f" sorts before "n".
     */
    public static final int common_full_open_on_phone = 2131231553;
    public static final int common_google_signin_btn_icon_dark = 2131231554;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231555;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231556;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231557;
    public static final int common_google_signin_btn_icon_disabled = 2131231558;
    public static final int common_google_signin_btn_icon_light = 2131231559;
    public static final int common_google_signin_btn_icon_light_focused = 2131231560;
    public static final int common_google_signin_btn_icon_light_normal = 2131231561;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231562;
    public static final int common_google_signin_btn_text_dark = 2131231563;
    public static final int common_google_signin_btn_text_dark_focused = 2131231564;
    public static final int common_google_signin_btn_text_dark_normal = 2131231565;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231566;
    public static final int common_google_signin_btn_text_disabled = 2131231567;
    public static final int common_google_signin_btn_text_light = 2131231568;
    public static final int common_google_signin_btn_text_light_focused = 2131231569;
    public static final int common_google_signin_btn_text_light_normal = 2131231570;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231571;
    /**
     * The five design_ fields are contiguous, 2131231593 to 2131231597. design_ic_visibility
     * (2131231594) precedes design_ic_visibility_off (2131231595) by the prefix rule, and
     * design_password_eye follows both because "p" sorts after "i".
     */
    public static final int design_fab_background = 2131231593;
    public static final int design_ic_visibility = 2131231594;
    public static final int design_ic_visibility_off = 2131231595;
    public static final int design_password_eye = 2131231596;
    public static final int design_snackbar_background = 2131231597;
    /**
     * The exo_controls_ fields form a contiguous run of 11, from 2131231670 to 2131231680.
     * exo_edit_mode_logo then jumps to 2131231684. The exo_icon_ fields are scattered: 2131231686,
     * 1689, 1690, 1691, 1692, 1696 and 1699. The exo_notification_ fields that follow are
     * contiguous again, eight values from 2131231701 to 2131231708. Groups that share a prefix
     * therefore do not share a single spacing rule.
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
    public static final int exo_edit_mode_logo = 2131231684;
    public static final int exo_icon_fastforward = 2131231686;
    public static final int exo_icon_next = 2131231689;
    public static final int exo_icon_pause = 2131231690;
    public static final int exo_icon_play = 2131231691;
    public static final int exo_icon_previous = 2131231692;
    public static final int exo_icon_rewind = 2131231696;
    public static final int exo_icon_stop = 2131231699;
    public static final int exo_notification_fastforward = 2131231701;
    public static final int exo_notification_next = 2131231702;
    public static final int exo_notification_pause = 2131231703;
    public static final int exo_notification_play = 2131231704;
    public static final int exo_notification_previous = 2131231705;
    public static final int exo_notification_rewind = 2131231706;
    public static final int exo_notification_small_icon = 2131231707;
    public static final int exo_notification_stop = 2131231708;
    /**
     * The fz_lib_ fields take 36 consecutive values, from 2131231825 to 2131231860, since
     * 2131231825 + 35 = 2131231860. fz_lib_medio_ground sorts after every fz_lib_media_ name
     * because, at the first point where they differ, "o" follows "a". fz_lib_time_ground then ends
     * the block because "t" follows "m".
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
    public static final int fz_lib_medio_ground = 2131231859;
    public static final int fz_lib_time_ground = 2131231860;
    /**
     * googleg_disabled_color_18 and googleg_standard_color_18 are consecutive, 2131231868 and
     * 2131231869. group_adapter_empty_view_image follows at 2131231872. "googleg" sorts before
     * "group" because "o" precedes "r" as the second letter.
     */
    public static final int googleg_disabled_color_18 = 2131231868;
    public static final int googleg_standard_color_18 = 2131231869;
    public static final int group_adapter_empty_view_image = 2131231872;
    /**
     * ic_back_grey is 2131232021 and ic_back_white is 2131232023. Even a two-entry group can skip
     * a number, so a caller holding one of these IDs cannot reach the other by adding 1.
     */
    public static final int ic_back_grey = 2131232021;
    public static final int ic_back_white = 2131232023;
    /**
     * The ic_light_lesson_ fields run from 2131232183 to 2131232233, 51 consecutive values. The
     * ic_lightlesson_ fields below continue straight on from 2131232234 to 2131232241, so the two
     * spellings form one unbroken run of 59 values, since 2131232241 − 2131232183 = 58. The
     * underscored spelling comes first because '_' (code 95) sorts before 'l' (code 108).
     */
    public static final int ic_light_lesson_arrow_right = 2131232183;
    public static final int ic_light_lesson_award = 2131232184;
    public static final int ic_light_lesson_bg_cookies = 2131232185;
    public static final int ic_light_lesson_clock = 2131232186;
    public static final int ic_light_lesson_close = 2131232187;
    public static final int ic_light_lesson_complete = 2131232188;
    public static final int ic_light_lesson_course_introduce_complete = 2131232189;
    public static final int ic_light_lesson_course_introduce_retrun = 2131232190;
    public static final int ic_light_lesson_course_introduce_teacher = 2131232191;
    public static final int ic_light_lesson_course_introduce_video = 2131232192;
    public static final int ic_light_lesson_detail_pause = 2131232193;
    public static final int ic_light_lesson_detail_play = 2131232194;
    public static final int ic_light_lesson_exercise_play = 2131232195;
    public static final int ic_light_lesson_explain_pause = 2131232196;
    public static final int ic_light_lesson_explain_play = 2131232197;
    /**
     * The three ic_light_lesson_face_eat_img_ fields are consecutive, 2131232198 to 2131232200.
     * After them, ic_light_lesson_face_food_img (2131232201) precedes
     * ic_light_lesson_face_food_img_1 (2131232202): the unsuffixed name comes first because it is
     * a proper prefix of the other.
     */
    public static final int ic_light_lesson_face_eat_img_1 = 2131232198;
    public static final int ic_light_lesson_face_eat_img_2 = 2131232199;
    public static final int ic_light_lesson_face_eat_img_3 = 2131232200;
    public static final int ic_light_lesson_face_food_img = 2131232201;
    public static final int ic_light_lesson_face_food_img_1 = 2131232202;
    public static final int ic_light_lesson_flash_card_bg = 2131232203;
    public static final int ic_light_lesson_flash_first_card = 2131232204;
    public static final int ic_light_lesson_gray_arrow_right = 2131232205;
    public static final int ic_light_lesson_half_cookies = 2131232206;
    public static final int ic_light_lesson_home_calender = 2131232207;
    public static final int ic_light_lesson_home_icon_cancel = 2131232208;
    public static final int ic_light_lesson_home_icon_play = 2131232209;
    public static final int ic_light_lesson_home_img_mask = 2131232210;
    public static final int ic_light_lesson_home_lock = 2131232211;
    public static final int ic_light_lesson_introduce_back = 2131232212;
    public static final int ic_light_lesson_introduce_progress = 2131232213;
    public static final int ic_light_lesson_introduce_progress_half = 2131232214;
    public static final int ic_light_lesson_like_dis = 2131232215;
    public static final int ic_light_lesson_like_sele = 2131232216;
    public static final int ic_light_lesson_main_last_time = 2131232217;
    public static final int ic_light_lesson_new_today = 2131232218;
    public static final int ic_light_lesson_oral_say_hint = 2131232219;
    public static final int ic_light_lesson_progress_lock = 2131232220;
    public static final int ic_light_lesson_record = 2131232221;
    public static final int ic_light_lesson_right_cookies = 2131232222;
    public static final int ic_light_lesson_scrubber = 2131232223;
    public static final int ic_light_lesson_seek_point = 2131232224;
    public static final int ic_light_lesson_shaokou_know_low = 2131232225;
    public static final int ic_light_lesson_shaokou_know_normal = 2131232226;
    public static final int ic_light_lesson_small_star = 2131232227;
    public static final int ic_light_lesson_small_star_un = 2131232228;
    public static final int ic_light_lesson_success = 2131232229;
    public static final int ic_light_lesson_time = 2131232230;
    public static final int ic_light_lesson_up_down = 2131232231;
    public static final int ic_light_lesson_wechat_icon_small = 2131232232;
    public static final int ic_light_lesson_x = 2131232233;
    public static final int ic_lightlesson_accomphy = 2131232234;
    public static final int ic_lightlesson_gift = 2131232235;
    /**
     * The three ic_lightlesson_looksay_audio_green fields take 2131232236, 2131232237 and
     * 2131232238. Numbered frame-style names like these occupy adjacent IDs here, but callers that
     * step through them should still read each field by name and not add 1 to the first, because
     * the layout of the values is not fixed.
     */
    public static final int ic_lightlesson_looksay_audio_green1 = 2131232236;
    public static final int ic_lightlesson_looksay_audio_green2 = 2131232237;
    public static final int ic_lightlesson_looksay_audio_green3 = 2131232238;
    public static final int ic_lightlesson_suggest = 2131232239;
    public static final int ic_lightlesson_teacher = 2131232240;
    public static final int ic_lightlesson_wait_lock = 2131232241;
    /**
     * The ic_mtrl_ fields are contiguous, 2131232264 to 2131232267. ic_open_vip jumps to
     * 2131232294, and ic_share_to_suggest to 2131232342, the last ic_ value. The icon_ fields come
     * next because, after the shared "ic", '_' (code 95) sorts before 'o' (code 111).
     */
    public static final int ic_mtrl_checked_circle = 2131232264;
    public static final int ic_mtrl_chip_checked_black = 2131232265;
    public static final int ic_mtrl_chip_checked_circle = 2131232266;
    public static final int ic_mtrl_chip_close_circle = 2131232267;
    public static final int ic_open_vip = 2131232294;
    public static final int ic_share_to_suggest = 2131232342;
    /**
     * The two icon_ fields are 2131232447 and 2131232494, 47 apart.
     * icon_web_authorize_titlebar_back here and selector_web_authorize_titlebar_back further down
     * share most of their name but sit far apart in value. This is because placement depends on
     * the first characters of the name, not on the shared tail.
     */
    public static final int icon_home_news = 2131232447;
    public static final int icon_web_authorize_titlebar_back = 2131232494;
    /**
     * img_circle8_red (2131232526) precedes img_circle_red (2131232539) because the digit '8'
     * (code 56) sorts before '_' (code 95). In the same way, the digit-bearing
     * lib_ui_bg_corner2dp_fff8f8f8 and module_lightlesson_bg_corner15dp_gradient_oriange fall in
     * their places by character order.
     */
    public static final int img_circle8_red = 2131232526;
    public static final int img_circle_red = 2131232539;
    public static final int img_default_avatar = 2131232551;
    public static final int img_empty = 2131232567;
    /**
     * The img_light_lesson_ fields take eight consecutive values, 2131232584 to 2131232591. The
     * eight img_transition_ fields below are also consecutive, 2131232648 to 2131232655. The
     * img_star_small_ pair between them is adjacent at 2131232636 and 2131232637. Their order
     * within each group follows spelling only; for example, "excellent" precedes "good" and
     * "great".
     */
    public static final int img_light_lesson_come_on = 2131232584;
    public static final int img_light_lesson_course_complete = 2131232585;
    public static final int img_light_lesson_course_introduce = 2131232586;
    public static final int img_light_lesson_excellent = 2131232587;
    public static final int img_light_lesson_good = 2131232588;
    public static final int img_light_lesson_great = 2131232589;
    public static final int img_light_lesson_keep_it_up = 2131232590;
    public static final int img_light_lesson_light = 2131232591;
    public static final int img_open_svip_top_img = 2131232604;
    public static final int img_star_small_sel = 2131232636;
    public static final int img_star_small_unsel = 2131232637;
    public static final int img_transition_abc = 2131232648;
    public static final int img_transition_dub = 2131232649;
    public static final int img_transition_exercise = 2131232650;
    public static final int img_transition_explain = 2131232651;
    public static final int img_transition_finish = 2131232652;
    public static final int img_transition_video = 2131232653;
    public static final int img_transition_video_end = 2131232654;
    public static final int img_transition_wram_up = 2131232655;
    /**
     * iv_light_lesson_gurate, at 2131232667, is the only iv_ field. It sorts after every img_ name
     * because "iv" follows "im". lib_ui_arrow_left then starts the lib_ui_ block at 2131232687.
     */
    public static final int iv_light_lesson_gurate = 2131232667;
    /**
     * The lib_ui_ fields form a contiguous run of 42, from 2131232687 to 2131232728. Each input
     * icon comes as a triple of base, _pressed and _selector on adjacent IDs. For example,
     * lib_ui_ic_input_emoji is 2131232713, its _pressed variant is 2131232714 and its _selector
     * variant is 2131232715, because "p" sorts before "s".
     */
    public static final int lib_ui_arrow_left = 2131232687;
    public static final int lib_ui_bar_dif_rating = 2131232688;
    public static final int lib_ui_bg_common_gradient_16dp = 2131232689;
    public static final int lib_ui_bg_common_gradient_oval = 2131232690;
    public static final int lib_ui_bg_corner2dp_fff8f8f8 = 2131232691;
    public static final int lib_ui_bg_emoji_edit = 2131232692;
    public static final int lib_ui_bg_grey_corner5dp_left_bottom = 2131232693;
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
     * lightlesson_big_star, at 2131232746, sorts after all lib_ui_ names because "lig" follows
     * "lib". material_ic_calendar_black_24dp starts the next group at 2131232760.
     */
    public static final int lightlesson_big_star = 2131232746;
    /**
     * The seven material_ic_ fields are not evenly spaced.
     * material_ic_keyboard_arrow_left_black_24dp is 2131232763, and the next field,
     * material_ic_keyboard_arrow_right_black_24dp, is 2131232766, a step of 3. The three that
     * follow are consecutive again, 2131232766 to 2131232768.
     */
    public static final int material_ic_calendar_black_24dp = 2131232760;
    public static final int material_ic_clear_black_24dp = 2131232761;
    public static final int material_ic_edit_black_24dp = 2131232762;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232763;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232766;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232767;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232768;
    /**
     * The module_common_ fields, 105 of them, span 2131232776 to 2131232905 but with breaks.
     * module_common_bg_input_send_selector is 2131232786 and module_common_checkbox_checked is
     * 2131232788. module_common_img_placeholder_empty is 2131232870 and
     * module_common_img_score_excellent is 2131232873. module_common_img_score_hide is 2131232877
     * and module_common_radio_normal is 2131232900.
     */
    public static final int module_common_anim_ic_play_audio = 2131232776;
    public static final int module_common_anim_ic_subject_play_audio = 2131232777;
    public static final int module_common_bg_common_btn_stroke = 2131232778;
    public static final int module_common_bg_common_btn_stroke2dp = 2131232779;
    /**
     * The input background and icon triples here follow the same base, _pressed, _selector pattern
     * as the lib_ui_ ones. For example, module_common_bg_input_record runs through 2131232781,
     * 2131232782 and 2131232783. The two families repeat one suffix scheme under different
     * prefixes and hold distinct values; a lib_ui_ ID and a module_common_ ID with the same suffix
     * are different drawables.
     */
    public static final int module_common_bg_emoji_edit = 2131232780;
    public static final int module_common_bg_input_record = 2131232781;
    public static final int module_common_bg_input_record_pressed = 2131232782;
    public static final int module_common_bg_input_record_selector = 2131232783;
    public static final int module_common_bg_input_send = 2131232784;
    public static final int module_common_bg_input_send_pressed = 2131232785;
    public static final int module_common_bg_input_send_selector = 2131232786;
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
    public static final int module_common_ic_fullscrren_open = 2131232808;
    public static final int module_common_ic_google = 2131232809;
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
     * The module_common_ic_play_audio_1 to _3 fields are consecutive, 2131232826 to 2131232828.
     * The module_common_ic_subject_play_audio_1 to _3 fields below are consecutive too, 2131232858
     * to 2131232860. The two sets are 32 apart; any per-frame lookup must use the set's own fields
     * rather than one offset shared by both.
     */
    public static final int module_common_ic_play_audio_1 = 2131232826;
    public static final int module_common_ic_play_audio_2 = 2131232827;
    public static final int module_common_ic_play_audio_3 = 2131232828;
    public static final int module_common_ic_play_my_voice = 2131232829;
    public static final int module_common_ic_play_my_voice_disable = 2131232830;
    public static final int module_common_ic_play_my_voice_selector = 2131232831;
    public static final int module_common_ic_praise = 2131232832;
    public static final int module_common_ic_praise_selector = 2131232833;
    public static final int module_common_ic_praised = 2131232834;
    public static final int module_common_ic_record = 2131232835;
    public static final int module_common_ic_share = 2131232836;
    /**
     * The module_common_ic_share_ fields run from module_common_ic_share_circle at 2131232837 to
     * module_common_ic_share_weibo at 2131232853. These are 17 contiguous values, listed by the
     * text after "share_". The bare module_common_ic_share, at 2131232836, sits just before them
     * because it is a proper prefix of each.
     */
    public static final int module_common_ic_share_circle = 2131232837;
    public static final int module_common_ic_share_copy = 2131232838;
    public static final int module_common_ic_share_ding = 2131232839;
    public static final int module_common_ic_share_douyin = 2131232840;
    public static final int module_common_ic_share_download = 2131232841;
    public static final int module_common_ic_share_facebook = 2131232842;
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
     * A contiguous run of 133 values starts here and ends at module_lightlseeson_show_day, since
     * 2131233253 + 132 = 2131233385. Its order follows character codes at each differing position.
     * module_light_lesson_ comes first because '_' precedes 'l'. module_lightleeson_ precedes
     * module_lightlesson_ because 'e' precedes 's' after "lightle". module_lightlesson_ precedes
     * module_lightlseeson_ because 'e' precedes 's' after "lightl".
     */
    public static final int module_light_lesson_prepare_mark = 2131233253;
    public static final int module_lightleeson_candy_three = 2131233254;
    public static final int module_lightleeson_ic_next_white = 2131233255;
    public static final int module_lightleeson_ic_repeat_white = 2131233256;
    /**
     * module_lightleeson_star_01 to _03 take 2131233257 to 2131233259, and
     * module_lightleeson_star_exercise_01 to _03 take 2131233260 to 2131233262. The plain numbered
     * stars come first because '0' (code 48) sorts before 'e'. This places both sets of three side
     * by side, with no value between them.
     */
    public static final int module_lightleeson_star_01 = 2131233257;
    public static final int module_lightleeson_star_02 = 2131233258;
    public static final int module_lightleeson_star_03 = 2131233259;
    public static final int module_lightleeson_star_exercise_01 = 2131233260;
    public static final int module_lightleeson_star_exercise_02 = 2131233261;
    public static final int module_lightleeson_star_exercise_03 = 2131233262;
    public static final int module_lightlesson_anim_candy_defalut = 2131233263;
    public static final int module_lightlesson_anim_exercise_find_audio = 2131233264;
    public static final int module_lightlesson_anim_exercise_find_audio_eat = 2131233265;
    public static final int module_lightlesson_arrow_right = 2131233266;
    public static final int module_lightlesson_bg_add_teacher = 2131233267;
    public static final int module_lightlesson_bg_answer = 2131233268;
    public static final int module_lightlesson_bg_buy_countdown = 2131233269;
    public static final int module_lightlesson_bg_c1_gradient = 2131233270;
    public static final int module_lightlesson_bg_c1_gradient_coner_22 = 2131233271;
    public static final int module_lightlesson_bg_c1_gradient_coner_25 = 2131233272;
    public static final int module_lightlesson_bg_candy_transparent = 2131233273;
    public static final int module_lightlesson_bg_choose_level_package = 2131233274;
    public static final int module_lightlesson_bg_choose_tag = 2131233275;
    public static final int module_lightlesson_bg_click_stop_record = 2131233276;
    public static final int module_lightlesson_bg_corner10dp_white = 2131233277;
    public static final int module_lightlesson_bg_corner15dp_gradient_oriange = 2131233278;
    public static final int module_lightlesson_bg_corner18dp_light_yellow = 2131233279;
    public static final int module_lightlesson_bg_corner2dp_gradient_green = 2131233280;
    public static final int module_lightlesson_bg_corner_100dp_red = 2131233281;
    public static final int module_lightlesson_bg_corner_10_white = 2131233282;
    public static final int module_lightlesson_bg_corner_10_white_bottom = 2131233283;
    public static final int module_lightlesson_bg_corner_10_white_top = 2131233284;
    public static final int module_lightlesson_bg_corner_13_blue = 2131233285;
    public static final int module_lightlesson_bg_corner_13_brown = 2131233286;
    public static final int module_lightlesson_bg_corner_13_green = 2131233287;
    public static final int module_lightlesson_bg_corner_15_gray = 2131233288;
    public static final int module_lightlesson_bg_corner_15_greenlight = 2131233289;
    public static final int module_lightlesson_bg_corner_1dp_gradient = 2131233290;
    public static final int module_lightlesson_bg_corner_5_c1_hollow = 2131233291;
    public static final int module_lightlesson_bg_corner_5_c7 = 2131233292;
    public static final int module_lightlesson_bg_corner_5_orange = 2131233293;
    public static final int module_lightlesson_bg_corner_5_orange_alpha60 = 2131233294;
    public static final int module_lightlesson_bg_corner_8_c7 = 2131233295;
    public static final int module_lightlesson_bg_corner_bottom_10_orange = 2131233296;
    public static final int module_lightlesson_bg_corner_bottom_10_white = 2131233297;
    public static final int module_lightlesson_bg_corner_top_10_white = 2131233298;
    public static final int module_lightlesson_bg_countdown = 2131233299;
    public static final int module_lightlesson_bg_detail_class_state = 2131233300;
    public static final int module_lightlesson_bg_gradient_red = 2131233301;
    public static final int module_lightlesson_bg_how_add_teacher = 2131233302;
    public static final int module_lightlesson_bg_how_return_explain = 2131233303;
    public static final int module_lightlesson_bg_how_start_lesson = 2131233304;
    /**
     * The three module_lightlesson_bg_item_fill_blank_ fields are correct (2131233305), normal
     * (2131233306) and wrong (2131233307). The ordering is alphabetical, so the neutral state
     * lands in the middle. Code that picks one of these by state must name each field directly; it
     * cannot treat the middle value as a default or step from it.
     */
    public static final int module_lightlesson_bg_item_fill_blank_correct = 2131233305;
    public static final int module_lightlesson_bg_item_fill_blank_normal = 2131233306;
    public static final int module_lightlesson_bg_item_fill_blank_wrong = 2131233307;
    /**
     * The nine module_lightlesson_bg_item_lesson_type_ fields are consecutive, 2131233308 to
     * 2131233316, and sorted by the type word: dub, exercise, explain, letter_click, result,
     * review, show_oral, video, warm_up. If a new type name is added in alphabetical place, every
     * later value in the run moves up. Callers that use these fields by name and recompile keep
     * working.
     */
    public static final int module_lightlesson_bg_item_lesson_type_dub = 2131233308;
    public static final int module_lightlesson_bg_item_lesson_type_exercise = 2131233309;
    public static final int module_lightlesson_bg_item_lesson_type_explain = 2131233310;
    public static final int module_lightlesson_bg_item_lesson_type_letter_click = 2131233311;
    public static final int module_lightlesson_bg_item_lesson_type_result = 2131233312;
    public static final int module_lightlesson_bg_item_lesson_type_review = 2131233313;
    public static final int module_lightlesson_bg_item_lesson_type_show_oral = 2131233314;
    public static final int module_lightlesson_bg_item_lesson_type_video = 2131233315;
    public static final int module_lightlesson_bg_item_lesson_type_warm_up = 2131233316;
    /**
     * The two pick-option text groups hold normal, right and wrong in that order. The plain group
     * takes 2131233317 to 2131233319, and the videostudy group follows directly at 2131233320 to
     * 2131233322. The two triples are adjacent, but they are separate fields; code should choose
     * the group and the state by field name, not by adding 3 to a value from the first group.
     */
    public static final int module_lightlesson_bg_item_pick_option_text_normal = 2131233317;
    public static final int module_lightlesson_bg_item_pick_option_text_right = 2131233318;
    public static final int module_lightlesson_bg_item_pick_option_text_wrong = 2131233319;
    public static final int module_lightlesson_bg_item_videostudy_pick_option_text_normal = 2131233320;
    public static final int module_lightlesson_bg_item_videostudy_pick_option_text_right = 2131233321;
    public static final int module_lightlesson_bg_item_videostudy_pick_option_text_wrong = 2131233322;
    public static final int module_lightlesson_bg_lesson_number = 2131233323;
    public static final int module_lightlesson_bg_lock_mask = 2131233324;
    public static final int module_lightlesson_bg_make_sentence = 2131233325;
    public static final int module_lightlesson_bg_orange_gradient_coner_8 = 2131233326;
    public static final int module_lightlesson_bg_oval_999999_1dp = 2131233327;
    public static final int module_lightlesson_bg_oval_dddddd = 2131233328;
    public static final int module_lightlesson_bg_oval_hollow_c1 = 2131233329;
    public static final int module_lightlesson_bg_oval_hollow_c1_2dp = 2131233330;
    public static final int module_lightlesson_bg_oval_hollow_white = 2131233331;
    public static final int module_lightlesson_bg_pop = 2131233332;
    public static final int module_lightlesson_bg_question = 2131233333;
    public static final int module_lightlesson_bg_round = 2131233334;
    public static final int module_lightlesson_bg_second_button = 2131233335;
    public static final int module_lightlesson_bg_see_explain = 2131233336;
    public static final int module_lightlesson_bg_sort_sentence_move = 2131233337;
    public static final int module_lightlesson_bg_sort_sentence_normal = 2131233338;
    public static final int module_lightlesson_bg_sort_sentence_right = 2131233339;
    public static final int module_lightlesson_bg_sort_sentence_wrong = 2131233340;
    public static final int module_lightlesson_bg_stoke_green_coner_25 = 2131233341;
    public static final int module_lightlesson_bg_tag = 2131233342;
    public static final int module_lightlesson_bg_teach_audio_text = 2131233343;
    public static final int module_lightlesson_bg_video_choose_normal = 2131233344;
    public static final int module_lightlesson_bglight = 2131233345;
    public static final int module_lightlesson_calander_star_show = 2131233346;
    public static final int module_lightlesson_circle_white = 2131233347;
    public static final int module_lightlesson_dialog_tip_bg = 2131233348;
    public static final int module_lightlesson_ic_like = 2131233349;
    public static final int module_lightlesson_ic_look_hint = 2131233350;
    public static final int module_lightlesson_ic_picture_listen_1 = 2131233351;
    public static final int module_lightlesson_ic_picture_listen_2 = 2131233352;
    public static final int module_lightlesson_ic_picture_listen_3 = 2131233353;
    public static final int module_lightlesson_ic_picture_listen_4 = 2131233354;
    public static final int module_lightlesson_ic_picture_listen_origin = 2131233355;
    public static final int module_lightlesson_ic_video_study_right = 2131233356;
    public static final int module_lightlesson_ic_video_study_wrong = 2131233357;
    public static final int module_lightlesson_img_check_selector = 2131233358;
    public static final int module_lightlesson_img_title_line = 2131233359;
    public static final int module_lightlesson_oval_c1 = 2131233360;
    public static final int module_lightlesson_oval_c1_gradient = 2131233361;
    public static final int module_lightlesson_oval_c1_gradient_horizontal = 2131233362;
    public static final int module_lightlesson_oval_c1_gradient_new = 2131233363;
    public static final int module_lightlesson_oval_c1_green = 2131233364;
    public static final int module_lightlesson_oval_c8 = 2131233365;
    public static final int module_lightlesson_oval_white_hollow = 2131233366;
    /**
     * module_lightlesson_radiobtn_checked_style (2131233368) and
     * module_lightlesson_radiobtn_unchecked_style (2131233369) are adjacent, with checked first
     * because "c" precedes "u". The module_lightlesson_ripple_ fields that follow take five
     * consecutive values, 2131233370 to 2131233374, inside the same unbroken run that began at
     * module_light_lesson_prepare_mark.
     */
    public static final int module_lightlesson_progress_buy_surplus = 2131233367;
    public static final int module_lightlesson_radiobtn_checked_style = 2131233368;
    public static final int module_lightlesson_radiobtn_unchecked_style = 2131233369;
    public static final int module_lightlesson_ripple_audio_green_big = 2131233370;
    public static final int module_lightlesson_ripple_my_video_voice = 2131233371;
    public static final int module_lightlesson_ripple_my_voice = 2131233372;
    public static final int module_lightlesson_ripple_picture_video_voice = 2131233373;
    public static final int module_lightlesson_ripple_tip_video_voice = 2131233374;
    public static final int module_lightlesson_seek_bar_audio = 2131233375;
    public static final int module_lightlesson_seek_bar_exercise = 2131233376;
    public static final int module_lightlesson_selector_radio_button = 2131233377;
    public static final int module_lightlesson_sort_guide = 2131233378;
    public static final int module_lightlesson_switch_low = 2131233379;
    public static final int module_lightlesson_switch_normal = 2131233380;
    public static final int module_lightlesson_teacher_pic = 2131233381;
    public static final int module_lightlesson_video_mask = 2131233382;
    public static final int module_lightlseeson_calander_not_today = 2131233383;
    public static final int module_lightlseeson_calander_today = 2131233384;
    public static final int module_lightlseeson_show_day = 2131233385;
    /**
     * After the long run ends at 2131233385, module_magic_mf_btn_unchecked is 2131233388. The
     * module_maincourse_ fields then take 2131233390, 2131233392, 2131233394, 2131233395 and
     * 2131233396, with steps of 2, 2, 1 and 1. This shows that steps can change from one field to
     * the next even within a single prefix.
     */
    public static final int module_magic_mf_btn_unchecked = 2131233388;
    public static final int module_maincourse_bg_buy_right_now = 2131233390;
    public static final int module_maincourse_bg_dialog_price = 2131233392;
    public static final int module_maincourse_bg_gradient_yellow = 2131233394;
    public static final int module_maincourse_bg_open_vip = 2131233395;
    public static final int module_maincourse_bg_package_selected = 2131233396;
    /**
     * The mtrl_ fields run from 2131233736 to 2131233745 but skip 2131233742: mtrl_ic_error is
     * 2131233741 and mtrl_popupmenu_background is 2131233743. The nine fields therefore span ten
     * numbers, so counting lines from the first mtrl_ field gives a wrong value for every field
     * after the break.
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
    /**
     * navigation_empty_icon is 2131233794 and news_xiaoqujun_yingqu is 2131233809. After them, the
     * notification_ fields are contiguous, twelve values from 2131233810 to 2131233821, the last
     * being notify_panel_notification_icon_bg at 2131233821. "notification" precedes "notify"
     * because 'c' precedes 'y' after the shared "notifi".
     */
    public static final int navigation_empty_icon = 2131233794;
    public static final int news_xiaoqujun_yingqu = 2131233809;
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
     * The fields from popup_icon_cancel to selector_web_authorize_titlebar_back are mostly spread
     * out: 2131233871, 2131233925, 2131233939, and so on. The retry_btn_ triple, 2131233942 to
     * 2131233944, and the sdk_permission_ triple, 2131233964 to 2131233966, are the only adjacent
     * groups, each ordered by the spelling of its suffix.
     */
    public static final int popup_icon_cancel = 2131233871;
    public static final int quqi_module_maigc_3_candy_fire = 2131233925;
    public static final int report_icon_play = 2131233939;
    public static final int retry_btn_default = 2131233942;
    public static final int retry_btn_press = 2131233943;
    public static final int retry_btn_selector = 2131233944;
    public static final int sdk_permission_btn_bg = 2131233964;
    public static final int sdk_permission_btn_cancle_bg = 2131233965;
    public static final int sdk_permission_dialog_bg = 2131233966;
    public static final int selector_web_authorize_titlebar_back = 2131233979;
    /**
     * The share_icon_ fields take 2131234014, 2131234015, 2131234016, 2131234018, 2131234024 and
     * 2131234027. The numbered share_icon_download, share_icon_download2 and share_icon_download3
     * are adjacent, with the bare name first by the prefix rule. The other three are spread out
     * with steps of 2, 6 and 3.
     */
    public static final int share_icon_download = 2131234014;
    public static final int share_icon_download2 = 2131234015;
    public static final int share_icon_download3 = 2131234016;
    public static final int share_icon_fans = 2131234018;
    public static final int share_icon_like = 2131234024;
    public static final int share_icon_poster = 2131234027;
    /**
     * test_custom_background is 2131234176. After it, tooltip_frame_dark and tooltip_frame_light
     * are adjacent at 2131234197 and 2131234198, and tv_icon_tv is 2131234203. "tooltip" precedes
     * "tv" because 'o' precedes 'v' as the second letter, which keeps the rising order intact up
     * to the final group.
     */
    public static final int test_custom_background = 2131234176;
    public static final int tooltip_frame_dark = 2131234197;
    public static final int tooltip_frame_light = 2131234198;
    public static final int tv_icon_tv = 2131234203;
    /**
     * weibosdk_common_shadow_top (2131234248) and weibosdk_empty_failed (2131234249) are the
     * largest values in the class. They are positive and stay below Integer.MAX_VALUE (2147483647)
     * by 2147483647 − 2131234249 = 16249398. Every field therefore fits in a Java int with no sign
     * or overflow issue, and arithmetic like comparing two IDs cannot wrap.
     */
    public static final int weibosdk_common_shadow_top = 2131234248;
    public static final int weibosdk_empty_failed = 2131234249;

    /**
     * The private constructor is never called inside the class, so no instance of R$drawable ever
     * exists. Every field is static and reached through the class name. Because the fields are
     * compile-time constants, reading one does not even cause this class to be loaded; the number
     * is already written into the caller's own compiled code.
     */
    private R$drawable() {
    }
}
