package com.prilavex.peiyin;

/**
 * Holds one int constant per view id name. Each field is public static final with a constant
 * initializer, so Java copies the value into every class that reads it at compile time. Code
 * compiled against an earlier value keeps that old number until it is compiled again. The class is
 * final and has only static members, so it is never meant to be extended.
 */
public final class R$id {
    /**
     * The values run without gaps, from 0x7f0912d5 here to 0x7f09149d on the last field. That is
     * 0x149d - 0x12d5 = 0x1c8 = 456 steps across 457 fields, each one above the field before it.
     * Because the values are both sorted by name and contiguous, inserting a name in the middle
     * moves every later value up by one. All values share the 0x7f09 high half and stay below
     * 0x80000000, so they are positive as int; for example, 0x7f0912d5 is 2131301077.
     */
    public static final int tvTransform=0x7f0912d5;
    public static final int tvTranslate=0x7f0912d6;
    public static final int tvType=0x7f0912d7;
    public static final int tvUnKnow=0x7f0912d8;
    public static final int tvUnKnowAnswer=0x7f0912d9;
    public static final int tvUninterested=0x7f0912da;
    public static final int tvUseMobileNetwork=0x7f0912db;
    public static final int tvVague=0x7f0912dc;
    public static final int tvVideoCount=0x7f0912dd;
    public static final int tvVideoPlayMode=0x7f0912de;
    public static final int tvVideoTitle=0x7f0912df;
    public static final int tvVocabularyCount=0x7f0912e0;
    public static final int tvWeTagLeft=0x7f0912e1;
    public static final int tvWeTagRight=0x7f0912e2;
    public static final int tvWhatIsCustomLearn=0x7f0912e3;
    /**
     * tvWord, tvWord1, tvWord2 and tvWord3 sit at 0x7f0912e4 to 0x7f0912e7, because a bare name
     * sorts before the same name followed by a digit. tvWordBook (0x7f0912e8) comes next, since
     * digits sort before uppercase letters.
     */
    public static final int tvWord=0x7f0912e4;
    public static final int tvWord1=0x7f0912e5;
    public static final int tvWord2=0x7f0912e6;
    public static final int tvWord3=0x7f0912e7;
    public static final int tvWordBook=0x7f0912e8;
    /**
     * tvWordCn1 to tvWordCn3 (0x7f0912e9 to 0x7f0912eb) form a separate run from tvWord1 to
     * tvWord3. The matching suffix does not link their values.
     */
    public static final int tvWordCn1=0x7f0912e9;
    public static final int tvWordCn2=0x7f0912ea;
    public static final int tvWordCn3=0x7f0912eb;
    public static final int tvWordCount=0x7f0912ec;
    public static final int tvWordCountValue=0x7f0912ed;
    public static final int tvWordStopRecord=0x7f0912ee;
    public static final int tvWordTest=0x7f0912ef;
    public static final int tvWordTitle=0x7f0912f0;
    public static final int tvWords=0x7f0912f1;
    public static final int tvWrongQuestion=0x7f0912f2;
    public static final int tvZh=0x7f0912f3;
    /**
     * tv_1 comes straight after tvZh because the names are ordered by character code. 'Z' is 0x5A
     * and '_' is 0x5F, so every tvX name sorts before every tv_x name. That is why tvZh =
     * 0x7f0912f3 is followed by tv_1 = 0x7f0912f4. Among the tv_ names, digits sort before the
     * uppercase 'L' of tv_Launch, and that sorts before the lowercase names.
     */
    public static final int tv_1=0x7f0912f4;
    public static final int tv_2=0x7f0912f5;
    public static final int tv_3=0x7f0912f6;
    public static final int tv_Launch=0x7f0912f7;
    public static final int tv_accelerate=0x7f0912f8;
    public static final int tv_accompany=0x7f0912f9;
    public static final int tv_accompany_value=0x7f0912fa;
    public static final int tv_account_find_back=0x7f0912fb;
    public static final int tv_accuracy=0x7f0912fc;
    public static final int tv_accuracy_diff=0x7f0912fd;
    public static final int tv_accuracy_score=0x7f0912fe;
    public static final int tv_achieve_stars=0x7f0912ff;
    /**
     * Going from tv_achieve_stars (0x7f0912ff) to tv_action (0x7f091300) is an ordinary +1 with a
     * carry. The 0x7f09 prefix stays the same, and nothing here depends on the low byte wrapping
     * past 0xff.
     */
    public static final int tv_action=0x7f091300;
    public static final int tv_action_follow=0x7f091301;
    public static final int tv_action_time=0x7f091302;
    public static final int tv_action_title=0x7f091303;
    public static final int tv_active=0x7f091304;
    public static final int tv_activity=0x7f091305;
    public static final int tv_activity_more=0x7f091306;
    public static final int tv_activity_name=0x7f091307;
    public static final int tv_activity_price=0x7f091308;
    public static final int tv_ad_desc=0x7f091309;
    public static final int tv_ad_tag=0x7f09130a;
    public static final int tv_ad_title=0x7f09130b;
    public static final int tv_add=0x7f09130c;
    public static final int tv_add_album=0x7f09130d;
    public static final int tv_add_black_list=0x7f09130e;
    public static final int tv_add_book=0x7f09130f;
    public static final int tv_add_class=0x7f091310;
    public static final int tv_add_download=0x7f091311;
    public static final int tv_add_folder=0x7f091312;
    public static final int tv_add_group_setting=0x7f091313;
    public static final int tv_add_operation=0x7f091314;
    public static final int tv_add_plan=0x7f091315;
    public static final int tv_add_right_now=0x7f091316;
    public static final int tv_add_sign_album=0x7f091317;
    public static final int tv_add_subtitle=0x7f091318;
    public static final int tv_add_tag=0x7f091319;
    public static final int tv_add_task=0x7f09131a;
    public static final int tv_add_teacher=0x7f09131b;
    public static final int tv_add_text=0x7f09131c;
    public static final int tv_add_to_book=0x7f09131d;
    public static final int tv_add_to_book_small=0x7f09131e;
    public static final int tv_add_up_star=0x7f09131f;
    public static final int tv_advance=0x7f091320;
    public static final int tv_after_class_practice=0x7f091321;
    public static final int tv_again=0x7f091322;
    public static final int tv_age=0x7f091323;
    public static final int tv_aggregate_day=0x7f091324;
    public static final int tv_agree=0x7f091325;
    public static final int tv_agreement=0x7f091326;
    public static final int tv_ai_correct=0x7f091327;
    public static final int tv_ai_correction=0x7f091328;
    public static final int tv_ai_srt_tip=0x7f091329;
    public static final int tv_ai_symbols=0x7f09132a;
    /**
     * tv_albim_count (0x7f09132b) and tv_album_count (0x7f09132f) are two separate constants with
     * different values. One name cannot stand in for the other.
     */
    public static final int tv_albim_count=0x7f09132b;
    public static final int tv_albim_count_image=0x7f09132c;
    public static final int tv_album=0x7f09132d;
    public static final int tv_album_activity=0x7f09132e;
    public static final int tv_album_count=0x7f09132f;
    public static final int tv_album_list_title=0x7f091330;
    public static final int tv_album_name=0x7f091331;
    public static final int tv_album_num=0x7f091332;
    public static final int tv_album_price=0x7f091333;
    public static final int tv_album_select=0x7f091334;
    public static final int tv_album_sub_title=0x7f091335;
    public static final int tv_album_tag=0x7f091336;
    public static final int tv_album_title=0x7f091337;
    public static final int tv_album_with_course=0x7f091338;
    public static final int tv_all=0x7f091339;
    public static final int tv_all_cert=0x7f09133a;
    public static final int tv_all_choose=0x7f09133b;
    public static final int tv_all_plan=0x7f09133c;
    public static final int tv_all_reply=0x7f09133d;
    public static final int tv_all_subtitle=0x7f09133e;
    public static final int tv_all_title=0x7f09133f;
    /**
     * tv_alt sorts after tv_all_title because "alt" comes after "all_"; 't' (0x74) is greater than
     * 'l' (0x6C).
     */
    public static final int tv_alt=0x7f091340;
    public static final int tv_amount=0x7f091341;
    public static final int tv_answer=0x7f091342;
    public static final int tv_answer_bottom=0x7f091343;
    public static final int tv_answer_content=0x7f091344;
    public static final int tv_answer_count=0x7f091345;
    public static final int tv_answer_title=0x7f091346;
    public static final int tv_app_intro=0x7f091347;
    public static final int tv_app_name=0x7f091348;
    public static final int tv_arrangement_count=0x7f091349;
    public static final int tv_assignment=0x7f09134a;
    public static final int tv_audio_count=0x7f09134b;
    public static final int tv_audio_len=0x7f09134c;
    public static final int tv_audio_limit=0x7f09134d;
    public static final int tv_audio_num=0x7f09134e;
    public static final int tv_audio_time=0x7f09134f;
    public static final int tv_audio_time_bottom=0x7f091350;
    public static final int tv_avg_score=0x7f091351;
    public static final int tv_award_txt=0x7f091352;
    public static final int tv_back_modify=0x7f091353;
    public static final int tv_bad_voice_count=0x7f091354;
    public static final int tv_balance=0x7f091355;
    public static final int tv_balance_value=0x7f091356;
    public static final int tv_base_test=0x7f091357;
    public static final int tv_begin_time=0x7f091358;
    public static final int tv_beginner=0x7f091359;
    public static final int tv_bg=0x7f09135a;
    public static final int tv_bg_volume=0x7f09135b;
    public static final int tv_big_letter=0x7f09135c;
    public static final int tv_bill_type=0x7f09135d;
    public static final int tv_bind_info=0x7f09135e;
    public static final int tv_bind_phone=0x7f09135f;
    public static final int tv_bind_text=0x7f091360;
    public static final int tv_bind_wechat=0x7f091361;
    public static final int tv_birthday=0x7f091362;
    public static final int tv_black_list_operation=0x7f091363;
    public static final int tv_book=0x7f091364;
    public static final int tv_book_base_knowledge=0x7f091365;
    public static final int tv_book_title=0x7f091366;
    public static final int tv_bottom=0x7f091367;
    public static final int tv_bottom_big=0x7f091368;
    public static final int tv_bottom_small=0x7f091369;
    public static final int tv_break_content=0x7f09136a;
    public static final int tv_buy=0x7f09136b;
    public static final int tv_buy_album=0x7f09136c;
    public static final int tv_buy_album_title=0x7f09136d;
    public static final int tv_buy_count=0x7f09136e;
    public static final int tv_buy_course=0x7f09136f;
    public static final int tv_buy_desc=0x7f091370;
    public static final int tv_buy_desc_title=0x7f091371;
    public static final int tv_buy_explain=0x7f091372;
    public static final int tv_buy_mark=0x7f091373;
    public static final int tv_buy_right_now=0x7f091374;
    public static final int tv_buy_stratrgy=0x7f091375;
    /**
     * tv_calss_name (0x7f091376) sorts between tv_buy_stratrgy and tv_camera. It is a different
     * entry from tv_class_name (0x7f0913a4), and the two are not interchangeable.
     */
    public static final int tv_calss_name=0x7f091376;
    public static final int tv_camera=0x7f091377;
    public static final int tv_can_master_vocabulary=0x7f091378;
    public static final int tv_cancel=0x7f091379;
    public static final int tv_cancel_follow=0x7f09137a;
    public static final int tv_cancel_two=0x7f09137b;
    public static final int tv_candy=0x7f09137c;
    public static final int tv_candy_count=0x7f09137d;
    public static final int tv_candy_hint=0x7f09137e;
    public static final int tv_candy_num=0x7f09137f;
    public static final int tv_card_count=0x7f091380;
    public static final int tv_card_id=0x7f091381;
    public static final int tv_card_standard=0x7f091382;
    public static final int tv_card_title=0x7f091383;
    public static final int tv_card_type=0x7f091384;
    public static final int tv_cdkey_id=0x7f091385;
    public static final int tv_cdkey_title=0x7f091386;
    public static final int tv_center_tab_class=0x7f091387;
    public static final int tv_cert_id=0x7f091388;
    public static final int tv_cert_name=0x7f091389;
    public static final int tv_change_audio=0x7f09138a;
    public static final int tv_change_dev=0x7f09138b;
    public static final int tv_change_identity=0x7f09138c;
    public static final int tv_change_language=0x7f09138d;
    public static final int tv_change_learn_path=0x7f09138e;
    public static final int tv_change_phone_number=0x7f09138f;
    public static final int tv_change_term=0x7f091390;
    public static final int tv_check_pay_result=0x7f091391;
    public static final int tv_check_user=0x7f091392;
    public static final int tv_chicken_soup=0x7f091393;
    public static final int tv_china_title=0x7f091394;
    public static final int tv_choose=0x7f091395;
    public static final int tv_choose_count=0x7f091396;
    public static final int tv_choose_grade=0x7f091397;
    public static final int tv_choose_identity=0x7f091398;
    public static final int tv_choose_level=0x7f091399;
    public static final int tv_choose_pay_way=0x7f09139a;
    public static final int tv_choose_real_identity=0x7f09139b;
    public static final int tv_choose_title=0x7f09139c;
    public static final int tv_choose_unit=0x7f09139d;
    public static final int tv_choose_volume=0x7f09139e;
    public static final int tv_class_average=0x7f09139f;
    public static final int tv_class_code=0x7f0913a0;
    public static final int tv_class_count=0x7f0913a1;
    public static final int tv_class_grade=0x7f0913a2;
    public static final int tv_class_id=0x7f0913a3;
    public static final int tv_class_name=0x7f0913a4;
    public static final int tv_class_num=0x7f0913a5;
    public static final int tv_class_setting=0x7f0913a6;
    public static final int tv_class_sort=0x7f0913a7;
    public static final int tv_class_study=0x7f0913a8;
    public static final int tv_clear=0x7f0913a9;
    public static final int tv_click_expand=0x7f0913aa;
    public static final int tv_click_stop_record=0x7f0913ab;
    public static final int tv_click_tip=0x7f0913ac;
    public static final int tv_clip=0x7f0913ad;
    public static final int tv_close=0x7f0913ae;
    public static final int tv_close_subtitle=0x7f0913af;
    public static final int tv_cloud=0x7f0913b0;
    public static final int tv_cloud_draft=0x7f0913b1;
    public static final int tv_cn=0x7f0913b2;
    public static final int tv_cn_subtitle=0x7f0913b3;
    public static final int tv_code=0x7f0913b4;
    /**
     * tv_collect (0x7f0913b5) falls between tv_code and tv_come_on, because 'l' sorts before 'm'.
     * Names that differ only late in the string can still end up far apart from related names.
     */
    public static final int tv_collect=0x7f0913b5;
    public static final int tv_come_on=0x7f0913b6;
    public static final int tv_comment=0x7f0913b7;
    public static final int tv_comment_bottom=0x7f0913b8;
    public static final int tv_comment_click=0x7f0913b9;
    public static final int tv_comment_count=0x7f0913ba;
    public static final int tv_comment_input=0x7f0913bb;
    public static final int tv_comment_title=0x7f0913bc;
    public static final int tv_commit=0x7f0913bd;
    public static final int tv_commit_record=0x7f0913be;
    public static final int tv_common_problem=0x7f0913bf;
    public static final int tv_compere_name=0x7f0913c0;
    public static final int tv_complete=0x7f0913c1;
    public static final int tv_complete_auth=0x7f0913c2;
    public static final int tv_complete_count=0x7f0913c3;
    public static final int tv_complete_day=0x7f0913c4;
    public static final int tv_complete_explain=0x7f0913c5;
    public static final int tv_complete_learn=0x7f0913c6;
    public static final int tv_complete_plan=0x7f0913c7;
    public static final int tv_complete_plan_count=0x7f0913c8;
    public static final int tv_complete_planon_value=0x7f0913c9;
    public static final int tv_complete_progress=0x7f0913ca;
    public static final int tv_complete_status=0x7f0913cb;
    public static final int tv_complete_title=0x7f0913cc;
    public static final int tv_completed=0x7f0913cd;
    public static final int tv_completeness=0x7f0913ce;
    public static final int tv_condition=0x7f0913cf;
    public static final int tv_confirm=0x7f0913d0;
    /**
     * tv_confrim (0x7f0913d1) is its own entry, one above tv_confirm (0x7f0913d0). Switching a
     * reference from one name to the other changes which id is used.
     */
    public static final int tv_confrim=0x7f0913d1;
    public static final int tv_congratulate=0x7f0913d2;
    public static final int tv_connect_im=0x7f0913d3;
    public static final int tv_consolidation_exercise_explain=0x7f0913d4;
    public static final int tv_content=0x7f0913d5;
    /**
     * tv_content_1 to tv_content_3 (0x7f0913d6 to 0x7f0913d8) follow tv_content (0x7f0913d5), and
     * tv_content_title comes after them, because '1' sorts before 't'.
     */
    public static final int tv_content_1=0x7f0913d6;
    public static final int tv_content_2=0x7f0913d7;
    public static final int tv_content_3=0x7f0913d8;
    public static final int tv_content_title=0x7f0913d9;
    public static final int tv_continue=0x7f0913da;
    public static final int tv_continue_day=0x7f0913db;
    public static final int tv_continue_evaluation=0x7f0913dc;
    public static final int tv_continue_play=0x7f0913dd;
    public static final int tv_continue_warm_up=0x7f0913de;
    public static final int tv_contribution=0x7f0913df;
    public static final int tv_convert_desc=0x7f0913e0;
    public static final int tv_convert_status=0x7f0913e1;
    public static final int tv_cooperate=0x7f0913e2;
    public static final int tv_cooperate_a=0x7f0913e3;
    public static final int tv_cooperate_b=0x7f0913e4;
    public static final int tv_cooperate_count=0x7f0913e5;
    public static final int tv_cooperation=0x7f0913e6;
    public static final int tv_cooperation_count=0x7f0913e7;
    public static final int tv_cooperation_tag=0x7f0913e8;
    public static final int tv_copy_url=0x7f0913e9;
    public static final int tv_correct_answer=0x7f0913ea;
    public static final int tv_correct_count=0x7f0913eb;
    public static final int tv_correct_sound=0x7f0913ec;
    public static final int tv_correct_text=0x7f0913ed;
    public static final int tv_count=0x7f0913ee;
    public static final int tv_count_comment=0x7f0913ef;
    public static final int tv_count_cooperation=0x7f0913f0;
    public static final int tv_count_down=0x7f0913f1;
    public static final int tv_count_group=0x7f0913f2;
    public static final int tv_count_new_fans=0x7f0913f3;
    public static final int tv_count_play=0x7f0913f4;
    public static final int tv_count_praise=0x7f0913f5;
    public static final int tv_count_system=0x7f0913f6;
    public static final int tv_count_visitor=0x7f0913f7;
    public static final int tv_countdown=0x7f0913f8;
    /**
     * Value order follows spelling, not the number in the name. tv_countdown_one is 0x7f0913f9 and
     * tv_countdown_three is 0x7f0913fa, then tv_countdown_title takes 0x7f0913fb, so
     * tv_countdown_two is 0x7f0913fc. Adding an offset to one member of a numbered group does not
     * reliably give another, even where a run such as tv_difficult_1 to tv_difficult_4 (0x7f091431
     * to 0x7f091434) happens to be consecutive.
     */
    public static final int tv_countdown_one=0x7f0913f9;
    public static final int tv_countdown_three=0x7f0913fa;
    public static final int tv_countdown_title=0x7f0913fb;
    public static final int tv_countdown_two=0x7f0913fc;
    public static final int tv_coupon_amount=0x7f0913fd;
    public static final int tv_coupon_num=0x7f0913fe;
    public static final int tv_coupon_tag=0x7f0913ff;
    public static final int tv_coupon_title=0x7f091400;
    public static final int tv_coupons_count=0x7f091401;
    public static final int tv_coupons_unit=0x7f091402;
    public static final int tv_course_count=0x7f091403;
    public static final int tv_course_desc=0x7f091404;
    public static final int tv_course_history=0x7f091405;
    public static final int tv_course_len=0x7f091406;
    public static final int tv_course_name=0x7f091407;
    public static final int tv_course_subtitle=0x7f091408;
    public static final int tv_course_title=0x7f091409;
    public static final int tv_create_group=0x7f09140a;
    public static final int tv_create_my_learn_plan=0x7f09140b;
    public static final int tv_create_report=0x7f09140c;
    public static final int tv_create_time=0x7f09140d;
    public static final int tv_credit=0x7f09140e;
    public static final int tv_cumulative_minutes=0x7f09140f;
    public static final int tv_current_auth_phone=0x7f091410;
    public static final int tv_current_level=0x7f091411;
    public static final int tv_custom=0x7f091412;
    public static final int tv_custom_made=0x7f091413;
    public static final int tv_custom_plan_status=0x7f091414;
    public static final int tv_customized_plan=0x7f091415;
    public static final int tv_cut=0x7f091416;
    public static final int tv_daily_vocabulary=0x7f091417;
    public static final int tv_daily_vocabulary_count=0x7f091418;
    public static final int tv_date=0x7f091419;
    public static final int tv_day=0x7f09141a;
    public static final int tv_day_mark=0x7f09141b;
    public static final int tv_day_status=0x7f09141c;
    public static final int tv_days=0x7f09141d;
    public static final int tv_deadline=0x7f09141e;
    public static final int tv_debate=0x7f09141f;
    public static final int tv_definition=0x7f091420;
    public static final int tv_del=0x7f091421;
    public static final int tv_delete=0x7f091422;
    public static final int tv_delete_class=0x7f091423;
    public static final int tv_delete_plan=0x7f091424;
    public static final int tv_delete_subtitle=0x7f091425;
    public static final int tv_desc=0x7f091426;
    public static final int tv_desc_small=0x7f091427;
    public static final int tv_description=0x7f091428;
    /**
     * tv_description1 and tv_description2 (0x7f091429, 0x7f09142a) follow tv_description directly,
     * with no underscore, unlike tv_content_1. The exact spelling, including the separator,
     * decides both the lookup name and the position.
     */
    public static final int tv_description1=0x7f091429;
    public static final int tv_description2=0x7f09142a;
    public static final int tv_detail=0x7f09142b;
    public static final int tv_determine_learn_plan=0x7f09142c;
    public static final int tv_dev=0x7f09142d;
    public static final int tv_device_id=0x7f09142e;
    public static final int tv_dialog_title=0x7f09142f;
    public static final int tv_difficult=0x7f091430;
    public static final int tv_difficult_1=0x7f091431;
    public static final int tv_difficult_2=0x7f091432;
    public static final int tv_difficult_3=0x7f091433;
    public static final int tv_difficult_4=0x7f091434;
    public static final int tv_difficulty=0x7f091435;
    public static final int tv_direct_purchase=0x7f091436;
    public static final int tv_discount=0x7f091437;
    public static final int tv_discount_price=0x7f091438;
    public static final int tv_discount_ticket=0x7f091439;
    public static final int tv_discount_ticket_title=0x7f09143a;
    public static final int tv_discount_vip=0x7f09143b;
    public static final int tv_discount_vip_title=0x7f09143c;
    public static final int tv_do=0x7f09143d;
    public static final int tv_doing_count=0x7f09143e;
    public static final int tv_dont_use_coupon=0x7f09143f;
    public static final int tv_down_count=0x7f091440;
    public static final int tv_down_new=0x7f091441;
    public static final int tv_download=0x7f091442;
    public static final int tv_draft=0x7f091443;
    public static final int tv_draft_box=0x7f091444;
    public static final int tv_drag_sentence=0x7f091445;
    public static final int tv_dub=0x7f091446;
    public static final int tv_dub_a=0x7f091447;
    public static final int tv_dub_b=0x7f091448;
    public static final int tv_dub_count=0x7f091449;
    public static final int tv_dub_explain=0x7f09144a;
    public static final int tv_dub_name=0x7f09144b;
    public static final int tv_dub_name_a=0x7f09144c;
    public static final int tv_dub_name_b=0x7f09144d;
    public static final int tv_dub_practice=0x7f09144e;
    public static final int tv_dub_report=0x7f09144f;
    public static final int tv_dub_score=0x7f091450;
    public static final int tv_dub_score_title=0x7f091451;
    public static final int tv_dub_taught=0x7f091452;
    public static final int tv_dub_time=0x7f091453;
    public static final int tv_dub_video=0x7f091454;
    public static final int tv_dubbed_count=0x7f091455;
    public static final int tv_dubbed_count_content=0x7f091456;
    public static final int tv_dubbing_num=0x7f091457;
    public static final int tv_dubbing_video=0x7f091458;
    public static final int tv_duration=0x7f091459;
    public static final int tv_duration_split=0x7f09145a;
    public static final int tv_edit=0x7f09145b;
    public static final int tv_edit_info=0x7f09145c;
    public static final int tv_edit_right=0x7f09145d;
    public static final int tv_edit_title=0x7f09145e;
    /**
     * tv_empty_hint2 (0x7f091460) directly follows tv_empty (0x7f09145f). No tv_empty_hint entry
     * sits between them.
     */
    public static final int tv_empty=0x7f09145f;
    public static final int tv_empty_hint2=0x7f091460;
    public static final int tv_en=0x7f091461;
    public static final int tv_en_content=0x7f091462;
    public static final int tv_en_subtitle=0x7f091463;
    public static final int tv_end_time=0x7f091464;
    /**
     * tv_engligh_level (0x7f091465) and tv_english_level (0x7f091468) are distinct values three
     * apart, with tv_engligh_level_title and tv_english_follow between them. Each name must stay
     * paired with its own view.
     */
    public static final int tv_engligh_level=0x7f091465;
    public static final int tv_engligh_level_title=0x7f091466;
    public static final int tv_english_follow=0x7f091467;
    public static final int tv_english_level=0x7f091468;
    public static final int tv_english_sock=0x7f091469;
    public static final int tv_english_subtitle=0x7f09146a;
    public static final int tv_error=0x7f09146b;
    public static final int tv_error_book_count=0x7f09146c;
    public static final int tv_error_word=0x7f09146d;
    public static final int tv_error_word_more=0x7f09146e;
    public static final int tv_evaluate=0x7f09146f;
    public static final int tv_evaluate_count=0x7f091470;
    public static final int tv_evaluate_hint=0x7f091471;
    public static final int tv_evaluate_str=0x7f091472;
    public static final int tv_example=0x7f091473;
    public static final int tv_exceed=0x7f091474;
    public static final int tv_excellent=0x7f091475;
    public static final int tv_exercise=0x7f091476;
    public static final int tv_exercise_content=0x7f091477;
    public static final int tv_exercise_more=0x7f091478;
    public static final int tv_exercise_progress=0x7f091479;
    public static final int tv_exercise_title=0x7f09147a;
    public static final int tv_exit=0x7f09147b;
    public static final int tv_expand=0x7f09147c;
    public static final int tv_expire_time=0x7f09147d;
    public static final int tv_explain=0x7f09147e;
    public static final int tv_explain_title=0x7f09147f;
    public static final int tv_explain_title_video=0x7f091480;
    public static final int tv_explain_title_word=0x7f091481;
    public static final int tv_explanation=0x7f091482;
    public static final int tv_eye_protect=0x7f091483;
    public static final int tv_fabulous_count=0x7f091484;
    public static final int tv_face_dub=0x7f091485;
    public static final int tv_fans=0x7f091486;
    public static final int tv_fans_count=0x7f091487;
    public static final int tv_feedback=0x7f091488;
    public static final int tv_feedback_title=0x7f091489;
    public static final int tv_fill_blank=0x7f09148a;
    public static final int tv_filter=0x7f09148b;
    public static final int tv_filter_all=0x7f09148c;
    public static final int tv_filtrate=0x7f09148d;
    public static final int tv_filtrate_title=0x7f09148e;
    public static final int tv_find_more=0x7f09148f;
    public static final int tv_finish=0x7f091490;
    public static final int tv_finish_num=0x7f091491;
    public static final int tv_five_min=0x7f091492;
    public static final int tv_fluency=0x7f091493;
    public static final int tv_fluency_diff=0x7f091494;
    public static final int tv_fluency_score=0x7f091495;
    public static final int tv_fm=0x7f091496;
    public static final int tv_fm_album_num=0x7f091497;
    public static final int tv_fm_course_subtitle=0x7f091498;
    public static final int tv_fm_course_title=0x7f091499;
    public static final int tv_fm_rank=0x7f09149a;
    public static final int tv_fm_rank_title=0x7f09149b;
    public static final int tv_follow=0x7f09149c;
    public static final int tv_follow_a=0x7f09149d;
}
