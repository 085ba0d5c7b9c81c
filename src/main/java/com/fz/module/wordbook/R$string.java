package com.fz.module.wordbook;

/**
 * Holds one int constant per string resource name. Each value is a compile-time constant, so Java
 * copies it into every class that reads it when that class is compiled. If a value here changes,
 * any class compiled earlier keeps the old number until it is compiled again.
 */
public final class R$string {
	/**
	 * This is the lowest value in the class. It is 0x7F110000 in hex: 0x7F in the top byte, 0x11
	 * in the next byte, and entry 0x0000 in the low 16 bits. That follows the standard Android
	 * resource ID layout. With 0x7F as the top byte the sign bit stays clear, so every value here
	 * is positive and fits in an int.
	 */
	public static final int _buy_strategy = 2131820544;
	public static final int _make_strategy = 2131820545;
	public static final int _medal = 2131820546;
	/**
	 * Fields are ordered by name, so names that share a prefix sit together. The abc_ names run on
	 * consecutive values from 2131820547 to 2131820573. This block comes before "ability_" because
	 * "abc" sorts before "abi".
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
	 * The values skip ahead after this line. They go from 2131820574 (entry 0x1E) to 2131820582
	 * (entry 0x26), and 0x1F through 0x25 are not used in this class. Code must not work out one
	 * ID from another by adding to it. For example, ability_assessment + 1 is not accept_sx.
	 */
	public static final int ability_assessment = 2131820574;
	public static final int accept_sx = 2131820582;
	public static final int accompanying_days = 2131820583;
	public static final int account_dub_count = 2131820584;
	public static final int account_fans_count = 2131820585;
	public static final int account_find_back = 2131820586;
	public static final int account_follow_count = 2131820587;
	public static final int account_reserved_check_phone = 2131820588;
	public static final int account_reserved_phone = 2131820589;
	public static final int accumulate_sing_day = 2131820590;
	public static final int accumulated_listening = 2131820591;
	public static final int accuracy = 2131820592;
	public static final int achievement_record = 2131820593;
	public static final int activate_redemption_code = 2131820595;
	public static final int activate_svip_purchase = 2131820596;
	public static final int activity_rules = 2131820597;
	public static final int ad_harass = 2131820598;
	public static final int ad_name = 2131820599;
	public static final int ad_tag = 2131820600;
	public static final int add = 2131820601;
	public static final int add_album = 2131820602;
	public static final int add_and_download = 2131820603;
	public static final int add_black_list = 2131820604;
	public static final int add_black_success = 2131820605;
	public static final int add_black_tip = 2131820606;
	public static final int add_follow = 2131820608;
	public static final int add_group_task_max_tip = 2131820609;
	public static final int add_group_task_next = 2131820610;
	public static final int add_group_task_next_right = 2131820611;
	public static final int add_learn_plan = 2131820612;
	public static final int add_new_learn_plan = 2131820613;
	public static final int add_photo = 2131820614;
	public static final int add_plan = 2131820615;
	public static final int add_publisher = 2131820616;
	public static final int add_right_now = 2131820617;
	public static final int add_school = 2131820618;
	public static final int add_sign_album = 2131820619;
	public static final int add_sync_book = 2131820620;
	public static final int add_task = 2131820621;
	public static final int add_task_title = 2131820622;
	public static final int add_to_plan = 2131820623;
	public static final int add_up_star = 2131820624;
	public static final int added = 2131820625;
	public static final int added_to_study_plan = 2131820626;
	public static final int added_un_know_word = 2131820627;
	/**
	 * The next value jumps from 2131820628 (entry 0x54) to 2131820690 (entry 0x92), so 61 entries
	 * in between do not belong to any field here. An ID taken from this class can only be compared
	 * with a field, never with a range.
	 */
	public static final int additional_signature = 2131820628;
	public static final int advance = 2131820690;
	public static final int advance_lesson = 2131820691;
	public static final int after_recording_a_sentence_automatically_cut_the_next_sentence = 2131820692;
	public static final int after_the_group_is_successful_you_can_add_it = 2131820693;
	public static final int after_the_group_is_successful_you_can_watch_it = 2131820694;
	public static final int agree_and_go = 2131820695;
	public static final int agree_user_agreement = 2131820696;
	public static final int ai_correction = 2131820697;
	public static final int ai_correction_count_over = 2131820698;
	public static final int album = 2131820699;
	public static final int album_buy = 2131820700;
	public static final int album_camera = 2131820701;
	public static final int album_course_count = 2131820702;
	public static final int album_list = 2131820703;
	public static final int album_name = 2131820704;
	public static final int album_need_all_dub = 2131820705;
	public static final int album_video = 2131820706;
	public static final int alert_info = 2131820707;
	public static final int all_categories = 2131820708;
	public static final int all_cert = 2131820709;
	public static final int all_complete = 2131820710;
	public static final int all_course_num = 2131820711;
	public static final int all_evaluate = 2131820712;
	public static final int all_follow = 2131820713;
	public static final int all_of_the_topic = 2131820714;
	public static final int all_pay_album = 2131820715;
	public static final int all_person = 2131820716;
	public static final int all_picture = 2131820717;
	public static final int all_plan = 2131820718;
	public static final int all_plan_unlock_course = 2131820719;
	public static final int all_plan_unlock_test = 2131820720;
	public static final int all_read = 2131820721;
	public static final int all_role = 2131820722;
	public static final int all_topic = 2131820723;
	public static final int all_video = 2131820724;
	public static final int all_words_are_added_automatically = 2131820725;
	public static final int allow_access_storage_permission = 2131820726;
	public static final int allow_access_to_album_permission = 2131820727;
	public static final int allow_access_to_camera_permission = 2131820728;
	public static final int allow_access_to_location_permission = 2131820729;
	public static final int allow_access_to_microphone_permission = 2131820730;
	public static final int allow_new_student_in = 2131820731;
	public static final int already_set = 2131820732;
	public static final int already_used = 2131820733;
	public static final int amount = 2131820734;
	public static final int analysis_of_dubbing = 2131820735;
	public static final int another_set = 2131820737;
	public static final int answer = 2131820738;
	public static final int anyone_with_more_than_s_mobility = 2131820739;
	public static final int app_finish = 2131820740;
	public static final int app_name = 2131820741;
	/**
	 * Like every field here, this is the ID of a string resource and not the string itself. Any
	 * text shown to the user has to be resolved through the platform's Resources or Context APIs.
	 */
	public static final int appbar_scrolling_view_behavior = 2131820742;
	public static final int apply_join = 2131820743;
	public static final int area_of_discuss = 2131820744;
	public static final int area_of_taolun = 2131820745;
	public static final int arrangement_count = 2131820746;
	public static final int assign_class = 2131820747;
	public static final int audio = 2131820748;
	public static final int audio_update_count = 2131820749;
	public static final int auth_description = 2131820750;
	public static final int auth_description_content = 2131820751;
	public static final int automatically_play_the_recording_after_recording_a_sentence = 2131820752;
	public static final int avg_score = 2131820753;
	/**
	 * The aweme_ names sort just after "avg_" and before "back". They form one block of fourteen
	 * consecutive values, 2131820754 to 2131820767.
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
	public static final int back = 2131820768;
	public static final int background_volume = 2131820769;
	public static final int backpack = 2131820770;
	public static final int balance = 2131820771;
	public static final int balance_pay_courses_tip = 2131820772;
	public static final int base_info_complete = 2131820773;
	public static final int base_info_not_complete = 2131820774;
	public static final int beginner = 2131820787;
	public static final int beginner_lesson = 2131820788;
	public static final int bind_name_phone = 2131820789;
	public static final int bind_success = 2131820790;
	public static final int birthday_hint = 2131820791;
	public static final int blessing = 2131820793;
	public static final int bond_phone = 2131820794;
	public static final int bond_phone_msg = 2131820795;
	/**
	 * The order is still by name here. "bottom_" comes before "bought_", so this entry is
	 * 2131820796 and bought_strategy_ is 2131820798, with 2131820797 unused.
	 */
	public static final int bottom_sheet_behavior = 2131820796;
	public static final int bought_strategy_ = 2131820798;
	public static final int btn_activity_info = 2131820799;
	public static final int btn_come_on = 2131820800;
	public static final int btn_go_identfi = 2131820801;
	public static final int btn_go_peiyin = 2131820802;
	public static final int btn_go_review = 2131820803;
	public static final int btn_go_share = 2131820804;
	public static final int btn_text_add_work = 2131820805;
	public static final int btn_text_agree_apply = 2131820806;
	public static final int btn_text_apply_to_join_group = 2131820807;
	public static final int btn_text_bind_now = 2131820808;
	public static final int btn_text_cancel_collect = 2131820809;
	public static final int btn_text_change_phone = 2131820810;
	public static final int btn_text_clear = 2131820811;
	public static final int btn_text_complete_sign = 2131820812;
	public static final int btn_text_delete = 2131820813;
	public static final int btn_text_dlg_cancel_bind = 2131820814;
	public static final int btn_text_dlg_delete_dub = 2131820815;
	public static final int btn_text_dlg_exit = 2131820816;
	public static final int btn_text_dlg_i_know = 2131820817;
	public static final int btn_text_dlg_in_special = 2131820818;
	public static final int btn_text_dlg_neg = 2131820819;
	public static final int btn_text_dlg_recharge_now = 2131820820;
	public static final int btn_text_dlg_update = 2131820821;
	public static final int btn_text_dubbing_game_publish_share = 2131820822;
	public static final int btn_text_give_comment = 2131820823;
	public static final int btn_text_give_up_task = 2131820824;
	public static final int btn_text_go_dubbing = 2131820825;
	public static final int btn_text_goto_group = 2131820826;
	public static final int btn_text_group_next = 2131820827;
	public static final int btn_text_group_publish_share = 2131820828;
	public static final int btn_text_ignore = 2131820829;
	public static final int btn_text_intl_enter = 2131820830;
	public static final int btn_text_invite = 2131820831;
	public static final int btn_text_ishow_rank = 2131820832;
	public static final int btn_text_ishwo_course = 2131820833;
	public static final int btn_text_mic_tip_send = 2131820834;
	public static final int btn_text_now_hot_rank = 2131820835;
	public static final int btn_text_publish_share = 2131820836;
	public static final int btn_text_publish_sign = 2131820837;
	public static final int btn_text_recharge = 2131820838;
	public static final int btn_text_refuse = 2131820839;
	public static final int btn_text_set_delete = 2131820840;
	public static final int btn_text_set_headicon = 2131820841;
	public static final int btn_text_set_local = 2131820842;
	public static final int btn_text_set_space = 2131820843;
	public static final int btn_text_sign = 2131820844;
	public static final int btn_text_start_all_chapter_dubbing_text = 2131820845;
	public static final int btn_text_week_hot_rank = 2131820846;
	public static final int buy = 2131820847;
	public static final int buy_album = 2131820848;
	public static final int buy_album_with_course = 2131820849;
	public static final int buy_count = 2131820850;
	public static final int buy_course = 2131820851;
	public static final int buy_course_open_vip = 2131820852;
	public static final int buy_data_empty = 2131820853;
	public static final int buy_explain = 2131820854;
	public static final int buy_lesson = 2131820855;
	public static final int buy_mock_exam_introduce = 2131820856;
	public static final int buy_name = 2131820857;
	public static final int buy_vip_has_privilege = 2131820858;
	public static final int buy_with_beans = 2131820859;
	public static final int calendar_sign_medal_tip = 2131820860;
	public static final int calss_teacher_authing_text = 2131820861;
	/**
	 * cancel is 2131820863, and the entry before it, calss_teacher_authing_text, is 2131820861.
	 * The name order is by character code, not by the intended word, so "calss" sorts before
	 * "cancel".
	 */
	public static final int cancel = 2131820863;
	public static final int cancel_collect = 2131820864;
	public static final int cancel_collect_fail = 2131820865;
	public static final int cancel_collect_success = 2131820866;
	public static final int cancel_like_fail = 2131820867;
	public static final int cancel_like_success = 2131820868;
	public static final int cant_retest = 2131820869;
	public static final int card_standard = 2131820872;
	public static final int certificate_to_encourage = 2131820873;
	public static final int challenge_mode = 2131820874;
	public static final int change = 2131820875;
	public static final int change_auth = 2131820876;
	public static final int change_auth_success = 2131820877;
	public static final int change_bg = 2131820878;
	public static final int change_class_avatar = 2131820879;
	public static final int change_class_name = 2131820880;
	public static final int change_class_name_hint = 2131820881;
	public static final int change_class_success_content = 2131820882;
	public static final int change_dv_type = 2131820883;
	public static final int change_live_level = 2131820884;
	public static final int change_live_level_count = 2131820885;
	public static final int change_my_nickname = 2131820886;
	public static final int change_my_nickname_hint = 2131820887;
	public static final int change_new_dub_mode = 2131820888;
	public static final int change_pay_way = 2131820889;
	public static final int change_phone = 2131820890;
	public static final int change_phone_success = 2131820891;
	public static final int change_picture_frame = 2131820892;
	public static final int change_sign_album = 2131820893;
	public static final int change_student = 2131820894;
	public static final int change_teacher = 2131820895;
	public static final int change_teacher_nickname = 2131820896;
	public static final int change_teacher_nickname_hint = 2131820897;
	public static final int change_to_wifi = 2131820898;
	public static final int change_word_book = 2131820899;
	public static final int changes_you_expect = 2131820900;
	public static final int char_add = 2131820901;
	public static final int character_counter_content_description = 2131820902;
	public static final int character_counter_overflowed_content_description = 2131820903;
	public static final int character_counter_pattern = 2131820904;
	public static final int cheat = 2131820905;
	public static final int check_del_footprint = 2131820906;
	public static final int check_in_reminder_is_on = 2131820907;
	public static final int check_in_sign = 2131820908;
	public static final int check_in_today = 2131820909;
	public static final int check_it_out = 2131820910;
	public static final int child_s_english_level = 2131820911;
	public static final int child_s_grade = 2131820912;
	public static final int children_s_mode = 2131820913;
	public static final int chip_text = 2131820914;
	public static final int choice_course = 2131820915;
	public static final int choose_account = 2131820916;
	public static final int choose_grade = 2131820917;
	public static final int choose_other_level = 2131820918;
	public static final int choose_package = 2131820919;
	public static final int choose_publisher = 2131820920;
	public static final int choose_task_title = 2131820921;
	public static final int choose_textbook = 2131820922;
	public static final int choose_your_role = 2131820923;
	public static final int chose_pay_way = 2131820924;
	public static final int circle = 2131820925;
	public static final int circle_rank = 2131820926;
	public static final int class_auth_tip = 2131820927;
	public static final int class_complete_auth = 2131820928;
	public static final int class_detail = 2131820929;
	public static final int class_error_code_and_name_null = 2131820930;
	public static final int class_error_word = 2131820931;
	public static final int class_grade = 2131820932;
	public static final int class_icon = 2131820933;
	public static final int class_id = 2131820934;
	public static final int class_manage = 2131820935;
	public static final int class_name = 2131820936;
	public static final int class_star = 2131820937;
	public static final int class_star_tip = 2131820938;
	public static final int class_student = 2131820939;
	public static final int class_task_info = 2131820940;
	public static final int class_task_report_check_out = 2131820941;
	public static final int class_teacher = 2131820942;
	public static final int class_teacher_unauth_text = 2131820943;
	public static final int class_teaher_auth = 2131820944;
	public static final int clazz_grade_name = 2131820945;
	public static final int clazz_manage = 2131820946;
	public static final int clazz_name_icon = 2131820947;
	public static final int clazz_name_short = 2131820948;
	public static final int clazz_num_short = 2131820949;
	public static final int clear_history = 2131820950;
	public static final int clear_text_end_icon_content_description = 2131820951;
	public static final int click_bind = 2131820952;
	public static final int click_button_start_dub = 2131820953;
	public static final int click_choose_school = 2131820954;
	public static final int click_enter = 2131820955;
	public static final int click_expand = 2131820956;
	public static final int click_know = 2131820957;
	public static final int click_on_new_words_to_look_up_new_words_you_can_also_add_new_words_to_review = 2131820958;
	public static final int click_put_away = 2131820959;
	public static final int click_re_select = 2131820960;
	public static final int click_start = 2131820961;
	public static final int click_to_learn_words = 2131820962;
	public static final int click_too_see = 2131820963;
	public static final int clipboard_permission_access = 2131820964;
	public static final int close = 2131820965;
	public static final int close_clip_tips = 2131820966;
	public static final int close_explain = 2131820968;
	public static final int close_grade = 2131820969;
	public static final int close_sign_in_notify = 2131820971;
	public static final int close_timer = 2131820972;
	public static final int collation_downloading = 2131820973;
	public static final int collation_old = 2131820974;
	public static final int collation_page = 2131820975;
	public static final int collation_pausing = 2131820976;
	public static final int collect_fail = 2131820977;
	public static final int collect_success = 2131820978;
	/**
	 * Upper-case letters sort before lower-case ones. So collection_FM (2131820979) and
	 * collection_TV (2131820980) come before collection_album (2131820981). Renaming one of these
	 * changes where its value falls in the sequence.
	 */
	public static final int collection_FM = 2131820979;
	public static final int collection_TV = 2131820980;
	public static final int collection_album = 2131820981;
	public static final int collection_course = 2131820982;
	public static final int collection_data_empty = 2131820983;
	public static final int collection_del_num = 2131820984;
	public static final int collection_hint = 2131820985;
	public static final int collection_like = 2131820986;
	public static final int collection_specialcol = 2131820987;
	/**
	 * The com_facebook_ names occupy 2131820988 to 2131821010 without a gap. The whole block sorts
	 * between collection_specialcol and come_and_watch_… because "com_" sorts before "come".
	 */
	public static final int com_facebook_device_auth_instructions = 2131820988;
	public static final int com_facebook_image_download_unknown_error = 2131820989;
	public static final int com_facebook_internet_permission_error_message = 2131820990;
	public static final int com_facebook_internet_permission_error_title = 2131820991;
	public static final int com_facebook_like_button_liked = 2131820992;
	public static final int com_facebook_like_button_not_liked = 2131820993;
	public static final int com_facebook_loading = 2131820994;
	public static final int com_facebook_loginview_cancel_action = 2131820995;
	public static final int com_facebook_loginview_log_in_button = 2131820996;
	public static final int com_facebook_loginview_log_in_button_continue = 2131820997;
	public static final int com_facebook_loginview_log_in_button_long = 2131820998;
	public static final int com_facebook_loginview_log_out_action = 2131820999;
	public static final int com_facebook_loginview_log_out_button = 2131821000;
	public static final int com_facebook_loginview_logged_in_as = 2131821001;
	public static final int com_facebook_loginview_logged_in_using_facebook = 2131821002;
	public static final int com_facebook_send_button_text = 2131821003;
	public static final int com_facebook_share_button_text = 2131821004;
	public static final int com_facebook_smart_device_instructions = 2131821005;
	public static final int com_facebook_smart_device_instructions_or = 2131821006;
	public static final int com_facebook_smart_login_confirmation_cancel = 2131821007;
	public static final int com_facebook_smart_login_confirmation_continue_as = 2131821008;
	public static final int com_facebook_smart_login_confirmation_title = 2131821009;
	public static final int com_facebook_tooltip_default = 2131821010;
	public static final int come_and_watch_s_s_dubbing_work_s_you_can_try_it_too = 2131821011;
	public static final int comment_hot = 2131821012;
	public static final int comment_new = 2131821013;
	public static final int commit_bind = 2131821014;
	public static final int commite_check = 2131821015;
	public static final int commite_successfully = 2131821016;
	/**
	 * The common_google_play_services_ names run from 2131821017 to 2131821031. The next entry,
	 * common_open_on_phone, is 2131821033, so 2131821032 is unused.
	 */
	public static final int common_google_play_services_enable_button = 2131821017;
	public static final int common_google_play_services_enable_text = 2131821018;
	public static final int common_google_play_services_enable_title = 2131821019;
	public static final int common_google_play_services_install_button = 2131821020;
	public static final int common_google_play_services_install_text = 2131821021;
	public static final int common_google_play_services_install_title = 2131821022;
	public static final int common_google_play_services_notification_channel_name = 2131821023;
	public static final int common_google_play_services_notification_ticker = 2131821024;
	public static final int common_google_play_services_unknown_issue = 2131821025;
	public static final int common_google_play_services_unsupported_text = 2131821026;
	public static final int common_google_play_services_update_button = 2131821027;
	public static final int common_google_play_services_update_text = 2131821028;
	public static final int common_google_play_services_update_title = 2131821029;
	public static final int common_google_play_services_updating_text = 2131821030;
	public static final int common_google_play_services_wear_update_text = 2131821031;
	public static final int common_open_on_phone = 2131821033;
	public static final int common_pay_explain = 2131821034;
	public static final int common_signin_button_text = 2131821035;
	public static final int common_signin_button_text_long = 2131821036;
	public static final int compere = 2131821037;
	public static final int complete = 2131821038;
	public static final int complete_base_info = 2131821039;
	public static final int complete_explain = 2131821040;
	public static final int complete_on_time_dub_count = 2131821041;
	public static final int complete_on_time_dub_duration = 2131821042;
	public static final int complete_percent = 2131821043;
	public static final int complete_person_count = 2131821044;
	public static final int complete_personal_data = 2131821045;
	public static final int complete_plan = 2131821046;
	public static final int complete_the_plan = 2131821047;
	public static final int complete_today_sign_in = 2131821048;
	public static final int comprehensive = 2131821049;
	public static final int comprehensive_analysis = 2131821050;
	public static final int confirm = 2131821051;
	public static final int confirm_delete_collation = 2131821052;
	public static final int confirm_download = 2131821053;
	public static final int confirm_password = 2131821054;
	public static final int confirm_pay = 2131821055;
	public static final int confirm_pay_f = 2131821056;
	public static final int confirm_recovery_of_dubbing_works = 2131821057;
	public static final int congratulation_complete_plan = 2131821058;
	public static final int congratulation_get = 2131821059;
	public static final int congratulation_you = 2131821060;
	public static final int consecutive_days = 2131821061;
	public static final int consume_grade_card = 2131821062;
	public static final int contact_admin_change_level = 2131821063;
	public static final int contact_authority_go_to_setting = 2131821064;
	public static final int contact_authority_prompt = 2131821065;
	public static final int contact_customer_service = 2131821066;
	public static final int contact_title = 2131821067;
	public static final int content_exclusive_report = 2131821068;
	public static final int content_offline = 2131821069;
	public static final int content_sold_out = 2131821070;
	public static final int content_updating = 2131821071;
	/**
	 * This is the highest value in the class. It is 2131820544 + 528, which is 0x7F110210, so
	 * every entry here stays within the 0x0000–0x0210 range of the low 16 bits. Two fields must
	 * never share a value, because a lookup by ID could not tell their strings apart.
	 */
	public static final int contest_bg = 2131821072;
}
