package com.fz.module.dub;

/**
 * Each constant is an Android string resource ID, to be passed to APIs such as getString or
 * setText that take an int ID instead of text. The value packs three fields as 0xPPTTEEEE:
 * package, type and entry index. For example, accept_sx = 0x7f110026 is package 0x7f, type 0x11
 * and entry 0x0026, which is 38. Every constant here shares the 0x7f11 prefix, so only the low 16
 * bits tell strings apart. These are static final ints with constant initializers, so Java copies
 * each value into every class that reads it, and a changed value only reaches callers that are
 * recompiled. Resource IDs are assigned at build time and are not stable across builds, so store
 * the name or the resolved text, never the number.
 */
public final class R$string {
  /**
   * IDs rise in the sort order of the names throughout this class, so adding or renaming a string
   * can shift the index of every name after it. The leading underscore sorts before every
   * lowercase letter ('_' is 0x5F, 'a' is 0x61), which is why this name has the lowest index,
   * 0x0000.
   */
  public static final int _buy_strategy = 0x7f110000;

  public static final int _make_strategy = 0x7f110001;

  public static final int _medal = 0x7f110002;

  /**
   * Names with a library prefix such as abc_ share the same index sequence as the module's own
   * names. Their index follows their place in the sort order, not where the string is defined.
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

  public static final int ability_assessment = 0x7f11001e;

  /**
   * Indices jump from 0x001e to 0x0026 here, so no constant in this class uses the seven indices
   * 0x001f to 0x0025. One ID must never be derived from another by adding an offset.
   */
  public static final int accept_sx = 0x7f110026;

  public static final int accompanying_days = 0x7f110027;

  public static final int account_dub_count = 0x7f110028;

  public static final int account_fans_count = 0x7f110029;

  public static final int account_find_back = 0x7f11002a;

  public static final int account_follow_count = 0x7f11002b;

  public static final int account_reserved_check_phone = 0x7f11002c;

  public static final int account_reserved_phone = 0x7f11002d;

  public static final int accumulate_sing_day = 0x7f11002e;

  public static final int accumulated_listening = 0x7f11002f;

  public static final int accuracy = 0x7f110030;

  public static final int achievement_record = 0x7f110031;

  public static final int action_next_word = 0x7f110032;

  public static final int activate_redemption_code = 0x7f110033;

  public static final int activate_svip_purchase = 0x7f110034;

  public static final int activity_rules = 0x7f110035;

  public static final int ad_harass = 0x7f110036;

  public static final int ad_name = 0x7f110037;

  public static final int ad_tag = 0x7f110038;

  public static final int add = 0x7f110039;

  public static final int add_album = 0x7f11003a;

  public static final int add_and_download = 0x7f11003b;

  public static final int add_black_list = 0x7f11003c;

  public static final int add_black_success = 0x7f11003d;

  public static final int add_black_tip = 0x7f11003e;

  public static final int add_follow;

  public static final int add_group_task_max_tip = 0x7f110041;

  public static final int add_group_task_next = 0x7f110042;

  public static final int add_group_task_next_right = 0x7f110043;

  public static final int add_learn_plan;

  public static final int add_new_learn_plan = 0x7f110045;

  public static final int add_photo = 0x7f110046;

  public static final int add_plan = 0x7f110047;

  public static final int add_publisher = 0x7f110048;

  public static final int add_right_now = 0x7f110049;

  public static final int add_school = 0x7f11004a;

  public static final int add_sign_album = 0x7f11004b;

  public static final int add_sync_book = 0x7f11004c;

  public static final int add_task = 0x7f11004d;

  public static final int add_task_title = 0x7f11004e;

  public static final int add_to_plan = 0x7f11004f;

  public static final int add_up_star = 0x7f110050;

  public static final int added;

  public static final int added_to_study_plan = 0x7f110052;

  public static final int added_un_know_word = 0x7f110053;

  public static final int additional_signature = 0x7f110054;

  /**
   * This is the widest gap in the class. additional_signature is 0x0054 and advance is 0x0092, so
   * the 61 indices 0x0055 to 0x0091 have no constant here.
   */
  public static final int advance = 0x7f110092;

  public static final int advance_lesson = 0x7f110093;

  public static final int after_recording_a_sentence_automatically_cut_the_next_sentence = 0x7f110094;

  public static final int after_the_group_is_successful_you_can_add_it = 0x7f110095;

  public static final int after_the_group_is_successful_you_can_watch_it = 0x7f110096;

  public static final int agree_and_go = 0x7f110097;

  public static final int agree_user_agreement = 0x7f110098;

  public static final int ai_correction = 0x7f110099;

  public static final int ai_correction_count_over = 0x7f11009a;

  public static final int album = 0x7f11009b;

  public static final int album_buy = 0x7f11009c;

  public static final int album_camera = 0x7f11009d;

  public static final int album_course_count = 0x7f11009e;

  public static final int album_list = 0x7f11009f;

  public static final int album_name = 0x7f1100a0;

  public static final int album_need_all_dub = 0x7f1100a1;

  public static final int album_video = 0x7f1100a2;

  public static final int alert_info = 0x7f1100a3;

  public static final int all_categories = 0x7f1100a4;

  public static final int all_cert = 0x7f1100a5;

  public static final int all_complete = 0x7f1100a6;

  public static final int all_course_num = 0x7f1100a7;

  public static final int all_evaluate = 0x7f1100a8;

  public static final int all_follow = 0x7f1100a9;

  public static final int all_of_the_topic = 0x7f1100aa;

  public static final int all_pay_album = 0x7f1100ab;

  public static final int all_person = 0x7f1100ac;

  public static final int all_picture = 0x7f1100ad;

  public static final int all_plan = 0x7f1100ae;

  public static final int all_plan_unlock_course = 0x7f1100af;

  public static final int all_plan_unlock_test = 0x7f1100b0;

  public static final int all_read = 0x7f1100b1;

  public static final int all_role = 0x7f1100b2;

  public static final int all_topic = 0x7f1100b3;

  public static final int all_video = 0x7f1100b4;

  public static final int all_words_are_added_automatically = 0x7f1100b5;

  public static final int allow_access_storage_permission = 0x7f1100b6;

  public static final int allow_access_to_album_permission = 0x7f1100b7;

  public static final int allow_access_to_camera_permission = 0x7f1100b8;

  public static final int allow_access_to_location_permission = 0x7f1100b9;

  public static final int allow_access_to_microphone_permission = 0x7f1100ba;

  public static final int allow_new_student_in = 0x7f1100bb;

  public static final int already_set = 0x7f1100bc;

  public static final int already_used = 0x7f1100bd;

  public static final int amount = 0x7f1100be;

  public static final int analysis_of_dubbing = 0x7f1100bf;

  /**
   * analysis_of_dubbing is 0x00bf and this is 0x00c1, so 0x00c0 has no constant here even though
   * the names sort next to each other.
   */
  public static final int another_set = 0x7f1100c1;

  public static final int answer = 0x7f1100c2;

  public static final int anyone_with_more_than_s_mobility = 0x7f1100c3;

  public static final int app_finish = 0x7f1100c4;

  public static final int app_name = 0x7f1100c5;

  public static final int appbar_scrolling_view_behavior = 0x7f1100c6;

  public static final int apply_join = 0x7f1100c7;

  public static final int area_of_discuss = 0x7f1100c8;

  public static final int area_of_taolun = 0x7f1100c9;

  public static final int arrangement_count = 0x7f1100ca;

  public static final int assign_class = 0x7f1100cb;

  public static final int audio = 0x7f1100cc;

  public static final int audio_update_count = 0x7f1100cd;

  public static final int auth_description = 0x7f1100ce;

  public static final int auth_description_content = 0x7f1100cf;

  public static final int automatically_play_the_recording_after_recording_a_sentence = 0x7f1100d0;

  public static final int avg_score = 0x7f1100d1;

  public static final int aweme_loading = 0x7f1100d2;

  public static final int aweme_open_error_tips_cancel = 0x7f1100d3;

  public static final int aweme_open_network_error_confirm = 0x7f1100d4;

  public static final int aweme_open_network_error_tips = 0x7f1100d5;

  public static final int aweme_open_network_error_title = 0x7f1100d6;

  public static final int aweme_open_ssl_cancel = 0x7f1100d7;

  public static final int aweme_open_ssl_continue = 0x7f1100d8;

  public static final int aweme_open_ssl_error = 0x7f1100d9;

  public static final int aweme_open_ssl_expired = 0x7f1100da;

  public static final int aweme_open_ssl_mismatched = 0x7f1100db;

  public static final int aweme_open_ssl_notyetvalid = 0x7f1100dc;

  public static final int aweme_open_ssl_ok = 0x7f1100dd;

  public static final int aweme_open_ssl_untrusted = 0x7f1100de;

  public static final int aweme_open_ssl_warning = 0x7f1100df;

  public static final int back = 0x7f1100e0;

  public static final int background_volume = 0x7f1100e1;

  public static final int backpack = 0x7f1100e2;

  public static final int balance = 0x7f1100e3;

  public static final int balance_pay_courses_tip = 0x7f1100e4;

  public static final int base_info_complete = 0x7f1100e5;

  public static final int base_info_not_complete = 0x7f1100e6;

  /**
   * From base_info_not_complete at 0x00e6 to here at 0x00f3, the twelve indices 0x00e7 to 0x00f2
   * have no constant in this class.
   */
  public static final int beginner = 0x7f1100f3;

  public static final int beginner_lesson = 0x7f1100f4;

  public static final int bind_name_phone = 0x7f1100f5;

  public static final int bind_success = 0x7f1100f6;

  public static final int birthday_hint = 0x7f1100f7;

  public static final int blessing = 0x7f1100f9;

  public static final int bond_phone = 0x7f1100fa;

  public static final int bond_phone_msg = 0x7f1100fb;

  public static final int bottom_sheet_behavior = 0x7f1100fc;

  public static final int bought_strategy_ = 0x7f1100fe;

  public static final int btn_activity_info = 0x7f1100ff;

  public static final int btn_come_on = 0x7f110100;

  public static final int btn_go_identfi = 0x7f110101;

  public static final int btn_go_peiyin = 0x7f110102;

  public static final int btn_go_review = 0x7f110103;

  public static final int btn_go_share = 0x7f110104;

  public static final int btn_text_add_work = 0x7f110105;

  public static final int btn_text_agree_apply = 0x7f110106;

  public static final int btn_text_apply_to_join_group = 0x7f110107;

  public static final int btn_text_bind_now = 0x7f110108;

  public static final int btn_text_cancel_collect = 0x7f110109;

  public static final int btn_text_change_phone = 0x7f11010a;

  public static final int btn_text_clear = 0x7f11010b;

  public static final int btn_text_complete_sign = 0x7f11010c;

  public static final int btn_text_delete = 0x7f11010d;

  public static final int btn_text_dlg_cancel_bind = 0x7f11010e;

  public static final int btn_text_dlg_delete_dub = 0x7f11010f;

  public static final int btn_text_dlg_exit = 0x7f110110;

  public static final int btn_text_dlg_i_know = 0x7f110111;

  public static final int btn_text_dlg_in_special = 0x7f110112;

  public static final int btn_text_dlg_neg = 0x7f110113;

  public static final int btn_text_dlg_recharge_now = 0x7f110114;

  public static final int btn_text_dlg_update = 0x7f110115;

  public static final int btn_text_dubbing_game_publish_share = 0x7f110116;

  public static final int btn_text_give_comment = 0x7f110117;

  public static final int btn_text_give_up_task = 0x7f110118;

  public static final int btn_text_go_dubbing = 0x7f110119;

  public static final int btn_text_goto_group = 0x7f11011a;

  public static final int btn_text_group_next = 0x7f11011b;

  public static final int btn_text_group_publish_share = 0x7f11011c;

  public static final int btn_text_ignore = 0x7f11011d;

  public static final int btn_text_intl_enter = 0x7f11011e;

  public static final int btn_text_invite = 0x7f11011f;

  public static final int btn_text_ishow_rank = 0x7f110120;

  public static final int btn_text_ishwo_course = 0x7f110121;

  public static final int btn_text_mic_tip_send = 0x7f110122;

  public static final int btn_text_now_hot_rank = 0x7f110123;

  public static final int btn_text_publish_share = 0x7f110124;

  public static final int btn_text_publish_sign = 0x7f110125;

  public static final int btn_text_recharge = 0x7f110126;

  public static final int btn_text_refuse = 0x7f110127;

  public static final int btn_text_set_delete = 0x7f110128;

  public static final int btn_text_set_headicon = 0x7f110129;

  public static final int btn_text_set_local = 0x7f11012a;

  public static final int btn_text_set_space = 0x7f11012b;

  public static final int btn_text_sign = 0x7f11012c;

  public static final int btn_text_start_all_chapter_dubbing_text = 0x7f11012d;

  public static final int btn_text_week_hot_rank = 0x7f11012e;

  public static final int buy = 0x7f11012f;

  public static final int buy_album = 0x7f110130;

  public static final int buy_album_with_course = 0x7f110131;

  public static final int buy_count = 0x7f110132;

  public static final int buy_course = 0x7f110133;

  public static final int buy_course_open_vip = 0x7f110134;

  public static final int buy_data_empty = 0x7f110135;

  public static final int buy_explain = 0x7f110136;

  public static final int buy_lesson = 0x7f110137;

  public static final int buy_mock_exam_introduce = 0x7f110138;

  public static final int buy_name = 0x7f110139;

  public static final int buy_vip_has_privilege = 0x7f11013a;

  public static final int buy_with_beans = 0x7f11013b;

  public static final int calendar_sign_medal_tip = 0x7f11013c;

  public static final int calss_teacher_authing_text = 0x7f11013d;

  public static final int cancel = 0x7f11013f;

  public static final int cancel_collect = 0x7f110140;

  public static final int cancel_collect_fail = 0x7f110141;

  public static final int cancel_collect_success = 0x7f110142;

  public static final int cancel_like_fail = 0x7f110143;

  public static final int cancel_like_success = 0x7f110144;

  public static final int cant_retest = 0x7f110145;

  public static final int card_standard = 0x7f110148;

  public static final int certificate_to_encourage = 0x7f110149;

  public static final int challenge_mode = 0x7f11014a;

  public static final int change = 0x7f11014b;

  public static final int change_auth = 0x7f11014c;

  public static final int change_auth_success = 0x7f11014d;

  public static final int change_bg = 0x7f11014e;

  public static final int change_class_avatar = 0x7f11014f;

  public static final int change_class_name = 0x7f110150;

  public static final int change_class_name_hint = 0x7f110151;

  public static final int change_class_success_content = 0x7f110152;

  public static final int change_dv_type = 0x7f110153;

  public static final int change_live_level = 0x7f110154;

  public static final int change_live_level_count = 0x7f110155;

  public static final int change_my_nickname = 0x7f110156;

  public static final int change_my_nickname_hint = 0x7f110157;

  public static final int change_new_dub_mode = 0x7f110158;

  public static final int change_pay_way = 0x7f110159;

  public static final int change_phone = 0x7f11015a;

  public static final int change_phone_success = 0x7f11015b;

  public static final int change_picture_frame = 0x7f11015c;

  public static final int change_sign_album = 0x7f11015d;

  public static final int change_student = 0x7f11015e;

  public static final int change_teacher = 0x7f11015f;

  public static final int change_teacher_nickname = 0x7f110160;

  public static final int change_teacher_nickname_hint = 0x7f110161;

  public static final int change_to_wifi = 0x7f110162;

  public static final int change_word_book = 0x7f110163;

  public static final int changes_you_expect = 0x7f110164;

  public static final int char_add = 0x7f110165;

  public static final int character_counter_content_description = 0x7f110166;

  public static final int character_counter_overflowed_content_description = 0x7f110167;

  public static final int character_counter_pattern = 0x7f110168;

  public static final int cheat = 0x7f110169;

  public static final int check_del_footprint = 0x7f11016a;

  public static final int check_in_reminder_is_on = 0x7f11016b;

  public static final int check_in_sign = 0x7f11016c;

  public static final int check_in_today = 0x7f11016d;

  public static final int check_it_out = 0x7f11016e;

  public static final int child_s_english_level = 0x7f11016f;

  public static final int child_s_grade = 0x7f110170;

  public static final int children_s_mode = 0x7f110171;

  public static final int chip_text = 0x7f110172;

  public static final int choice_course = 0x7f110173;

  public static final int choose_account = 0x7f110174;

  public static final int choose_grade = 0x7f110175;

  public static final int choose_other_level = 0x7f110176;

  public static final int choose_package = 0x7f110177;

  public static final int choose_publisher = 0x7f110178;

  public static final int choose_task_title = 0x7f110179;

  public static final int choose_textbook = 0x7f11017a;

  public static final int choose_your_role = 0x7f11017b;

  public static final int chose_pay_way = 0x7f11017c;

  public static final int circle = 0x7f11017d;

  public static final int circle_rank = 0x7f11017e;

  public static final int class_auth_tip = 0x7f11017f;

  public static final int class_complete_auth = 0x7f110180;

  public static final int class_detail = 0x7f110181;

  public static final int class_error_code_and_name_null = 0x7f110182;

  public static final int class_error_word = 0x7f110183;

  public static final int class_grade = 0x7f110184;

  public static final int class_icon = 0x7f110185;

  public static final int class_id = 0x7f110186;

  public static final int class_manage = 0x7f110187;

  public static final int class_name = 0x7f110188;

  public static final int class_star = 0x7f110189;

  public static final int class_star_tip = 0x7f11018a;

  public static final int class_student = 0x7f11018b;

  public static final int class_task_info = 0x7f11018c;

  public static final int class_task_report_check_out = 0x7f11018d;

  public static final int class_teacher = 0x7f11018e;

  public static final int class_teacher_unauth_text = 0x7f11018f;

  public static final int class_teaher_auth = 0x7f110190;

  public static final int clazz_grade_name = 0x7f110191;

  public static final int clazz_manage = 0x7f110192;

  public static final int clazz_name_icon = 0x7f110193;

  public static final int clazz_name_short = 0x7f110194;

  public static final int clazz_num_short = 0x7f110195;

  public static final int clear_history = 0x7f110196;

  public static final int clear_text_end_icon_content_description = 0x7f110197;

  public static final int click_bind = 0x7f110198;

  public static final int click_button_start_dub = 0x7f110199;

  public static final int click_choose_school = 0x7f11019a;

  public static final int click_enter = 0x7f11019b;

  public static final int click_expand = 0x7f11019c;

  public static final int click_know = 0x7f11019d;

  public static final int click_on_new_words_to_look_up_new_words_you_can_also_add_new_words_to_review = 0x7f11019e;

  public static final int click_put_away = 0x7f11019f;

  public static final int click_re_select = 0x7f1101a0;

  public static final int click_start = 0x7f1101a1;

  public static final int click_to_learn_words = 0x7f1101a2;

  public static final int click_too_see = 0x7f1101a3;

  public static final int clipboard_permission_access = 0x7f1101a4;

  public static final int close = 0x7f1101a5;

  public static final int close_clip_tips = 0x7f1101a6;

  public static final int close_explain = 0x7f1101a8;

  public static final int close_grade = 0x7f1101a9;

  public static final int close_sign_in_notify = 0x7f1101ab;

  public static final int close_timer = 0x7f1101ac;

  public static final int collation_downloading = 0x7f1101ad;

  public static final int collation_old = 0x7f1101ae;

  public static final int collation_page = 0x7f1101af;

  public static final int collation_pausing = 0x7f1101b0;

  public static final int collect_fail = 0x7f1101b1;

  public static final int collect_success = 0x7f1101b2;

  /**
   * Uppercase sorts before lowercase in this ordering. collection_FM (0x01b3) and collection_TV
   * (0x01b4) come before collection_album (0x01b5) because 'F' (0x46) and 'T' (0x54) are below 'a'
   * (0x61). Changing the case of a name can therefore move its index.
   */
  public static final int collection_FM = 0x7f1101b3;

  public static final int collection_TV = 0x7f1101b4;

  public static final int collection_album = 0x7f1101b5;

  public static final int collection_course = 0x7f1101b6;

  public static final int collection_data_empty = 0x7f1101b7;

  public static final int collection_del_num = 0x7f1101b8;

  public static final int collection_hint = 0x7f1101b9;

  public static final int collection_like = 0x7f1101ba;

  public static final int collection_specialcol = 0x7f1101bb;

  public static final int com_facebook_device_auth_instructions = 0x7f1101bc;

  public static final int com_facebook_image_download_unknown_error = 0x7f1101bd;

  public static final int com_facebook_internet_permission_error_message = 0x7f1101be;

  public static final int com_facebook_internet_permission_error_title = 0x7f1101bf;

  public static final int com_facebook_like_button_liked = 0x7f1101c0;

  public static final int com_facebook_like_button_not_liked = 0x7f1101c1;

  public static final int com_facebook_loading = 0x7f1101c2;

  public static final int com_facebook_loginview_cancel_action = 0x7f1101c3;

  public static final int com_facebook_loginview_log_in_button = 0x7f1101c4;

  public static final int com_facebook_loginview_log_in_button_continue = 0x7f1101c5;

  public static final int com_facebook_loginview_log_in_button_long = 0x7f1101c6;

  public static final int com_facebook_loginview_log_out_action = 0x7f1101c7;

  public static final int com_facebook_loginview_log_out_button = 0x7f1101c8;

  public static final int com_facebook_loginview_logged_in_as = 0x7f1101c9;

  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f1101ca;

  public static final int com_facebook_send_button_text = 0x7f1101cb;

  public static final int com_facebook_share_button_text = 0x7f1101cc;

  public static final int com_facebook_smart_device_instructions = 0x7f1101cd;

  public static final int com_facebook_smart_device_instructions_or = 0x7f1101ce;

  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f1101cf;

  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f1101d0;

  public static final int com_facebook_smart_login_confirmation_title = 0x7f1101d1;

  public static final int com_facebook_tooltip_default = 0x7f1101d2;

  public static final int come_and_watch_s_s_dubbing_work_s_you_can_try_it_too = 0x7f1101d3;

  public static final int comment_hot = 0x7f1101d4;

  public static final int comment_new = 0x7f1101d5;

  public static final int commit_bind = 0x7f1101d6;

  public static final int commite_check = 0x7f1101d7;

  public static final int commite_successfully = 0x7f1101d8;

  public static final int common_google_play_services_enable_button = 0x7f1101d9;

  public static final int common_google_play_services_enable_text = 0x7f1101da;

  public static final int common_google_play_services_enable_title = 0x7f1101db;

  public static final int common_google_play_services_install_button = 0x7f1101dc;

  public static final int common_google_play_services_install_text = 0x7f1101dd;

  public static final int common_google_play_services_install_title = 0x7f1101de;

  public static final int common_google_play_services_notification_channel_name = 0x7f1101df;

  public static final int common_google_play_services_notification_ticker = 0x7f1101e0;

  public static final int common_google_play_services_unknown_issue = 0x7f1101e1;

  public static final int common_google_play_services_unsupported_text = 0x7f1101e2;

  public static final int common_google_play_services_update_button = 0x7f1101e3;

  public static final int common_google_play_services_update_text = 0x7f1101e4;

  public static final int common_google_play_services_update_title = 0x7f1101e5;

  public static final int common_google_play_services_updating_text = 0x7f1101e6;

  public static final int common_google_play_services_wear_update_text = 0x7f1101e7;

  public static final int common_open_on_phone = 0x7f1101e9;

  public static final int common_pay_explain = 0x7f1101ea;

  public static final int common_signin_button_text = 0x7f1101eb;

  public static final int common_signin_button_text_long = 0x7f1101ec;

  public static final int compere = 0x7f1101ed;

  public static final int complete = 0x7f1101ee;

  public static final int complete_base_info = 0x7f1101ef;

  public static final int complete_explain = 0x7f1101f0;

  public static final int complete_on_time_dub_count = 0x7f1101f1;

  public static final int complete_on_time_dub_duration = 0x7f1101f2;

  public static final int complete_percent = 0x7f1101f3;

  public static final int complete_person_count = 0x7f1101f4;

  public static final int complete_personal_data = 0x7f1101f5;

  public static final int complete_plan = 0x7f1101f6;

  public static final int complete_the_plan = 0x7f1101f7;

  public static final int complete_today_sign_in = 0x7f1101f8;

  public static final int comprehensive = 0x7f1101f9;

  public static final int comprehensive_analysis = 0x7f1101fa;

  public static final int confirm = 0x7f1101fb;

  public static final int confirm_delete_collation = 0x7f1101fc;

  public static final int confirm_download = 0x7f1101fd;

  public static final int confirm_password = 0x7f1101fe;

  public static final int confirm_pay = 0x7f1101ff;

  public static final int confirm_pay_f = 0x7f110200;

  public static final int confirm_recovery_of_dubbing_works = 0x7f110201;

  public static final int congratulation_complete_plan = 0x7f110202;

  public static final int congratulation_get = 0x7f110203;

  public static final int congratulation_you = 0x7f110204;
}
