package com.fz.module.wordbook;

/**
 * Holds one public static final int per string resource of this module, named after the resource
 * and looked up through android.content.res.Resources.getString and related calls. The class is
 * final and has only static fields, so it is only read, never subclassed. Each value follows the
 * Android resource ID layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index.
 */
public final class R$string {
    /**
     * Worked example: 0x7f110dae splits into package 0x7f, type 0x11 and entry 0x0dae. Every field
     * here shares the 0x7f11 prefix, so all of them are of one resource type and only the low 16
     * bits differ from field to field.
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
     * Fields must be referenced exactly as spelled. Renaming one here without renaming every
     * caller stops the callers from compiling, and the resource name the field mirrors would no
     * longer match.
     */
    public static final int text_dele_dbuuibg=0x7f110dcb;
    public static final int text_delete_exit=0x7f110dcc;
    public static final int text_delete_task=0x7f110dcd;
    public static final int text_detail_info=0x7f110dce;
    public static final int text_difficulty=0x7f110dcf;
    public static final int text_distance_metre_0_to_1000=0x7f110dd0;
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
    /**
     * This field and text_group_new_msg are separate constants with different IDs (0x7f110e1f and
     * 0x7f110e21). Code that compares IDs treats them as two different strings.
     */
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
    /**
     * The trailing underscore is part of the identifier and must be kept when the field is
     * referenced.
     */
    public static final int text_select_class_=0x7f110eb3;
    public static final int text_select_from_ablum=0x7f110eb4;
    public static final int text_select_graduate_school=0x7f110eb5;
    public static final int text_select_nickname=0x7f110eb6;
    public static final int text_select_offic_work=0x7f110eb7;
    public static final int text_select_parent=0x7f110eb8;
    public static final int text_select_school=0x7f110eb9;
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
    public static final int text_zanstring=0x7f110f08;
    /**
     * The order here is plain character order, so every text_ name comes before textbook_ because
     * '_' (0x5F) sorts below 'b' (0x62). IDs rise in step with that order, from 0x7f110f08 to
     * 0x7f110f09.
     */
    public static final int textbook_dubbing=0x7f110f09;
    public static final int textbook_manager_title=0x7f110f0a;
    public static final int textbook_synchronized_practice=0x7f110f0b;
    public static final int textbook_word=0x7f110f0c;
    /**
     * Names starting with "the_" follow the textbook_ block in the same character order, and the
     * entry index keeps rising by one per field.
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
     * The entries are not contiguous. title_activity_web_view is 0x7f110f28 and this field is
     * 0x7f110f2b, so 0x7f110f29 and 0x7f110f2a belong to no field in this class. IDs must
     * therefore never be computed by adding an offset to a neighbouring field; always read the
     * named constant.
     */
    public static final int title_advice=0x7f110f2b;
    /**
     * Another skipped entry: 0x7f110f2c lies between title_advice (0x7f110f2b) and this field
     * (0x7f110f2d), and no field here holds it.
     */
    public static final int title_change_teacher=0x7f110f2d;
    public static final int title_chose_at=0x7f110f2e;
    public static final int title_comment=0x7f110f2f;
    public static final int title_comment_message=0x7f110f30;
    public static final int title_create=0x7f110f31;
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
    /**
     * 0x7f110f4a is skipped between title_new_fans (0x7f110f49) and this field (0x7f110f4b).
     */
    public static final int title_payway=0x7f110f4b;
    public static final int title_question_feedback=0x7f110f4c;
    public static final int title_reward=0x7f110f4d;
    /**
     * 0x7f110f4e is skipped between title_reward (0x7f110f4d) and this field (0x7f110f4f).
     */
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
    public static final int to_finish=0x7f110f5a;
    public static final int to_open=0x7f110f5b;
    public static final int to_pay=0x7f110f5c;
    public static final int to_provide_better_user_experience=0x7f110f5d;
    public static final int to_set=0x7f110f5e;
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
     * Last field of the class at entry 0x0f74. The values run from 0x7f110dae up to here, rising
     * with the name order but with the gaps noted above. The span is not a complete, gap-free
     * range of this module's strings and must not be iterated as one.
     */
    public static final int toast_fail=0x7f110f74;
}
