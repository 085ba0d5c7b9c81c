/*
 * Holds a fixed table of named int constants, one per drawable entry, with no methods that read or
 * change them and no way to create an instance. Other code refers to a field by its name instead
 * of writing the number. The constants appear in name order, and each value is larger than the one
 * before it, from 2131230814 at the top to 2131234249 at the bottom. No value is zero or negative.
 * Each field is a static final int set from a literal, so it is a compile-time constant. Any class
 * that refers to one gets the number copied into its own compiled code.
 */
package com.fz.module.learn;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and all access goes through its static fields. Because the fields are compile-time
 * constants, a changed value here reaches another class only after that class is compiled again;
 * until then it keeps the old number. The same property lets these fields serve as case labels in
 * a Java switch, and because the values strictly increase down the list, no two are equal and such
 * a switch cannot get duplicate labels from this table.
 */
public final class R$drawable {
    /**
     * Lowest value in the table. From here through abc_spinner_textfield_background_material the
     * values rise by exactly one per constant, so inside this run a field's value minus 2131230814
     * gives its position counting from zero. For example, abc_btn_check_material is 2131230817,
     * which is position 3.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230814;

    public static final int abc_action_bar_item_background_material = 2131230815;

    public static final int abc_btn_borderless_material = 2131230816;

    public static final int abc_btn_check_material = 2131230817;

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

    /**
     * Closes the first by-one run: 2131230876 - 2131230814 = 62 steps, so 63 constants. The offset
     * rule stops here, because later values skip numbers.
     */
    public static final int abc_spinner_textfield_background_material = 2131230876;

    /**
     * 2131230879 is three above 2131230876, so the single steps break here. A new run of five
     * consecutive values goes from 2131230879 through 2131230883.
     */
    public static final int abc_switch_thumb_material = 2131230879;

    public static final int abc_switch_track_mtrl_alpha = 2131230880;

    public static final int abc_tab_indicator_material = 2131230881;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230882;

    public static final int abc_text_cursor_material = 2131230883;

    /**
     * 2131230887 is four above 2131230883. From here the values climb by one again, through
     * abc_vector_test at 2131230892, six constants in all.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230887;

    public static final int abc_textfield_default_mtrl_alpha = 2131230888;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230889;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230890;

    public static final int abc_textfield_search_material = 2131230891;

    public static final int abc_vector_test = 2131230892;

    /**
     * Jumps by 28, from 2131230892 to 2131230920. This constant and the next form a pair,
     * 2131230920 and 2131230921.
     */
    public static final int avd_hide_password = 2131230920;

    public static final int avd_show_password = 2131230921;

    /**
     * 2131231035 is 114 above the previous value, and the next value is 213 higher at 2131231248,
     * so this one has no neighbour a single step away.
     */
    public static final int bg_corner4dp_green_stroke = 2131231035;

    /**
     * 2131231248 and 2131231249 form a pair. The following value, 2131231267, is 18 higher.
     */
    public static final int bg_slip_not_selected = 2131231248;

    public static final int bg_slip_selected = 2131231249;

    /**
     * Neighbours in this block differ by one or two. The values go 2131231267, 2131231269,
     * 2131231270, then 2131231272 through 2131231275.
     */
    public static final int bg_tag_album = 2131231267;

    public static final int bg_tag_free_eval_time = 2131231269;

    public static final int bg_tag_free_purchased = 2131231270;

    public static final int bg_tag_pay = 2131231272;

    public static final int bg_tag_time_limit_free = 2131231273;

    public static final int bg_tag_vip = 2131231274;

    public static final int bg_tag_vip_course = 2131231275;

    /**
     * Starts at 2131231378. The next constant is one higher, and btn_checkbox_unchecked_mtrl then
     * lands three higher at 2131231382, so even adjacent names need not have adjacent values.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231378;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231379;

    public static final int btn_checkbox_unchecked_mtrl = 2131231382;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231383;

    public static final int btn_circle_slip = 2131231384;

    /**
     * 2131231390 is six above 2131231384. btn_join_vip follows 29 higher at 2131231419.
     */
    public static final int btn_clear_text = 2131231390;

    public static final int btn_join_vip = 2131231419;

    /**
     * Four constants in a row, 2131231434 to 2131231437, each one above the last.
     */
    public static final int btn_radio_off_mtrl = 2131231434;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231435;

    public static final int btn_radio_on_mtrl = 2131231436;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231437;

    /**
     * 2131231448 and 2131231449 are adjacent. btn_share_group then jumps seven higher to
     * 2131231456.
     */
    public static final int btn_see_unknow_word = 2131231448;

    public static final int btn_share_dingding = 2131231449;

    /**
     * From here to btn_share_weibo2 the steps vary between one and four. The values are
     * 2131231456, 458, 459, 460, 461, 463, 465, 467, 468, 469, 473 and 474 in their last three
     * digits.
     */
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
     * 2131231504 is 30 above 2131231474 and 89 below the next value, 2131231593.
     */
    public static final int circle_icon_lock = 2131231504;

    /**
     * Five consecutive values, 2131231593 through 2131231597.
     */
    public static final int design_fab_background = 2131231593;

    public static final int design_ic_visibility = 2131231594;

    public static final int design_ic_visibility_off = 2131231595;

    public static final int design_password_eye = 2131231596;

    public static final int design_snackbar_background = 2131231597;

    /**
     * 2131231923 is 326 above 2131231597. Within this block the steps are 5, 4, 2 and 25, ending
     * at home_img_mask, 2131231959.
     */
    public static final int home_bt_vip = 2131231923;

    public static final int home_icon_play = 2131231928;

    public static final int home_icon_search = 2131231932;

    public static final int home_icon_skip_gray = 2131231934;

    public static final int home_img_mask = 2131231959;

    /**
     * 2131232021 stands alone. ic_mtrl_checked_circle follows 243 higher at 2131232264.
     */
    public static final int ic_back_grey = 2131232021;

    /**
     * Four consecutive values, 2131232264 through 2131232267.
     */
    public static final int ic_mtrl_checked_circle = 2131232264;

    public static final int ic_mtrl_chip_checked_black = 2131232265;

    public static final int ic_mtrl_chip_checked_circle = 2131232266;

    public static final int ic_mtrl_chip_close_circle = 2131232267;

    /**
     * From here to img_star_small_unsel the gaps are irregular. They range from 1 (2131232636 to
     * 2131232637) up to 105 (2131232342 to 2131232447).
     */
    public static final int ic_share_to_suggest = 2131232342;

    public static final int icon_home_news = 2131232447;

    public static final int icon_more_gray = 2131232457;

    public static final int icon_play = 2131232471;

    public static final int icon_web_authorize_titlebar_back = 2131232494;

    public static final int icon_yes = 2131232498;

    public static final int img_check = 2131232523;

    public static final int img_circle8_red = 2131232526;

    public static final int img_circle_red = 2131232539;

    public static final int img_default_avatar = 2131232551;

    public static final int img_empty = 2131232567;

    public static final int img_open_svip_top_img = 2131232604;

    public static final int img_star_small_sel = 2131232636;

    public static final int img_star_small_unsel = 2131232637;

    /**
     * Opens a by-one run of 42 constants, from 2131232687 through
     * lib_ui_progress_horizontal_style1 at 2131232728.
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

    /**
     * Ends the 42-constant run: 2131232728 - 2131232687 = 41 steps.
     */
    public static final int lib_ui_progress_horizontal_style1 = 2131232728;

    /**
     * Four consecutive values, 2131232760 to 2131232763. The next constant is three higher at
     * 2131232766.
     */
    public static final int material_ic_calendar_black_24dp = 2131232760;

    public static final int material_ic_clear_black_24dp = 2131232761;

    public static final int material_ic_edit_black_24dp = 2131232762;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232763;

    /**
     * 2131232766 begins a run of three that ends at 2131232768.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232766;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232767;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232768;

    /**
     * 2131232776 and 2131232777 are adjacent. module_common_bg_emoji_edit then jumps three to
     * 2131232780, starting a run of seven that ends at 2131232786.
     */
    public static final int module_common_anim_ic_play_audio = 2131232776;

    public static final int module_common_anim_ic_subject_play_audio = 2131232777;

    public static final int module_common_bg_emoji_edit = 2131232780;

    public static final int module_common_bg_input_record = 2131232781;

    public static final int module_common_bg_input_record_pressed = 2131232782;

    public static final int module_common_bg_input_record_selector = 2131232783;

    public static final int module_common_bg_input_send = 2131232784;

    public static final int module_common_bg_input_send_pressed = 2131232785;

    public static final int module_common_bg_input_send_selector = 2131232786;

    /**
     * 2131232788 is two above 2131232786. From module_common_checkbox_normal at 2131232789, the
     * values step by one for 20 constants, up to 2131232808.
     */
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

    /**
     * 2131232810 is two above 2131232808. It begins a by-one run of 32 constants ending at
     * module_common_ic_share_download, 2131232841.
     */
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

    /**
     * 2131232843 is two above 2131232841. A by-one run of 28 constants goes from here to
     * module_common_img_placeholder_empty at 2131232870.
     */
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
     * 2131232873 is three above 2131232870. With the next four constants, it gives five
     * consecutive values ending at 2131232877.
     */
    public static final int module_common_img_score_excellent = 2131232873;

    public static final int module_common_img_score_fighting = 2131232874;

    public static final int module_common_img_score_good = 2131232875;

    public static final int module_common_img_score_great = 2131232876;

    public static final int module_common_img_score_hide = 2131232877;

    /**
     * 2131232900 is 23 above 2131232877 and starts six consecutive values, ending at
     * module_common_video_thumb, 2131232905.
     */
    public static final int module_common_radio_normal = 2131232900;

    public static final int module_common_radio_selected = 2131232901;

    public static final int module_common_radio_selector = 2131232902;

    public static final int module_common_shape_d8d8d8_radius3dp = 2131232903;

    public static final int module_common_shape_white_radius16dp_top = 2131232904;

    public static final int module_common_video_thumb = 2131232905;

    /**
     * 2131233198 is 293 above 2131232905. It opens a by-one run of 55 constants through
     * module_learn_tips_suss. Inside that run, a field's value minus 2131233198 gives its position
     * counting from zero, so module_learn_bg_corner_100dp_red at 2131233200 is position 2.
     */
    public static final int module_learn_all_complete_tag = 2131233198;

    public static final int module_learn_bg_corner_100dp_40a943 = 2131233199;

    public static final int module_learn_bg_corner_100dp_red = 2131233200;

    public static final int module_learn_bg_corner_10dp_green = 2131233201;

    public static final int module_learn_bg_corner_10dp_white = 2131233202;

    public static final int module_learn_bg_corner_10dp_white_bottom = 2131233203;

    public static final int module_learn_bg_corner_12dp_black = 2131233204;

    public static final int module_learn_bg_corner_14dp_green_left = 2131233205;

    public static final int module_learn_bg_corner_16dp_gradine_yellow = 2131233206;

    public static final int module_learn_bg_corner_18dp_brown = 2131233207;

    public static final int module_learn_bg_corner_18dp_green = 2131233208;

    public static final int module_learn_bg_corner_1dp_gradient = 2131233209;

    public static final int module_learn_bg_corner_24dp_gradine_green = 2131233210;

    public static final int module_learn_bg_corner_2dp_c9 = 2131233211;

    public static final int module_learn_bg_corner_2dp_green = 2131233212;

    public static final int module_learn_bg_corner_2dp_yellow = 2131233213;

    public static final int module_learn_bg_corner_5dp_green = 2131233214;

    public static final int module_learn_bg_corner_5dp_green_light = 2131233215;

    public static final int module_learn_bg_corner_5dp_white_line_green = 2131233216;

    public static final int module_learn_bg_corner_svip_free = 2131233217;

    public static final int module_learn_bg_dialog = 2131233218;

    public static final int module_learn_bg_fm_title_selector = 2131233219;

    public static final int module_learn_bg_learn_plan_status = 2131233220;

    public static final int module_learn_bg_notify_gray = 2131233221;

    public static final int module_learn_bg_oval_c1 = 2131233222;

    public static final int module_learn_bg_oval_doing = 2131233223;

    public static final int module_learn_bg_oval_hollow_c1 = 2131233224;

    public static final int module_learn_bg_plan_custom = 2131233225;

    public static final int module_learn_bg_tag_green = 2131233226;

    public static final int module_learn_bg_tv_title_selector = 2131233227;

    public static final int module_learn_buyed = 2131233228;

    public static final int module_learn_circle_c1 = 2131233229;

    public static final int module_learn_circle_c10 = 2131233230;

    public static final int module_learn_circle_c8 = 2131233231;

    public static final int module_learn_circle_point = 2131233232;

    public static final int module_learn_circle_white = 2131233233;

    public static final int module_learn_course_lock = 2131233234;

    public static final int module_learn_course_mask = 2131233235;

    public static final int module_learn_green_arrow_right = 2131233236;

    public static final int module_learn_ic_add = 2131233237;

    public static final int module_learn_ic_banner_indicator_normal = 2131233238;

    public static final int module_learn_ic_banner_indicator_selected = 2131233239;

    public static final int module_learn_ic_remove = 2131233240;

    public static final int module_learn_my_learn_plan_progress = 2131233241;

    public static final int module_learn_new_message = 2131233242;

    public static final int module_learn_oval_c1 = 2131233243;

    public static final int module_learn_oval_doing = 2131233244;

    public static final int module_learn_oval_hollow_c1 = 2131233245;

    public static final int module_learn_oval_white = 2131233246;

    public static final int module_learn_plan_progress = 2131233247;

    public static final int module_learn_plan_tag_c1 = 2131233248;

    public static final int module_learn_plan_tag_c10 = 2131233249;

    public static final int module_learn_plan_tag_c12 = 2131233250;

    public static final int module_learn_study_bg = 2131233251;

    /**
     * Ends the 55-constant run: 2131233252 - 2131233198 = 54 steps.
     */
    public static final int module_learn_tips_suss = 2131233252;

    /**
     * 2131233736 is 484 above 2131233252. It starts six consecutive values that end at
     * mtrl_ic_error, 2131233741.
     */
    public static final int mtrl_dialog_background = 2131233736;

    public static final int mtrl_dropdown_arrow = 2131233737;

    public static final int mtrl_ic_arrow_drop_down = 2131233738;

    public static final int mtrl_ic_arrow_drop_up = 2131233739;

    public static final int mtrl_ic_cancel = 2131233740;

    public static final int mtrl_ic_error = 2131233741;

    /**
     * 2131233743 skips one number after 2131233741 and begins a run of three ending at 2131233745.
     */
    public static final int mtrl_popupmenu_background = 2131233743;

    public static final int mtrl_popupmenu_background_dark = 2131233744;

    public static final int mtrl_tabs_default_indicator = 2131233745;

    /**
     * This value, 2131233794, and new_img_empty at 2131233808 stand apart, 49 and 14 above their
     * predecessors.
     */
    public static final int navigation_empty_icon = 2131233794;

    public static final int new_img_empty = 2131233808;

    /**
     * 2131233810 opens twelve consecutive values that end at notify_panel_notification_icon_bg,
     * 2131233821.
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
     * From here the values spread out: 2131233834, 2131233853, 2131233870 and 2131233871, with
     * steps of 13, 19, 17 and 1.
     */
    public static final int other_play = 2131233834;

    public static final int plan_img_bg = 2131233853;

    public static final int pop_report = 2131233870;

    public static final int popup_icon_cancel = 2131233871;

    /**
     * Three consecutive values, 2131233942 to 2131233944.
     */
    public static final int retry_btn_default = 2131233942;

    public static final int retry_btn_press = 2131233943;

    public static final int retry_btn_selector = 2131233944;

    /**
     * 2131233979 stands alone, 35 above 2131233944 and 35 below 2131234014.
     */
    public static final int selector_web_authorize_titlebar_back = 2131233979;

    /**
     * Three consecutive values, 2131234014 to 2131234016. The following constants step by 2, 6 and
     * 3 up to 2131234027.
     */
    public static final int share_icon_download = 2131234014;

    public static final int share_icon_download2 = 2131234015;

    public static final int share_icon_download3 = 2131234016;

    public static final int share_icon_fans = 2131234018;

    public static final int share_icon_like = 2131234024;

    public static final int share_icon_poster = 2131234027;

    /**
     * 2131234151 is 124 above 2131234027. Steps of 6, 1, 5 and 13 lead to test_custom_background
     * at 2131234176.
     */
    public static final int study_icon_add = 2131234151;

    public static final int study_icon_more = 2131234157;

    public static final int study_icon_subscribe = 2131234158;

    public static final int study_img_class = 2131234163;

    public static final int test_custom_background = 2131234176;

    /**
     * 2131234197 and 2131234198 are adjacent. tv_icon_tv follows five higher at 2131234203.
     */
    public static final int tooltip_frame_dark = 2131234197;

    public static final int tooltip_frame_light = 2131234198;

    public static final int tv_icon_tv = 2131234203;

    /**
     * 2131234248 is 45 above 2131234203. The last constant follows one above it.
     */
    public static final int weibosdk_common_shadow_top = 2131234248;

    /**
     * Highest value in the table. The whole table spans 2131234249 - 2131230814 = 3435 while
     * holding 393 constants, so a field's value cannot be worked out from its place in the list
     * and must be read by name.
     */
    public static final int weibosdk_empty_failed = 2131234249;

    /**
     * The only constructor is private and empty, so no instance is ever made. The class serves
     * purely as a holder for its static constants.
     */
    private R$drawable() {
    }
}
