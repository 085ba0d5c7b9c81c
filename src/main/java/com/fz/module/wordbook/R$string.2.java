package com.fz.module.wordbook;

// This file is an excerpt of a larger generated class holding string resource IDs.
// It lists a run of those constant fields, from gps_location through module_wordbook_no_book_desc_3.
public final class R$string {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: the top byte is the package
     * (0x7f for the app's own resources), the next byte is the resource type, and the low 16 bits
     * are the entry index. For gps_location, 0x7f1103e7 splits into package 0x7f, type 0x11 and
     * entry 0x03e7, which is 999. Every string here has the same 0x7f11 prefix, so only the entry
     * part tells two strings apart. The fields are static final ints set to constant expressions,
     * so Java copies each number into every class that reads it when that class is compiled. A
     * class built against older values keeps the old numbers until it is recompiled too.
     */
    public static final int gps_location=0x7f1103e7;
    public static final int gps_location_fail=0x7f1103e8;
    /**
     * Entries are numbered in the sorted order of their names. grade_eight comes before
     * grade_engine_start_error because 'i' sorts before 'n', and it gets the lower index, 0x03e9
     * against 0x03ea. If a string is added or renamed so that it sorts earlier, every later entry
     * can shift. Code should therefore use these constants rather than copy the numbers, and
     * should not store the numbers anywhere that has to outlive a build.
     */
    public static final int grade_eight=0x7f1103e9;
    /**
     * Names that look alike still get separate IDs, one entry apart: 0x03ea here and 0x03e9 on the
     * line above. A lookup that uses the wrong constant will show the wrong text rather than fail.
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
    public static final int grading=0x7f1103f4;
    public static final int grading_limit=0x7f1103f5;
    public static final int grading_limit_free_countdown=0x7f1103f6;
    /**
     * The index jumps from 0x03f6 to 0x03fa here. Neighbouring names are not always one apart, so
     * an ID cannot be worked out by adding to the one before it.
     */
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
     * high_school_one, high_school_three and high_school_two are in alphabetical order, not
     * numeric order. Code that walks these IDs expecting grade order would get one, three, two.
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
     * There is a gap of seven, from 0x043d to 0x0444. This is another reason never to step through
     * the IDs with arithmetic and expect each one to be a string named here.
     */
    public static final int home_back_top=0x7f110444;
    public static final int home_module_manage=0x7f110445;
    public static final int hot_interest_group=0x7f110446;
    public static final int hot_search=0x7f110447;
    public static final int hottest=0x7f110448;
    public static final int hottest_video=0x7f110449;
    public static final int how_to_create=0x7f11044a;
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
    public static final int icon_content_description=0x7f11045b;
    public static final int id_number=0x7f11045c;
    public static final int id_number_s=0x7f11045d;
    public static final int identify_picture=0x7f11045e;
    public static final int identify_picture_explain=0x7f11045f;
    public static final int ijkplayer_dummy=0x7f110460;
    public static final int im_remind=0x7f110461;
    /**
     * Sorting is by character code. '_' (0x5F) comes before the lowercase letters, so im_remind
     * sorts ahead of img_contentDescription even though "img" looks shorter. Mixed-case names such
     * as this one follow the same rule.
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
    public static final int landscape_teaching_for_teachers_to_use_in_class=0x7f1104a2;
    public static final int language_en=0x7f1104a3;
    /**
     * language_en is 0x04a3 and language_vn is 0x04a5, so the index between them is not one of the
     * names here. A loop from language_en to language_zh_tw would hit an ID that is not listed in
     * this class.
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
    public static final int learn_count=0x7f1104ae;
    /**
     * learn_count_ differs from learn_count only by the trailing underscore. It is a separate
     * constant with its own entry, 0x04af, one past learn_count's 0x04ae, so the two cannot be
     * used in place of each other.
     */
    public static final int learn_count_=0x7f1104af;
    public static final int learn_goal=0x7f1104b0;
    public static final int learn_life_fine=0x7f1104b1;
    public static final int learn_plan_cycle=0x7f1104b2;
    public static final int learn_plan_level_complete=0x7f1104b3;
    public static final int learn_plan_test_description=0x7f1104b4;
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
     * level_tags_1 through level_tags_6 happen to be consecutive, 0x04cc to 0x04d1, only because
     * no other name sorts between them. Adding a name such as level_tags_10 would sort it after
     * level_tags_1 and break that run.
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
    public static final int lib_ui_appropriate_content=0x7f1104df;
    public static final int lib_ui_cancel;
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
    /**
     * The three light_lesson_exchange_step IDs are consecutive, 0x04fd to 0x04ff, for the same
     * reason. Code should still list the three constants explicitly rather than add an offset to
     * the first one.
     */
    public static final int light_lesson_exchange_step_1=0x7f1104fd;
    public static final int light_lesson_exchange_step_2=0x7f1104fe;
    public static final int light_lesson_exchange_step_3=0x7f1104ff;
    public static final int lightlesson_feedback_hint_input_problem=0x7f110500;
    public static final int like_fail=0x7f110501;
    public static final int like_success=0x7f110502;
    public static final int liked_works_favorites=0x7f110503;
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
     * These values are plain compile-time constants like the rest. Because they are final, they
     * can be used as case labels in a switch, and a duplicate value would then fail to compile.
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
    public static final int media_tag_hd=0x7f11054b;
    public static final int media_tag_qhd=0x7f11054c;
    public static final int media_tag_sd=0x7f11054d;
    public static final int member_price=0x7f11054e;
    public static final int memorize_words;
    public static final int merge_fail=0x7f110550;
    public static final int merging=0x7f110551;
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
     * The index jumps from 0x0565 to 0x0597 between module_common_login and module_common_send.
     * Names that share a prefix are not grouped into a block of consecutive IDs.
     */
    public static final int module_common_send=0x7f110597;
    public static final int module_common_share_copy=0x7f110598;
    public static final int module_common_share_facebook=0x7f110599;
    public static final int module_common_share_fans=0x7f11059a;
    public static final int module_common_share_more=0x7f11059b;
    public static final int module_common_share_poster=0x7f11059c;
    public static final int module_common_share_to=0x7f11059d;
    /**
     * module_dub_hit_comment is 0x066f and module_dub_time_limit_free is 0x06b4. Sharing a module
     * prefix says nothing about how close two IDs are.
     */
    public static final int module_dub_hit_comment=0x7f11066f;
    public static final int module_dub_time_limit_free=0x7f1106b4;
    /**
     * In character code order, digits come before lowercase letters. That is why
     * module_wordbook_2_3_4_5g has the lowest entry among the module_wordbook_ names listed,
     * 0x0945.
     */
    public static final int module_wordbook_2_3_4_5g=0x7f110945;
    public static final int module_wordbook_add_book_tip;
    public static final int module_wordbook_add_book_watch_video=0x7f110947;
    public static final int module_wordbook_add_new_word_book_success;
    public static final int module_wordbook_add_word_book=0x7f110949;
    public static final int module_wordbook_added=0x7f11094a;
    public static final int module_wordbook_added_word_book;
    public static final int module_wordbook_adjust_plan=0x7f11094c;
    public static final int module_wordbook_again_group_tip;
    public static final int module_wordbook_all_word_master=0x7f11094e;
    public static final int module_wordbook_audio_choose_mean=0x7f11094f;
    public static final int module_wordbook_beat_rate;
    public static final int module_wordbook_book_all_word=0x7f110951;
    public static final int module_wordbook_book_list=0x7f110952;
    public static final int module_wordbook_cancel_master=0x7f110953;
    public static final int module_wordbook_change_book=0x7f110954;
    public static final int module_wordbook_change_book_tip;
    public static final int module_wordbook_change_picture=0x7f110956;
    public static final int module_wordbook_change_publisher;
    public static final int module_wordbook_change_word_book=0x7f110958;
    public static final int module_wordbook_choose_word_mean;
    public static final int module_wordbook_choose_wrong_part=0x7f11095a;
    public static final int module_wordbook_click_record;
    public static final int module_wordbook_click_wave_stop_record=0x7f11095c;
    public static final int module_wordbook_clock_in=0x7f11095d;
    public static final int module_wordbook_clock_in_share=0x7f11095e;
    public static final int module_wordbook_complete=0x7f11095f;
    public static final int module_wordbook_complete_day=0x7f110960;
    public static final int module_wordbook_complete_learn=0x7f110961;
    public static final int module_wordbook_complete_time=0x7f110962;
    public static final int module_wordbook_completed=0x7f110963;
    public static final int module_wordbook_confirm_learn;
    public static final int module_wordbook_confirm_plan=0x7f110965;
    public static final int module_wordbook_continue_learn;
    public static final int module_wordbook_continue_review=0x7f110967;
    public static final int module_wordbook_continue_test;
    public static final int module_wordbook_correct_rate=0x7f110969;
    public static final int module_wordbook_cumulative_study=0x7f11096a;
    public static final int module_wordbook_d_d_word;
    public static final int module_wordbook_d_day;
    public static final int module_wordbook_d_ge;
    public static final int module_wordbook_d_minute=0x7f11096e;
    public static final int module_wordbook_d_word;
    public static final int module_wordbook_daily_learn;
    public static final int module_wordbook_daily_task=0x7f110971;
    public static final int module_wordbook_double_s;
    public static final int module_wordbook_en_chose_mean=0x7f110973;
    public static final int module_wordbook_error_feedback;
    public static final int module_wordbook_example_sentence=0x7f110975;
    public static final int module_wordbook_f_hour;
    public static final int module_wordbook_familiar=0x7f110977;
    public static final int module_wordbook_feedback_fail;
    public static final int module_wordbook_feedback_success;
    public static final int module_wordbook_fill_blank_question_tip;
    public static final int module_wordbook_finish_test;
    public static final int module_wordbook_first_learn;
    public static final int module_wordbook_go=0x7f11097d;
    public static final int module_wordbook_good_job=0x7f11097e;
    public static final int module_wordbook_great=0x7f11097f;
    public static final int module_wordbook_great_count;
    public static final int module_wordbook_group_again=0x7f110981;
    public static final int module_wordbook_hint_note=0x7f110982;
    public static final int module_wordbook_i_know=0x7f110983;
    public static final int module_wordbook_key_sentence=0x7f110984;
    public static final int module_wordbook_learn_count;
    public static final int module_wordbook_learn_count_complete_task;
    public static final int module_wordbook_learn_plan;
    public static final int module_wordbook_learn_plan_created=0x7f110988;
    public static final int module_wordbook_learn_right_now=0x7f110989;
    public static final int module_wordbook_learn_this_book=0x7f11098a;
    public static final int module_wordbook_learn_tools=0x7f11098b;
    public static final int module_wordbook_learn_vocabulary;
    public static final int module_wordbook_learn_word;
    public static final int module_wordbook_learning_count;
    public static final int module_wordbook_leave;
    public static final int module_wordbook_leave_new_word_learn_tip;
    public static final int module_wordbook_listen=0x7f110991;
    public static final int module_wordbook_master;
    public static final int module_wordbook_master_count;
    public static final int module_wordbook_master_degree=0x7f110994;
    public static final int module_wordbook_master_degree_tip=0x7f110995;
    public static final int module_wordbook_master_not_practice=0x7f110996;
    public static final int module_wordbook_master_vocabulary=0x7f110997;
    public static final int module_wordbook_mastery;
    public static final int module_wordbook_message_complete_test=0x7f110999;
    public static final int module_wordbook_mine=0x7f11099a;
    public static final int module_wordbook_need_master;
    public static final int module_wordbook_need_review;
    public static final int module_wordbook_new_word_book=0x7f11099d;
    public static final int module_wordbook_new_word_complete=0x7f11099e;
    public static final int module_wordbook_new_word_consolidate=0x7f11099f;
    public static final int module_wordbook_new_word_count=0x7f1109a0;
    public static final int module_wordbook_new_word_learn_title=0x7f1109a1;
    public static final int module_wordbook_next_word=0x7f1109a2;
    /**
     * module_wordbook_no_book_desc sorts before its numbered variants because it is a prefix of
     * them. The variants then run 0x09a4 to 0x09a6 in digit order.
     */
    public static final int module_wordbook_no_book_desc=0x7f1109a3;
    public static final int module_wordbook_no_book_desc_1=0x7f1109a4;
    public static final int module_wordbook_no_book_desc_2=0x7f1109a5;
    /**
     * This is the last field in the run. Its entry is 0x09a6, which is 2470, and that only fits
     * because the entry part has 16 bits. Zero is never a valid resource ID, and none of the
     * values here is zero.
     */
    public static final int module_wordbook_no_book_desc_3=0x7f1109a6;
}
