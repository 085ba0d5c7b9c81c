/*
 * Maps string resource names to fixed int identifiers, so code can name a piece of text by a
 * constant and resolve it at run time through the platform's resource lookups, such as
 * Context.getString(int), which take an identifier of this kind. The class holds only static final
 * int constants and a private constructor, so there is no mutable state, no shared object and no
 * call order to respect. Values rise strictly in declaration order, which is also the alphabetical
 * order of the names. They are not contiguous, though: several groups are separated by gaps, so
 * each identifier must be read from its own field rather than worked out from a neighbour's.
 */
package com.fz.module.customlearn;

/**
 * Final, with a single private constructor, so the class can be neither subclassed nor
 * instantiated; every member is reached through the class name alone.
 */
public final class R$string {
  /**
   * Each field is a static final int set from a literal, which makes it a compile-time constant:
   * the Java compiler copies the number into every class that reads it. Changing a value here
   * therefore does not reach callers that were compiled earlier until they are recompiled. The
   * abc_ fields are 27 fields on 27 consecutive values, 2131820547 through 2131820573.
   */
  public static final int abc_action_bar_home_description = 2131820547;

  public static final int abc_action_bar_up_description = 2131820548;

  public static final int abc_action_menu_overflow_description = 2131820549;

  public static final int abc_action_mode_done = 2131820550;

  public static final int abc_activity_chooser_view_see_all = 2131820551;

  public static final int abc_activitychooserview_choose_application = 2131820552;

  public static final int abc_capital_off = 2131820553;

  public static final int abc_capital_on = 2131820554;

  public static final int abc_menu_alt_shortcut_label = 2131820555;

  public static final int abc_menu_ctrl_shortcut_label = 2131820556;

  public static final int abc_menu_delete_shortcut_label = 2131820557;

  public static final int abc_menu_enter_shortcut_label = 2131820558;

  public static final int abc_menu_function_shortcut_label = 2131820559;

  public static final int abc_menu_meta_shortcut_label = 2131820560;

  public static final int abc_menu_shift_shortcut_label = 2131820561;

  public static final int abc_menu_space_shortcut_label = 2131820562;

  public static final int abc_menu_sym_shortcut_label = 2131820563;

  public static final int abc_prepend_shortcut_label = 2131820564;

  public static final int abc_search_hint = 2131820565;

  public static final int abc_searchview_description_clear = 2131820566;

  public static final int abc_searchview_description_query = 2131820567;

  public static final int abc_searchview_description_search = 2131820568;

  public static final int abc_searchview_description_submit = 2131820569;

  public static final int abc_searchview_description_voice = 2131820570;

  public static final int abc_shareactionprovider_share_with = 2131820571;

  public static final int abc_shareactionprovider_share_with_application = 2131820572;

  public static final int abc_toolbar_collapse_description = 2131820573;

  /**
   * Here the sequence jumps to 2131820741, which is 168 above the previous field's 2131820573. It
   * is the first of several gaps, so an offset from abc_toolbar_collapse_description would not
   * land on app_name.
   */
  public static final int app_name = 2131820741;

  public static final int appbar_scrolling_view_behavior = 2131820742;

  /**
   * The aweme_ fields are 14 fields on 14 consecutive values, 2131820754 through 2131820767. The
   * preceding appbar_scrolling_view_behavior sits at 2131820742, 12 lower, so the two groups do
   * not touch.
   */
  public static final int aweme_loading = 2131820754;

  public static final int aweme_open_error_tips_cancel = 2131820755;

  public static final int aweme_open_network_error_confirm = 2131820756;

  public static final int aweme_open_network_error_tips = 2131820757;

  public static final int aweme_open_network_error_title = 2131820758;

  public static final int aweme_open_ssl_cancel = 2131820759;

  public static final int aweme_open_ssl_continue = 2131820760;

  public static final int aweme_open_ssl_error = 2131820761;

  public static final int aweme_open_ssl_expired = 2131820762;

  public static final int aweme_open_ssl_mismatched = 2131820763;

  public static final int aweme_open_ssl_notyetvalid = 2131820764;

  public static final int aweme_open_ssl_ok = 2131820765;

  public static final int aweme_open_ssl_untrusted = 2131820766;

  public static final int aweme_open_ssl_warning = 2131820767;

  /**
   * Because these fields are constant expressions, they can serve as switch case labels. Duplicate
   * labels would not compile, but that cannot happen here, since the strictly rising values make
   * every field in the class distinct.
   */
  public static final int bottom_sheet_behavior = 2131820796;

  /**
   * The three character_counter_ fields occupy 2131820902 to 2131820904. This is 106 above
   * bottom_sheet_behavior's 2131820796, so the counter group starts after another gap.
   */
  public static final int character_counter_content_description = 2131820902;

  public static final int character_counter_overflowed_content_description = 2131820903;

  public static final int character_counter_pattern = 2131820904;

  public static final int chip_text = 2131820914;

  public static final int clear_text_end_icon_content_description = 2131820951;

  /**
   * At 2131821346, error_icon_content_description sits 395 above
   * clear_text_end_icon_content_description's 2131820951. It is the largest jump in the early part
   * of the class.
   */
  public static final int error_icon_content_description = 2131821346;

  /**
   * The exo_ fields are 40 fields on 40 consecutive values, 2131821368 through 2131821407. Within
   * this run, a field's value equals 2131821368 plus its position in the group. For example,
   * exo_controls_hide, the third field, holds 2131821370.
   */
  public static final int exo_controls_fastforward_description = 2131821368;

  public static final int exo_controls_fullscreen_description = 2131821369;

  public static final int exo_controls_hide = 2131821370;

  public static final int exo_controls_next_description = 2131821371;

  public static final int exo_controls_pause_description = 2131821372;

  public static final int exo_controls_play_description = 2131821373;

  public static final int exo_controls_previous_description = 2131821374;

  public static final int exo_controls_repeat_all_description = 2131821375;

  public static final int exo_controls_repeat_off_description = 2131821376;

  public static final int exo_controls_repeat_one_description = 2131821377;

  public static final int exo_controls_rewind_description = 2131821378;

  public static final int exo_controls_show = 2131821379;

  public static final int exo_controls_shuffle_off_description = 2131821380;

  public static final int exo_controls_shuffle_on_description = 2131821381;

  public static final int exo_controls_stop_description = 2131821382;

  public static final int exo_controls_vr_description = 2131821383;

  /**
   * The exo_download_ fields continue the same run without a break, 2131821384 through 2131821389,
   * directly after exo_controls_vr_description at 2131821383.
   */
  public static final int exo_download_completed = 2131821384;

  public static final int exo_download_description = 2131821385;

  public static final int exo_download_downloading = 2131821386;

  public static final int exo_download_failed = 2131821387;

  public static final int exo_download_notification_channel_name = 2131821388;

  public static final int exo_download_removing = 2131821389;

  public static final int exo_item_list = 2131821390;

  public static final int exo_track_bitrate = 2131821391;

  public static final int exo_track_mono = 2131821392;

  public static final int exo_track_resolution = 2131821393;

  public static final int exo_track_role_alternate = 2131821394;

  public static final int exo_track_role_closed_captions = 2131821395;

  public static final int exo_track_role_commentary = 2131821396;

  public static final int exo_track_role_supplementary = 2131821397;

  public static final int exo_track_selection_auto = 2131821398;

  public static final int exo_track_selection_none = 2131821399;

  public static final int exo_track_selection_title_audio = 2131821400;

  public static final int exo_track_selection_title_text = 2131821401;

  public static final int exo_track_selection_title_video = 2131821402;

  public static final int exo_track_stereo = 2131821403;

  public static final int exo_track_surround = 2131821404;

  public static final int exo_track_surround_5_point_1 = 2131821405;

  public static final int exo_track_surround_7_point_1 = 2131821406;

  public static final int exo_track_unknown = 2131821407;

  /**
   * The sequence resumes at 2131821419, 12 above the last exo_ value, 2131821407. The gap confirms
   * that group boundaries cannot be predicted from the group sizes.
   */
  public static final int exposed_dropdown_menu_content_description = 2131821419;

  public static final int fab_transformation_scrim_behavior = 2131821425;

  public static final int fab_transformation_sheet_behavior = 2131821426;

  /**
   * fz_lib_permission_app_name (2131821492), fz_lib_utils_app_name (2131821514), app_name
   * (2131820741) and lib_media_app_name (2131821790) all end in app_name but hold four different
   * values. A lookup through one of them therefore never returns another's text.
   */
  public static final int fz_lib_permission_app_name = 2131821492;

  /**
   * The five fz_lib_utils_ fields run consecutively from 2131821514 to 2131821518. They sit 22
   * above fz_lib_permission_app_name, which keeps 2131821492 to itself.
   */
  public static final int fz_lib_utils_app_name = 2131821514;

  public static final int fz_lib_utils_text_hour_before = 2131821515;

  public static final int fz_lib_utils_text_just_time = 2131821516;

  public static final int fz_lib_utils_text_minute_before = 2131821517;

  public static final int fz_lib_utils_text_time_yesterday = 2131821518;

  public static final int hide_bottom_view_on_scroll_behavior = 2131821589;

  public static final int icon_content_description = 2131821659;

  public static final int ijkplayer_dummy = 2131821664;

  public static final int item_view_role_description = 2131821706;

  /**
   * The nine lib_loginshare_ fields occupy 2131821781 through 2131821789 with no gap.
   * lib_media_app_name follows immediately at 2131821790.
   */
  public static final int lib_loginshare_dd_not_install = 2131821781;

  public static final int lib_loginshare_dd_not_support = 2131821782;

  public static final int lib_loginshare_no_picture = 2131821783;

  public static final int lib_loginshare_qq_not_install = 2131821784;

  public static final int lib_loginshare_share_no_net = 2131821785;

  public static final int lib_loginshare_toast_shared_cancel = 2131821786;

  public static final int lib_loginshare_toast_shared_error = 2131821787;

  public static final int lib_loginshare_toast_shared_success = 2131821788;

  public static final int lib_loginshare_wechat_not_install = 2131821789;

  public static final int lib_media_app_name = 2131821790;

  /**
   * The lib_ui_ group is not contiguous: 23 fields spread across 28 values, 2131821792 to
   * 2131821819. The values 2131821793 to 2131821795, 2131821798 and 2131821806 belong to no field
   * in this class, so stepping through the range by one would hit numbers with no field behind
   * them.
   */
  public static final int lib_ui_cancel = 2131821792;

  /**
   * Both this field and module_common_hold_speak end in hold_speak, yet they differ by 128
   * (2131821796 against 2131821924). Each is a separate entry, and using one in place of the other
   * selects a different resource.
   */
  public static final int lib_ui_hold_speak = 2131821796;

  public static final int lib_ui_place_hold_empty = 2131821797;

  public static final int lib_ui_place_hold_error = 2131821799;

  public static final int lib_ui_place_hold_load = 2131821800;

  /**
   * This field holds 2131821801, while module_common_send holds 2131821975. The shared send suffix
   * does not make them interchangeable.
   */
  public static final int lib_ui_send = 2131821801;

  public static final int lib_ui_share_best_show = 2131821802;

  public static final int lib_ui_share_dingding = 2131821803;

  public static final int lib_ui_share_download = 2131821804;

  public static final int lib_ui_share_download_missaudio = 2131821805;

  /**
   * The value jumps from 2131821805 to 2131821807 here, skipping one number, before the remaining
   * lib_ui_share_ fields continue one step apart up to 2131821819.
   */
  public static final int lib_ui_share_fans = 2131821807;

  public static final int lib_ui_share_follow = 2131821808;

  public static final int lib_ui_share_friend = 2131821809;

  public static final int lib_ui_share_group = 2131821810;

  public static final int lib_ui_share_image = 2131821811;

  public static final int lib_ui_share_more = 2131821812;

  public static final int lib_ui_share_poster = 2131821813;

  public static final int lib_ui_share_qq = 2131821814;

  public static final int lib_ui_share_qq_zone = 2131821815;

  public static final int lib_ui_share_tiktok = 2131821816;

  public static final int lib_ui_share_wechat = 2131821817;

  public static final int lib_ui_share_wechat_program = 2131821818;

  public static final int lib_ui_share_weibo = 2131821819;

  /**
   * The two material_slider_ fields are adjacent, 2131821882 and 2131821883. The pair sits 63
   * above the end of the lib_ui_ group.
   */
  public static final int material_slider_range_end = 2131821882;

  public static final int material_slider_range_start = 2131821883;

  /**
   * module_common_hold_speak holds 2131821924, and the next field, module_common_send, holds
   * 2131821975. That gap of 51 comes inside a single name prefix, so a shared prefix does not
   * imply contiguous values.
   */
  public static final int module_common_hold_speak = 2131821924;

  public static final int module_common_send = 2131821975;

  public static final int module_common_share_copy = 2131821976;

  /**
   * The value 2131821977 is skipped between module_common_share_copy and this field.
   * module_common_share_to then ends the group at 2131821981.
   */
  public static final int module_common_share_fans = 2131821978;

  public static final int module_common_share_more = 2131821979;

  public static final int module_common_share_poster = 2131821980;

  public static final int module_common_share_to = 2131821981;

  /**
   * The module_customlearn_ fields are 166 fields on 166 consecutive values, 2131821982 through
   * 2131822147. They start one above module_common_share_to. Inside this run, position equals
   * offset: module_customlearn_cancel, five fields after module_customlearn_adult, holds
   * 2131821982 + 5 = 2131821987.
   */
  public static final int module_customlearn_adult = 2131821982;

  public static final int module_customlearn_advanced_mode = 2131821983;

  public static final int module_customlearn_again_learn_tip = 2131821984;

  public static final int module_customlearn_all_master = 2131821985;

  public static final int module_customlearn_can_master_vocabulary = 2131821986;

  /**
   * Three fields carry a cancel name with three different values: this one (2131821987),
   * lib_ui_cancel (2131821792) and mtrl_picker_cancel (2131823131). Choosing among them selects
   * different resources, even if their texts happen to match.
   */
  public static final int module_customlearn_cancel = 2131821987;

  public static final int module_customlearn_cancel_master = 2131821988;

  public static final int module_customlearn_challenge_mode = 2131821989;

  public static final int module_customlearn_change_learn_path = 2131821990;

  public static final int module_customlearn_change_learn_plan = 2131821991;

  public static final int module_customlearn_change_to_advanced_mode = 2131821992;

  public static final int module_customlearn_change_to_challenge_mode = 2131821993;

  public static final int module_customlearn_change_to_normal_mode = 2131821994;

  public static final int module_customlearn_choose = 2131821995;

  public static final int module_customlearn_choose_grade = 2131821996;

  public static final int module_customlearn_choose_identity = 2131821997;

  public static final int module_customlearn_choose_learn_path = 2131821998;

  public static final int module_customlearn_choose_review_route = 2131821999;

  public static final int module_customlearn_choose_unit = 2131822000;

  public static final int module_customlearn_choose_volume = 2131822001;

  public static final int module_customlearn_click_record = 2131822002;

  public static final int module_customlearn_click_record_again = 2131822003;

  public static final int module_customlearn_complete_learn = 2131822004;

  /**
   * The two confirm_learn_complete fields hold 2131822005 and 2131822006. They are ordered by
   * name, so the longer name with _sure_ comes first.
   */
  public static final int module_customlearn_confirm_learn_complete_sure_tip = 2131822005;

  public static final int module_customlearn_confirm_learn_complete_tip = 2131822006;

  public static final int module_customlearn_confirm_learn_tip = 2131822007;

  public static final int module_customlearn_continue_learn = 2131822008;

  public static final int module_customlearn_continuous_clock_in = 2131822009;

  public static final int module_customlearn_custom_learn_path_for_you = 2131822010;

  public static final int module_customlearn_d_day = 2131822011;

  public static final int module_customlearn_d_ge = 2131822012;

  public static final int module_customlearn_d_min = 2131822013;

  public static final int module_customlearn_daily_master_vocabulary = 2131822014;

  public static final int module_customlearn_day_learn_time_d = 2131822015;

  public static final int module_customlearn_determine_learn_plan = 2131822016;

  public static final int module_customlearn_difficulty_senior = 2131822017;

  public static final int module_customlearn_follow_up = 2131822018;

  public static final int module_customlearn_follow_up_grade = 2131822019;

  public static final int module_customlearn_ge = 2131822020;

  public static final int module_customlearn_go_practice = 2131822021;

  public static final int module_customlearn_home_path_title = 2131822022;

  public static final int module_customlearn_i_learning = 2131822023;

  public static final int module_customlearn_join_count = 2131822024;

  public static final int module_customlearn_junior = 2131822025;

  public static final int module_customlearn_key_vocabulary = 2131822026;

  public static final int module_customlearn_key_vocabulary_complete = 2131822027;

  public static final int module_customlearn_last_sentence = 2131822028;

  public static final int module_customlearn_learn = 2131822029;

  public static final int module_customlearn_learn_complete = 2131822030;

  public static final int module_customlearn_learn_duration = 2131822031;

  public static final int module_customlearn_learn_duration_min = 2131822032;

  public static final int module_customlearn_learn_effect = 2131822033;

  public static final int module_customlearn_learn_next_video = 2131822034;

  public static final int module_customlearn_learn_path = 2131822035;

  public static final int module_customlearn_learn_path_choose = 2131822036;

  public static final int module_customlearn_learn_plan = 2131822037;

  public static final int module_customlearn_learn_report = 2131822038;

  public static final int module_customlearn_learn_review = 2131822039;

  public static final int module_customlearn_learn_stage_s = 2131822040;

  public static final int module_customlearn_learn_time = 2131822041;

  public static final int module_customlearn_learn_vocabulary = 2131822042;

  public static final int module_customlearn_learn_vocabulary_count = 2131822043;

  public static final int module_customlearn_learning_count = 2131822044;

  public static final int module_customlearn_look = 2131822045;

  /**
   * The module_customlearn_master fields hold 2131822046 through 2131822050, and mastery follows
   * at 2131822051. The order follows spelling, not any grouping by meaning.
   */
  public static final int module_customlearn_master = 2131822046;

  public static final int module_customlearn_master_count = 2131822047;

  public static final int module_customlearn_master_degree = 2131822048;

  public static final int module_customlearn_master_dgree_tip = 2131822049;

  public static final int module_customlearn_master_success = 2131822050;

  public static final int module_customlearn_mastery = 2131822051;

  public static final int module_customlearn_mine = 2131822052;

  public static final int module_customlearn_minute = 2131822053;

  public static final int module_customlearn_more = 2131822054;

  public static final int module_customlearn_my_identity = 2131822055;

  public static final int module_customlearn_need_review = 2131822056;

  public static final int module_customlearn_new_review = 2131822057;

  public static final int module_customlearn_new_word = 2131822058;

  public static final int module_customlearn_next_sentence = 2131822059;

  public static final int module_customlearn_next_word = 2131822060;

  public static final int module_customlearn_no_video_to_learn = 2131822061;

  public static final int module_customlearn_normal_mode = 2131822062;

  public static final int module_customlearn_original_audio = 2131822063;

  public static final int module_customlearn_phonetic = 2131822064;

  public static final int module_customlearn_plan_progress = 2131822065;

  public static final int module_customlearn_play_all = 2131822066;

  public static final int module_customlearn_play_step = 2131822067;

  public static final int module_customlearn_please_choose_real_identity = 2131822068;

  public static final int module_customlearn_practice = 2131822069;

  public static final int module_customlearn_practice_complete_advance = 2131822070;

  public static final int module_customlearn_practice_complete_challenge = 2131822071;

  public static final int module_customlearn_practice_complete_normal = 2131822072;

  public static final int module_customlearn_practice_direct = 2131822073;

  public static final int module_customlearn_practice_direct_desc = 2131822074;

  public static final int module_customlearn_practice_mode = 2131822075;

  public static final int module_customlearn_practice_review_review_master_count = 2131822076;

  public static final int module_customlearn_practice_review_today_new_word = 2131822077;

  public static final int module_customlearn_practice_see_next_video = 2131822078;

  public static final int module_customlearn_pronunciation_is = 2131822079;

  public static final int module_customlearn_pupil = 2131822080;

  public static final int module_customlearn_recording = 2131822081;

  public static final int module_customlearn_recording_d = 2131822082;

  public static final int module_customlearn_remember_correct_word = 2131822083;

  public static final int module_customlearn_remember_next = 2131822084;

  public static final int module_customlearn_reminder = 2131822085;

  public static final int module_customlearn_replay = 2131822086;

  public static final int module_customlearn_review_day = 2131822087;

  public static final int module_customlearn_review_mode = 2131822088;

  /**
   * The trailing digit is only part of the name; it does not index into anything. Java cannot pick
   * a constant by a computed name without reflection, so code that needs review_mode_1 or
   * review_mode_2 (2131822089, 2131822090) must reference each field directly.
   */
  public static final int module_customlearn_review_mode_1 = 2131822089;

  public static final int module_customlearn_review_mode_2 = 2131822090;

  public static final int module_customlearn_review_word = 2131822091;

  public static final int module_customlearn_review_word_count = 2131822092;

  public static final int module_customlearn_route_quit = 2131822093;

  public static final int module_customlearn_route_sure_quit = 2131822094;

  public static final int module_customlearn_secondary = 2131822095;

  public static final int module_customlearn_see_video_first = 2131822096;

  public static final int module_customlearn_see_video_first_desc = 2131822097;

  public static final int module_customlearn_see_word_capsule = 2131822098;

  public static final int module_customlearn_selected = 2131822099;

  public static final int module_customlearn_senior = 2131822100;

  public static final int module_customlearn_set_daily_learn_duration = 2131822101;

  public static final int module_customlearn_share_friends = 2131822102;

  public static final int module_customlearn_share_mini_program = 2131822103;

  public static final int module_customlearn_share_qq = 2131822104;

  public static final int module_customlearn_share_qzone = 2131822105;

  public static final int module_customlearn_share_wechat = 2131822106;

  public static final int module_customlearn_simple = 2131822107;

  public static final int module_customlearn_srt = 2131822108;

  public static final int module_customlearn_start_learn = 2131822109;

  public static final int module_customlearn_start_review = 2131822110;

  public static final int module_customlearn_strong_thesaurus = 2131822111;

  public static final int module_customlearn_target_vocabulary = 2131822112;

  public static final int module_customlearn_target_vocabulary_title = 2131822113;

  public static final int module_customlearn_tip_complete_num = 2131822114;

  /**
   * The nine tip_difficulty_ fields occupy 2131822115 through 2131822123 in the order secondary,
   * senior, simple. Any code that maps a difficulty to a field has to list them explicitly rather
   * than add an offset.
   */
  public static final int module_customlearn_tip_difficulty_secondary = 2131822115;

  public static final int module_customlearn_tip_difficulty_secondary_1 = 2131822116;

  public static final int module_customlearn_tip_difficulty_secondary_2 = 2131822117;

  public static final int module_customlearn_tip_difficulty_senior = 2131822118;

  public static final int module_customlearn_tip_difficulty_senior_1 = 2131822119;

  public static final int module_customlearn_tip_difficulty_senior_2 = 2131822120;

  public static final int module_customlearn_tip_difficulty_simple = 2131822121;

  public static final int module_customlearn_tip_difficulty_simple_1 = 2131822122;

  public static final int module_customlearn_tip_difficulty_simple_2 = 2131822123;

  public static final int module_customlearn_tips = 2131822124;

  public static final int module_customlearn_to_learn_speak = 2131822125;

  public static final int module_customlearn_to_learn_spell = 2131822126;

  public static final int module_customlearn_to_learn_vocabulary = 2131822127;

  public static final int module_customlearn_today_learn = 2131822128;

  public static final int module_customlearn_today_new_word = 2131822129;

  public static final int module_customlearn_today_practice_vocabulary = 2131822130;

  public static final int module_customlearn_today_review = 2131822131;

  public static final int module_customlearn_tool = 2131822132;

  public static final int module_customlearn_unit = 2131822133;

  public static final int module_customlearn_unlearn_count = 2131822134;

  public static final int module_customlearn_video_example_sentence = 2131822135;

  public static final int module_customlearn_video_path_title = 2131822136;

  public static final int module_customlearn_video_sentence_count = 2131822137;

  public static final int module_customlearn_video_title = 2131822138;

  public static final int module_customlearn_video_video_count = 2131822139;

  public static final int module_customlearn_video_word_count = 2131822140;

  public static final int module_customlearn_vocabulary_count = 2131822141;

  public static final int module_customlearn_vocabulary_learn = 2131822142;

  public static final int module_customlearn_volume_two = 2131822143;

  public static final int module_customlearn_what_is_custom_learn = 2131822144;

  public static final int module_customlearn_word_capsule = 2131822145;

  public static final int module_customlearn_word_evaluation = 2131822146;

  public static final int module_customlearn_word_video = 2131822147;

  /**
   * The mtrl_ fields are 35 fields on 35 consecutive values, 2131823124 through 2131823158. They
   * start 977 above the last module_customlearn_ value, 2131822147, which is the widest gap in the
   * class.
   */
  public static final int mtrl_badge_numberless_content_description = 2131823124;

  public static final int mtrl_chip_close_icon_content_description = 2131823125;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131823126;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131823127;

  public static final int mtrl_picker_a11y_next_month = 2131823128;

  public static final int mtrl_picker_a11y_prev_month = 2131823129;

  public static final int mtrl_picker_announce_current_selection = 2131823130;

  public static final int mtrl_picker_cancel = 2131823131;

  public static final int mtrl_picker_confirm = 2131823132;

  public static final int mtrl_picker_date_header_selected = 2131823133;

  public static final int mtrl_picker_date_header_title = 2131823134;

  public static final int mtrl_picker_date_header_unselected = 2131823135;

  public static final int mtrl_picker_day_of_week_column_header = 2131823136;

  public static final int mtrl_picker_invalid_format = 2131823137;

  public static final int mtrl_picker_invalid_format_example = 2131823138;

  public static final int mtrl_picker_invalid_format_use = 2131823139;

  public static final int mtrl_picker_invalid_range = 2131823140;

  public static final int mtrl_picker_navigate_to_year_description = 2131823141;

  public static final int mtrl_picker_out_of_range = 2131823142;

  public static final int mtrl_picker_range_header_only_end_selected = 2131823143;

  public static final int mtrl_picker_range_header_only_start_selected = 2131823144;

  public static final int mtrl_picker_range_header_selected = 2131823145;

  public static final int mtrl_picker_range_header_title = 2131823146;

  public static final int mtrl_picker_range_header_unselected = 2131823147;

  public static final int mtrl_picker_save = 2131823148;

  public static final int mtrl_picker_text_input_date_hint = 2131823149;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131823150;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131823151;

  public static final int mtrl_picker_text_input_day_abbr = 2131823152;

  public static final int mtrl_picker_text_input_month_abbr = 2131823153;

  public static final int mtrl_picker_text_input_year_abbr = 2131823154;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131823155;

  public static final int mtrl_picker_toggle_to_day_selection = 2131823156;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131823157;

  public static final int mtrl_picker_toggle_to_year_selection = 2131823158;

  /**
   * password_toggle_content_description at 2131823332 is followed by the four path_password_
   * fields at 2131823333 to 2131823336, one step apart.
   */
  public static final int password_toggle_content_description = 2131823332;

  public static final int path_password_eye = 2131823333;

  public static final int path_password_eye_mask_strike_through = 2131823334;

  public static final int path_password_eye_mask_visible = 2131823335;

  public static final int path_password_strike_through = 2131823336;

  /**
   * search_menu_title sits alone at 2131823675, 339 above the last path_password_ value. No field
   * in this class uses the numbers between them.
   */
  public static final int search_menu_title = 2131823675;

  /**
   * This is the largest value in the class. Every value is positive and below Integer.MAX_VALUE
   * (2147483647), here by 15659815, so each literal compiles as a plain int with no long suffix or
   * overflow.
   */
  public static final int status_bar_notification_info_overflow = 2131823832;

  /**
   * As the only constructor, this private one stops any code outside the class from creating an
   * instance. Since every field is static, an instance would hold nothing anyway.
   */
  private R$string() {}
}
