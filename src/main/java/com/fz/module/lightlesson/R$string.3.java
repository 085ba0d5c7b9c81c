/*
 * Holds 476 named int constants in one final class. Each is a public static final field set from a
 * literal, so the file is read-only shared state with no methods and no call order to respect.
 * Values rise strictly from top to bottom, so no two fields share a value and each name maps to
 * exactly one number. Every field is a compile-time constant, so the Java compiler copies the
 * number into each class that reads it; a changed value here reaches those callers only once they
 * are recompiled. Fields are ordered by name in character-code order, and the values follow that
 * same order.
 */
package com.fz.module.lightlesson;

/**
 * No instance fields and no declared constructor, so the implicit public constructor yields an
 * object that carries no data. All access goes through the class name, as in R$string.publish.
 * Because each field is an int compile-time constant with a distinct value, any of them can serve
 * as a case label in a switch statement without a duplicate-label error.
 */
public final class R$string {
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
