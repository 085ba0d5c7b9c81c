/*
 * Maps several hundred names to distinct int constants, one public static final field per name,
 * with nothing else in the class: no methods, no state that changes, and no order of calls to
 * follow. Each value is a literal, so every field is a compile-time constant that other classes
 * copy into their own compiled code when they reference it, instead of reading it from this class
 * at run time. Read from top to bottom, the values rise by exactly one per field, with a single
 * jump after square. The names appear in ascending character order, so the listing can be searched
 * by name or by value.
 */
package com.fz.module.viparea;

/**
 * Being final, the class can't be subclassed. Being public, along with its fields, lets code in
 * any package read the constants. Reading a field only copies an int and never fails.
 */
public final class R$string {
    /**
     * Lowest value in the listing. Each later field's value equals this base plus its position in
     * the listing, corrected for the single gap after square. For example, set_top is 2131823713 +
     * 1 = 2131823714.
     */
    public static final int set_success = 2131823713;
    /**
     * Because these are compile-time constants, a class compiled against an older value keeps that
     * old number until it is recompiled. Renumbering any field here without rebuilding its users
     * makes the two disagree without any error.
     */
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
    /**
     * Values are unique across the whole listing, so any pair of fields can serve as case labels
     * in one switch statement. A duplicate literal would make such a switch fail to compile.
     */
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
    /**
     * Sorts after share_weibo rather than before share_friend, because ordering goes character by
     * character and '_' (code 95) is lower than 'd' (code 100). Its value, 2131823747, is one
     * above share_weibo's 2131823746.
     */
    public static final int shared = 2131823747;
    public static final int shooting_is_complete_do_you_want_to_reshoot = 2131823748;
    public static final int show_cant_dub = 2131823749;
    public static final int show_count = 2131823750;
    public static final int show_face = 2131823751;
    public static final int show_manager = 2131823752;
    public static final int show_off = 2131823753;
    public static final int show_visible_self = 2131823754;
    public static final int show_yanyi = 2131823755;
    public static final int sigin_supplementary_card_tip = 2131823756;
    public static final int sign_album_sentence_count = 2131823757;
    public static final int sign_album_tip = 2131823758;
    public static final int sign_album_tip_1 = 2131823759;
    public static final int sign_album_tip_2 = 2131823760;
    public static final int sign_album_word_count = 2131823761;
    public static final int sign_in_detail = 2131823762;
    public static final int sign_in_done = 2131823763;
    /**
     * The digit '2' (code 50) sorts below '_' (code 95), which is why sign_in_done2 sits between
     * sign_in_done and sign_in_done_today, each one apart in value.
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
     * Fields sign_task_tag_1 through sign_task_tag_7 hold consecutive values 2131823775 to
     * 2131823781. Code that computes one from another by adding an offset relies on that run
     * staying unbroken and in numeric order.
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
    /**
     * Last field before the only jump in the sequence. Square is 2131823803 and the next field is
     * 2131823821, a step of 18, so no field here holds any of the 17 values from 2131823804 to
     * 2131823820.
     */
    public static final int square = 2131823803;
    /**
     * From here on, a field's value is its position offset from set_success plus 17, because of
     * the jump just above. For example, srt_position is field 92 counted from zero, and 2131823713
     * + 91 + 17 = 2131823821.
     */
    public static final int srt_position = 2131823821;
    public static final int standard_mode = 2131823822;
    public static final int standard_mode_dubbing_tips = 2131823823;
    public static final int start_buy_now = 2131823824;
    public static final int start_dub = 2131823825;
    public static final int start_fun_dubbing = 2131823826;
    public static final int start_fun_study = 2131823827;
    public static final int start_right_now = 2131823828;
    public static final int start_study = 2131823829;
    public static final int start_study_journey = 2131823830;
    public static final int start_use_now = 2131823831;
    /**
     * Names may be arbitrarily long and may contain only letters, digits and underscores. Renaming
     * a field is a source-level change for every referencing class, while its int value stays the
     * same.
     */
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
     * Fields carrying the stripe_ prefix take up one unbroken block, from 2131823842 here to
     * 2131823889 at stripe_verify_your_payment. That is 48 consecutive values for 48 fields.
     */
    public static final int stripe_3ds2_brand_amex = 2131823842;
    public static final int stripe_3ds2_brand_cartesbancaires = 2131823843;
    public static final int stripe_3ds2_brand_discover = 2131823844;
    public static final int stripe_3ds2_brand_mastercard = 2131823845;
    public static final int stripe_3ds2_brand_unionpay = 2131823846;
    public static final int stripe_3ds2_brand_visa = 2131823847;
    public static final int stripe_3ds2_bzv_issuer_image_description = 2131823848;
    public static final int stripe_3ds2_bzv_payment_system_image_description = 2131823849;
    public static final int stripe_3ds2_czv_whitelist_no_label = 2131823850;
    public static final int stripe_3ds2_czv_whitelist_yes_label = 2131823851;
    public static final int stripe_3ds2_hzv_cancel_label = 2131823852;
    public static final int stripe_3ds2_hzv_header_label = 2131823853;
    public static final int stripe_3ds2_processing = 2131823854;
    /**
     * Digits inside a name, such as the 3 and 2 in the fields just above, are part of the
     * identifier only. They have no bearing on the numeric value assigned.
     */
    public static final int stripe_buy_with_googlepay_button_content_description = 2131823855;
    public static final int stripe_expiration_date_allowlist = 2131823856;
    public static final int stripe_failure_connection_error = 2131823857;
    public static final int stripe_failure_reason_authentication = 2131823858;
    public static final int stripe_failure_reason_timed_out = 2131823859;
    public static final int stripe_google_pay_error_internal = 2131823860;
    public static final int stripe_paymentsheet_add_button_label = 2131823861;
    public static final int stripe_paymentsheet_add_payment_method_button_label = 2131823862;
    public static final int stripe_paymentsheet_add_payment_method_card_information = 2131823863;
    public static final int stripe_paymentsheet_add_payment_method_country_or_region = 2131823864;
    public static final int stripe_paymentsheet_add_payment_method_title = 2131823865;
    public static final int stripe_paymentsheet_back = 2131823866;
    public static final int stripe_paymentsheet_close = 2131823867;
    public static final int stripe_paymentsheet_expiration_date_hint = 2131823868;
    public static final int stripe_paymentsheet_form_label_optional = 2131823869;
    public static final int stripe_paymentsheet_iban = 2131823870;
    public static final int stripe_paymentsheet_ideal_bank = 2131823871;
    public static final int stripe_paymentsheet_or_pay_using = 2131823872;
    public static final int stripe_paymentsheet_or_pay_with_card = 2131823873;
    /**
     * Lines up with stripe_paymentsheet_pay_button_label at one higher value, 2131823875.
     * Neighbours that share a prefix always differ by one unless the gap after square lies between
     * them.
     */
    public static final int stripe_paymentsheet_pay_button_amount = 2131823874;
    public static final int stripe_paymentsheet_pay_button_label = 2131823875;
    public static final int stripe_paymentsheet_payment_method_bancontact = 2131823876;
    public static final int stripe_paymentsheet_payment_method_card = 2131823877;
    public static final int stripe_paymentsheet_payment_method_ideal = 2131823878;
    public static final int stripe_paymentsheet_payment_method_sepa_debit = 2131823879;
    public static final int stripe_paymentsheet_payment_method_sofort = 2131823880;
    public static final int stripe_paymentsheet_primary_button_processing = 2131823881;
    public static final int stripe_paymentsheet_save_for_future_payments = 2131823882;
    public static final int stripe_paymentsheet_save_this_card_with_merchant_name = 2131823883;
    public static final int stripe_paymentsheet_select_payment_method = 2131823884;
    public static final int stripe_paymentsheet_sepa_mandate = 2131823885;
    public static final int stripe_paymentsheet_setup_button_label = 2131823886;
    public static final int stripe_paymentsheet_total_amount = 2131823887;
    public static final int stripe_postalcode_placeholder = 2131823888;
    public static final int stripe_verify_your_payment = 2131823889;
    public static final int student_nickname = 2131823890;
    public static final int study_file = 2131823891;
    public static final int study_s_s_word = 2131823892;
    public static final int study_time = 2131823893;
    /**
     * Identifiers are used exactly as spelled. Fixing a spelling such as subcribe here would move
     * the field in name order and break every reference to the old name, though the value would be
     * unaffected.
     */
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
    /**
     * Sorts after sure_count because 'd' comes after 'c'. It is the sole sure_ field with a
     * single-letter suffix, at value 2131823914.
     */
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
    public static final int svip_exclusive = 2131823925;
    public static final int svip_free_learning_program = 2131823926;
    public static final int svip_home_upgrade_tip_1 = 2131823927;
    public static final int svip_home_upgrade_tip_2 = 2131823928;
    public static final int svip_home_upgrade_tip_3 = 2131823929;
    public static final int svip_jk_title = 2131823930;
    public static final int svip_member = 2131823931;
    public static final int svip_package = 2131823932;
    /**
     * Java identifiers are case-sensitive, so Canceled with a capital C is a different name from
     * canceled. Capitals (codes 65 to 90) sort below lowercase letters, but here ordering is
     * already settled by the earlier characters pa against pr.
     */
    public static final int svip_pay_by_card_Canceled = 2131823933;
    public static final int svip_pay_by_card_Completed = 2131823934;
    public static final int svip_pay_by_card_Failed = 2131823935;
    public static final int svip_price_symbol = 2131823936;
    public static final int svip_privileges = 2131823937;
    public static final int svip_privileges_short = 2131823938;
    public static final int swipe_up_to_cancel = 2131823939;
    /**
     * Longest identifier in the listing. The compiler allows it, and its value, 2131823940,
     * follows the one-step rule like every other field after square.
     */
    public static final int switch_modes_to_restart_recording_challenge_mode_is_suitable_for_singing_and_free_dubbing_and_does_not_support_scoring = 2131823940;
    public static final int sync_practice = 2131823941;
    public static final int sync_practice_feedback_hint = 2131823942;
    public static final int synthesis_in_one_go_failed = 2131823943;
    public static final int system_permission_settings = 2131823944;
    public static final int system_title = 2131823945;
    public static final int tab = 2131823946;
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
    /**
     * Comes before teacher because '_' (code 95) is lower than 'e' (code 101). That places
     * teach_you_english at 2131823967 and teacher at 2131823968.
     */
    public static final int teach_you_english = 2131823967;
    public static final int teacher = 2131823968;
    public static final int teacher_card = 2131823969;
    public static final int teacher_name = 2131823970;
    public static final int teacher_nickname = 2131823971;
    public static final int teacher_remind_work_success = 2131823972;
    public static final int teacher_title = 2131823973;
    public static final int teaching_mode = 2131823974;
    public static final int teaching_mode_is_not_supported_in_this_mode = 2131823975;
    public static final int teenager_forget_password = 2131823976;
    public static final int teenager_hint = 2131823977;
    public static final int teenager_hint1 = 2131823978;
    public static final int teenager_hint2 = 2131823979;
    public static final int teenager_hint3 = 2131823980;
    /**
     * Fields starting with teenager_ run from 2131823976 to 2131823987 without a break, twelve
     * fields in all. teenager_mode_off and teenager_mode_open follow teenager_mode directly
     * because a shorter prefix sorts first.
     */
    public static final int teenager_mode = 2131823981;
    public static final int teenager_mode_off = 2131823982;
    public static final int teenager_mode_open = 2131823983;
    public static final int teenager_off = 2131823984;
    public static final int teenager_on = 2131823985;
    public static final int teenager_to_off = 2131823986;
    public static final int teenager_to_open = 2131823987;
    public static final int telephone_number = 2131823988;
    public static final int template_percent = 2131823989;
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
    /**
     * Value 2131824000 follows text_activity's 2131823999 by exactly one. Crossing into a new
     * leading decimal digit changes nothing, since the values are plain ints.
     */
    public static final int text_add_black_name_list = 2131824000;
    public static final int text_add_group_msg = 2131824001;
    public static final int text_add_group_setting = 2131824002;
    public static final int text_add_manager = 2131824003;
    public static final int text_add_task = 2131824004;
    public static final int text_add_to_word = 2131824005;
    public static final int text_add_to_word_book = 2131824006;
    public static final int text_agree = 2131824007;
    public static final int text_agreement_next = 2131824008;
    public static final int text_album = 2131824009;
    public static final int text_album_detail = 2131824010;
    public static final int text_album_difficulty = 2131824011;
    public static final int text_album_raider = 2131824012;
    public static final int text_all = 2131824013;
    public static final int text_all_fans = 2131824014;
    public static final int text_all_loading_completed = 2131824015;
    public static final int text_all_peiyin = 2131824016;
    /**
     * Values in the text_ block continue the one-step pattern, so text_all_zhejiang at 2131824017
     * sits 304 above set_success: 287 positions plus the 17-value jump.
     */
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
    public static final int text_connect_wrong = 2131824062;
    public static final int text_content = 2131824063;
    public static final int text_countdowntimer = 2131824064;
    public static final int text_course_correction = 2131824065;
    public static final int text_course_list = 2131824066;
    public static final int text_create_group = 2131824067;
    public static final int text_create_group_condition = 2131824068;
    public static final int text_create_group_instruction = 2131824069;
    public static final int text_create_time = 2131824070;
    public static final int text_curriculum_cache = 2131824071;
    public static final int text_day_contribution = 2131824072;
    public static final int text_declare_and_use_agreement = 2131824073;
    public static final int text_degree_of_perfection_of_group = 2131824074;
    public static final int text_dele_dbuuibg = 2131824075;
    public static final int text_delete_exit = 2131824076;
    public static final int text_delete_task = 2131824077;
    public static final int text_detail_info = 2131824078;
    public static final int text_difficulty = 2131824079;
    /**
     * The 0_to_1000 in this name says nothing about the field's value, which is a single constant,
     * 2131824080, like the rest.
     */
    public static final int text_distance_metre_0_to_1000 = 2131824080;
    /**
     * The text_dlg_ fields form one run of 25, from 2131824081 here to 2131824105 at
     * text_dlg_work, with no other name in between.
     */
    public static final int text_dlg_auth_empire = 2131824081;
    public static final int text_dlg_bind_mobile_modify_info = 2131824082;
    public static final int text_dlg_cancel_black_name_list = 2131824083;
    public static final int text_dlg_clear_peiyin = 2131824084;
    public static final int text_dlg_clear_record = 2131824085;
    public static final int text_dlg_content_phone_code = 2131824086;
    public static final int text_dlg_dub_not_complete = 2131824087;
    public static final int text_dlg_exit_current = 2131824088;
    public static final int text_dlg_get_special = 2131824089;
    public static final int text_dlg_getting_code = 2131824090;
    public static final int text_dlg_getting_voice_code = 2131824091;
    public static final int text_dlg_history_ps = 2131824092;
    public static final int text_dlg_is_sure_del_task = 2131824093;
    public static final int text_dlg_joining_act = 2131824094;
    public static final int text_dlg_loading_data_ing = 2131824095;
    public static final int text_dlg_recharge_ing = 2131824096;
    public static final int text_dlg_register_succeed = 2131824097;
    public static final int text_dlg_removed_video = 2131824098;
    /**
     * Follows text_dlg_sure_delete's order rules: sure_delete, sure_exitclass and
     * sure_to_clean_history line up by their fifth character d, e and t. This gives 2131824099,
     * 2131824100 and 2131824101.
     */
    public static final int text_dlg_sure_delete = 2131824099;
    public static final int text_dlg_sure_exitclass = 2131824100;
    public static final int text_dlg_sure_to_clean_history = 2131824101;
    public static final int text_dlg_top_attention = 2131824102;
    public static final int text_dlg_top_dub_cancel = 2131824103;
    public static final int text_dlg_week_contribution = 2131824104;
    public static final int text_dlg_work = 2131824105;
    public static final int text_dont_save = 2131824106;
    public static final int text_download_dub_art = 2131824107;
    public static final int text_draft = 2131824108;
    public static final int text_draftbox = 2131824109;
    public static final int text_dub_introduction = 2131824110;
    public static final int text_dubing_art_me_tv = 2131824111;
    /**
     * text_edit comes before text_edit_class_data because a name that is a prefix of another sorts
     * first. The two values differ by one, 2131824112 and 2131824113.
     */
    public static final int text_edit = 2131824112;
    public static final int text_edit_class_data = 2131824113;
    public static final int text_empty_activity = 2131824114;
    public static final int text_enjoy_txt = 2131824115;
    public static final int text_errcode_cancel = 2131824116;
    /**
     * Highest value in the listing, 2131824117, which is 404 above set_success. That is 387 steps
     * plus the 17-value jump. It still leaves 15659530 below Integer.MAX_VALUE (2147483647), so
     * adding values in sequence here cannot overflow an int for a very long run.
     */
    public static final int text_errcode_deny = 2131824117;
}
