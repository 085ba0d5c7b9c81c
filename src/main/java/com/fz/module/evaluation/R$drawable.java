/*
 * Maps drawable resource names to the integer IDs that Android resource APIs take, such as
 * Resources.getDrawable, ContextCompat.getDrawable or ImageView.setImageResource. The class has no
 * logic and no mutable state. A caller reads a field and passes its value on, and the resource
 * system turns that value into the real image, shape, selector or animation at runtime. Every
 * field is a static final int set from a literal, so each is a compile-time constant that javac
 * copies into every class that reads it. The values rise in the same order as the alphabetical
 * order of the names, but the sequence has gaps, so only the exact value of each named field
 * carries meaning.
 */
package com.fz.module.evaluation;

/**
 * Final, with only a private constructor, so the class cannot be subclassed or instantiated. It
 * serves only as a namespace for constants, and all access goes through static fields such as
 * R$drawable.img_empty. Reading one of these constants does not trigger initialization of this
 * class, because Java treats access to a constant variable as a plain literal.
 */
public final class R$drawable {
    /**
     * Each field is a compile-time constant, so its literal is built into the reading class. For
     * example, a class that reads this field holds 2131230814 itself. If this number changes and
     * that class is not rebuilt, it keeps the old number and may load a different drawable or fail
     * with Resources.NotFoundException.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230814;
    public static final int abc_action_bar_item_background_material = 2131230815;
    public static final int abc_btn_borderless_material = 2131230816;
    public static final int abc_btn_check_material = 2131230817;
    public static final int abc_btn_check_material_anim = 2131230818;
    /**
     * These two frames hold 2131230819 and 2131230820. They sit next to each other only because no
     * other name sorts between them. Code should read each field by name rather than compute the
     * second frame as the first plus one.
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
     * The two switch entries are 2131230827 and 2131230828, adjacent for the same alphabetical
     * reason. The suffixes 00001 and 00012 are parts of the names and bear no relation to the gap
     * between the values.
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
    /**
     * Here the sequence jumps from 2131230876 on the line above to 2131230879, so 2131230877 and
     * 2131230878 have no field in this class. Numeric iteration from one ID to the next would
     * therefore hit values with no name here.
     */
    public static final int abc_switch_thumb_material = 2131230879;
    public static final int abc_switch_track_mtrl_alpha = 2131230880;
    public static final int abc_tab_indicator_material = 2131230881;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230882;
    public static final int abc_text_cursor_material = 2131230883;
    /**
     * Another jump, from 2131230883 to 2131230887, leaves three values with no field. This is why
     * a range check such as "between the first and last abc_ value" does not prove that a value is
     * one of these named drawables.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230887;
    public static final int abc_textfield_default_mtrl_alpha = 2131230888;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230889;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230890;
    public static final int abc_textfield_search_material = 2131230891;
    public static final int abc_vector_test = 2131230892;
    /**
     * The two password entries are separate IDs, 2131230920 and 2131230921. Code that switches
     * between them must set one value or the other explicitly, since neither field refers to the
     * other.
     */
    public static final int avd_hide_password = 2131230920;
    public static final int avd_show_password = 2131230921;
    /**
     * The bg_ entries start at 2131231035, far above the previous field. The neighbouring bg_tag
     * values also skip 2131231268 and 2131231271. Any lookup keyed by these names must use the
     * exact field values.
     */
    public static final int bg_corner4dp_green_stroke = 2131231035;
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
     * The checkbox entries run 2131231378, 2131231379, then 2131231382. The still state and the
     * animated transition between states are distinct IDs, so choosing the checked still image
     * never plays the transition.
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
     * Suffixed share entries are distinct from their unsuffixed names. For example,
     * btn_share_wechat is 2131231467 and btn_share_wechat2 is 2131231468. Choosing one never falls
     * back to the other, and each needs its own resource to resolve.
     */
    public static final int btn_share_dingding = 2131231449;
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
     * The design_ entries form a contiguous run from 2131231593 to 2131231597. The eye entry and
     * the two visibility entries are three separate IDs.
     */
    public static final int design_fab_background = 2131231593;
    public static final int design_ic_visibility = 2131231594;
    public static final int design_ic_visibility_off = 2131231595;
    public static final int design_password_eye = 2131231596;
    public static final int design_snackbar_background = 2131231597;
    /**
     * The exo_ entries with matching endings are not aliases. For example, exo_controls_play is
     * 2131231675, exo_icon_play is 2131231691 and exo_notification_play is 2131231704. Changing
     * which one a caller passes changes the resource that loads.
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
     * The ic_ and img_ entries are spread out between 2131232021 and 2131232637, with large gaps
     * between neighbours. Their order follows the names only.
     */
    public static final int ic_back_grey = 2131232021;
    public static final int ic_mtrl_checked_circle = 2131232264;
    public static final int ic_mtrl_chip_checked_black = 2131232265;
    public static final int ic_mtrl_chip_checked_circle = 2131232266;
    public static final int ic_mtrl_chip_close_circle = 2131232267;
    public static final int ic_share_to_suggest = 2131232342;
    public static final int icon_home_news = 2131232447;
    public static final int icon_web_authorize_titlebar_back = 2131232494;
    /**
     * img_circle8_red (2131232526) and img_circle_red (2131232539) differ only by the digit in the
     * name, but they are unrelated IDs.
     */
    public static final int img_circle8_red = 2131232526;
    public static final int img_circle_red = 2131232539;
    /**
     * Three avatar defaults exist as separate constants: img_default_avatar 2131232551,
     * lib_ui_circle_default_avatar 2131232710 and module_common_img_default_avatar 2131232869. A
     * placeholder set by one field is not replaced by another.
     */
    public static final int img_default_avatar = 2131232551;
    public static final int img_empty = 2131232567;
    public static final int img_open_svip_top_img = 2131232604;
    public static final int img_star_small_sel = 2131232636;
    public static final int img_star_small_unsel = 2131232637;
    /**
     * The lib_ui_ run is contiguous: 42 fields from 2131232687 through 2131232728 with no gaps.
     * That contiguity holds only for the names now present.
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
    /**
     * Each base, pressed and selector triple is three independent IDs, here 2131232694, 2131232695
     * and 2131232696. Passing the base ID loads only that resource and does not bring in the
     * pressed or selector one.
     */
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
    public static final int material_ic_calendar_black_24dp = 2131232760;
    public static final int material_ic_clear_black_24dp = 2131232761;
    public static final int material_ic_edit_black_24dp = 2131232762;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232763;
    /**
     * The material_ arrows skip from left at 2131232763 to right at 2131232766, so the two values
     * between them have no field in this class.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232766;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232767;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232768;
    public static final int module_common_anim_ic_play_audio = 2131232776;
    public static final int module_common_anim_ic_subject_play_audio = 2131232777;
    /**
     * The module_common_ input entries repeat the lib_ui_ names under a different prefix, but they
     * have their own values. For example, module_common_bg_input_send is 2131232784 while
     * lib_ui_bg_input_send is 2131232697, so changing a caller from one prefix to the other
     * switches resources.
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
    /**
     * This field is spelled fullscrren. A reference spelled any other way names no field here and
     * fails to compile, so callers must use this exact spelling.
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
     * The three numbered play-audio frames are 2131232826, 2131232827 and 2131232828. An animation
     * or loop over them should list the three fields rather than add an index to the first.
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
    public static final int module_common_ic_srt = 2131232854;
    public static final int module_common_ic_srt_en = 2131232855;
    public static final int module_common_ic_srt_hide = 2131232856;
    public static final int module_common_ic_stop_record = 2131232857;
    /**
     * The subject frames follow the same pattern at 2131232858 to 2131232860. They are separate
     * from the play-audio frames above even though the suffixes match.
     */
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
     * The score images run excellent 2131232873, fighting 2131232874, good 2131232875, great
     * 2131232876 and hide 2131232877. That is alphabetical order, not any ranking, so mapping a
     * score to an image needs an explicit table or switch. Because these are constants, they are
     * valid as switch case labels.
     */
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
     * The module_evaluation_ names, including the spelling aritcle, must be used exactly as
     * written. The block runs from 2131233131 to 2131233176 with no gaps.
     */
    public static final int module_evaluation_bg_aritcle = 2131233131;
    public static final int module_evaluation_bg_corner_4dp_white = 2131233132;
    public static final int module_evaluation_bg_feedback = 2131233133;
    public static final int module_evaluation_bg_image_option = 2131233134;
    public static final int module_evaluation_bg_item_feedback = 2131233135;
    public static final int module_evaluation_bg_item_fill_option = 2131233136;
    public static final int module_evaluation_bg_item_pick_option_text_normal = 2131233137;
    public static final int module_evaluation_bg_item_pick_option_text_right = 2131233138;
    /**
     * The normal, right, right_shadow, wrong and wrong_shadow option backgrounds are five separate
     * IDs from 2131233137 to 2131233141. A shadow variant is not applied automatically with its
     * base.
     */
    public static final int module_evaluation_bg_item_pick_option_text_right_shadow = 2131233139;
    public static final int module_evaluation_bg_item_pick_option_text_wrong = 2131233140;
    public static final int module_evaluation_bg_item_pick_option_text_wrong_shadow = 2131233141;
    public static final int module_evaluation_bg_oval_hollow_c1_2dp = 2131233142;
    public static final int module_evaluation_bg_question_image = 2131233143;
    public static final int module_evaluation_bg_top_corner_3_white = 2131233144;
    public static final int module_evaluation_bg_un_know = 2131233145;
    public static final int module_evaluation_bg_word = 2131233146;
    public static final int module_evaluation_btn_bg_oval_c1_selector = 2131233147;
    public static final int module_evaluation_circle_red = 2131233148;
    public static final int module_evaluation_ic_arrow_right = 2131233149;
    /**
     * The disabled audio icon is 2131233150 and the green frames 0, 1 and 2 are 2131233151 to
     * 2131233153. Selecting a frame by adding its index to the green_0 value works only while no
     * new name sorts into this range.
     */
    public static final int module_evaluation_ic_audio_play_disable = 2131233150;
    public static final int module_evaluation_ic_audio_play_green_0 = 2131233151;
    public static final int module_evaluation_ic_audio_play_green_1 = 2131233152;
    public static final int module_evaluation_ic_audio_play_green_2 = 2131233153;
    public static final int module_evaluation_ic_close = 2131233154;
    public static final int module_evaluation_ic_part_complete = 2131233155;
    public static final int module_evaluation_ic_part_un_complete = 2131233156;
    public static final int module_evaluation_ic_pic_right = 2131233157;
    public static final int module_evaluation_ic_pic_wrong = 2131233158;
    public static final int module_evaluation_ic_record = 2131233159;
    public static final int module_evaluation_ic_relax = 2131233160;
    public static final int module_evaluation_ic_volume = 2131233161;
    public static final int module_evaluation_img_circle_c1 = 2131233162;
    public static final int module_evaluation_img_circle_c6 = 2131233163;
    public static final int module_evaluation_img_come_on = 2131233164;
    /**
     * The grade images bad, good, great and normal sort alphabetically to 2131233165 to
     * 2131233168. As with the score images, their numeric order says nothing about grade order.
     */
    public static final int module_evaluation_img_grade_bad = 2131233165;
    public static final int module_evaluation_img_grade_good = 2131233166;
    public static final int module_evaluation_img_grade_great = 2131233167;
    public static final int module_evaluation_img_grade_normal = 2131233168;
    public static final int module_evaluation_img_great = 2131233169;
    public static final int module_evaluation_img_great_text = 2131233170;
    public static final int module_evaluation_img_record = 2131233171;
    /**
     * The error and right cover entries are distinct, at 2131233172 and 2131233173. Code that
     * marks a picked image must choose between them explicitly.
     */
    public static final int module_evaluation_pick_image_error_cover = 2131233172;
    public static final int module_evaluation_pick_image_right_cover = 2131233173;
    public static final int module_evaluation_ripple_my_video_voice = 2131233174;
    public static final int module_evaluation_seek_bar_evaluation_limit = 2131233175;
    public static final int module_evaluation_seek_bar_evaluation_progress = 2131233176;
    /**
     * The mtrl_ run skips 2131233742 between mtrl_ic_error and mtrl_popupmenu_background.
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
    public static final int notification_action_background = 2131233810;
    /**
     * The notification background entries come in plain, low, normal and pressed variants, each
     * with its own ID from 2131233811 to 2131233816.
     */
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
     * The retry default, press and selector entries are three independent IDs, 2131233942 to
     * 2131233944.
     */
    public static final int retry_btn_default = 2131233942;
    public static final int retry_btn_press = 2131233943;
    public static final int retry_btn_selector = 2131233944;
    public static final int sdk_permission_btn_bg = 2131233964;
    /**
     * This name is spelled cancle and must be referenced exactly as written. Its value 2131233965
     * sits between the two other sdk_permission entries.
     */
    public static final int sdk_permission_btn_cancle_bg = 2131233965;
    public static final int sdk_permission_dialog_bg = 2131233966;
    public static final int selector_web_authorize_titlebar_back = 2131233979;
    /**
     * The numbered download entries are 2131234014 to 2131234016. Suffixes 2 and 3 are independent
     * resources, not sizes or states of the first.
     */
    public static final int share_icon_download = 2131234014;
    public static final int share_icon_download2 = 2131234015;
    public static final int share_icon_download3 = 2131234016;
    public static final int share_icon_fans = 2131234018;
    public static final int share_icon_like = 2131234024;
    public static final int share_icon_poster = 2131234027;
    public static final int test_custom_background = 2131234176;
    public static final int tooltip_frame_dark = 2131234197;
    public static final int tooltip_frame_light = 2131234198;
    /**
     * The highest value here is 2131234249, still below Integer.MAX_VALUE of 2147483647. All
     * values are positive and nonzero, so 0 can serve as a "no drawable" marker without clashing.
     * No value fits in a short or char, so storing one there truncates it.
     */
    public static final int weibosdk_common_shadow_top = 2131234248;
    public static final int weibosdk_empty_failed = 2131234249;

    /**
     * The constructor is empty and is never called inside the class. Its only effect is to block
     * other code from creating instances.
     */
    private R$drawable() {
    }
}
