/*
 * Declares int constants that name the module's string resources, so code can pass a name such as
 * R$string.confirm to an Android string lookup instead of a bare number. There are no methods, no
 * shared state and no call order: callers read the fields directly, and the class is never
 * instantiated. Every value has 0x7f11 in its upper 16 bits and a different lower half, and no two
 * fields share a value, so any group of them can be used together as switch case labels. The
 * fields come in a hexadecimal run followed by decimal runs that restart at lower values, so look
 * entries up by name, never by position in the file.
 */
package com.fz.module.dub;

/**
 * Each field is a public static final int with a constant initializer, so the Java compiler copies
 * the value into every class that reads it. If a value here changes, every class that uses it must
 * be recompiled, or that class keeps passing the old number.
 */
public final class R$string {
  /**
   * This is the smallest value in the class. 0x7f110000 is 2131820544 in decimal, and that figure
   * serves below as the base for converting the decimal fields. The field sorts first because '_'
   * is 95 in ASCII, below every lowercase letter, so the three names that start with an underscore
   * take offsets 0, 1 and 2.
   */
  public static final int _buy_strategy = 0x7f110000;

  /**
   * No field holds 0 or a negative number, because the smallest value is 2131820544. An int still
   * holding its default of 0 therefore never matches a constant here, so a test against 0 can tell
   * an unset ID from a real one.
   */
  public static final int _make_strategy = 0x7f110001;

  public static final int _medal = 0x7f110002;

  /**
   * From _buy_strategy through ability_assessment the values rise by exactly one per field, from
   * 0x7f110000 to 0x7f11001e. That makes this field 0x7f110000 + 3 = 0x7f110003, or 2131820547 in
   * decimal, since three names come before it.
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
   * The value before this one, ability_assessment, is 0x7f11001e, and this one jumps to
   * 0x7f110026, a step of eight rather than one. An ID can therefore never be derived by adding an
   * offset to a neighbouring field; read each one by its name.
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

  /**
   * In hexadecimal the lower half can be read straight off. This field is 0x7f110039, which is
   * 0x39 = 57 above _buy_strategy, or 2131820544 + 57 = 2131820601 in decimal.
   */
  public static final int add = 0x7f110039;

  public static final int add_album = 0x7f11003a;

  public static final int add_and_download = 0x7f11003b;

  public static final int add_black_list = 0x7f11003c;

  public static final int add_black_success = 0x7f11003d;

  public static final int add_black_tip = 0x7f11003e;

  /**
   * The step from add_black_tip (0x7f11003e) up to this field (0x7f110041) is partly filled by
   * add_follow, declared far below as the decimal 2131820608. That number is 2131820544 + 64 =
   * 0x7f110040, so it falls between the two. Both notations produce the same kind of int, so the
   * split between runs changes nothing about the values.
   */
  public static final int add_group_task_max_tip = 0x7f110041;

  public static final int add_group_task_next = 0x7f110042;

  public static final int add_group_task_next_right = 0x7f110043;

  /**
   * add_learn_plan, written in decimal further down as 2131820612, works out to 2131820544 + 68 =
   * 0x7f110044. It sits between add_group_task_next_right (0x7f110043) and this field
   * (0x7f110045), in the same place its name takes in ASCII order, because 'g' < 'l' < 'n'.
   */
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

  /**
   * added, declared below as 2131820625, is 2131820544 + 81 = 0x7f110051. It lies between
   * add_up_star (0x7f110050) and this field (0x7f110052). '_' (95) sorts before 'e' (101), and a
   * name that is a prefix of a longer one sorts before it.
   */
  public static final int added_to_study_plan = 0x7f110052;

  public static final int added_un_know_word = 0x7f110053;

  public static final int additional_signature = 0x7f110054;

  /**
   * additional_signature is 0x7f110054, and the next value here is 0x7f110092, sixty-two higher.
   * Treat every value as opaque and compare IDs only for equality, never by distance.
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

  /**
   * album (0x7f11009b) and module_dub_album, declared below as 2131822151, are separate entries.
   * 2131822151 − 2131820544 = 1607 = 0x647, so module_dub_album is 0x7f110647. Passing one where
   * the other was meant selects a different resource.
   */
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

  /**
   * all_pay_album and module_dub_all_pay_album are also distinct. This field is 0x7f1100ab, while
   * the other is 2131822154 = 2131820544 + 1610 = 0x7f11064a. A find-and-replace between the two
   * names changes which resource is looked up.
   */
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

  public static final int another_set = 0x7f1100c1;

  public static final int answer = 0x7f1100c2;

  public static final int anyone_with_more_than_s_mobility = 0x7f1100c3;

  public static final int app_finish = 0x7f1100c4;

  /**
   * app_name (0x7f1100c5) and text_app_name (2131824021) differ. 2131824021 − 2131820544 = 3477 =
   * 0xd95, so text_app_name is 0x7f110d95, far from this field even though the names overlap.
   */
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
   * base_info_not_complete is 0x7f1100e6 and this field is 0x7f1100f3, thirteen higher. An array
   * indexed by the lower half of these IDs would need many slots that no field here fills.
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

  /**
   * Hexadecimal literals such as 0x7f11013f and decimal ones such as 2131823513 are both plain int
   * literals. The notation affects neither the stored value nor how it compares, so the fields can
   * be mixed freely in comparisons and case labels.
   */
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

  /**
   * change_to_wifi here is 0x7f110162. module_dub_change_to_wifi below is 2131822161 = 2131820544
   * + 1617 = 0x7f110651. The two names share a suffix but point at different entries.
   */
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

  /**
   * Four similar names hold four different values: collect_fail is 0x7f1101b1, module_dub_collect
   * is 2131822164 (0x7f110654), module_dub_collected is 2131822165, and text_collect is
   * 2131824056. Choose the field by its exact name.
   */
  public static final int collect_fail = 0x7f1101b1;

  public static final int collect_success = 0x7f1101b2;

  /**
   * ASCII puts capital letters before lowercase ones: 'F' is 70, 'T' is 84 and 'a' is 97. That is
   * why collection_FM and collection_TV take 0x7f1101b3 and 0x7f1101b4, ahead of collection_album
   * at 0x7f1101b5.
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

  /**
   * This field is 0x7f1101fb, which is 507 above the base, or 2131821051 in decimal.
   * confirm_delete_collation follows at 0x7f1101fc because a name that is a prefix of another
   * sorts ahead of it.
   */
  public static final int confirm = 0x7f1101fb;

  public static final int confirm_delete_collation = 0x7f1101fc;

  public static final int confirm_download = 0x7f1101fd;

  public static final int confirm_password = 0x7f1101fe;

  public static final int confirm_pay = 0x7f1101ff;

  public static final int confirm_pay_f = 0x7f110200;

  public static final int confirm_recovery_of_dubbing_works = 0x7f110201;

  public static final int congratulation_complete_plan = 0x7f110202;

  public static final int congratulation_get = 0x7f110203;

  /**
   * This is the last and highest value of the hexadecimal run: 0x7f110204, or 2131821060 in
   * decimal. The next field in the file is 2131824062, and the decimal runs after that start again
   * lower, at 2131823513 and later at 2131820608.
   */
  public static final int congratulation_you = 0x7f110204;


    /**
     * This field stands apart from the fields around it, but by value it comes right after
     * text_completed (2131824061). 2131824062 is 0x7f110dbe, one higher, and "complet" sorts
     * before "connect" because 'm' precedes 'n'.
     */
    public static final int text_connect_wrong = 2131824062;

    /**
     * A decimal run starts here. 2131823513 − 2131820544 = 2969 = 0xb99, so this field is
     * 0x7f110b99, well above congratulation_you (0x7f110204) just before it in the file.
     */
    public static final int quality_course = 2131823513;
    public static final int question_prepared = 2131823514;
    public static final int question_prepared_description = 2131823515;
    public static final int question_type = 2131823516;
    public static final int quick_comments = 2131823517;
    public static final int quit = 2131823518;
    public static final int quit_app = 2131823519;
    public static final int quit_clazz = 2131823520;
    public static final int quit_group_success = 2131823521;
    public static final int quit_level_test = 2131823522;
    public static final int quit_success = 2131823523;
    public static final int qupeiyin_contact_title = 2131823524;
    public static final int qupeiyin_id = 2131823525;
    public static final int qupeiyin_name = 2131823526;
    public static final int qupeiyin_shop = 2131823527;
    /**
     * The rank fields fill 2131823528 through 2131823538 in steps of one. The bare name comes
     * first because a name sorts ahead of every longer name that extends it.
     */
    public static final int rank = 2131823528;
    public static final int rank_clock = 2131823529;
    public static final int rank_empty = 2131823530;
    public static final int rank_go_sign = 2131823531;
    public static final int rank_month = 2131823532;
    public static final int rank_my_level = 2131823533;
    public static final int rank_school = 2131823534;
    public static final int rank_score = 2131823535;
    public static final int rank_suport = 2131823536;
    public static final int rank_today = 2131823537;
    public static final int rank_week = 2131823538;

    /**
     * rank_week is 2131823538 and this field is 2131823550, a step of twelve. Inside a single run
     * the values still do not advance by one per declared field.
     */
    public static final int re_record = 2131823550;
    public static final int read_free = 2131823551;
    public static final int read_n_and_see_n = 2131823552;
    /**
     * The value one below this field, 2131823553, belongs to reality_people_show, declared much
     * lower. "read" < "real" < "rece" in ASCII, so that name falls between read_n_and_see_n
     * (2131823552) and this field (2131823554).
     */
    public static final int receive = 2131823554;
    public static final int recent_contact = 2131823555;
    public static final int recent_see_album = 2131823556;
    public static final int recharge_desc = 2131823557;
    public static final int recomend_tip = 2131823558;
    public static final int recommend = 2131823559;
    public static final int recommend_one = 2131823560;
    public static final int recommond_content = 2131823561;
    public static final int reconnect = 2131823562;
    public static final int record_course_buy_text = 2131823563;
    public static final int record_course_buy_tip = 2131823564;
    public static final int record_course_search_hint = 2131823565;
    public static final int record_course_see_more = 2131823566;
    public static final int record_course_selection_tip = 2131823567;
    public static final int recording_microphone = 2131823568;
    public static final int recover_up_to_max_dubbings_at_a_time = 2131823569;
    public static final int recovery = 2131823570;
    public static final int recycle_dub_count = 2131823571;
    public static final int redemption_code_tip = 2131823572;
    public static final int referral_program = 2131823573;
    public static final int refresh_grade = 2131823574;
    public static final int refresh_other_video = 2131823575;
    public static final int refresh_other_video_short = 2131823576;
    public static final int refreshing = 2131823577;

    /**
     * refreshing is 2131823577 and this field is 2131823579. The value between them, 2131823578,
     * is related_courses, declared below: "related" sorts before "release" because 'a' precedes
     * 'e'.
     */
    public static final int release_cancel_send = 2131823579;
    public static final int release_refresh = 2131823580;
    public static final int release_stop_record = 2131823581;
    public static final int relevant = 2131823582;
    public static final int remain_count = 2131823583;
    public static final int remain_day = 2131823584;
    public static final int remaining_sy = 2131823585;
    public static final int remaining_test_count = 2131823586;
    public static final int remark = 2131823587;
    public static final int remedy_card = 2131823588;
    public static final int remedy_card_introduce = 2131823589;
    public static final int remedy_card_introduce_content = 2131823590;
    public static final int remind_the_teacher_assigned_task_o = 2131823591;
    public static final int reminder = 2131823592;
    public static final int reminder_content = 2131823593;
    public static final int remove = 2131823594;
    public static final int remove_black_list = 2131823595;
    public static final int remove_black_success = 2131823596;
    public static final int remove_count = 2131823597;
    public static final int remove_selected = 2131823598;
    public static final int remove_success = 2131823599;
    public static final int remove_sync_book_content = 2131823600;
    public static final int remove_task = 2131823601;
    public static final int remove_text_book_count = 2131823602;
    /**
     * removed_from_favorites (2131823604) falls just below this field at 2131823605. '_' (95)
     * sorts before 'd' (100), so remove_text_book_count (2131823602) comes before removed_…, and
     * removed_… comes before renew_svip.
     */
    public static final int renew_svip = 2131823605;
    public static final int renewal_year_svip = 2131823606;
    public static final int replay = 2131823607;
    public static final int report_create = 2131823608;
    public static final int report_day = 2131823609;
    public static final int report_dub = 2131823610;
    public static final int report_normal = 2131823611;
    public static final int report_submit_fail = 2131823612;
    public static final int report_submit_success = 2131823613;
    public static final int report_success = 2131823614;
    public static final int report_text_example = 2131823615;
    public static final int reporting_level_test_result = 2131823616;
    public static final int reporting_level_test_result_fail = 2131823617;
    public static final int request_order = 2131823618;
    public static final int resend_code = 2131823619;
    public static final int resend_in_s_seconds = 2131823620;
    public static final int resend_verification_code = 2131823621;
    public static final int reserved_phone_find_back = 2131823622;
    public static final int reserved_phone_number = 2131823623;
    public static final int reset = 2131823624;
    public static final int reshoot = 2131823625;
    public static final int resolve_to_decide = 2131823626;
    public static final int rest_time = 2131823627;
    public static final int restart = 2131823628;
    public static final int resubmit = 2131823629;
    public static final int resume_playing = 2131823630;
    public static final int retest = 2131823631;
    public static final int retry = 2131823632;
    public static final int reverse_order = 2131823633;
    public static final int review = 2131823634;
    public static final int review_setting = 2131823635;
    public static final int review_words_ss_words = 2131823636;
    public static final int reward_fail = 2131823637;
    public static final int reward_now = 2131823638;
    public static final int reward_success = 2131823639;
    public static final int role_dialog_hint = 2131823640;
    public static final int rule_description = 2131823641;
    public static final int rules = 2131823642;

    /**
     * The value here, 2131823643, is exactly one above rules at 2131823642. The names beginning
     * with "s_" start right where the "r" names end.
     */
    public static final int s_difficulty = 2131823643;
    public static final int s_dub_count = 2131823644;
    public static final int s_has_insisted_on_dubbing_d_and_the_spoken_language_is_getting_more_and_more_fluent = 2131823645;
    public static final int s_hot_count = 2131823646;
    public static final int s_minutes = 2131823647;
    public static final int s_month = 2131823648;
    public static final int s_people_are_learning = 2131823649;

    /**
     * s_sentence, declared below as 2131823650, fills the slot between s_people_are_learning
     * (2131823649) and this field (2131823651). Every "s_" name sorts before "save" because '_'
     * (95) is below 'a' (97).
     */
    public static final int save = 2131823651;
    public static final int save_album = 2131823652;
    public static final int save_draft = 2131823653;
    public static final int save_filtrate_success = 2131823654;
    public static final int save_success = 2131823655;
    public static final int say_again = 2131823656;
    public static final int say_banned = 2131823657;
    public static final int say_something_here = 2131823658;
    public static final int school = 2131823659;
    public static final int school_add = 2131823660;
    public static final int school_add_hint = 2131823661;
    public static final int school_adress_tip = 2131823662;
    public static final int school_locationing = 2131823663;
    public static final int school_name = 2131823664;
    public static final int score_title = 2131823665;
    public static final int score_visible_self = 2131823666;
    public static final int sdk_protocol = 2131823667;
    public static final int search = 2131823668;
    public static final int search_audio = 2131823669;
    public static final int search_audio_empty = 2131823670;
    public static final int search_empty = 2131823671;
    public static final int search_group = 2131823672;
    public static final int search_group_empty = 2131823673;
    public static final int search_main_course = 2131823674;
    public static final int search_menu_title = 2131823675;
    public static final int search_mini_video = 2131823676;
    public static final int search_mini_video_empty = 2131823677;
    public static final int search_my_follow = 2131823678;
    public static final int search_person_empty = 2131823679;
    public static final int search_publisher = 2131823680;
    public static final int search_teacher_course = 2131823681;
    public static final int search_text_empty = 2131823682;
    public static final int search_user = 2131823683;
    public static final int search_video = 2131823684;
    public static final int search_video_subtitle = 2131823685;
    public static final int second_get_code = 2131823686;
    public static final int second_step_dub_count = 2131823687;
    public static final int second_study = 2131823688;

    /**
     * second_study is 2131823688 and this field is 2131823690, a step of two. Neighbouring names
     * do not imply neighbouring values.
     */
    public static final int see_more = 2131823690;
    public static final int see_sign_rank = 2131823691;
    public static final int see_this_continue_dub = 2131823692;
    public static final int see_week_rank = 2131823693;
    public static final int select_grade = 2131823694;
    public static final int select_log = 2131823695;
    public static final int select_school = 2131823696;
    public static final int select_video = 2131823697;
    public static final int select_vocer = 2131823698;
    public static final int selected_count = 2131823700;
    public static final int selected_works = 2131823701;
    public static final int semester = 2131823702;

    public static final int send_msg = 2131823704;
    public static final int sensitive_works_cannot_share = 2131823705;
    public static final int sentence_pattern = 2131823706;
    public static final int sequential_loop = 2131823707;
    public static final int set_learning = 2131823708;
    public static final int set_manager = 2131823709;
    public static final int set_private = 2131823710;
    public static final int set_public = 2131823711;
    public static final int set_remark = 2131823712;
    public static final int set_success = 2131823713;
    public static final int set_top = 2131823714;
    public static final int setting = 2131823715;
    public static final int setting_password = 2131823716;
    public static final int shan_yan_login_fail = 2131823717;
    public static final int share_cooperation_work_mine = 2131823718;
    public static final int share_cooperation_work_other = 2131823719;
    public static final int share_course_text = 2131823720;
    public static final int share_course_title = 2131823721;
    public static final int share_course_wechat_circle_text = 2131823722;
    public static final int share_dingding = 2131823723;
    public static final int share_douyin = 2131823724;
    public static final int share_dub_dynamic = 2131823725;
    public static final int share_fail_no_network = 2131823726;
    public static final int share_friend = 2131823727;
    public static final int share_group = 2131823728;
    public static final int share_group_cooperation_work_mine = 2131823729;
    public static final int share_group_cooperation_work_other = 2131823730;
    public static final int share_group_cooperation_work_single = 2131823731;
    public static final int share_main_title = 2131823732;
    public static final int share_mini_program = 2131823733;
    public static final int share_my_dub_text = 2131823734;
    public static final int share_my_dub_wechat_circle_text = 2131823735;
    public static final int share_my_report = 2131823736;
    public static final int share_qq = 2131823737;
    public static final int share_qq_zone = 2131823738;
    public static final int share_screeshot = 2131823739;
    public static final int share_second_title = 2131823740;
    public static final int share_to = 2131823741;
    public static final int share_to_fans = 2131823742;
    public static final int share_to_follow = 2131823743;
    public static final int share_to_group = 2131823744;
    public static final int share_wechat = 2131823745;
    public static final int share_weibo = 2131823746;
    public static final int shared = 2131823747;
    public static final int shooting_is_complete_do_you_want_to_reshoot = 2131823748;
    public static final int show_cant_dub = 2131823749;
    public static final int show_count = 2131823750;
    public static final int show_face = 2131823751;
    public static final int show_manager = 2131823752;
    public static final int show_off = 2131823753;
    public static final int show_visible_self = 2131823754;
    public static final int show_yanyi = 2131823755;
    /**
     * The name is placed by its spelling as written. "sigi" sorts before "sign" because 'i'
     * precedes 'n', so this field, 2131823756, comes just ahead of sign_album_sentence_count at
     * 2131823757.
     */
    public static final int sigin_supplementary_card_tip = 2131823756;
    public static final int sign_album_sentence_count = 2131823757;
    public static final int sign_album_tip = 2131823758;
    public static final int sign_album_tip_1 = 2131823759;
    public static final int sign_album_tip_2 = 2131823760;
    public static final int sign_album_word_count = 2131823761;
    public static final int sign_in_detail = 2131823762;
    public static final int sign_in_done = 2131823763;
    /**
     * Digits sort before '_' in ASCII ('2' is 50, '_' is 95). So sign_in_done (2131823763) is
     * followed by this field (2131823764), and only then by sign_in_done_today (2131823765).
     */
    public static final int sign_in_done2 = 2131823764;
    public static final int sign_in_done_today = 2131823765;
    public static final int sign_in_get_award = 2131823766;
    public static final int sign_in_get_score = 2131823767;
    public static final int sign_in_notify = 2131823768;
    public static final int sign_in_person = 2131823769;
    public static final int sign_in_remedy = 2131823770;
    public static final int sign_in_remind = 2131823771;
    public static final int sign_tab_achievement = 2131823772;
    public static final int sign_tab_normal = 2131823773;
    public static final int sign_tab_today = 2131823774;
    /**
     * The seven sign_task_tag_ fields run from 2131823775 to 2131823781 in steps of one, so tag k
     * is currently 2131823775 + (k − 1); for k = 4 that gives 2131823778. Code that maps an index
     * to one of these should still list the fields explicitly, because that arithmetic breaks the
     * moment any one value changes.
     */
    public static final int sign_task_tag_1 = 2131823775;
    public static final int sign_task_tag_2 = 2131823776;
    public static final int sign_task_tag_3 = 2131823777;
    public static final int sign_task_tag_4 = 2131823778;
    public static final int sign_task_tag_5 = 2131823779;
    public static final int sign_task_tag_6 = 2131823780;
    public static final int sign_task_tag_7 = 2131823781;

    public static final int sign_vip = 2131823782;
    public static final int signature = 2131823783;
    public static final int simple_modify_text = 2131823784;
    public static final int single_cycle = 2131823785;
    public static final int sixty_min = 2131823786;
    public static final int slogan = 2131823787;
    public static final int slow = 2131823788;
    public static final int smart_vocabulary = 2131823789;
    public static final int smh_is_not_empty = 2131823790;
    public static final int sms_verification_code_may_be_slightly_delayed = 2131823791;
    public static final int sold_out = 2131823792;
    public static final int sorry_please_select_a_video_of_s = 2131823793;
    public static final int sorry_video_fetch_failed = 2131823794;
    public static final int sort = 2131823795;
    public static final int sort_comment = 2131823796;
    public static final int sort_praise = 2131823797;
    public static final int sort_time_asc = 2131823798;
    public static final int sort_time_desc = 2131823799;
    public static final int speak_speed = 2131823800;
    public static final int speaking_score = 2131823801;
    public static final int special_created_num = 2131823802;
    public static final int square = 2131823803;

    /**
     * square is 2131823803 and this field is 2131823821, eighteen higher. The lower halves of
     * these IDs are sparse even between names that sort next to each other.
     */
    public static final int srt_position = 2131823821;
    public static final int standard_mode = 2131823822;
    public static final int standard_mode_dubbing_tips = 2131823823;
    public static final int start_buy_now = 2131823824;
    /**
     * start_dub here is 2131823825. module_dub_start_dub below is 2131822256 = 2131820544 + 1712 =
     * 0x7f1106b0. The two are different constants despite the shared ending.
     */
    public static final int start_dub = 2131823825;
    public static final int start_fun_dubbing = 2131823826;
    public static final int start_fun_study = 2131823827;
    public static final int start_right_now = 2131823828;
    public static final int start_study = 2131823829;
    public static final int start_study_journey = 2131823830;
    public static final int start_use_now = 2131823831;
    public static final int status_bar_notification_info_overflow = 2131823832;
    public static final int step_on = 2131823833;
    public static final int storage_permissions = 2131823834;
    public static final int strategy_buy_intro = 2131823835;
    public static final int strategy_detail = 2131823836;
    public static final int strategy_teacher_ = 2131823837;
    public static final int strategy_title = 2131823838;
    public static final int strategy_vip_free_see = 2131823839;
    public static final int string_yuan = 2131823840;
    public static final int string_yuan2 = 2131823841;

    /**
     * string_yuan2 is 2131823841 and this field is 2131823890, forty-nine higher. It is the
     * largest step inside this decimal run.
     */
    public static final int student_nickname = 2131823890;
    public static final int study_file = 2131823891;
    public static final int study_s_s_word = 2131823892;
    public static final int study_time = 2131823893;
    public static final int subcribe_data_empty = 2131823894;
    public static final int submit_auth = 2131823895;
    public static final int submit_homework = 2131823896;
    public static final int submit_homework_word_exercise = 2131823897;
    public static final int submit_success = 2131823898;
    public static final int submitting = 2131823899;
    public static final int subscribe_course = 2131823900;
    public static final int subscribe_course_fail = 2131823901;
    public static final int subscribe_course_success = 2131823902;
    public static final int subscribe_text = 2131823903;
    public static final int subscribe_text_hot = 2131823904;
    public static final int subscribe_textbook = 2131823905;
    public static final int subscribe_textbook_success = 2131823906;
    public static final int subscribed_course = 2131823907;
    public static final int subscribed_text = 2131823908;
    public static final int suport = 2131823909;
    public static final int sure_add = 2131823910;
    public static final int sure_add_black_list = 2131823911;
    public static final int sure_cancel_follow = 2131823912;
    public static final int sure_count = 2131823913;
    public static final int sure_d = 2131823914;
    public static final int sure_quit = 2131823915;
    public static final int sure_quit_class = 2131823916;
    public static final int sure_remove_album = 2131823917;
    public static final int sure_remove_black_list = 2131823918;
    public static final int sure_remove_course = 2131823919;
    public static final int svip_audio = 2131823920;
    public static final int svip_audio_album = 2131823921;
    public static final int svip_course = 2131823922;
    public static final int svip_course_album = 2131823923;
    public static final int svip_discount_symbol = 2131823924;
    /**
     * svip_exclusive is 2131823925. module_dub_svip_exclusive is 2131822257, which is 0x7f1106b1,
     * one above module_dub_start_dub. Names that share a prefix cluster together by value; names
     * that share only an ending do not.
     */
    public static final int svip_exclusive = 2131823925;
    public static final int svip_free_learning_program = 2131823926;
    /**
     * Three consecutive values, 2131823927 to 2131823929. The numeric suffixes sort in numeric
     * order only because each is a single digit: a name ending in tip_10 would sort between tip_1
     * and tip_2.
     */
    public static final int svip_home_upgrade_tip_1 = 2131823927;
    public static final int svip_home_upgrade_tip_2 = 2131823928;
    public static final int svip_home_upgrade_tip_3 = 2131823929;
    public static final int svip_jk_title = 2131823930;
    public static final int svip_member = 2131823931;
    public static final int svip_package = 2131823932;
    /**
     * svip_package is 2131823932 and this field is 2131823936, four higher. That step lies inside
     * a block of names that otherwise advance by one.
     */
    public static final int svip_price_symbol = 2131823936;
    public static final int svip_privileges = 2131823937;
    public static final int svip_privileges_short = 2131823938;
    public static final int swipe_up_to_cancel = 2131823939;
    public static final int switch_modes_to_restart_recording_challenge_mode_is_suitable_for_singing_and_free_dubbing_and_does_not_support_scoring = 2131823940;
    public static final int sync_practice = 2131823941;
    public static final int sync_practice_feedback_hint = 2131823942;
    public static final int synthesis_in_one_go_failed = 2131823943;
    public static final int system_permission_settings = 2131823944;
    public static final int system_title = 2131823945;
    /**
     * system_title is 2131823945 and this field is 2131823947. The names starting with "tab_" then
     * run one by one from 2131823947 to 2131823951.
     */
    public static final int tab_class = 2131823947;
    public static final int tab_country = 2131823948;
    public static final int tab_group = 2131823949;
    public static final int tab_message = 2131823950;
    public static final int tab_near = 2131823951;
    public static final int tag_collation = 2131823952;
    public static final int tag_strategy = 2131823953;
    public static final int take_a_look = 2131823954;
    public static final int talent_content_active = 2131823955;
    public static final int talent_content_applying = 2131823956;
    public static final int talent_content_pass = 2131823957;
    public static final int tap_and_record = 2131823958;
    public static final int task_course_count = 2131823959;
    public static final int task_desc = 2131823960;
    public static final int task_description = 2131823961;
    public static final int task_plan_change = 2131823962;
    public static final int task_plan_detail = 2131823963;
    public static final int task_publish = 2131823964;
    public static final int task_search_hint = 2131823965;
    public static final int task_tip_text3 = 2131823966;
    public static final int teach_you_english = 2131823967;
    public static final int teacher = 2131823968;
    public static final int teacher_card = 2131823969;
    public static final int teacher_name = 2131823970;
    public static final int teacher_nickname = 2131823971;
    public static final int teacher_remind_work_success = 2131823972;
    public static final int teacher_title = 2131823973;
    public static final int teaching_mode = 2131823974;
    /**
     * "teac" sorts before "teen", so teaching_mode (2131823974) and
     * teaching_mode_is_not_supported_in_this_mode (2131823975, declared below) precede this field
     * at 2131823976.
     */
    public static final int teenager_forget_password = 2131823976;
    public static final int teenager_hint = 2131823977;
    /**
     * teenager_hint and its numbered variants run from 2131823977 to 2131823980. The unnumbered
     * name takes the lowest value because a name sorts before any longer name that extends it.
     */
    public static final int teenager_hint1 = 2131823978;
    public static final int teenager_hint2 = 2131823979;
    public static final int teenager_hint3 = 2131823980;
    public static final int teenager_mode = 2131823981;
    public static final int teenager_mode_off = 2131823982;
    public static final int teenager_mode_open = 2131823983;
    public static final int teenager_off = 2131823984;
    public static final int teenager_on = 2131823985;
    public static final int teenager_to_off = 2131823986;
    public static final int teenager_to_open = 2131823987;
    public static final int telephone_number = 2131823988;
    /**
     * telephone_number is 2131823988 and this field is 2131823990, a step of two. This run does
     * not advance by one for every declared field.
     */
    public static final int test_again = 2131823990;
    public static final int test_listening = 2131823991;
    public static final int test_report_creating = 2131823992;
    public static final int test_result = 2131823993;
    public static final int test_right_now = 2131823994;
    public static final int test_start = 2131823995;
    public static final int text_about_us = 2131823996;
    public static final int text_account_management = 2131823997;
    public static final int text_active_user = 2131823998;
    public static final int text_activity = 2131823999;
    public static final int text_add_black_name_list = 2131824000;
    public static final int text_add_group_msg = 2131824001;
    public static final int text_add_group_setting = 2131824002;
    public static final int text_add_manager = 2131824003;
    public static final int text_add_task = 2131824004;
    public static final int text_add_to_word = 2131824005;
    public static final int text_add_to_word_book = 2131824006;
    public static final int text_agree = 2131824007;

    /**
     * This field is 2131824008, directly after text_agree at 2131824007, since text_agree is a
     * prefix of text_agreement_next. The break in the file before this line has no effect on the
     * values.
     */
    public static final int text_agreement_next = 2131824008;
    public static final int text_album = 2131824009;
    public static final int text_album_detail = 2131824010;
    public static final int text_album_difficulty = 2131824011;
    public static final int text_album_raider = 2131824012;
    public static final int text_all = 2131824013;
    public static final int text_all_fans = 2131824014;
    /**
     * text_all_fans is 2131824014 and this field is 2131824016. Even short runs of similar names
     * are not contiguous.
     */
    public static final int text_all_peiyin = 2131824016;
    public static final int text_all_zhejiang = 2131824017;
    public static final int text_allow_all = 2131824018;
    public static final int text_analyse_failed = 2131824019;
    public static final int text_app_edit = 2131824020;
    public static final int text_app_name = 2131824021;
    public static final int text_apply_course = 2131824022;
    public static final int text_apply_for_verification = 2131824023;
    public static final int text_apply_to_join_group_2 = 2131824024;
    public static final int text_at = 2131824025;
    public static final int text_at_all = 2131824026;
    public static final int text_at_you = 2131824027;
    public static final int text_at_you_message = 2131824028;
    public static final int text_attention_nobody = 2131824029;
    public static final int text_authentication_information = 2131824030;
    public static final int text_auto_play_only_in_wifi = 2131824031;
    public static final int text_bind_phone = 2131824032;
    public static final int text_binded = 2131824033;
    public static final int text_binding_cell = 2131824034;
    public static final int text_binding_cellphone = 2131824035;
    public static final int text_birthday = 2131824036;
    public static final int text_black_name = 2131824037;
    public static final int text_black_name_list = 2131824038;
    public static final int text_cache_useble = 2131824039;
    public static final int text_camp_courses = 2131824040;
    public static final int text_cancel_follow = 2131824041;
    public static final int text_capture_tv = 2131824042;
    public static final int text_cellphone_proving = 2131824043;
    public static final int text_change_avatar = 2131824044;
    public static final int text_change_nickname = 2131824045;
    public static final int text_change_pwd = 2131824046;
    public static final int text_check_condition_dub = 2131824047;
    public static final int text_check_condition_fans = 2131824048;
    public static final int text_check_condition_follow = 2131824049;
    public static final int text_city = 2131824050;
    public static final int text_class_data = 2131824051;
    public static final int text_clean_history = 2131824052;
    public static final int text_clear_cache = 2131824053;
    public static final int text_clear_message = 2131824054;
    public static final int text_code_retry = 2131824055;
    public static final int text_collect = 2131824056;
    public static final int text_collected = 2131824057;
    public static final int text_comment = 2131824058;
    public static final int text_comments_and_replies = 2131824059;
    public static final int text_complete = 2131824060;
    public static final int text_completed = 2131824061;

    /**
     * A third run starts here and drops back to low values. 2131820608 − 2131820544 = 64, so this
     * field is 0x7f110040, inside the range covered by the hexadecimal fields at the top of the
     * class. Within this run the values rise steadily up to 2131824808.
     */
    public static final int add_follow = 2131820608;
    public static final int add_learn_plan = 2131820612;
    public static final int added = 2131820625;
    public static final int direct_purchase = 2131821268;
    /**
     * 2131821315 − 2131820544 = 771 = 0x303, so this field is 0x7f110303. By value it lies beyond
     * congratulation_you (0x7f110204), past the end of the hexadecimal run.
     */
    public static final int dubbing = 2131821315;
    public static final int editor_s_choice = 2131821326;
    public static final int eye_protection_mode_set_successfully = 2131821421;
    public static final int find_more_friends = 2131821446;
    /**
     * follow (2131821459) comes before follow_each_other (2131821464) and follow_your_friends_…
     * (2131821466), which come before followed (2131821467). The bare prefix sorts first, and '_'
     * (95) sorts before 'e' (101).
     */
    public static final int follow = 2131821459;
    public static final int follow_each_other = 2131821464;
    public static final int follow_your_friends_let_here_be_what_you_want_to_see = 2131821466;
    public static final int followed = 2131821467;
    public static final int go_login = 2131821530;
    /**
     * Sorted by value, the grade fields come out as eight, five, four, nine, one, seven, six,
     * three, two, running from 2131821545 to 2131821555. That is the alphabetical order of the
     * suffixes, so a list in any other order must name each field explicitly instead of sorting by
     * ID.
     */
    public static final int grade_eight = 2131821545;
    public static final int grade_five = 2131821547;
    public static final int grade_four = 2131821548;
    public static final int grade_nine = 2131821549;
    public static final int grade_one = 2131821550;
    public static final int grade_seven = 2131821551;
    public static final int grade_six = 2131821552;
    public static final int grade_three = 2131821554;
    public static final int grade_two = 2131821555;
    public static final int grading_limit = 2131821557;
    public static final int grading_limit_free_countdown = 2131821558;
    /**
     * The values here run one = 2131821592, three = 2131821593, two = 2131821594. Sorting these
     * IDs therefore puts three ahead of two; keep any intended order in an explicit list of
     * fields.
     */
    public static final int high_school_one = 2131821592;
    public static final int high_school_three = 2131821593;
    public static final int high_school_two = 2131821594;
    public static final int i_will_upload_too = 2131821653;
    public static final int log_in_to_see_your_friends_works = 2131821844;
    /**
     * 2131822151 − 2131820544 = 1607 = 0x647, so this field is 0x7f110647. The module_dub_ fields
     * that follow stay in ascending order up to 2131822274, but with many steps larger than one.
     */
    public static final int module_dub_album = 2131822151;
    public static final int module_dub_album_count_d = 2131822153;
    public static final int module_dub_all_pay_album = 2131822154;
    public static final int module_dub_change_to_wifi = 2131822161;
    public static final int module_dub_collect = 2131822164;
    public static final int module_dub_collected = 2131822165;
    public static final int module_dub_comment_audio_len = 2131822166;
    public static final int module_dub_cooperate_count = 2131822168;
    public static final int module_dub_fans_count = 2131822179;
    public static final int module_dub_feedback_success = 2131822181;
    public static final int module_dub_free_receive_album = 2131822182;
    public static final int module_dub_free_receive_remain = 2131822183;
    public static final int module_dub_full_video = 2131822184;
    public static final int module_dub_id_s = 2131822195;
    public static final int module_dub_immediate_renewal = 2131822196;
    public static final int module_dub_language_all = 2131822199;
    public static final int module_dub_language_english = 2131822200;
    public static final int module_dub_listen_original_audio = 2131822203;
    public static final int module_dub_listen_show_audio = 2131822204;
    public static final int module_dub_one_sentence = 2131822211;
    public static final int module_dub_only_view = 2131822212;
    public static final int module_dub_open_svip_see_video_content = 2131822214;
    public static final int module_dub_open_year_svip = 2131822221;
    public static final int module_dub_part = 2131822226;
    public static final int module_dub_people_dubbed_count = 2131822228;
    public static final int module_dub_phonetic = 2131822229;
    public static final int module_dub_praise_count = 2131822231;
    public static final int module_dub_receive_success = 2131822239;
    /**
     * module_dub_s_dub_count (2131822241) and module_dub_s_hot_count (2131822242) are different
     * from s_dub_count (2131823644) and s_hot_count (2131823646) above. Each pair differs in value
     * even though the endings match.
     */
    public static final int module_dub_s_dub_count = 2131822241;
    public static final int module_dub_s_hot_count = 2131822242;
    public static final int module_dub_s_sentence_count = 2131822243;
    public static final int module_dub_score = 2131822245;
    public static final int module_dub_sensitive_video = 2131822250;
    /**
     * This field is 2131822253, while share_course_title above is 2131823721, 1468 higher. The two
     * are not interchangeable.
     */
    public static final int module_dub_share_course_title = 2131822253;
    public static final int module_dub_share_course_title_wechat = 2131822254;
    public static final int module_dub_start_dub = 2131822256;
    public static final int module_dub_svip_exclusive = 2131822257;
    public static final int module_dub_using_teach_mode_tip = 2131822267;
    /**
     * The three module_dub_year_svip_ fields run from 2131822272 to 2131822274. The plain
     * year_svip_ fields with the same endings run from 2131824789 to 2131824791. Each matching
     * pair differs by exactly 2517, for example 2131824789 − 2131822272, but that distance is not
     * a rule any code may rely on.
     */
    public static final int module_dub_year_svip_buy = 2131822272;
    public static final int module_dub_year_svip_free_count_over = 2131822273;
    public static final int module_dub_year_svip_free_user_album = 2131822274;
    public static final int newest_works = 2131823212;
    public static final int open_svip = 2131823294;
    public static final int open_svip_to_enjoy_the_privilege_of_dubbing_all_svip_album_videos_and_other_privileges = 2131823302;
    public static final int open_vip_to_enjoy_the_privilege_of_dubbing_all_vip_album_videos_and_other_privileges = 2131823315;
    public static final int preschool = 2131823453;
    public static final int processing_sharing_content = 2131823470;
    public static final int reality_people_show = 2131823553;
    public static final int related_courses = 2131823578;
    public static final int removed_from_favorites = 2131823604;
    public static final int s_sentence = 2131823650;
    public static final int teaching_mode_is_not_supported_in_this_mode = 2131823975;
    /**
     * 2131824214 − 2131820544 = 3670 = 0xe56, so this field is 0x7f110e56. By value it falls among
     * the text_ names in the first decimal run, even though it is declared here.
     */
    public static final int text_master_show = 2131824214;
    public static final int the_collection_is_successful_select_the_dubbing_list = 2131824397;
    public static final int title_group_recommend = 2131824451;
    /**
     * The toast_ fields start at 2131824479, which is 0x7f110f5f because 3935 = 0xf5f.
     * toast_copy_pasteboard follows at 2131824493, fourteen higher, after which most of the toast_
     * values advance by one.
     */
    public static final int toast_add_succeed = 2131824479;
    public static final int toast_copy_pasteboard = 2131824493;
    public static final int toast_ishow_cannot_unbind_mobile = 2131824507;
    public static final int toast_keep_at_least_one = 2131824508;
    public static final int toast_learn_before = 2131824509;
    public static final int toast_max_course_num_must_less_than_six = 2131824510;
    public static final int toast_message_no_push = 2131824511;
    public static final int toast_modify_succeed = 2131824512;
    public static final int toast_name_not_null = 2131824513;
    public static final int toast_need_manager_title = 2131824514;
    public static final int toast_nickname_cannt_number = 2131824515;
    public static final int toast_nickname_limit = 2131824516;
    public static final int toast_nickname_modifysucceed = 2131824517;
    public static final int toast_nickname_noblank = 2131824518;
    public static final int toast_no_app = 2131824519;
    public static final int toast_no_content = 2131824520;
    public static final int toast_no_newmanager = 2131824521;
    public static final int toast_not_ishowmember = 2131824522;
    public static final int toast_over_max_num = 2131824523;
    public static final int toast_password_limit = 2131824524;
    public static final int toast_password_not_null = 2131824525;
    public static final int toast_pay_fail = 2131824526;
    public static final int toast_pay_iscancle = 2131824527;
    public static final int toast_pay_success = 2131824528;
    public static final int toast_picture_dfail = 2131824529;
    public static final int toast_please_getcode = 2131824530;
    public static final int toast_protect_eyes_mode = 2131824531;
    public static final int toast_psw_input_error = 2131824532;
    public static final int toast_psw_input_length_error = 2131824533;
    public static final int toast_recommend_succeed = 2131824534;
    public static final int toast_retry_upload = 2131824535;
    public static final int toast_reward_fail = 2131824536;
    public static final int toast_reward_success = 2131824537;
    public static final int toast_save_draftbox_success = 2131824538;
    public static final int toast_save_video_success = 2131824539;
    public static final int toast_search_content_cannot_be_null = 2131824540;
    public static final int toast_shared_failed = 2131824541;
    public static final int toast_sign_input_error = 2131824542;
    public static final int toast_special_noexist = 2131824543;
    public static final int toast_submitting = 2131824544;
    public static final int toast_suc_change_phone = 2131824545;
    public static final int toast_suc_get = 2131824546;
    public static final int toast_success = 2131824547;
    public static final int toast_task_cannot_add_without_a_course = 2131824548;
    public static final int toast_text_limit = 2131824549;
    public static final int toast_try_loginagain = 2131824550;
    public static final int toast_unbind_success = 2131824551;
    public static final int toast_upload_failnet = 2131824552;
    public static final int toast_video_arg_error = 2131824553;
    public static final int toast_video_cache_lost = 2131824554;
    public static final int toast_video_other_error = 2131824555;
    public static final int toast_wait_othertask = 2131824556;
    public static final int toast_your_nickname = 2131824557;
    /**
     * This field is 2131824558, directly after toast_your_nickname at 2131824557, because "toa"
     * sorts before "tod".
     */
    public static final int today = 2131824558;
    public static final int today_explain_count_over = 2131824559;
    public static final int today_plan = 2131824560;
    public static final int today_plan_complete_progress = 2131824561;
    public static final int today_review_complete = 2131824562;
    public static final int today_sign = 2131824563;
    public static final int today_task = 2131824564;
    public static final int today_to_learn_s_word = 2131824565;
    public static final int toll_learn_plan_expire_time = 2131824566;
    public static final int toll_learn_plan_remain_days = 2131824567;
    public static final int tomorrow = 2131824568;
    public static final int top_cancel_fail = 2131824569;
    public static final int top_cancel_success = 2131824570;
    public static final int top_dub = 2131824571;
    public static final int top_fail = 2131824572;
    public static final int top_success = 2131824573;
    public static final int total = 2131824574;
    public static final int total_dub_count = 2131824575;
    public static final int total_dub_duration = 2131824576;
    public static final int total_plan_day = 2131824577;
    public static final int total_score = 2131824578;
    public static final int total_vocabulary_colon = 2131824579;
    public static final int trail_expire_time = 2131824580;
    public static final int trail_right_now = 2131824581;
    public static final int trained = 2131824582;
    public static final int transaction_record = 2131824583;
    public static final int treasurebox_title = 2131824584;
    public static final int true_name = 2131824585;
    public static final int true_name_explain = 2131824586;
    public static final int true_name_not_empty = 2131824587;
    public static final int turn_off_grading = 2131824588;
    public static final int tv_ai_tip = 2131824589;
    public static final int tv_difficult_s = 2131824590;
    public static final int two_hours = 2131824591;
    public static final int type_album = 2131824592;
    public static final int type_art = 2131824593;
    public static final int type_audio = 2131824594;
    public static final int type_audio_notify = 2131824595;
    public static final int type_course = 2131824596;
    public static final int type_course_notify = 2131824597;
    public static final int type_dub_folder = 2131824598;
    public static final int type_dub_folder_message = 2131824599;
    public static final int type_dubart = 2131824600;
    public static final int type_dubart_cooperation = 2131824601;
    public static final int type_dubart_notify = 2131824602;
    public static final int type_game = 2131824603;
    public static final int type_im_mini_video = 2131824604;
    public static final int type_im_mini_video_album = 2131824605;
    public static final int type_im_task = 2131824606;
    public static final int type_main_course = 2131824607;
    public static final int type_mini_video = 2131824608;
    public static final int type_mini_video_album = 2131824609;
    public static final int type_picture = 2131824610;
    public static final int type_picture_notify = 2131824611;
    public static final int type_recive_message = 2131824612;
    public static final int type_sign_in = 2131824613;
    public static final int type_specialcol = 2131824614;
    public static final int type_strategy = 2131824615;
    public static final int type_task = 2131824616;
    public static final int type_text_pic = 2131824617;
    public static final int type_web = 2131824618;
    public static final int un_bind_only_one = 2131824624;
    public static final int un_publish_count = 2131824625;
    public static final int un_subscribe_success = 2131824626;
    public static final int unbind_account = 2131824627;
    public static final int unbind_confirm = 2131824628;
    public static final int unbind_success_tip_1 = 2131824629;
    public static final int unbind_success_tip_2 = 2131824630;
    public static final int unfollow_private_msg = 2131824631;
    /**
     * The nine unit_ fields fill 2131824632 to 2131824640 without a break, in ASCII order of their
     * suffixes. An index into that range still depends on every one of the nine values staying
     * where it is.
     */
    public static final int unit_ci = 2131824632;
    public static final int unit_fen = 2131824633;
    public static final int unit_ge = 2131824634;
    public static final int unit_ju = 2131824635;
    public static final int unit_meiyuan = 2131824636;
    public static final int unit_minute = 2131824637;
    public static final int unit_qudou = 2131824638;
    public static final int unit_tian = 2131824639;
    public static final int unit_yuan = 2131824640;
    /**
     * The values run four = 2131824641, one = 2131824642, three = 2131824643, two = 2131824644.
     * Ordering by ID gives the alphabetical order of the suffixes, not their numeric sense.
     */
    public static final int university_four = 2131824641;
    public static final int university_one = 2131824642;
    public static final int university_three = 2131824643;
    public static final int university_two = 2131824644;
    public static final int unlearned = 2131824645;
    public static final int unlike = 2131824646;
    public static final int unregistered_mobile_phone_number_will_be_automatically_registered = 2131824647;
    public static final int unsubscribe_course_fail = 2131824648;
    public static final int unsubscribe_course_success = 2131824649;
    public static final int unused = 2131824650;
    public static final int unzip_fail = 2131824651;
    public static final int up_cancel_send = 2131824652;
    public static final int update = 2131824653;
    public static final int update_contest_bg = 2131824654;
    public static final int update_right_now = 2131824655;
    public static final int update_study_profile = 2131824656;
    public static final int updating = 2131824657;
    public static final int upload = 2131824658;
    public static final int upload_cloud = 2131824659;
    public static final int upload_colon = 2131824660;
    public static final int upload_log = 2131824661;
    public static final int upload_log_title = 2131824662;
    public static final int uploading = 2131824663;
    public static final int use = 2131824664;
    public static final int use_device_information_for_authentication_and_transaction_risk_judgment = 2131824665;
    public static final int use_mobile_network = 2131824666;
    public static final int use_protocol = 2131824667;
    public static final int use_protocol_child = 2131824668;
    public static final int use_recommended = 2131824669;
    public static final int use_remedy_card = 2131824670;
    public static final int use_system = 2131824671;
    public static final int use_voice_verification_code = 2131824672;
    public static final int user = 2131824673;
    public static final int user_agreement = 2131824674;
    public static final int user_agreement_all = 2131824675;
    public static final int user_agreement_yhxy = 2131824676;
    public static final int user_disable = 2131824677;
    public static final int user_logout_cant_cooperate = 2131824678;
    public static final int users_need_to_use_albums_and_cameras_to_change_and_upload_photos = 2131824679;
    public static final int validity = 2131824680;
    public static final int validity_period = 2131824681;
    public static final int various_abilities = 2131824682;
    public static final int verification_code_sent_to = 2131824683;
    public static final int verify_success = 2131824684;
    public static final int verifying_ing = 2131824685;
    public static final int version = 2131824686;
    public static final int video = 2131824687;
    public static final int video_album = 2131824688;
    public static final int video_demo = 2131824689;
    public static final int video_processing = 2131824690;
    public static final int video_subtitle = 2131824691;
    public static final int video_subtitle_m = 2131824692;
    public static final int view_all_d_privileges = 2131824693;
    public static final int view_backpack = 2131824694;
    public static final int view_lesson = 2131824695;
    public static final int view_medal_wall = 2131824696;
    public static final int view_membe_only_dubbing_reports = 2131824697;
    public static final int view_other = 2131824698;
    public static final int view_tier_privileges = 2131824699;
    public static final int view_work_ranking = 2131824700;
    /**
     * vip is 2131824701, while svip_audio is 2131823920, lower because 's' precedes 'v'. The two
     * families are unrelated by value.
     */
    public static final int vip = 2131824701;
    public static final int vip_abc_month_card = 2131824702;
    public static final int vip_abc_year_card = 2131824703;
    public static final int vip_agreement = 2131824704;
    public static final int vip_audio = 2131824705;
    public static final int vip_audio_album = 2131824706;
    public static final int vip_can_enjoy_special_price = 2131824707;
    public static final int vip_center = 2131824708;
    public static final int vip_course = 2131824709;
    public static final int vip_course_album = 2131824710;
    public static final int vip_discount_symbol = 2131824711;
    public static final int vip_float_yuan = 2131824712;
    public static final int vip_free = 2131824713;
    public static final int vip_free_add_tip = 2131824714;
    public static final int vip_moon_agreement = 2131824715;
    public static final int vip_price_ = 2131824716;
    public static final int vip_privilege_content = 2131824717;
    public static final int vip_privilege_discount = 2131824718;
    public static final int vip_privilege_download = 2131824719;
    public static final int vip_privilege_grade = 2131824720;
    public static final int vip_privilege_identifying = 2131824721;
    public static final int vip_privilege_more = 2131824722;
    public static final int vip_privilege_transform = 2131824723;
    public static final int vip_privilege_visitor = 2131824724;
    public static final int vip_privilege_water_mark = 2131824725;
    public static final int vip_renew = 2131824726;
    public static final int vip_validity = 2131824727;
    public static final int vip_zone = 2131824728;
    public static final int vocabulary_review = 2131824729;
    public static final int vocal_accompaniment_out_of_alignment_try_tweaking_here = 2131824730;
    public static final int vocal_alignment = 2131824731;
    public static final int voice_auth_code_send = 2131824732;
    public static final int voice_mode = 2131824733;
    public static final int voice_settings = 2131824734;
    public static final int voice_volume = 2131824735;
    public static final int volume_adjustment = 2131824736;
    public static final int wait_complete = 2131824737;
    public static final int wait_lesson = 2131824738;
    public static final int wait_train = 2131824739;
    public static final int wallet_yuer = 2131824741;
    public static final int wan = 2131824742;
    public static final int warm_up = 2131824743;
    public static final int warm_up_end = 2131824744;
    public static final int warm_up_end_desc_a = 2131824745;
    public static final int warm_up_end_desc_b = 2131824746;
    /**
     * The day fields, from 2131824747 to 2131824756, are interleaved with week_liveness,
     * week_liveness_s and week_rank. Sorting them by value yields fri, mon, sat, sun, thu, tue,
     * wed, so a calendar order must be written out field by field.
     */
    public static final int week_fri = 2131824747;
    public static final int week_liveness = 2131824748;
    public static final int week_liveness_s = 2131824749;
    public static final int week_mon = 2131824750;
    public static final int week_rank = 2131824751;
    public static final int week_sat = 2131824752;
    public static final int week_sun = 2131824753;
    public static final int week_thu = 2131824754;
    public static final int week_tue = 2131824755;
    public static final int week_wed = 2131824756;
    public static final int welcome_app = 2131824757;
    public static final int welcome_join_training_camp = 2131824758;
    public static final int what_content_would_you_prefer = 2131824759;
    public static final int what_score = 2131824760;
    public static final int what_the_age_of_your_baby = 2131824761;
    public static final int whether_to_give_up_create_a_class = 2131824762;
    public static final int who_can_send_msg_to_me = 2131824763;
    public static final int wifi_change_notify = 2131824764;
    public static final int within_ten_minutes = 2131824765;
    public static final int woman = 2131824766;
    public static final int wonderful_evaluate_count = 2131824767;
    public static final int word = 2131824768;
    public static final int word_complete = 2131824769;
    public static final int word_continue_exercise = 2131824770;
    public static final int word_exercise_add_word = 2131824771;
    public static final int word_exercise_delete_word = 2131824772;
    public static final int word_exercise_intro = 2131824773;
    public static final int word_exercise_intro_desc = 2131824774;
    public static final int word_exercise_option_text = 2131824775;
    public static final int word_has_grasp = 2131824776;
    public static final int word_mearn_btn = 2131824777;
    public static final int word_not_know = 2131824778;
    public static final int word_pronunciation_to_be_improved = 2131824779;
    public static final int write_comment = 2131824780;
    public static final int xiaoqu_has_prepared_a_quick_learning_plan_for_you_come_and_try_it = 2131824781;
    /**
     * The field before this one ends at 2131824781, and this one is 2131824788, a step of seven
     * near the top of the range.
     */
    public static final int year_card = 2131824788;
    public static final int year_svip_buy = 2131824789;
    public static final int year_svip_free_count_over = 2131824790;
    public static final int year_svip_free_user_album = 2131824791;
    /**
     * yesterday (2131824792) follows year_svip_free_user_album (2131824791) because "yea" sorts
     * before "yes".
     */
    public static final int yesterday = 2131824792;
    public static final int yi_dong_unsubscribe_title = 2131824793;
    public static final int you_are_now = 2131824794;
    public static final int you_currently_have_credits_to_expire = 2131824795;
    public static final int you_currently_have_supplementary_cards = 2131824796;
    public static final int you_do_not_currently_have_a_re_signing_card_available = 2131824797;
    public static final int you_get_medal = 2131824798;
    public static final int you_have_not_finished_shooting_do_you_want_to_continue = 2131824799;
    public static final int you_have_not_received_this_medal_yet = 2131824800;
    public static final int you_haven_worn_the_cert_yet = 2131824801;
    public static final int you_haven_worn_the_medal_yet = 2131824802;
    public static final int you_will_lose = 2131824803;
    public static final int your_achievement = 2131824804;
    public static final int your_current_level_of_english = 2131824805;
    public static final int your_dub_report = 2131824806;
    public static final int your_exclusive_custom_growth_plan = 2131824807;
    /**
     * This is the highest value in the class. 2131824808 − 2131820544 = 4264 = 0x10a8, so the
     * field is 0x7f1110a8, and the upper half is still 0x7f11. It is 2147483647 − 2131824808 =
     * 15658839 below Integer.MAX_VALUE, so every value fits in an int and stays positive.
     */
    public static final int your_grade = 2131824808;

    /**
     * Private and empty, so no code outside the class can create an instance. The class serves
     * only as a holder of static constants, and nothing reads instance state.
     */
    private R$string() {
    }
}
