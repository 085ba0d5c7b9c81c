/*
 * Holds int identifiers for the views and named values that Android layouts and the code of the
 * com.fz.module.common.pay package refer to, one public static final field per name. There are no
 * methods, no mutable state and no call order: callers read a field directly, for example when
 * passing it to findViewById. Each field is a constant variable set from a literal, so the Java
 * compiler copies its value into every class that reads it, and a changed value reaches a caller
 * only once that caller is compiled again. Names run in ASCII order and values rise strictly along
 * that order, with gaps.
 */
package com.fz.module.common.pay;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside, and the static fields are the only way to use it; the dollar sign is
 * an ordinary identifier character in Java, so the class name needs no escaping where it is
 * written out.
 */
public final class R$id {
  /**
   * Uppercase names sort ahead of every lowercase name in this listing, because capital letters
   * precede both the underscore and the lowercase letters in ASCII; that is why BOTTOM_END and the
   * other capitalised names open the class, and its value is one less than BOTTOM_START's,
   * 0x7f090004 against 0x7f090005.
   */
  public static final int BOTTOM_END=0x7f090004;

  public static final int BOTTOM_START=0x7f090005;

  /**
   * The jump from 0x7f090005 straight to 0x7f090013 shows the values are not dense, so an
   * identifier can never be reached by adding a fixed step to a neighbouring field; always refer
   * to the named constant itself.
   */
  public static final int NO_DEBUG=0x7f090013;

  public static final int SHOW_ALL=0x7f090018;

  public static final int SHOW_PATH=0x7f090019;

  public static final int SHOW_PROGRESS=0x7f09001a;

  public static final int TOP_END=0x7f09001f;

  public static final int TOP_START=0x7f090020;

  /**
   * First lowercase name; from here on the order is plain ASCII across the whole string, including
   * the underscore and any digits inside names.
   */
  public static final int accelerate=0x7f090026;

  public static final int accessibility_action_clickable_span=0x7f090027;

  /**
   * The thirty-two accessibility_custom_action fields are numbered by text, not by number, so _1
   * at 0x7f090029 is followed by _10 at 0x7f09002a, and _2 only comes at 0x7f090034 after _19. The
   * suffix therefore cannot be turned into a value by arithmetic; a loop over these actions has to
   * list the constants explicitly, for example in an int array.
   */
  public static final int accessibility_custom_action_0=0x7f090028;

  public static final int accessibility_custom_action_1=0x7f090029;

  /**
   * Worked example of the text ordering: _10 is 0x7f09002a, exactly one above _1, even though nine
   * other suffixes come between them numerically.
   */
  public static final int accessibility_custom_action_10=0x7f09002a;

  public static final int accessibility_custom_action_11=0x7f09002b;

  public static final int accessibility_custom_action_12=0x7f09002c;

  public static final int accessibility_custom_action_13=0x7f09002d;

  public static final int accessibility_custom_action_14=0x7f09002e;

  public static final int accessibility_custom_action_15=0x7f09002f;

  public static final int accessibility_custom_action_16=0x7f090030;

  public static final int accessibility_custom_action_17=0x7f090031;

  public static final int accessibility_custom_action_18=0x7f090032;

  public static final int accessibility_custom_action_19=0x7f090033;

  /**
   * _2 lands at 0x7f090034, after the whole _10 to _19 run that spans 0x7f09002a to 0x7f090033.
   */
  public static final int accessibility_custom_action_2=0x7f090034;

  public static final int accessibility_custom_action_20=0x7f090035;

  public static final int accessibility_custom_action_21=0x7f090036;

  public static final int accessibility_custom_action_22=0x7f090037;

  public static final int accessibility_custom_action_23=0x7f090038;

  public static final int accessibility_custom_action_24=0x7f090039;

  public static final int accessibility_custom_action_25=0x7f09003a;

  public static final int accessibility_custom_action_26=0x7f09003b;

  public static final int accessibility_custom_action_27=0x7f09003c;

  public static final int accessibility_custom_action_28=0x7f09003d;

  public static final int accessibility_custom_action_29=0x7f09003e;

  public static final int accessibility_custom_action_3=0x7f09003f;

  public static final int accessibility_custom_action_30=0x7f090040;

  public static final int accessibility_custom_action_31=0x7f090041;

  public static final int accessibility_custom_action_4=0x7f090042;

  public static final int accessibility_custom_action_5=0x7f090043;

  public static final int accessibility_custom_action_6=0x7f090044;

  public static final int accessibility_custom_action_7=0x7f090045;

  public static final int accessibility_custom_action_8=0x7f090046;

  /**
   * _9 closes the run at 0x7f090047; the next field jumps to 0x7f09004f, so the block is not
   * followed by consecutive values either.
   */
  public static final int accessibility_custom_action_9=0x7f090047;

  /**
   * Names made of a word and a digit, such as action0, sort before action_bar because the digit
   * precedes the underscore in ASCII.
   */
  public static final int action0=0x7f09004f;

  public static final int action_bar=0x7f090052;

  public static final int action_bar_activity_content=0x7f090053;

  public static final int action_bar_container=0x7f090054;

  public static final int action_bar_root=0x7f090055;

  public static final int action_bar_spinner=0x7f090056;

  public static final int action_bar_subtitle=0x7f090057;

  public static final int action_bar_title=0x7f090058;

  public static final int action_container=0x7f09005a;

  public static final int action_context_bar=0x7f09005b;

  public static final int action_divider=0x7f09005c;

  public static final int action_image=0x7f09005d;

  public static final int action_menu_divider=0x7f09005e;

  public static final int action_menu_presenter=0x7f09005f;

  public static final int action_mode_bar=0x7f090060;

  public static final int action_mode_bar_stub=0x7f090061;

  public static final int action_mode_close_button=0x7f090062;

  public static final int action_text=0x7f090064;

  public static final int actions=0x7f090068;

  public static final int activity_chooser_view_content=0x7f090069;

  /**
   * Short everyday words like add, all and auto are plain field names here; each maps to its own
   * distinct value, so two names that look related never share an identifier.
   */
  public static final int add=0x7f09006f;

  public static final int adjust_height=0x7f090080;

  public static final int adjust_width=0x7f090081;

  public static final int alertTitle=0x7f090089;

  public static final int aligned=0x7f09008a;

  public static final int all=0x7f09008d;

  public static final int animateToEnd=0x7f090096;

  public static final int animateToStart=0x7f090097;

  public static final int asConfigured=0x7f0900a5;

  public static final int async=0x7f0900a6;

  public static final int auto=0x7f0900b2;

  public static final int autoComplete=0x7f0900b3;

  public static final int autoCompleteToEnd=0x7f0900b4;

  public static final int autoCompleteToStart=0x7f0900b5;

  public static final int bar_difficulty=0x7f0900c8;

  public static final int baseline=0x7f0900cd;

  public static final int below_section_mark=0x7f0900d0;

  public static final int blocking=0x7f0900e0;

  public static final int bottom=0x7f0900e4;

  public static final int bottom_sides=0x7f0900f3;

  public static final int bounce=0x7f0900f7;

  public static final int box_count=0x7f0900f8;

  public static final int browser_actions_header_text=0x7f0900fc;

  public static final int browser_actions_menu_item_icon=0x7f0900fd;

  public static final int browser_actions_menu_item_text=0x7f0900fe;

  public static final int browser_actions_menu_items=0x7f0900ff;

  public static final int browser_actions_menu_view=0x7f090100;

  /**
   * btnClose and btnOpen sort ahead of btn_send because uppercase letters precede the underscore;
   * their values, 0x7f09010d and 0x7f09011b, follow that same order.
   */
  public static final int btnClose=0x7f09010d;

  public static final int btnOpen=0x7f09011b;

  public static final int btn_send=0x7f090158;

  public static final int button=0x7f090165;

  public static final int buttonPanel=0x7f090167;

  public static final int cancel=0x7f090179;

  public static final int cancel_action=0x7f09017b;

  public static final int cancel_button=0x7f09017c;

  public static final int center=0x7f0901ae;

  public static final int center_horizontal=0x7f0901b0;

  public static final int center_vertical=0x7f0901b2;

  public static final int chain=0x7f0901b3;

  public static final int checkbox=0x7f0901bf;

  public static final int checked=0x7f0901c3;

  public static final int chip=0x7f0901c7;

  /**
   * chip, chip1, chip2, chip3 and chip_group run 0x7f0901c7 to 0x7f0901cb without a gap, an
   * example of neighbours that happen to be consecutive; no code should rely on such adjacency
   * since other runs have holes.
   */
  public static final int chip1=0x7f0901c8;

  public static final int chip2=0x7f0901c9;

  public static final int chip3=0x7f0901ca;

  public static final int chip_group=0x7f0901cb;

  public static final int chronometer=0x7f0901cd;

  public static final int clear_text=0x7f0901e3;

  public static final int clip_horizontal=0x7f0901e7;

  public static final int clip_vertical=0x7f0901e8;

  /**
   * The com_facebook fields follow the same naming and ordering rules as the rest; their values,
   * 0x7f0901f6 to 0x7f0901fa, sit in the single shared sequence rather than in a range of their
   * own.
   */
  public static final int com_facebook_device_auth_instructions=0x7f0901f6;

  public static final int com_facebook_fragment_container=0x7f0901f7;

  public static final int com_facebook_login_fragment_progress_bar=0x7f0901f8;

  public static final int com_facebook_smart_instructions_0=0x7f0901f9;

  public static final int com_facebook_smart_instructions_or=0x7f0901fa;

  public static final int confirm_button=0x7f090207;

  public static final int confirmation_code=0x7f090208;

  public static final int container=0x7f09020f;

  public static final int content=0x7f090211;

  public static final int contentPanel=0x7f090212;

  public static final int coordinator=0x7f09021f;

  public static final int cos=0x7f090221;

  public static final int custom=0x7f09023c;

  public static final int customPanel=0x7f09023e;

  public static final int cut=0x7f090241;

  public static final int dark=0x7f090250;

  public static final int dataBinding=0x7f090251;

  public static final int date_picker_actions=0x7f090252;

  public static final int decelerate=0x7f090256;

  public static final int decelerateAndComplete=0x7f090257;

  public static final int decor_content_parent=0x7f09025b;

  public static final int default_activity_button=0x7f09025c;

  public static final int deltaRelative=0x7f090265;

  public static final int design_bottom_sheet=0x7f09026e;

  public static final int design_menu_item_action_area=0x7f09026f;

  public static final int design_menu_item_action_area_stub=0x7f090270;

  public static final int design_menu_item_text=0x7f090271;

  public static final int design_navigation_view=0x7f090272;

  public static final int dialog_button=0x7f090279;

  public static final int difficulty_description=0x7f090282;

  public static final int difficulty_title=0x7f090283;

  public static final int dragDown=0x7f09029a;

  public static final int dragEnd=0x7f09029b;

  public static final int dragLeft=0x7f09029c;

  public static final int dragRight=0x7f09029d;

  public static final int dragStart=0x7f09029e;

  public static final int dragUp=0x7f09029f;

  public static final int dropdown_menu=0x7f0902a0;

  public static final int easeIn=0x7f0902ac;

  public static final int easeInOut=0x7f0902ad;

  public static final int easeOut=0x7f0902ae;

  public static final int edit_query=0x7f0902bb;

  public static final int end=0x7f0902cd;

  public static final int end_padder=0x7f0902cf;

  public static final int et_input=0x7f0902f1;

  public static final int expand_activities_button=0x7f09032e;

  public static final int expanded_menu=0x7f090333;

  public static final int fade=0x7f090339;

  public static final int fill=0x7f090340;

  public static final int fill_horizontal=0x7f090341;

  public static final int fill_vertical=0x7f090342;

  public static final int filled=0x7f090343;

  public static final int fixed=0x7f09034a;

  public static final int flip=0x7f090358;

  public static final int floating=0x7f09035e;

  public static final int forever=0x7f09036c;

  public static final int fragment_container_view_tag=0x7f090370;

  public static final int ghost_view=0x7f090382;

  public static final int ghost_view_holder=0x7f090383;

  public static final int gone=0x7f09038c;

  /**
   * The group_ fields sit in one run: group_balance at 0x7f0903c3, group_discount at 0x7f0903cf,
   * group_pay at 0x7f0903ec, with gaps between them.
   */
  public static final int group_balance=0x7f0903c3;

  public static final int group_buy_desc=0x7f0903c8;

  public static final int group_discount=0x7f0903cf;

  public static final int group_discount_ticket=0x7f0903d0;

  public static final int group_discount_vip=0x7f0903d1;

  public static final int group_divider=0x7f0903d2;

  public static final int group_pay=0x7f0903ec;

  public static final int group_qr_code=0x7f0903ee;

  public static final int gv_share=0x7f090423;

  public static final int home=0x7f090445;

  public static final int honorRequest=0x7f090447;

  public static final int icon=0x7f090472;

  public static final int icon_group=0x7f090477;

  public static final int icon_only=0x7f090478;

  public static final int ignore=0x7f090481;

  public static final int ignoreRequest=0x7f090482;

  public static final int image=0x7f090487;

  public static final int image_preview=0x7f09048d;

  public static final int img=0x7f090495;

  public static final int img_ad=0x7f09053f;

  public static final int img_arrow_right=0x7f090550;

  public static final int img_bg_coupon_type=0x7f090562;

  /**
   * The eight img_check fields are 0x7f090577, 578, 57a, 57c, 57d, 57e, 57f and 580; the holes at
   * 579 and 57b mean that even within one naming family the values are not contiguous.
   */
  public static final int img_check_alipay=0x7f090577;

  public static final int img_check_do_not_use_coupon=0x7f090578;

  public static final int img_check_google_pay=0x7f09057a;

  public static final int img_check_my_balance=0x7f09057c;

  public static final int img_check_open_vip=0x7f09057d;

  public static final int img_check_stripe_pay=0x7f09057e;

  public static final int img_check_use_balance=0x7f09057f;

  public static final int img_check_wechat_pay=0x7f090580;

  public static final int img_close=0x7f09058d;

  public static final int img_close_scan=0x7f09058f;

  public static final int img_coupon_check=0x7f09059d;

  public static final int img_emoji=0x7f0905b0;

  public static final int img_icon=0x7f0905db;

  public static final int img_keyboard=0x7f0905e9;

  public static final int img_more=0x7f09060d;

  public static final int img_open_vip_top=0x7f09061d;

  public static final int img_pay_privilege=0x7f090622;

  public static final int img_point=0x7f09063d;

  public static final int img_qr_code=0x7f09064d;

  public static final int img_question=0x7f09064e;

  public static final int img_title_left=0x7f0906b8;

  public static final int img_title_right=0x7f0906bc;

  public static final int img_url_scan=0x7f0906c7;

  public static final int img_voice=0x7f0906d5;

  public static final int info=0x7f0906ec;

  public static final int inline=0x7f0906f0;

  public static final int invisible=0x7f0906f3;

  public static final int italic=0x7f090705;

  public static final int item_text=0x7f090709;

  public static final int item_touch_helper_previous_elevation=0x7f09070a;

  public static final int jumpToEnd=0x7f09079a;

  public static final int jumpToStart=0x7f09079b;

  public static final int labeled=0x7f0907a0;

  public static final int layout=0x7f0907c3;

  /**
   * Camel-case layout names precede the underscored ones: layout at 0x7f0907c3, then layoutAlipay
   * through layoutWeChatScan, then layout_content at 0x7f0908c6, since uppercase sorts before the
   * underscore and the underscore before lowercase.
   */
  public static final int layoutAlipay=0x7f0907d1;

  public static final int layoutAlipayScan=0x7f0907d2;

  public static final int layoutBalance=0x7f0907d6;

  public static final int layoutBehalfDialog=0x7f0907d7;

  /**
   * layoutDiafu is a separate constant from view_daifu_click further down; the spellings differ,
   * so each finds only the view that was declared with exactly that name.
   */
  public static final int layoutDiafu=0x7f0907f1;

  public static final int layoutDialog=0x7f0907f2;

  public static final int layoutPayWay=0x7f090827;

  public static final int layoutRoot=0x7f090838;

  public static final int layoutScan=0x7f09083c;

  public static final int layoutScanDialog=0x7f09083d;

  public static final int layoutWeChat=0x7f090866;

  public static final int layoutWeChatScan=0x7f090867;

  public static final int layout_content=0x7f0908c6;

  public static final int layout_root=0x7f0909ac;

  public static final int layout_two_button=0x7f090a00;

  public static final int left=0x7f090a26;

  public static final int lib_ui_statusbar_view=0x7f090a31;

  public static final int lib_ui_translucent_view=0x7f090a32;

  public static final int light=0x7f090a33;

  public static final int line=0x7f090a36;

  public static final int line1=0x7f090a37;

  public static final int line2=0x7f090a38;

  public static final int line3=0x7f090a39;

  public static final int linear=0x7f090a51;

  public static final int listMode=0x7f090a5c;

  public static final int list_item=0x7f090a5e;

  public static final int list_view=0x7f090a60;

  /**
   * Names beginning with a lowercase m followed by a capital, such as mBtnCancel, sort as ordinary
   * strings: after listView and its relatives, and before masked, because uppercase B precedes
   * lowercase a.
   */
  public static final int mBtnCancel=0x7f090abb;

  public static final int mBtnConfirm=0x7f090abe;

  public static final int mBtnEmpty=0x7f090abf;

  public static final int mDivider=0x7f090ac6;

  public static final int mFragmentContainer=0x7f090ad5;

  public static final int mImageLeft=0x7f090adf;

  public static final int mImageLeftTwo=0x7f090ae0;

  public static final int mImageMail=0x7f090ae1;

  public static final int mImageMailPoint=0x7f090ae2;

  public static final int mImageRedPoint=0x7f090af0;

  public static final int mImageRight=0x7f090af1;

  public static final int mLayoutBar=0x7f090b07;

  public static final int mLayoutContent=0x7f090b0b;

  public static final int mLayoutRoot=0x7f090b20;

  public static final int mLayoutTransSV=0x7f090b2a;

  public static final int mMailLayout=0x7f090b30;

  public static final int mSimpleToolbar=0x7f090b37;

  public static final int mStatsBar=0x7f090b3a;

  public static final int mTvLeft=0x7f090b65;

  public static final int mTvMailCount=0x7f090b66;

  public static final int mTvMessage=0x7f090b67;

  public static final int mTvRight=0x7f090b7b;

  public static final int mTvTitle=0x7f090b9b;

  public static final int masked=0x7f090bbb;

  public static final int match_parent=0x7f090bc0;

  public static final int media_actions=0x7f090be6;

  public static final int message=0x7f090bef;

  public static final int message_tv=0x7f090bf1;

  public static final int middle=0x7f090bf9;

  public static final int mini=0x7f090bfc;

  public static final int mode_forever=0x7f090bff;

  public static final int mode_once=0x7f090c00;

  public static final int month_grid=0x7f090c1d;

  public static final int month_navigation_bar=0x7f090c1e;

  public static final int month_navigation_fragment_toggle=0x7f090c1f;

  public static final int month_navigation_next=0x7f090c20;

  public static final int month_navigation_previous=0x7f090c21;

  public static final int month_title=0x7f090c22;

  public static final int motion_base=0x7f090c26;

  /**
   * The mtrl_ fields run from 0x7f090c34 to 0x7f090c48 without a gap, yet
   * mtrl_card_checked_layer_id sits inside that run only because of where its name falls
   * alphabetically, not because of any grouping by purpose.
   */
  public static final int mtrl_calendar_day_selector_frame=0x7f090c34;

  public static final int mtrl_calendar_days_of_week=0x7f090c35;

  public static final int mtrl_calendar_frame=0x7f090c36;

  public static final int mtrl_calendar_main_pane=0x7f090c37;

  public static final int mtrl_calendar_months=0x7f090c38;

  public static final int mtrl_calendar_selection_frame=0x7f090c39;

  public static final int mtrl_calendar_text_input_frame=0x7f090c3a;

  public static final int mtrl_calendar_year_selector_frame=0x7f090c3b;

  public static final int mtrl_card_checked_layer_id=0x7f090c3c;

  public static final int mtrl_child_content_container=0x7f090c3d;

  public static final int mtrl_internal_children_alpha_tag=0x7f090c3e;

  public static final int mtrl_motion_snapshot_view=0x7f090c3f;

  public static final int mtrl_picker_fullscreen=0x7f090c40;

  public static final int mtrl_picker_header=0x7f090c41;

  public static final int mtrl_picker_header_selection_text=0x7f090c42;

  public static final int mtrl_picker_header_title_and_selection=0x7f090c43;

  public static final int mtrl_picker_header_toggle=0x7f090c44;

  public static final int mtrl_picker_text_input_date=0x7f090c45;

  public static final int mtrl_picker_text_input_range_end=0x7f090c46;

  public static final int mtrl_picker_text_input_range_start=0x7f090c47;

  public static final int mtrl_picker_title_text=0x7f090c48;

  public static final int multiply=0x7f090c4d;

  public static final int navigation_header_container=0x7f090c5e;

  public static final int none=0x7f090c76;

  public static final int normal=0x7f090c77;

  public static final int notification_background=0x7f090c7d;

  public static final int notification_main_column=0x7f090c7e;

  public static final int notification_main_column_container=0x7f090c7f;

  public static final int off=0x7f090c90;

  /**
   * on and onAttachStateChangeListener differ only by a suffix; the shorter name sorts first,
   * 0x7f090c94 against 0x7f090c95, as a prefix always does in this ordering.
   */
  public static final int on=0x7f090c94;

  public static final int onAttachStateChangeListener=0x7f090c95;

  public static final int onDateChanged=0x7f090c96;

  public static final int open_graph=0x7f090c9a;

  public static final int open_header_view=0x7f090c9b;

  public static final int open_loading_group=0x7f090c9c;

  public static final int open_rl_container=0x7f090c9d;

  public static final int outline=0x7f090cb9;

  public static final int oval=0x7f090cbc;

  public static final int packed=0x7f090cbe;

  public static final int page=0x7f090cbf;

  public static final int parallax=0x7f090cc3;

  public static final int parent=0x7f090cc4;

  public static final int parentPanel=0x7f090cc5;

  public static final int parentRelative=0x7f090cc6;

  public static final int parent_matrix=0x7f090cc7;

  public static final int password_toggle=0x7f090cca;

  public static final int path=0x7f090ccb;

  public static final int pathRelative=0x7f090ccc;

  public static final int pb_loading=0x7f090cf9;

  public static final int percent=0x7f090d04;

  public static final int pin=0x7f090d0d;

  public static final int position=0x7f090d29;

  public static final int postLayout=0x7f090d2c;

  public static final int progress_bar=0x7f090d44;

  public static final int progress_circular=0x7f090d46;

  public static final int progress_horizontal=0x7f090d48;

  public static final int progressbar=0x7f090d4d;

  public static final int radial=0x7f090d79;

  public static final int radio=0x7f090d7a;

  public static final int rectangle=0x7f090db9;

  public static final int rectangles=0x7f090dba;

  public static final int reverseSawtooth=0x7f090df0;

  public static final int right=0x7f090dfb;

  public static final int right_icon=0x7f090dfd;

  public static final int right_side=0x7f090dfe;

  public static final int ring=0x7f090e00;

  public static final int root_layout=0x7f090e3c;

  public static final int root_view=0x7f090e3d;

  public static final int rounded=0x7f090e42;

  public static final int row_index_key=0x7f090e44;

  public static final int rv_privilege=0x7f090eaf;

  public static final int rv_ticket=0x7f090eca;

  public static final int save_non_transition_alpha=0x7f090eda;

  public static final int save_overlay_view=0x7f090edb;

  public static final int sawtooth=0x7f090edd;

  public static final int scale=0x7f090eee;

  public static final int screen=0x7f090ef7;

  public static final int scrollIndicatorDown=0x7f090efa;

  public static final int scrollIndicatorUp=0x7f090efb;

  public static final int scrollView=0x7f090efc;

  public static final int scrollable=0x7f090f00;

  public static final int search_badge=0x7f090f03;

  public static final int search_bar=0x7f090f04;

  public static final int search_button=0x7f090f08;

  public static final int search_close_btn=0x7f090f0a;

  public static final int search_edit_frame=0x7f090f0d;

  public static final int search_go_btn=0x7f090f0f;

  public static final int search_mag_icon=0x7f090f15;

  public static final int search_plate=0x7f090f19;

  public static final int search_src_text=0x7f090f1a;

  public static final int search_voice_btn=0x7f090f1d;

  public static final int select_dialog_listview=0x7f090f27;

  public static final int selected=0x7f090f2b;

  public static final int shortcut=0x7f090f51;

  public static final int sides=0x7f090f60;

  public static final int simple=0x7f090f67;

  public static final int sin=0x7f090f6b;

  public static final int slide=0x7f090f71;

  public static final int snackbar_action=0x7f090f75;

  public static final int snackbar_text=0x7f090f76;

  public static final int space_top=0x7f090f99;

  public static final int space_wait_pay=0x7f090f9a;

  public static final int spacer=0x7f090f9b;

  public static final int special_effects_controller_view_tag=0x7f090f9c;

  public static final int spline=0x7f090fa4;

  public static final int split_action_bar=0x7f090fa5;

  public static final int spread=0x7f090fa6;

  public static final int spread_inside=0x7f090fa7;

  public static final int square=0x7f090fa8;

  public static final int sr_grid_view=0x7f090fa9;

  public static final int sr_list_view=0x7f090faa;

  public static final int sr_recycler_view=0x7f090fab;

  public static final int src_atop=0x7f090fac;

  public static final int src_in=0x7f090fad;

  public static final int src_over=0x7f090fae;

  public static final int standard=0x7f090fd3;

  public static final int start=0x7f090fdb;

  public static final int startHorizontal=0x7f090fdc;

  public static final int startVertical=0x7f090fde;

  public static final int staticLayout=0x7f090fed;

  public static final int staticPostLayout=0x7f090fee;

  public static final int status_bar_latest_event_content=0x7f090fef;

  public static final int statusbar_view=0x7f090ff0;

  public static final int stop=0x7f090ff2;

  public static final int stretch=0x7f090ff4;

  public static final int submenuarrow=0x7f091002;

  public static final int submit_area=0x7f091004;

  public static final int sweep=0x7f091018;

  public static final int tabMode=0x7f091026;

  /**
   * The tag_ fields are ordinary int constants like the others; 0x7f091030, 0x7f091031 and
   * 0x7f091037 are missing from the run, so the tag values are not contiguous either.
   */
  public static final int tag_accessibility_actions=0x7f09102c;

  public static final int tag_accessibility_clickable_spans=0x7f09102d;

  public static final int tag_accessibility_heading=0x7f09102e;

  public static final int tag_accessibility_pane_title=0x7f09102f;

  public static final int tag_on_apply_window_listener=0x7f091032;

  public static final int tag_on_receive_content_listener=0x7f091033;

  public static final int tag_on_receive_content_mime_types=0x7f091034;

  public static final int tag_screen_reader_focusable=0x7f091035;

  public static final int tag_state_description=0x7f091036;

  public static final int tag_transition_group=0x7f091038;

  public static final int tag_unhandled_key_event_manager=0x7f091039;

  public static final int tag_unhandled_key_listeners=0x7f09103a;

  public static final int tag_window_insets_animation_callback=0x7f09103b;

  /**
   * The four test_ fields are consecutive, 0x7f091051 to 0x7f091054, as an example of a short
   * unbroken run.
   */
  public static final int test_checkbox_android_button_tint=0x7f091051;

  public static final int test_checkbox_app_button_tint=0x7f091052;

  public static final int test_radiobutton_android_button_tint=0x7f091053;

  public static final int test_radiobutton_app_button_tint=0x7f091054;

  /**
   * text and text2 sort before textMsg because the digit 2 precedes every letter in ASCII; their
   * values, 0x7f091056 and 0x7f091057, are adjacent.
   */
  public static final int text=0x7f091056;

  public static final int text2=0x7f091057;

  public static final int textMsg=0x7f09109c;

  public static final int textResult=0x7f0910ba;

  public static final int textSpacerNoButtons=0x7f0910c9;

  public static final int textSpacerNoTitle=0x7f0910ca;

  public static final int textTitle=0x7f0910da;

  public static final int textWatcher=0x7f0910ef;

  public static final int text_input_end_icon=0x7f0910fb;

  public static final int text_input_start_icon=0x7f0910fe;

  public static final int text_price_scan=0x7f091103;

  public static final int text_result_scan=0x7f091105;

  public static final int text_title_scan=0x7f091109;

  public static final int textinput_counter=0x7f09110c;

  public static final int textinput_error=0x7f09110d;

  public static final int textinput_helper_text=0x7f09110e;

  public static final int textinput_placeholder=0x7f09110f;

  public static final int textinput_prefix_text=0x7f091110;

  public static final int textinput_suffix_text=0x7f091111;

  public static final int time=0x7f091118;

  public static final int title=0x7f09111f;

  public static final int titleDividerNoCustom=0x7f091122;

  public static final int title_template=0x7f09112f;

  public static final int title_tv=0x7f091133;

  public static final int toolbar=0x7f091147;

  public static final int top=0x7f09114a;

  public static final int topPanel=0x7f09114c;

  public static final int touch_outside=0x7f09115c;

  public static final int transition_current_scene=0x7f091160;

  public static final int transition_layout_save=0x7f091161;

  public static final int transition_position=0x7f091162;

  public static final int transition_scene_layoutid_cache=0x7f091163;

  public static final int transition_transform=0x7f091164;

  public static final int translucent_view=0x7f091165;

  public static final int triangle=0x7f091166;

  /**
   * The tv_ family is the largest block, spanning 0x7f091370 to 0x7f09183b; within it, title
   * variants such as tv_buy_desc_title come directly after the base name because a longer string
   * with the same prefix sorts after it.
   */
  public static final int tv_buy_desc=0x7f091370;

  public static final int tv_buy_desc_title=0x7f091371;

  public static final int tv_cancel=0x7f091379;

  public static final int tv_cancel_two=0x7f09137b;

  public static final int tv_check_pay_result=0x7f091391;

  /**
   * tv_confirm at 0x7f0913d0 and tv_confrim at 0x7f0913d1 are two distinct constants one apart;
   * code must name the exact field that matches the layout, since looking up one never returns the
   * view of the other.
   */
  public static final int tv_confirm=0x7f0913d0;

  public static final int tv_confrim=0x7f0913d1;

  public static final int tv_content=0x7f0913d5;

  public static final int tv_coupon_tag=0x7f0913ff;

  public static final int tv_coupon_title=0x7f091400;

  public static final int tv_desc=0x7f091426;

  public static final int tv_discount_ticket=0x7f091439;

  public static final int tv_discount_ticket_title=0x7f09143a;

  public static final int tv_discount_vip=0x7f09143b;

  public static final int tv_discount_vip_title=0x7f09143c;

  public static final int tv_dont_use_coupon=0x7f09143f;

  public static final int tv_left=0x7f091558;

  public static final int tv_message=0x7f0915a2;

  public static final int tv_my_balance=0x7f0915bc;

  public static final int tv_my_balance_title=0x7f0915bd;

  public static final int tv_no_more=0x7f0915e8;

  public static final int tv_not_open_yet=0x7f0915f0;

  public static final int tv_open_right_now=0x7f09160d;

  public static final int tv_open_vip=0x7f091610;

  public static final int tv_open_vip_tip=0x7f091613;

  public static final int tv_pay=0x7f09162d;

  public static final int tv_pay_amount=0x7f09162e;

  public static final int tv_pay_desc=0x7f09162f;

  public static final int tv_pay_desc_title=0x7f091630;

  public static final int tv_pay_name=0x7f091631;

  public static final int tv_pay_name_title=0x7f091632;

  public static final int tv_price=0x7f09165e;

  public static final int tv_price_title=0x7f09165f;

  public static final int tv_privilege_title=0x7f091664;

  public static final int tv_progress=0x7f091666;

  public static final int tv_qr_code_title=0x7f09167c;

  public static final int tv_record_touch=0x7f09169d;

  public static final int tv_right=0x7f0916c0;

  public static final int tv_single=0x7f09171f;

  public static final int tv_subtotal=0x7f091769;

  public static final int tv_text=0x7f0917ad;

  public static final int tv_time=0x7f0917b4;

  public static final int tv_title=0x7f0917c0;

  public static final int tv_title_left=0x7f0917ca;

  public static final int tv_title_right=0x7f0917cf;

  /**
   * tv_use_balance and tv_use_balance_title are adjacent, 0x7f091804 and 0x7f091805, like the
   * other base-and-title pairs in this block.
   */
  public static final int tv_use_balance=0x7f091804;

  public static final int tv_use_balance_title=0x7f091805;

  public static final int tv_validity=0x7f09180e;

  public static final int tv_validity_title=0x7f091810;

  public static final int tv_vip_discount_desc=0x7f091829;

  public static final int tv_vip_price=0x7f09182d;

  public static final int tv_vip_title=0x7f091830;

  public static final int tv_wait_pay=0x7f09183a;

  public static final int tv_wait_pay_title=0x7f09183b;

  public static final int unchecked=0x7f09187b;

  public static final int uniform=0x7f09187d;

  public static final int unknown=0x7f091880;

  public static final int unlabeled=0x7f091881;

  public static final int up=0x7f091883;

  /**
   * The view_ fields mix click targets, backgrounds and lines in one alphabetical run, from
   * view_balance_click at 0x7f09190c to view_tree_view_model_store_owner at 0x7f0919ac.
   */
  public static final int view_balance_click=0x7f09190c;

  public static final int view_bg=0x7f09190d;

  public static final int view_bg_center=0x7f091911;

  public static final int view_bg_coupon=0x7f091916;

  public static final int view_bg_do_not_use_coupon=0x7f091917;

  public static final int view_bg_top=0x7f091928;

  public static final int view_bg_vip=0x7f09192b;

  public static final int view_daifu_click=0x7f091942;

  public static final int view_discount_ticket_click=0x7f091943;

  public static final int view_discount_ticket_line=0x7f091944;

  public static final int view_discount_vip_line=0x7f091945;

  public static final int view_google_pay_click=0x7f091951;

  public static final int view_hold=0x7f091954;

  public static final int view_line=0x7f091959;

  public static final int view_offset_helper=0x7f09197a;

  public static final int view_pay_desc_line=0x7f091980;

  public static final int view_pay_name_line=0x7f091981;

  public static final int view_price_line=0x7f091987;

  public static final int view_scan_click=0x7f091993;

  public static final int view_stripe_pay_click=0x7f0919a0;

  public static final int view_tree_lifecycle_owner=0x7f0919aa;

  public static final int view_tree_saved_state_registry_owner=0x7f0919ab;

  public static final int view_tree_view_model_store_owner=0x7f0919ac;

  public static final int visible=0x7f0919bf;

  public static final int visible_removing_fragment_view_tag=0x7f0919c0;

  public static final int wait_bar=0x7f0919d6;

  public static final int wide=0x7f0919ee;

  public static final int withinBounds=0x7f0919f0;

  public static final int wrap=0x7f0919f5;

  public static final int wrap_content=0x7f0919f6;

  /**
   * Last and largest value, 0x7f091a0e; since values rise with the names, any new name that sorts
   * after zero_corner_chip would also have to take a higher value to keep the order shown here.
   */
  public static final int zero_corner_chip=0x7f091a0e;

  /**
   * Private and empty, so nothing outside can create an instance; the class exists only as a
   * holder for the static constants above.
   */
  private R$id() {
  }
}
