package com.prilavex.peiyin;

// Generated drawable resource id constants.
public final class R$drawable {

    /**
     * Each value packs three fields as 0xPPTTEEEE: the package byte 0x7f, the type byte 0x08 that
     * every constant in this class shares, and a 16-bit entry index. Here the entry is 0x08b4,
     * which is 2228. The top byte stays below 0x80, so every id is a positive int.
     */
    public static final int module_customlearn_ic_srt=0x7f0808b4;

    /**
     * Each constant is exactly one higher than the one before, and the order follows the names
     * sorted by character code. Adding or removing a drawable renumbers every constant after it.
     * An id written to preferences, a database or saved instance state may point at a different
     * drawable after a rebuild, so store the name instead.
     */
    public static final int module_customlearn_ic_srt_en=0x7f0808b5;

    /**
     * These are static final int compile-time constants, so javac copies the number into every
     * class that reads them. That also lets them serve as switch case labels. A class compiled
     * against an older copy of this file keeps the old number until it is recompiled.
     */
    public static final int module_customlearn_ic_srt_hide=0x7f0808b6;

    /**
     * The three audio frames are consecutive, 0x7f0808b7 to 0x7f0808b9, so frame n equals
     * 0x7f0808b6 + n for n from 1 to 3. That only holds while no other drawable name sorts between
     * them. List the named constants in order rather than computing frames by arithmetic.
     */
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

    /**
     * corner100dp sorts before corner10dp because '0' has a lower character code than 'd'. The
     * order compares characters, not the numbers inside the names.
     */
    public static final int module_dub_bg_corner100dp_f4f4f4=0x7f0808dc;

    public static final int module_dub_bg_corner100dp_ff874a=0x7f0808dd;

    public static final int module_dub_bg_corner10dp_ffffffff=0x7f0808de;

    public static final int module_dub_bg_corner10dp_white=0x7f0808df;

    public static final int module_dub_bg_corner1dp_eeeeee=0x7f0808e0;

    public static final int module_dub_bg_corner2dp_44bbff_hollow=0x7f0808e1;

    public static final int module_dub_bg_corner2dp_888888_radius_100dp=0x7f0808e2;

    public static final int module_dub_bg_corner2dp_888888_radius_8dp=0x7f0808e3;

    public static final int module_dub_bg_corner2dp_c1=0x7f0808e4;

    /**
     * c12 sits between c1 and c1_hollow because '2' (0x32) sorts before '_' (0x5f). Any name
     * containing c1 can land out of numeric order.
     */
    public static final int module_dub_bg_corner2dp_c12=0x7f0808e5;

    public static final int module_dub_bg_corner2dp_c1_hollow=0x7f0808e6;

    public static final int module_dub_bg_corner2dp_c1_radius_100dp=0x7f0808e7;

    public static final int module_dub_bg_corner2dp_c6_hollow=0x7f0808e8;

    public static final int module_dub_bg_corner2dp_c7=0x7f0808e9;

    public static final int module_dub_bg_corner2dp_ff8700_hollow=0x7f0808ea;

    public static final int module_dub_bg_corner2dp_fff3f4f5=0x7f0808eb;

    public static final int module_dub_bg_corner2dp_ffffffff=0x7f0808ec;

    public static final int module_dub_bg_corner4dp_c1=0x7f0808ed;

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

    public static final int module_dub_bg_oval_c1=0x7f0808fa;

    public static final int module_dub_bg_oval_c1_disable=0x7f0808fb;

    public static final int module_dub_bg_oval_c1_hollow=0x7f0808fc;

    public static final int module_dub_bg_oval_c1_pressed=0x7f0808fd;

    public static final int module_dub_bg_oval_c1_selector=0x7f0808fe;

    public static final int module_dub_bg_oval_c6_hollow=0x7f0808ff;

    /**
     * The entry index rolls from 0x08ff to 0x0900 here, one higher as usual. The carry stays
     * inside the 16-bit entry field, and the type byte remains 0x08.
     */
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
     * The nine level backgrounds run from 0x7f080909 for level 0 to 0x7f080911 for level 8, so
     * level n maps to 0x7f080909 + n only for n from 0 to 8. A drawable named with level_10 would
     * sort between level_1 and level_2 and push levels 2 to 8 up by one. An array of these named
     * constants indexed by level keeps working where base + n arithmetic would not.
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

    /**
     * Like every other constant here, this is a bare int with no type checking. Passing it where a
     * layout, string or color id is expected compiles, and the mismatch only shows when the
     * resource is resolved at runtime.
     */
    public static final int module_dub_difficult_rating_bar=0x7f080918;

    public static final int module_dub_dkplayer_layer_progress_bar=0x7f080919;

    /**
     * The three thumb ids are adjacent only because their names share a prefix. The bare name
     * sorts first because it is a prefix of the other two.
     */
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
     * In character order the rank avatars come out as one, three, two, not in rank order. Pick
     * them by name, not by position or by adding an offset to the first id.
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
     * The green audio frames 0, 1 and 2 are 0x7f08097f, 0x7f080980 and 0x7f080981. The disabled
     * frame at 0x7f08097e comes right before them, so an offset taken from that id would be off by
     * one.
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
     * This name sorts ahead of the following group because '_' (0x5f) comes before 'l' (0x6c) at
     * the character where the names first differ.
     */
    public static final int module_light_lesson_prepare_mark=0x7f0809e5;

    public static final int module_lightleeson_candy_three=0x7f0809e6;

    public static final int module_lightleeson_ic_next_white=0x7f0809e7;

    public static final int module_lightleeson_ic_repeat_white=0x7f0809e8;

    /**
     * The zero-padded suffixes keep star_01 to star_03 in numeric order under character sorting.
     * Star n is 0x7f0809e9 + (n - 1) for n from 1 to 3, with the same limit as the other numbered
     * series: a new name sorting inside the run shifts it.
     */
    public static final int module_lightleeson_star_01=0x7f0809e9;

    public static final int module_lightleeson_star_02=0x7f0809ea;

    public static final int module_lightleeson_star_03=0x7f0809eb;

    /**
     * The exercise stars follow the plain stars because "_e" sorts after "_0". Their first id,
     * 0x7f0809ec, is three past star_01, not an independent base.
     */
    public static final int module_lightleeson_star_exercise_01=0x7f0809ec;

    public static final int module_lightleeson_star_exercise_02=0x7f0809ed;

    public static final int module_lightleeson_star_exercise_03=0x7f0809ee;

    public static final int module_lightlesson_anim_candy_defalut=0x7f0809ef;

    /**
     * This is the highest id in the class, entry 0x09f0, which is 2544. Counting from 2228 at the
     * first constant gives 2544 - 2228 + 1 = 317 entries, one per constant, with no gaps. A
     * mismatch between that count and the number of fields would mean the list is no longer
     * contiguous.
     */
    public static final int module_lightlesson_anim_exercise_find_audio=0x7f0809f0;
}
