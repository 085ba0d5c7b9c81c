/*
 * Holds named int constants that serve as Android string resource identifiers. Callers read them
 * by field name and pass the value to the platform's resource lookup. The class has no methods and
 * no state besides these static final fields, so its only contract is the mapping from name to
 * value. Each name maps to one fixed int, and no two fields share a value. Fields appear in ASCII
 * order of their names, with values rising in that same order. Because every field is a
 * compile-time constant, javac copies its value into each class that reads it, so a changed value
 * reaches only callers that are recompiled.
 */
package com.fz.module.lightlesson;

/**
 * The final modifier blocks subclassing, so no subtype can hide one of these fields behind another
 * value of the same name. No constructor is declared, so Java supplies an implicit public
 * no-argument one. An instance made that way carries no state, and every useful member is reached
 * statically.
 */
public final class R$string {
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

}
