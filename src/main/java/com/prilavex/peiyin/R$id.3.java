package com.prilavex.peiyin;

/**
 * Each constant is the integer resource ID of a view ID name, looked up with calls such as
 * findViewById. All values are compile-time constants, so javac copies them into every class that
 * reads them. Changing a value here without recompiling those classes leaves them holding the old
 * number. The fields are final and constant, so they can also serve as case labels in a switch.
 */
public final class R$id {
    /**
     * Each value follows the standard Android resource ID layout 0xPPTTEEEE. 0x7f is the
     * application package, 0x09 is the type byte shared by every entry in this class, and the low
     * 16 bits are the entry index. This entry has index 0x0b5e, and each following name takes the
     * next index: mTvHotExpand1 is 0x7f090b5f.
     */
    public static final int mTvHeightSize = 0x7f090b5e;
    public static final int mTvHotExpand1 = 0x7f090b5f;
    public static final int mTvHotKey = 0x7f090b60;
    public static final int mTvHotValue = 0x7f090b61;
    public static final int mTvInfo = 0x7f090b62;
    public static final int mTvJoin = 0x7f090b63;
    public static final int mTvJoinDay = 0x7f090b64;
    public static final int mTvLeft = 0x7f090b65;
    public static final int mTvMailCount = 0x7f090b66;
    public static final int mTvMessage = 0x7f090b67;
    public static final int mTvMoney = 0x7f090b68;
    public static final int mTvName = 0x7f090b69;
    public static final int mTvNormalTitle = 0x7f090b6a;
    public static final int mTvOK = 0x7f090b6b;
    public static final int mTvOpen = 0x7f090b6c;
    public static final int mTvOptionsSubTitle = 0x7f090b6d;
    public static final int mTvOptionsTitle = 0x7f090b6e;
    public static final int mTvOrigin = 0x7f090b6f;
    public static final int mTvOriginAmount = 0x7f090b70;
    public static final int mTvPackage = 0x7f090b71;
    public static final int mTvPoster = 0x7f090b72;
    public static final int mTvPrivateLetter = 0x7f090b73;
    public static final int mTvPrize = 0x7f090b74;
    public static final int mTvQQ = 0x7f090b75;
    public static final int mTvQZone = 0x7f090b76;
    public static final int mTvRMB = 0x7f090b77;
    public static final int mTvRank = 0x7f090b78;
    public static final int mTvRedPoint = 0x7f090b79;
    public static final int mTvRenewFail = 0x7f090b7a;
    public static final int mTvRight = 0x7f090b7b;
    public static final int mTvScoreKey = 0x7f090b7c;
    public static final int mTvScoreValue = 0x7f090b7d;
    public static final int mTvSellAmount = 0x7f090b7e;
    public static final int mTvSellAmountFloat = 0x7f090b7f;
    public static final int mTvSentencePatternNum = 0x7f090b80;
    public static final int mTvShare = 0x7f090b81;
    public static final int mTvShareKey = 0x7f090b82;
    public static final int mTvShareValue = 0x7f090b83;
    public static final int mTvShowNum = 0x7f090b84;
    /**
     * Names are ordered by character code, not alphabetically by word. So mTvShowNum (0x7f090b84)
     * comes before mTvShows (0x7f090b85), because 'N' (0x4E) sorts before 's' (0x73).
     */
    public static final int mTvShows = 0x7f090b85;
    public static final int mTvSign = 0x7f090b86;
    public static final int mTvSinged = 0x7f090b87;
    public static final int mTvSpeed1 = 0x7f090b88;
    public static final int mTvSpeed2 = 0x7f090b89;
    public static final int mTvSpeed3 = 0x7f090b8a;
    public static final int mTvSpeed4 = 0x7f090b8b;
    public static final int mTvSrt = 0x7f090b8c;
    public static final int mTvStandard = 0x7f090b8d;
    public static final int mTvStandardSize = 0x7f090b8e;
    public static final int mTvStartTime = 0x7f090b8f;
    public static final int mTvStatus = 0x7f090b90;
    public static final int mTvSubTitle = 0x7f090b91;
    public static final int mTvSuper = 0x7f090b92;
    public static final int mTvSuperSize = 0x7f090b93;
    public static final int mTvTag = 0x7f090b94;
    public static final int mTvText = 0x7f090b95;
    public static final int mTvTime = 0x7f090b96;
    public static final int mTvTime2 = 0x7f090b97;
    public static final int mTvTime3 = 0x7f090b98;
    public static final int mTvTime4 = 0x7f090b99;
    public static final int mTvTips = 0x7f090b9a;
    public static final int mTvTitle = 0x7f090b9b;
    public static final int mTvUnFollow = 0x7f090b9c;
    public static final int mTvUpSVip = 0x7f090b9d;
    public static final int mTvUsedText = 0x7f090b9e;
    public static final int mTvUserName = 0x7f090b9f;
    public static final int mTvVideo = 0x7f090ba0;
    public static final int mTvVipTag = 0x7f090ba1;
    public static final int mTvWechat = 0x7f090ba2;
    public static final int mTvWeibo = 0x7f090ba3;
    public static final int mTvWordsNum = 0x7f090ba4;
    public static final int mTvXQJUnreadCount = 0x7f090ba5;
    public static final int mTvZanKey = 0x7f090ba6;
    public static final int mTvZanValue = 0x7f090ba7;
    /**
     * mViewPager follows every mTv name because 'V' (0x56) sorts after 'T' (0x54). The index keeps
     * rising by one across that change of prefix.
     */
    public static final int mViewPager = 0x7f090ba8;
    /**
     * Lowercase names follow all "mT…" and "mV…" names because lowercase letters have higher codes
     * than uppercase ones. magic_indicator therefore comes right after mViewPager, at 0x7f090ba9.
     */
    public static final int magic_indicator = 0x7f090ba9;
    public static final int main_course_bottom_line = 0x7f090baa;
    public static final int main_layout = 0x7f090bab;
    public static final int mall = 0x7f090bac;
    public static final int manager_change_level = 0x7f090bad;
    public static final int manager_icon = 0x7f090bae;
    public static final int manager_level = 0x7f090baf;
    public static final int manager_name = 0x7f090bb0;
    public static final int manager_text = 0x7f090bb1;
    public static final int mandate_acceptance_text_view = 0x7f090bb2;
    public static final int maneger_gridView = 0x7f090bb3;
    public static final int maneger_title = 0x7f090bb4;
    public static final int mark_area = 0x7f090bb5;
    public static final int mark_good_teacher = 0x7f090bb6;
    public static final int mark_tag = 0x7f090bb7;
    public static final int mark_talent = 0x7f090bb8;
    public static final int mark_text = 0x7f090bb9;
    public static final int mark_v = 0x7f090bba;
    public static final int masked = 0x7f090bbb;
    public static final int masked_card_item = 0x7f090bbc;
    public static final int mastered_sentence_group = 0x7f090bbd;
    public static final int mastered_speak_group = 0x7f090bbe;
    public static final int mastered_word_group = 0x7f090bbf;
    /**
     * An ID can share its name with a layout keyword such as match_parent. It is still a separate
     * entry with its own index (0x7f090bc0), and references to it resolve to that number.
     */
    public static final int match_parent = 0x7f090bc0;
    public static final int material = 0x7f090bc1;
    public static final int material_clock_display = 0x7f090bc2;
    public static final int material_clock_face = 0x7f090bc3;
    public static final int material_clock_hand = 0x7f090bc4;
    public static final int material_clock_period_am_button = 0x7f090bc5;
    public static final int material_clock_period_pm_button = 0x7f090bc6;
    public static final int material_clock_period_toggle = 0x7f090bc7;
    public static final int material_hour_text_input = 0x7f090bc8;
    public static final int material_hour_tv = 0x7f090bc9;
    public static final int material_label = 0x7f090bca;
    public static final int material_minute_text_input = 0x7f090bcb;
    public static final int material_minute_tv = 0x7f090bcc;
    public static final int material_textinput_timepicker = 0x7f090bcd;
    public static final int material_timepicker_cancel_button = 0x7f090bce;
    public static final int material_timepicker_container = 0x7f090bcf;
    public static final int material_timepicker_edit_text = 0x7f090bd0;
    public static final int material_timepicker_mode_button = 0x7f090bd1;
    public static final int material_timepicker_ok_button = 0x7f090bd2;
    public static final int material_timepicker_view = 0x7f090bd3;
    public static final int material_value_index = 0x7f090bd4;
    public static final int maturity = 0x7f090bd5;
    public static final int me_audio_ibtn = 0x7f090bd6;
    public static final int me_audio_repple_ibtn = 0x7f090bd7;
    public static final int me_audio_ryt = 0x7f090bd8;
    public static final int me_audio_time_len_tv = 0x7f090bd9;
    public static final int me_logo_iv = 0x7f090bda;
    public static final int me_re_send_iv = 0x7f090bdb;
    public static final int me_sending_pg = 0x7f090bdc;
    public static final int medal_all_rv = 0x7f090bdd;
    public static final int medal_desc = 0x7f090bde;
    public static final int medal_group = 0x7f090bdf;
    public static final int medal_has_been_rv = 0x7f090be0;
    public static final int medal_layout = 0x7f090be1;
    public static final int medal_name = 0x7f090be2;
    public static final int medal_recycle = 0x7f090be3;
    public static final int medal_text = 0x7f090be4;
    public static final int medal_title = 0x7f090be5;
    public static final int media_actions = 0x7f090be6;
    public static final int media_thumbnail = 0x7f090be7;
    public static final int member_gridView = 0x7f090be8;
    public static final int member_icon = 0x7f090be9;
    public static final int member_listView = 0x7f090bea;
    public static final int member_name = 0x7f090beb;
    public static final int member_select = 0x7f090bec;
    public static final int menu_crop = 0x7f090bed;
    public static final int menu_loader = 0x7f090bee;
    public static final int message = 0x7f090bef;
    public static final int message_quiet_switch = 0x7f090bf0;
    public static final int message_tv = 0x7f090bf1;
    public static final int mic_back1_btn = 0x7f090bf2;
    public static final int mic_back2_btn = 0x7f090bf3;
    public static final int mic_back3_btn = 0x7f090bf4;
    public static final int mic_back4_btn = 0x7f090bf5;
    public static final int mic_btn = 0x7f090bf6;
    public static final int mic_ryt = 0x7f090bf7;
    public static final int mic_tip_btn = 0x7f090bf8;
    public static final int middle = 0x7f090bf9;
    public static final int middlelevelCourse = 0x7f090bfa;
    public static final int min = 0x7f090bfb;
    public static final int mini = 0x7f090bfc;
    public static final int mini_video_bottom_line = 0x7f090bfd;
    public static final int minutes = 0x7f090bfe;
    /**
     * The index carries into the next byte with no gap. mode_forever is 0x7f090bff and mode_once
     * is 0x7f090c00. The values stay strictly consecutive, so any ID can be derived from its
     * neighbour by adding or subtracting one.
     */
    public static final int mode_forever = 0x7f090bff;
    public static final int mode_once = 0x7f090c00;
    public static final int module_customlearnTextview = 0x7f090c01;
    public static final int module_dubFramelayout = 0x7f090c02;
    public static final int module_dubGuideline = 0x7f090c03;
    public static final int module_lightlessonGuideline = 0x7f090c04;
    /**
     * Numbered suffixes are compared as text, not as numbers. module_lightlessonGuideline10
     * through 16 therefore sit before module_lightlessonGuideline2. That puts Guideline10 at
     * 0x7f090c05 and Guideline2 at 0x7f090c0c, and the numeric order of the suffixes says nothing
     * about the order of the IDs.
     */
    public static final int module_lightlessonGuideline10 = 0x7f090c05;
    public static final int module_lightlessonGuideline11 = 0x7f090c06;
    public static final int module_lightlessonGuideline12 = 0x7f090c07;
    public static final int module_lightlessonGuideline13 = 0x7f090c08;
    public static final int module_lightlessonGuideline14 = 0x7f090c09;
    public static final int module_lightlessonGuideline15 = 0x7f090c0a;
    public static final int module_lightlessonGuideline16 = 0x7f090c0b;
    public static final int module_lightlessonGuideline2 = 0x7f090c0c;
    public static final int module_lightlessonGuideline3 = 0x7f090c0d;
    public static final int module_lightlessonGuideline4 = 0x7f090c0e;
    public static final int module_lightlessonGuideline5 = 0x7f090c0f;
    public static final int module_lightlessonGuideline6 = 0x7f090c10;
    public static final int module_lightlessonGuideline7 = 0x7f090c11;
    public static final int module_lightlessonGuideline8 = 0x7f090c12;
    public static final int module_lightlessonGuideline9 = 0x7f090c13;
    public static final int module_lightlessonView = 0x7f090c14;
    public static final int module_mineGuideline = 0x7f090c15;
    public static final int module_sync_practiceGuideline = 0x7f090c16;
    public static final int module_sync_practiceGuideline2 = 0x7f090c17;
    public static final int module_sync_practiceView = 0x7f090c18;
    public static final int module_sync_practiceView2 = 0x7f090c19;
    public static final int money_symbol = 0x7f090c1a;
    public static final int monochrome = 0x7f090c1b;
    public static final int month = 0x7f090c1c;
    public static final int month_grid = 0x7f090c1d;
    public static final int month_navigation_bar = 0x7f090c1e;
    public static final int month_navigation_fragment_toggle = 0x7f090c1f;
    public static final int month_navigation_next = 0x7f090c20;
    public static final int month_navigation_previous = 0x7f090c21;
    public static final int month_title = 0x7f090c22;
    public static final int more = 0x7f090c23;
    public static final int more_message = 0x7f090c24;
    public static final int more_text = 0x7f090c25;
    public static final int motion_base = 0x7f090c26;
    public static final int movieCourse1 = 0x7f090c27;
    public static final int movieCourse2 = 0x7f090c28;
    public static final int msg_copy = 0x7f090c29;
    public static final int msg_copy_parent = 0x7f090c2a;
    public static final int msg_delete = 0x7f090c2b;
    public static final int msg_delete_parent = 0x7f090c2c;
    public static final int msg_fans_control = 0x7f090c2d;
    public static final int msg_group_control = 0x7f090c2e;
    public static final int msg_img_point = 0x7f090c2f;
    public static final int msg_private_control = 0x7f090c30;
    public static final int msg_resend = 0x7f090c31;
    public static final int msg_resend_parent = 0x7f090c32;
    public static final int mtrl_anchor_parent = 0x7f090c33;
    public static final int mtrl_calendar_day_selector_frame = 0x7f090c34;
    public static final int mtrl_calendar_days_of_week = 0x7f090c35;
    public static final int mtrl_calendar_frame = 0x7f090c36;
    public static final int mtrl_calendar_main_pane = 0x7f090c37;
    public static final int mtrl_calendar_months = 0x7f090c38;
    public static final int mtrl_calendar_selection_frame = 0x7f090c39;
    public static final int mtrl_calendar_text_input_frame = 0x7f090c3a;
    public static final int mtrl_calendar_year_selector_frame = 0x7f090c3b;
    public static final int mtrl_card_checked_layer_id = 0x7f090c3c;
    public static final int mtrl_child_content_container = 0x7f090c3d;
    public static final int mtrl_internal_children_alpha_tag = 0x7f090c3e;
    public static final int mtrl_motion_snapshot_view = 0x7f090c3f;
    public static final int mtrl_picker_fullscreen = 0x7f090c40;
    public static final int mtrl_picker_header = 0x7f090c41;
    public static final int mtrl_picker_header_selection_text = 0x7f090c42;
    public static final int mtrl_picker_header_title_and_selection = 0x7f090c43;
    public static final int mtrl_picker_header_toggle = 0x7f090c44;
    public static final int mtrl_picker_text_input_date = 0x7f090c45;
    public static final int mtrl_picker_text_input_range_end = 0x7f090c46;
    public static final int mtrl_picker_text_input_range_start = 0x7f090c47;
    public static final int mtrl_picker_title_text = 0x7f090c48;
    public static final int mtrl_view_tag_bottom_padding = 0x7f090c49;
    public static final int multi = 0x7f090c4a;
    public static final int multi_circle_view = 0x7f090c4b;
    public static final int multiple_bottom_line = 0x7f090c4c;
    public static final int multiply = 0x7f090c4d;
    /**
     * myTextBookList (0x7f090c4e) precedes my_name (0x7f090c4f) because 'T' (0x54) sorts before
     * '_' (0x5F). Mixed naming styles interleave by character code, not by word.
     */
    public static final int myTextBookList = 0x7f090c4e;
    public static final int my_name = 0x7f090c4f;
    public static final int my_text_book = 0x7f090c50;
    public static final int my_wallet = 0x7f090c51;
    public static final int my_wallet_money = 0x7f090c52;
    public static final int mynickname_click = 0x7f090c53;
    public static final int mytabcontent = 0x7f090c54;
    public static final int name = 0x7f090c55;
    public static final int name_box = 0x7f090c56;
    public static final int name_edit_text = 0x7f090c57;
    public static final int name_text = 0x7f090c58;
    public static final int name_text_input_layout = 0x7f090c59;
    public static final int navigation_bar_item_icon_view = 0x7f090c5a;
    public static final int navigation_bar_item_labels_group = 0x7f090c5b;
    public static final int navigation_bar_item_large_label_view = 0x7f090c5c;
    public static final int navigation_bar_item_small_label_view = 0x7f090c5d;
    public static final int navigation_header_container = 0x7f090c5e;
    public static final int negative = 0x7f090c5f;
    public static final int negativeButton = 0x7f090c60;
    public static final int nested_scroll_srt = 0x7f090c61;
    public static final int nested_scroll_view = 0x7f090c62;
    public static final int net_warning_layout = 0x7f090c63;
    public static final int neutral = 0x7f090c64;
    public static final int never = 0x7f090c65;
    public static final int new_message = 0x7f090c66;
    public static final int new_message_image = 0x7f090c67;
    public static final int new_message_layout = 0x7f090c68;
    public static final int new_password = 0x7f090c69;
    public static final int new_password_again = 0x7f090c6a;
    public static final int nextVideo_cover = 0x7f090c6b;
    public static final int next_album_video_cover = 0x7f090c6c;
    public static final int next_album_video_view = 0x7f090c6d;
    public static final int nickname = 0x7f090c6e;
    public static final int nickname_parent = 0x7f090c6f;
    /**
     * noData and noScroll come before no_content for the same reason. Uppercase letters sort ahead
     * of the underscore, so a camelCase name can land ahead of a snake_case name with the same
     * start.
     */
    public static final int noData = 0x7f090c70;
    public static final int noScroll = 0x7f090c71;
    public static final int no_content = 0x7f090c72;
    public static final int no_data_group = 0x7f090c73;
    public static final int no_grid = 0x7f090c74;
    public static final int no_medal_tips = 0x7f090c75;
    public static final int none = 0x7f090c76;
    public static final int normal = 0x7f090c77;
    public static final int normal_task = 0x7f090c78;
    public static final int normal_task_line = 0x7f090c79;
    public static final int normal_task_tip = 0x7f090c7a;
    public static final int not_any_book = 0x7f090c7b;
    public static final int notice_layout = 0x7f090c7c;
    public static final int notification_background = 0x7f090c7d;
    public static final int notification_main_column = 0x7f090c7e;
    public static final int notification_main_column_container = 0x7f090c7f;
    public static final int notifyImg = 0x7f090c80;
    public static final int notifyMore = 0x7f090c81;
    public static final int notifySubTitle = 0x7f090c82;
    public static final int notifyTitle = 0x7f090c83;
    public static final int notifyTvTip = 0x7f090c84;
    public static final int nowHotRankBtn = 0x7f090c85;
    public static final int nowrap = 0x7f090c86;
    public static final int nsvContent = 0x7f090c87;
    public static final int nsvHavePlan = 0x7f090c88;
    public static final int nsvNoBook = 0x7f090c89;
    public static final int nsvNoPlan = 0x7f090c8a;
    public static final int nsvRoot = 0x7f090c8b;
    public static final int nsv_cc = 0x7f090c8c;
    public static final int nsv_child = 0x7f090c8d;
    public static final int number = 0x7f090c8e;
    public static final int oCourseFinishView = 0x7f090c8f;
    public static final int off = 0x7f090c90;
    public static final int ok = 0x7f090c91;
    public static final int okBtn = 0x7f090c92;
    public static final int old_password = 0x7f090c93;
    public static final int on = 0x7f090c94;
    /**
     * A name that reads like a listener or method, such as onAttachStateChangeListener or
     * onDateChanged, is still only an ID constant here. It gets the next index (0x7f090c95) like
     * any other entry.
     */
    public static final int onAttachStateChangeListener = 0x7f090c95;
    public static final int onDateChanged = 0x7f090c96;
    public static final int one = 0x7f090c97;
    public static final int one_image_layout = 0x7f090c98;
    public static final int open_calendar = 0x7f090c99;
    public static final int open_graph = 0x7f090c9a;
    public static final int open_header_view = 0x7f090c9b;
    public static final int open_loading_group = 0x7f090c9c;
    public static final int open_rl_container = 0x7f090c9d;
    public static final int open_vip = 0x7f090c9e;
    public static final int operate_parent = 0x7f090c9f;
    public static final int option = 0x7f090ca0;
    /**
     * option1 to option3, option_1 to option_3 and options1 to options3 are nine distinct IDs.
     * They run consecutively from 0x7f090ca1 to 0x7f090ca9, and a view tagged with one of them
     * does not match the others.
     */
    public static final int option1 = 0x7f090ca1;
    public static final int option2 = 0x7f090ca2;
    public static final int option3 = 0x7f090ca3;
    public static final int option_1 = 0x7f090ca4;
    public static final int option_2 = 0x7f090ca5;
    public static final int option_3 = 0x7f090ca6;
    public static final int options1 = 0x7f090ca7;
    public static final int options2 = 0x7f090ca8;
    public static final int options3 = 0x7f090ca9;
    public static final int optionspicker = 0x7f090caa;
    public static final int oral_combat = 0x7f090cab;
    public static final int oral_combat_type = 0x7f090cac;
    public static final int orgin_price = 0x7f090cad;
    public static final int other_audio_ibtn = 0x7f090cae;
    public static final int other_audio_repple_ibtn = 0x7f090caf;
    public static final int other_audio_ryt = 0x7f090cb0;
    public static final int other_audio_time_len_tv = 0x7f090cb1;
    public static final int other_logo_iv = 0x7f090cb2;
    public static final int other_money = 0x7f090cb3;
    public static final int other_people_dub_layout = 0x7f090cb4;
    public static final int other_people_dub_recycle_view = 0x7f090cb5;
    public static final int other_people_title = 0x7f090cb6;
    public static final int other_tool_image = 0x7f090cb7;
    public static final int other_way_recycle = 0x7f090cb8;
    public static final int outline = 0x7f090cb9;
    public static final int outmost_container = 0x7f090cba;
    public static final int outward = 0x7f090cbb;
    public static final int oval = 0x7f090cbc;
    public static final int package_description = 0x7f090cbd;
    public static final int packed = 0x7f090cbe;
    public static final int page = 0x7f090cbf;
    public static final int page_num = 0x7f090cc0;
    public static final int pager = 0x7f090cc1;
    public static final int panel_ryt = 0x7f090cc2;
    public static final int parallax = 0x7f090cc3;
    public static final int parent = 0x7f090cc4;
    public static final int parentPanel = 0x7f090cc5;
    public static final int parentRelative = 0x7f090cc6;
    public static final int parent_matrix = 0x7f090cc7;
    public static final int pass_line_linear = 0x7f090cc8;
    public static final int password = 0x7f090cc9;
    public static final int password_toggle = 0x7f090cca;
    public static final int path = 0x7f090ccb;
    public static final int pathRelative = 0x7f090ccc;
    public static final int pay_aliPay_choice = 0x7f090ccd;
    public static final int pay_aliPay_choice_relative = 0x7f090cce;
    public static final int pay_aliPay_icon = 0x7f090ccf;
    public static final int pay_aliPay_relative = 0x7f090cd0;
    public static final int pay_aliPay_title = 0x7f090cd1;
    public static final int pay_balancePay_choice = 0x7f090cd2;
    public static final int pay_balancePay_choice_relative = 0x7f090cd3;
    public static final int pay_balancePay_icon = 0x7f090cd4;
    public static final int pay_balancePay_relative = 0x7f090cd5;
    public static final int pay_balancePay_title = 0x7f090cd6;
    public static final int pay_balancePay_value = 0x7f090cd7;
    public static final int pay_btn = 0x7f090cd8;
    public static final int pay_coupon_choice = 0x7f090cd9;
    public static final int pay_root = 0x7f090cda;
    public static final int pay_tip = 0x7f090cdb;
    public static final int pay_type = 0x7f090cdc;
    public static final int pay_wxPay_choice = 0x7f090cdd;
    public static final int pay_wxPay_choice_relative = 0x7f090cde;
    public static final int pay_wxPay_icon = 0x7f090cdf;
    public static final int pay_wxPay_relative = 0x7f090ce0;
    public static final int pay_wxPay_title = 0x7f090ce1;
    public static final int payment_method_fragment_container = 0x7f090ce2;
    public static final int payment_methods_recycler = 0x7f090ce3;
    public static final int payment_system_image = 0x7f090ce4;
    public static final int pbLevel = 0x7f090ce5;
    public static final int pbLoading = 0x7f090ce6;
    public static final int pbPlan = 0x7f090ce7;
    public static final int pbProgress = 0x7f090ce8;
    public static final int pbRefresh = 0x7f090ce9;
    public static final int pbReport = 0x7f090cea;
    public static final int pbTargetVocabulary = 0x7f090ceb;
    public static final int pbVideoLoading = 0x7f090cec;
    public static final int pbWord = 0x7f090ced;
    public static final int pbWord1 = 0x7f090cee;
    public static final int pbWord2 = 0x7f090cef;
    public static final int pbWord3 = 0x7f090cf0;
    public static final int pb_accuracy = 0x7f090cf1;
    public static final int pb_complete = 0x7f090cf2;
    public static final int pb_evaluation = 0x7f090cf3;
    public static final int pb_exercise = 0x7f090cf4;
    public static final int pb_fluency = 0x7f090cf5;
    public static final int pb_follow = 0x7f090cf6;
    public static final int pb_integrity = 0x7f090cf7;
    public static final int pb_limit_time = 0x7f090cf8;
    public static final int pb_loading = 0x7f090cf9;
    public static final int pb_my_level_progress = 0x7f090cfa;
    public static final int pb_progress = 0x7f090cfb;
    public static final int pb_record = 0x7f090cfc;
    public static final int pb_refresh = 0x7f090cfd;
    public static final int pb_speak_speed = 0x7f090cfe;
    public static final int pb_surplus = 0x7f090cff;
    public static final int pb_target_vocabulary = 0x7f090d00;
    public static final int pb_word = 0x7f090d01;
    public static final int pb_wram_up = 0x7f090d02;
    public static final int peekHeight = 0x7f090d03;
    public static final int percent = 0x7f090d04;
    public static final int person_count = 0x7f090d05;
    public static final int phone_layout = 0x7f090d06;
    public static final int phone_num = 0x7f090d07;
    public static final int photo_view = 0x7f090d08;
    public static final int pic = 0x7f090d09;
    public static final int pic_alpha = 0x7f090d0a;
    public static final int picker_view_grade = 0x7f090d0b;
    public static final int picker_view_semester = 0x7f090d0c;
    public static final int pin = 0x7f090d0d;
    public static final int playView = 0x7f090d0e;
    public static final int play_num_group = 0x7f090d0f;
    public static final int play_num_image = 0x7f090d10;
    public static final int play_num_layout = 0x7f090d11;
    public static final int play_num_text = 0x7f090d12;
    public static final int play_num_text_bottom = 0x7f090d13;
    public static final int play_progress_view = 0x7f090d14;
    public static final int play_state = 0x7f090d15;
    public static final int play_text = 0x7f090d16;
    public static final int play_time = 0x7f090d17;
    public static final int play_view = 0x7f090d18;
    public static final int play_voice = 0x7f090d19;
    public static final int playerView = 0x7f090d1a;
    public static final int player_container = 0x7f090d1b;
    public static final int player_master = 0x7f090d1c;
    public static final int player_other = 0x7f090d1d;
    public static final int player_view = 0x7f090d1e;
    public static final int plus_icon = 0x7f090d1f;
    public static final int point = 0x7f090d20;
    public static final int pop_back = 0x7f090d21;
    public static final int pop_content = 0x7f090d22;
    public static final int pop_finish = 0x7f090d23;
    public static final int pop_layout = 0x7f090d24;
    public static final int pop_tabs = 0x7f090d25;
    /**
     * pop_viewPager (0x7f090d26) and pop_viewpager (0x7f090d27) differ only in letter case, yet
     * they are two separate IDs. A lookup using one will not find a view declared with the other.
     * The uppercase 'P' puts pop_viewPager first.
     */
    public static final int pop_viewPager = 0x7f090d26;
    public static final int pop_viewpager = 0x7f090d27;
    public static final int popupText = 0x7f090d28;
    public static final int position = 0x7f090d29;
    public static final int positive = 0x7f090d2a;
    public static final int positiveButton = 0x7f090d2b;
    public static final int postLayout = 0x7f090d2c;
    public static final int postal_code = 0x7f090d2d;
    public static final int postal_code_container = 0x7f090d2e;
    public static final int postal_code_edit_text = 0x7f090d2f;
    public static final int postal_code_layout = 0x7f090d30;
    public static final int postal_code_text_input_layout = 0x7f090d31;
    /**
     * praise_count is the highest value here, at 0x7f090d32. The range from mTvHeightSize
     * (0x7f090b5e) to this entry has no gaps: 0x0d32 - 0x0b5e + 1 gives 469 consecutive IDs, one
     * for each constant in this class.
     */
    public static final int praise_count = 0x7f090d32;
}
