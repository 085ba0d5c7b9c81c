package com.prilavex.peiyin;

/**
 * Each field is an Android resource ID for a string. Code passes it to calls such as getString or
 * setText instead of a literal, so the displayed text can differ by locale. Every field is static
 * final int with a constant initializer, so javac copies the value into each class that reads it.
 * If a value here changes, any class compiled against the old value keeps the old number until it
 * is rebuilt. The IDs must match the resource table packaged with the app. Editing a number by
 * hand leaves it pointing at a different string or at no string.
 */
public final class R$string {
	/**
	 * An ID packs package, type and entry as 0xPPTTEEEE. Here that is package 0x7f (the app's own
	 * package), type 0x11 and entry 0x0384 (900). The entry rises by exactly one per field, so
	 * find_more at 0x7f110385 is entry 901. Adding or removing a name in the middle shifts every
	 * later ID by one.
	 */
	public static final int find_friend_title = 0x7f110384;
	public static final int find_more = 0x7f110385;
	public static final int find_more_friends = 0x7f110386;
	public static final int find_more_video = 0x7f110387;
	public static final int find_more_video_short = 0x7f110388;
	public static final int finish_time = 0x7f110389;
	public static final int finished_yxw = 0x7f11038a;
	public static final int first_step_custom_plan = 0x7f11038b;
	/**
	 * Long names like this one are still only keys. The visible sentence lives in the string
	 * resources, and the key does not have to match it.
	 */
	public static final int five_minutes_to_quickly_understand_your_english_level = 0x7f11038c;
	public static final int float_yuan = 0x7f11038d;
	public static final int fluency = 0x7f11038e;
	public static final int fm_album = 0x7f11038f;
	public static final int fm_course = 0x7f110390;
	public static final int fm_need_buy = 0x7f110391;
	public static final int fm_sold_out = 0x7f110392;
	public static final int follow = 0x7f110393;
	public static final int follow_add = 0x7f110394;
	public static final int follow_all = 0x7f110395;
	public static final int follow_all_fail = 0x7f110396;
	public static final int follow_all_success = 0x7f110397;
	public static final int follow_each_other = 0x7f110398;
	public static final int follow_up_automatic_records_to_master = 0x7f110399;
	public static final int follow_your_friends_let_here_be_what_you_want_to_see = 0x7f11039a;
	public static final int followed = 0x7f11039b;
	public static final int followed_all_tip = 0x7f11039c;
	public static final int for_better_service_we_need_use_permission = 0x7f11039d;
	public static final int formal_expire_time = 0x7f11039e;
	public static final int formal_test = 0x7f11039f;
	public static final int fpx_bank_offline = 0x7f1103a0;
	public static final int free_dub_limit_time = 0x7f1103a1;
	public static final int free_dub_limit_time_day = 0x7f1103a2;
	public static final int free_get_vip = 0x7f1103a3;
	public static final int free_get_vip_three_day = 0x7f1103a4;
	public static final int free_rating = 0x7f1103a5;
	public static final int free_ratings = 0x7f1103a6;
	public static final int free_receive_album = 0x7f1103a7;
	public static final int free_receive_remain = 0x7f1103a8;
	public static final int free_video_ratings_for_a_limited_time_members_enjoy_unlimited_ratings = 0x7f1103a9;
	public static final int fun_beans_balance = 0x7f1103aa;
	public static final int fun_dubbing_continuous_monthly_subscription_agreement = 0x7f1103ab;
	public static final int fun_dubbing_has_stopped_providing_services_to_young_children = 0x7f1103ac;
	public static final int fun_dubbing_id = 0x7f1103ad;
	public static final int fun_dubbing_id_has_copy = 0x7f1103ae;
	public static final int fun_dubbing_membership_agreement = 0x7f1103af;
	public static final int fun_dubbing_when_you_practice_speaking = 0x7f1103b0;
	public static final int functions_such_as_dubbing_and_follow_up = 0x7f1103b1;
	/**
	 * Names are ordered by raw character code, not case-insensitively. Uppercase 'U' (0x55) sorts
	 * before lowercase 'a' (0x61), so this entry takes 0x7f1103b2 ahead of
	 * fz_lib_permission_access_request at 0x7f1103b3. A case-insensitive sort would put it after
	 * fz_lib_permission_to_turn_on, and the IDs would no longer follow the field order.
	 */
	public static final int fz_lib_permission_Use_the_microphone_permission_for_recording_follow_up_and_other_functions = 0x7f1103b2;
	public static final int fz_lib_permission_access_request = 0x7f1103b3;
	public static final int fz_lib_permission_app_name = 0x7f1103b4;
	public static final int fz_lib_permission_before_using_you_need_to_enable_some_permissions = 0x7f1103b5;
	public static final int fz_lib_permission_camera_permission = 0x7f1103b6;
	public static final int fz_lib_permission_get_mobile_number_imei_imsi = 0x7f1103b7;
	public static final int fz_lib_permission_location_permission = 0x7f1103b8;
	public static final int fz_lib_permission_microphone_permission = 0x7f1103b9;
	public static final int fz_lib_permission_not_allowed = 0x7f1103ba;
	public static final int fz_lib_permission_please_go_to_setting = 0x7f1103bb;
	public static final int fz_lib_permission_post_notification = 0x7f1103bc;
	public static final int fz_lib_permission_read_address_book = 0x7f1103bd;
	public static final int fz_lib_permission_read_audio = 0x7f1103be;
	public static final int fz_lib_permission_read_image = 0x7f1103bf;
	public static final int fz_lib_permission_read_video = 0x7f1103c0;
	public static final int fz_lib_permission_storage_permission = 0x7f1103c1;
	public static final int fz_lib_permission_to_turn_on = 0x7f1103c2;
	public static final int fz_lib_permission_use_the_address_book_permission_to_recommend_your_address_book_friends = 0x7f1103c3;
	public static final int fz_lib_permission_use_the_camera_album_permission = 0x7f1103c4;
	public static final int fz_lib_permission_use_the_location_permission_to_modify_personal_information = 0x7f1103c5;
	public static final int fz_lib_permission_use_the_post_notification = 0x7f1103c6;
	public static final int fz_lib_permission_use_the_read_audio = 0x7f1103c7;
	public static final int fz_lib_permission_use_the_storage_permission_to_download_and_save_works_and_pictures_locally = 0x7f1103c8;
	public static final int fz_lib_permission_want_to_access_your = 0x7f1103c9;
	public static final int fz_lib_utils_app_name = 0x7f1103ca;
	public static final int fz_lib_utils_text_hour_before = 0x7f1103cb;
	public static final int fz_lib_utils_text_just_time = 0x7f1103cc;
	public static final int fz_lib_utils_text_minute_before = 0x7f1103cd;
	public static final int fz_lib_utils_text_time_yesterday = 0x7f1103ce;
	/**
	 * gcm_defaultSenderId sorts before ge because 'c' comes before 'e'. The mixed case inside the
	 * name only matters after the shared "g" prefix.
	 */
	public static final int gcm_defaultSenderId = 0x7f1103cf;
	public static final int ge = 0x7f1103d0;
	public static final int get_voice_code = 0x7f1103d1;
	public static final int get_voice_code_dialog_content = 0x7f1103d2;
	public static final int give_students_task_quickly = 0x7f1103d3;
	public static final int give_up = 0x7f1103d4;
	public static final int go_add_school = 0x7f1103d5;
	public static final int go_complete = 0x7f1103d6;
	public static final int go_complete_task = 0x7f1103d7;
	public static final int go_home = 0x7f1103d8;
	public static final int go_learn = 0x7f1103d9;
	public static final int go_login = 0x7f1103da;
	public static final int go_review = 0x7f1103db;
	public static final int go_to_auth = 0x7f1103dc;
	public static final int go_to_see = 0x7f1103dd;
	public static final int goal_level = 0x7f1103de;
	/**
	 * google_api_key, google_app_id, google_crash_reporting_api_key and google_storage_bucket are
	 * the resource names the Google services Gradle plugin writes. Code that resolves them through
	 * Resources.getIdentifier depends on the exact spelling. Renaming one still compiles here, but
	 * that runtime lookup would then find nothing.
	 */
	public static final int google_api_key = 0x7f1103df;
	public static final int google_app_id = 0x7f1103e0;
	public static final int google_crash_reporting_api_key = 0x7f1103e1;
	public static final int google_login_fails_please_try_other_login_way = 0x7f1103e2;
	public static final int google_pay = 0x7f1103e3;
	public static final int google_storage_bucket = 0x7f1103e4;
	public static final int got_it = 0x7f1103e5;
	public static final int goto_permission_setting_alert = 0x7f1103e6;
	public static final int gps_location = 0x7f1103e7;
	public static final int gps_location_fail = 0x7f1103e8;
	public static final int grade_eight = 0x7f1103e9;
	public static final int grade_engine_start_error = 0x7f1103ea;
	public static final int grade_five = 0x7f1103eb;
	public static final int grade_four = 0x7f1103ec;
	public static final int grade_nine = 0x7f1103ed;
	public static final int grade_one = 0x7f1103ee;
	public static final int grade_seven = 0x7f1103ef;
	public static final int grade_six = 0x7f1103f0;
	public static final int grade_switch_tip = 0x7f1103f1;
	public static final int grade_three = 0x7f1103f2;
	public static final int grade_two = 0x7f1103f3;
	public static final int grading = 0x7f1103f4;
	public static final int grading_limit = 0x7f1103f5;
	public static final int grading_limit_free_countdown = 0x7f1103f6;
	public static final int gravity_center = 0x7f1103f7;
	public static final int gravity_left = 0x7f1103f8;
	public static final int gravity_right = 0x7f1103f9;
	public static final int great_show = 0x7f1103fa;
	public static final int group = 0x7f1103fb;
	public static final int group_area = 0x7f1103fc;
	public static final int group_convert_class_title = 0x7f1103fd;
	public static final int group_desc = 0x7f1103fe;
	public static final int group_detail_area = 0x7f1103ff;
	public static final int group_joined = 0x7f110400;
	public static final int group_member = 0x7f110401;
	public static final int group_notice = 0x7f110402;
	public static final int group_num_limit = 0x7f110403;
	public static final int group_sharing_failed_please_go_to_the_item_details_to_share_again = 0x7f110404;
	public static final int group_to_class_commit = 0x7f110405;
	public static final int group_to_class_desc = 0x7f110406;
	public static final int group_to_class_tip = 0x7f110407;
	public static final int growth_plan = 0x7f110408;
	public static final int guardian_tips = 0x7f110409;
	public static final int guess_love = 0x7f11040a;
	public static final int guide_go_home = 0x7f11040b;
	public static final int guide_search_group_tip = 0x7f11040c;
	public static final int harvest_today = 0x7f11040d;
	public static final int has_no_sd_card = 0x7f11040e;
	public static final int has_played = 0x7f11040f;
	public static final int have_discount = 0x7f110410;
	public static final int have_no_money = 0x7f110411;
	public static final int have_sensitive = 0x7f110412;
	public static final int have_you_read_and_agreed = 0x7f110413;
	public static final int help_you_use_functions_such_as_copy_and_paste_automatic_recognition = 0x7f110414;
	public static final int hide_bottom_view_on_scroll_behavior = 0x7f110415;
	public static final int hide_chinese_translation = 0x7f110416;
	public static final int high_school_and_above_words_are_automatically_added = 0x7f110417;
	public static final int high_school_one = 0x7f110418;
	public static final int high_school_three = 0x7f110419;
	public static final int high_school_two = 0x7f11041a;
	public static final int hint_apply_join_group_reason = 0x7f11041b;
	public static final int hint_auth_code = 0x7f11041c;
	public static final int hint_binded_phone = 0x7f11041d;
	public static final int hint_circle_search = 0x7f11041e;
	public static final int hint_default_show = 0x7f11041f;
	public static final int hint_evaluate_fm = 0x7f110420;
	public static final int hint_input_code = 0x7f110421;
	public static final int hint_input_password = 0x7f110422;
	public static final int hint_input_phone_num = 0x7f110423;
	public static final int hint_input_source = 0x7f110424;
	public static final int hint_new_phone = 0x7f110425;
	public static final int hint_newpassword_zuhe = 0x7f110426;
	public static final int hint_old_password = 0x7f110427;
	public static final int hint_password_zuhe = 0x7f110428;
	public static final int hint_phone_num = 0x7f110429;
	public static final int hint_please_input_groupname_or_groupid = 0x7f11042a;
	public static final int hint_redemption_code = 0x7f11042b;
	public static final int hint_reply = 0x7f11042c;
	public static final int hint_search = 0x7f11042d;
	public static final int hint_search_attentions = 0x7f11042e;
	public static final int hint_search_city = 0x7f11042f;
	public static final int hint_search_coursecollections = 0x7f110430;
	public static final int hint_search_dubbingarts = 0x7f110431;
	public static final int hint_search_fans = 0x7f110432;
	public static final int hint_search_user = 0x7f110433;
	public static final int hint_sure_password = 0x7f110434;
	public static final int hint_task_text_describe_hint = 0x7f110435;
	/**
	 * A name that is a prefix of another sorts first. "..._hint" gets 0x7f110435 and "..._hint2"
	 * gets 0x7f110436.
	 */
	public static final int hint_task_text_describe_hint2 = 0x7f110436;
	public static final int hint_teacher_phone_number = 0x7f110437;
	public static final int hint_teacher_title = 0x7f110438;
	public static final int hint_telephone_number = 0x7f110439;
	public static final int hint_text_max_150 = 0x7f11043a;
	public static final int hint_true_name = 0x7f11043b;
	public static final int hint_user_group_nicell = 0x7f11043c;
	public static final int history_search = 0x7f11043d;
	public static final int hms_apk_not_installed_hints = 0x7f11043e;
	public static final int hms_bindfaildlg_message = 0x7f11043f;
	public static final int hms_bindfaildlg_title = 0x7f110440;
	public static final int hms_confirm = 0x7f110441;
	public static final int hms_is_spoof = 0x7f110442;
	public static final int hms_spoof_hints = 0x7f110443;
	public static final int home_back_top = 0x7f110444;
	public static final int home_module_manage = 0x7f110445;
	public static final int hot_interest_group = 0x7f110446;
	public static final int hot_search = 0x7f110447;
	public static final int hottest = 0x7f110448;
	public static final int hottest_video = 0x7f110449;
	public static final int how_to_create = 0x7f11044a;
	public static final int hwid_huawei_login_button_text = 0x7f11044b;
	public static final int i_am_a_parent = 0x7f11044c;
	public static final int i_am_a_student = 0x7f11044d;
	public static final int i_am_a_teacher = 0x7f11044e;
	public static final int i_am_an_office_worker = 0x7f11044f;
	public static final int i_am_learning = 0x7f110450;
	public static final int i_found_a_super_interesting_album = 0x7f110451;
	public static final int i_read_and_agree = 0x7f110452;
	public static final int i_want_to_dub = 0x7f110453;
	public static final int i_want_to_evaluate = 0x7f110454;
	public static final int i_will_upload_too = 0x7f110455;
	public static final int iban = 0x7f110456;
	public static final int iban_incomplete = 0x7f110457;
	public static final int iban_invalid = 0x7f110458;
	public static final int iban_invalid_country = 0x7f110459;
	public static final int iban_invalid_start = 0x7f11045a;
	public static final int icon_content_description = 0x7f11045b;
	public static final int id_number = 0x7f11045c;
	public static final int id_number_s = 0x7f11045d;
	public static final int identify_picture = 0x7f11045e;
	public static final int identify_picture_explain = 0x7f11045f;
	/**
	 * The value is fixed by the same ordering as every other entry; the field name says nothing
	 * about the string's content.
	 */
	public static final int ijkplayer_dummy = 0x7f110460;
	public static final int im_remind = 0x7f110461;
	public static final int img_contentDescription = 0x7f110462;
	public static final int immediate_renewal = 0x7f110463;
	public static final int immerse_learn = 0x7f110464;
	public static final int in_one_breath = 0x7f110465;
	public static final int in_progress = 0x7f110466;
	public static final int inaccurate_grade_re_evaluate = 0x7f110467;
	public static final int include_sync_test = 0x7f110468;
	public static final int incomplete_expiry_date = 0x7f110469;
	public static final int indeterminate = 0x7f11046a;
	public static final int input_completeness_publisher = 0x7f11046b;
	public static final int input_id = 0x7f11046c;
	public static final int input_name = 0x7f11046d;
	public static final int input_name_of_debate = 0x7f11046e;
	public static final int input_other_amount = 0x7f11046f;
	public static final int input_real_name = 0x7f110470;
	public static final int input_trends = 0x7f110471;
	public static final int input_word = 0x7f110472;
	public static final int insult = 0x7f110473;
	public static final int integrity = 0x7f110474;
	public static final int interactive_answer = 0x7f110475;
	public static final int interactive_video = 0x7f110476;
	public static final int intl_add_succeed = 0x7f110477;
	public static final int intl_binding_succeed = 0x7f110478;
	public static final int intl_copy_pasteboard = 0x7f110479;
	public static final int intl_modify_succeed = 0x7f11047a;
	public static final int intl_sure_exitclass = 0x7f11047b;
	public static final int invalid_card_number = 0x7f11047c;
	public static final int invalid_cvc = 0x7f11047d;
	public static final int invalid_expiry_month = 0x7f11047e;
	public static final int invalid_expiry_year = 0x7f11047f;
	public static final int invalid_shipping_information = 0x7f110480;
	public static final int invalid_zip = 0x7f110481;
	public static final int invitale_code = 0x7f110482;
	public static final int invitale_person = 0x7f110483;
	public static final int invitation_tip = 0x7f110484;
	public static final int invite_code_short = 0x7f110485;
	public static final int invite_contact_join_qupeiyin = 0x7f110486;
	public static final int invite_student_short_2 = 0x7f110487;
	public static final int invite_student_to_class = 0x7f110488;
	public static final int is_added_album = 0x7f110489;
	public static final int item_view_role_description = 0x7f11048a;
	public static final int its_a_daily_punch_album = 0x7f11048b;
	public static final int japanese_display_roman_accent_instead_of_kana = 0x7f11048c;
	public static final int join = 0x7f11048d;
	public static final int join_class_soon = 0x7f11048e;
	public static final int join_clazz = 0x7f11048f;
	public static final int join_count = 0x7f110490;
	public static final int join_learn_plan = 0x7f110491;
	public static final int join_plan = 0x7f110492;
	public static final int join_plan_success = 0x7f110493;
	public static final int join_right_now = 0x7f110494;
	public static final int join_training_camp = 0x7f110495;
	public static final int join_training_camp_unlock_more = 0x7f110496;
	public static final int join_training_camp_unlock_svip = 0x7f110497;
	public static final int join_x_day = 0x7f110498;
	public static final int joined_plan = 0x7f110499;
	public static final int jump_out = 0x7f11049a;
	public static final int junior_high_school_and_above_words_are_automatically_added = 0x7f11049b;
	public static final int just_now_follow_me = 0x7f11049c;
	public static final int keep_shooting = 0x7f11049d;
	public static final int kids_mode_dubbing_tips = 0x7f11049e;
	public static final int know = 0x7f11049f;
	public static final int knowledge_point = 0x7f1104a0;
	public static final int lacal_album = 0x7f1104a1;
	public static final int landscape_teaching_for_teachers_to_use_in_class = 0x7f1104a2;
	public static final int language_en = 0x7f1104a3;
	public static final int language_ja = 0x7f1104a4;
	public static final int language_vn = 0x7f1104a5;
	public static final int language_zh_cn = 0x7f1104a6;
	public static final int language_zh_tw = 0x7f1104a7;
	public static final int last_heard = 0x7f1104a8;
	public static final int last_login = 0x7f1104a9;
	public static final int last_login_way = 0x7f1104aa;
	public static final int last_semester = 0x7f1104ab;
	public static final int last_sentence = 0x7f1104ac;
	public static final int last_test = 0x7f1104ad;
	public static final int learn_count = 0x7f1104ae;
	/**
	 * learn_count_ differs from learn_count only by the trailing underscore. The shorter name
	 * sorts first, so learn_count is 0x7f1104ae and learn_count_ is 0x7f1104af. Mixing the two up
	 * compiles cleanly but shows the other string.
	 */
	public static final int learn_count_ = 0x7f1104af;
	public static final int learn_goal = 0x7f1104b0;
	public static final int learn_life_fine = 0x7f1104b1;
	public static final int learn_plan_cycle = 0x7f1104b2;
	public static final int learn_plan_level_complete = 0x7f1104b3;
	public static final int learn_plan_test_description = 0x7f1104b4;
	public static final int learn_plan_test_point_1 = 0x7f1104b5;
	public static final int learn_plan_test_point_2 = 0x7f1104b6;
	public static final int learn_plan_test_point_3 = 0x7f1104b7;
	public static final int learn_plan_test_point_4 = 0x7f1104b8;
	public static final int learn_plan_test_title = 0x7f1104b9;
	public static final int learn_report = 0x7f1104ba;
	public static final int learn_report_title = 0x7f1104bb;
	public static final int learn_s_minutes = 0x7f1104bc;
	public static final int learn_today = 0x7f1104bd;
	public static final int learning = 0x7f1104be;
	public static final int learning_new_words = 0x7f1104bf;
	public static final int learning_s_minutes_today = 0x7f1104c0;
	public static final int learning_xxz = 0x7f1104c1;
	public static final int least_input_five_words = 0x7f1104c2;
	public static final int lecturer = 0x7f1104c3;
	public static final int left_s_day = 0x7f1104c4;
	public static final int lesson_count_d = 0x7f1104c5;
	public static final int level = 0x7f1104c6;
	public static final int level_d = 0x7f1104c7;
	public static final int level_dialog_close = 0x7f1104c8;
	public static final int level_dialog_promote = 0x7f1104c9;
	public static final int level_dj = 0x7f1104ca;
	public static final int level_progress = 0x7f1104cb;
	public static final int level_tags_1 = 0x7f1104cc;
	public static final int level_tags_2 = 0x7f1104cd;
	public static final int level_tags_3 = 0x7f1104ce;
	public static final int level_tags_4 = 0x7f1104cf;
	public static final int level_tags_5 = 0x7f1104d0;
	public static final int level_tags_6 = 0x7f1104d1;
	public static final int level_test = 0x7f1104d2;
	public static final int level_tip_1 = 0x7f1104d3;
	public static final int level_tip_2 = 0x7f1104d4;
	public static final int lib_loginshare_dd_not_install = 0x7f1104d5;
	public static final int lib_loginshare_dd_not_support = 0x7f1104d6;
	public static final int lib_loginshare_no_picture = 0x7f1104d7;
	public static final int lib_loginshare_qq_not_install = 0x7f1104d8;
	public static final int lib_loginshare_share_no_net = 0x7f1104d9;
	public static final int lib_loginshare_toast_shared_cancel = 0x7f1104da;
	public static final int lib_loginshare_toast_shared_error = 0x7f1104db;
	public static final int lib_loginshare_toast_shared_success = 0x7f1104dc;
	public static final int lib_loginshare_wechat_not_install = 0x7f1104dd;
	public static final int lib_media_app_name = 0x7f1104de;
	public static final int lib_ui_appropriate_content = 0x7f1104df;
	public static final int lib_ui_cancel = 0x7f1104e0;
	public static final int lib_ui_confirm = 0x7f1104e1;
	public static final int lib_ui_content_is_too_difficult = 0x7f1104e2;
	public static final int lib_ui_difficulty = 0x7f1104e3;
	public static final int lib_ui_hold_speak = 0x7f1104e4;
	public static final int lib_ui_place_hold_empty = 0x7f1104e5;
	public static final int lib_ui_place_hold_empty_two = 0x7f1104e6;
	public static final int lib_ui_place_hold_error = 0x7f1104e7;
	public static final int lib_ui_place_hold_load = 0x7f1104e8;
	public static final int lib_ui_send = 0x7f1104e9;
	public static final int lib_ui_share_best_show = 0x7f1104ea;
	public static final int lib_ui_share_dingding = 0x7f1104eb;
	public static final int lib_ui_share_download = 0x7f1104ec;
	public static final int lib_ui_share_download_missaudio = 0x7f1104ed;
	public static final int lib_ui_share_facebook = 0x7f1104ee;
	public static final int lib_ui_share_fans = 0x7f1104ef;
	public static final int lib_ui_share_follow = 0x7f1104f0;
	public static final int lib_ui_share_friend = 0x7f1104f1;
	public static final int lib_ui_share_group = 0x7f1104f2;
	public static final int lib_ui_share_image = 0x7f1104f3;
	public static final int lib_ui_share_more = 0x7f1104f4;
	public static final int lib_ui_share_poster = 0x7f1104f5;
	public static final int lib_ui_share_qq = 0x7f1104f6;
	public static final int lib_ui_share_qq_zone = 0x7f1104f7;
	public static final int lib_ui_share_tiktok = 0x7f1104f8;
	public static final int lib_ui_share_wechat = 0x7f1104f9;
	public static final int lib_ui_share_wechat_program = 0x7f1104fa;
	public static final int lib_ui_share_weibo = 0x7f1104fb;
	public static final int lib_ui_the_content_is_too_simple = 0x7f1104fc;
	public static final int light_lesson_exchange_step_1 = 0x7f1104fd;
	public static final int light_lesson_exchange_step_2 = 0x7f1104fe;
	public static final int light_lesson_exchange_step_3 = 0x7f1104ff;
	public static final int lightlesson_feedback_hint_input_problem = 0x7f110500;
	public static final int like_fail = 0x7f110501;
	public static final int like_success = 0x7f110502;
	public static final int liked_works_favorites = 0x7f110503;
	/**
	 * limit_200 and limit_300 are separate keys with their own IDs. The digits are part of the
	 * name and cannot be computed from the value.
	 */
	public static final int limit_200 = 0x7f110504;
	public static final int limit_300 = 0x7f110505;
	public static final int list = 0x7f110506;
	public static final int live_rank_rule = 0x7f110507;
	public static final int live_tv_formal = 0x7f110508;
	public static final int live_tv_sign = 0x7f110509;
	public static final int live_tv_star = 0x7f11050a;
	public static final int live_tv_trail = 0x7f11050b;
	public static final int liveness = 0x7f11050c;
	public static final int load_fail = 0x7f11050d;
	public static final int local_draft_box_count = 0x7f11050e;
	public static final int location_content = 0x7f11050f;
	public static final int location_title = 0x7f110510;
	public static final int lock_level_content_1 = 0x7f110511;
	public static final int lock_level_content_2 = 0x7f110512;
	public static final int lock_level_title = 0x7f110513;
	public static final int log_in_to_see_your_friends_works = 0x7f110514;
	public static final int login_fun_dun_app = 0x7f110515;
	public static final int login_password = 0x7f110516;
	public static final int login_success = 0x7f110517;
	public static final int login_type_email = 0x7f110518;
	public static final int login_type_phone = 0x7f110519;
	public static final int login_type_qq = 0x7f11051a;
	public static final int login_type_user_number = 0x7f11051b;
	public static final int login_type_wechat = 0x7f11051c;
	public static final int login_type_weibo = 0x7f11051d;
	public static final int logout_account = 0x7f11051e;
	public static final int long_click_move = 0x7f11051f;
	public static final int long_click_to_copy = 0x7f110520;
	public static final int long_press_for_word_deletion = 0x7f110521;
	public static final int look_for_detail = 0x7f110522;
	public static final int look_you_maybe_like = 0x7f110523;
	public static final int made_strategy_ = 0x7f110524;
	public static final int main_tab_discovery = 0x7f110525;
	public static final int make_up = 0x7f110526;
	public static final int make_up_text = 0x7f110527;
	public static final int mall = 0x7f110528;
	public static final int man = 0x7f110529;
	public static final int manage = 0x7f11052a;
	public static final int manage_renew = 0x7f11052b;
	public static final int manager = 0x7f11052c;
	public static final int manager_nickname = 0x7f11052d;
	public static final int many_group_to_join = 0x7f11052e;
	/**
	 * Names with the material_ prefix follow the same ordering and the same type byte as the app's
	 * own strings. Merged library resources share one ID space with the app in this table.
	 */
	public static final int material_clock_display_divider = 0x7f11052f;
	public static final int material_clock_toggle_content_description = 0x7f110530;
	public static final int material_hour_selection = 0x7f110531;
	public static final int material_hour_suffix = 0x7f110532;
	public static final int material_minute_selection = 0x7f110533;
	public static final int material_minute_suffix = 0x7f110534;
	public static final int material_motion_easing_accelerated = 0x7f110535;
	public static final int material_motion_easing_decelerated = 0x7f110536;
	/**
	 * Last field in the class: entry 0x0537 is 1335, and the first field here is entry 900. So
	 * 1335 − 900 + 1 = 436 consecutive IDs cover these 436 fields with no gaps. A gap or a
	 * repeated value would mean the list no longer matches the packaged table.
	 */
	public static final int material_motion_easing_emphasized = 0x7f110537;
}
