/*
 * Holds the int identifiers of string resources as named constants, so code can pass, for example,
 * R$string.cancel to Android's Context.getString or TextView.setText(int) and get text for the
 * current configuration instead of embedding a literal. The class has no methods and no mutable
 * state. Each field is a public static final int with a constant initializer, so the compiler
 * copies its number into every class that reads it. Values rise strictly in declaration order,
 * from 0x7f110000 to 0x7f110211, so no two fields share a value.
 */
package com.fz.module.lightlesson;

// Generated string resource IDs.
public final class R$string {
    /**
     * R$string is a top-level class whose name contains a dollar sign, so source code must write
     * R$string; the form R.string would instead look for a nested class called string inside a
     * class R. A leading underscore is an ordinary identifier character, and _buy_strategy,
     * _make_strategy and _medal hold the three lowest values here, 0x7f110000, 0x7f110001 and
     * 0x7f110002.
     */
    public static final int _buy_strategy=0x7f110000;
    public static final int _make_strategy=0x7f110001;
    public static final int _medal=0x7f110002;
    /**
     * The fields from here through abc_toolbar_collapse_description share the prefix abc_ and take
     * consecutive values. The run starts at 0x7f110003 and ends at 0x7f11001d, 26 steps for 27
     * names. The prefix is only part of each identifier; Java does not group these fields in any
     * way.
     */
    public static final int abc_action_bar_home_description=0x7f110003;
    public static final int abc_action_bar_up_description=0x7f110004;
    public static final int abc_action_menu_overflow_description=0x7f110005;
    public static final int abc_action_mode_done=0x7f110006;
    public static final int abc_activity_chooser_view_see_all=0x7f110007;
    public static final int abc_activitychooserview_choose_application=0x7f110008;
    /**
     * abc_capital_off and abc_capital_on happen to differ by exactly one, 0x7f110009 and
     * 0x7f11000a. Nothing in the class ties the two together, so code that switches between them
     * must name both constants rather than add one to the first.
     */
    public static final int abc_capital_off=0x7f110009;
    public static final int abc_capital_on=0x7f11000a;
    public static final int abc_menu_alt_shortcut_label=0x7f11000b;
    public static final int abc_menu_ctrl_shortcut_label=0x7f11000c;
    public static final int abc_menu_delete_shortcut_label=0x7f11000d;
    public static final int abc_menu_enter_shortcut_label=0x7f11000e;
    public static final int abc_menu_function_shortcut_label=0x7f11000f;
    public static final int abc_menu_meta_shortcut_label=0x7f110010;
    public static final int abc_menu_shift_shortcut_label=0x7f110011;
    public static final int abc_menu_space_shortcut_label=0x7f110012;
    public static final int abc_menu_sym_shortcut_label=0x7f110013;
    public static final int abc_prepend_shortcut_label=0x7f110014;
    public static final int abc_search_hint=0x7f110015;
    public static final int abc_searchview_description_clear=0x7f110016;
    public static final int abc_searchview_description_query=0x7f110017;
    public static final int abc_searchview_description_search=0x7f110018;
    public static final int abc_searchview_description_submit=0x7f110019;
    public static final int abc_searchview_description_voice=0x7f11001a;
    public static final int abc_shareactionprovider_share_with=0x7f11001b;
    public static final int abc_shareactionprovider_share_with_application=0x7f11001c;
    public static final int abc_toolbar_collapse_description=0x7f11001d;
    public static final int ability_assessment=0x7f11001e;
    /**
     * The step from ability_assessment at 0x7f11001e to accept_sx at 0x7f110026 is eight, not one.
     * Neighbouring fields are therefore not always consecutive numbers, and a loop that walks from
     * one ID to the next by incrementing would reach values that no field here names.
     */
    public static final int accept_sx=0x7f110026;
    public static final int accompanying_days=0x7f110027;
    public static final int account_dub_count=0x7f110028;
    public static final int account_fans_count=0x7f110029;
    public static final int account_find_back=0x7f11002a;
    public static final int account_follow_count=0x7f11002b;
    public static final int account_reserved_check_phone=0x7f11002c;
    public static final int account_reserved_phone=0x7f11002d;
    public static final int accumulate_sing_day=0x7f11002e;
    public static final int accumulated_listening=0x7f11002f;
    public static final int accuracy=0x7f110030;
    public static final int achievement_record=0x7f110031;
    public static final int activate_redemption_code=0x7f110033;
    public static final int activate_svip_purchase=0x7f110034;
    public static final int activity_rules=0x7f110035;
    public static final int ad_harass=0x7f110036;
    public static final int ad_name=0x7f110037;
    public static final int ad_tag=0x7f110038;
    public static final int add=0x7f110039;
    public static final int add_album=0x7f11003a;
    public static final int add_and_download=0x7f11003b;
    public static final int add_black_list=0x7f11003c;
    public static final int add_black_success=0x7f11003d;
    public static final int add_black_tip=0x7f11003e;
    public static final int add_follow=0x7f110040;
    public static final int add_group_task_max_tip=0x7f110041;
    public static final int add_group_task_next=0x7f110042;
    public static final int add_group_task_next_right=0x7f110043;
    public static final int add_learn_plan=0x7f110044;
    public static final int add_new_learn_plan=0x7f110045;
    public static final int add_photo=0x7f110046;
    public static final int add_plan=0x7f110047;
    public static final int add_publisher=0x7f110048;
    public static final int add_right_now=0x7f110049;
    public static final int add_school=0x7f11004a;
    public static final int add_sign_album=0x7f11004b;
    public static final int add_sync_book=0x7f11004c;
    public static final int add_task=0x7f11004d;
    public static final int add_task_title=0x7f11004e;
    public static final int add_to_plan=0x7f11004f;
    public static final int add_up_star=0x7f110050;
    public static final int added=0x7f110051;
    public static final int added_to_study_plan=0x7f110052;
    public static final int added_un_know_word=0x7f110053;
    public static final int additional_signature=0x7f110054;
    /**
     * The difference between two IDs says nothing about how many fields lie between them.
     * additional_signature is 0x7f110054 and advance, the very next field, is 0x7f110092: a
     * difference of 62 with no field in between.
     */
    public static final int advance=0x7f110092;
    public static final int advance_lesson=0x7f110093;
    public static final int after_recording_a_sentence_automatically_cut_the_next_sentence=0x7f110094;
    public static final int after_the_group_is_successful_you_can_add_it=0x7f110095;
    public static final int after_the_group_is_successful_you_can_watch_it=0x7f110096;
    public static final int agree_and_go=0x7f110097;
    public static final int agree_user_agreement=0x7f110098;
    public static final int ai_correction=0x7f110099;
    public static final int ai_correction_count_over=0x7f11009a;
    public static final int album=0x7f11009b;
    public static final int album_buy=0x7f11009c;
    public static final int album_camera=0x7f11009d;
    public static final int album_course_count=0x7f11009e;
    public static final int album_list=0x7f11009f;
    public static final int album_name=0x7f1100a0;
    public static final int album_need_all_dub=0x7f1100a1;
    public static final int album_video=0x7f1100a2;
    public static final int alert_info=0x7f1100a3;
    /**
     * Every field is a constant variable, so reading one needs no synchronisation and does not
     * even trigger initialisation of this class. The reader's bytecode already holds the number,
     * such as 0x7f1100a4 for all_categories, so access from any thread sees the same value.
     */
    public static final int all_categories=0x7f1100a4;
    public static final int all_cert=0x7f1100a5;
    public static final int all_complete=0x7f1100a6;
    public static final int all_course_num=0x7f1100a7;
    public static final int all_evaluate=0x7f1100a8;
    public static final int all_follow=0x7f1100a9;
    public static final int all_of_the_topic=0x7f1100aa;
    public static final int all_pay_album=0x7f1100ab;
    public static final int all_person=0x7f1100ac;
    public static final int all_picture=0x7f1100ad;
    public static final int all_plan=0x7f1100ae;
    public static final int all_plan_unlock_course=0x7f1100af;
    public static final int all_plan_unlock_test=0x7f1100b0;
    public static final int all_read=0x7f1100b1;
    public static final int all_role=0x7f1100b2;
    public static final int all_topic=0x7f1100b3;
    public static final int all_video=0x7f1100b4;
    public static final int all_words_are_added_automatically=0x7f1100b5;
    public static final int allow_access_storage_permission=0x7f1100b6;
    public static final int allow_access_to_album_permission=0x7f1100b7;
    public static final int allow_access_to_camera_permission=0x7f1100b8;
    public static final int allow_access_to_location_permission=0x7f1100b9;
    public static final int allow_access_to_microphone_permission=0x7f1100ba;
    public static final int allow_new_student_in=0x7f1100bb;
    public static final int already_set=0x7f1100bc;
    public static final int already_used=0x7f1100bd;
    public static final int amount=0x7f1100be;
    public static final int analysis_of_dubbing=0x7f1100bf;
    public static final int another_set=0x7f1100c1;
    public static final int answer=0x7f1100c2;
    public static final int anyone_with_more_than_s_mobility=0x7f1100c3;
    public static final int app_finish=0x7f1100c4;
    public static final int app_name=0x7f1100c5;
    public static final int appbar_scrolling_view_behavior=0x7f1100c6;
    public static final int apply_join=0x7f1100c7;
    public static final int area_of_discuss=0x7f1100c8;
    public static final int area_of_taolun=0x7f1100c9;
    public static final int arrangement_count=0x7f1100ca;
    public static final int assign_class=0x7f1100cb;
    public static final int audio=0x7f1100cc;
    public static final int audio_update_count=0x7f1100cd;
    public static final int auth_description=0x7f1100ce;
    public static final int auth_description_content=0x7f1100cf;
    public static final int automatically_play_the_recording_after_recording_a_sentence=0x7f1100d0;
    public static final int avg_score=0x7f1100d1;
    /**
     * Fields are read statically, as R$string.aweme_loading, with no object involved. The class
     * declares no constructor, so Java supplies a public no-argument one, but an instance would
     * carry no data of its own because every field is static.
     */
    public static final int aweme_loading=0x7f1100d2;
    public static final int aweme_open_error_tips_cancel=0x7f1100d3;
    public static final int aweme_open_network_error_confirm=0x7f1100d4;
    public static final int aweme_open_network_error_tips=0x7f1100d5;
    public static final int aweme_open_network_error_title=0x7f1100d6;
    public static final int aweme_open_ssl_cancel=0x7f1100d7;
    public static final int aweme_open_ssl_continue=0x7f1100d8;
    public static final int aweme_open_ssl_error=0x7f1100d9;
    public static final int aweme_open_ssl_expired=0x7f1100da;
    public static final int aweme_open_ssl_mismatched=0x7f1100db;
    public static final int aweme_open_ssl_notyetvalid=0x7f1100dc;
    public static final int aweme_open_ssl_ok=0x7f1100dd;
    public static final int aweme_open_ssl_untrusted=0x7f1100de;
    public static final int aweme_open_ssl_warning=0x7f1100df;
    /**
     * These names are constant expressions, so they may appear as case labels in a switch over a
     * resource ID, as in case R$string.back. The compiler rejects duplicate case values, and the
     * strictly increasing values here keep any two of these labels from colliding.
     */
    public static final int back=0x7f1100e0;
    public static final int background_volume=0x7f1100e1;
    public static final int backpack=0x7f1100e2;
    public static final int balance=0x7f1100e3;
    public static final int balance_pay_courses_tip=0x7f1100e4;
    public static final int base_info_complete=0x7f1100e5;
    public static final int base_info_not_complete=0x7f1100e6;
    public static final int beginner=0x7f1100f3;
    public static final int beginner_lesson=0x7f1100f4;
    public static final int bind_name_phone=0x7f1100f5;
    public static final int bind_success=0x7f1100f6;
    public static final int birthday_hint=0x7f1100f7;
    public static final int blessing=0x7f1100f9;
    public static final int bond_phone=0x7f1100fa;
    public static final int bond_phone_msg=0x7f1100fb;
    public static final int bottom_sheet_behavior=0x7f1100fc;
    /**
     * The trailing underscore is part of the name, so callers must write bought_strategy_ exactly;
     * a reference without it will not compile against this class. Its value 0x7f1100fe is two
     * above bottom_sheet_behavior at 0x7f1100fc.
     */
    public static final int bought_strategy_=0x7f1100fe;
    public static final int btn_activity_info=0x7f1100ff;
    public static final int btn_come_on=0x7f110100;
    public static final int btn_go_identfi=0x7f110101;
    public static final int btn_go_peiyin=0x7f110102;
    public static final int btn_go_review=0x7f110103;
    public static final int btn_go_share=0x7f110104;
    public static final int btn_text_add_work=0x7f110105;
    public static final int btn_text_agree_apply=0x7f110106;
    public static final int btn_text_apply_to_join_group=0x7f110107;
    public static final int btn_text_bind_now=0x7f110108;
    public static final int btn_text_cancel_collect=0x7f110109;
    public static final int btn_text_change_phone=0x7f11010a;
    public static final int btn_text_clear=0x7f11010b;
    public static final int btn_text_complete_sign=0x7f11010c;
    public static final int btn_text_delete=0x7f11010d;
    public static final int btn_text_dlg_cancel_bind=0x7f11010e;
    public static final int btn_text_dlg_delete_dub=0x7f11010f;
    public static final int btn_text_dlg_exit=0x7f110110;
    public static final int btn_text_dlg_i_know=0x7f110111;
    public static final int btn_text_dlg_in_special=0x7f110112;
    public static final int btn_text_dlg_neg=0x7f110113;
    public static final int btn_text_dlg_recharge_now=0x7f110114;
    public static final int btn_text_dlg_update=0x7f110115;
    public static final int btn_text_dubbing_game_publish_share=0x7f110116;
    /**
     * No value here is zero. Android's Resources.getIdentifier returns 0 for a name it cannot
     * find, and many view methods treat 0 as no resource. A variable that holds one of these IDs
     * can therefore use 0 as an unset marker, and no field such as btn_text_give_comment at
     * 0x7f110117 will be mistaken for it.
     */
    public static final int btn_text_give_comment=0x7f110117;
    public static final int btn_text_give_up_task=0x7f110118;
    public static final int btn_text_go_dubbing=0x7f110119;
    public static final int btn_text_goto_group=0x7f11011a;
    public static final int btn_text_group_next=0x7f11011b;
    public static final int btn_text_group_publish_share=0x7f11011c;
    public static final int btn_text_ignore=0x7f11011d;
    public static final int btn_text_intl_enter=0x7f11011e;
    public static final int btn_text_invite=0x7f11011f;
    public static final int btn_text_ishow_rank=0x7f110120;
    public static final int btn_text_ishwo_course=0x7f110121;
    public static final int btn_text_mic_tip_send=0x7f110122;
    public static final int btn_text_now_hot_rank=0x7f110123;
    public static final int btn_text_publish_share=0x7f110124;
    public static final int btn_text_publish_sign=0x7f110125;
    public static final int btn_text_recharge=0x7f110126;
    public static final int btn_text_refuse=0x7f110127;
    public static final int btn_text_set_delete=0x7f110128;
    public static final int btn_text_set_headicon=0x7f110129;
    public static final int btn_text_set_local=0x7f11012a;
    public static final int btn_text_set_space=0x7f11012b;
    public static final int btn_text_sign=0x7f11012c;
    public static final int btn_text_start_all_chapter_dubbing_text=0x7f11012d;
    public static final int btn_text_week_hot_rank=0x7f11012e;
    public static final int buy=0x7f11012f;
    public static final int buy_album=0x7f110130;
    public static final int buy_album_with_course=0x7f110131;
    public static final int buy_count=0x7f110132;
    public static final int buy_course=0x7f110133;
    public static final int buy_course_open_vip=0x7f110134;
    public static final int buy_data_empty=0x7f110135;
    public static final int buy_explain=0x7f110136;
    public static final int buy_lesson=0x7f110137;
    public static final int buy_mock_exam_introduce=0x7f110138;
    public static final int buy_name=0x7f110139;
    public static final int buy_vip_has_privilege=0x7f11013a;
    public static final int buy_with_beans=0x7f11013b;
    public static final int calendar_sign_medal_tip=0x7f11013c;
    public static final int calss_teacher_authing_text=0x7f11013d;
    /**
     * Looking a field up by name through reflection, as
     * R$string.class.getField("cancel").getInt(null), yields 0x7f11013f. A misspelt name throws
     * NoSuchFieldException rather than returning a default, so code that builds names at run time
     * must handle that exception.
     */
    public static final int cancel=0x7f11013f;
    public static final int cancel_collect=0x7f110140;
    public static final int cancel_collect_fail=0x7f110141;
    public static final int cancel_collect_success=0x7f110142;
    public static final int cancel_like_fail=0x7f110143;
    public static final int cancel_like_success=0x7f110144;
    public static final int cant_retest=0x7f110145;
    public static final int card_standard=0x7f110148;
    public static final int certificate_to_encourage=0x7f110149;
    public static final int challenge_mode=0x7f11014a;
    /**
     * Short generic names such as change, cancel and close are ordinary fields. A class that needs
     * this R$string and another class with the same simple name cannot import both by that simple
     * name; one of them must be written with its full package, com.fz.module.lightlesson.R$string,
     * or the code fails to compile.
     */
    public static final int change=0x7f11014b;
    public static final int change_auth=0x7f11014c;
    public static final int change_auth_success=0x7f11014d;
    public static final int change_bg=0x7f11014e;
    public static final int change_class_avatar=0x7f11014f;
    public static final int change_class_name=0x7f110150;
    public static final int change_class_name_hint=0x7f110151;
    public static final int change_class_success_content=0x7f110152;
    public static final int change_dv_type=0x7f110153;
    public static final int change_live_level=0x7f110154;
    public static final int change_live_level_count=0x7f110155;
    public static final int change_my_nickname=0x7f110156;
    public static final int change_my_nickname_hint=0x7f110157;
    public static final int change_new_dub_mode=0x7f110158;
    public static final int change_pay_way=0x7f110159;
    public static final int change_phone=0x7f11015a;
    public static final int change_phone_success=0x7f11015b;
    public static final int change_picture_frame=0x7f11015c;
    public static final int change_sign_album=0x7f11015d;
    public static final int change_student=0x7f11015e;
    public static final int change_teacher=0x7f11015f;
    public static final int change_teacher_nickname=0x7f110160;
    public static final int change_teacher_nickname_hint=0x7f110161;
    public static final int change_to_wifi=0x7f110162;
    public static final int change_word_book=0x7f110163;
    public static final int changes_you_expect=0x7f110164;
    public static final int char_add=0x7f110165;
    public static final int character_counter_content_description=0x7f110166;
    public static final int character_counter_overflowed_content_description=0x7f110167;
    public static final int character_counter_pattern=0x7f110168;
    public static final int cheat=0x7f110169;
    public static final int check_del_footprint=0x7f11016a;
    public static final int check_in_reminder_is_on=0x7f11016b;
    public static final int check_in_sign=0x7f11016c;
    public static final int check_in_today=0x7f11016d;
    public static final int check_it_out=0x7f11016e;
    public static final int child_s_english_level=0x7f11016f;
    public static final int child_s_grade=0x7f110170;
    public static final int children_s_mode=0x7f110171;
    public static final int chip_text=0x7f110172;
    public static final int choice_course=0x7f110173;
    public static final int choose_account=0x7f110174;
    public static final int choose_grade=0x7f110175;
    public static final int choose_other_level=0x7f110176;
    public static final int choose_package=0x7f110177;
    public static final int choose_publisher=0x7f110178;
    public static final int choose_task_title=0x7f110179;
    public static final int choose_textbook=0x7f11017a;
    public static final int choose_your_role=0x7f11017b;
    public static final int chose_pay_way=0x7f11017c;
    public static final int circle=0x7f11017d;
    /**
     * Every value lies below 0x80000000, so each is a positive Java int. Comparing or sorting them
     * as signed ints gives the same order as their declarations; for example, circle at 0x7f11017d
     * sorts just before circle_rank at 0x7f11017e.
     */
    public static final int circle_rank=0x7f11017e;
    public static final int class_auth_tip=0x7f11017f;
    public static final int class_complete_auth=0x7f110180;
    public static final int class_detail=0x7f110181;
    public static final int class_error_code_and_name_null=0x7f110182;
    public static final int class_error_word=0x7f110183;
    public static final int class_grade=0x7f110184;
    public static final int class_icon=0x7f110185;
    public static final int class_id=0x7f110186;
    public static final int class_manage=0x7f110187;
    public static final int class_name=0x7f110188;
    public static final int class_star=0x7f110189;
    public static final int class_star_tip=0x7f11018a;
    public static final int class_student=0x7f11018b;
    public static final int class_task_info=0x7f11018c;
    public static final int class_task_report_check_out=0x7f11018d;
    public static final int class_teacher=0x7f11018e;
    public static final int class_teacher_unauth_text=0x7f11018f;
    public static final int class_teaher_auth=0x7f110190;
    public static final int clazz_grade_name=0x7f110191;
    public static final int clazz_manage=0x7f110192;
    public static final int clazz_name_icon=0x7f110193;
    public static final int clazz_name_short=0x7f110194;
    public static final int clazz_num_short=0x7f110195;
    public static final int clear_history=0x7f110196;
    public static final int clear_text_end_icon_content_description=0x7f110197;
    public static final int click_bind=0x7f110198;
    public static final int click_button_start_dub=0x7f110199;
    public static final int click_choose_school=0x7f11019a;
    public static final int click_enter=0x7f11019b;
    public static final int click_expand=0x7f11019c;
    public static final int click_know=0x7f11019d;
    /**
     * Java puts no practical limit on identifier length, so the long name on this line is an
     * ordinary field. Its value 0x7f11019e lies between click_know at 0x7f11019d and
     * click_put_away at 0x7f11019f, exactly like its shorter neighbours.
     */
    public static final int click_on_new_words_to_look_up_new_words_you_can_also_add_new_words_to_review=0x7f11019e;
    public static final int click_put_away=0x7f11019f;
    public static final int click_re_select=0x7f1101a0;
    public static final int click_start=0x7f1101a1;
    public static final int click_to_learn_words=0x7f1101a2;
    public static final int click_too_see=0x7f1101a3;
    public static final int clipboard_permission_access=0x7f1101a4;
    public static final int close=0x7f1101a5;
    public static final int close_clip_tips=0x7f1101a6;
    public static final int close_explain=0x7f1101a8;
    public static final int close_grade=0x7f1101a9;
    public static final int close_sign_in_notify=0x7f1101ab;
    public static final int close_timer=0x7f1101ac;
    public static final int collation_downloading=0x7f1101ad;
    public static final int collation_old=0x7f1101ae;
    public static final int collation_page=0x7f1101af;
    public static final int collation_pausing=0x7f1101b0;
    public static final int collect_fail=0x7f1101b1;
    public static final int collect_success=0x7f1101b2;
    /**
     * Java names are case-sensitive, so collection_FM and collection_TV must be written with their
     * upper-case endings. A lower-case collection_fm would not compile against this class, and
     * neither field is related to collection_album except by position.
     */
    public static final int collection_FM=0x7f1101b3;
    public static final int collection_TV=0x7f1101b4;
    public static final int collection_album=0x7f1101b5;
    public static final int collection_course=0x7f1101b6;
    public static final int collection_data_empty=0x7f1101b7;
    public static final int collection_del_num=0x7f1101b8;
    public static final int collection_hint=0x7f1101b9;
    public static final int collection_like=0x7f1101ba;
    public static final int collection_specialcol=0x7f1101bb;
    /**
     * The twenty-three fields with the com_facebook_ prefix run consecutively from 0x7f1101bc to
     * 0x7f1101d2. Java treats them like every other field here, so they are read the same way, as
     * R$string.com_facebook_loading.
     */
    public static final int com_facebook_device_auth_instructions=0x7f1101bc;
    public static final int com_facebook_image_download_unknown_error=0x7f1101bd;
    public static final int com_facebook_internet_permission_error_message=0x7f1101be;
    public static final int com_facebook_internet_permission_error_title=0x7f1101bf;
    public static final int com_facebook_like_button_liked=0x7f1101c0;
    public static final int com_facebook_like_button_not_liked=0x7f1101c1;
    public static final int com_facebook_loading=0x7f1101c2;
    public static final int com_facebook_loginview_cancel_action=0x7f1101c3;
    public static final int com_facebook_loginview_log_in_button=0x7f1101c4;
    public static final int com_facebook_loginview_log_in_button_continue=0x7f1101c5;
    public static final int com_facebook_loginview_log_in_button_long=0x7f1101c6;
    public static final int com_facebook_loginview_log_out_action=0x7f1101c7;
    public static final int com_facebook_loginview_log_out_button=0x7f1101c8;
    public static final int com_facebook_loginview_logged_in_as=0x7f1101c9;
    public static final int com_facebook_loginview_logged_in_using_facebook=0x7f1101ca;
    public static final int com_facebook_send_button_text=0x7f1101cb;
    public static final int com_facebook_share_button_text=0x7f1101cc;
    public static final int com_facebook_smart_device_instructions=0x7f1101cd;
    public static final int com_facebook_smart_device_instructions_or=0x7f1101ce;
    public static final int com_facebook_smart_login_confirmation_cancel=0x7f1101cf;
    public static final int com_facebook_smart_login_confirmation_continue_as=0x7f1101d0;
    public static final int com_facebook_smart_login_confirmation_title=0x7f1101d1;
    public static final int com_facebook_tooltip_default=0x7f1101d2;
    public static final int come_and_watch_s_s_dubbing_work_s_you_can_try_it_too=0x7f1101d3;
    public static final int comment_hot=0x7f1101d4;
    public static final int comment_new=0x7f1101d5;
    public static final int commit_bind=0x7f1101d6;
    public static final int commite_check=0x7f1101d7;
    public static final int commite_successfully=0x7f1101d8;
    /**
     * The fifteen common_google_play_services_ fields run from 0x7f1101d9 to 0x7f1101e7, one
     * apart. common_open_on_phone then follows at 0x7f1101e9, another place where the next field
     * is two higher rather than one.
     */
    public static final int common_google_play_services_enable_button=0x7f1101d9;
    public static final int common_google_play_services_enable_text=0x7f1101da;
    public static final int common_google_play_services_enable_title=0x7f1101db;
    public static final int common_google_play_services_install_button=0x7f1101dc;
    public static final int common_google_play_services_install_text=0x7f1101dd;
    public static final int common_google_play_services_install_title=0x7f1101de;
    public static final int common_google_play_services_notification_channel_name=0x7f1101df;
    public static final int common_google_play_services_notification_ticker=0x7f1101e0;
    public static final int common_google_play_services_unknown_issue=0x7f1101e1;
    public static final int common_google_play_services_unsupported_text=0x7f1101e2;
    public static final int common_google_play_services_update_button=0x7f1101e3;
    public static final int common_google_play_services_update_text=0x7f1101e4;
    public static final int common_google_play_services_update_title=0x7f1101e5;
    public static final int common_google_play_services_updating_text=0x7f1101e6;
    public static final int common_google_play_services_wear_update_text=0x7f1101e7;
    public static final int common_open_on_phone=0x7f1101e9;
    public static final int common_pay_explain=0x7f1101ea;
    public static final int common_signin_button_text=0x7f1101eb;
    public static final int common_signin_button_text_long=0x7f1101ec;
    public static final int compere=0x7f1101ed;
    public static final int complete=0x7f1101ee;
    public static final int complete_base_info=0x7f1101ef;
    public static final int complete_explain=0x7f1101f0;
    public static final int complete_on_time_dub_count=0x7f1101f1;
    public static final int complete_on_time_dub_duration=0x7f1101f2;
    public static final int complete_percent=0x7f1101f3;
    public static final int complete_person_count=0x7f1101f4;
    public static final int complete_personal_data=0x7f1101f5;
    public static final int complete_plan=0x7f1101f6;
    public static final int complete_the_plan=0x7f1101f7;
    public static final int complete_today_sign_in=0x7f1101f8;
    /**
     * Changing a value here does not update classes already compiled against the old one, because
     * they hold the inlined number. Both sides must be rebuilt together. If an ID does not match
     * the packaged resources, getString either returns some other string or throws
     * Resources.NotFoundException.
     */
    public static final int comprehensive=0x7f1101f9;
    public static final int comprehensive_analysis=0x7f1101fa;
    public static final int confirm=0x7f1101fb;
    public static final int confirm_delete_collation=0x7f1101fc;
    public static final int confirm_download=0x7f1101fd;
    public static final int confirm_password=0x7f1101fe;
    public static final int confirm_pay=0x7f1101ff;
    /**
     * confirm_pay at 0x7f1101ff and confirm_pay_f at 0x7f110200 are separate fields with adjacent
     * values. The change in the low digits is ordinary counting, since 0x7f1101ff plus one is
     * 0x7f110200.
     */
    public static final int confirm_pay_f=0x7f110200;
    public static final int confirm_recovery_of_dubbing_works=0x7f110201;
    public static final int congratulation_complete_plan=0x7f110202;
    public static final int congratulation_get=0x7f110203;
    public static final int congratulation_you=0x7f110204;
    public static final int consecutive_days=0x7f110205;
    public static final int consume_grade_card=0x7f110206;
    public static final int contact_admin_change_level=0x7f110207;
    public static final int contact_authority_go_to_setting=0x7f110208;
    public static final int contact_authority_prompt=0x7f110209;
    public static final int contact_customer_service=0x7f11020a;
    public static final int contact_title=0x7f11020b;
    public static final int content_exclusive_report=0x7f11020c;
    public static final int content_offline=0x7f11020d;
    public static final int content_sold_out=0x7f11020e;
    public static final int content_updating=0x7f11020f;
    public static final int contest_bg=0x7f110210;
    /**
     * contest_cooperation holds the highest value in the class, 0x7f110211. The 439 fields are
     * spread over the 530 values from 0x7f110000 up to it, so an ID minus 0x7f110000 is not a
     * usable index into an array of just these fields.
     */
    public static final int contest_cooperation=0x7f110211;

    /**
     * The module_lightlesson_ entries run from 2131822553 here to 2131822632 at
     * module_lightlesson_yesterday_course, rising by exactly one per field. A range test from the
     * first to the last of them therefore covers 2131822632 - 2131822553 + 1 = 80 values, which is
     * the same as the 80 fields with that prefix.
     */
    public static final int module_lightlesson_my_class_curriculum = 2131822553;
    public static final int module_lightlesson_next = 2131822554;
    public static final int module_lightlesson_next_step = 2131822555;
    public static final int module_lightlesson_no_more_hint = 2131822556;
    public static final int module_lightlesson_not_open = 2131822557;
    public static final int module_lightlesson_now_price = 2131822558;
    public static final int module_lightlesson_old_price = 2131822559;
    /**
     * The digit suffix is part of the identifier. The name and value pair is fixed like any other
     * entry, and nothing in this class parses or interprets the suffix.
     */
    public static final int module_lightlesson_only_10 = 2131822560;
    public static final int module_lightlesson_open_lesson_time = 2131822561;
    public static final int module_lightlesson_original_price = 2131822562;
    public static final int module_lightlesson_package = 2131822563;
    public static final int module_lightlesson_paragraph_repeat = 2131822564;
    public static final int module_lightlesson_partener = 2131822565;
    public static final int module_lightlesson_please_use_this_sentence_structure = 2131822566;
    public static final int module_lightlesson_price = 2131822567;
    public static final int module_lightlesson_price_s = 2131822568;
    public static final int module_lightlesson_professonal = 2131822569;
    /**
     * Values keep climbing by one here: module_lightlesson_price_s is 2131822568,
     * module_lightlesson_professonal is 2131822569, and this entry is 2131822570. The spelling of
     * each name is exactly what references must use, since fields are matched by name at compile
     * time.
     */
    public static final int module_lightlesson_progress_total = 2131822570;
    public static final int module_lightlesson_question_answer_tip = 2131822571;
    public static final int module_lightlesson_question_title = 2131822572;
    public static final int module_lightlesson_quit = 2131822573;
    public static final int module_lightlesson_renew_right_now = 2131822574;
    public static final int module_lightlesson_reward = 2131822575;
    public static final int module_lightlesson_rule = 2131822576;
    public static final int module_lightlesson_rule_hint = 2131822577;
    public static final int module_lightlesson_search_express = 2131822578;
    public static final int module_lightlesson_see_key_word = 2131822579;
    public static final int module_lightlesson_see_learn_result = 2131822580;
    public static final int module_lightlesson_see_sentence = 2131822581;
    public static final int module_lightlesson_sentence = 2131822582;
    public static final int module_lightlesson_share = 2131822583;
    public static final int module_lightlesson_show_off = 2131822584;
    public static final int module_lightlesson_single_price = 2131822585;
    public static final int module_lightlesson_sort_complete = 2131822586;
    public static final int module_lightlesson_speak_outputs = 2131822587;
    public static final int module_lightlesson_speed = 2131822588;
    /**
     * The four speed_ entries hold the consecutive values 2131822589 to 2131822592. Adding 0 to 3
     * to the first one would happen to hit each of them, but the class states no rule that keeps
     * related names adjacent. Reading each field by name is the only lookup the code itself
     * supports.
     */
    public static final int module_lightlesson_speed_06 = 2131822589;
    public static final int module_lightlesson_speed_08 = 2131822590;
    public static final int module_lightlesson_speed_1 = 2131822591;
    public static final int module_lightlesson_speed_12 = 2131822592;
    /**
     * The star_ entries fill the unbroken run 2131822593 to 2131822606, 14 values for 14 fields.
     * Their order comes from ASCII sorting of the names, for example star_rule_one_star before
     * star_rule_one_star_level_0, and not from any ranking among them.
     */
    public static final int module_lightlesson_star_notoday = 2131822593;
    public static final int module_lightlesson_star_rule = 2131822594;
    public static final int module_lightlesson_star_rule_complete_study = 2131822595;
    public static final int module_lightlesson_star_rule_explain = 2131822596;
    public static final int module_lightlesson_star_rule_explain_level_0 = 2131822597;
    public static final int module_lightlesson_star_rule_explain_review = 2131822598;
    public static final int module_lightlesson_star_rule_no_star = 2131822599;
    public static final int module_lightlesson_star_rule_one_star = 2131822600;
    public static final int module_lightlesson_star_rule_one_star_level_0 = 2131822601;
    public static final int module_lightlesson_star_rule_one_star_review = 2131822602;
    public static final int module_lightlesson_star_rule_two_star = 2131822603;
    public static final int module_lightlesson_star_rule_two_star_level_0 = 2131822604;
    public static final int module_lightlesson_star_rule_two_star_review = 2131822605;
    public static final int module_lightlesson_star_today = 2131822606;
    public static final int module_lightlesson_start_group = 2131822607;
    public static final int module_lightlesson_start_learn = 2131822608;
    public static final int module_lightlesson_start_next_lesson = 2131822609;
    public static final int module_lightlesson_study_album_is = 2131822610;
    public static final int module_lightlesson_study_goal = 2131822611;
    public static final int module_lightlesson_study_level_is = 2131822612;
    public static final int module_lightlesson_study_progress_is = 2131822613;
    public static final int module_lightlesson_subtitle = 2131822614;
    public static final int module_lightlesson_sure = 2131822615;
    public static final int module_lightlesson_surplus_day = 2131822616;
    public static final int module_lightlesson_tag_add_taercher = 2131822617;
    public static final int module_lightlesson_teacher_help = 2131822618;
    public static final int module_lightlesson_this_can_change_speed = 2131822619;
    public static final int module_lightlesson_this_can_show_subtitle = 2131822620;
    public static final int module_lightlesson_to_learn_previous_lesson = 2131822621;
    public static final int module_lightlesson_today_course = 2131822622;
    public static final int module_lightlesson_today_surplus = 2131822623;
    public static final int module_lightlesson_tomorrow_course = 2131822624;
    public static final int module_lightlesson_total_complete = 2131822625;
    public static final int module_lightlesson_try_again = 2131822626;
    public static final int module_lightlesson_try_to_see = 2131822627;
    public static final int module_lightlesson_video_mode_exercise = 2131822628;
    public static final int module_lightlesson_video_mode_video = 2131822629;
    public static final int module_lightlesson_vip_price = 2131822630;
    public static final int module_lightlesson_vocabulary = 2131822631;
    public static final int module_lightlesson_yesterday_course = 2131822632;
    /**
     * The values jump here from 2131822632 on the previous field to 2131823106, a difference of
     * 474. No field in this class holds any int strictly between them. Code that steps from one ID
     * to the next by adding one would land on numbers that name nothing here.
     */
    public static final int month_card = 2131823106;
    public static final int month_d = 2131823107;
    public static final int moon_continuous = 2131823108;
    public static final int more_expand = 2131823109;
    public static final int more_recommend = 2131823110;
    public static final int more_share_way = 2131823111;
    public static final int more_than_three_seconds = 2131823112;
    public static final int more_word_books = 2131823113;
    /**
     * The msg_ entries occupy 2131823114 through 2131823123 in ASCII name order. That order is why
     * msg_no_notice_permission_description comes before msg_no_notice_title: the letter p sorts
     * before t.
     */
    public static final int msg_center = 2131823114;
    public static final int msg_class_text = 2131823115;
    public static final int msg_dialog_comment_praise = 2131823116;
    public static final int msg_dialog_group = 2131823117;
    public static final int msg_dialog_private_letter = 2131823118;
    public static final int msg_find_group = 2131823119;
    public static final int msg_no_notice_permission_description = 2131823120;
    public static final int msg_no_notice_title = 2131823121;
    public static final int msg_no_record_permission = 2131823122;
    public static final int msg_shock = 2131823123;
    /**
     * The mtrl_ entries form one unbroken run of 35 values, from 2131823124 to 2131823158. The
     * count matches exactly: 2131823158 - 2131823124 + 1 = 35.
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
     * The value follows the previous field's 2131823158 directly. Ascending order holds across the
     * prefix change because multi_language sorts after every mtrl_ name, since the letter u comes
     * after t.
     */
    public static final int multi_language = 2131823159;
    public static final int my_app_tools = 2131823160;
    public static final int my_book_dub = 2131823161;
    public static final int my_book_title = 2131823162;
    public static final int my_certificate = 2131823163;
    public static final int my_collation = 2131823164;
    public static final int my_contest = 2131823165;
    public static final int my_course = 2131823166;
    public static final int my_creation = 2131823167;
    public static final int my_dub = 2131823168;
    public static final int my_exclusive_plan = 2131823169;
    public static final int my_follow = 2131823170;
    public static final int my_follow_person = 2131823171;
    public static final int my_footprint = 2131823172;
    public static final int my_group = 2131823173;
    public static final int my_main_course = 2131823174;
    public static final int my_medal = 2131823175;
    public static final int my_name = 2131823176;
    public static final int my_photo = 2131823177;
    public static final int my_real_name = 2131823178;
    public static final int my_school = 2131823179;
    public static final int my_scores = 2131823180;
    public static final int my_setting = 2131823181;
    public static final int my_treasure_box = 2131823182;
    public static final int my_visitor = 2131823183;
    public static final int my_wallet = 2131823184;
    public static final int my_wallet_money = 2131823185;
    /**
     * The n_ entries hold the seven consecutive values 2131823186 to 2131823192. The class offers
     * no way to map an arbitrary int onto one of these fields. Any such mapping has to name the
     * field explicitly.
     */
    public static final int n_0 = 2131823186;
    public static final int n_10 = 2131823187;
    public static final int n_20 = 2131823188;
    public static final int n_30 = 2131823189;
    public static final int n_40 = 2131823190;
    public static final int n_50 = 2131823191;
    public static final int n_60 = 2131823192;
    /**
     * No field here holds 2131823194. So name_auth + 1 does not equal need_buy_first, which is
     * 2131823195, and arithmetic on neighbouring IDs cannot reach the next entry.
     */
    public static final int name_auth = 2131823193;
    public static final int need_buy_first = 2131823195;
    /**
     * The doubled underscore is part of the identifier, so references must spell it exactly as it
     * stands. Its value, 2131823197, again skips one number past need_buy_first's 2131823195.
     */
    public static final int need_to_be__profile_photo = 2131823197;
    public static final int negative_side_minds = 2131823198;
    public static final int net_unconnect_click_retry = 2131823199;
    public static final int network_error = 2131823200;
    public static final int new_dub_sheet = 2131823201;
    public static final int new_fans = 2131823202;
    public static final int new_fans_notify = 2131823203;
    public static final int new_friend_title = 2131823204;
    public static final int new_vocabulary_settings = 2131823205;
    /**
     * ASCII ordering puts a name before any longer name that starts with it. That is why new_word
     * at 2131823206 precedes new_word_lean_tips at 2131823207, which in turn precedes the
     * new_words_ entries.
     */
    public static final int new_word = 2131823206;
    public static final int new_word_lean_tips = 2131823207;
    public static final int new_words_s_words_review_words_s_word = 2131823208;
    public static final int new_words_ss_words = 2131823209;
    /**
     * The name newest sorts after new_words_ss_words because the underscore, code 95, comes before
     * the letter e, code 101, in ASCII. Its value, 2131823210, keeps the rising order intact.
     */
    public static final int newest = 2131823210;
    public static final int newest_video = 2131823211;
    public static final int newest_works = 2131823212;
    public static final int next_add_teacher = 2131823213;
    public static final int next_level = 2131823214;
    public static final int next_semester = 2131823215;
    public static final int next_sentence = 2131823216;
    public static final int no_ai_correction = 2131823217;
    public static final int no_cert_yet = 2131823218;
    public static final int no_comment = 2131823219;
    public static final int no_dub = 2131823220;
    public static final int no_dubbing_works_have_been_deleted_recently = 2131823221;
    /**
     * The previous field holds 2131823221 and this one holds 2131823223, so 2131823222 belongs to
     * no field shown here.
     */
    public static final int no_get = 2131823223;
    public static final int no_item_select = 2131823224;
    public static final int no_join_text = 2131823225;
    public static final int no_knowledge_point = 2131823226;
    public static final int no_learn_plan = 2131823227;
    public static final int no_longer_remind = 2131823228;
    public static final int no_longer_tip = 2131823229;
    public static final int no_medals_yet = 2131823230;
    public static final int no_more = 2131823231;
    public static final int no_more_reminders_that_the_recording_is_too_slow = 2131823232;
    public static final int no_new_comments = 2131823233;
    public static final int no_new_fans = 2131823234;
    public static final int no_new_goods = 2131823235;
    public static final int no_new_words_to_learn = 2131823236;
    /**
     * The numbering skips 2131823237: no_new_words_to_learn is 2131823236, and this entry is
     * 2131823238.
     */
    public static final int no_publish_book = 2131823238;
    public static final int no_publish_hint1 = 2131823239;
    public static final int no_publish_hint2 = 2131823240;
    public static final int no_rank_text = 2131823241;
    public static final int no_related_words_found = 2131823242;
    public static final int no_remedy_card = 2131823243;
    public static final int no_system_support = 2131823244;
    public static final int no_today_learn_plan = 2131823245;
    public static final int no_transform = 2131823246;
    public static final int normal_dub = 2131823247;
    public static final int not_changed = 2131823248;
    public static final int not_fill_in = 2131823249;
    public static final int not_for_the_time_being = 2131823250;
    public static final int not_installed_weixin = 2131823251;
    public static final int not_leaks_privacy = 2131823252;
    public static final int not_logging_in_temporarily = 2131823253;
    public static final int not_login = 2131823254;
    public static final int not_null = 2131823255;
    public static final int not_on_the_list_keep_going = 2131823256;
    public static final int not_open_yet = 2131823257;
    public static final int not_punched = 2131823258;
    /**
     * The previous field is 2131823258 and this one is 2131823260, so equality tests against
     * 2131823259 match no constant in this class.
     */
    public static final int not_testing_now = 2131823260;
    public static final int notice_of_group = 2131823261;
    public static final int notification = 2131823262;
    public static final int notify_task_to_student_parent = 2131823263;
    public static final int now_level = 2131823264;
    public static final int now_school = 2131823265;
    public static final int now_score = 2131823266;
    public static final int now_score_d = 2131823267;
    public static final int now_test = 2131823268;
    public static final int now_test_not_pass = 2131823269;
    public static final int now_test_pass = 2131823270;
    public static final int number_of_openings = 2131823271;
    public static final int ocourse_album_video_to_pay = 2131823272;
    public static final int ocourse_album_video_to_vip_content = 2131823273;
    public static final int ocourse_album_video_to_vip_title = 2131823274;
    /**
     * The values skip 2131823275 between ocourse_album_video_to_vip_title, at 2131823274, and this
     * entry, at 2131823276. Very long names like this one are legal because Java sets no length
     * limit on identifiers.
     */
    public static final int off_you_see_guess_you_like_recommendations_less_relevant = 2131823276;
    public static final int off_you_won_t_see_fewer_ads_but_ads_will_be_less_relevant = 2131823277;
    public static final int ok_i_know = 2131823278;
    public static final int old_price = 2131823279;
    public static final int old_price_f = 2131823280;
    /**
     * This entry is 2131823282, two above old_price_f's 2131823280, so one number between them is
     * unused by this class.
     */
    public static final int on_list = 2131823282;
    public static final int one_dub_change_time = 2131823283;
    public static final int one_dub_mode = 2131823284;
    public static final int one_hour = 2131823285;
    public static final int one_more_dub = 2131823286;
    /**
     * A compile-time constant like this one can serve as a case label in a switch statement. Two
     * labels with the same value would fail to compile, and the distinct values throughout this
     * class rule that out for any mix of these fields.
     */
    public static final int one_shot_mode_does_not_support_saving_drafts_are_you_sure_to_exit = 2131823287;
    public static final int open_a_membership_learn_a_lot_of_paid_content_for_free = 2131823288;
    public static final int open_kt = 2131823289;
    public static final int open_members_can_enjoy_the_privilege_of_retrieving_works = 2131823290;
    public static final int open_membership_to_improve_pronunciation = 2131823291;
    public static final int open_right_now = 2131823292;
    public static final int open_sign_in_notify = 2131823293;
    public static final int open_svip = 2131823294;
    public static final int open_svip_for_free = 2131823295;
    public static final int open_svip_free_learning = 2131823296;
    public static final int open_svip_free_user_album = 2131823297;
    /**
     * However long the name, the field is an ordinary int constant. Its value, 2131823298, follows
     * the one before it by exactly one.
     */
    public static final int open_svip_members_can_unlock_all_english_improvement_programs_enjoy_18_member_exclusive_privileges = 2131823298;
    public static final int open_svip_no_time_limit = 2131823299;
    public static final int open_svip_no_time_limit_ai_correction = 2131823300;
    public static final int open_svip_s_yuan_purchase = 2131823301;
    public static final int open_svip_to_enjoy_the_privilege_of_dubbing_all_svip_album_videos_and_other_privileges = 2131823302;
    public static final int open_svip_to_learn_for_free = 2131823303;
    public static final int open_treasure_chest = 2131823304;
    public static final int open_vip = 2131823305;
    public static final int open_vip_ai_correction = 2131823306;
    public static final int open_vip_have_privilege = 2131823307;
    public static final int open_vip_right_now = 2131823308;
    public static final int open_vip_see_all_visitor = 2131823309;
    public static final int open_vip_see_max_score = 2131823310;
    public static final int open_vip_see_report = 2131823311;
    public static final int open_vip_see_score = 2131823312;
    public static final int open_vip_see_score_report = 2131823313;
    public static final int open_vip_success_next_score_see = 2131823314;
    public static final int open_vip_to_enjoy_the_privilege_of_dubbing_all_vip_album_videos_and_other_privileges = 2131823315;
    public static final int open_year_svip = 2131823316;
    public static final int opened_s_times_today = 2131823317;
    public static final int optional_fill = 2131823318;
    public static final int oral_english_scoring_mode = 2131823319;
    public static final int origin_video = 2131823320;
    /**
     * The original_price_ entries sit at 2131823321 and 2131823322. They are separate from
     * old_price and old_price_f, at 2131823279 and 2131823280, and from
     * module_lightlesson_original_price, at 2131822562. Similar names here never share a value.
     */
    public static final int original_price_colon = 2131823321;
    public static final int original_price_symbol = 2131823322;
    public static final int other_login = 2131823323;
    public static final int other_money_num = 2131823324;
    public static final int other_pay_way = 2131823325;
    public static final int out_of_date_course_album = 2131823326;
    public static final int paid_album = 2131823327;
    public static final int paid_album_tip1 = 2131823328;
    public static final int paid_album_tip2 = 2131823329;
    public static final int paid_audio_album = 2131823330;
    public static final int password_login = 2131823331;
    /**
     * The password_ and path_password_ entries run consecutively from 2131823332 to 2131823336.
     * Path names sort after password names because the letter t comes after s.
     */
    public static final int password_toggle_content_description = 2131823332;
    public static final int path_password_eye = 2131823333;
    public static final int path_password_eye_mask_strike_through = 2131823334;
    public static final int path_password_eye_mask_visible = 2131823335;
    public static final int path_password_strike_through = 2131823336;
    public static final int pause_playback = 2131823337;
    public static final int pause_test = 2131823338;
    public static final int pause_test_content = 2131823339;
    public static final int pay_album_dialog_title = 2131823340;
    /**
     * The pay_ entries occupy 2131823341 to 2131823345. The paying_ entries follow at 2131823346
     * to 2131823350, because pay_ sorts before paying under ASCII order, with the underscore
     * before the letter i.
     */
    public static final int pay_alipay = 2131823341;
    public static final int pay_balance = 2131823342;
    public static final int pay_cancel = 2131823343;
    public static final int pay_detail = 2131823344;
    public static final int pay_wechat = 2131823345;
    public static final int paying = 2131823346;
    public static final int paying_album = 2131823347;
    public static final int paying_audio = 2131823348;
    public static final int paying_s = 2131823349;
    public static final int paying_video = 2131823350;
    public static final int payment = 2131823351;
    public static final int payment_album = 2131823352;
    /**
     * The values jump by four here, from payment_album's 2131823352 to 2131823356. So 2131823353
     * to 2131823355 are held by no field in this class.
     */
    public static final int paymoney_alipay = 2131823356;
    public static final int paymoney_wechatpay = 2131823357;
    public static final int pending_action = 2131823358;
    public static final int people_like = 2131823359;
    /**
     * pending_action and people_like take 2131823358 and 2131823359. This entry then skips to
     * 2131823362, leaving 2131823360 and 2131823361 unused here.
     */
    public static final int permanent_validity = 2131823362;
    public static final int perseverance_will_make_you_learn = 2131823363;
    public static final int person_info = 2131823364;
    public static final int personal_works = 2131823365;
    public static final int personalized_ad_recommendations = 2131823366;
    public static final int personalized_content_recommendations = 2131823367;
    public static final int personalized_learning_content_for_you = 2131823368;
    public static final int phone_automatically_registered_tips = 2131823369;
    public static final int phone_find_back_tip_1 = 2131823370;
    public static final int phone_find_back_tip_2 = 2131823371;
    public static final int phone_last_six = 2131823372;
    public static final int phone_number = 2131823373;
    public static final int phone_verify = 2131823374;
    public static final int phonetic = 2131823375;
    public static final int pick_in_for_consecutive_days_to_get_this_medal = 2131823376;
    public static final int pick_picture_complete = 2131823377;
    public static final int picker_all_picture = 2131823378;
    public static final int picker_count = 2131823379;
    public static final int picker_preview = 2131823380;
    public static final int picker_preview_count = 2131823381;
    public static final int picker_select_max = 2131823382;
    public static final int picker_send = 2131823383;
    public static final int picker_send_count = 2131823384;
    /**
     * The biggest skip in the later entries comes here: picker_send_count is 2131823384 and this
     * entry is 2131823393. That leaves eight numbers, 2131823385 to 2131823392, without a field.
     */
    public static final int picture_book = 2131823393;
    public static final int picture_preview = 2131823394;
    public static final int picture_preview_index = 2131823395;
    /**
     * The place_hold_ entries hold three consecutive values, 2131823396 to 2131823398. As
     * elsewhere, they are matched by exact int equality, with no notion of nearness between IDs.
     */
    public static final int place_hold_empty = 2131823396;
    public static final int place_hold_error = 2131823397;
    public static final int place_hold_load = 2131823398;
    public static final int plan = 2131823399;
    public static final int plan_chicken_soup = 2131823400;
    public static final int plan_del = 2131823401;
    public static final int plan_detail = 2131823402;
    public static final int plan_end = 2131823403;
    public static final int plan_identity = 2131823404;
    public static final int plan_interest = 2131823405;
    public static final int plan_join = 2131823406;
    public static final int plan_joined = 2131823407;
    public static final int plan_level = 2131823408;
    public static final int plan_made = 2131823409;
    public static final int plan_progress = 2131823410;
    public static final int plan_report = 2131823411;
    public static final int plan_see_report = 2131823412;
    public static final int plan_title = 2131823413;
    public static final int play_all = 2131823414;
    public static final int play_complete = 2131823415;
    /**
     * play_count_d through play_speed run from 2131823416 to 2131823419, one per field. Each field
     * still has to be named in code, because nothing here exposes these values as a collection.
     */
    public static final int play_count_d = 2131823416;
    public static final int play_progress = 2131823417;
    public static final int play_s = 2131823418;
    public static final int play_speed = 2131823419;
    public static final int please_buy_first = 2131823420;
    public static final int please_check_language = 2131823421;
    public static final int please_check_log = 2131823422;
    public static final int please_choose_package = 2131823423;
    public static final int please_choose_report_type = 2131823424;
    public static final int please_dub = 2131823425;
    public static final int please_follow_first = 2131823426;
    public static final int please_input = 2131823427;
    public static final int please_input_group_name = 2131823428;
    public static final int please_input_numlimit = 2131823429;
    public static final int please_listen_to_the_audio_before_commenting = 2131823430;
    public static final int please_login = 2131823431;
    public static final int please_perfect_information = 2131823432;
    public static final int please_select = 2131823433;
    public static final int please_select_a_reminder_time = 2131823434;
    public static final int please_select_an_identity = 2131823435;
    public static final int please_select_group_tag = 2131823436;
    public static final int please_uese_alipay = 2131823437;
    public static final int please_uese_wallet = 2131823438;
    public static final int please_uese_wxpay = 2131823439;
    public static final int point_expiration_reminder = 2131823440;
    public static final int points_jf = 2131823441;
    public static final int points_plus = 2131823442;
    /**
     * The value is 2131823443, in sequence with the points_ entries at 2131823441 and 2131823442.
     * Like every field here it is only an identifier; this class holds no text and no date logic.
     */
    public static final int points_will_be_cleared_on_january_1st_each_year = 2131823443;
    public static final int politics = 2131823444;
    public static final int positive_sequence = 2131823445;
    public static final int positive_side_minds = 2131823446;
    public static final int practice_mode = 2131823447;
    public static final int practice_student_item_correct = 2131823448;
    public static final int practice_student_item_my = 2131823449;
    public static final int practice_student_item_word = 2131823450;
    public static final int practice_student_title = 2131823451;
    public static final int praise_count_s = 2131823452;
    public static final int preschool = 2131823453;
    public static final int press_and_hold_record = 2131823454;
    public static final int press_record_feedback = 2131823455;
    /**
     * The value steps from 2131823455 to 2131823457, so 2131823456 is unused. Two entries later,
     * price_of_svip_colon repeats the pattern by going from price's 2131823458 to 2131823460.
     */
    public static final int preview_dub = 2131823457;
    public static final int price = 2131823458;
    public static final int price_of_svip_colon = 2131823460;
    public static final int price_of_vip_colon = 2131823461;
    public static final int price_title = 2131823462;
    public static final int privacy_content = 2131823463;
    public static final int privacy_policy = 2131823464;
    public static final int privacy_protect = 2131823465;
    public static final int privacy_protect_guide = 2131823466;
    public static final int privacy_protect_protocol = 2131823467;
    public static final int private_message = 2131823468;
    public static final int private_sm = 2131823469;
    public static final int processing_sharing_content = 2131823470;
    public static final int professional_rating = 2131823471;
    public static final int progress = 2131823472;
    /**
     * This last field, at 2131823474, skips 2131823473 after progress and holds the largest value
     * in the class. It is 2147483647 - 2131823474 = 15660173 below Integer.MAX_VALUE, so every
     * value here is a positive int with no risk of overflow when stored or compared.
     */
    public static final int pron = 2131823474;

    /**
     * The smallest value in the class. The largest, on the last field, is 2131824055, giving a
     * span of 2131824055 - 2131823475 = 580. That is 581 possible numbers, of which 476 are used.
     * Every value sits below Integer.MAX_VALUE of 2147483647, so all are positive, and subtracting
     * one from another cannot overflow an int.
     */
    public final static int pronunciation_is_very_standard_keep_going = 2131823475;
    public final static int pronunciation_points_automatically_recorded_and_mastered = 2131823476;
    public final static int public_gk = 2131823477;
    /**
     * publish sorts before publish_and_invite because a name that is a prefix of another comes
     * first, and the values agree: 2131823478, then 2131823479. The values here rise with the
     * sorted names, so an entry placed out of that order would be the one spot where the sequence
     * falls.
     */
    public final static int publish = 2131823478;
    public final static int publish_and_invite = 2131823479;
    public final static int publish_and_share = 2131823480;
    public final static int publish_class = 2131823481;
    public final static int publish_count = 2131823482;
    public final static int publish_dub = 2131823483;
    public final static int publish_evaluation_success = 2131823484;
    public final static int publish_right_now = 2131823485;
    public final static int publish_task_count = 2131823486;
    public final static int publish_time = 2131823487;
    public final static int publish_to = 2131823488;
    public final static int publish_trends = 2131823489;
    public final static int publish_works = 2131823490;
    public final static int pull_down_refresh = 2131823491;
    /**
     * Values jump from 2131823491 on pull_down_refresh to 2131823498. No field in this class holds
     * the six numbers 2131823492 through 2131823497. Because the values are not dense, a field's
     * value cannot be computed from its position; code that needs a value must read the field
     * rather than add an offset to a neighbour.
     */
    public final static int punch_calendar = 2131823498;
    public final static int punch_medal = 2131823499;
    public final static int punch_tasks = 2131823500;
    /**
     * Uppercase letters come before lowercase in character-code order. That is why purchase_FM and
     * purchase_TV, at 2131823501 and 2131823502, precede purchase_album at 2131823503, even though
     * a case-blind sort would put album first.
     */
    public final static int purchase_FM = 2131823501;
    public final static int purchase_TV = 2131823502;
    public final static int purchase_album = 2131823503;
    public final static int purchase_collation = 2131823504;
    public final static int purchase_notice = 2131823505;
    public final static int purchase_to_see = 2131823506;
    public final static int purchased_course = 2131823507;
    /**
     * 2131823508 is skipped between purchased_course at 2131823507 and this field at 2131823509, a
     * gap of one. Single gaps like this recur through the file, so adjacent fields usually, but
     * not always, differ by exactly one.
     */
    public final static int push_is_unopen_to_setting = 2131823509;
    public final static int push_proper_contents_according_to_location = 2131823510;
    public final static int put_away = 2131823511;
    public final static int qpy_app_name = 2131823512;
    public final static int quality_course = 2131823513;
    public final static int question_prepared = 2131823514;
    public final static int question_prepared_description = 2131823515;
    public final static int question_type = 2131823516;
    public final static int quick_comments = 2131823517;
    public final static int quit = 2131823518;
    public final static int quit_app = 2131823519;
    public final static int quit_clazz = 2131823520;
    public final static int quit_group_success = 2131823521;
    public final static int quit_level_test = 2131823522;
    public final static int quit_success = 2131823523;
    public final static int qupeiyin_contact_title = 2131823524;
    public final static int qupeiyin_id = 2131823525;
    public final static int qupeiyin_name = 2131823526;
    public final static int qupeiyin_shop = 2131823527;
    public final static int rank = 2131823528;
    public final static int rank_clock = 2131823529;
    public final static int rank_empty = 2131823530;
    public final static int rank_go_sign = 2131823531;
    public final static int rank_month = 2131823532;
    public final static int rank_my_level = 2131823533;
    public final static int rank_school = 2131823534;
    public final static int rank_score = 2131823535;
    public final static int rank_suport = 2131823536;
    public final static int rank_today = 2131823537;
    public final static int rank_week = 2131823538;
    /**
     * rank_week ends at 2131823538 and re_record starts at 2131823550, so the eleven numbers
     * 2131823539 through 2131823549 are held by no field here. A range check from rank to
     * rank_week does cover all eleven rank entries, 2131823528 to 2131823538, but only because
     * those happen to be contiguous.
     */
    public final static int re_record = 2131823550;
    public final static int read_free = 2131823551;
    public final static int reality_people_show = 2131823553;
    public final static int receive = 2131823554;
    public final static int recent_contact = 2131823555;
    public final static int recent_see_album = 2131823556;
    public final static int recharge_desc = 2131823557;
    public final static int recomend_tip = 2131823558;
    public final static int recommend = 2131823559;
    public final static int recommond_content = 2131823561;
    public final static int reconnect = 2131823562;
    public final static int record_course_buy_text = 2131823563;
    public final static int record_course_buy_tip = 2131823564;
    public final static int record_course_search_hint = 2131823565;
    public final static int record_course_see_more = 2131823566;
    public final static int record_course_selection_tip = 2131823567;
    public final static int recording_microphone = 2131823568;
    public final static int recover_up_to_max_dubbings_at_a_time = 2131823569;
    public final static int recovery = 2131823570;
    public final static int recycle_dub_count = 2131823571;
    public final static int redemption_code_tip = 2131823572;
    public final static int referral_program = 2131823573;
    public final static int refresh_grade = 2131823574;
    public final static int refresh_other_video = 2131823575;
    public final static int refresh_other_video_short = 2131823576;
    public final static int refreshing = 2131823577;
    public final static int related_courses = 2131823578;
    public final static int release_cancel_send = 2131823579;
    public final static int release_refresh = 2131823580;
    public final static int release_stop_record = 2131823581;
    public final static int relevant = 2131823582;
    public final static int remain_count = 2131823583;
    public final static int remain_day = 2131823584;
    public final static int remaining_sy = 2131823585;
    public final static int remaining_test_count = 2131823586;
    public final static int remark = 2131823587;
    public final static int remedy_card = 2131823588;
    public final static int remedy_card_introduce = 2131823589;
    public final static int remedy_card_introduce_content = 2131823590;
    public final static int remind_the_teacher_assigned_task_o = 2131823591;
    public final static int reminder = 2131823592;
    public final static int reminder_content = 2131823593;
    public final static int remove = 2131823594;
    public final static int remove_black_list = 2131823595;
    public final static int remove_black_success = 2131823596;
    public final static int remove_count = 2131823597;
    public final static int remove_selected = 2131823598;
    public final static int remove_success = 2131823599;
    public final static int remove_sync_book_content = 2131823600;
    public final static int remove_task = 2131823601;
    public final static int remove_text_book_count = 2131823602;
    /**
     * remove_text_book_count at 2131823602 sorts before removed_from_favorites because the
     * underscore, code 95, is lower than the letter d, code 100. The value then skips 2131823603
     * and lands on 2131823604.
     */
    public final static int removed_from_favorites = 2131823604;
    public final static int renew_svip = 2131823605;
    public final static int renewal_year_svip = 2131823606;
    public final static int replay = 2131823607;
    public final static int report_create = 2131823608;
    public final static int report_day = 2131823609;
    public final static int report_dub = 2131823610;
    public final static int report_normal = 2131823611;
    public final static int report_submit_fail = 2131823612;
    public final static int report_submit_success = 2131823613;
    public final static int report_success = 2131823614;
    public final static int report_text_example = 2131823615;
    public final static int reporting_level_test_result = 2131823616;
    public final static int reporting_level_test_result_fail = 2131823617;
    public final static int request_order = 2131823618;
    public final static int resend_code = 2131823619;
    public final static int resend_in_s_seconds = 2131823620;
    public final static int resend_verification_code = 2131823621;
    public final static int reserved_phone_find_back = 2131823622;
    public final static int reserved_phone_number = 2131823623;
    public final static int reset = 2131823624;
    public final static int reshoot = 2131823625;
    public final static int resolve_to_decide = 2131823626;
    public final static int rest_time = 2131823627;
    public final static int restart = 2131823628;
    public final static int resubmit = 2131823629;
    public final static int resume_playing = 2131823630;
    public final static int retest = 2131823631;
    public final static int retry = 2131823632;
    public final static int reverse_order = 2131823633;
    public final static int review = 2131823634;
    public final static int review_setting = 2131823635;
    public final static int review_words_ss_words = 2131823636;
    public final static int reward_fail = 2131823637;
    public final static int reward_now = 2131823638;
    public final static int reward_success = 2131823639;
    public final static int role_dialog_hint = 2131823640;
    public final static int rule_description = 2131823641;
    public final static int rules = 2131823642;
    /**
     * Names starting with s_ sort ahead of save because the underscore, code 95, is lower than the
     * letter a, code 97. The run s_difficulty through s_sentence takes the eight contiguous values
     * 2131823643 to 2131823650, and save follows at 2131823651.
     */
    public final static int s_difficulty = 2131823643;
    public final static int s_dub_count = 2131823644;
    /**
     * Name length has no bearing on the value. This field sits exactly one above s_dub_count at
     * 2131823644, like any short-named neighbour.
     */
    public final static int s_has_insisted_on_dubbing_d_and_the_spoken_language_is_getting_more_and_more_fluent = 2131823645;
    public final static int s_hot_count = 2131823646;
    public final static int s_minutes = 2131823647;
    public final static int s_month = 2131823648;
    public final static int s_people_are_learning = 2131823649;
    public final static int s_sentence = 2131823650;
    public final static int save = 2131823651;
    public final static int save_album = 2131823652;
    public final static int save_draft = 2131823653;
    public final static int save_filtrate_success = 2131823654;
    public final static int save_success = 2131823655;
    public final static int say_again = 2131823656;
    public final static int say_banned = 2131823657;
    public final static int say_something_here = 2131823658;
    public final static int school = 2131823659;
    public final static int school_add = 2131823660;
    public final static int school_add_hint = 2131823661;
    public final static int school_adress_tip = 2131823662;
    public final static int school_locationing = 2131823663;
    public final static int school_name = 2131823664;
    public final static int score_title = 2131823665;
    public final static int score_visible_self = 2131823666;
    public final static int sdk_protocol = 2131823667;
    public final static int search = 2131823668;
    public final static int search_audio = 2131823669;
    public final static int search_audio_empty = 2131823670;
    public final static int search_empty = 2131823671;
    public final static int search_group = 2131823672;
    public final static int search_group_empty = 2131823673;
    public final static int search_main_course = 2131823674;
    public final static int search_menu_title = 2131823675;
    public final static int search_mini_video = 2131823676;
    public final static int search_mini_video_empty = 2131823677;
    public final static int search_my_follow = 2131823678;
    public final static int search_person_empty = 2131823679;
    public final static int search_publisher = 2131823680;
    public final static int search_teacher_course = 2131823681;
    public final static int search_text_empty = 2131823682;
    public final static int search_user = 2131823683;
    public final static int search_video = 2131823684;
    public final static int search_video_subtitle = 2131823685;
    public final static int second_get_code = 2131823686;
    public final static int second_step_dub_count = 2131823687;
    public final static int second_study = 2131823688;
    /**
     * 2131823689 is skipped between second_study and see_more. Two more single gaps follow, at
     * 2131823699 and 2131823703. As a result the thirteen fields from see_more through send_msg
     * span 2131823690 to 2131823704, fifteen numbers.
     */
    public final static int see_more = 2131823690;
    public final static int see_sign_rank = 2131823691;
    public final static int see_this_continue_dub = 2131823692;
    public final static int see_week_rank = 2131823693;
    public final static int select_grade = 2131823694;
    public final static int select_log = 2131823695;
    public final static int select_school = 2131823696;
    public final static int select_video = 2131823697;
    public final static int select_vocer = 2131823698;
    public final static int selected_count = 2131823700;
    public final static int selected_works = 2131823701;
    public final static int semester = 2131823702;
    public final static int send_msg = 2131823704;
    public final static int sensitive_works_cannot_share = 2131823705;
    public final static int sentence_pattern = 2131823706;
    public final static int sequential_loop = 2131823707;
    public final static int set_learning = 2131823708;
    public final static int set_manager = 2131823709;
    public final static int set_private = 2131823710;
    public final static int set_public = 2131823711;
    public final static int set_remark = 2131823712;
    public final static int set_success = 2131823713;
    public final static int set_top = 2131823714;
    public final static int setting = 2131823715;
    public final static int setting_password = 2131823716;
    public final static int shan_yan_login_fail = 2131823717;
    public final static int share_cooperation_work_mine = 2131823718;
    public final static int share_cooperation_work_other = 2131823719;
    public final static int share_course_text = 2131823720;
    public final static int share_course_title = 2131823721;
    public final static int share_course_wechat_circle_text = 2131823722;
    public final static int share_dingding = 2131823723;
    public final static int share_douyin = 2131823724;
    public final static int share_dub_dynamic = 2131823725;
    public final static int share_fail_no_network = 2131823726;
    public final static int share_friend = 2131823727;
    public final static int share_group = 2131823728;
    public final static int share_group_cooperation_work_mine = 2131823729;
    public final static int share_group_cooperation_work_other = 2131823730;
    public final static int share_group_cooperation_work_single = 2131823731;
    public final static int share_main_title = 2131823732;
    public final static int share_mini_program = 2131823733;
    public final static int share_my_dub_text = 2131823734;
    public final static int share_my_dub_wechat_circle_text = 2131823735;
    public final static int share_my_report = 2131823736;
    public final static int share_qq = 2131823737;
    public final static int share_qq_zone = 2131823738;
    public final static int share_screeshot = 2131823739;
    public final static int share_second_title = 2131823740;
    public final static int share_to = 2131823741;
    public final static int share_to_fans = 2131823742;
    public final static int share_to_follow = 2131823743;
    public final static int share_to_group = 2131823744;
    public final static int share_wechat = 2131823745;
    public final static int share_weibo = 2131823746;
    public final static int shared = 2131823747;
    public final static int shooting_is_complete_do_you_want_to_reshoot = 2131823748;
    public final static int show_cant_dub = 2131823749;
    public final static int show_count = 2131823750;
    public final static int show_face = 2131823751;
    public final static int show_manager = 2131823752;
    public final static int show_off = 2131823753;
    public final static int show_visible_self = 2131823754;
    public final static int show_yanyi = 2131823755;
    public final static int sign_album_sentence_count = 2131823757;
    public final static int sign_album_tip = 2131823758;
    public final static int sign_album_tip_1 = 2131823759;
    public final static int sign_album_tip_2 = 2131823760;
    public final static int sign_album_word_count = 2131823761;
    public final static int sign_in_detail = 2131823762;
    public final static int sign_in_done = 2131823763;
    /**
     * sign_in_done2 at 2131823764 falls between sign_in_done and sign_in_done_today because the
     * digit 2, code 50, is lower than the underscore, code 95. The three values 2131823763,
     * 2131823764 and 2131823765 follow that order exactly.
     */
    public final static int sign_in_done2 = 2131823764;
    public final static int sign_in_done_today = 2131823765;
    public final static int sign_in_get_award = 2131823766;
    public final static int sign_in_get_score = 2131823767;
    public final static int sign_in_notify = 2131823768;
    public final static int sign_in_person = 2131823769;
    public final static int sign_in_remedy = 2131823770;
    public final static int sign_in_remind = 2131823771;
    public final static int sign_tab_achievement = 2131823772;
    public final static int sign_tab_normal = 2131823773;
    public final static int sign_tab_today = 2131823774;
    /**
     * After sign_tab_today at 2131823774, values resume here at 2131823782. The seven numbers
     * 2131823775 through 2131823781 belong to no field in this class.
     */
    public final static int sign_vip = 2131823782;
    public final static int signature = 2131823783;
    public final static int simple_modify_text = 2131823784;
    public final static int single_cycle = 2131823785;
    public final static int sixty_min = 2131823786;
    public final static int slogan = 2131823787;
    public final static int slow = 2131823788;
    public final static int smart_vocabulary = 2131823789;
    public final static int smh_is_not_empty = 2131823790;
    public final static int sms_verification_code_may_be_slightly_delayed = 2131823791;
    public final static int sold_out = 2131823792;
    public final static int sorry_please_select_a_video_of_s = 2131823793;
    public final static int sorry_video_fetch_failed = 2131823794;
    public final static int sort = 2131823795;
    public final static int sort_comment = 2131823796;
    public final static int sort_praise = 2131823797;
    public final static int sort_time_asc = 2131823798;
    public final static int sort_time_desc = 2131823799;
    public final static int speak_speed = 2131823800;
    public final static int speaking_score = 2131823801;
    public final static int special_created_num = 2131823802;
    public final static int square = 2131823803;
    /**
     * square holds 2131823803 and srt_position holds 2131823821, so the seventeen numbers
     * 2131823804 through 2131823820 are unused by this class. Code that walks a numeric range
     * looking for a matching field will meet many numbers with no match.
     */
    public final static int srt_position = 2131823821;
    public final static int standard_mode = 2131823822;
    public final static int standard_mode_dubbing_tips = 2131823823;
    public final static int start_buy_now = 2131823824;
    public final static int start_dub = 2131823825;
    public final static int start_fun_dubbing = 2131823826;
    public final static int start_fun_study = 2131823827;
    public final static int start_right_now = 2131823828;
    public final static int start_study = 2131823829;
    public final static int start_study_journey = 2131823830;
    public final static int start_use_now = 2131823831;
    public final static int status_bar_notification_info_overflow = 2131823832;
    public final static int step_on = 2131823833;
    public final static int storage_permissions = 2131823834;
    public final static int strategy_buy_intro = 2131823835;
    public final static int strategy_detail = 2131823836;
    public final static int strategy_teacher_ = 2131823837;
    public final static int strategy_title = 2131823838;
    public final static int strategy_vip_free_see = 2131823839;
    /**
     * string_yuan and string_yuan2 take 2131823840 and 2131823841. The shorter name comes first
     * because it is a prefix of the longer one.
     */
    public final static int string_yuan = 2131823840;
    public final static int string_yuan2 = 2131823841;
    /**
     * This is the widest gap in the class. string_yuan2 ends at 2131823841 and student_nickname
     * starts at 2131823890, so the 48 numbers 2131823842 through 2131823889 have no field. This
     * one gap accounts for nearly half of the 105 unused numbers across the whole span.
     */
    public final static int student_nickname = 2131823890;
    public final static int study_file = 2131823891;
    public final static int study_s_s_word = 2131823892;
    public final static int study_time = 2131823893;
    public final static int subcribe_data_empty = 2131823894;
    public final static int submit_auth = 2131823895;
    public final static int submit_homework = 2131823896;
    public final static int submit_homework_word_exercise = 2131823897;
    public final static int submit_success = 2131823898;
    public final static int submitting = 2131823899;
    public final static int subscribe_course = 2131823900;
    public final static int subscribe_course_fail = 2131823901;
    public final static int subscribe_course_success = 2131823902;
    public final static int subscribe_text = 2131823903;
    public final static int subscribe_text_hot = 2131823904;
    public final static int subscribe_textbook = 2131823905;
    public final static int subscribe_textbook_success = 2131823906;
    public final static int subscribed_course = 2131823907;
    public final static int subscribed_text = 2131823908;
    public final static int suport = 2131823909;
    public final static int sure_add = 2131823910;
    public final static int sure_add_black_list = 2131823911;
    public final static int sure_cancel_follow = 2131823912;
    public final static int sure_count = 2131823913;
    public final static int sure_d = 2131823914;
    public final static int sure_quit = 2131823915;
    public final static int sure_quit_class = 2131823916;
    public final static int sure_remove_album = 2131823917;
    public final static int sure_remove_black_list = 2131823918;
    public final static int sure_remove_course = 2131823919;
    public final static int svip_audio = 2131823920;
    public final static int svip_audio_album = 2131823921;
    public final static int svip_course = 2131823922;
    public final static int svip_course_album = 2131823923;
    public final static int svip_discount_symbol = 2131823924;
    public final static int svip_exclusive = 2131823925;
    public final static int svip_free_learning_program = 2131823926;
    public final static int svip_home_upgrade_tip_1 = 2131823927;
    public final static int svip_home_upgrade_tip_2 = 2131823928;
    public final static int svip_home_upgrade_tip_3 = 2131823929;
    /**
     * 2131823930 is skipped after svip_home_upgrade_tip_3. After svip_package at 2131823932, three
     * more numbers, 2131823933 to 2131823935, are skipped before svip_price_symbol at 2131823936.
     */
    public final static int svip_member = 2131823931;
    public final static int svip_package = 2131823932;
    public final static int svip_price_symbol = 2131823936;
    public final static int svip_privileges = 2131823937;
    public final static int svip_privileges_short = 2131823938;
    public final static int swipe_up_to_cancel = 2131823939;
    public final static int switch_modes_to_restart_recording_challenge_mode_is_suitable_for_singing_and_free_dubbing_and_does_not_support_scoring = 2131823940;
    public final static int sync_practice = 2131823941;
    public final static int sync_practice_feedback_hint = 2131823942;
    public final static int synthesis_in_one_go_failed = 2131823943;
    public final static int system_permission_settings = 2131823944;
    public final static int system_title = 2131823945;
    /**
     * tab_class begins the tab_ run at 2131823947, one past the unused 2131823946. The five tab_
     * fields hold 2131823947 to 2131823951 without gaps.
     */
    public final static int tab_class = 2131823947;
    public final static int tab_country = 2131823948;
    public final static int tab_group = 2131823949;
    public final static int tab_message = 2131823950;
    public final static int tab_near = 2131823951;
    public final static int tag_collation = 2131823952;
    public final static int tag_strategy = 2131823953;
    public final static int take_a_look = 2131823954;
    public final static int talent_content_active = 2131823955;
    public final static int talent_content_applying = 2131823956;
    public final static int talent_content_pass = 2131823957;
    public final static int task_course_count = 2131823959;
    public final static int task_desc = 2131823960;
    public final static int task_description = 2131823961;
    public final static int task_plan_change = 2131823962;
    public final static int task_plan_detail = 2131823963;
    public final static int task_publish = 2131823964;
    public final static int task_search_hint = 2131823965;
    public final static int task_tip_text3 = 2131823966;
    public final static int teach_you_english = 2131823967;
    public final static int teacher = 2131823968;
    public final static int teacher_card = 2131823969;
    public final static int teacher_name = 2131823970;
    public final static int teacher_nickname = 2131823971;
    public final static int teacher_remind_work_success = 2131823972;
    public final static int teacher_title = 2131823973;
    public final static int teaching_mode = 2131823974;
    public final static int teaching_mode_is_not_supported_in_this_mode = 2131823975;
    /**
     * teenager_ names follow teaching_ names because the third characters are a and e, and a has
     * the lower code. The fifteen teenager_ and teaching_ fields from teaching_mode to
     * telephone_number run contiguously from 2131823974 to 2131823988.
     */
    public final static int teenager_forget_password = 2131823976;
    public final static int teenager_hint = 2131823977;
    public final static int teenager_hint1 = 2131823978;
    public final static int teenager_hint2 = 2131823979;
    public final static int teenager_hint3 = 2131823980;
    public final static int teenager_mode = 2131823981;
    public final static int teenager_mode_off = 2131823982;
    public final static int teenager_mode_open = 2131823983;
    public final static int teenager_off = 2131823984;
    public final static int teenager_on = 2131823985;
    public final static int teenager_to_off = 2131823986;
    public final static int teenager_to_open = 2131823987;
    public final static int telephone_number = 2131823988;
    /**
     * test_ names sort before text_ names because s, code 115, is lower than x, code 120. That is
     * why test_again through test_start, 2131823990 to 2131823995, come before text_about_us at
     * 2131823996. The number 2131823989, just before this field, is unused.
     */
    public final static int test_again = 2131823990;
    public final static int test_listening = 2131823991;
    public final static int test_report_creating = 2131823992;
    public final static int test_result = 2131823993;
    public final static int test_right_now = 2131823994;
    public final static int test_start = 2131823995;
    public final static int text_about_us = 2131823996;
    public final static int text_account_management = 2131823997;
    public final static int text_active_user = 2131823998;
    public final static int text_activity = 2131823999;
    /**
     * Values cross from 2131823999 to 2131824000 here. Both still have ten digits and stay well
     * below the int limit, so code that stores or compares these values as int needs no change at
     * this boundary.
     */
    public final static int text_add_black_name_list = 2131824000;
    public final static int text_add_group_msg = 2131824001;
    public final static int text_add_group_setting = 2131824002;
    public final static int text_add_manager = 2131824003;
    public final static int text_add_task = 2131824004;
    public final static int text_add_to_word = 2131824005;
    public final static int text_add_to_word_book = 2131824006;
    public final static int text_agree = 2131824007;
    public final static int text_agreement_next = 2131824008;
    public final static int text_album = 2131824009;
    public final static int text_album_detail = 2131824010;
    public final static int text_album_difficulty = 2131824011;
    public final static int text_album_raider = 2131824012;
    public final static int text_all = 2131824013;
    public final static int text_all_fans = 2131824014;
    /**
     * text_all_fans at 2131824014 and text_all_peiyin at 2131824016 leave 2131824015 unused, the
     * last gap in the class. From here to the end every step is exactly one: forty fields on forty
     * consecutive numbers, 2131824016 to 2131824055.
     */
    public final static int text_all_peiyin = 2131824016;
    public final static int text_all_zhejiang = 2131824017;
    public final static int text_allow_all = 2131824018;
    public final static int text_analyse_failed = 2131824019;
    public final static int text_app_edit = 2131824020;
    public final static int text_app_name = 2131824021;
    public final static int text_apply_course = 2131824022;
    public final static int text_apply_for_verification = 2131824023;
    public final static int text_apply_to_join_group_2 = 2131824024;
    public final static int text_at = 2131824025;
    public final static int text_at_all = 2131824026;
    public final static int text_at_you = 2131824027;
    public final static int text_at_you_message = 2131824028;
    public final static int text_attention_nobody = 2131824029;
    public final static int text_authentication_information = 2131824030;
    public final static int text_auto_play_only_in_wifi = 2131824031;
    public final static int text_bind_phone = 2131824032;
    public final static int text_binded = 2131824033;
    public final static int text_binding_cell = 2131824034;
    public final static int text_binding_cellphone = 2131824035;
    public final static int text_birthday = 2131824036;
    public final static int text_black_name = 2131824037;
    public final static int text_black_name_list = 2131824038;
    public final static int text_cache_useble = 2131824039;
    public final static int text_camp_courses = 2131824040;
    public final static int text_cancel_follow = 2131824041;
    public final static int text_capture_tv = 2131824042;
    public final static int text_cellphone_proving = 2131824043;
    public final static int text_change_avatar = 2131824044;
    public final static int text_change_nickname = 2131824045;
    public final static int text_change_pwd = 2131824046;
    public final static int text_check_condition_dub = 2131824047;
    public final static int text_check_condition_fans = 2131824048;
    public final static int text_check_condition_follow = 2131824049;
    public final static int text_city = 2131824050;
    public final static int text_class_data = 2131824051;
    public final static int text_clean_history = 2131824052;
    public final static int text_clear_cache = 2131824053;
    public final static int text_clear_message = 2131824054;
    /**
     * This is the highest value in the class, 2131824055. In total there are 476 fields and 581
     * numbers in the span from 2131823475, with 105 numbers unused across nineteen gaps. The
     * strictly rising values guarantee that none repeats.
     */
    public final static int text_code_retry = 2131824055;
}
