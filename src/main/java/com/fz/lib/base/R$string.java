/*
 * Maps string resource names to the integer ids used to look those strings up at runtime, laid out
 * as an Android R class. Each field is a compile-time int constant, so Java copies its value into
 * every class that reads it, and editing a value here does not reach callers that are already
 * compiled. The class holds no state and needs no call order: callers read a field and pass it to
 * a resource lookup.
 */
package com.fz.lib.base;

/**
 * Every id starts with 0x7f11, and the values rise strictly in the order the names are listed,
 * which is alphabetical.
 */
public final class R$string {
  /**
   * The 27 abc_ ids take the lowest values, 0x7f110003 to 0x7f11001d, and each is one above the
   * previous one, so they form an unbroken run.
   */
  public static final int abc_action_bar_home_description = 0x7f110003;
  public static final int abc_action_bar_up_description = 0x7f110004;
  public static final int abc_action_menu_overflow_description = 0x7f110005;
  public static final int abc_action_mode_done = 0x7f110006;
  public static final int abc_activity_chooser_view_see_all = 0x7f110007;
  public static final int abc_activitychooserview_choose_application = 0x7f110008;
  public static final int abc_capital_off = 0x7f110009;
  public static final int abc_capital_on = 0x7f11000a;
  public static final int abc_menu_alt_shortcut_label = 0x7f11000b;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f11000c;
  public static final int abc_menu_delete_shortcut_label = 0x7f11000d;
  public static final int abc_menu_enter_shortcut_label = 0x7f11000e;
  public static final int abc_menu_function_shortcut_label = 0x7f11000f;
  public static final int abc_menu_meta_shortcut_label = 0x7f110010;
  public static final int abc_menu_shift_shortcut_label = 0x7f110011;
  public static final int abc_menu_space_shortcut_label = 0x7f110012;
  public static final int abc_menu_sym_shortcut_label = 0x7f110013;
  public static final int abc_prepend_shortcut_label = 0x7f110014;
  public static final int abc_search_hint = 0x7f110015;
  public static final int abc_searchview_description_clear = 0x7f110016;
  public static final int abc_searchview_description_query = 0x7f110017;
  public static final int abc_searchview_description_search = 0x7f110018;
  public static final int abc_searchview_description_submit = 0x7f110019;
  public static final int abc_searchview_description_voice = 0x7f11001a;
  public static final int abc_shareactionprovider_share_with = 0x7f11001b;
  public static final int abc_shareactionprovider_share_with_application = 0x7f11001c;
  public static final int abc_toolbar_collapse_description = 0x7f11001d;

  /**
   * From here on, neighbouring values can jump, for example from 0x7f11001d to 0x7f1100c5, so an
   * id cannot be found by adding an offset to another id and the constant itself has to be read.
   */
  public static final int app_name = 0x7f1100c5;
  public static final int appbar_scrolling_view_behavior = 0x7f1100c6;
  public static final int bottom_sheet_behavior = 0x7f1100fc;
  public static final int character_counter_content_description = 0x7f110166;
  public static final int character_counter_pattern = 0x7f110168;
  public static final int fab_transformation_scrim_behavior = 0x7f110371;
  public static final int fab_transformation_sheet_behavior = 0x7f110372;
  /**
   * The five fz_lib_utils_ ids run without a break from 0x7f1103ca to 0x7f1103ce.
   */
  public static final int fz_lib_utils_app_name = 0x7f1103ca;
  public static final int fz_lib_utils_text_hour_before = 0x7f1103cb;
  public static final int fz_lib_utils_text_just_time = 0x7f1103cc;
  public static final int fz_lib_utils_text_minute_before = 0x7f1103cd;
  public static final int fz_lib_utils_text_time_yesterday = 0x7f1103ce;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f110415;
  /**
   * The 30 lib_ui_ ids run without a break from 0x7f1104df to 0x7f1104fc, and the lib_ui_share_
   * names fall inside that run because of where they sort.
   */
  public static final int lib_ui_appropriate_content = 0x7f1104df;
  public static final int lib_ui_cancel = 0x7f1104e0;
  public static final int lib_ui_confirm = 0x7f1104e1;
  public static final int lib_ui_content_is_too_difficult = 0x7f1104e2;
  public static final int lib_ui_difficulty = 0x7f1104e3;
  public static final int lib_ui_hold_speak = 0x7f1104e4;
  public static final int lib_ui_place_hold_empty = 0x7f1104e5;
  public static final int lib_ui_place_hold_empty_two = 0x7f1104e6;
  public static final int lib_ui_place_hold_error = 0x7f1104e7;
  public static final int lib_ui_place_hold_load = 0x7f1104e8;
  public static final int lib_ui_send = 0x7f1104e9;
  public static final int lib_ui_share_best_show = 0x7f1104ea;
  public static final int lib_ui_share_dingding = 0x7f1104eb;
  public static final int lib_ui_share_download = 0x7f1104ec;
  public static final int lib_ui_share_download_missaudio = 0x7f1104ed;
  public static final int lib_ui_share_facebook = 0x7f1104ee;
  public static final int lib_ui_share_fans = 0x7f1104ef;
  public static final int lib_ui_share_follow = 0x7f1104f0;
  public static final int lib_ui_share_friend = 0x7f1104f1;
  public static final int lib_ui_share_group = 0x7f1104f2;
  public static final int lib_ui_share_image = 0x7f1104f3;
  public static final int lib_ui_share_more = 0x7f1104f4;
  public static final int lib_ui_share_poster = 0x7f1104f5;
  public static final int lib_ui_share_qq = 0x7f1104f6;
  public static final int lib_ui_share_qq_zone = 0x7f1104f7;
  public static final int lib_ui_share_tiktok = 0x7f1104f8;
  public static final int lib_ui_share_wechat = 0x7f1104f9;
  public static final int lib_ui_share_wechat_program = 0x7f1104fa;
  public static final int lib_ui_share_weibo = 0x7f1104fb;
  public static final int lib_ui_the_content_is_too_simple = 0x7f1104fc;
  public static final int mtrl_chip_close_icon_content_description = 0x7f110a15;
  public static final int password_toggle_content_description = 0x7f110ae4;
  /**
   * The four path_password_ ids are consecutive, 0x7f110ae5 to 0x7f110ae8, and follow directly
   * after password_toggle_content_description at 0x7f110ae4.
   */
  public static final int path_password_eye = 0x7f110ae5;
  public static final int path_password_eye_mask_strike_through = 0x7f110ae6;
  public static final int path_password_eye_mask_visible = 0x7f110ae7;
  public static final int path_password_strike_through = 0x7f110ae8;
  public static final int search_menu_title = 0x7f110c3b;
  public static final int status_bar_notification_info_overflow = 0x7f110cd8;

  /**
   * The private constructor stops instances from being made, so the fields are reached only
   * through the class name, as in R$string.app_name.
   */
  private R$string() {
  }
}
