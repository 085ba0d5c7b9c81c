/*
 * Declares a flat table of named int constants with no methods, no instance state and no run-time
 * logic. Every value has the same upper half, 0x7f08. The lower half rises by exactly one from
 * each field to the next, and that order matches the names sorted by character code. The 667
 * entries run without gaps or repeats from 0x7f080756 to 0x7f0809f0. Other code reads a field by
 * name and passes the number on, so callers depend on the name and never on the number itself.
 */
package com.prilavex.peiyin;

/**
 * Declared final with no explicit constructor, so it cannot be subclassed but keeps Java's
 * implicit public no-argument constructor. An instance would hold nothing, because every member is
 * static. Each field is public static final with a literal initializer, which makes it a
 * compile-time constant. javac copies the number into every class that reads it, so a changed
 * value here only reaches callers after they are compiled again.
 */
public final class R$drawable {
  /**
   * Fixes the low end of the range: lower half 0x0756, decimal 1878. Each later field adds one, so
   * a field's offset from this one is its position in the list minus one. For example,
   * img_mic_back4 at 0x7f080757 has offset 1. The last field, at 0x7f0809f0, has offset 0x29a,
   * which is 666, and that is how the count of 667 follows.
   */
  public static final int img_mic_back3=0x7f080756;
  public static final int img_mic_back4=0x7f080757;
  /**
   * img_mic_back3 sorts before img_mic_back4 because '3' is below '4'. Both sort before
   * img_new_guide because 'm' is below 'n'. That character-code order is the order in which the
   * values climb, here 0x756, 0x757, 0x758.
   */
  public static final int img_new_guide=0x7f080758;
  public static final int img_new_splash_bottom=0x7f080759;
  public static final int img_new_splash_center=0x7f08075a;
  public static final int img_newhead_rule=0x7f08075b;
  public static final int img_open_svip_top_img=0x7f08075c;
  public static final int img_open_vip_see_report=0x7f08075d;
  public static final int img_pay_vip_privilege=0x7f08075e;
  /**
   * The top byte, 0x7f, has its high bit clear, so every value in the table is a positive int. The
   * smallest is 2,131,232,598 and the largest is 2,131,233,264, both below Integer.MAX_VALUE. A
   * check such as value > 0 therefore holds for every field, and no value can be confused with a
   * negative sentinel.
   */
  public static final int img_play_back_selector=0x7f08075f;
  public static final int img_play_forward_selector=0x7f080760;
  public static final int img_pull_default_message=0x7f080761;
  public static final int img_pulltorefresh=0x7f080762;
  public static final int img_recent_see_more=0x7f080763;
  public static final int img_record_point_selector=0x7f080764;
  /**
   * Because each field is a constant expression, it can serve as a case label in a switch. No two
   * names in the table share a value, so a switch whose labels are drawn only from these fields
   * never hits a duplicate-label error.
   */
  public static final int img_report_banner=0x7f080765;
  public static final int img_school_list_line=0x7f080766;
  public static final int img_score_bg=0x7f080767;
  /**
   * img_score_en_excellent (0x768) comes three places before img_score_excellent (0x76b). The two
   * names first differ at 'n' versus 'x'. Ordering compares character codes position by position,
   * not whole words, so a name with an extra segment can land ahead of a shorter one.
   */
  public static final int img_score_en_excellent=0x7f080768;
  public static final int img_score_en_great=0x7f080769;
  public static final int img_score_en_super=0x7f08076a;
  /**
   * Four fields end in score_excellent, and each has its own value: img_score_excellent is
   * 0x7f08076b, img_score_japan_excellent is 0x7f080770, module_common_img_score_excellent is
   * 0x7f080869 and module_customlearn_img_score_excellent is 0x7f0808c6. Code that compares values
   * with == tells them apart, so swapping one name for another changes which entry is meant.
   */
  public static final int img_score_excellent=0x7f08076b;
  public static final int img_score_fighting=0x7f08076c;
  public static final int img_score_good=0x7f08076d;
  public static final int img_score_great=0x7f08076e;
  public static final int img_score_hide=0x7f08076f;
  public static final int img_score_japan_excellent=0x7f080770;
  public static final int img_score_japan_fight=0x7f080771;
  public static final int img_score_japan_good=0x7f080772;
  public static final int img_score_japan_greate=0x7f080773;
  public static final int img_score_japan_hide=0x7f080774;
  public static final int img_search_device=0x7f080775;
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
  /**
   * The four slide fields sit at 0x781, 0x782, 0x783 and 0x784, so slide_n equals
   * img_sync_practice_slide_1 + (n - 1) for n from 1 to 4. That spacing holds only because no
   * other name in the table sorts between them.
   */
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
  /**
   * img_transition_video_end (0x78e) follows img_transition_video (0x78d), because a name that
   * extends another name sorts right after it. img_transition_wram_up (0x78f) comes next because
   * 'w' is above 'v'. The name is used as it stands.
   */
  public static final int img_transition_video_end=0x7f08078e;
  public static final int img_transition_wram_up=0x7f08078f;
  public static final int img_triangle=0x7f080790;
  public static final int img_triangle_grey=0x7f080791;
  public static final int img_triangle_slow_tip=0x7f080792;
  public static final int img_video_complete_dub=0x7f080793;
  public static final int img_voice_left_1=0x7f080794;
  public static final int img_voice_left_2=0x7f080795;
  public static final int img_voice_left_3=0x7f080796;
  /**
   * indicator_bg_bottom starts the names that begin with "in". They follow every img_ name because
   * 'n' is above 'm' at the second letter. The value simply continues at 0x797, one past
   * img_voice_left_3.
   */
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
   * learn_plan_tag_c1 (0x7a5), c10 (0x7a6) and c12 (0x7a7) are ordered by prefix: "c1" comes
   * before its extensions "c10" and "c12". With only these three suffixes, prefix order and
   * numeric order agree.
   */
  public static final int learn_plan_tag_c10=0x7f0807a6;
  public static final int learn_plan_tag_c12=0x7f0807a7;
  public static final int learn_report_line=0x7f0807a8;
  public static final int learn_report_load=0x7f0807a9;
  public static final int level_seleted=0x7f0807aa;
  /**
   * Names beginning "lib_" come before those beginning "libo", because underscore (0x5F) is lower
   * than any lowercase letter. So lib_ocr_cb_checked is 0x7f0807ab and the lib_ui_ block follows,
   * while libocr_bg_cancle appears only later, at 0x7f0807d9.
   */
  public static final int lib_ocr_cb_checked=0x7f0807ab;
  public static final int lib_ocr_cb_normal=0x7f0807ac;
  public static final int lib_ocr_ic_album_selected=0x7f0807ad;
  public static final int lib_ocr_img_bg_album=0x7f0807ae;
  public static final int lib_ui_arrow_left=0x7f0807af;
  public static final int lib_ui_bar_dif_rating=0x7f0807b0;
  public static final int lib_ui_bg_common_gradient_16dp=0x7f0807b1;
  public static final int lib_ui_bg_common_gradient_oval=0x7f0807b2;
  public static final int lib_ui_bg_corner2dp_fff8f8f8=0x7f0807b3;
  public static final int lib_ui_bg_emoji_edit=0x7f0807b4;
  public static final int lib_ui_bg_grey_corner5dp_left_bottom=0x7f0807b5;
  /**
   * lib_ui_bg_input_record, its _pressed name and its _selector name take 0x7b6, 0x7b7 and 0x7b8.
   * The bare name comes first because it is a prefix of the others, and "_pressed" comes before
   * "_selector" because 'p' is below 's'. Each base, _pressed and _selector trio in this table is
   * adjacent for the same reason.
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
  /**
   * lib_ui_circle_default_avatar (0x7c6) and module_common_img_default_avatar (0x865) share a tail
   * but have different values. A caller that holds one of them cannot reach the other by name
   * matching, only by naming the field.
   */
  public static final int lib_ui_circle_default_avatar=0x7f0807c6;
  public static final int lib_ui_circle_white=0x7f0807c7;
  public static final int lib_ui_ic_close=0x7f0807c8;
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
  public static final int material_ic_calendar_black_24dp=0x7f0807f8;
  public static final int material_ic_clear_black_24dp=0x7f0807f9;
  public static final int material_ic_edit_black_24dp=0x7f0807fa;
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0807fb;
  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0807fc;
  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0807fd;
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0807fe;
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f0807ff;
  /**
   * This is where the lower half crosses a byte boundary: material_ic_menu_arrow_down_black_24dp
   * is 0x7f0807ff, and this field is 0x7f080800. Only the lower sixteen bits change, and the upper
   * half 0x7f08 never changes anywhere in the table.
   */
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
  /**
   * module_common_bg_input_record is 0x7f08080d, while lib_ui_bg_input_record is 0x7f0807b6. The
   * shared tail does not mean a shared value, and the two blocks are 0x57, or 87, places apart.
   */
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
  /**
   * fullscreen_close sorts before fullscrren_open because the names first differ at 'e' versus
   * 'r'. The second name is used exactly as it is spelled, and any reference to it must use that
   * same spelling.
   */
  public static final int module_common_ic_fullscreen_close=0x7f080827;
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
   * play_audio_1 to _3 take 0x83a to 0x83c, and subject_play_audio_1 to _3 take 0x85a to 0x85c.
   * The distance of 0x20, which is 32, is just the number of names that sort between the two
   * groups, not a fixed offset.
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
  public static final int module_common_pay_check_selector=0x7f08087b;
  public static final int module_common_pay_check_vip_selector=0x7f08087c;
  /**
   * The pay_ fields continue the same sequence as the rest of the table.
   * module_common_pay_ic_alipay is 0x7f08087d and the next name is 0x7f08087e. Their prefix gives
   * them no separate numbering.
   */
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
  public static final int module_customlearn_ic_replay=0x7f0808b3;


    /**
     * The value continues directly from module_customlearn_ic_replay at 0x7f0808b3. The blank
     * lines between entries from here on do not affect numbering, which still rises by one per
     * field, and module_customlearn_ic_srt is 0x8b4.
     */
    public static final int module_customlearn_ic_srt=0x7f0808b4;

    public static final int module_customlearn_ic_srt_en=0x7f0808b5;

    public static final int module_customlearn_ic_srt_hide=0x7f0808b6;

    public static final int module_customlearn_ic_subject_play_audio_1=0x7f0808b7;

    public static final int module_customlearn_ic_subject_play_audio_2=0x7f0808b8;

    public static final int module_customlearn_ic_subject_play_audio_3=0x7f0808b9;

    public static final int module_customlearn_ic_tag_mask=0x7f0808ba;

    public static final int module_customlearn_ic_tip=0x7f0808bb;

    public static final int module_customlearn_ic_video_follow_up=0x7f0808bc;

    public static final int module_customlearn_ic_video_practice=0x7f0808bd;

    public static final int module_customlearn_ic_vocabulary_add=0x7f0808be;

    public static final int module_customlearn_ic_vocabulary_remove=0x7f0808bf;

    public static final int module_customlearn_ic_vocabulary_tag=0x7f0808c0;

    public static final int module_customlearn_img_home_logo=0x7f0808c1;

    public static final int module_customlearn_img_learn_complete=0x7f0808c2;

    public static final int module_customlearn_img_logo=0x7f0808c3;

    public static final int module_customlearn_img_practice=0x7f0808c4;

    public static final int module_customlearn_img_ribbon=0x7f0808c5;

    /**
     * module_customlearn_img_score_excellent, _fighting, _good and _great take 0x8c6 to 0x8c9 in
     * alphabetical order of their final word. They do not follow any ranking the words might
     * suggest.
     */
    public static final int module_customlearn_img_score_excellent=0x7f0808c6;

    public static final int module_customlearn_img_score_fighting=0x7f0808c7;

    public static final int module_customlearn_img_score_good=0x7f0808c8;

    public static final int module_customlearn_img_score_great=0x7f0808c9;

    public static final int module_customlearn_img_see_video=0x7f0808ca;

    public static final int module_customlearn_img_tip_master=0x7f0808cb;

    public static final int module_customlearn_progress_target_vocabulary=0x7f0808cc;

    public static final int module_customlearn_progress_video_target_vocabulary=0x7f0808cd;

    public static final int module_customlearn_shape_video_practice=0x7f0808ce;

    public static final int module_customlearn_word_tip=0x7f0808cf;

    public static final int module_dub_audio_ripple_left=0x7f0808d0;

    public static final int module_dub_bg_33fffff_100dp=0x7f0808d1;

    public static final int module_dub_bg_album_course=0x7f0808d2;

    public static final int module_dub_bg_album_course_tag_free_listen=0x7f0808d3;

    public static final int module_dub_bg_album_course_tag_need_buy=0x7f0808d4;

    public static final int module_dub_bg_album_course_tag_vip=0x7f0808d5;

    public static final int module_dub_bg_buy_album=0x7f0808d6;

    public static final int module_dub_bg_buy_album_with_course=0x7f0808d7;

    public static final int module_dub_bg_buy_course=0x7f0808d8;

    public static final int module_dub_bg_change_audio=0x7f0808d9;

    public static final int module_dub_bg_choose_role=0x7f0808da;

    public static final int module_dub_bg_circle_white=0x7f0808db;

    public static final int module_dub_bg_corner100dp_f4f4f4=0x7f0808dc;

    /**
     * module_dub_bg_corner100dp_* (0x8dc, 0x8dd) come before corner10dp_* (0x8de, 0x8df), which
     * come before corner1dp_eeeeee (0x8e0). The digit '0' is below the letter 'd', so "100" beats
     * "10d" and "10" beats "1d". The order of the values therefore does not follow the size of the
     * numbers inside the names.
     */
    public static final int module_dub_bg_corner100dp_ff874a=0x7f0808dd;

    public static final int module_dub_bg_corner10dp_ffffffff=0x7f0808de;

    public static final int module_dub_bg_corner10dp_white=0x7f0808df;

    public static final int module_dub_bg_corner1dp_eeeeee=0x7f0808e0;

    public static final int module_dub_bg_corner2dp_44bbff_hollow=0x7f0808e1;

    public static final int module_dub_bg_corner2dp_888888_radius_100dp=0x7f0808e2;

    public static final int module_dub_bg_corner2dp_888888_radius_8dp=0x7f0808e3;

    public static final int module_dub_bg_corner2dp_c1=0x7f0808e4;

    public static final int module_dub_bg_corner2dp_c12=0x7f0808e5;

    public static final int module_dub_bg_corner2dp_c1_hollow=0x7f0808e6;

    public static final int module_dub_bg_corner2dp_c1_radius_100dp=0x7f0808e7;

    public static final int module_dub_bg_corner2dp_c6_hollow=0x7f0808e8;

    public static final int module_dub_bg_corner2dp_c7=0x7f0808e9;

    public static final int module_dub_bg_corner2dp_ff8700_hollow=0x7f0808ea;

    public static final int module_dub_bg_corner2dp_fff3f4f5=0x7f0808eb;

    public static final int module_dub_bg_corner2dp_ffffffff=0x7f0808ec;

    public static final int module_dub_bg_corner4dp_c1=0x7f0808ed;

    /**
     * corner8d (0x8ee) and corner8dp_600000 (0x8ef) come before corner_2dp_topic_bao (0x8f0).
     * Every digit sorts below underscore, so all "cornerN" names in this block come before the
     * "corner_" names.
     */
    public static final int module_dub_bg_corner8d=0x7f0808ee;

    public static final int module_dub_bg_corner8dp_600000=0x7f0808ef;

    public static final int module_dub_bg_corner_2dp_topic_bao=0x7f0808f0;

    public static final int module_dub_bg_corner_2dp_topic_hot=0x7f0808f1;

    public static final int module_dub_bg_corner_2dp_topic_new=0x7f0808f2;

    public static final int module_dub_bg_course_info_label=0x7f0808f3;

    public static final int module_dub_bg_dub_srt=0x7f0808f4;

    public static final int module_dub_bg_ffffff_00ffffff=0x7f0808f5;

    public static final int module_dub_bg_free_eval=0x7f0808f6;

    public static final int module_dub_bg_free_eval_time=0x7f0808f7;

    public static final int module_dub_bg_notify_gray=0x7f0808f8;

    public static final int module_dub_bg_open_vip=0x7f0808f9;

    /**
     * The five oval_c1 fields take 0x8fa to 0x8fe in this order: plain, _disable, _hollow,
     * _pressed, _selector. That is the character order of their suffixes, with the bare name first
     * because it is a prefix of the rest.
     */
    public static final int module_dub_bg_oval_c1=0x7f0808fa;

    public static final int module_dub_bg_oval_c1_disable=0x7f0808fb;

    public static final int module_dub_bg_oval_c1_hollow=0x7f0808fc;

    public static final int module_dub_bg_oval_c1_pressed=0x7f0808fd;

    public static final int module_dub_bg_oval_c1_selector=0x7f0808fe;

    public static final int module_dub_bg_oval_c6_hollow=0x7f0808ff;

    public static final int module_dub_bg_oval_e5bf83=0x7f080900;

    public static final int module_dub_bg_oval_ebf9eb=0x7f080901;

    public static final int module_dub_bg_oval_f5f5f5=0x7f080902;

    public static final int module_dub_bg_oval_f8f8f8=0x7f080903;

    public static final int module_dub_bg_oval_ffc45c=0x7f080904;

    public static final int module_dub_bg_oval_white_hollow=0x7f080905;

    public static final int module_dub_bg_svip_exclusive=0x7f080906;

    public static final int module_dub_bg_tab=0x7f080907;

    public static final int module_dub_bg_toast=0x7f080908;

    /**
     * The nine level fields run from 0x7f080909 to 0x7f080911, so level_n equals 0x7f080909 + n
     * for n from 0 to 8. For example, level_7 is 0x909 + 7 = 0x910, where the low byte carries
     * from 0x0f to 0x10. The formula holds because the single digits 0 to 8 sort in numeric order.
     */
    public static final int module_dub_bg_tv_level_0=0x7f080909;

    public static final int module_dub_bg_tv_level_1=0x7f08090a;

    public static final int module_dub_bg_tv_level_2=0x7f08090b;

    public static final int module_dub_bg_tv_level_3=0x7f08090c;

    public static final int module_dub_bg_tv_level_4=0x7f08090d;

    public static final int module_dub_bg_tv_level_5=0x7f08090e;

    public static final int module_dub_bg_tv_level_6=0x7f08090f;

    public static final int module_dub_bg_tv_level_7=0x7f080910;

    public static final int module_dub_bg_tv_level_8=0x7f080911;

    public static final int module_dub_bg_video_control=0x7f080912;

    public static final int module_dub_btn_praise_selector=0x7f080913;

    public static final int module_dub_cb_folder_privacy=0x7f080914;

    public static final int module_dub_checkbox=0x7f080915;

    public static final int module_dub_checkbox_empty=0x7f080916;

    public static final int module_dub_collect_selector=0x7f080917;

    public static final int module_dub_difficult_rating_bar=0x7f080918;

    /**
     * The dkplayer fields continue the module_dub block without a break, from 0x919 to 0x920.
     * Their name segment places them between difficult_rating_bar and head_bg because "dk" is
     * above "di" and below "h".
     */
    public static final int module_dub_dkplayer_layer_progress_bar=0x7f080919;

    public static final int module_dub_dkplayer_seekbar_thumb=0x7f08091a;

    public static final int module_dub_dkplayer_seekbar_thumb_normal=0x7f08091b;

    public static final int module_dub_dkplayer_seekbar_thumb_pressed=0x7f08091c;

    public static final int module_dub_dkplayer_selector_full_screen_button=0x7f08091d;

    public static final int module_dub_dkplayer_selector_play_button=0x7f08091e;

    public static final int module_dub_dkplayer_shape_play_bg=0x7f08091f;

    public static final int module_dub_dkplayer_shape_stardard_controller_bottom_bg=0x7f080920;

    public static final int module_dub_head_bg=0x7f080921;

    public static final int module_dub_ic_add_dub_folder=0x7f080922;

    public static final int module_dub_ic_add_style1=0x7f080923;

    public static final int module_dub_ic_album_horn=0x7f080924;

    public static final int module_dub_ic_arrow_down=0x7f080925;

    public static final int module_dub_ic_arrow_right=0x7f080926;

    public static final int module_dub_ic_arrow_right_style_one=0x7f080927;

    public static final int module_dub_ic_back_white=0x7f080928;

    public static final int module_dub_ic_banner_indicator_normal=0x7f080929;

    public static final int module_dub_ic_banner_indicator_selected=0x7f08092a;

    public static final int module_dub_ic_best_show=0x7f08092b;

    public static final int module_dub_ic_collect=0x7f08092c;

    public static final int module_dub_ic_collect_selected=0x7f08092d;

    public static final int module_dub_ic_dan_mu=0x7f08092e;

    public static final int module_dub_ic_dan_mu_open=0x7f08092f;

    public static final int module_dub_ic_dan_mu_selector=0x7f080930;

    public static final int module_dub_ic_dub=0x7f080931;

    public static final int module_dub_ic_dub_start=0x7f080932;

    public static final int module_dub_ic_expand=0x7f080933;

    public static final int module_dub_ic_feedback=0x7f080934;

    public static final int module_dub_ic_follow=0x7f080935;

    public static final int module_dub_ic_full_video=0x7f080936;

    public static final int module_dub_ic_good_show_dub_face=0x7f080937;

    public static final int module_dub_ic_hot=0x7f080938;

    public static final int module_dub_ic_lamp_bulb=0x7f080939;

    public static final int module_dub_ic_language_all=0x7f08093a;

    public static final int module_dub_ic_language_english=0x7f08093b;

    public static final int module_dub_ic_light=0x7f08093c;

    public static final int module_dub_ic_one_sentence=0x7f08093d;

    public static final int module_dub_ic_player_back=0x7f08093e;

    public static final int module_dub_ic_player_forward=0x7f08093f;

    public static final int module_dub_ic_player_pause=0x7f080940;

    public static final int module_dub_ic_player_play=0x7f080941;

    public static final int module_dub_ic_playing_style1=0x7f080942;

    public static final int module_dub_ic_pop_close=0x7f080943;

    public static final int module_dub_ic_praise=0x7f080944;

    public static final int module_dub_ic_praise_rank_selector=0x7f080945;

    public static final int module_dub_ic_praise_selector=0x7f080946;

    public static final int module_dub_ic_praised=0x7f080947;

    /**
     * rank_avatar_one (0x948), rank_avatar_three (0x949) and rank_avatar_two (0x94a) follow the
     * alphabetical order of their words, not the numbers the words name. So two has a larger value
     * than three, and code that expects one, two, three to increase in value would get them out of
     * order.
     */
    public static final int module_dub_ic_rank_avatar_one=0x7f080948;

    public static final int module_dub_ic_rank_avatar_three=0x7f080949;

    public static final int module_dub_ic_rank_avatar_two=0x7f08094a;

    public static final int module_dub_ic_right_style1=0x7f08094b;

    public static final int module_dub_ic_selected=0x7f08094c;

    public static final int module_dub_ic_share=0x7f08094d;

    public static final int module_dub_ic_share_mini_program_play=0x7f08094e;

    public static final int module_dub_ic_show_dubbed_more=0x7f08094f;

    public static final int module_dub_ic_show_rank_arrow_down=0x7f080950;

    public static final int module_dub_ic_tv=0x7f080951;

    public static final int module_dub_ic_tv_style2=0x7f080952;

    public static final int module_dub_ic_zan_white=0x7f080953;

    public static final int module_dub_icon_comment=0x7f080954;

    public static final int module_dub_icon_jian_white=0x7f080955;

    public static final int module_dub_icon_share=0x7f080956;

    public static final int module_dub_icon_zan=0x7f080957;

    public static final int module_dub_icon_zan_done=0x7f080958;

    public static final int module_dub_img_default_water=0x7f080959;

    public static final int module_dub_img_tab_line=0x7f08095a;

    public static final int module_dub_img_tab_line_hold=0x7f08095b;

    public static final int module_dub_img_teach_guide_click=0x7f08095c;

    public static final int module_dub_img_teach_guide_double_click=0x7f08095d;

    public static final int module_dub_img_teach_guide_slide=0x7f08095e;

    public static final int module_dub_img_teach_pause=0x7f08095f;

    public static final int module_dub_img_teach_play=0x7f080960;

    public static final int module_dub_img_triangle_c1=0x7f080961;

    public static final int module_dub_indicator_home_tab=0x7f080962;

    public static final int module_dub_shape_ff8c19_radius13dp=0x7f080963;

    public static final int module_dub_shape_radius6dp_f8f8f8=0x7f080964;

    public static final int module_dub_shape_transparent_gradient_radius6dp_bottom=0x7f080965;

    public static final int module_dub_triangle_grey=0x7f080966;

    public static final int module_dub_video_progress_bar=0x7f080967;

    public static final int module_dub_wang_dubbing=0x7f080968;

    public static final int module_dub_wechat_ic_dub=0x7f080969;

    public static final int module_dub_zan_animation=0x7f08096a;

    /**
     * module_evaluation_bg_aritcle (0x96b) comes right after module_dub_zan_animation (0x96a),
     * because "e" is above "d" at the first letter after "module_". The name is used exactly as
     * spelled.
     */
    public static final int module_evaluation_bg_aritcle=0x7f08096b;

    public static final int module_evaluation_bg_corner_4dp_white=0x7f08096c;

    public static final int module_evaluation_bg_feedback=0x7f08096d;

    public static final int module_evaluation_bg_image_option=0x7f08096e;

    public static final int module_evaluation_bg_item_feedback=0x7f08096f;

    public static final int module_evaluation_bg_item_fill_option=0x7f080970;

    public static final int module_evaluation_bg_item_pick_option_text_normal=0x7f080971;

    public static final int module_evaluation_bg_item_pick_option_text_right=0x7f080972;

    public static final int module_evaluation_bg_item_pick_option_text_right_shadow=0x7f080973;

    public static final int module_evaluation_bg_item_pick_option_text_wrong=0x7f080974;

    public static final int module_evaluation_bg_item_pick_option_text_wrong_shadow=0x7f080975;

    public static final int module_evaluation_bg_oval_hollow_c1_2dp=0x7f080976;

    public static final int module_evaluation_bg_question_image=0x7f080977;

    public static final int module_evaluation_bg_top_corner_3_white=0x7f080978;

    public static final int module_evaluation_bg_un_know=0x7f080979;

    public static final int module_evaluation_bg_word=0x7f08097a;

    public static final int module_evaluation_btn_bg_oval_c1_selector=0x7f08097b;

    public static final int module_evaluation_circle_red=0x7f08097c;

    public static final int module_evaluation_ic_arrow_right=0x7f08097d;

    public static final int module_evaluation_ic_audio_play_disable=0x7f08097e;

    /**
     * audio_play_green_0, _1 and _2 take 0x97f, 0x980 and 0x981, crossing a byte boundary between
     * 0 and 1. Within this group the suffix digit equals the value's offset from _0.
     */
    public static final int module_evaluation_ic_audio_play_green_0=0x7f08097f;

    public static final int module_evaluation_ic_audio_play_green_1=0x7f080980;

    public static final int module_evaluation_ic_audio_play_green_2=0x7f080981;

    public static final int module_evaluation_ic_close=0x7f080982;

    public static final int module_evaluation_ic_part_complete=0x7f080983;

    public static final int module_evaluation_ic_part_un_complete=0x7f080984;

    public static final int module_evaluation_ic_pic_right=0x7f080985;

    public static final int module_evaluation_ic_pic_wrong=0x7f080986;

    public static final int module_evaluation_ic_record=0x7f080987;

    public static final int module_evaluation_ic_relax=0x7f080988;

    public static final int module_evaluation_ic_volume=0x7f080989;

    public static final int module_evaluation_img_circle_c1=0x7f08098a;

    public static final int module_evaluation_img_circle_c6=0x7f08098b;

    public static final int module_evaluation_img_come_on=0x7f08098c;

    public static final int module_evaluation_img_grade_bad=0x7f08098d;

    public static final int module_evaluation_img_grade_good=0x7f08098e;

    public static final int module_evaluation_img_grade_great=0x7f08098f;

    public static final int module_evaluation_img_grade_normal=0x7f080990;

    public static final int module_evaluation_img_great=0x7f080991;

    public static final int module_evaluation_img_great_text=0x7f080992;

    public static final int module_evaluation_img_record=0x7f080993;

    public static final int module_evaluation_pick_image_error_cover=0x7f080994;

    public static final int module_evaluation_pick_image_right_cover=0x7f080995;

    public static final int module_evaluation_ripple_my_video_voice=0x7f080996;

    public static final int module_evaluation_seek_bar_evaluation_limit=0x7f080997;

    public static final int module_evaluation_seek_bar_evaluation_progress=0x7f080998;

    /**
     * The module_fun_ fields, 0x999 to 0x99d, sit between module_evaluation_ and module_home_
     * because 'f' falls between 'e' and 'h'. Their birth_ entries are adjacent only through that
     * sort.
     */
    public static final int module_fun_ic_birth_bghead=0x7f080999;

    public static final int module_fun_ic_birth_box=0x7f08099a;

    public static final int module_fun_ic_birth_coupon_left=0x7f08099b;

    public static final int module_fun_ic_birth_coupon_right=0x7f08099c;

    public static final int module_fun_ic_birth_get=0x7f08099d;

    public static final int module_home_bg_float_oral=0x7f08099e;

    public static final int module_home_ic_arrow_c1=0x7f08099f;

    public static final int module_home_ic_back_tip=0x7f0809a0;

    public static final int module_home_ic_check=0x7f0809a1;

    public static final int module_home_ic_cooperation=0x7f0809a2;

    public static final int module_home_ic_dub=0x7f0809a3;

    public static final int module_home_ic_fm_rank1=0x7f0809a4;

    public static final int module_home_ic_fm_rank2=0x7f0809a5;

    public static final int module_home_ic_fm_rank3=0x7f0809a6;

    public static final int module_home_ic_fm_rank_more=0x7f0809a7;

    public static final int module_home_ic_sort1=0x7f0809a8;

    public static final int module_home_ic_sort2=0x7f0809a9;

    public static final int module_home_ic_top_hint=0x7f0809aa;

    public static final int module_home_ic_upload=0x7f0809ab;

    public static final int module_home_ic_what_dub=0x7f0809ac;

    public static final int module_home_img_fm=0x7f0809ad;

    /**
     * module_learn_plan_tag_c1 (0x9e0) and learn_plan_tag_c1 (0x7a5) end in the same words but are
     * 0x23b, which is 571, places apart. Each is a separate entry with its own value.
     */
    public static final int module_learn_all_complete_tag=0x7f0809ae;

    public static final int module_learn_bg_corner_100dp_40a943=0x7f0809af;

    public static final int module_learn_bg_corner_100dp_red=0x7f0809b0;

    public static final int module_learn_bg_corner_10dp_green=0x7f0809b1;

    public static final int module_learn_bg_corner_10dp_white=0x7f0809b2;

    public static final int module_learn_bg_corner_10dp_white_bottom=0x7f0809b3;

    public static final int module_learn_bg_corner_12dp_black=0x7f0809b4;

    public static final int module_learn_bg_corner_14dp_green_left=0x7f0809b5;

    public static final int module_learn_bg_corner_16dp_gradine_yellow=0x7f0809b6;

    public static final int module_learn_bg_corner_18dp_brown=0x7f0809b7;

    public static final int module_learn_bg_corner_18dp_green=0x7f0809b8;

    public static final int module_learn_bg_corner_1dp_gradient=0x7f0809b9;

    public static final int module_learn_bg_corner_24dp_gradine_green=0x7f0809ba;

    public static final int module_learn_bg_corner_2dp_c9=0x7f0809bb;

    public static final int module_learn_bg_corner_2dp_green=0x7f0809bc;

    public static final int module_learn_bg_corner_2dp_yellow=0x7f0809bd;

    public static final int module_learn_bg_corner_5dp_green=0x7f0809be;

    public static final int module_learn_bg_corner_5dp_green_light=0x7f0809bf;

    public static final int module_learn_bg_corner_5dp_white_line_green=0x7f0809c0;

    public static final int module_learn_bg_corner_svip_free=0x7f0809c1;

    public static final int module_learn_bg_dialog=0x7f0809c2;

    public static final int module_learn_bg_fm_title_selector=0x7f0809c3;

    public static final int module_learn_bg_learn_plan_status=0x7f0809c4;

    public static final int module_learn_bg_notify_gray=0x7f0809c5;

    public static final int module_learn_bg_oval_c1=0x7f0809c6;

    public static final int module_learn_bg_oval_doing=0x7f0809c7;

    public static final int module_learn_bg_oval_hollow_c1=0x7f0809c8;

    public static final int module_learn_bg_plan_custom=0x7f0809c9;

    public static final int module_learn_bg_tag_green=0x7f0809ca;

    public static final int module_learn_bg_tv_title_selector=0x7f0809cb;

    public static final int module_learn_buyed=0x7f0809cc;

    public static final int module_learn_circle_c1=0x7f0809cd;

    public static final int module_learn_circle_c10=0x7f0809ce;

    public static final int module_learn_circle_c8=0x7f0809cf;

    public static final int module_learn_circle_point=0x7f0809d0;

    public static final int module_learn_circle_white=0x7f0809d1;

    public static final int module_learn_course_lock=0x7f0809d2;

    public static final int module_learn_course_mask=0x7f0809d3;

    public static final int module_learn_green_arrow_right=0x7f0809d4;

    public static final int module_learn_ic_add=0x7f0809d5;

    public static final int module_learn_ic_banner_indicator_normal=0x7f0809d6;

    public static final int module_learn_ic_banner_indicator_selected=0x7f0809d7;

    public static final int module_learn_ic_remove=0x7f0809d8;

    public static final int module_learn_my_learn_plan_progress=0x7f0809d9;

    public static final int module_learn_new_message=0x7f0809da;

    public static final int module_learn_oval_c1=0x7f0809db;

    public static final int module_learn_oval_doing=0x7f0809dc;

    public static final int module_learn_oval_hollow_c1=0x7f0809dd;

    public static final int module_learn_oval_white=0x7f0809de;

    public static final int module_learn_plan_progress=0x7f0809df;

    public static final int module_learn_plan_tag_c1=0x7f0809e0;

    public static final int module_learn_plan_tag_c10=0x7f0809e1;

    public static final int module_learn_plan_tag_c12=0x7f0809e2;

    public static final int module_learn_study_bg=0x7f0809e3;

    public static final int module_learn_tips_suss=0x7f0809e4;

    /**
     * module_light_lesson_prepare_mark (0x9e5) comes before the module_lightleeson_ names (from
     * 0x9e6), because underscore is below the letter 'l'.
     */
    public static final int module_light_lesson_prepare_mark=0x7f0809e5;

    public static final int module_lightleeson_candy_three=0x7f0809e6;

    public static final int module_lightleeson_ic_next_white=0x7f0809e7;

    public static final int module_lightleeson_ic_repeat_white=0x7f0809e8;

    public static final int module_lightleeson_star_01=0x7f0809e9;

    public static final int module_lightleeson_star_02=0x7f0809ea;

    public static final int module_lightleeson_star_03=0x7f0809eb;

    public static final int module_lightleeson_star_exercise_01=0x7f0809ec;

    public static final int module_lightleeson_star_exercise_02=0x7f0809ed;

    public static final int module_lightleeson_star_exercise_03=0x7f0809ee;

    /**
     * module_lightlesson_anim_candy_defalut (0x9ef) follows every module_lightleeson_ name,
     * because "lightle" is shared and 'e' is below 's' at the next position. The name is used as
     * spelled.
     */
    public static final int module_lightlesson_anim_candy_defalut=0x7f0809ef;

    /**
     * This is the largest value in the table, 0x7f0809f0, 666 places above img_mic_back3. Taken
     * together, the fields cover every integer from 0x7f080756 to this value exactly once.
     */
    public static final int module_lightlesson_anim_exercise_find_audio=0x7f0809f0;
}
