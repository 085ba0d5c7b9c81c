package com.prilavex.peiyin;

/**
 * Holds one int id per drawable resource. Each value is a compile-time constant, so javac copies
 * the number into every class that reads it. Changing a value here has no effect on classes
 * already compiled against the old one until they are rebuilt.
 */
public final class R$drawable {
  /**
   * Each id packs three parts as 0xPPTTEEEE: package byte 0x7f, type byte 0x08 (shared by every
   * entry in this class), and a 16-bit entry index. Here 0x7f080756 gives entry 0x0756, which is
   * 1878.
   */
  public static final int img_mic_back3=0x7f080756;
  public static final int img_mic_back4=0x7f080757;
  public static final int img_new_guide=0x7f080758;
  public static final int img_new_splash_bottom=0x7f080759;
  public static final int img_new_splash_center=0x7f08075a;
  public static final int img_newhead_rule=0x7f08075b;
  public static final int img_open_svip_top_img=0x7f08075c;
  public static final int img_open_vip_see_report=0x7f08075d;
  public static final int img_pay_vip_privilege=0x7f08075e;
  public static final int img_play_back_selector=0x7f08075f;
  public static final int img_play_forward_selector=0x7f080760;
  public static final int img_pull_default_message=0x7f080761;
  public static final int img_pulltorefresh=0x7f080762;
  public static final int img_recent_see_more=0x7f080763;
  public static final int img_record_point_selector=0x7f080764;
  public static final int img_report_banner=0x7f080765;
  public static final int img_school_list_line=0x7f080766;
  public static final int img_score_bg=0x7f080767;
  /**
   * Names sort character by character. "img_score_en_super" comes before "img_score_excellent"
   * because 'n' sorts before 'x', so ids follow that order rather than any grouping by meaning.
   */
  public static final int img_score_en_excellent=0x7f080768;
  public static final int img_score_en_great=0x7f080769;
  public static final int img_score_en_super=0x7f08076a;
  public static final int img_score_excellent=0x7f08076b;
  public static final int img_score_fighting=0x7f08076c;
  public static final int img_score_good=0x7f08076d;
  public static final int img_score_great=0x7f08076e;
  public static final int img_score_hide=0x7f08076f;
  /**
   * The "japan" score images sit apart from the plain score images at 0x7f08076b to 0x7f08076f.
   * The two sets are only adjacent because their names sort that way. Code must not step from one
   * set to the other by adding offsets.
   */
  public static final int img_score_japan_excellent=0x7f080770;
  public static final int img_score_japan_fight=0x7f080771;
  public static final int img_score_japan_good=0x7f080772;
  /**
   * The spelling "greate" is the resource name as it stands. The field has to match it exactly, so
   * correcting the spelling here alone would break the link to the file.
   */
  public static final int img_score_japan_greate=0x7f080773;
  public static final int img_score_japan_hide=0x7f080774;
  public static final int img_search_device=0x7f080775;
  /**
   * "selecte" is likewise kept exactly as the resource is named.
   */
  public static final int img_selecte_selector=0x7f080776;
  public static final int img_share_shape=0x7f080777;
  public static final int img_sign_album_complete_share=0x7f080778;
  public static final int img_splash_bottom=0x7f080779;
  public static final int img_splash_bottom_new=0x7f08077a;
  public static final int img_splash_center=0x7f08077b;
  public static final int img_star_small_sel=0x7f08077c;
  public static final int img_star_small_unsel=0x7f08077d;
  public static final int img_started=0x7f08077e;
  public static final int img_study_report=0x7f08077f;
  public static final int img_sync_practice_add=0x7f080780;
  public static final int img_sync_practice_slide_1=0x7f080781;
  public static final int img_sync_practice_slide_2=0x7f080782;
  public static final int img_sync_practice_slide_3=0x7f080783;
  public static final int img_sync_practice_slide_4=0x7f080784;
  public static final int img_tag_expired=0x7f080785;
  public static final int img_tag_used=0x7f080786;
  public static final int img_top_light_lesson_active=0x7f080787;
  public static final int img_transition_abc=0x7f080788;
  public static final int img_transition_dub=0x7f080789;
  public static final int img_transition_exercise=0x7f08078a;
  public static final int img_transition_explain=0x7f08078b;
  public static final int img_transition_finish=0x7f08078c;
  public static final int img_transition_video=0x7f08078d;
  public static final int img_transition_video_end=0x7f08078e;
  /**
   * "wram_up" is used as it stands. The name fixes this entry's place in the order: it sorts after
   * "video_end", giving 0x7f08078f.
   */
  public static final int img_transition_wram_up=0x7f08078f;
  public static final int img_triangle=0x7f080790;
  public static final int img_triangle_grey=0x7f080791;
  public static final int img_triangle_slow_tip=0x7f080792;
  public static final int img_video_complete_dub=0x7f080793;
  /**
   * The three voice frames get consecutive ids 0x7f080794, 0x7f080795 and 0x7f080796 only because
   * their names differ just in the final digit. Computing frame n as the _1 id plus n - 1 holds
   * only while nothing else sorts between them.
   */
  public static final int img_voice_left_1=0x7f080794;
  public static final int img_voice_left_2=0x7f080795;
  public static final int img_voice_left_3=0x7f080796;
  public static final int indicator_bg_bottom=0x7f080797;
  public static final int indicator_bg_top=0x7f080798;
  public static final int indicator_home_tab=0x7f080799;
  public static final int indicator_vip_tab=0x7f08079a;
  public static final int iv_light_lesson_gurate=0x7f08079b;
  public static final int jiancai_icon_more=0x7f08079c;
  public static final int jigou_icon_customtask=0x7f08079d;
  public static final int jigou_icon_dubbingtask=0x7f08079e;
  public static final int jigou_icon_kaifang=0x7f08079f;
  public static final int jigou_icon_pic_book=0x7f0807a0;
  public static final int jigou_icon_practice=0x7f0807a1;
  public static final int jiuyin_img_pic=0x7f0807a2;
  public static final int join_class_student=0x7f0807a3;
  public static final int label_icon_new=0x7f0807a4;
  public static final int learn_plan_tag_c1=0x7f0807a5;
  /**
   * The order is by string, not by number. "c1" comes before "c10", and "c10" before "c12". A tag
   * named "c2" would sort after "c12" and get a higher id than both.
   */
  public static final int learn_plan_tag_c10=0x7f0807a6;
  public static final int learn_plan_tag_c12=0x7f0807a7;
  public static final int learn_report_line=0x7f0807a8;
  public static final int learn_report_load=0x7f0807a9;
  public static final int level_seleted=0x7f0807aa;
  public static final int lib_ocr_cb_checked=0x7f0807ab;
  public static final int lib_ocr_cb_normal=0x7f0807ac;
  public static final int lib_ocr_ic_album_selected=0x7f0807ad;
  public static final int lib_ocr_img_bg_album=0x7f0807ae;
  /**
   * "lib_ui_" sorts before "libocr_" because '_' (0x5f) comes before 'o' (0x6f). That is why the
   * two name groups are split at 0x7f0807d8 and 0x7f0807d9 even though both start with "lib".
   */
  public static final int lib_ui_arrow_left=0x7f0807af;
  public static final int lib_ui_bar_dif_rating=0x7f0807b0;
  public static final int lib_ui_bg_common_gradient_16dp=0x7f0807b1;
  public static final int lib_ui_bg_common_gradient_oval=0x7f0807b2;
  public static final int lib_ui_bg_corner2dp_fff8f8f8=0x7f0807b3;
  public static final int lib_ui_bg_emoji_edit=0x7f0807b4;
  public static final int lib_ui_bg_grey_corner5dp_left_bottom=0x7f0807b5;
  /**
   * Each ui input control appears three times, as plain, _pressed and _selector. These are three
   * separate resources with three ids. Passing the plain id where the selector is expected shows
   * one fixed image with no pressed state change.
   */
  public static final int lib_ui_bg_input_record=0x7f0807b6;
  public static final int lib_ui_bg_input_record_pressed=0x7f0807b7;
  public static final int lib_ui_bg_input_record_selector=0x7f0807b8;
  public static final int lib_ui_bg_input_send=0x7f0807b9;
  public static final int lib_ui_bg_input_send_pressed=0x7f0807ba;
  public static final int lib_ui_bg_input_send_selector=0x7f0807bb;
  public static final int lib_ui_bg_main_dialog=0x7f0807bc;
  public static final int lib_ui_bg_open_svip_common=0x7f0807bd;
  public static final int lib_ui_bg_open_vip_common=0x7f0807be;
  public static final int lib_ui_bg_oval_e5bf83=0x7f0807bf;
  public static final int lib_ui_bg_simpledialog_cancel=0x7f0807c0;
  public static final int lib_ui_bg_simpledialog_confirm=0x7f0807c1;
  public static final int lib_ui_bg_svip_exclusive=0x7f0807c2;
  public static final int lib_ui_bg_waiting=0x7f0807c3;
  public static final int lib_ui_bg_white_corner5dp=0x7f0807c4;
  public static final int lib_ui_bg_white_corner5dp_left_bottom=0x7f0807c5;
  public static final int lib_ui_circle_default_avatar=0x7f0807c6;
  public static final int lib_ui_circle_white=0x7f0807c7;
  public static final int lib_ui_ic_close=0x7f0807c8;
  /**
   * The same input control names also appear under "module_common_" at 0x7f08082a onward. Those
   * are different resources with different ids. Swapping one prefix for the other changes which
   * file is drawn, even when the names end the same.
   */
  public static final int lib_ui_ic_input_emoji=0x7f0807c9;
  public static final int lib_ui_ic_input_emoji_pressed=0x7f0807ca;
  public static final int lib_ui_ic_input_emoji_selector=0x7f0807cb;
  public static final int lib_ui_ic_input_keyboard=0x7f0807cc;
  public static final int lib_ui_ic_input_keyboard_pressed=0x7f0807cd;
  public static final int lib_ui_ic_input_keyboard_selector=0x7f0807ce;
  public static final int lib_ui_ic_input_more=0x7f0807cf;
  public static final int lib_ui_ic_input_more_pressed=0x7f0807d0;
  public static final int lib_ui_ic_input_more_selector=0x7f0807d1;
  public static final int lib_ui_ic_input_voice=0x7f0807d2;
  public static final int lib_ui_ic_input_voice_pressed=0x7f0807d3;
  public static final int lib_ui_ic_input_voice_selector=0x7f0807d4;
  public static final int lib_ui_img_open_vip_top_img=0x7f0807d5;
  public static final int lib_ui_img_share_image=0x7f0807d6;
  public static final int lib_ui_progress=0x7f0807d7;
  public static final int lib_ui_progress_horizontal_style1=0x7f0807d8;
  public static final int libocr_bg_cancle=0x7f0807d9;
  public static final int libocr_bg_edit_sentence=0x7f0807da;
  public static final int libocr_bg_next=0x7f0807db;
  public static final int libocr_bg_round10_4dd250_f4f4f4=0x7f0807dc;
  public static final int libocr_bg_round10_f4f4f4=0x7f0807dd;
  public static final int libocr_bg_sort=0x7f0807de;
  public static final int libocr_cb_selector=0x7f0807df;
  public static final int libocr_common_back_gray=0x7f0807e0;
  public static final int libocr_ic_triangle=0x7f0807e1;
  public static final int libocr_icon_back=0x7f0807e2;
  public static final int libocr_icon_big_next=0x7f0807e3;
  public static final int libocr_icon_big_next_grey=0x7f0807e4;
  public static final int libocr_icon_close=0x7f0807e5;
  public static final int libocr_icon_done=0x7f0807e6;
  public static final int libocr_icon_scan=0x7f0807e7;
  public static final int libocr_icon_undo=0x7f0807e8;
  public static final int libocr_icon_undo_grey=0x7f0807e9;
  public static final int lightlesson_big_star=0x7f0807ea;
  public static final int list_icon_arrow=0x7f0807eb;
  public static final int list_icon_like=0x7f0807ec;
  public static final int list_icon_like_green=0x7f0807ed;
  public static final int list_icon_like_selected=0x7f0807ee;
  public static final int list_icon_like_white=0x7f0807ef;
  public static final int list_icon_prompt=0x7f0807f0;
  public static final int list_icon_prompt_gray=0x7f0807f1;
  public static final int list_img_bg=0x7f0807f2;
  public static final int loading_img=0x7f0807f3;
  public static final int location_icon=0x7f0807f4;
  public static final int login_fly=0x7f0807f5;
  public static final int match_img_add=0x7f0807f6;
  public static final int material_cursor_drawable=0x7f0807f7;
  /**
   * These material icon entries use the same 0x7f package byte and 0x08 type byte as the rest. The
   * id alone does not show which module a drawable came from; only the name prefix does.
   */
  public static final int material_ic_calendar_black_24dp=0x7f0807f8;
  public static final int material_ic_clear_black_24dp=0x7f0807f9;
  public static final int material_ic_edit_black_24dp=0x7f0807fa;
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0807fb;
  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0807fc;
  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0807fd;
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0807fe;
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f0807ff;
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f080800;
  public static final int medal_gradient_6dp=0x7f080801;
  public static final int medal_gradient_share=0x7f080802;
  public static final int medal_icon_class_star_s=0x7f080803;
  public static final int medal_icon_score_first_s=0x7f080804;
  public static final int medal_progress=0x7f080805;
  public static final int medal_wall_nomedal_tips=0x7f080806;
  public static final int middle_school=0x7f080807;
  public static final int module_common_anim_ic_play_audio=0x7f080808;
  public static final int module_common_anim_ic_subject_play_audio=0x7f080809;
  public static final int module_common_bg_common_btn_stroke=0x7f08080a;
  public static final int module_common_bg_common_btn_stroke2dp=0x7f08080b;
  public static final int module_common_bg_emoji_edit=0x7f08080c;
  public static final int module_common_bg_input_record=0x7f08080d;
  public static final int module_common_bg_input_record_pressed=0x7f08080e;
  public static final int module_common_bg_input_record_selector=0x7f08080f;
  public static final int module_common_bg_input_send=0x7f080810;
  public static final int module_common_bg_input_send_pressed=0x7f080811;
  public static final int module_common_bg_input_send_selector=0x7f080812;
  public static final int module_common_bg_review_info=0x7f080813;
  public static final int module_common_checkbox_checked=0x7f080814;
  public static final int module_common_checkbox_normal=0x7f080815;
  public static final int module_common_checkbox_selector=0x7f080816;
  public static final int module_common_ic_arrow_down=0x7f080817;
  public static final int module_common_ic_avatar_official=0x7f080818;
  public static final int module_common_ic_avatar_talent=0x7f080819;
  public static final int module_common_ic_avatar_teacher=0x7f08081a;
  public static final int module_common_ic_avatar_v=0x7f08081b;
  public static final int module_common_ic_blame=0x7f08081c;
  public static final int module_common_ic_blame_selector=0x7f08081d;
  public static final int module_common_ic_blamed=0x7f08081e;
  public static final int module_common_ic_change_all=0x7f08081f;
  public static final int module_common_ic_change_en=0x7f080820;
  public static final int module_common_ic_change_hide=0x7f080821;
  public static final int module_common_ic_change_zh=0x7f080822;
  public static final int module_common_ic_cooperation_female=0x7f080823;
  public static final int module_common_ic_cooperation_male=0x7f080824;
  public static final int module_common_ic_dialog_close=0x7f080825;
  public static final int module_common_ic_empty=0x7f080826;
  public static final int module_common_ic_fullscreen_close=0x7f080827;
  /**
   * "fullscrren" is the resource name as it stands; the paired close icon just above is spelled
   * "fullscreen". The two names are independent, so each must match its own file.
   */
  public static final int module_common_ic_fullscrren_open=0x7f080828;
  public static final int module_common_ic_google=0x7f080829;
  public static final int module_common_ic_input_emoji=0x7f08082a;
  public static final int module_common_ic_input_emoji_pressed=0x7f08082b;
  public static final int module_common_ic_input_emoji_selector=0x7f08082c;
  public static final int module_common_ic_input_keyboard=0x7f08082d;
  public static final int module_common_ic_input_keyboard_pressed=0x7f08082e;
  public static final int module_common_ic_input_keyboard_selector=0x7f08082f;
  public static final int module_common_ic_input_more=0x7f080830;
  public static final int module_common_ic_input_more_pressed=0x7f080831;
  public static final int module_common_ic_input_more_selector=0x7f080832;
  public static final int module_common_ic_input_voice=0x7f080833;
  public static final int module_common_ic_input_voice_pressed=0x7f080834;
  public static final int module_common_ic_input_voice_selector=0x7f080835;
  public static final int module_common_ic_option_great=0x7f080836;
  public static final int module_common_ic_option_wrong=0x7f080837;
  public static final int module_common_ic_pause_my_voice=0x7f080838;
  public static final int module_common_ic_placeholder=0x7f080839;
  /**
   * The three audio frames are consecutive, 0x7f08083a to 0x7f08083c. The "subject_" frames at
   * 0x7f08085a to 0x7f08085c are a separate set. Both follow from name order, not from any
   * grouping by purpose.
   */
  public static final int module_common_ic_play_audio_1=0x7f08083a;
  public static final int module_common_ic_play_audio_2=0x7f08083b;
  public static final int module_common_ic_play_audio_3=0x7f08083c;
  public static final int module_common_ic_play_my_voice=0x7f08083d;
  public static final int module_common_ic_play_my_voice_disable=0x7f08083e;
  public static final int module_common_ic_play_my_voice_selector=0x7f08083f;
  public static final int module_common_ic_praise=0x7f080840;
  public static final int module_common_ic_praise_selector=0x7f080841;
  public static final int module_common_ic_praised=0x7f080842;
  public static final int module_common_ic_record=0x7f080843;
  public static final int module_common_ic_share=0x7f080844;
  public static final int module_common_ic_share_circle=0x7f080845;
  public static final int module_common_ic_share_copy=0x7f080846;
  public static final int module_common_ic_share_ding=0x7f080847;
  public static final int module_common_ic_share_douyin=0x7f080848;
  public static final int module_common_ic_share_download=0x7f080849;
  public static final int module_common_ic_share_facebook=0x7f08084a;
  public static final int module_common_ic_share_fans=0x7f08084b;
  public static final int module_common_ic_share_follow=0x7f08084c;
  public static final int module_common_ic_share_group=0x7f08084d;
  public static final int module_common_ic_share_mini_program=0x7f08084e;
  public static final int module_common_ic_share_more=0x7f08084f;
  public static final int module_common_ic_share_poster=0x7f080850;
  public static final int module_common_ic_share_qq=0x7f080851;
  public static final int module_common_ic_share_qzone=0x7f080852;
  public static final int module_common_ic_share_recommend=0x7f080853;
  public static final int module_common_ic_share_wechat=0x7f080854;
  public static final int module_common_ic_share_weibo=0x7f080855;
  public static final int module_common_ic_srt=0x7f080856;
  public static final int module_common_ic_srt_en=0x7f080857;
  public static final int module_common_ic_srt_hide=0x7f080858;
  public static final int module_common_ic_stop_record=0x7f080859;
  public static final int module_common_ic_subject_play_audio_1=0x7f08085a;
  public static final int module_common_ic_subject_play_audio_2=0x7f08085b;
  public static final int module_common_ic_subject_play_audio_3=0x7f08085c;
  public static final int module_common_ic_video_back_white=0x7f08085d;
  public static final int module_common_ic_video_more=0x7f08085e;
  public static final int module_common_ic_video_pause=0x7f08085f;
  public static final int module_common_ic_video_play=0x7f080860;
  public static final int module_common_ic_video_play_big=0x7f080861;
  public static final int module_common_ic_vocabulary_add=0x7f080862;
  public static final int module_common_ic_vocabulary_remove=0x7f080863;
  public static final int module_common_img_app_icon=0x7f080864;
  public static final int module_common_img_default_avatar=0x7f080865;
  public static final int module_common_img_placeholder_empty=0x7f080866;
  public static final int module_common_img_review_effect=0x7f080867;
  public static final int module_common_img_review_efficiency=0x7f080868;
  /**
   * These score images repeat names found under "img_score_" but are distinct resources. For
   * example, excellent here is 0x7f080869, while the "img_" one is 0x7f08076b.
   */
  public static final int module_common_img_score_excellent=0x7f080869;
  public static final int module_common_img_score_fighting=0x7f08086a;
  public static final int module_common_img_score_good=0x7f08086b;
  public static final int module_common_img_score_great=0x7f08086c;
  public static final int module_common_img_score_hide=0x7f08086d;
  public static final int module_common_pay_bg_corner_10dp_white=0x7f08086e;
  public static final int module_common_pay_bg_corner_8dp_white=0x7f08086f;
  public static final int module_common_pay_bg_coupon_tag=0x7f080870;
  public static final int module_common_pay_bg_dialog_ticket=0x7f080871;
  public static final int module_common_pay_bg_open_vip=0x7f080872;
  public static final int module_common_pay_bg_oval_check_pay_result=0x7f080873;
  public static final int module_common_pay_bg_oval_pay=0x7f080874;
  public static final int module_common_pay_bg_pay=0x7f080875;
  public static final int module_common_pay_bg_privilege=0x7f080876;
  public static final int module_common_pay_bg_ticket=0x7f080877;
  public static final int module_common_pay_bg_ticket_limit=0x7f080878;
  public static final int module_common_pay_bg_ticket_receive=0x7f080879;
  public static final int module_common_pay_bg_ticket_use=0x7f08087a;
  /**
   * The pay check selectors and the scan payway nor/sel/selector entries are separate ids. Name
   * order places "_nor" before "_sel" before "_selector", giving 0x7f080881, 0x7f080882 and
   * 0x7f080883.
   */
  public static final int module_common_pay_check_selector=0x7f08087b;
  public static final int module_common_pay_check_vip_selector=0x7f08087c;
  public static final int module_common_pay_ic_alipay=0x7f08087d;
  public static final int module_common_pay_ic_wechat=0x7f08087e;
  public static final int module_common_pay_img_ad_default=0x7f08087f;
  public static final int module_common_pay_query_corner_20dp_gray=0x7f080880;
  public static final int module_common_pay_scan_payway_nor=0x7f080881;
  public static final int module_common_pay_scan_payway_sel=0x7f080882;
  public static final int module_common_pay_scan_payway_selector=0x7f080883;
  public static final int module_common_radio_normal=0x7f080884;
  public static final int module_common_radio_selected=0x7f080885;
  public static final int module_common_radio_selector=0x7f080886;
  public static final int module_common_shape_d8d8d8_radius3dp=0x7f080887;
  public static final int module_common_shape_white_radius16dp_top=0x7f080888;
  public static final int module_common_video_thumb=0x7f080889;
  public static final int module_customlearn_anim_ic_play_audio=0x7f08088a;
  public static final int module_customlearn_anim_ic_subject_play_audio=0x7f08088b;
  public static final int module_customlearn_bg_difficulty=0x7f08088c;
  public static final int module_customlearn_bg_identity_choose=0x7f08088d;
  public static final int module_customlearn_bg_learn_complete=0x7f08088e;
  public static final int module_customlearn_bg_practice=0x7f08088f;
  public static final int module_customlearn_bg_review_choose=0x7f080890;
  public static final int module_customlearn_bg_spelling=0x7f080891;
  public static final int module_customlearn_dialog_tip=0x7f080892;
  public static final int module_customlearn_ic_add=0x7f080893;
  public static final int module_customlearn_ic_arrow_green=0x7f080894;
  public static final int module_customlearn_ic_arrow_right=0x7f080895;
  public static final int module_customlearn_ic_arrow_tool_evaluation=0x7f080896;
  public static final int module_customlearn_ic_arrow_tool_thesaurus=0x7f080897;
  public static final int module_customlearn_ic_bg_tool_evaluation=0x7f080898;
  public static final int module_customlearn_ic_bg_tool_thesaurus=0x7f080899;
  public static final int module_customlearn_ic_change=0x7f08089a;
  public static final int module_customlearn_ic_change_all=0x7f08089b;
  public static final int module_customlearn_ic_change_en=0x7f08089c;
  public static final int module_customlearn_ic_change_hide=0x7f08089d;
  /**
   * "keyboad" is used exactly as the resource is named.
   */
  public static final int module_customlearn_ic_keyboad_delete=0x7f08089e;
  public static final int module_customlearn_ic_learn_speak=0x7f08089f;
  public static final int module_customlearn_ic_learn_spell=0x7f0808a0;
  public static final int module_customlearn_ic_learn_vocabulary=0x7f0808a1;
  public static final int module_customlearn_ic_logo_tool_evaluation=0x7f0808a2;
  public static final int module_customlearn_ic_logo_tool_thesaurus=0x7f0808a3;
  public static final int module_customlearn_ic_option_great=0x7f0808a4;
  public static final int module_customlearn_ic_option_wrong=0x7f0808a5;
  public static final int module_customlearn_ic_path_logo=0x7f0808a6;
  public static final int module_customlearn_ic_pause_my_voice=0x7f0808a7;
  public static final int module_customlearn_ic_play_all=0x7f0808a8;
  /**
   * "module_customlearn_" play audio frames 1 to 3 are 0x7f0808a9 to 0x7f0808ab. They are a
   * separate set from the "module_common_" frames and must not be mixed by offset.
   */
  public static final int module_customlearn_ic_play_audio_1=0x7f0808a9;
  public static final int module_customlearn_ic_play_audio_2=0x7f0808aa;
  public static final int module_customlearn_ic_play_audio_3=0x7f0808ab;
  public static final int module_customlearn_ic_play_my_voice=0x7f0808ac;
  public static final int module_customlearn_ic_play_step=0x7f0808ad;
  public static final int module_customlearn_ic_practice=0x7f0808ae;
  public static final int module_customlearn_ic_practice_complete=0x7f0808af;
  public static final int module_customlearn_ic_recommend=0x7f0808b0;
  public static final int module_customlearn_ic_record=0x7f0808b1;
  public static final int module_customlearn_ic_record_32=0x7f0808b2;
  /**
   * Last entry, with index 0x08b3, which is 2227. This class therefore covers indexes 1878 to
   * 2227: 350 consecutive ids, one per field.
   */
  public static final int module_customlearn_ic_replay=0x7f0808b3;
}
