package com.fz.module.dub;

/**
 * Each field is an int resource ID for one string of the com.fz.module.dub module. Fields with a
 * literal initializer are compile-time constants, so any class compiled against this file has the
 * number copied into its own bytecode. Changing a value here does not reach those callers until
 * they are recompiled. Because they are constants, they can also be used as switch case labels.
 */
public final class R$string {

    public static final int reality_people_show;
    public static final int related_courses;
    public static final int s_sentence;
    public static final int teaching_mode_is_not_supported_in_this_mode;
    /**
     * 2131824062 is one more than text_completed (2131824061), the last value further down. A new
     * entry must not reuse this number, even though this line is not placed in name order.
     */
    public static final int text_connect_wrong = 2131824062;

    /**
     * From quality_course down to text_completed, the names are in ASCII order and the values rise
     * in that same order. For example, quit 2131823518 comes before quit_app 2131823519. Keep a
     * new name in its sorted place, with a value between its neighbours. A duplicate value would
     * make two names resolve to the same string.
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
     * The values are not always consecutive. rank_week above is 2131823538 and re_record is
     * 2131823550, a step of 12. Never compute one ID by adding to a neighbour's ID; always refer
     * to the field by name.
     */
    public static final int re_record = 2131823550;
    public static final int read_free = 2131823551;
    public static final int read_n_and_see_n = 2131823552;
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
     * Another step of two here, from refreshing 2131823577 to release_cancel_send 2131823579.
     * Steps of one are the common case, but not a rule.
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
    public static final int removed_from_favorites;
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
     * Names that start with "s_" sort before "save" because '_' (0x5F) is lower than 'a' in ASCII.
     * That is why this group comes before the "sa…" names.
     */
    public static final int s_difficulty = 2131823643;
    public static final int s_dub_count = 2131823644;
    public static final int s_has_insisted_on_dubbing_d_and_the_spoken_language_is_getting_more_and_more_fluent = 2131823645;
    public static final int s_hot_count = 2131823646;
    public static final int s_minutes = 2131823647;
    public static final int s_month = 2131823648;
    public static final int s_people_are_learning = 2131823649;

    /**
     * s_people_are_learning is 2131823649 and save is 2131823651, so the step is two again.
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

    public static final int see_more = 2131823690;
    public static final int see_sign_rank = 2131823691;
    public static final int see_this_continue_dub = 2131823692;
    public static final int see_week_rank = 2131823693;
    public static final int select_grade = 2131823694;
    public static final int select_log = 2131823695;
    public static final int select_school = 2131823696;
    public static final int select_video = 2131823697;
    public static final int select_vocer = 2131823698;
    /**
     * selected_count (2131823700) sorts after select_vocer (2131823698) because '_' is lower than
     * 'e'. The step between them is two.
     */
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
    public static final int sigin_supplementary_card_tip = 2131823756;
    public static final int sign_album_sentence_count = 2131823757;
    public static final int sign_album_tip = 2131823758;
    public static final int sign_album_tip_1 = 2131823759;
    public static final int sign_album_tip_2 = 2131823760;
    public static final int sign_album_word_count = 2131823761;
    public static final int sign_in_detail = 2131823762;
    public static final int sign_in_done = 2131823763;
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
     * From square 2131823803 to srt_position 2131823821 the step is 18. The ascending order still
     * holds across this jump.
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
     * From string_yuan2 2131823841 to student_nickname 2131823890 the step is 49. This is the
     * widest step in the file, and the order is still ascending.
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
    public static final int svip_exclusive = 2131823925;
    public static final int svip_free_learning_program = 2131823926;
    public static final int svip_home_upgrade_tip_1 = 2131823927;
    public static final int svip_home_upgrade_tip_2 = 2131823928;
    public static final int svip_home_upgrade_tip_3 = 2131823929;
    public static final int svip_jk_title = 2131823930;
    public static final int svip_member = 2131823931;
    public static final int svip_package = 2131823932;
    public static final int svip_price_symbol = 2131823936;
    public static final int svip_privileges = 2131823937;
    public static final int svip_privileges_short = 2131823938;
    public static final int swipe_up_to_cancel = 2131823939;
    /**
     * This very long name is used exactly as written. Shortening or renaming it changes the field
     * that every caller refers to.
     */
    public static final int switch_modes_to_restart_recording_challenge_mode_is_suitable_for_singing_and_free_dubbing_and_does_not_support_scoring = 2131823940;
    public static final int sync_practice = 2131823941;
    public static final int sync_practice_feedback_hint = 2131823942;
    public static final int synthesis_in_one_go_failed = 2131823943;
    public static final int system_permission_settings = 2131823944;
    public static final int system_title = 2131823945;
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
     * teaching_mode is 2131823974 and teenager_forget_password is 2131823976. The order is teach_
     * before teacher before teaching before teenager, because '_' sorts below letters.
     */
    public static final int teenager_forget_password = 2131823976;
    public static final int teenager_hint = 2131823977;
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
     * telephone_number is 2131823988 and test_again is 2131823990, which is another step of two.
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
     * text_agreement_next (2131824008) directly follows text_agree (2131824007). A shorter name
     * that is a prefix of a longer one sorts first.
     */
    public static final int text_agreement_next = 2131824008;
    public static final int text_album = 2131824009;
    public static final int text_album_detail = 2131824010;
    public static final int text_album_difficulty = 2131824011;
    public static final int text_album_raider = 2131824012;
    public static final int text_all = 2131824013;
    public static final int text_all_fans = 2131824014;
    /**
     * text_all_fans is 2131824014 and text_all_peiyin is 2131824016, so the step is two.
     * text_all_* sorts before text_allow_all because '_' is lower than 'o'.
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
    /**
     * text_completed holds the highest value in the sorted run, 2131824061. Any name that sorts
     * after it needs a higher value.
     */
    public static final int text_completed = 2131824061;
}
