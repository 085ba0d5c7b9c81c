/*
 * Maps string resource names to fixed int ids that Android code passes to resource lookups such as
 * Context.getString or TextView.setText to fetch the matching text. The class holds only static
 * final int constants and a private constructor, so it keeps no state and callers read the
 * constants directly. Because each field is a compile-time constant, its value is copied into any
 * code that refers to it, so a changed value only reaches callers that are compiled again against
 * this class.
 */
package com.fz.lib.lib_ocr;

/**
 * The class is final and has no instance members, so it cannot be subclassed and serves purely as
 * a namespace for the ids below.
 */
public final class R$string {
  /**
   * Each id follows Android's package, type and entry layout: the top byte 0x7f marks application
   * resources and the next byte is the type these entries share, which is why every value here
   * begins with 0x7f11 and only the low 16 bits differ from one entry to the next.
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
   * Ids are not contiguous: app_name is 0x7f1100c5 while the entry before it is 0x7f11001d, so
   * code must never derive one id by adding an offset to another; always refer to the named
   * constant.
   */
  public static final int app_name = 0x7f1100c5;
  public static final int appbar_scrolling_view_behavior = 0x7f1100c6;
  public static final int bottom_sheet_behavior = 0x7f1100fc;
  public static final int camera_permission_required = 0x7f11013e;
  public static final int character_counter_content_description = 0x7f110166;
  public static final int character_counter_pattern = 0x7f110168;
  public static final int fab_transformation_scrim_behavior = 0x7f110371;
  public static final int fab_transformation_sheet_behavior = 0x7f110372;
  /**
   * The name is used exactly as written, mixed case included, because resource names are case
   * sensitive and any lookup by name must match it character for character.
   */
  public static final int fz_lib_permission_Use_the_microphone_permission_for_recording_follow_up_and_other_functions = 0x7f1103b2;
  public static final int fz_lib_permission_access_request = 0x7f1103b3;
  public static final int fz_lib_permission_app_name = 0x7f1103b4;
  public static final int fz_lib_permission_before_using_you_need_to_enable_some_permissions = 0x7f1103b5;
  public static final int fz_lib_permission_camera_permission = 0x7f1103b6;
  public static final int fz_lib_permission_get_mobile_number_imei_imsi = 0x7f1103b7;
  public static final int fz_lib_permission_location_permission = 0x7f1103b8;
  public static final int fz_lib_permission_microphone_permission = 0x7f1103b9;
  public static final int fz_lib_permission_not_allowed = 0x7f1103ba;
  public static final int fz_lib_permission_please_go_to_setting = 0x7f1103bb;
  public static final int fz_lib_permission_read_address_book = 0x7f1103bd;
  public static final int fz_lib_permission_read_audio = 0x7f1103be;
  public static final int fz_lib_permission_read_image = 0x7f1103bf;
  public static final int fz_lib_permission_read_video = 0x7f1103c0;
  public static final int fz_lib_permission_storage_permission = 0x7f1103c1;
  public static final int fz_lib_permission_to_turn_on = 0x7f1103c2;
  public static final int fz_lib_permission_use_the_address_book_permission_to_recommend_your_address_book_friends = 0x7f1103c3;
  public static final int fz_lib_permission_use_the_camera_album_permission = 0x7f1103c4;
  public static final int fz_lib_permission_use_the_location_permission_to_modify_personal_information = 0x7f1103c5;
  public static final int fz_lib_permission_use_the_storage_permission_to_download_and_save_works_and_pictures_locally = 0x7f1103c8;
  public static final int fz_lib_permission_want_to_access_your = 0x7f1103c9;
  public static final int fz_lib_utils_app_name = 0x7f1103ca;
  public static final int fz_lib_utils_text_hour_before = 0x7f1103cb;
  public static final int fz_lib_utils_text_just_time = 0x7f1103cc;
  public static final int fz_lib_utils_text_minute_before = 0x7f1103cd;
  public static final int fz_lib_utils_text_time_yesterday = 0x7f1103ce;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f110415;
  /**
   * Being static final, these lib_ui ids can serve as case labels in a switch, for example to map
   * a share option's label id to the action it triggers.
   */
  public static final int lib_ui_cancel = 0x7f1104e0;
  public static final int lib_ui_hold_speak = 0x7f1104e4;
  public static final int lib_ui_place_hold_empty = 0x7f1104e5;
  public static final int lib_ui_place_hold_error = 0x7f1104e7;
  public static final int lib_ui_place_hold_load = 0x7f1104e8;
  public static final int lib_ui_send = 0x7f1104e9;
  public static final int lib_ui_share_best_show = 0x7f1104ea;
  public static final int lib_ui_share_dingding = 0x7f1104eb;
  public static final int lib_ui_share_download = 0x7f1104ec;
  public static final int lib_ui_share_download_missaudio = 0x7f1104ed;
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
  public static final int mtrl_chip_close_icon_content_description = 0x7f110a15;
  public static final int password_toggle_content_description = 0x7f110ae4;
  public static final int path_password_eye = 0x7f110ae5;
  public static final int path_password_eye_mask_strike_through = 0x7f110ae6;
  public static final int path_password_eye_mask_visible = 0x7f110ae7;
  public static final int path_password_strike_through = 0x7f110ae8;
  public static final int search_menu_title = 0x7f110c3b;
  /**
   * Values rise with the names' sorted order across the whole class, for example search_menu_title
   * is 0x7f110c3b and this last entry is 0x7f110cd8, which helps when matching an id seen at
   * runtime back to its name.
   */
  public static final int status_bar_notification_info_overflow = 0x7f110cd8;

  /**
   * The private constructor blocks instantiation, so the ids are reachable only through the static
   * fields.
   */
  private R$string() {}
}
