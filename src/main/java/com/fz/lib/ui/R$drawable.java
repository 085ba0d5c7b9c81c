/*
 * Holds int identifiers for drawable resources as public static final fields of a class that can't
 * be instantiated, so other code names a drawable by field rather than by number. Most fields
 * carry their value in the declaration and are constant variables in the Java sense. The other 28
 * are blank finals that the static block fills in when the class is first initialized. No method
 * reads or computes anything here; the class is a fixed table of values.
 */
package com.fz.lib.ui;

/**
 * The class is final and has a private constructor, so it can be neither subclassed nor
 * instantiated and serves purely as a namespace of static int fields.
 */
public final class R$drawable {
  /**
   * Values rise strictly in declaration order, which follows the field names alphabetically. From
   * here to abc_vector_test they run without a gap, 0x7f08005e up to 0x7f0800ac, which is 79
   * fields.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08005e;

  public static final int abc_action_bar_item_background_material = 0x7f08005f;

  public static final int abc_btn_borderless_material = 0x7f080060;

  public static final int abc_btn_check_material = 0x7f080061;

  public static final int abc_btn_check_material_anim = 0x7f080062;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080063;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080064;

  public static final int abc_btn_colored_material = 0x7f080065;

  public static final int abc_btn_default_mtrl_shape = 0x7f080066;

  public static final int abc_btn_radio_material = 0x7f080067;

  public static final int abc_btn_radio_material_anim = 0x7f080068;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080069;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08006a;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08006b;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08006c;

  public static final int abc_cab_background_internal_bg = 0x7f08006d;

  public static final int abc_cab_background_top_material = 0x7f08006e;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08006f;

  public static final int abc_control_background_material = 0x7f080070;

  public static final int abc_dialog_material_background = 0x7f080071;

  public static final int abc_edit_text_material = 0x7f080072;

  public static final int abc_ic_ab_back_material = 0x7f080073;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080074;

  public static final int abc_ic_clear_material = 0x7f080075;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080076;

  public static final int abc_ic_go_search_api_material = 0x7f080077;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080078;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080079;

  public static final int abc_ic_menu_overflow_material = 0x7f08007a;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08007b;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08007c;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08007d;

  public static final int abc_ic_search_api_material = 0x7f08007e;

  public static final int abc_ic_voice_search_api_material = 0x7f08007f;

  public static final int abc_item_background_holo_dark = 0x7f080080;

  public static final int abc_item_background_holo_light = 0x7f080081;

  public static final int abc_list_divider_material = 0x7f080082;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080083;

  public static final int abc_list_focused_holo = 0x7f080084;

  public static final int abc_list_longpressed_holo = 0x7f080085;

  public static final int abc_list_pressed_holo_dark = 0x7f080086;

  public static final int abc_list_pressed_holo_light = 0x7f080087;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080088;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080089;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08008a;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08008b;

  public static final int abc_list_selector_holo_dark = 0x7f08008c;

  public static final int abc_list_selector_holo_light = 0x7f08008d;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08008e;

  public static final int abc_popup_background_mtrl_mult = 0x7f08008f;

  public static final int abc_ratingbar_indicator_material = 0x7f080090;

  public static final int abc_ratingbar_material = 0x7f080091;

  public static final int abc_ratingbar_small_material = 0x7f080092;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080093;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080094;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080095;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080096;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080097;

  public static final int abc_seekbar_thumb_material = 0x7f080098;

  public static final int abc_seekbar_tick_mark_material = 0x7f080099;

  public static final int abc_seekbar_track_material = 0x7f08009a;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08009b;

  public static final int abc_spinner_textfield_background_material = 0x7f08009c;

  public static final int abc_star_black_48dp = 0x7f08009d;

  public static final int abc_star_half_black_48dp = 0x7f08009e;

  public static final int abc_switch_thumb_material = 0x7f08009f;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0800a0;

  public static final int abc_tab_indicator_material = 0x7f0800a1;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800a2;

  public static final int abc_text_cursor_material = 0x7f0800a3;

  public static final int abc_text_select_handle_left_mtrl = 0x7f0800a4;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f0800a5;

  public static final int abc_text_select_handle_right_mtrl = 0x7f0800a6;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800a7;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800a8;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800a9;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800aa;

  public static final int abc_textfield_search_material = 0x7f0800ab;

  public static final int abc_vector_test = 0x7f0800ac;

  /**
   * The sequence jumps here from 0x7f0800ac to 0x7f0800c8, so the values are not one dense range.
   * No ID should be derived from a neighbouring field by adding an offset.
   */
  public static final int avd_hide_password = 0x7f0800c8;

  public static final int avd_show_password = 0x7f0800c9;

  public static final int bg_corner4dp_green_stroke = 0x7f08013b;

  /**
   * This field has no initializer, so it is not a constant expression. It can't be used as a
   * switch case label or an annotation element value, unlike the initialized fields around it.
   */
  public static final int bg_slip_not_selected;

  public static final int bg_slip_selected;

  /**
   * Adjacent names need not hold adjacent values. The two checked entries take 0x7f080292 and
   * 0x7f080293, but btn_checkbox_unchecked_mtrl below is 0x7f080296.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080292;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080293;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080296;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080297;

  /**
   * This blank final gets 0x7f080298 in the static block. That value sits between
   * btn_checkbox_unchecked_to_checked_mtrl_animation (0x7f080297) and btn_clear_text (0x7f08029e),
   * so the name order still matches the value order.
   */
  public static final int btn_circle_slip;

  public static final int btn_clear_text;

  public static final int btn_radio_off_mtrl = 0x7f0802ca;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0802cb;

  public static final int btn_radio_on_mtrl = 0x7f0802cc;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0802cd;

  /**
   * Fourteen btn_share_ fields start here, all blank finals. The static block gives them values
   * from 0x7f0802d9 to 0x7f0802f2 in name order. The steps between them vary, for example
   * 0x7f0802e5 for btn_share_qq and then 0x7f0802e7 for btn_share_qzone.
   */
  public static final int btn_share_dingding;

  public static final int btn_share_facebook;

  public static final int btn_share_group;

  public static final int btn_share_moments;

  public static final int btn_share_moments2;

  public static final int btn_share_more;

  public static final int btn_share_qq;

  public static final int btn_share_qzone;

  public static final int btn_share_tiktok_kid;

  public static final int btn_share_wechat;

  public static final int btn_share_wechat2;

  public static final int btn_share_wechat_min_program;

  public static final int btn_share_weibo;

  public static final int btn_share_weibo2;

  /**
   * Initialized fields resume here. Under Java's rules for constant variables, a class that reads
   * one of these embeds the number itself when it is compiled. If a value here changes, that class
   * keeps the old number until it is recompiled.
   */
  public static final int design_fab_background = 0x7f080369;

  public static final int design_ic_visibility = 0x7f08036a;

  public static final int design_ic_visibility_off = 0x7f08036b;

  public static final int design_password_eye = 0x7f08036c;

  public static final int design_snackbar_background = 0x7f08036d;

  public static final int ic_mtrl_chip_checked_black = 0x7f080609;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08060a;

  public static final int ic_mtrl_chip_close_circle = 0x7f08060b;

  /**
   * This blank final is given 0x7f080656 in the static block. That falls between
   * ic_mtrl_chip_close_circle (0x7f08060b) and icon_home_news (0x7f0806bf).
   */
  public static final int ic_share_to_suggest;

  public static final int icon_home_news = 0x7f0806bf;

  public static final int img_circle8_red = 0x7f08070e;

  public static final int img_circle_red = 0x7f08071b;

  public static final int img_open_svip_top_img = 0x7f08075c;

  public static final int img_star_small_sel = 0x7f08077c;

  public static final int img_star_small_unsel = 0x7f08077d;

  /**
   * The lib_ui_ fields form one consecutive run from 0x7f0807af to 0x7f0807d8. Three blank finals
   * among them fill the slots the initialized fields skip: 0x7f0807c6, 0x7f0807c7 and 0x7f0807d6.
   */
  public static final int lib_ui_arrow_left = 0x7f0807af;

  public static final int lib_ui_bar_dif_rating = 0x7f0807b0;

  public static final int lib_ui_bg_common_gradient_16dp = 0x7f0807b1;

  public static final int lib_ui_bg_common_gradient_oval = 0x7f0807b2;

  public static final int lib_ui_bg_corner2dp_fff8f8f8 = 0x7f0807b3;

  public static final int lib_ui_bg_emoji_edit = 0x7f0807b4;

  public static final int lib_ui_bg_grey_corner5dp_left_bottom = 0x7f0807b5;

  public static final int lib_ui_bg_input_record = 0x7f0807b6;

  public static final int lib_ui_bg_input_record_pressed = 0x7f0807b7;

  public static final int lib_ui_bg_input_record_selector = 0x7f0807b8;

  public static final int lib_ui_bg_input_send = 0x7f0807b9;

  public static final int lib_ui_bg_input_send_pressed = 0x7f0807ba;

  public static final int lib_ui_bg_input_send_selector = 0x7f0807bb;

  public static final int lib_ui_bg_main_dialog = 0x7f0807bc;

  public static final int lib_ui_bg_open_svip_common = 0x7f0807bd;

  public static final int lib_ui_bg_open_vip_common = 0x7f0807be;

  public static final int lib_ui_bg_oval_e5bf83 = 0x7f0807bf;

  public static final int lib_ui_bg_simpledialog_cancel = 0x7f0807c0;

  public static final int lib_ui_bg_simpledialog_confirm = 0x7f0807c1;

  public static final int lib_ui_bg_svip_exclusive = 0x7f0807c2;

  public static final int lib_ui_bg_waiting = 0x7f0807c3;

  public static final int lib_ui_bg_white_corner5dp = 0x7f0807c4;

  public static final int lib_ui_bg_white_corner5dp_left_bottom = 0x7f0807c5;

  /**
   * Its value, 0x7f0807c6, is one past lib_ui_bg_white_corner5dp_left_bottom (0x7f0807c5) and one
   * before lib_ui_ic_close (0x7f0807c8), which keeps the lib_ui_ run unbroken.
   */
  public static final int lib_ui_circle_default_avatar;

  public static final int lib_ui_circle_white;

  public static final int lib_ui_ic_close = 0x7f0807c8;

  public static final int lib_ui_ic_input_emoji = 0x7f0807c9;

  public static final int lib_ui_ic_input_emoji_pressed = 0x7f0807ca;

  public static final int lib_ui_ic_input_emoji_selector = 0x7f0807cb;

  public static final int lib_ui_ic_input_keyboard = 0x7f0807cc;

  public static final int lib_ui_ic_input_keyboard_pressed = 0x7f0807cd;

  public static final int lib_ui_ic_input_keyboard_selector = 0x7f0807ce;

  public static final int lib_ui_ic_input_more = 0x7f0807cf;

  public static final int lib_ui_ic_input_more_pressed = 0x7f0807d0;

  public static final int lib_ui_ic_input_more_selector = 0x7f0807d1;

  public static final int lib_ui_ic_input_voice = 0x7f0807d2;

  public static final int lib_ui_ic_input_voice_pressed = 0x7f0807d3;

  public static final int lib_ui_ic_input_voice_selector = 0x7f0807d4;

  public static final int lib_ui_img_open_vip_top_img = 0x7f0807d5;

  /**
   * This field is set to 0x7f0807d6 in the static block, between lib_ui_img_open_vip_top_img
   * (0x7f0807d5) and lib_ui_progress (0x7f0807d7).
   */
  public static final int lib_ui_img_share_image;

  public static final int lib_ui_progress = 0x7f0807d7;

  public static final int lib_ui_progress_horizontal_style1 = 0x7f0807d8;

  /**
   * After lib_ui_progress_horizontal_style1 (0x7f0807d8) the values jump to 0x7f080bd1. This is
   * another gap that rules out treating the IDs as array indexes.
   */
  public static final int mtrl_tabs_default_indicator = 0x7f080bd1;

  public static final int navigation_empty_icon = 0x7f080c02;

  /**
   * The notification_ and notify_ fields are consecutive, 0x7f080c12 through 0x7f080c1d, twelve
   * fields in name order.
   */
  public static final int notification_action_background = 0x7f080c12;

  public static final int notification_bg = 0x7f080c13;

  public static final int notification_bg_low = 0x7f080c14;

  public static final int notification_bg_low_normal = 0x7f080c15;

  public static final int notification_bg_low_pressed = 0x7f080c16;

  public static final int notification_bg_normal = 0x7f080c17;

  public static final int notification_bg_normal_pressed = 0x7f080c18;

  public static final int notification_icon_background = 0x7f080c19;

  public static final int notification_template_icon_bg = 0x7f080c1a;

  public static final int notification_template_icon_low_bg = 0x7f080c1b;

  public static final int notification_tile_bg = 0x7f080c1c;

  public static final int notify_panel_notification_icon_bg = 0x7f080c1d;

  /**
   * Six share_icon_ blank finals start here, assigned 0x7f080cde to 0x7f080ceb in the static
   * block. As everywhere in the class, the values increase strictly from top to bottom, so no two
   * fields share a value.
   */
  public static final int share_icon_download;

  public static final int share_icon_download2;

  public static final int share_icon_download3;

  public static final int share_icon_fans;

  public static final int share_icon_like;

  public static final int share_icon_poster;

  /**
   * These are the last two fields and hold the largest values in the class, 0x7f080d95 and
   * 0x7f080d96.
   */
  public static final int tooltip_frame_dark = 0x7f080d95;

  public static final int tooltip_frame_light = 0x7f080d96;

  // Assigned at class initialization so these are not compile-time constants.
  static {
    // Java requires each blank final above to be assigned exactly once in this block, so the class
    // won't compile if one is missed or set twice. A new field declared without a value therefore
    // needs its own line here. The assignments follow the declaration order.
    bg_slip_not_selected = 0x7f080210;
    bg_slip_selected = 0x7f080211;
    btn_circle_slip = 0x7f080298;
    btn_clear_text = 0x7f08029e;
    btn_share_dingding = 0x7f0802d9;
    btn_share_facebook = 0x7f0802dd;
    btn_share_group = 0x7f0802e0;
    btn_share_moments = 0x7f0802e2;
    btn_share_moments2 = 0x7f0802e3;
    btn_share_more = 0x7f0802e4;
    btn_share_qq = 0x7f0802e5;
    btn_share_qzone = 0x7f0802e7;
    btn_share_tiktok_kid = 0x7f0802e9;
    btn_share_wechat = 0x7f0802eb;
    btn_share_wechat2 = 0x7f0802ec;
    btn_share_wechat_min_program = 0x7f0802ed;
    btn_share_weibo = 0x7f0802f1;
    btn_share_weibo2 = 0x7f0802f2;
    ic_share_to_suggest = 0x7f080656;
    lib_ui_circle_default_avatar = 0x7f0807c6;
    lib_ui_circle_white = 0x7f0807c7;
    lib_ui_img_share_image = 0x7f0807d6;
    // Reading any of these fields from another class first triggers initialization of this class,
    // which runs this block. An ordinary caller therefore gets the assigned number, not the
    // default 0.
    share_icon_download = 0x7f080cde;
    share_icon_download2 = 0x7f080cdf;
    share_icon_download3 = 0x7f080ce0;
    share_icon_fans = 0x7f080ce2;
    share_icon_like = 0x7f080ce8;
    share_icon_poster = 0x7f080ceb;
  }

  /**
   * The constructor is private and empty, so no instance can be created.
   */
  private R$drawable() {}
}
