/*
 * Gives each drawable a named int id that the Android resource system uses for lookup, so callers
 * can pass a constant to Context.getDrawable, ImageView.setImageResource or
 * View.setBackgroundResource instead of a raw number. The type holds only public static final int
 * fields and a private constructor, so there is no mutable state and no call order to keep. Each
 * field is a compile-time constant, and javac copies its number into every class that reads it;
 * those classes must be recompiled whenever these numbers change, or they keep the old numbers.
 * All values lie from 2131230729 to 2131234263 and no value appears twice.
 */
package com.fz.module.dub;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated and
 * serves purely as a namespace. Reading one of its constant fields does not trigger class
 * initialization, because the Java compiler resolves constant variables where they are used. The
 * fields are also legal case labels in a switch statement.
 */
public final class R$drawable {
    /**
     * In hex this first value is 0x7F08005E (2131230814 minus 2131230720, which is 0x7F080000,
     * leaves 94, or 0x5E). Every value in the class shares the top sixteen bits 0x7F08: the
     * package byte 0x7F and the type byte 0x08 of the Android resource id layout. Only the low
     * sixteen bits, the entry index, differ between fields, so every id here has the same package
     * and type.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230814;

    /**
     * The fields are plain int, so the compiler cannot tell a drawable id from a string, layout or
     * color id, or from any other integer. Passing one of these where another kind of id is
     * expected compiles without complaint and goes wrong only at run time, when the resource
     * lookup fails or returns a different kind of resource.
     */
    public static final int abc_action_bar_item_background_material = 2131230815;

    public static final int abc_btn_borderless_material = 2131230816;

    public static final int abc_btn_check_material = 2131230817;

    public static final int abc_btn_check_material_anim = 2131230818;

    /**
     * The numeric suffix belongs to the name and is not encoded in the id. The suffix 000 gets
     * 2131230819 and 015 gets 2131230820, one apart and not fifteen apart. Code must not derive
     * one frame's id from another's suffix.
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
     * The same holds for the five-digit suffixes: 00001 is 2131230827 and 00012 is 2131230828. The
     * ids are consecutive because the names sort next to each other, not because of the digits.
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

    /**
     * From abc_ab_share_pack_mtrl_alpha down to abc_vector_test, 79 fields take the 79 consecutive
     * values 2131230814 to 2131230892 with no gap. This is the longest unbroken run that starts
     * the named block.
     */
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
     * Six values, 2131230893 to 2131230898, are skipped between abc_vector_test and this field.
     * Gaps like this recur throughout, so an id can never be found by adding a count or offset to
     * a neighbouring field.
     */
    public static final int album_img_pay_bg = 2131230899;

    /**
     * The hide and show fields are adjacent, 2131230920 and 2131230921, only because their names
     * sort next to each other. Code that swaps between the two must name each field rather than
     * add or subtract one.
     */
    public static final int avd_hide_password = 2131230920;

    public static final int avd_show_password = 2131230921;

    /**
     * The bg_ fields are sparse: 19 fields spread from 2131230967 to 2131231296, with the first
     * step alone jumping 68 (from 2131230967 to 2131231035). Within this group values still rise
     * with the alphabetical order of the names.
     */
    public static final int bg_chatbox_left = 2131230967;

    public static final int bg_corner4dp_green_stroke = 2131231035;

    public static final int bg_download_vip = 2131231088;

    public static final int bg_iocn_add_small_selector = 2131231119;

    /**
     * bg_open_svip_common (2131231176) and lib_ui_bg_open_svip_common (2131232701) differ only by
     * prefix but are distinct ids. Swapping one for the other compiles and silently loads a
     * different drawable.
     */
    public static final int bg_open_svip_common = 2131231176;

    /**
     * Three fields end in oval_e5bf83: this one at 2131231190, lib_ui_bg_oval_e5bf83 at 2131232703
     * and module_dub_bg_oval_e5bf83 at 2131233024. The shared suffix creates no link in code; each
     * name resolves to its own number.
     */
    public static final int bg_oval_e5bf83 = 2131231190;

    /**
     * This selector (2131231207) sits far from fz_bg_oval_stroke_c1 (2131231783) and
     * fz_bg_oval_stroke_c7 (2131231784), whose names it echoes. Ids follow the whole name's sort
     * order, so related drawables with different prefixes are not numerically close.
     */
    public static final int bg_oval_stroke_c1_c7_selector = 2131231207;

    public static final int bg_oval_transparent_stoke_e5bf83 = 2131231208;

    public static final int bg_slip_not_selected = 2131231248;

    public static final int bg_slip_selected = 2131231249;

    /**
     * bg_svip_exclusive is 2131231264, lib_ui_bg_svip_exclusive is 2131232706 and
     * module_dub_bg_svip_exclusive is 2131233030. There are three separate ids behind one suffix,
     * and the caller's choice of field decides which one a view receives.
     */
    public static final int bg_svip_exclusive = 2131231264;

    public static final int bg_tag_album = 2131231267;

    /**
     * The bg_tag_ fields take 2131231267 and then 2131231269 to 2131231275, skipping 2131231268
     * and 2131231271. Tag styles cannot be indexed by arithmetic from bg_tag_album.
     */
    public static final int bg_tag_free_eval_time = 2131231269;

    public static final int bg_tag_free_purchased = 2131231270;

    public static final int bg_tag_pay = 2131231272;

    public static final int bg_tag_time_limit_free = 2131231273;

    public static final int bg_tag_vip = 2131231274;

    public static final int bg_tag_vip_course = 2131231275;

    public static final int bg_video_shadow = 2131231296;

    /**
     * The checkbox fields split into two pairs: checked at 2131231378 and its animation at
     * 2131231379, then unchecked at 2131231382 and its animation at 2131231383. Two values,
     * 2131231380 and 2131231381, lie between the pairs. Nothing ties a state to its transition
     * except the names, so code that toggles them must reference each field.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231378;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231379;

    public static final int btn_checkbox_unchecked_mtrl = 2131231382;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231383;

    public static final int btn_circle_slip = 2131231384;

    public static final int btn_clear_text = 2131231390;

    public static final int btn_join_vip = 2131231419;

    /**
     * btn_praise_normal (2131231432) is one of several praise-named drawables.
     * module_common_ic_praise is 2131232832 and module_dub_ic_praise is 2131233092, each a
     * distinct id.
     */
    public static final int btn_praise_normal = 2131231432;

    /**
     * Unlike the checkbox group, the four radio fields take four consecutive values, 2131231434 to
     * 2131231437. This is an outcome of name order and not a rule other groups follow.
     */
    public static final int btn_radio_off_mtrl = 2131231434;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231435;

    public static final int btn_radio_on_mtrl = 2131231436;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231437;

    /**
     * The btn_share_ group holds 14 fields from 2131231449 to 2131231474 with several skipped
     * values. Names ending in 2 are separate fields with their own ids: btn_share_moments is
     * 2131231458 and btn_share_moments2 is 2131231459, so a 2 variant cannot be reached from its
     * base by adding anything but the exact difference shown.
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
     * The com_ prefixed fields run as 13 consecutive values, 2131231535 to 2131231547. Each button
     * background and icon has its own id even where the names differ by a single word.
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
     * Nineteen consecutive values, 2131231553 to 2131231571, cover the common_ group. For each
     * icon or text variant, the plain, focused, normal and normal_background states each get a
     * separate id, grouped because the names share long prefixes.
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
     * The design_ fields take five consecutive values, 2131231593 to 2131231597. The two
     * visibility fields are 2131231594 and 2131231595, and the password eye field that follows is
     * a separate id at 2131231596.
     */
    public static final int design_fab_background = 2131231593;

    public static final int design_ic_visibility = 2131231594;

    public static final int design_ic_visibility_off = 2131231595;

    public static final int design_password_eye = 2131231596;

    public static final int design_snackbar_background = 2131231597;

    /**
     * The dkplayer_ fields take 15 consecutive values, 2131231602 to 2131231616. The lock button
     * selector (2131231616) is not next to the lock open and close icons (2131231609, 2131231610),
     * because selector sorts after every ic_action name.
     */
    public static final int dkplayer_ic_action_arrow_back = 2131231602;

    public static final int dkplayer_ic_action_autorenew = 2131231603;

    public static final int dkplayer_ic_action_brightness = 2131231604;

    public static final int dkplayer_ic_action_fast_forward = 2131231605;

    public static final int dkplayer_ic_action_fast_rewind = 2131231606;

    public static final int dkplayer_ic_action_fullscreen = 2131231607;

    public static final int dkplayer_ic_action_fullscreen_exit = 2131231608;

    public static final int dkplayer_ic_action_lock_close = 2131231609;

    public static final int dkplayer_ic_action_lock_open = 2131231610;

    public static final int dkplayer_ic_action_pause = 2131231611;

    public static final int dkplayer_ic_action_play_arrow = 2131231612;

    public static final int dkplayer_ic_action_replay = 2131231613;

    public static final int dkplayer_ic_action_volume_off = 2131231614;

    public static final int dkplayer_ic_action_volume_up = 2131231615;

    public static final int dkplayer_selector_lock_button = 2131231616;

    /**
     * The dubbing_ group has 14 fields spread from 2131231621 to 2131231655. Related pairs are not
     * always adjacent: collection and collection_pressed are 2131231626 and 2131231627, but like
     * and like_yes are 2131231632 and 2131231634.
     */
    public static final int dubbing_bg_popup_win_style1 = 2131231621;

    public static final int dubbing_ic_more = 2131231622;

    public static final int dubbing_icon_back_graybg = 2131231623;

    public static final int dubbing_icon_collection = 2131231626;

    public static final int dubbing_icon_collection_pressed = 2131231627;

    public static final int dubbing_icon_copper = 2131231629;

    public static final int dubbing_icon_gold = 2131231631;

    public static final int dubbing_icon_like = 2131231632;

    public static final int dubbing_icon_like_yes = 2131231634;

    public static final int dubbing_icon_more_graybg = 2131231636;

    public static final int dubbing_icon_report_graybg = 2131231643;

    public static final int dubbing_icon_share = 2131231646;

    public static final int dubbing_icon_silver = 2131231648;

    public static final int dubbing_icon_voice = 2131231655;

    /**
     * Thirty-nine consecutive values, 2131231670 to 2131231708, cover three families prefixed
     * controls_, icon_ and notification_ that reuse the same suffixes. For example,
     * exo_controls_pause is 2131231674, exo_icon_pause is 2131231690 and exo_notification_pause is
     * 2131231703: three ids, not one.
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
     * These two fc_-style stroke ovals are 2131231783 and 2131231784. The fz_lib_ run that follows
     * starts 41 values later at 2131231825.
     */
    public static final int fz_bg_oval_stroke_c1 = 2131231783;

    public static final int fz_bg_oval_stroke_c7 = 2131231784;

    /**
     * Thirty-six fz_lib_ fields take the consecutive values 2131231825 to 2131231860. Small and
     * big variants such as icon_play (2131231840) and icon_play_big (2131231841) are separate
     * entries, picked by field name.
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
     * The two googleg_ fields are 2131231868 and 2131231869. They differ only in the word after
     * googleg_, and each is its own id.
     */
    public static final int googleg_disabled_color_18 = 2131231868;

    public static final int googleg_standard_color_18 = 2131231869;

    /**
     * The head_role_ fields are 2131231920 to 2131231922 and home_bt_vip follows at 2131231923.
     * After it the home_ fields jump to 2131231926 and then 2131231959, so the home_ group is not
     * contiguous.
     */
    public static final int head_role_all = 2131231920;

    public static final int head_role_boy = 2131231921;

    public static final int head_role_girl = 2131231922;

    public static final int home_bt_vip = 2131231923;

    public static final int home_icon_cancel = 2131231926;

    public static final int home_img_mask = 2131231959;

    /**
     * The ic_ group has 20 fields spread from 2131232021 to 2131232355. Gaps of dozens of values
     * separate most neighbours.
     */
    public static final int ic_back_grey = 2131232021;

    public static final int ic_buy_album_with_course = 2131232035;

    public static final int ic_dialog_close = 2131232058;

    public static final int ic_female_circle = 2131232111;

    public static final int ic_guesslove_show = 2131232157;

    public static final int ic_guesslove_views = 2131232162;

    public static final int ic_male_circle = 2131232252;

    public static final int ic_mtrl_checked_circle = 2131232264;

    public static final int ic_mtrl_chip_checked_black = 2131232265;

    public static final int ic_mtrl_chip_checked_circle = 2131232266;

    public static final int ic_mtrl_chip_close_circle = 2131232267;

    public static final int ic_need_cooperate = 2131232283;

    public static final int ic_open_svip = 2131232293;

    public static final int ic_plan_complete_excellent = 2131232308;

    public static final int ic_share_close = 2131232340;

    public static final int ic_share_to_suggest = 2131232342;

    /**
     * The rank fields 1, 2 and 3 happen to be 2131232352, 2131232353 and 2131232354, with the gou
     * field at 2131232355. Turning a rank into an id by adding it to 2131232351 would tie the code
     * to this exact numbering. An explicit table of these fields keeps the mapping tied to names
     * instead.
     */
    public static final int ic_show_rank_1 = 2131232352;

    public static final int ic_show_rank_2 = 2131232353;

    public static final int ic_show_rank_3 = 2131232354;

    public static final int ic_show_rank_gou = 2131232355;

    /**
     * icon_add_small is 2131232408 and icon_added_small is 2131232411, three apart. The selector
     * named bg_iocn_add_small_selector sits at 2131231119, so the add-small states and their
     * selector are widely separated.
     */
    public static final int icon_add_small = 2131232408;

    public static final int icon_added_small = 2131232411;

    public static final int icon_collection_already = 2131232429;

    /**
     * The three cooperation icons are consecutive, 2131232434 to 2131232436. The similarly named
     * module_common_ic_cooperation_female and module_common_ic_cooperation_male are different ids,
     * 2131232803 and 2131232804.
     */
    public static final int icon_cooperation = 2131232434;

    public static final int icon_cooperation_boy = 2131232435;

    public static final int icon_cooperation_girl = 2131232436;

    public static final int icon_dub_num = 2131232438;

    public static final int icon_home_news = 2131232447;

    public static final int icon_hot_comment = 2131232448;

    public static final int icon_hot_num = 2131232449;

    public static final int icon_web_authorize_titlebar_back = 2131232494;

    /**
     * The img_ group spreads from 2131232512 to 2131232662. Only small clusters, such as the score
     * and voice fields, are consecutive.
     */
    public static final int img_ad_banner_default = 2131232512;

    public static final int img_circle8_red = 2131232526;

    public static final int img_circle_red = 2131232539;

    public static final int img_cover_bg = 2131232549;

    public static final int img_default_avatar = 2131232551;

    public static final int img_empty = 2131232567;

    public static final int img_open_svip_top_img = 2131232604;

    /**
     * These score images (2131232616 to 2131232618, then fighting at 2131232620) are distinct from
     * the module_common_img_score_ set at 2131232873 to 2131232877. Choosing between the two sets
     * changes which drawable appears, even for the same score word.
     */
    public static final int img_score_en_excellent = 2131232616;

    public static final int img_score_en_great = 2131232617;

    public static final int img_score_en_super = 2131232618;

    public static final int img_score_fighting = 2131232620;

    public static final int img_star_small_sel = 2131232636;

    public static final int img_star_small_unsel = 2131232637;

    /**
     * The three numbered voice frames are 2131232660, 2131232661 and 2131232662. A frame sequence
     * built from these must list each field; the digit in the name is not added to any base id.
     */
    public static final int img_voice_left_1 = 2131232660;

    public static final int img_voice_left_2 = 2131232661;

    public static final int img_voice_left_3 = 2131232662;

    /**
     * Forty-two lib_ui_ fields take the consecutive values 2131232687 to 2131232728. In each base,
     * pressed and selector triple the selector sorts last: lib_ui_bg_input_record is 2131232694,
     * its pressed form 2131232695 and its selector 2131232696.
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

    /**
     * The four lib_ui_ic_input_ triples (emoji, keyboard, more, voice) occupy 2131232713 to
     * 2131232724. The module_common_ic_input_ fields with the same suffixes use 2131232810 to
     * 2131232821, a separate set of ids.
     */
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
     * list_icon_like is 2131232748 and list_icon_like_selected is 2131232750, with 2131232749
     * skipped between them. This is another case where a state pair is not one apart.
     */
    public static final int list_icon_like = 2131232748;

    public static final int list_icon_like_selected = 2131232750;

    /**
     * The seven material_ fields run from 2131232760 to 2131232768. The left arrow (2131232763)
     * and right arrow (2131232766) are three apart, with two values skipped between them.
     */
    public static final int material_ic_calendar_black_24dp = 2131232760;

    public static final int material_ic_clear_black_24dp = 2131232761;

    public static final int material_ic_edit_black_24dp = 2131232762;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232763;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232766;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232767;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232768;

    /**
     * The module_common_ fields are 105 fields spread over the 130 values 2131232776 to
     * 2131232905. The values skipped are 2131232787, 2131232871 to 2131232872, and 2131232878 to
     * 2131232899. Position in this group never yields an id.
     */
    public static final int module_common_anim_ic_play_audio = 2131232776;

    public static final int module_common_anim_ic_subject_play_audio = 2131232777;

    public static final int module_common_bg_common_btn_stroke = 2131232778;

    public static final int module_common_bg_common_btn_stroke2dp = 2131232779;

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

    /**
     * Here the selector falls between its states: module_common_ic_blame is 2131232796, the
     * selector is 2131232797 and module_common_ic_blamed is 2131232798. The same happens with the
     * praise fields at 2131232832, 2131232833 and 2131232834, because the underscore sorts before
     * the letter d.
     */
    public static final int module_common_ic_blame = 2131232796;

    public static final int module_common_ic_blame_selector = 2131232797;

    public static final int module_common_ic_blamed = 2131232798;

    /**
     * The four change_ icons take 2131232799 to 2131232802, and the three srt icons take
     * 2131232854 to 2131232856. Subtitle-mode code must map each mode to its field explicitly.
     */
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

    public static final int module_common_ic_play_audio_1 = 2131232826;

    public static final int module_common_ic_play_audio_2 = 2131232827;

    public static final int module_common_ic_play_audio_3 = 2131232828;

    /**
     * The play_my_voice base, disable and selector fields are 2131232829 to 2131232831. The
     * pause_my_voice field stands apart at 2131232824.
     */
    public static final int module_common_ic_play_my_voice = 2131232829;

    public static final int module_common_ic_play_my_voice_disable = 2131232830;

    public static final int module_common_ic_play_my_voice_selector = 2131232831;

    public static final int module_common_ic_praise = 2131232832;

    public static final int module_common_ic_praise_selector = 2131232833;

    public static final int module_common_ic_praised = 2131232834;

    public static final int module_common_ic_record = 2131232835;

    /**
     * Eighteen share icons follow in the consecutive values 2131232836 to 2131232853. They are
     * separate from the btn_share_ group at 2131231449 to 2131231474, although many names match
     * after the prefix.
     */
    public static final int module_common_ic_share = 2131232836;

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

    /**
     * The module_common_img_score_ fields jump from 2131232870 to 2131232873 and then run to
     * 2131232877, in alphabetical order: excellent, fighting, good, great, hide. Their order in
     * the code is alphabetical and not the order of any grade.
     */
    public static final int module_common_img_score_excellent = 2131232873;

    public static final int module_common_img_score_fighting = 2131232874;

    public static final int module_common_img_score_good = 2131232875;

    public static final int module_common_img_score_great = 2131232876;

    public static final int module_common_img_score_hide = 2131232877;

    /**
     * The radio normal, selected and selector fields are 2131232900, 2131232901 and 2131232902.
     * They come after the largest gap in module_common_, which skips 22 values.
     */
    public static final int module_common_radio_normal = 2131232900;

    public static final int module_common_radio_selected = 2131232901;

    public static final int module_common_radio_selector = 2131232902;

    public static final int module_common_shape_d8d8d8_radius3dp = 2131232903;

    public static final int module_common_shape_white_radius16dp_top = 2131232904;

    public static final int module_common_video_thumb = 2131232905;

    /**
     * The module_dub_ fields are 153 fields spread over the values 2131232976 to 2131233130. Only
     * 2131233109 and 2131233129 are skipped within the range.
     */
    public static final int module_dub_audio_ripple_left = 2131232976;

    public static final int module_dub_bg_33fffff_100dp = 2131232977;

    public static final int module_dub_bg_album_course = 2131232978;

    public static final int module_dub_bg_album_course_tag_free_listen = 2131232979;

    public static final int module_dub_bg_album_course_tag_need_buy = 2131232980;

    public static final int module_dub_bg_album_course_tag_vip = 2131232981;

    public static final int module_dub_bg_buy_album = 2131232982;

    public static final int module_dub_bg_buy_album_with_course = 2131232983;

    public static final int module_dub_bg_buy_course = 2131232984;

    public static final int module_dub_bg_change_audio = 2131232985;

    public static final int module_dub_bg_choose_role = 2131232986;

    public static final int module_dub_bg_circle_white = 2131232987;

    public static final int module_dub_bg_corner100dp_f4f4f4 = 2131232988;

    public static final int module_dub_bg_corner100dp_ff874a = 2131232989;

    /**
     * module_dub_bg_corner10dp_ffffffff (2131232990) and module_dub_bg_corner10dp_white
     * (2131232991) are separate ids despite their similar names. Replacing one with the other
     * changes the drawable that is loaded.
     */
    public static final int module_dub_bg_corner10dp_ffffffff = 2131232990;

    public static final int module_dub_bg_corner10dp_white = 2131232991;

    public static final int module_dub_bg_corner1dp_eeeeee = 2131232992;

    public static final int module_dub_bg_corner2dp_44bbff_hollow = 2131232993;

    public static final int module_dub_bg_corner2dp_888888_radius_100dp = 2131232994;

    public static final int module_dub_bg_corner2dp_888888_radius_8dp = 2131232995;

    public static final int module_dub_bg_corner2dp_c1 = 2131232996;

    public static final int module_dub_bg_corner2dp_c12 = 2131232997;

    public static final int module_dub_bg_corner2dp_c1_hollow = 2131232998;

    public static final int module_dub_bg_corner2dp_c1_radius_100dp = 2131232999;

    public static final int module_dub_bg_corner2dp_c6_hollow = 2131233000;

    public static final int module_dub_bg_corner2dp_c7 = 2131233001;

    public static final int module_dub_bg_corner2dp_ff8700_hollow = 2131233002;

    public static final int module_dub_bg_corner2dp_fff3f4f5 = 2131233003;

    public static final int module_dub_bg_corner2dp_ffffffff = 2131233004;

    public static final int module_dub_bg_corner4dp_c1 = 2131233005;

    public static final int module_dub_bg_corner8d = 2131233006;

    public static final int module_dub_bg_corner8dp_600000 = 2131233007;

    public static final int module_dub_bg_corner_2dp_topic_bao = 2131233008;

    public static final int module_dub_bg_corner_2dp_topic_hot = 2131233009;

    public static final int module_dub_bg_corner_2dp_topic_new = 2131233010;

    public static final int module_dub_bg_course_info_label = 2131233011;

    public static final int module_dub_bg_dub_srt = 2131233012;

    public static final int module_dub_bg_ffffff_00ffffff = 2131233013;

    public static final int module_dub_bg_free_eval = 2131233014;

    public static final int module_dub_bg_free_eval_time = 2131233015;

    public static final int module_dub_bg_notify_gray = 2131233016;

    public static final int module_dub_bg_open_vip = 2131233017;

    /**
     * Five c1 oval fields take 2131233018 to 2131233022, in the order base, disable, hollow,
     * pressed, selector. The selector is the last of the five.
     */
    public static final int module_dub_bg_oval_c1 = 2131233018;

    public static final int module_dub_bg_oval_c1_disable = 2131233019;

    public static final int module_dub_bg_oval_c1_hollow = 2131233020;

    public static final int module_dub_bg_oval_c1_pressed = 2131233021;

    public static final int module_dub_bg_oval_c1_selector = 2131233022;

    public static final int module_dub_bg_oval_c6_hollow = 2131233023;

    public static final int module_dub_bg_oval_e5bf83 = 2131233024;

    public static final int module_dub_bg_oval_ebf9eb = 2131233025;

    public static final int module_dub_bg_oval_f5f5f5 = 2131233026;

    public static final int module_dub_bg_oval_f8f8f8 = 2131233027;

    public static final int module_dub_bg_oval_ffc45c = 2131233028;

    public static final int module_dub_bg_oval_white_hollow = 2131233029;

    public static final int module_dub_bg_svip_exclusive = 2131233030;

    public static final int module_dub_bg_tab = 2131233031;

    public static final int module_dub_bg_toast = 2131233032;

    /**
     * Nine level backgrounds take the consecutive values 2131233033 to 2131233041; for example,
     * level 5 is 2131233038. Mapping a level number to an id through 2131233033 plus the level
     * would bind callers to this numbering, and an array of these fields avoids that.
     */
    public static final int module_dub_bg_tv_level_0 = 2131233033;

    public static final int module_dub_bg_tv_level_1 = 2131233034;

    public static final int module_dub_bg_tv_level_2 = 2131233035;

    public static final int module_dub_bg_tv_level_3 = 2131233036;

    public static final int module_dub_bg_tv_level_4 = 2131233037;

    public static final int module_dub_bg_tv_level_5 = 2131233038;

    public static final int module_dub_bg_tv_level_6 = 2131233039;

    public static final int module_dub_bg_tv_level_7 = 2131233040;

    public static final int module_dub_bg_tv_level_8 = 2131233041;

    public static final int module_dub_bg_video_control = 2131233042;

    public static final int module_dub_btn_praise_selector = 2131233043;

    public static final int module_dub_cb_folder_privacy = 2131233044;

    public static final int module_dub_checkbox = 2131233045;

    public static final int module_dub_checkbox_empty = 2131233046;

    public static final int module_dub_collect_selector = 2131233047;

    public static final int module_dub_difficult_rating_bar = 2131233048;

    /**
     * The eight module_dub_dkplayer_ fields take 2131233049 to 2131233056. seekbar_thumb
     * (2131233050) precedes its normal and pressed states (2131233051, 2131233052), the reverse of
     * the lib_ui_ triples.
     */
    public static final int module_dub_dkplayer_layer_progress_bar = 2131233049;

    public static final int module_dub_dkplayer_seekbar_thumb = 2131233050;

    public static final int module_dub_dkplayer_seekbar_thumb_normal = 2131233051;

    public static final int module_dub_dkplayer_seekbar_thumb_pressed = 2131233052;

    public static final int module_dub_dkplayer_selector_full_screen_button = 2131233053;

    public static final int module_dub_dkplayer_selector_play_button = 2131233054;

    public static final int module_dub_dkplayer_shape_play_bg = 2131233055;

    public static final int module_dub_dkplayer_shape_stardard_controller_bottom_bg = 2131233056;

    public static final int module_dub_head_bg = 2131233057;

    public static final int module_dub_ic_add_dub_folder = 2131233058;

    public static final int module_dub_ic_add_style1 = 2131233059;

    public static final int module_dub_ic_album_horn = 2131233060;

    public static final int module_dub_ic_arrow_down = 2131233061;

    public static final int module_dub_ic_arrow_right = 2131233062;

    public static final int module_dub_ic_arrow_right_style_one = 2131233063;

    public static final int module_dub_ic_back_white = 2131233064;

    public static final int module_dub_ic_banner_indicator_normal = 2131233065;

    public static final int module_dub_ic_banner_indicator_selected = 2131233066;

    public static final int module_dub_ic_best_show = 2131233067;

    /**
     * The collect and collect_selected fields are 2131233068 and 2131233069.
     * module_dub_collect_selector stands earlier at 2131233047, because collect_ sorts before ic_.
     */
    public static final int module_dub_ic_collect = 2131233068;

    public static final int module_dub_ic_collect_selected = 2131233069;

    public static final int module_dub_ic_dan_mu = 2131233070;

    public static final int module_dub_ic_dan_mu_open = 2131233071;

    public static final int module_dub_ic_dan_mu_selector = 2131233072;

    public static final int module_dub_ic_dub = 2131233073;

    public static final int module_dub_ic_dub_start = 2131233074;

    public static final int module_dub_ic_expand = 2131233075;

    public static final int module_dub_ic_feedback = 2131233076;

    public static final int module_dub_ic_follow = 2131233077;

    public static final int module_dub_ic_full_video = 2131233078;

    public static final int module_dub_ic_good_show_dub_face = 2131233079;

    public static final int module_dub_ic_hot = 2131233080;

    public static final int module_dub_ic_lamp_bulb = 2131233081;

    public static final int module_dub_ic_language_all = 2131233082;

    public static final int module_dub_ic_language_english = 2131233083;

    public static final int module_dub_ic_light = 2131233084;

    public static final int module_dub_ic_one_sentence = 2131233085;

    public static final int module_dub_ic_player_back = 2131233086;

    public static final int module_dub_ic_player_forward = 2131233087;

    public static final int module_dub_ic_player_pause = 2131233088;

    public static final int module_dub_ic_player_play = 2131233089;

    public static final int module_dub_ic_playing_style1 = 2131233090;

    public static final int module_dub_ic_pop_close = 2131233091;

    /**
     * The four praise fields take 2131233092 to 2131233095: praise, praise_rank_selector,
     * praise_selector, praised. The two selectors are distinct ids and apply to different
     * drawables.
     */
    public static final int module_dub_ic_praise = 2131233092;

    public static final int module_dub_ic_praise_rank_selector = 2131233093;

    public static final int module_dub_ic_praise_selector = 2131233094;

    public static final int module_dub_ic_praised = 2131233095;

    /**
     * Spelled-out ranks sort alphabetically: one is 2131233096, three is 2131233097 and two is
     * 2131233098. An id for rank two therefore sits above rank three, which is why these must be
     * looked up by name.
     */
    public static final int module_dub_ic_rank_avatar_one = 2131233096;

    public static final int module_dub_ic_rank_avatar_three = 2131233097;

    public static final int module_dub_ic_rank_avatar_two = 2131233098;

    public static final int module_dub_ic_right_style1 = 2131233099;

    public static final int module_dub_ic_selected = 2131233100;

    public static final int module_dub_ic_share = 2131233101;

    public static final int module_dub_ic_share_mini_program_play = 2131233102;

    public static final int module_dub_ic_show_dubbed_more = 2131233103;

    public static final int module_dub_ic_show_rank_arrow_down = 2131233104;

    public static final int module_dub_ic_tv = 2131233105;

    public static final int module_dub_ic_tv_style2 = 2131233106;

    public static final int module_dub_ic_zan_white = 2131233107;

    public static final int module_dub_icon_comment = 2131233108;

    /**
     * module_dub_icon_comment is 2131233108 and this field is 2131233110, so 2131233109 is
     * skipped. The zan and zan_done fields follow at 2131233111 and 2131233112.
     */
    public static final int module_dub_icon_share = 2131233110;

    public static final int module_dub_icon_zan = 2131233111;

    public static final int module_dub_icon_zan_done = 2131233112;

    public static final int module_dub_img_default_water = 2131233113;

    public static final int module_dub_img_tab_line = 2131233114;

    public static final int module_dub_img_tab_line_hold = 2131233115;

    /**
     * The five teach_ images take the consecutive values 2131233116 to 2131233120, in alphabetical
     * order of their suffixes.
     */
    public static final int module_dub_img_teach_guide_click = 2131233116;

    public static final int module_dub_img_teach_guide_double_click = 2131233117;

    public static final int module_dub_img_teach_guide_slide = 2131233118;

    public static final int module_dub_img_teach_pause = 2131233119;

    public static final int module_dub_img_teach_play = 2131233120;

    public static final int module_dub_img_triangle_c1 = 2131233121;

    public static final int module_dub_indicator_home_tab = 2131233122;

    public static final int module_dub_shape_ff8c19_radius13dp = 2131233123;

    public static final int module_dub_shape_radius6dp_f8f8f8 = 2131233124;

    public static final int module_dub_shape_transparent_gradient_radius6dp_bottom = 2131233125;

    public static final int module_dub_triangle_grey = 2131233126;

    public static final int module_dub_video_progress_bar = 2131233127;

    public static final int module_dub_wang_dubbing = 2131233128;

    /**
     * This field is 2131233130, with 2131233129 skipped after module_dub_wang_dubbing at
     * 2131233128.
     */
    public static final int module_dub_zan_animation = 2131233130;

    /**
     * A lone field at 2131233388, 258 above the end of the module_dub_ group.
     */
    public static final int module_magic_mf_btn_unchecked = 2131233388;

    /**
     * The nine mtrl_ fields take 2131233736 to 2131233745, with 2131233742 skipped between
     * mtrl_ic_error and the first popup menu background.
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
     * The three my_icon_ fields are 2131233761, 2131233771 and 2131233778, each well apart from
     * the others.
     */
    public static final int my_icon_authenticate_mid = 2131233761;

    public static final int my_icon_master_mid = 2131233771;

    public static final int my_icon_teacher_mid = 2131233778;

    public static final int navigation_empty_icon = 2131233794;

    /**
     * Twelve notification fields take the consecutive values 2131233810 to 2131233821. The low and
     * normal background states each have their own base and pressed ids.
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

    public static final int qu_icon_guli = 2131233901;

    public static final int qu_more_icon = 2131233902;

    /**
     * The retry fields for default, press and selector are 2131233942, 2131233943 and 2131233944.
     * This is a base, pressed, selector triple in name order.
     */
    public static final int retry_btn_default = 2131233942;

    public static final int retry_btn_press = 2131233943;

    public static final int retry_btn_selector = 2131233944;

    public static final int sdk_permission_btn_bg = 2131233964;

    public static final int sdk_permission_btn_cancle_bg = 2131233965;

    public static final int sdk_permission_dialog_bg = 2131233966;

    public static final int selector_web_authorize_titlebar_back = 2131233979;

    /**
     * share_icon_download and its 2 and 3 forms are 2131234014 to 2131234016. The remaining
     * share_icon_ fields are spread up to 2131234027, and share_img_fraction_bg follows at
     * 2131234039.
     */
    public static final int share_icon_download = 2131234014;

    public static final int share_icon_download2 = 2131234015;

    public static final int share_icon_download3 = 2131234016;

    public static final int share_icon_fans = 2131234018;

    public static final int share_icon_like = 2131234024;

    public static final int share_icon_poster = 2131234027;

    public static final int share_img_fraction_bg = 2131234039;

    /**
     * svip_gif (2131234167) and vip_gif (2131234222) are unrelated numbers. Neither can be reached
     * from the other.
     */
    public static final int svip_gif = 2131234167;

    public static final int test_custom_background = 2131234176;

    /**
     * The two tooltip frames are 2131234197 and 2131234198. They differ only in the dark or light
     * suffix.
     */
    public static final int tooltip_frame_dark = 2131234197;

    public static final int tooltip_frame_light = 2131234198;

    public static final int vip_gif = 2131234222;

    public static final int weibosdk_common_shadow_top = 2131234248;

    public static final int weibosdk_empty_failed = 2131234249;

    /**
     * The pause and play pair, 2131234262 and 2131234263, holds the highest values in the class.
     */
    public static final int zuopin_icon_pause = 2131234262;

    public static final int zuopin_icon_play = 2131234263;

    /**
     * From here to the end of the fields, 85 constants take the consecutive values 2131230729 to
     * 2131230813. These are the lowest numbers in the class, ending one below
     * abc_ab_share_pack_mtrl_alpha at 2131230814. Declaration order therefore does not follow
     * numeric order, and no code should assume the fields appear sorted by value.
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
    /**
     * The value 2131230813 is 0x7F08005D, with the same 0x7F08 prefix as every other field, which
     * places these constants in the same package and type as the named ones.
     */
    public static final int a085 = 2131230813;

    /**
     * Private and empty. No code in the class calls it, so with the final modifier no instance of
     * the class can ever be created.
     */
    private R$drawable() {
    }
}
