package com.fz.module.dub;

/**
 * Holds the int IDs of this module's string resources. They are used through the Android resource
 * APIs, such as Context.getString(int), and not shown as text. Each field is a static final int
 * with a constant initializer, so Java copies the number into every class that reads it when that
 * class is compiled. A changed value here reaches only code that is compiled again against it.
 * These IDs belong to one build of the app, so they should not be saved to disk, sent to a server
 * or kept across an app update to find a string later. Store the resource name, or the resolved
 * text, instead.
 */
public final class R$string {
    /**
     * The value follows the usual Android resource ID layout of 0xPPTTEEEE, with package, type and
     * entry. For example, 2131820608 is 0x7F110040: package 0x7F, type 0x11, entry 0x0040. The
     * other values in this class share the 0x7F11 prefix, and none of them is 0, so none collides
     * with the 0 that Android uses for no resource.
     */
    public static final int add_follow = 2131820608;
    /**
     * The values rise in step with the alphabetical order of the names but are not contiguous.
     * 2131820608 is followed by 2131820612, so the next ID cannot be found by adding 1. Refer to
     * each string by its field and never by arithmetic on another ID.
     */
    public static final int add_learn_plan = 2131820612;
    public static final int added = 2131820625;
    public static final int direct_purchase = 2131821268;
    public static final int dubbing = 2131821315;
    public static final int editor_s_choice = 2131821326;
    public static final int eye_protection_mode_set_successfully = 2131821421;
    public static final int find_more_friends = 2131821446;
    public static final int follow = 2131821459;
    public static final int follow_each_other = 2131821464;
    public static final int follow_your_friends_let_here_be_what_you_want_to_see = 2131821466;
    public static final int followed = 2131821467;
    public static final int go_login = 2131821530;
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
    public static final int high_school_one = 2131821592;
    public static final int high_school_three = 2131821593;
    public static final int high_school_two = 2131821594;
    public static final int i_will_upload_too = 2131821653;
    public static final int log_in_to_see_your_friends_works = 2131821844;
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
    public static final int module_dub_s_dub_count = 2131822241;
    public static final int module_dub_s_hot_count = 2131822242;
    public static final int module_dub_s_sentence_count = 2131822243;
    public static final int module_dub_score = 2131822245;
    public static final int module_dub_sensitive_video = 2131822250;
    public static final int module_dub_share_course_title = 2131822253;
    public static final int module_dub_share_course_title_wechat = 2131822254;
    public static final int module_dub_start_dub = 2131822256;
    public static final int module_dub_svip_exclusive = 2131822257;
    public static final int module_dub_using_teach_mode_tip = 2131822267;
    public static final int module_dub_year_svip_buy = 2131822272;
    public static final int module_dub_year_svip_free_count_over = 2131822273;
    public static final int module_dub_year_svip_free_user_album = 2131822274;
    /**
     * The values jump here from 2131822274 to 2131823212. More than nine hundred entry numbers of
     * the same type fall between these two fields and are not listed in this class. Looping over a
     * numeric range would therefore land on IDs that this class does not name.
     */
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
    public static final int text_master_show = 2131824214;
    public static final int the_collection_is_successful_select_the_dubbing_list = 2131824397;
    public static final int title_group_recommend = 2131824451;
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
    /**
     * The values skip from 2131824618 to 2131824624. Code that treats the type_ fields as one
     * numbered block would run past type_web into IDs this class does not name.
     */
    public static final int un_bind_only_one = 2131824624;
    public static final int un_publish_count = 2131824625;
    public static final int un_subscribe_success = 2131824626;
    public static final int unbind_account = 2131824627;
    public static final int unbind_confirm = 2131824628;
    public static final int unbind_success_tip_1 = 2131824629;
    public static final int unbind_success_tip_2 = 2131824630;
    public static final int unfollow_private_msg = 2131824631;
    public static final int unit_ci = 2131824632;
    public static final int unit_fen = 2131824633;
    public static final int unit_ge = 2131824634;
    public static final int unit_ju = 2131824635;
    public static final int unit_meiyuan = 2131824636;
    public static final int unit_minute = 2131824637;
    public static final int unit_qudou = 2131824638;
    public static final int unit_tian = 2131824639;
    public static final int unit_yuan = 2131824640;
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
    /**
     * The sequence skips 2131824740 between wait_train and wallet_yuer. This is one more reason
     * not to compute an ID from its neighbour.
     */
    public static final int wallet_yuer = 2131824741;
    public static final int wan = 2131824742;
    public static final int warm_up = 2131824743;
    public static final int warm_up_end = 2131824744;
    public static final int warm_up_end_desc_a = 2131824745;
    public static final int warm_up_end_desc_b = 2131824746;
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
     * The values jump from 2131824781 to 2131824788. The entries between them are not fields of
     * this class.
     */
    public static final int year_card = 2131824788;
    /**
     * year_svip_buy, year_svip_free_count_over and year_svip_free_user_album have IDs separate
     * from the module_dub_year_svip_ fields with the same endings. Each pair points to two
     * resource entries, so changing one resource leaves the other as it is.
     */
    public static final int year_svip_buy = 2131824789;
    public static final int year_svip_free_count_over = 2131824790;
    public static final int year_svip_free_user_album = 2131824791;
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
    public static final int your_grade = 2131824808;

    /**
     * The private constructor stops anyone from creating an instance. The class exists only to
     * hold these constants, and every field is read statically as R$string.name.
     */
    private R$string() {
    }
}
