/*
 * Maps each string resource name to the int ID that Android lookups such as Context.getString and
 * Resources.getString accept. It is a single final class holding only public static final int
 * fields: callers read a field by name and pass its value to a lookup, and nothing here loads or
 * formats text. In every entry traced below, the values rise with the case-sensitive character
 * order of the field names. The values are written in decimal up to contest_bg and in hexadecimal
 * from gps_location on, and each one traced carries the high 16 bits 0x7f11. Because each field is
 * a constant variable, Java copies its value into every class that uses it, so callers see a
 * changed value only after they are recompiled.
 */
package com.fz.module.wordbook;

/**
 * The class is final and declares no constructor, so Java supplies a default public one, but an
 * instance would carry nothing because every member is static. Code reaches a value as
 * R$string.name. Since each field is a compile-time constant, it can serve as a switch case label.
 * For example, case R$string.cancel: matches the int 2131820863, and two labels with equal values
 * in one switch would not compile.
 */
public final class R$string {
	/**
	 * An Android resource ID packs package, type and entry into one int as 0xPPTTEEEE. Here
	 * 2131820544 is 0x7f110000, which gives package 0x7f, type 0x11 and entry 0. The leading
	 * underscore puts this name first because '_' (0x5F) has a lower code than any lowercase
	 * letter. For the same reason _make_strategy is entry 1 and _medal is entry 2, both ahead of
	 * abc_action_bar_home_description at entry 3.
	 */
	public static final int _buy_strategy = 2131820544;
	public static final int _make_strategy = 2131820545;
	public static final int _medal = 2131820546;
	/**
	 * The 27 names beginning abc_ hold one unbroken run of values, 2131820547 through 2131820573,
	 * with each value one above the previous. Code may still never count through such a run to
	 * find a neighbour. Such an offset is correct only while the sorted names stay exactly as they
	 * are here, and it gives no error when it lands on the wrong string.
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
	 * ability_assessment is 2131820574 and the next field, accept_sx, is 2131820582, so they are 8
	 * apart rather than 1. This shows that the numbering is not dense. The only reliable way to
	 * reach a string is through its own field, never through arithmetic on a neighbour's ID.
	 */
	public static final int ability_assessment = 2131820574;
	/**
	 * 2131820582 minus the base 2131820544 gives entry 38, which is 0x26, so this is 0x7f110026.
	 * The same subtraction turns any decimal value in this block into its hexadecimal form, which
	 * helps when matching these numbers against IDs printed in hex in logs or error messages.
	 */
	public static final int accept_sx = 2131820582;
	public static final int accompanying_days = 2131820583;
	public static final int account_dub_count = 2131820584;
	public static final int account_fans_count = 2131820585;
	public static final int account_find_back = 2131820586;
	public static final int account_follow_count = 2131820587;
	/**
	 * account_reserved_check_phone (2131820588) comes just before account_reserved_phone
	 * (2131820589). The two names first differ at 'c' versus 'p', and names are ordered character
	 * by character rather than by length or by meaning.
	 */
	public static final int account_reserved_check_phone = 2131820588;
	public static final int account_reserved_phone = 2131820589;
	public static final int accumulate_sing_day = 2131820590;
	public static final int accumulated_listening = 2131820591;
	public static final int accuracy = 2131820592;
	public static final int achievement_record = 2131820593;
	/**
	 * achievement_record is 2131820593 and activate_redemption_code is 2131820595, so these
	 * neighbours are 2 apart. Gaps like this one appear all through the table, with no fixed
	 * spacing between adjacent fields.
	 */
	public static final int activate_redemption_code = 2131820595;
	public static final int activate_svip_purchase = 2131820596;
	public static final int activity_rules = 2131820597;
	public static final int ad_harass = 2131820598;
	public static final int ad_name = 2131820599;
	public static final int ad_tag = 2131820600;
	/**
	 * add (2131820601) sorts before add_album (2131820602) because a name that is a whole prefix
	 * of another comes first. The same rule places learn_count before learn_count_ and thirty_min
	 * before thirty_minutes further down.
	 */
	public static final int add = 2131820601;
	public static final int add_album = 2131820602;
	public static final int add_and_download = 2131820603;
	public static final int add_black_list = 2131820604;
	public static final int add_black_success = 2131820605;
	public static final int add_black_tip = 2131820606;
	/**
	 * add_follow is 2131820608, two above add_black_tip at 2131820606. Adjacent names in the
	 * alphabet therefore do not always get adjacent IDs.
	 */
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
	public static final int additional_signature = 2131820628;
	/**
	 * advance is 2131820690, which is 62 above additional_signature at 2131820628. Entry 84 (0x54)
	 * jumps to entry 146 (0x92), the widest step in this stretch of decimal values. Name-sorted
	 * neighbours can be far apart numerically.
	 */
	public static final int advance = 2131820690;
	public static final int advance_lesson = 2131820691;
	/**
	 * This field and the two after it show that character order can decide names that share long
	 * prefixes. after_recording_... precedes after_the_group_... because 'r' comes before 't', and
	 * it does not matter which name is longer overall.
	 */
	public static final int after_recording_a_sentence_automatically_cut_the_next_sentence = 2131820692;
	public static final int after_the_group_is_successful_you_can_add_it = 2131820693;
	public static final int after_the_group_is_successful_you_can_watch_it = 2131820694;
	public static final int agree_and_go = 2131820695;
	public static final int agree_user_agreement = 2131820696;
	public static final int ai_correction = 2131820697;
	public static final int ai_correction_count_over = 2131820698;
	/**
	 * album is 2131820699, which is entry 155 or 0x9b, so its hexadecimal form is 0x7f11009b.
	 * Passing this value to getString returns whatever text the resource table holds for the name
	 * album in the current configuration.
	 */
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
	/**
	 * app_name is 2131820741, which is entry 197 or 0xc5, so it is 0x7f1100c5. A lookup that gets
	 * an int not present in the app's resource table throws Resources.NotFoundException. For that
	 * reason, callers should pass only values read from these fields.
	 */
	public static final int app_name = 2131820741;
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
	 * The 14 names beginning aweme_ have the unbroken values 2131820754 to 2131820767. The order
	 * within the run follows the names: aweme_loading comes before aweme_open_..., and the
	 * aweme_open_ssl_ names are sorted among themselves down to aweme_open_ssl_warning.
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
	 * back (2131820768) follows aweme_open_ssl_warning (2131820767) directly. The names differ at
	 * their second character, 'w' versus 'a'... in fact the first characters already differ, 'a'
	 * versus 'b', so every a-name precedes every b-name.
	 */
	public static final int back = 2131820768;
	public static final int background_volume = 2131820769;
	public static final int backpack = 2131820770;
	public static final int balance = 2131820771;
	public static final int balance_pay_courses_tip = 2131820772;
	public static final int base_info_complete = 2131820773;
	public static final int base_info_not_complete = 2131820774;
	/**
	 * beginner is 2131820787, which is 13 above base_info_not_complete at 2131820774. This is
	 * another gap, and it falls right where the names move from the ba- prefix to be-.
	 */
	public static final int beginner = 2131820787;
	public static final int beginner_lesson = 2131820788;
	public static final int bind_name_phone = 2131820789;
	public static final int bind_success = 2131820790;
	public static final int birthday_hint = 2131820791;
	public static final int blessing = 2131820793;
	public static final int bond_phone = 2131820794;
	public static final int bond_phone_msg = 2131820795;
	public static final int bottom_sheet_behavior = 2131820796;
	public static final int bought_strategy_ = 2131820798;
	/**
	 * The 48 names beginning btn_ take the unbroken values 2131820799 to 2131820846. Inside this
	 * run, btn_text_ names are ordered by the text after that prefix. For example,
	 * btn_text_dlg_cancel_bind precedes btn_text_dlg_delete_dub because 'c' comes before 'd'.
	 */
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
	/**
	 * btn_text_ishwo_course (2131820833) follows btn_text_ishow_rank (2131820832). The two names
	 * share "btn_text_ish" and then differ at 'o' versus 'w'. Field names are used exactly as
	 * spelled, so a caller must write this spelling to get this value.
	 */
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
	/**
	 * buy is 2131820847 and sits right after the btn_ run ends at 2131820846, because "bt" sorts
	 * before "bu". buy_album and the other buy_ names then follow in order up to buy_with_beans at
	 * 2131820859.
	 */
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
	 * cancel is 2131820863, which is entry 319 or 0x13f, so it is 0x7f11013f. It is two above
	 * calss_teacher_authing_text (2131820861), which again shows that the gap between neighbours
	 * varies.
	 */
	public static final int cancel = 2131820863;
	public static final int cancel_collect = 2131820864;
	public static final int cancel_collect_fail = 2131820865;
	public static final int cancel_collect_success = 2131820866;
	public static final int cancel_like_fail = 2131820867;
	public static final int cancel_like_success = 2131820868;
	public static final int cant_retest = 2131820869;
	/**
	 * card_standard is 2131820872, which is 3 above cant_retest at 2131820869. Its value sits at
	 * entry 328 (0x148) under the same 0x7f11 high half as the rest of the class.
	 */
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
	/**
	 * clazz_grade_name (2131820945) follows class_teaher_auth (2131820944) because the two names
	 * first differ at 's' versus 'z'. All class_ names therefore come before all clazz_ names,
	 * whatever text follows.
	 */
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
	/**
	 * A Java identifier has no length limit that affects names like this one, and the field
	 * behaves exactly like a short one. Its value, 2131820958, is simply the next step in the
	 * sorted run after click_know at 2131820957.
	 */
	public static final int click_on_new_words_to_look_up_new_words_you_can_also_add_new_words_to_review = 2131820958;
	public static final int click_put_away = 2131820959;
	public static final int click_re_select = 2131820960;
	public static final int click_start = 2131820961;
	public static final int click_to_learn_words = 2131820962;
	public static final int click_too_see = 2131820963;
	public static final int clipboard_permission_access = 2131820964;
	public static final int close = 2131820965;
	public static final int close_clip_tips = 2131820966;
	/**
	 * close_explain is 2131820968, two above close_clip_tips at 2131820966. In the same stretch,
	 * close_sign_in_notify at 2131820971 is three above close_grade at 2131820969.
	 */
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
	 * collection_FM (2131820979) and collection_TV (2131820980) come before collection_album
	 * (2131820981). Uppercase 'F' (0x46) and 'T' (0x54) have lower codes than lowercase 'a'
	 * (0x61). The order is therefore by character code and ignores case folding.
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
	 * These 23 names, the ones starting com_, take the unbroken values 2131820988 to 2131821010.
	 * Each holds an ID only: the text behind it comes from the resource table at runtime, not from
	 * this class.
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
	/**
	 * come_and_watch_s_s_dubbing_work_s_you_can_try_it_too is 2131821011 and follows the last com_
	 * name at 2131821010. After the shared "com", '_' (0x5F) has a lower code than 'e' (0x65), so
	 * every com_ name precedes every come name.
	 */
	public static final int come_and_watch_s_s_dubbing_work_s_you_can_try_it_too = 2131821011;
	public static final int comment_hot = 2131821012;
	public static final int comment_new = 2131821013;
	public static final int commit_bind = 2131821014;
	public static final int commite_check = 2131821015;
	public static final int commite_successfully = 2131821016;
	/**
	 * The 15 names starting common_google_play_services_ take the unbroken values 2131821017 to
	 * 2131821031. The next field, common_open_on_phone, is 2131821033, so the unbroken run ends
	 * with a gap of 2.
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
	/**
	 * confirm is 2131821051, which is entry 507 or 0x1fb, so it is 0x7f1101fb.
	 * confirm_delete_collation follows at 2131821052, since the shorter prefix name comes first.
	 */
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
	 * contest_bg is 2131821072, which is entry 528 and therefore 0x7f110210. It is the last value
	 * written in decimal. The next field is written in hexadecimal, and both notations produce an
	 * ordinary int of the same form.
	 */
	public static final int contest_bg = 2131821072;

    /**
     * gps_location is 0x7f1103e7, which is 2131820544 plus 999, giving 2131821543 in decimal. From
     * contest_bg at entry 528 (0x210) to this field at entry 999 (0x3e7), the entry rises by 471
     * while the package and type bytes stay at 0x7f and 0x11.
     */
    public static final int gps_location=0x7f1103e7;
    public static final int gps_location_fail=0x7f1103e8;
    /**
     * The grade_ names follow spelling, not counting order. grade_eight is 0x3e9, grade_five
     * 0x3eb, grade_one 0x3ee and grade_two 0x3f3. grade_one plus 1 gives 0x3ef, which is
     * grade_seven. Code that shows a grade by number must therefore map each number to its own
     * field, for example through a switch or an array built from the fields, and never by adding
     * to a base.
     */
    public static final int grade_eight=0x7f1103e9;
    /**
     * grade_engine_start_error (0x7f1103ea) falls between grade_eight and grade_five because "eng"
     * sorts after "eig" and before "fiv". Non-grade text can therefore sit inside what looks like
     * a numbered series.
     */
    public static final int grade_engine_start_error=0x7f1103ea;
    public static final int grade_five=0x7f1103eb;
    public static final int grade_four=0x7f1103ec;
    public static final int grade_nine=0x7f1103ed;
    public static final int grade_one=0x7f1103ee;
    public static final int grade_seven=0x7f1103ef;
    public static final int grade_six=0x7f1103f0;
    public static final int grade_switch_tip=0x7f1103f1;
    public static final int grade_three=0x7f1103f2;
    public static final int grade_two=0x7f1103f3;
    /**
     * grading (0x3f4), grading_limit (0x3f5) and grading_limit_free_countdown (0x3f6) are
     * consecutive, each name a prefix of the next. The entry after them, great_show at 0x3fa,
     * jumps by 4.
     */
    public static final int grading=0x7f1103f4;
    public static final int grading_limit=0x7f1103f5;
    public static final int grading_limit_free_countdown=0x7f1103f6;
    public static final int great_show=0x7f1103fa;
    public static final int group=0x7f1103fb;
    public static final int group_area=0x7f1103fc;
    public static final int group_convert_class_title=0x7f1103fd;
    public static final int group_desc=0x7f1103fe;
    public static final int group_detail_area=0x7f1103ff;
    public static final int group_joined=0x7f110400;
    public static final int group_member=0x7f110401;
    public static final int group_notice=0x7f110402;
    public static final int group_num_limit=0x7f110403;
    /**
     * The long name costs nothing at runtime, because only the int 0x7f110404 is stored and passed
     * to lookups. It keeps its place in sorted order after group_num_limit (0x403) because 's'
     * comes after 'n'.
     */
    public static final int group_sharing_failed_please_go_to_the_item_details_to_share_again=0x7f110404;
    public static final int group_to_class_commit=0x7f110405;
    public static final int group_to_class_desc=0x7f110406;
    public static final int group_to_class_tip=0x7f110407;
    public static final int growth_plan=0x7f110408;
    public static final int guardian_tips=0x7f110409;
    public static final int guess_love=0x7f11040a;
    public static final int guide_go_home=0x7f11040b;
    public static final int guide_search_group_tip=0x7f11040c;
    public static final int harvest_today=0x7f11040d;
    public static final int has_no_sd_card=0x7f11040e;
    public static final int has_played=0x7f11040f;
    public static final int have_discount=0x7f110410;
    public static final int have_no_money=0x7f110411;
    public static final int have_sensitive=0x7f110412;
    public static final int have_you_read_and_agreed=0x7f110413;
    public static final int help_you_use_functions_such_as_copy_and_paste_automatic_recognition=0x7f110414;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f110415;
    public static final int hide_chinese_translation=0x7f110416;
    public static final int high_school_and_above_words_are_automatically_added=0x7f110417;
    /**
     * high_school_one (0x418), high_school_three (0x419) and high_school_two (0x41a) appear in
     * spelling order. As with the grade_ fields, the school year cannot be derived by adding to
     * high_school_one: one plus 1 gives three, not two.
     */
    public static final int high_school_one=0x7f110418;
    public static final int high_school_three=0x7f110419;
    public static final int high_school_two=0x7f11041a;
    public static final int hint_apply_join_group_reason=0x7f11041b;
    public static final int hint_auth_code=0x7f11041c;
    public static final int hint_binded_phone=0x7f11041d;
    public static final int hint_circle_search=0x7f11041e;
    public static final int hint_default_show=0x7f11041f;
    public static final int hint_evaluate_fm=0x7f110420;
    public static final int hint_input_code=0x7f110421;
    public static final int hint_input_password=0x7f110422;
    public static final int hint_input_phone_num=0x7f110423;
    public static final int hint_input_source=0x7f110424;
    public static final int hint_new_phone=0x7f110425;
    public static final int hint_newpassword_zuhe=0x7f110426;
    public static final int hint_old_password=0x7f110427;
    public static final int hint_password_zuhe=0x7f110428;
    public static final int hint_phone_num=0x7f110429;
    public static final int hint_please_input_groupname_or_groupid=0x7f11042a;
    public static final int hint_redemption_code=0x7f11042b;
    public static final int hint_reply=0x7f11042c;
    public static final int hint_search=0x7f11042d;
    public static final int hint_search_attentions=0x7f11042e;
    public static final int hint_search_city=0x7f11042f;
    public static final int hint_search_coursecollections=0x7f110430;
    public static final int hint_search_dubbingarts=0x7f110431;
    public static final int hint_search_fans=0x7f110432;
    public static final int hint_search_user=0x7f110433;
    public static final int hint_sure_password=0x7f110434;
    public static final int hint_task_text_describe_hint=0x7f110435;
    public static final int hint_task_text_describe_hint2=0x7f110436;
    public static final int hint_teacher_phone_number=0x7f110437;
    public static final int hint_teacher_title=0x7f110438;
    public static final int hint_telephone_number=0x7f110439;
    public static final int hint_text_max_150=0x7f11043a;
    public static final int hint_true_name=0x7f11043b;
    public static final int hint_user_group_nicell=0x7f11043c;
    public static final int history_search=0x7f11043d;
    /**
     * home_back_top is 0x7f110444, seven above history_search at 0x43d. Entries 0x43e to 0x443 are
     * not held by any field in this class. Code must treat those ints as unknown and must never
     * compute them.
     */
    public static final int home_back_top=0x7f110444;
    public static final int home_module_manage=0x7f110445;
    public static final int hot_interest_group=0x7f110446;
    public static final int hot_search=0x7f110447;
    public static final int hottest=0x7f110448;
    public static final int hottest_video=0x7f110449;
    public static final int how_to_create=0x7f11044a;
    /**
     * i_am_a_parent (0x44c), i_am_a_student (0x44d) and i_am_a_teacher (0x44e) precede
     * i_am_an_office_worker (0x44f). After "i_am_a", the '_' in the first three has a lower code
     * than the 'n' in the fourth.
     */
    public static final int i_am_a_parent=0x7f11044c;
    public static final int i_am_a_student=0x7f11044d;
    public static final int i_am_a_teacher=0x7f11044e;
    public static final int i_am_an_office_worker=0x7f11044f;
    public static final int i_am_learning=0x7f110450;
    public static final int i_found_a_super_interesting_album=0x7f110451;
    public static final int i_read_and_agree=0x7f110452;
    public static final int i_want_to_dub=0x7f110453;
    public static final int i_want_to_evaluate=0x7f110454;
    public static final int i_will_upload_too=0x7f110455;
    /**
     * icon_content_description (0x45b) comes after every name starting i_, the last of which is
     * i_will_upload_too at 0x455. '_' sorts before 'c' in the second position, and the step
     * between the two values is 6.
     */
    public static final int icon_content_description=0x7f11045b;
    public static final int id_number=0x7f11045c;
    public static final int id_number_s=0x7f11045d;
    public static final int identify_picture=0x7f11045e;
    public static final int identify_picture_explain=0x7f11045f;
    public static final int ijkplayer_dummy=0x7f110460;
    public static final int im_remind=0x7f110461;
    /**
     * img_contentDescription (0x462) follows im_remind (0x461) because '_' has a lower code than
     * 'g'. It keeps its uppercase D exactly as written, and references in code must match that
     * case, since Java identifiers are case-sensitive.
     */
    public static final int img_contentDescription=0x7f110462;
    public static final int immediate_renewal=0x7f110463;
    public static final int immerse_learn=0x7f110464;
    public static final int in_one_breath=0x7f110465;
    public static final int inaccurate_grade_re_evaluate=0x7f110467;
    public static final int include_sync_test=0x7f110468;
    public static final int input_completeness_publisher=0x7f11046b;
    public static final int input_id=0x7f11046c;
    public static final int input_name=0x7f11046d;
    public static final int input_name_of_debate=0x7f11046e;
    public static final int input_other_amount=0x7f11046f;
    public static final int input_real_name=0x7f110470;
    public static final int input_trends=0x7f110471;
    public static final int input_word=0x7f110472;
    public static final int insult=0x7f110473;
    public static final int integrity=0x7f110474;
    public static final int interactive_answer=0x7f110475;
    public static final int interactive_video=0x7f110476;
    public static final int intl_add_succeed=0x7f110477;
    public static final int intl_binding_succeed=0x7f110478;
    public static final int intl_copy_pasteboard=0x7f110479;
    public static final int intl_modify_succeed=0x7f11047a;
    public static final int intl_sure_exitclass=0x7f11047b;
    /**
     * invitale_code is 0x7f110482, seven above intl_sure_exitclass at 0x47b. The names are used as
     * spelled, and the i-n-t versus i-n-v difference is what orders them.
     */
    public static final int invitale_code=0x7f110482;
    public static final int invitale_person=0x7f110483;
    public static final int invitation_tip=0x7f110484;
    public static final int invite_code_short=0x7f110485;
    public static final int invite_contact_join_qupeiyin=0x7f110486;
    public static final int invite_student_short_2=0x7f110487;
    public static final int invite_student_to_class=0x7f110488;
    public static final int is_added_album=0x7f110489;
    public static final int item_view_role_description=0x7f11048a;
    public static final int its_a_daily_punch_album=0x7f11048b;
    public static final int japanese_display_roman_accent_instead_of_kana=0x7f11048c;
    public static final int join=0x7f11048d;
    public static final int join_class_soon=0x7f11048e;
    public static final int join_clazz=0x7f11048f;
    public static final int join_count=0x7f110490;
    public static final int join_learn_plan=0x7f110491;
    public static final int join_plan=0x7f110492;
    public static final int join_plan_success=0x7f110493;
    public static final int join_right_now=0x7f110494;
    public static final int join_training_camp=0x7f110495;
    public static final int join_training_camp_unlock_more=0x7f110496;
    public static final int join_training_camp_unlock_svip=0x7f110497;
    public static final int join_x_day=0x7f110498;
    public static final int joined_plan=0x7f110499;
    public static final int jump_out=0x7f11049a;
    public static final int junior_high_school_and_above_words_are_automatically_added=0x7f11049b;
    public static final int just_now_follow_me=0x7f11049c;
    public static final int keep_shooting=0x7f11049d;
    public static final int kids_mode_dubbing_tips=0x7f11049e;
    public static final int know=0x7f11049f;
    public static final int knowledge_point=0x7f1104a0;
    /**
     * landscape_teaching_for_teachers_to_use_in_class is 0x4a2, two above knowledge_point at
     * 0x4a0. Between it and language_en (0x4a3) the step is 1, which shows that the spacing
     * between neighbours changes from one pair to the next.
     */
    public static final int landscape_teaching_for_teachers_to_use_in_class=0x7f1104a2;
    public static final int language_en=0x7f1104a3;
    /**
     * language_vn is 0x7f1104a5, two above language_en at 0x4a3. It is followed by language_zh_cn
     * (0x4a6) and language_zh_tw (0x4a7). A language picker that lists these must refer to each
     * field by name.
     */
    public static final int language_vn=0x7f1104a5;
    public static final int language_zh_cn=0x7f1104a6;
    public static final int language_zh_tw=0x7f1104a7;
    public static final int last_heard=0x7f1104a8;
    public static final int last_login=0x7f1104a9;
    public static final int last_login_way=0x7f1104aa;
    public static final int last_semester=0x7f1104ab;
    public static final int last_sentence=0x7f1104ac;
    public static final int last_test=0x7f1104ad;
    /**
     * learn_count (0x4ae) and learn_count_ (0x4af) are separate fields whose names differ only by
     * the trailing underscore. Passing the wrong one gives no error, only the other string, so
     * callers must take care to pick the intended field.
     */
    public static final int learn_count=0x7f1104ae;
    public static final int learn_count_=0x7f1104af;
    public static final int learn_goal=0x7f1104b0;
    public static final int learn_life_fine=0x7f1104b1;
    public static final int learn_plan_cycle=0x7f1104b2;
    public static final int learn_plan_level_complete=0x7f1104b3;
    public static final int learn_plan_test_description=0x7f1104b4;
    /**
     * learn_plan_test_point_1 to learn_plan_test_point_4 hold 0x4b5 to 0x4b8, and
     * learn_plan_test_title follows at 0x4b9 because 'p' sorts before 't'. Point numbers above 9
     * would not stay in numeric order, since '1' followed by '0' sorts as characters.
     */
    public static final int learn_plan_test_point_1=0x7f1104b5;
    public static final int learn_plan_test_point_2=0x7f1104b6;
    public static final int learn_plan_test_point_3=0x7f1104b7;
    public static final int learn_plan_test_point_4=0x7f1104b8;
    public static final int learn_plan_test_title=0x7f1104b9;
    public static final int learn_report=0x7f1104ba;
    public static final int learn_report_title=0x7f1104bb;
    public static final int learn_s_minutes=0x7f1104bc;
    public static final int learn_today=0x7f1104bd;
    public static final int learning=0x7f1104be;
    public static final int learning_new_words=0x7f1104bf;
    public static final int learning_s_minutes_today=0x7f1104c0;
    public static final int learning_xxz=0x7f1104c1;
    public static final int least_input_five_words=0x7f1104c2;
    public static final int lecturer=0x7f1104c3;
    public static final int left_s_day=0x7f1104c4;
    public static final int lesson_count_d=0x7f1104c5;
    public static final int level=0x7f1104c6;
    public static final int level_d=0x7f1104c7;
    public static final int level_dialog_close=0x7f1104c8;
    public static final int level_dialog_promote=0x7f1104c9;
    public static final int level_dj=0x7f1104ca;
    public static final int level_progress=0x7f1104cb;
    /**
     * level_tags_1 to level_tags_6 hold 0x4cc to 0x4d1, and level_test follows at 0x4d2. Code that
     * turns a level index into a tag string should still pick from these six named fields. For
     * example, index 3 maps to level_tags_3 = 0x7f1104ce.
     */
    public static final int level_tags_1=0x7f1104cc;
    public static final int level_tags_2=0x7f1104cd;
    public static final int level_tags_3=0x7f1104ce;
    public static final int level_tags_4=0x7f1104cf;
    public static final int level_tags_5=0x7f1104d0;
    public static final int level_tags_6=0x7f1104d1;
    public static final int level_test=0x7f1104d2;
    public static final int level_tip_1=0x7f1104d3;
    public static final int level_tip_2=0x7f1104d4;
    /**
     * The nine names starting lib_loginshare_ hold the unbroken values 0x4d5 to 0x4dd, and
     * lib_media_app_name follows at 0x4de. The order inside the run again follows the text after
     * the shared prefix, from dd_not_install to wechat_not_install.
     */
    public static final int lib_loginshare_dd_not_install=0x7f1104d5;
    public static final int lib_loginshare_dd_not_support=0x7f1104d6;
    public static final int lib_loginshare_no_picture=0x7f1104d7;
    public static final int lib_loginshare_qq_not_install=0x7f1104d8;
    public static final int lib_loginshare_share_no_net=0x7f1104d9;
    public static final int lib_loginshare_toast_shared_cancel=0x7f1104da;
    public static final int lib_loginshare_toast_shared_error=0x7f1104db;
    public static final int lib_loginshare_toast_shared_success=0x7f1104dc;
    public static final int lib_loginshare_wechat_not_install=0x7f1104dd;
    public static final int lib_media_app_name=0x7f1104de;
    /**
     * The 30 names starting lib_ui_ take the unbroken values 0x4df to 0x4fc (0x4fc − 0x4df = 29,
     * plus one). lib_ui_share_ entries sit in the middle and are sorted by their own suffixes,
     * from share_best_show through share_weibo.
     */
    public static final int lib_ui_appropriate_content=0x7f1104df;
    public static final int lib_ui_cancel=0x7f1104e0;
    public static final int lib_ui_confirm=0x7f1104e1;
    public static final int lib_ui_content_is_too_difficult=0x7f1104e2;
    public static final int lib_ui_difficulty=0x7f1104e3;
    public static final int lib_ui_hold_speak=0x7f1104e4;
    public static final int lib_ui_place_hold_empty=0x7f1104e5;
    public static final int lib_ui_place_hold_empty_two=0x7f1104e6;
    public static final int lib_ui_place_hold_error=0x7f1104e7;
    public static final int lib_ui_place_hold_load=0x7f1104e8;
    public static final int lib_ui_send=0x7f1104e9;
    public static final int lib_ui_share_best_show=0x7f1104ea;
    public static final int lib_ui_share_dingding=0x7f1104eb;
    public static final int lib_ui_share_download=0x7f1104ec;
    public static final int lib_ui_share_download_missaudio=0x7f1104ed;
    public static final int lib_ui_share_facebook=0x7f1104ee;
    public static final int lib_ui_share_fans=0x7f1104ef;
    public static final int lib_ui_share_follow=0x7f1104f0;
    public static final int lib_ui_share_friend=0x7f1104f1;
    public static final int lib_ui_share_group=0x7f1104f2;
    public static final int lib_ui_share_image=0x7f1104f3;
    public static final int lib_ui_share_more=0x7f1104f4;
    public static final int lib_ui_share_poster=0x7f1104f5;
    public static final int lib_ui_share_qq=0x7f1104f6;
    public static final int lib_ui_share_qq_zone=0x7f1104f7;
    public static final int lib_ui_share_tiktok=0x7f1104f8;
    public static final int lib_ui_share_wechat=0x7f1104f9;
    public static final int lib_ui_share_wechat_program=0x7f1104fa;
    public static final int lib_ui_share_weibo=0x7f1104fb;
    public static final int lib_ui_the_content_is_too_simple=0x7f1104fc;
    public static final int light_lesson_exchange_step_1=0x7f1104fd;
    public static final int light_lesson_exchange_step_2=0x7f1104fe;
    public static final int light_lesson_exchange_step_3=0x7f1104ff;
    /**
     * lightlesson_feedback_hint_input_problem (0x500) comes after the three
     * light_lesson_exchange_step_ fields (0x4fd to 0x4ff). After "light", '_' has a lower code
     * than 'l', so the underscored group comes first.
     */
    public static final int lightlesson_feedback_hint_input_problem=0x7f110500;
    public static final int like_fail=0x7f110501;
    public static final int like_success=0x7f110502;
    public static final int liked_works_favorites=0x7f110503;
    /**
     * limit_200 (0x504) precedes limit_300 (0x505) because '2' has a lower code than '3'. Digits
     * in names sort as characters, not as numbers.
     */
    public static final int limit_200=0x7f110504;
    public static final int limit_300=0x7f110505;
    public static final int list=0x7f110506;
    public static final int live_rank_rule=0x7f110507;
    public static final int live_tv_formal=0x7f110508;
    public static final int live_tv_sign=0x7f110509;
    public static final int live_tv_star=0x7f11050a;
    public static final int live_tv_trail=0x7f11050b;
    public static final int liveness=0x7f11050c;
    public static final int load_fail=0x7f11050d;
    public static final int local_draft_box_count=0x7f11050e;
    public static final int location_content=0x7f11050f;
    public static final int location_title=0x7f110510;
    public static final int lock_level_content_1=0x7f110511;
    public static final int lock_level_content_2=0x7f110512;
    public static final int lock_level_title=0x7f110513;
    public static final int log_in_to_see_your_friends_works=0x7f110514;
    public static final int login_fun_dun_app=0x7f110515;
    public static final int login_password=0x7f110516;
    public static final int login_success=0x7f110517;
    public static final int login_type_email=0x7f110518;
    public static final int login_type_phone=0x7f110519;
    public static final int login_type_qq=0x7f11051a;
    public static final int login_type_user_number=0x7f11051b;
    public static final int login_type_wechat=0x7f11051c;
    public static final int login_type_weibo=0x7f11051d;
    public static final int logout_account=0x7f11051e;
    public static final int long_click_move=0x7f11051f;
    public static final int long_click_to_copy=0x7f110520;
    public static final int long_press_for_word_deletion=0x7f110521;
    public static final int look_for_detail=0x7f110522;
    /**
     * made_strategy_ is 0x7f110524, two above look_for_detail at 0x522. main_tab_discovery (0x525)
     * and make_up (0x526) then follow with steps of one.
     */
    public static final int made_strategy_=0x7f110524;
    public static final int main_tab_discovery=0x7f110525;
    public static final int make_up=0x7f110526;
    public static final int make_up_text=0x7f110527;
    public static final int mall=0x7f110528;
    public static final int man=0x7f110529;
    public static final int manage=0x7f11052a;
    public static final int manage_renew=0x7f11052b;
    public static final int manager=0x7f11052c;
    public static final int manager_nickname=0x7f11052d;
    public static final int many_group_to_join=0x7f11052e;
    /**
     * material_slider_range_end is 0x53a, twelve above many_group_to_join at 0x52e. range_end
     * precedes range_start because 'e' sorts before 's', and max_input jumps again to 0x543.
     */
    public static final int material_slider_range_end=0x7f11053a;
    public static final int material_slider_range_start=0x7f11053b;
    public static final int max_input=0x7f110543;
    public static final int max_score=0x7f110544;
    public static final int medal_first=0x7f110545;
    public static final int medal_jury=0x7f110546;
    public static final int medal_second=0x7f110547;
    public static final int medal_third=0x7f110548;
    public static final int medal_wall=0x7f110549;
    public static final int medal_win=0x7f11054a;
    /**
     * media_tag_hd, media_tag_qhd and media_tag_sd hold 0x54b, 0x54c and 0x54d in spelling order.
     * A picker that shows these labels for quality levels must map each level to its field
     * explicitly.
     */
    public static final int media_tag_hd=0x7f11054b;
    public static final int media_tag_qhd=0x7f11054c;
    public static final int media_tag_sd=0x7f11054d;
    public static final int member_price=0x7f11054e;
    public static final int memorize_words=0x7f11054f;
    public static final int merge_fail=0x7f110550;
    public static final int merging=0x7f110551;
    /**
     * min is 0x557, six above merging at 0x551, and min_score follows at 0x558. Being a prefix of
     * min_score is what places min first.
     */
    public static final int min=0x7f110557;
    public static final int min_score=0x7f110558;
    public static final int mine=0x7f110559;
    public static final int mini_video=0x7f11055a;
    public static final int mobile=0x7f11055b;
    public static final int mobile_not_empty=0x7f11055c;
    public static final int mode_can_be_selected_in_settings=0x7f11055d;
    public static final int mode_setting=0x7f11055e;
    public static final int modify=0x7f11055f;
    public static final int modify_identity=0x7f110560;
    public static final int modify_password=0x7f110561;
    public static final int module_common_hint_account=0x7f110562;
    public static final int module_common_hint_password=0x7f110563;
    public static final int module_common_hold_speak=0x7f110564;
    public static final int module_common_login=0x7f110565;
    /**
     * module_common_send is 0x7f110597, 50 above module_common_login at 0x565 (1431 − 1381). None
     * of the fields here sits between those two values.
     */
    public static final int module_common_send=0x7f110597;
    public static final int module_common_share_copy=0x7f110598;
    public static final int module_common_share_facebook=0x7f110599;
    public static final int module_common_share_fans=0x7f11059a;
    public static final int module_common_share_more=0x7f11059b;
    public static final int module_common_share_poster=0x7f11059c;
    public static final int module_common_share_to=0x7f11059d;
    /**
     * module_dub_hit_comment (0x66f) and module_dub_time_limit_free (0x6b4) are 69 apart (1716 −
     * 1647). They are the only module_dub_ names in this class, so no other field here has an ID
     * between them.
     */
    public static final int module_dub_hit_comment=0x7f11066f;
    public static final int module_dub_time_limit_free=0x7f1106b4;
    /**
     * module_wordbook_2_3_4_5g is 0x7f110945, which is 2131822917 in decimal. It starts the
     * module_wordbook_ run because the digit '2' (0x32) has a lower code than every letter. The
     * run holds 98 names on the unbroken values 0x945 to 0x9a6 (0x9a6 − 0x945 = 97, plus one).
     */
    public static final int module_wordbook_2_3_4_5g=0x7f110945;
    public static final int module_wordbook_add_book_tip=0x7f110946;
    public static final int module_wordbook_add_book_watch_video=0x7f110947;
    public static final int module_wordbook_add_new_word_book_success=0x7f110948;
    public static final int module_wordbook_add_word_book=0x7f110949;
    public static final int module_wordbook_added=0x7f11094a;
    public static final int module_wordbook_added_word_book=0x7f11094b;
    public static final int module_wordbook_adjust_plan=0x7f11094c;
    public static final int module_wordbook_again_group_tip=0x7f11094d;
    public static final int module_wordbook_all_word_master=0x7f11094e;
    public static final int module_wordbook_audio_choose_mean=0x7f11094f;
    /**
     * module_wordbook_beat_rate (0x950) sits after the two audio_ and all_word_master entries
     * because 'b' follows 'a'. Each value in this run is exactly one above the one before it.
     */
    public static final int module_wordbook_beat_rate=0x7f110950;
    public static final int module_wordbook_book_all_word=0x7f110951;
    public static final int module_wordbook_book_list=0x7f110952;
    public static final int module_wordbook_cancel_master=0x7f110953;
    public static final int module_wordbook_change_book=0x7f110954;
    public static final int module_wordbook_change_book_tip=0x7f110955;
    public static final int module_wordbook_change_picture=0x7f110956;
    public static final int module_wordbook_change_publisher=0x7f110957;
    public static final int module_wordbook_change_word_book=0x7f110958;
    public static final int module_wordbook_choose_word_mean=0x7f110959;
    public static final int module_wordbook_choose_wrong_part=0x7f11095a;
    public static final int module_wordbook_click_record=0x7f11095b;
    public static final int module_wordbook_click_wave_stop_record=0x7f11095c;
    public static final int module_wordbook_clock_in=0x7f11095d;
    public static final int module_wordbook_clock_in_share=0x7f11095e;
    public static final int module_wordbook_complete=0x7f11095f;
    public static final int module_wordbook_complete_day=0x7f110960;
    public static final int module_wordbook_complete_learn=0x7f110961;
    public static final int module_wordbook_complete_time=0x7f110962;
    public static final int module_wordbook_completed=0x7f110963;
    public static final int module_wordbook_confirm_learn=0x7f110964;
    public static final int module_wordbook_confirm_plan=0x7f110965;
    public static final int module_wordbook_continue_learn=0x7f110966;
    public static final int module_wordbook_continue_review=0x7f110967;
    public static final int module_wordbook_continue_test=0x7f110968;
    public static final int module_wordbook_correct_rate=0x7f110969;
    public static final int module_wordbook_cumulative_study=0x7f11096a;
    /**
     * module_wordbook_d_d_word (0x96b) precedes module_wordbook_d_day (0x96c). After "d_d", '_'
     * has a lower code than 'a'. d_ge, d_minute and d_word then follow at 0x96d to 0x96f.
     */
    public static final int module_wordbook_d_d_word=0x7f11096b;
    public static final int module_wordbook_d_day=0x7f11096c;
    public static final int module_wordbook_d_ge=0x7f11096d;
    public static final int module_wordbook_d_minute=0x7f11096e;
    public static final int module_wordbook_d_word=0x7f11096f;
    public static final int module_wordbook_daily_learn=0x7f110970;
    public static final int module_wordbook_daily_task=0x7f110971;
    public static final int module_wordbook_double_s=0x7f110972;
    public static final int module_wordbook_en_chose_mean=0x7f110973;
    public static final int module_wordbook_error_feedback=0x7f110974;
    public static final int module_wordbook_example_sentence=0x7f110975;
    /**
     * module_wordbook_f_hour is 0x976 and comes before module_wordbook_familiar at 0x977. After
     * 'f', '_' has a lower code than 'a', which decides the order.
     */
    public static final int module_wordbook_f_hour=0x7f110976;
    public static final int module_wordbook_familiar=0x7f110977;
    public static final int module_wordbook_feedback_fail=0x7f110978;
    public static final int module_wordbook_feedback_success=0x7f110979;
    public static final int module_wordbook_fill_blank_question_tip=0x7f11097a;
    public static final int module_wordbook_finish_test=0x7f11097b;
    public static final int module_wordbook_first_learn=0x7f11097c;
    public static final int module_wordbook_go=0x7f11097d;
    public static final int module_wordbook_good_job=0x7f11097e;
    public static final int module_wordbook_great=0x7f11097f;
    public static final int module_wordbook_great_count=0x7f110980;
    public static final int module_wordbook_group_again=0x7f110981;
    public static final int module_wordbook_hint_note=0x7f110982;
    public static final int module_wordbook_i_know=0x7f110983;
    public static final int module_wordbook_key_sentence=0x7f110984;
    /**
     * module_wordbook_learn_count (0x985) and module_wordbook_learn_count_complete_task (0x986)
     * are adjacent because the first name is a prefix of the second. learn_plan follows at 0x987.
     */
    public static final int module_wordbook_learn_count=0x7f110985;
    public static final int module_wordbook_learn_count_complete_task=0x7f110986;
    public static final int module_wordbook_learn_plan=0x7f110987;
    public static final int module_wordbook_learn_plan_created=0x7f110988;
    public static final int module_wordbook_learn_right_now=0x7f110989;
    public static final int module_wordbook_learn_this_book=0x7f11098a;
    public static final int module_wordbook_learn_tools=0x7f11098b;
    public static final int module_wordbook_learn_vocabulary=0x7f11098c;
    public static final int module_wordbook_learn_word=0x7f11098d;
    public static final int module_wordbook_learning_count=0x7f11098e;
    public static final int module_wordbook_leave=0x7f11098f;
    public static final int module_wordbook_leave_new_word_learn_tip=0x7f110990;
    public static final int module_wordbook_listen=0x7f110991;
    /**
     * module_wordbook_master at 0x992 heads the master group: master_count, master_degree,
     * master_degree_tip, master_not_practice and master_vocabulary follow up to 0x997.
     * module_wordbook_mastery comes next at 0x998 because '_' sorts below 'y'.
     */
    public static final int module_wordbook_master=0x7f110992;
    public static final int module_wordbook_master_count=0x7f110993;
    public static final int module_wordbook_master_degree=0x7f110994;
    public static final int module_wordbook_master_degree_tip=0x7f110995;
    public static final int module_wordbook_master_not_practice=0x7f110996;
    public static final int module_wordbook_master_vocabulary=0x7f110997;
    public static final int module_wordbook_mastery=0x7f110998;
    public static final int module_wordbook_message_complete_test=0x7f110999;
    public static final int module_wordbook_mine=0x7f11099a;
    public static final int module_wordbook_need_master=0x7f11099b;
    public static final int module_wordbook_need_review=0x7f11099c;
    public static final int module_wordbook_new_word_book=0x7f11099d;
    public static final int module_wordbook_new_word_complete=0x7f11099e;
    public static final int module_wordbook_new_word_consolidate=0x7f11099f;
    public static final int module_wordbook_new_word_count=0x7f1109a0;
    public static final int module_wordbook_new_word_learn_title=0x7f1109a1;
    public static final int module_wordbook_next_word=0x7f1109a2;
    /**
     * module_wordbook_no_book_desc (0x9a3) is followed by desc_1, desc_2 and desc_3 at 0x9a4 to
     * 0x9a6. The unsuffixed name sorts first because it is a prefix of the other three.
     */
    public static final int module_wordbook_no_book_desc=0x7f1109a3;
    public static final int module_wordbook_no_book_desc_1=0x7f1109a4;
    public static final int module_wordbook_no_book_desc_2=0x7f1109a5;
    /**
     * module_wordbook_no_book_desc_3 is 0x7f1109a6, which is 2131823014 in decimal, the last value
     * in the module_wordbook_ run. The next field here is text_change_pwd at 0x7f110dae.
     */
    public static final int module_wordbook_no_book_desc_3=0x7f1109a6;

    /**
     * text_change_pwd is 0x7f110dae (2131824046). It starts a run of 347 text_ names on the
     * unbroken values 0xdae to 0xf08 (0xf08 − 0xdae = 346, plus one). The entry rises by 0x408
     * from the previous field.
     */
    public static final int text_change_pwd=0x7f110dae;
    public static final int text_check_condition_dub=0x7f110daf;
    public static final int text_check_condition_fans=0x7f110db0;
    public static final int text_check_condition_follow=0x7f110db1;
    public static final int text_city=0x7f110db2;
    public static final int text_class_data=0x7f110db3;
    public static final int text_clean_history=0x7f110db4;
    public static final int text_clear_cache=0x7f110db5;
    public static final int text_clear_message=0x7f110db6;
    public static final int text_code_retry=0x7f110db7;
    public static final int text_collect=0x7f110db8;
    public static final int text_collected=0x7f110db9;
    public static final int text_comment=0x7f110dba;
    public static final int text_comments_and_replies=0x7f110dbb;
    public static final int text_complete=0x7f110dbc;
    public static final int text_completed=0x7f110dbd;
    public static final int text_connect_wrong=0x7f110dbe;
    public static final int text_content=0x7f110dbf;
    public static final int text_countdowntimer=0x7f110dc0;
    public static final int text_course_correction=0x7f110dc1;
    public static final int text_course_list=0x7f110dc2;
    public static final int text_create_group=0x7f110dc3;
    public static final int text_create_group_condition=0x7f110dc4;
    public static final int text_create_group_instruction=0x7f110dc5;
    public static final int text_create_time=0x7f110dc6;
    public static final int text_curriculum_cache=0x7f110dc7;
    public static final int text_day_contribution=0x7f110dc8;
    public static final int text_declare_and_use_agreement=0x7f110dc9;
    public static final int text_degree_of_perfection_of_group=0x7f110dca;
    /**
     * text_dele_dbuuibg is used exactly as spelled and holds 0x7f110dcb, between
     * text_degree_of_perfection_of_group (0xdca) and text_delete_exit (0xdcc). "dele_" sorts
     * before "delet" because '_' has a lower code than 't'.
     */
    public static final int text_dele_dbuuibg=0x7f110dcb;
    public static final int text_delete_exit=0x7f110dcc;
    public static final int text_delete_task=0x7f110dcd;
    public static final int text_detail_info=0x7f110dce;
    public static final int text_difficulty=0x7f110dcf;
    public static final int text_distance_metre_0_to_1000=0x7f110dd0;
    /**
     * The text_dlg_ names run from text_dlg_auth_empire at 0xdd1 to text_dlg_work at 0xde9, 25
     * unbroken values. Their order comes from the text after the shared text_dlg_ prefix.
     */
    public static final int text_dlg_auth_empire=0x7f110dd1;
    public static final int text_dlg_bind_mobile_modify_info=0x7f110dd2;
    public static final int text_dlg_cancel_black_name_list=0x7f110dd3;
    public static final int text_dlg_clear_peiyin=0x7f110dd4;
    public static final int text_dlg_clear_record=0x7f110dd5;
    public static final int text_dlg_content_phone_code=0x7f110dd6;
    public static final int text_dlg_dub_not_complete=0x7f110dd7;
    public static final int text_dlg_exit_current=0x7f110dd8;
    public static final int text_dlg_get_special=0x7f110dd9;
    public static final int text_dlg_getting_code=0x7f110dda;
    public static final int text_dlg_getting_voice_code=0x7f110ddb;
    public static final int text_dlg_history_ps=0x7f110ddc;
    public static final int text_dlg_is_sure_del_task=0x7f110ddd;
    public static final int text_dlg_joining_act=0x7f110dde;
    public static final int text_dlg_loading_data_ing=0x7f110ddf;
    public static final int text_dlg_recharge_ing=0x7f110de0;
    public static final int text_dlg_register_succeed=0x7f110de1;
    public static final int text_dlg_removed_video=0x7f110de2;
    public static final int text_dlg_sure_delete=0x7f110de3;
    public static final int text_dlg_sure_exitclass=0x7f110de4;
    public static final int text_dlg_sure_to_clean_history=0x7f110de5;
    public static final int text_dlg_top_attention=0x7f110de6;
    public static final int text_dlg_top_dub_cancel=0x7f110de7;
    public static final int text_dlg_week_contribution=0x7f110de8;
    public static final int text_dlg_work=0x7f110de9;
    public static final int text_dont_save=0x7f110dea;
    public static final int text_download_dub_art=0x7f110deb;
    public static final int text_draft=0x7f110dec;
    public static final int text_draftbox=0x7f110ded;
    public static final int text_dub_introduction=0x7f110dee;
    public static final int text_dubing_art_me_tv=0x7f110def;
    public static final int text_edit=0x7f110df0;
    public static final int text_edit_class_data=0x7f110df1;
    public static final int text_empty_activity=0x7f110df2;
    public static final int text_enjoy_txt=0x7f110df3;
    /**
     * text_errcode_cancel to text_errcode_unknown hold 0xdf4 to 0xdf8. The errcode suffixes are in
     * spelling order: cancel, deny, fail, success, unknown. Code that turns a result code into one
     * of these must use an explicit mapping.
     */
    public static final int text_errcode_cancel=0x7f110df4;
    public static final int text_errcode_deny=0x7f110df5;
    public static final int text_errcode_fail=0x7f110df6;
    public static final int text_errcode_success=0x7f110df7;
    public static final int text_errcode_unknown=0x7f110df8;
    public static final int text_error_no_network=0x7f110df9;
    public static final int text_error_try_again=0x7f110dfa;
    public static final int text_exercise_look=0x7f110dfb;
    public static final int text_explain=0x7f110dfc;
    public static final int text_fans=0x7f110dfd;
    public static final int text_fav=0x7f110dfe;
    public static final int text_feedback=0x7f110dff;
    public static final int text_feedback_us=0x7f110e00;
    public static final int text_file_noexist=0x7f110e01;
    public static final int text_find_group=0x7f110e02;
    public static final int text_finish=0x7f110e03;
    public static final int text_footer_end=0x7f110e04;
    public static final int text_free=0x7f110e05;
    public static final int text_friends_circle=0x7f110e06;
    public static final int text_gender=0x7f110e07;
    public static final int text_get_code=0x7f110e08;
    public static final int text_getcode_retry=0x7f110e09;
    public static final int text_getting_news=0x7f110e0a;
    public static final int text_give_praise=0x7f110e0b;
    public static final int text_giveyou=0x7f110e0c;
    public static final int text_google=0x7f110e0d;
    public static final int text_gps_locating=0x7f110e0e;
    public static final int text_graduate_school=0x7f110e0f;
    public static final int text_group=0x7f110e10;
    public static final int text_group_chat=0x7f110e11;
    public static final int text_group_contribution=0x7f110e12;
    public static final int text_group_desc=0x7f110e13;
    public static final int text_group_introduce=0x7f110e14;
    public static final int text_group_list_empty=0x7f110e15;
    public static final int text_group_manager=0x7f110e16;
    public static final int text_group_manager_add=0x7f110e17;
    public static final int text_group_manager_edit=0x7f110e18;
    public static final int text_group_manager_instruction=0x7f110e19;
    public static final int text_group_manager_modify=0x7f110e1a;
    public static final int text_group_manager_short=0x7f110e1b;
    public static final int text_group_member=0x7f110e1c;
    public static final int text_group_member_num=0x7f110e1d;
    public static final int text_group_message=0x7f110e1e;
    public static final int text_group_msg_new=0x7f110e1f;
    public static final int text_group_name=0x7f110e20;
    public static final int text_group_new_msg=0x7f110e21;
    public static final int text_group_notice=0x7f110e22;
    public static final int text_group_num=0x7f110e23;
    public static final int text_group_photo=0x7f110e24;
    public static final int text_group_share_dubart_msg=0x7f110e25;
    public static final int text_group_share_strategy_msg=0x7f110e26;
    public static final int text_group_submit=0x7f110e27;
    public static final int text_group_tag=0x7f110e28;
    public static final int text_group_week_rank=0x7f110e29;
    public static final int text_grouptask_unfinish=0x7f110e2a;
    public static final int text_have_buy=0x7f110e2b;
    public static final int text_hellostring=0x7f110e2c;
    public static final int text_help_feedback=0x7f110e2d;
    public static final int text_high_courses_1=0x7f110e2e;
    public static final int text_high_courses_2=0x7f110e2f;
    public static final int text_history_task=0x7f110e30;
    public static final int text_hold=0x7f110e31;
    public static final int text_home_favorites=0x7f110e32;
    public static final int text_hot_city_nation=0x7f110e33;
    public static final int text_hot_search=0x7f110e34;
    public static final int text_hot_video=0x7f110e35;
    public static final int text_hour_before=0x7f110e36;
    public static final int text_im_dont_support=0x7f110e37;
    public static final int text_interact_message=0x7f110e38;
    public static final int text_invite_attention=0x7f110e39;
    public static final int text_invite_city=0x7f110e3a;
    public static final int text_invite_classmem=0x7f110e3b;
    public static final int text_invite_fans=0x7f110e3c;
    public static final int text_invite_of_join_group=0x7f110e3d;
    public static final int text_invite_school=0x7f110e3e;
    public static final int text_invited=0x7f110e3f;
    public static final int text_ishow_web=0x7f110e40;
    public static final int text_ishowcopyright=0x7f110e41;
    public static final int text_ishowphone=0x7f110e42;
    public static final int text_join_us=0x7f110e43;
    public static final int text_joined=0x7f110e44;
    public static final int text_json_error=0x7f110e45;
    public static final int text_just_time=0x7f110e46;
    public static final int text_label_binded_phone=0x7f110e47;
    public static final int text_labistring=0x7f110e48;
    public static final int text_lesson=0x7f110e49;
    public static final int text_lesson_total_time=0x7f110e4a;
    public static final int text_limite_num=0x7f110e4b;
    public static final int text_loading=0x7f110e4c;
    /**
     * text_loading_more (0xe4d) and text_loading_moreo (0xe4e) differ only by the final 'o'. Both
     * are real fields with distinct values, and picking one gives that field's string.
     */
    public static final int text_loading_more=0x7f110e4d;
    public static final int text_loading_moreo=0x7f110e4e;
    public static final int text_location=0x7f110e4f;
    public static final int text_log_off=0x7f110e50;
    public static final int text_logining=0x7f110e51;
    public static final int text_logout=0x7f110e52;
    public static final int text_loosen_news=0x7f110e53;
    public static final int text_man=0x7f110e54;
    public static final int text_mark_success=0x7f110e55;
    public static final int text_master_show=0x7f110e56;
    public static final int text_member_group=0x7f110e57;
    public static final int text_message=0x7f110e58;
    public static final int text_message_nointerrupt=0x7f110e59;
    public static final int text_middle_courses=0x7f110e5a;
    public static final int text_minute_before=0x7f110e5b;
    public static final int text_mobile_bind=0x7f110e5c;
    public static final int text_mobile_number_binded=0x7f110e5d;
    /**
     * text_more_than_ninty_nine is 0x7f110e5e. Like every field here, it names a string resource
     * by ID, and any number shown inside that string comes from the resource text or from format
     * arguments passed to getString, not from this class.
     */
    public static final int text_more_than_ninty_nine=0x7f110e5e;
    public static final int text_morning_class_courses=0x7f110e5f;
    public static final int text_movie=0x7f110e60;
    public static final int text_movie_courses_1=0x7f110e61;
    public static final int text_movie_courses_2=0x7f110e62;
    public static final int text_msg_more=0x7f110e63;
    public static final int text_msg_num=0x7f110e64;
    public static final int text_my=0x7f110e65;
    public static final int text_my_class=0x7f110e66;
    public static final int text_my_dub=0x7f110e67;
    public static final int text_my_groups=0x7f110e68;
    public static final int text_my_nickname=0x7f110e69;
    public static final int text_my_school=0x7f110e6a;
    public static final int text_myshare=0x7f110e6b;
    public static final int text_need_verify=0x7f110e6c;
    public static final int text_next=0x7f110e6d;
    public static final int text_nickname=0x7f110e6e;
    public static final int text_no_art_now=0x7f110e6f;
    public static final int text_no_binding_condition=0x7f110e70;
    public static final int text_no_content=0x7f110e71;
    public static final int text_no_dubbing=0x7f110e72;
    public static final int text_no_fans=0x7f110e73;
    public static final int text_no_more_data=0x7f110e74;
    public static final int text_no_muchmore=0x7f110e75;
    public static final int text_no_otherproduct=0x7f110e76;
    public static final int text_no_publish=0x7f110e77;
    public static final int text_no_rank=0x7f110e78;
    public static final int text_no_receive_code=0x7f110e79;
    public static final int text_no_receive_code_new=0x7f110e7a;
    public static final int text_no_result=0x7f110e7b;
    public static final int text_no_task=0x7f110e7c;
    public static final int text_no_task_noti_group=0x7f110e7d;
    public static final int text_no_task_notify=0x7f110e7e;
    public static final int text_no_user=0x7f110e7f;
    public static final int text_nofind_video=0x7f110e80;
    public static final int text_normal_attention=0x7f110e81;
    public static final int text_normal_dub=0x7f110e82;
    public static final int text_normal_fans=0x7f110e83;
    public static final int text_not_allow=0x7f110e84;
    public static final int text_not_support_group=0x7f110e85;
    public static final int text_nothing=0x7f110e86;
    public static final int text_notify_code=0x7f110e87;
    public static final int text_notify_leader=0x7f110e88;
    public static final int text_now_buy=0x7f110e89;
    public static final int text_num_group_improve_data=0x7f110e8a;
    public static final int text_num_group_request=0x7f110e8b;
    public static final int text_other=0x7f110e8c;
    public static final int text_other_change_money=0x7f110e8d;
    public static final int text_password_back=0x7f110e8e;
    public static final int text_people_complete=0x7f110e8f;
    public static final int text_person_info_identity=0x7f110e90;
    public static final int text_person_info_stages=0x7f110e91;
    public static final int text_person_uid=0x7f110e92;
    public static final int text_personal_info=0x7f110e93;
    public static final int text_phone=0x7f110e94;
    public static final int text_picture_tv=0x7f110e95;
    public static final int text_please_input_the_code_received_by_mobile=0x7f110e96;
    public static final int text_post_success=0x7f110e97;
    public static final int text_praise=0x7f110e98;
    public static final int text_press_to_speak=0x7f110e99;
    public static final int text_primary_courses=0x7f110e9a;
    public static final int text_private_work_msg=0x7f110e9b;
    public static final int text_ps=0x7f110e9c;
    public static final int text_publish_success=0x7f110e9d;
    public static final int text_published=0x7f110e9e;
    public static final int text_pull_news=0x7f110e9f;
    public static final int text_push_message=0x7f110ea0;
    public static final int text_qq=0x7f110ea1;
    public static final int text_qq_bind=0x7f110ea2;
    public static final int text_question_detail=0x7f110ea3;
    public static final int text_qupeiyin=0x7f110ea4;
    public static final int text_qzone=0x7f110ea5;
    public static final int text_ranking=0x7f110ea6;
    public static final int text_recharge_explain=0x7f110ea7;
    public static final int text_recording_cancel=0x7f110ea8;
    public static final int text_recording_now=0x7f110ea9;
    public static final int text_recording_now2=0x7f110eaa;
    public static final int text_reply=0x7f110eab;
    public static final int text_report_group=0x7f110eac;
    public static final int text_sace_content=0x7f110ead;
    public static final int text_save=0x7f110eae;
    public static final int text_school=0x7f110eaf;
    public static final int text_search_group=0x7f110eb0;
    public static final int text_search_history=0x7f110eb1;
    public static final int text_search_no_data=0x7f110eb2;
    public static final int text_select_class_=0x7f110eb3;
    public static final int text_select_from_ablum=0x7f110eb4;
    public static final int text_select_graduate_school=0x7f110eb5;
    public static final int text_select_nickname=0x7f110eb6;
    public static final int text_select_offic_work=0x7f110eb7;
    public static final int text_select_parent=0x7f110eb8;
    public static final int text_select_school=0x7f110eb9;
    /**
     * The text_select_shcool_ names, used as spelled, hold 0xeba to 0xebd: middle_school, other,
     * school and univerdity in spelling order. text_select_student follows at 0xebe because "sh"
     * sorts before "st".
     */
    public static final int text_select_shcool_middle_school=0x7f110eba;
    public static final int text_select_shcool_other=0x7f110ebb;
    public static final int text_select_shcool_school=0x7f110ebc;
    public static final int text_select_shcool_univerdity=0x7f110ebd;
    public static final int text_select_student=0x7f110ebe;
    public static final int text_select_teacher=0x7f110ebf;
    public static final int text_self_number=0x7f110ec0;
    public static final int text_self_video=0x7f110ec1;
    public static final int text_send=0x7f110ec2;
    public static final int text_send_private_message=0x7f110ec3;
    public static final int text_set_tip=0x7f110ec4;
    public static final int text_shar_my_dubbing_msg=0x7f110ec5;
    public static final int text_share_app_tag=0x7f110ec6;
    public static final int text_share_more=0x7f110ec7;
    public static final int text_share_only=0x7f110ec8;
    public static final int text_share_to_group=0x7f110ec9;
    public static final int text_shouye=0x7f110eca;
    public static final int text_sign_warning=0x7f110ecb;
    public static final int text_sign_warning_2=0x7f110ecc;
    public static final int text_signature=0x7f110ecd;
    public static final int text_sina_weibo=0x7f110ece;
    public static final int text_speak_time_short=0x7f110ecf;
    public static final int text_special_name=0x7f110ed0;
    public static final int text_switch_city=0x7f110ed1;
    public static final int text_tag_group=0x7f110ed2;
    public static final int text_take_photo=0x7f110ed3;
    public static final int text_talent_active=0x7f110ed4;
    public static final int text_talent_applying=0x7f110ed5;
    public static final int text_talent_check=0x7f110ed6;
    public static final int text_talent_pass=0x7f110ed7;
    public static final int text_talk_out_time=0x7f110ed8;
    public static final int text_task=0x7f110ed9;
    public static final int text_task_desc=0x7f110eda;
    public static final int text_task_post_time=0x7f110edb;
    public static final int text_task_title=0x7f110edc;
    public static final int text_tencent_qq=0x7f110edd;
    public static final int text_time_wrong=0x7f110ede;
    public static final int text_time_yesterday=0x7f110edf;
    public static final int text_times=0x7f110ee0;
    public static final int text_timestring=0x7f110ee1;
    public static final int text_title_select_city=0x7f110ee2;
    public static final int text_title_select_identity=0x7f110ee3;
    public static final int text_title_select_school=0x7f110ee4;
    public static final int text_to_binding_cellphone=0x7f110ee5;
    public static final int text_to_improve_data=0x7f110ee6;
    public static final int text_top_dub=0x7f110ee7;
    public static final int text_top_fans=0x7f110ee8;
    public static final int text_unfinish=0x7f110ee9;
    public static final int text_unknow_wrong=0x7f110eea;
    public static final int text_unprogressed_matter=0x7f110eeb;
    public static final int text_upload_fail=0x7f110eec;
    public static final int text_upload_failcode=0x7f110eed;
    public static final int text_upload_failerror=0x7f110eee;
    public static final int text_upload_platform=0x7f110eef;
    public static final int text_upload_result=0x7f110ef0;
    public static final int text_upload_succeed=0x7f110ef1;
    public static final int text_use_group_agreement=0x7f110ef2;
    public static final int text_use_third_to_sign=0x7f110ef3;
    public static final int text_version_update=0x7f110ef4;
    public static final int text_video_collect=0x7f110ef5;
    public static final int text_video_push=0x7f110ef6;
    public static final int text_video_search=0x7f110ef7;
    public static final int text_visitor_message=0x7f110ef8;
    public static final int text_voice_code=0x7f110ef9;
    public static final int text_wait_manager_pass=0x7f110efa;
    public static final int text_watch=0x7f110efb;
    public static final int text_wechat=0x7f110efc;
    public static final int text_wechat_bind=0x7f110efd;
    public static final int text_week_contirbution=0x7f110efe;
    public static final int text_week_liveness=0x7f110eff;
    public static final int text_week_liveness_info=0x7f110f00;
    public static final int text_weibo=0x7f110f01;
    public static final int text_weibo_bind=0x7f110f02;
    public static final int text_welcome_to_ishow=0x7f110f03;
    public static final int text_woman=0x7f110f04;
    public static final int text_work_interactive=0x7f110f05;
    public static final int text_work_limit=0x7f110f06;
    public static final int text_work_race=0x7f110f07;
    /**
     * text_zanstring is 0x7f110f08 (2131824392), the last of the 347-value text_ run.
     * textbook_dubbing follows at 0xf09 because, after "text", '_' has a lower code than 'b'.
     */
    public static final int text_zanstring=0x7f110f08;
    public static final int textbook_dubbing=0x7f110f09;
    public static final int textbook_manager_title=0x7f110f0a;
    public static final int textbook_synchronized_practice=0x7f110f0b;
    public static final int textbook_word=0x7f110f0c;
    /**
     * the_collection_is_successful_select_the_dubbing_list (0xf0d) follows textbook_word (0xf0c)
     * because "te" sorts before "th". The the_ names then run in spelling order up to the_x_rank
     * at 0xf18.
     */
    public static final int the_collection_is_successful_select_the_dubbing_list=0x7f110f0d;
    public static final int the_first_dubbing_work_of_the_day_will_be_scored=0x7f110f0e;
    public static final int the_grade_you_teach=0x7f110f0f;
    public static final int the_guardian_has_agreed=0x7f110f10;
    public static final int the_message_center_is_offline_click_to_reconnect=0x7f110f11;
    public static final int the_new_vocabulary_book_automatically_grasps_the_rules=0x7f110f12;
    public static final int the_new_vocabulary_is_automatically_added_to_the_range=0x7f110f13;
    public static final int the_next_time_you_add_it_will_start_from_scratch_do_you_want_to_remove_it=0x7f110f14;
    public static final int the_one_shot_mode_does_not_support_scoring_and_is_more_suitable_for_singing_and_free_dubbing=0x7f110f15;
    public static final int the_term=0x7f110f16;
    public static final int the_work_was_published_successfully=0x7f110f17;
    public static final int the_x_rank=0x7f110f18;
    public static final int there_are_no_purchased_courses_at_the_moment=0x7f110f19;
    /**
     * thirty_min (0xf1a) precedes thirty_minutes (0xf1b) as a prefix. Because these are separate
     * resources, a caller choosing between them must name the field it needs.
     */
    public static final int thirty_min=0x7f110f1a;
    public static final int thirty_minutes=0x7f110f1b;
    public static final int this_album_is_a_paying_album=0x7f110f1c;
    public static final int this_word_need_improve=0x7f110f1d;
    public static final int thrift=0x7f110f1e;
    public static final int time_off=0x7f110f1f;
    public static final int time_second=0x7f110f20;
    public static final int tip_bind_phone=0x7f110f21;
    public static final int tip_change_teacher=0x7f110f22;
    public static final int tip_class_change=0x7f110f23;
    public static final int tip_unbind=0x7f110f24;
    public static final int tip_unbind_phone=0x7f110f25;
    public static final int tips=0x7f110f26;
    public static final int title_accuracy=0x7f110f27;
    public static final int title_activity_web_view=0x7f110f28;
    /**
     * title_advice is 0xf2b, three above title_activity_web_view at 0xf28. Inside the title_ names
     * the steps vary: title_change_teacher is 0xf2d, title_payway is 0xf4b after title_new_fans at
     * 0xf49, and title_set_attribute is 0xf4f.
     */
    public static final int title_advice=0x7f110f2b;
    public static final int title_change_teacher=0x7f110f2d;
    public static final int title_chose_at=0x7f110f2e;
    public static final int title_comment=0x7f110f2f;
    public static final int title_comment_message=0x7f110f30;
    public static final int title_create=0x7f110f31;
    /**
     * title_dlg__tip_delete (0xf32), with its double underscore, precedes title_dlg_delete_video
     * (0xf33). After "title_dlg_", the second '_' has a lower code than 'd'. Callers must write
     * the double underscore exactly.
     */
    public static final int title_dlg__tip_delete=0x7f110f32;
    public static final int title_dlg_delete_video=0x7f110f33;
    public static final int title_dlg_register_suc=0x7f110f34;
    public static final int title_dlg_share=0x7f110f35;
    public static final int title_dlg_tip_clear=0x7f110f36;
    public static final int title_dub_art=0x7f110f37;
    public static final int title_dubbing=0x7f110f38;
    public static final int title_early_bird_price=0x7f110f39;
    public static final int title_edit=0x7f110f3a;
    public static final int title_fluency=0x7f110f3b;
    public static final int title_for_film=0x7f110f3c;
    public static final int title_good=0x7f110f3d;
    public static final int title_good_message=0x7f110f3e;
    public static final int title_group_confirm=0x7f110f3f;
    public static final int title_group_describe=0x7f110f40;
    public static final int title_group_joined=0x7f110f41;
    public static final int title_group_nearby=0x7f110f42;
    public static final int title_group_recommend=0x7f110f43;
    public static final int title_history_task=0x7f110f44;
    public static final int title_home=0x7f110f45;
    public static final int title_integrity=0x7f110f46;
    public static final int title_max_score=0x7f110f47;
    public static final int title_min_score=0x7f110f48;
    public static final int title_new_fans=0x7f110f49;
    public static final int title_payway=0x7f110f4b;
    public static final int title_question_feedback=0x7f110f4c;
    public static final int title_reward=0x7f110f4d;
    public static final int title_set_attribute=0x7f110f4f;
    public static final int title_share_album=0x7f110f50;
    public static final int title_show_tip=0x7f110f51;
    public static final int title_sign_in_share_group=0x7f110f52;
    public static final int title_talent_help=0x7f110f53;
    public static final int title_task_much=0x7f110f54;
    public static final int title_update_point=0x7f110f55;
    public static final int title_week_contribution=0x7f110f56;
    public static final int title_word_grasp=0x7f110f57;
    public static final int title_word_learn=0x7f110f58;
    public static final int title_xiaoqujun=0x7f110f59;
    /**
     * to_finish is 0xf5a and follows title_xiaoqujun at 0xf59 because 'i' sorts before 'o'.
     * to_open, to_pay, to_provide_better_user_experience and to_set follow at steps of one.
     */
    public static final int to_finish=0x7f110f5a;
    public static final int to_open=0x7f110f5b;
    public static final int to_pay=0x7f110f5c;
    public static final int to_provide_better_user_experience=0x7f110f5d;
    public static final int to_set=0x7f110f5e;
    /**
     * The 22 names starting toast_ take the unbroken values 0xf5f to 0xf74 (0xf74 − 0xf5f = 21,
     * plus one). The order follows each suffix, from add_succeed to fail.
     */
    public static final int toast_add_succeed=0x7f110f5f;
    public static final int toast_apply_success_wait_for_reply=0x7f110f60;
    public static final int toast_apply_success_wait_for_reply_office=0x7f110f61;
    public static final int toast_binding_succeed=0x7f110f62;
    public static final int toast_cannotbeemoji=0x7f110f63;
    public static final int toast_cannotbefullnumber=0x7f110f64;
    public static final int toast_cant_click=0x7f110f65;
    public static final int toast_cant_repet=0x7f110f66;
    public static final int toast_cant_reply_self=0x7f110f67;
    public static final int toast_cellphone_noempty=0x7f110f68;
    public static final int toast_change_pwd_input_error=0x7f110f69;
    public static final int toast_check_code=0x7f110f6a;
    public static final int toast_choice_nothing=0x7f110f6b;
    public static final int toast_code_send=0x7f110f6c;
    public static final int toast_copy_pasteboard=0x7f110f6d;
    public static final int toast_course_lost=0x7f110f6e;
    public static final int toast_delete_membersuccess=0x7f110f6f;
    public static final int toast_different_password=0x7f110f70;
    public static final int toast_do_requesting_please_waiting=0x7f110f71;
    public static final int toast_download_ishowfile=0x7f110f72;
    public static final int toast_empower_cancel=0x7f110f73;
    /**
     * toast_fail is 0x7f110f74, which is 2131820544 plus 3956, giving 2131824500 in decimal, the
     * largest value in the class. Its top byte 0x7f keeps the sign bit clear, so every value here
     * is a positive int below Integer.MAX_VALUE (2147483647).
     */
    public static final int toast_fail=0x7f110f74;
}
