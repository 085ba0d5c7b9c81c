/*
 * Holds a flat table of named int constants that other code reads by field name to refer to
 * drawable images and shapes. No method runs and nothing changes at run time: every field is
 * static, final and set from a literal, and the class cannot be instantiated. The values rise
 * strictly in the alphabetical order of the names, so no two names share a value. They are not
 * contiguous, so code must pick a value by its field name and never work one out from a neighbour.
 */
package com.fz.module.minivideo;

/**
 * Being final with a private constructor, the class can be neither subclassed nor instantiated, so
 * its only use is static field access. Each field is a compile-time constant, so the Java compiler
 * copies its value into every class that reads it. Changing a value here does not reach classes
 * compiled against the old value until they are recompiled too.
 */
public final class R$drawable {
  /**
   * The abc_ run is where the table's values start. Later runs pick up after jumps, for example
   * from abc_vector_test at 2131230892 to avd_hide_password at 2131230920.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230814;
  
  public static final int abc_action_bar_item_background_material = 2131230815;
  
  public static final int abc_btn_borderless_material = 2131230816;
  
  public static final int abc_btn_check_material = 2131230817;
  
  /**
   * Some names share a stem and differ only by a suffix. Here abc_btn_check_material and
   * abc_btn_check_material_anim are 2131230817 and 2131230818. The suffix names a separate entry
   * with its own value, not a variant worked out from the base.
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
   * The table skips values here: abc_spinner_textfield_background_material is 2131230876 and the
   * next name is 2131230879. Adding 1 to this field gives 2131230877, a value no name here
   * carries, so arithmetic between neighbours is never safe.
   */
  public static final int abc_spinner_textfield_background_material = 2131230876;
  
  public static final int abc_switch_thumb_material = 2131230879;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230880;
  
  public static final int abc_tab_indicator_material = 2131230881;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230882;
  
  public static final int abc_text_cursor_material = 2131230883;
  
  /**
   * Another gap: abc_text_cursor_material is 2131230883 and this field is 2131230887. Even names
   * next to each other alphabetically can be several values apart.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230887;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230888;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230889;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230890;
  
  public static final int abc_textfield_search_material = 2131230891;
  
  public static final int abc_vector_test = 2131230892;
  
  public static final int avd_hide_password = 2131230920;
  
  public static final int avd_show_password = 2131230921;
  
  /**
   * The bg_ entries are spread out (2131230967, 2131231035, 2131231248 and so on). A loop that
   * steps by 1 from one of them would pass through values with no name here.
   */
  public static final int bg_chatbox_left = 2131230967;
  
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
   * The four btn_checkbox_ names are 2131231378, 2131231379, 2131231382 and 2131231383. The
   * checked and unchecked pairs are each adjacent, but the two pairs are three apart, so the
   * unchecked pair cannot be reached by adding 1 or 2 to the checked pair.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231378;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231379;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131231382;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231383;
  
  public static final int btn_circle_slip = 2131231384;
  
  public static final int btn_clear_text = 2131231390;
  
  public static final int btn_emoji_del_normal = 2131231400;
  
  public static final int btn_input_emoticon = 2131231409;
  
  public static final int btn_input_emoticon_pressed = 2131231410;
  
  public static final int btn_input_voice = 2131231415;
  
  public static final int btn_input_voice_pressed = 2131231416;
  
  public static final int btn_keyboard_circle_normal = 2131231420;
  
  public static final int btn_keyboard_circle_pressed = 2131231421;
  
  public static final int btn_radio_off_mtrl = 2131231434;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231435;
  
  public static final int btn_radio_on_mtrl = 2131231436;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231437;
  
  /**
   * The btn_share_ values have gaps, for example 2131231449 then 2131231456. A mapping from share
   * targets to icons has to name each field and cannot be a base value plus an offset.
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
  
  public static final int design_fab_background = 2131231593;
  
  public static final int design_ic_visibility = 2131231594;
  
  public static final int design_ic_visibility_off = 2131231595;
  
  public static final int design_password_eye = 2131231596;
  
  public static final int design_snackbar_background = 2131231597;
  
  /**
   * From exo_controls_fastforward at 2131231670 to exo_notification_stop at 2131231708, every
   * value in between has a name in this run, 39 values in all.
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
   * The fz_lib_ run is unbroken from 2131231825 to 2131231860, 36 values. Note that
   * fz_lib_medio_ground sorts after fz_lib_media_watermark_default_logo because names order by
   * spelling, so a lookup by value follows that order too.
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
   * The ic_ and icon_ names are widely spaced, for example ic_back_grey at 2131232021 and
   * ic_back_white at 2131232023. Names that look like a pair are not always adjacent in value.
   */
  public static final int ic_back_grey = 2131232021;
  
  public static final int ic_back_white = 2131232023;
  
  public static final int ic_more_white = 2131232262;
  
  public static final int ic_mtrl_checked_circle = 2131232264;
  
  public static final int ic_mtrl_chip_checked_black = 2131232265;
  
  public static final int ic_mtrl_chip_checked_circle = 2131232266;
  
  public static final int ic_mtrl_chip_close_circle = 2131232267;
  
  public static final int ic_share_to_suggest = 2131232342;
  
  public static final int icon_home_news = 2131232447;
  
  public static final int icon_web_authorize_titlebar_back = 2131232494;
  
  public static final int img_circle8_red = 2131232526;
  
  public static final int img_circle_red = 2131232539;
  
  public static final int img_default_avatar = 2131232551;
  
  public static final int img_empty = 2131232567;
  
  public static final int img_open_svip_top_img = 2131232604;
  
  public static final int img_star_small_sel = 2131232636;
  
  public static final int img_star_small_unsel = 2131232637;
  
  /**
   * img_voice_left_1 to img_voice_left_3 are 2131232660 to 2131232662 with no gap. If a frame is
   * chosen by adding a zero-based step to img_voice_left_1, only steps 0 to 2 land on a named
   * value; step 3 gives 2131232663, which is not in this table.
   */
  public static final int img_voice_left_1 = 2131232660;
  
  public static final int img_voice_left_2 = 2131232661;
  
  public static final int img_voice_left_3 = 2131232662;
  
  /**
   * The lib_ui_ run is unbroken from 2131232687 to 2131232728. Each _selector name comes right
   * after its plain and _pressed names, for example 2131232713, 2131232714 and 2131232715 for the
   * input emoji group.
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
  
  public static final int list_icon_like = 2131232748;
  
  public static final int list_icon_like_selected = 2131232750;
  
  public static final int material_ic_calendar_black_24dp = 2131232760;
  
  public static final int material_ic_clear_black_24dp = 2131232761;
  
  public static final int material_ic_edit_black_24dp = 2131232762;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232763;
  
  /**
   * material_ic_keyboard_arrow_left_black_24dp is 2131232763 and this field is 2131232766, so left
   * and right arrows are three apart, not one.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232766;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131232767;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131232768;
  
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
   * module_common_ic_play_audio_1 to _3 are 2131232826 to 2131232828 in a row. Stepping from _1 by
   * 0 to 2 stays on named values, and a step of 3 reaches 2131232829, which belongs to
   * module_common_ic_play_my_voice, an unrelated name.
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
  
  /**
   * The table skips 2131232842 between module_common_ic_share_download at 2131232841 and this
   * field at 2131232843, so the share icons of this group do not form an unbroken run.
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
  
  /**
   * module_common_ic_subject_play_audio_1 to _3 are 2131232858 to 2131232860, a second three-frame
   * run kept apart from the one at 2131232826.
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
   * The table skips 2131232871 and 2131232872 between module_common_img_placeholder_empty at
   * 2131232870 and this field at 2131232873. The five score images that follow are unbroken,
   * 2131232873 to 2131232877.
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
   * The only module_magic_ name sits at 2131233388, between the module_common_ run that ends at
   * 2131232905 and the module_minivideo_ run that starts at 2131233401.
   */
  public static final int module_magic_mf_btn_unchecked = 2131233388;
  
  /**
   * The module_minivideo_ run is unbroken from 2131233401 to 2131233481, 81 values, with the names
   * in alphabetical order.
   */
  public static final int module_minivideo_4d404040_radius4dp = 2131233401;
  
  public static final int module_minivideo_audio_recorder_drawable_list = 2131233402;
  
  public static final int module_minivideo_audio_ripple_left = 2131233403;
  
  public static final int module_minivideo_bg_comment_reply = 2131233404;
  
  public static final int module_minivideo_bg_corner10dp_white = 2131233405;
  
  public static final int module_minivideo_bg_corner25dp_2cd3d7_2acf6f = 2131233406;
  
  public static final int module_minivideo_bg_detail_mask = 2131233407;
  
  public static final int module_minivideo_bg_detail_pop = 2131233408;
  
  public static final int module_minivideo_bg_dialog_comment = 2131233409;
  
  public static final int module_minivideo_bg_dialog_record = 2131233410;
  
  public static final int module_minivideo_bg_input_comment = 2131233411;
  
  public static final int module_minivideo_bg_list_item_round = 2131233412;
  
  public static final int module_minivideo_bg_mini_video_mask = 2131233413;
  
  public static final int module_minivideo_bg_mini_video_mask_round = 2131233414;
  
  public static final int module_minivideo_bg_pop_comment = 2131233415;
  
  public static final int module_minivideo_bg_selected_category = 2131233416;
  
  public static final int module_minivideo_bg_stroke_2acf6f_gradient = 2131233417;
  
  /**
   * module_minivideo_bg_tv_level_0 to _8 are 2131233418 to 2131233426. If a background is picked
   * as level_0 plus a level, only levels 0 to 8 give a name in this set; level 9 gives 2131233427,
   * which is module_minivideo_bg_voice_selector, and a negative level falls into the names before
   * it.
   */
  public static final int module_minivideo_bg_tv_level_0 = 2131233418;
  
  public static final int module_minivideo_bg_tv_level_1 = 2131233419;
  
  public static final int module_minivideo_bg_tv_level_2 = 2131233420;
  
  public static final int module_minivideo_bg_tv_level_3 = 2131233421;
  
  public static final int module_minivideo_bg_tv_level_4 = 2131233422;
  
  public static final int module_minivideo_bg_tv_level_5 = 2131233423;
  
  public static final int module_minivideo_bg_tv_level_6 = 2131233424;
  
  public static final int module_minivideo_bg_tv_level_7 = 2131233425;
  
  public static final int module_minivideo_bg_tv_level_8 = 2131233426;
  
  public static final int module_minivideo_bg_voice_selector = 2131233427;
  
  public static final int module_minivideo_btn_bg_c7_normal = 2131233428;
  
  public static final int module_minivideo_btn_bg_corner5dp_grey_normal = 2131233429;
  
  public static final int module_minivideo_btn_input_emoticon_selector = 2131233430;
  
  public static final int module_minivideo_btn_input_voice_selector = 2131233431;
  
  public static final int module_minivideo_btn_keyboard_circle_selector = 2131233432;
  
  public static final int module_minivideo_btn_praise_selector = 2131233433;
  
  public static final int module_minivideo_ic_ad_style1 = 2131233434;
  
  public static final int module_minivideo_ic_add = 2131233435;
  
  public static final int module_minivideo_ic_album = 2131233436;
  
  public static final int module_minivideo_ic_album_arrow = 2131233437;
  
  public static final int module_minivideo_ic_album_share = 2131233438;
  
  public static final int module_minivideo_ic_album_share_gray = 2131233439;
  
  public static final int module_minivideo_ic_arrow_down = 2131233440;
  
  public static final int module_minivideo_ic_arrow_down_green = 2131233441;
  
  public static final int module_minivideo_ic_arrow_up_green = 2131233442;
  
  public static final int module_minivideo_ic_collect = 2131233443;
  
  public static final int module_minivideo_ic_collected = 2131233444;
  
  public static final int module_minivideo_ic_comment = 2131233445;
  
  public static final int module_minivideo_ic_dialog_close = 2131233446;
  
  public static final int module_minivideo_ic_follow_speak = 2131233447;
  
  public static final int module_minivideo_ic_followed = 2131233448;
  
  public static final int module_minivideo_ic_hot = 2131233449;
  
  public static final int module_minivideo_ic_mini_program_share = 2131233450;
  
  public static final int module_minivideo_ic_not_interested = 2131233451;
  
  public static final int module_minivideo_ic_play = 2131233452;
  
  public static final int module_minivideo_ic_praise = 2131233453;
  
  public static final int module_minivideo_ic_praise_animation = 2131233454;
  
  public static final int module_minivideo_ic_praised = 2131233455;
  
  public static final int module_minivideo_ic_private = 2131233456;
  
  public static final int module_minivideo_ic_public = 2131233457;
  
  public static final int module_minivideo_ic_record = 2131233458;
  
  public static final int module_minivideo_ic_replay = 2131233459;
  
  public static final int module_minivideo_ic_report = 2131233460;
  
  public static final int module_minivideo_ic_share = 2131233461;
  
  public static final int module_minivideo_ic_srt = 2131233462;
  
  public static final int module_minivideo_ic_srt_en = 2131233463;
  
  public static final int module_minivideo_ic_srt_hide = 2131233464;
  
  public static final int module_minivideo_ic_unlike_style1 = 2131233465;
  
  public static final int module_minivideo_ic_upload = 2131233466;
  
  public static final int module_minivideo_img_circle_c1 = 2131233467;
  
  public static final int module_minivideo_img_circle_white = 2131233468;
  
  public static final int module_minivideo_img_guide_hand = 2131233469;
  
  public static final int module_minivideo_img_guide_line = 2131233470;
  
  public static final int module_minivideo_img_placeholder = 2131233471;
  
  public static final int module_minivideo_img_pop_triangle = 2131233472;
  
  public static final int module_minivideo_sms_voice_alert = 2131233473;
  
  public static final int module_minivideo_sms_voice_delete = 2131233474;
  
  /**
   * module_minivideo_sms_voice_record_0 to _6 are 2131233475 to 2131233481, the last value of the
   * module_minivideo_ run. An index of 0 to 6 added to record_0 stays on this set, and an index of
   * 7 gives 2131233482, which has no name here; the next name, module_ugc_bg_boder_corner4dp_c7,
   * is 2131233522.
   */
  public static final int module_minivideo_sms_voice_record_0 = 2131233475;
  
  public static final int module_minivideo_sms_voice_record_1 = 2131233476;
  
  public static final int module_minivideo_sms_voice_record_2 = 2131233477;
  
  public static final int module_minivideo_sms_voice_record_3 = 2131233478;
  
  public static final int module_minivideo_sms_voice_record_4 = 2131233479;
  
  public static final int module_minivideo_sms_voice_record_5 = 2131233480;
  
  public static final int module_minivideo_sms_voice_record_6 = 2131233481;
  
  /**
   * The module_ugc_ run is unbroken from 2131233522 to 2131233566, 45 values. Names whose only
   * difference is a colour or radius suffix, such as the corner_14dp entries at 2131233533 to
   * 2131233537, are still separate values.
   */
  public static final int module_ugc_bg_boder_corner4dp_c7 = 2131233522;
  
  public static final int module_ugc_bg_conner4dp_green = 2131233523;
  
  public static final int module_ugc_bg_corner10dp_ffffffff = 2131233524;
  
  public static final int module_ugc_bg_corner14dp_border_cccccc = 2131233525;
  
  public static final int module_ugc_bg_corner4dp_border_green = 2131233526;
  
  public static final int module_ugc_bg_corner_0dp_ffffff = 2131233527;
  
  public static final int module_ugc_bg_corner_0dp_transparent = 2131233528;
  
  public static final int module_ugc_bg_corner_10dp_f8f8f8 = 2131233529;
  
  public static final int module_ugc_bg_corner_12dp_1affffff = 2131233530;
  
  public static final int module_ugc_bg_corner_12dp_ffebfeea = 2131233531;
  
  public static final int module_ugc_bg_corner_12dp_fff7f7f7 = 2131233532;
  
  public static final int module_ugc_bg_corner_14dp_0f000000 = 2131233533;
  
  public static final int module_ugc_bg_corner_14dp_194dd250 = 2131233534;
  
  public static final int module_ugc_bg_corner_14dp_1affffff = 2131233535;
  
  public static final int module_ugc_bg_corner_14dp_4d000000 = 2131233536;
  
  public static final int module_ugc_bg_corner_14dp_4dd250 = 2131233537;
  
  public static final int module_ugc_bg_corner_1dp_ff2bc329 = 2131233538;
  
  public static final int module_ugc_bg_corner_1dp_transparent = 2131233539;
  
  public static final int module_ugc_bg_corner_24dp_2bc329 = 2131233540;
  
  public static final int module_ugc_bg_corner_24dp_4dd250 = 2131233541;
  
  public static final int module_ugc_bg_corner_24dp_ff2f2f2e = 2131233542;
  
  public static final int module_ugc_bg_corner_6dp_f8f8f8 = 2131233543;
  
  public static final int module_ugc_bg_corner_8dp_0dp_8dp_0dp_f5f5f5 = 2131233544;
  
  public static final int module_ugc_bg_oval_f5f5f5 = 2131233545;
  
  public static final int module_ugc_bg_rb_video_selector = 2131233546;
  
  public static final int module_ugc_bottom_rb_video_selector = 2131233547;
  
  public static final int module_ugc_btn_bg_clickable_selector = 2131233548;
  
  public static final int module_ugc_btn_checkbox_selector = 2131233549;
  
  public static final int module_ugc_btn_play_selector = 2131233550;
  
  public static final int module_ugc_btn_radio_selector = 2131233551;
  
  public static final int module_ugc_circular_bg_2ed358 = 2131233552;
  
  public static final int module_ugc_circular_bg_4680ff = 2131233553;
  
  public static final int module_ugc_circular_bg_selector = 2131233554;
  
  public static final int module_ugc_cover_select_btn_bg_selector = 2131233555;
  
  public static final int module_ugc_ic_banner_indicator_normal = 2131233556;
  
  public static final int module_ugc_ic_banner_indicator_selected = 2131233557;
  
  public static final int module_ugc_ic_draftbox = 2131233558;
  
  public static final int module_ugc_rect_bg_0fffffff = 2131233559;
  
  public static final int module_ugc_rect_bg_2ed358 = 2131233560;
  
  public static final int module_ugc_rect_bg_42ffffff = 2131233561;
  
  public static final int module_ugc_rect_bg_4680ff = 2131233562;
  
  public static final int module_ugc_rect_bg_selector = 2131233563;
  
  public static final int module_ugc_subtitle_bg_corner2dp = 2131233564;
  
  public static final int module_ugc_text_c5_c3 = 2131233565;
  
  public static final int module_ugc_text_select_bg_selector = 2131233566;
  
  public static final int msg_box_down = 2131233734;
  
  /**
   * mtrl_ names run 2131233736 to 2131233741, skip 2131233742, and go on at 2131233743 to
   * 2131233745.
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
   * The notification_ and notify_ names together form the unbroken run 2131233810 to 2131233821,
   * with the plain, low and normal background names inside it.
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
  
  public static final int retry_btn_default = 2131233942;
  
  public static final int retry_btn_press = 2131233943;
  
  public static final int retry_btn_selector = 2131233944;
  
  public static final int sdk_permission_btn_bg = 2131233964;
  
  public static final int sdk_permission_btn_cancle_bg = 2131233965;
  
  public static final int sdk_permission_dialog_bg = 2131233966;
  
  public static final int selector_pickerview_btn = 2131233978;
  
  public static final int selector_web_authorize_titlebar_back = 2131233979;
  
  /**
   * share_icon_download, share_icon_download2 and share_icon_download3 are 2131234014 to
   * 2131234016. The names that follow jump to 2131234018, 2131234024 and 2131234027, so only the
   * three download names are adjacent.
   */
  public static final int share_icon_download = 2131234014;
  
  public static final int share_icon_download2 = 2131234015;
  
  public static final int share_icon_download3 = 2131234016;
  
  public static final int share_icon_fans = 2131234018;
  
  public static final int share_icon_like = 2131234024;
  
  public static final int share_icon_poster = 2131234027;
  
  public static final int svip_gif = 2131234167;
  
  public static final int test_custom_background = 2131234176;
  
  public static final int tooltip_frame_dark = 2131234197;
  
  public static final int tooltip_frame_light = 2131234198;
  
  /**
   * The ucrop_ names are unbroken from 2131234205 to 2131234216, 12 values.
   */
  public static final int ucrop_ic_angle = 2131234205;
  
  public static final int ucrop_ic_crop = 2131234206;
  
  public static final int ucrop_ic_cross = 2131234207;
  
  public static final int ucrop_ic_done = 2131234208;
  
  public static final int ucrop_ic_next = 2131234209;
  
  public static final int ucrop_ic_reset = 2131234210;
  
  public static final int ucrop_ic_rotate = 2131234211;
  
  public static final int ucrop_ic_scale = 2131234212;
  
  public static final int ucrop_shadow_upside = 2131234213;
  
  public static final int ucrop_vector_ic_crop = 2131234214;
  
  public static final int ucrop_vector_loader = 2131234215;
  
  public static final int ucrop_vector_loader_animated = 2131234216;
  
  public static final int vip_gif = 2131234222;
  
  /**
   * The last two names, at 2131234248 and 2131234249, hold the highest values in the table, so no
   * field here exceeds 2131234249.
   */
  public static final int weibosdk_common_shadow_top = 2131234248;
  
  public static final int weibosdk_empty_failed = 2131234249;
  
  /**
   * The private constructor, being the only constructor, blocks new R$drawable() from outside the
   * class, and the class itself never calls it.
   */
  private R$drawable() {}
}
