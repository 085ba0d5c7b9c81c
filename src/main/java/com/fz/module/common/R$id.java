/*
 * Defines the integer identifiers that Android code uses to name views and view tags, as one
 * public static final int per name, with no methods and no state that changes. Callers pass a
 * field to calls such as findViewById or View.setTag(int, Object), and the framework compares it
 * with the id carried by a view or tag. Every value shown is distinct, so two names never select
 * the same view. The class only groups these numbers under one name and is never instantiated.
 */
package com.fz.module.common;

/**
 * Declared final and given only a private constructor, so it cannot be subclassed or instantiated;
 * every member is read statically as R$id.name.
 */
public final class R$id {

   /**
    * Names are ordered by character code, so uppercase names come first: BOTTOM_END (0x7f090004)
    * precedes accelerate (0x7f090026) because 'B' sorts before 'a'. Going down the list, each
    * value is larger than the one above it, so the order of names and the order of values agree
    * throughout the file.
    */
   public final static int BOTTOM_END = 0x7f090004;
   public final static int BOTTOM_START = 0x7f090005;
   /**
    * Each field is a static final int with a constant initializer, so it is a compile-time
    * constant. Java copies its value into every class that reads it, which means that changing a
    * number here has no effect on a caller until that caller is recompiled. It also means that any
    * of these names can serve as a case label in a switch over a view id.
    */
   public final static int NO_DEBUG = 0x7f090013;
   public final static int SHOW_ALL = 0x7f090018;
   public final static int SHOW_PATH = 0x7f090019;
   public final static int SHOW_PROGRESS = 0x7f09001a;
   public final static int TOP_END = 0x7f09001f;
   public final static int TOP_START = 0x7f090020;
   /**
    * Holding one of these values gives only a key. For example, accelerate is the number
    * 0x7f090026, and nothing in this class links it to a view or behaviour; the meaning comes from
    * whatever layout or call pairs the same number with something.
    */
   public final static int accelerate = 0x7f090026;
   public final static int accessibility_action_clickable_span = 0x7f090027;
   /**
    * These 32 ids form one unbroken run from 0x7f090028 to 0x7f090047, but they follow text order,
    * so _10 comes right after _1: _0 is 0x7f090028, _1 is 0x7f090029 and _10 is 0x7f09002a. Adding
    * n to _0 therefore gives _n only for n equal to 0 or 1. For example, _0 + 2 yields 0x7f09002a,
    * which is _10, while _2 is 0x7f090034. Code that needs the n-th action id has to map each
    * index to its named field explicitly.
    */
   public final static int accessibility_custom_action_0 = 0x7f090028;
   public final static int accessibility_custom_action_1 = 0x7f090029;
   public final static int accessibility_custom_action_10 = 0x7f09002a;
   public final static int accessibility_custom_action_11 = 0x7f09002b;
   public final static int accessibility_custom_action_12 = 0x7f09002c;
   public final static int accessibility_custom_action_13 = 0x7f09002d;
   public final static int accessibility_custom_action_14 = 0x7f09002e;
   public final static int accessibility_custom_action_15 = 0x7f09002f;
   public final static int accessibility_custom_action_16 = 0x7f090030;
   public final static int accessibility_custom_action_17 = 0x7f090031;
   public final static int accessibility_custom_action_18 = 0x7f090032;
   public final static int accessibility_custom_action_19 = 0x7f090033;
   public final static int accessibility_custom_action_2 = 0x7f090034;
   public final static int accessibility_custom_action_20 = 0x7f090035;
   public final static int accessibility_custom_action_21 = 0x7f090036;
   public final static int accessibility_custom_action_22 = 0x7f090037;
   public final static int accessibility_custom_action_23 = 0x7f090038;
   public final static int accessibility_custom_action_24 = 0x7f090039;
   public final static int accessibility_custom_action_25 = 0x7f09003a;
   public final static int accessibility_custom_action_26 = 0x7f09003b;
   public final static int accessibility_custom_action_27 = 0x7f09003c;
   public final static int accessibility_custom_action_28 = 0x7f09003d;
   public final static int accessibility_custom_action_29 = 0x7f09003e;
   public final static int accessibility_custom_action_3 = 0x7f09003f;
   public final static int accessibility_custom_action_30 = 0x7f090040;
   public final static int accessibility_custom_action_31 = 0x7f090041;
   public final static int accessibility_custom_action_4 = 0x7f090042;
   public final static int accessibility_custom_action_5 = 0x7f090043;
   public final static int accessibility_custom_action_6 = 0x7f090044;
   public final static int accessibility_custom_action_7 = 0x7f090045;
   public final static int accessibility_custom_action_8 = 0x7f090046;
   public final static int accessibility_custom_action_9 = 0x7f090047;
   /**
    * A lookup such as findViewById with one of these ids returns null when the current view
    * hierarchy holds no view carrying that id. Callers must therefore check for null, or be
    * certain that the inflated layout declares the id, before they use the result.
    */
   public final static int action0 = 0x7f09004f;
   public final static int action_bar = 0x7f090052;
   public final static int action_bar_activity_content = 0x7f090053;
   public final static int action_bar_container = 0x7f090054;
   public final static int action_bar_root = 0x7f090055;
   public final static int action_bar_spinner = 0x7f090056;
   public final static int action_bar_subtitle = 0x7f090057;
   public final static int action_bar_title = 0x7f090058;
   public final static int action_container = 0x7f09005a;
   public final static int action_context_bar = 0x7f09005b;
   public final static int action_divider = 0x7f09005c;
   public final static int action_image = 0x7f09005d;
   public final static int action_menu_divider = 0x7f09005e;
   public final static int action_menu_presenter = 0x7f09005f;
   public final static int action_mode_bar = 0x7f090060;
   public final static int action_mode_bar_stub = 0x7f090061;
   public final static int action_mode_close_button = 0x7f090062;
   public final static int action_text = 0x7f090064;
   public final static int actions = 0x7f090068;
   public final static int activity_chooser_view_content = 0x7f090069;
   public final static int add = 0x7f09006f;
   public final static int alertTitle = 0x7f090089;
   public final static int aligned = 0x7f09008a;
   public final static int animateToEnd = 0x7f090096;
   public final static int animateToStart = 0x7f090097;
   public final static int asConfigured = 0x7f0900a5;
   public final static int async = 0x7f0900a6;
   public final static int auto = 0x7f0900b2;
   public final static int autoComplete = 0x7f0900b3;
   public final static int autoCompleteToEnd = 0x7f0900b4;
   public final static int autoCompleteToStart = 0x7f0900b5;
   public final static int automatic = 0x7f0900b8;
   public final static int bar_difficulty = 0x7f0900c8;
   public final static int baseline = 0x7f0900cd;
   public final static int below_section_mark = 0x7f0900d0;
   public final static int blocking = 0x7f0900e0;
   public final static int bottom = 0x7f0900e4;
   public final static int bottom_sides = 0x7f0900f3;
   public final static int bounce = 0x7f0900f7;
   /**
    * A lookup by id checks only the number and not the view's class. If findViewById is called
    * with a result type that differs from the view actually declared under btn_send or
    * cancel_button, the cast throws a ClassCastException at the call site, not at the lookup.
    */
   public final static int btn_send = 0x7f090158;
   public final static int buttonPanel = 0x7f090167;
   public final static int cancel_action = 0x7f09017b;
   public final static int cancel_button = 0x7f09017c;
   public final static int center = 0x7f0901ae;
   public final static int chain = 0x7f0901b3;
   public final static int checkbox = 0x7f0901bf;
   public final static int checked = 0x7f0901c3;
   public final static int chip = 0x7f0901c7;
   /**
    * A name that extends another name sorts directly after it, so chip is 0x7f0901c7, chip1 is
    * 0x7f0901c8 and chip_group is 0x7f0901cb. The numbering says nothing about how these views are
    * arranged in a layout.
    */
   public final static int chip1 = 0x7f0901c8;
   public final static int chip2 = 0x7f0901c9;
   public final static int chip3 = 0x7f0901ca;
   public final static int chip_group = 0x7f0901cb;
   public final static int chronometer = 0x7f0901cd;
   public final static int clear_text = 0x7f0901e3;
   public final static int confirm_button = 0x7f090207;
   public final static int container = 0x7f09020f;
   public final static int content = 0x7f090211;
   public final static int contentPanel = 0x7f090212;
   public final static int coordinator = 0x7f09021f;
   public final static int cos = 0x7f090221;
   public final static int custom = 0x7f09023c;
   public final static int customPanel = 0x7f09023e;
   public final static int cut = 0x7f090241;
   public final static int dataBinding = 0x7f090251;
   public final static int date_picker_actions = 0x7f090252;
   public final static int decelerate = 0x7f090256;
   public final static int decelerateAndComplete = 0x7f090257;
   public final static int decor_content_parent = 0x7f09025b;
   public final static int default_activity_button = 0x7f09025c;
   public final static int deltaRelative = 0x7f090265;
   public final static int design_bottom_sheet = 0x7f09026e;
   public final static int design_menu_item_action_area = 0x7f09026f;
   public final static int design_menu_item_action_area_stub = 0x7f090270;
   public final static int design_menu_item_text = 0x7f090271;
   public final static int design_navigation_view = 0x7f090272;
   public final static int dialog_button = 0x7f090279;
   public final static int difficulty_description = 0x7f090282;
   public final static int difficulty_title = 0x7f090283;
   public final static int divider_cancel = 0x7f09028d;
   public final static int divider_confirm = 0x7f09028e;
   public final static int dragDown = 0x7f09029a;
   public final static int dragEnd = 0x7f09029b;
   public final static int dragLeft = 0x7f09029c;
   public final static int dragRight = 0x7f09029d;
   public final static int dragStart = 0x7f09029e;
   public final static int dragUp = 0x7f09029f;
   public final static int dropdown_menu = 0x7f0902a0;
   public final static int easeIn = 0x7f0902ac;
   public final static int easeInOut = 0x7f0902ad;
   public final static int easeOut = 0x7f0902ae;
   public final static int edit_query = 0x7f0902bb;
   public final static int end = 0x7f0902cd;
   public final static int end_padder = 0x7f0902cf;
   public final static int et_input = 0x7f0902f1;
   public final static int expand_activities_button = 0x7f09032e;
   public final static int expanded_menu = 0x7f090333;
   public final static int fade = 0x7f090339;
   public final static int fill = 0x7f090340;
   public final static int filled = 0x7f090343;
   public final static int fixed = 0x7f09034a;
   public final static int flip = 0x7f090358;
   public final static int floating = 0x7f09035e;
   public final static int forever = 0x7f09036c;
   /**
    * Ids like fragment_container_view_tag and ghost_view_holder can act as keys for
    * View.setTag(int, Object) as well as view ids. The same number can serve both uses, because
    * tags and view ids are stored separately on a view.
    */
   public final static int fragment_container_view_tag = 0x7f090370;
   public final static int ghost_view = 0x7f090382;
   public final static int ghost_view_holder = 0x7f090383;
   public final static int gone = 0x7f09038c;
   public final static int group_divider = 0x7f0903d2;
   public final static int gv_share = 0x7f090423;
   public final static int hardware = 0x7f090426;
   public final static int home = 0x7f090445;
   public final static int honorRequest = 0x7f090447;
   public final static int icon = 0x7f090472;
   public final static int icon_group = 0x7f090477;
   public final static int ignore = 0x7f090481;
   public final static int ignoreRequest = 0x7f090482;
   public final static int image = 0x7f090487;
   public final static int image_preview = 0x7f09048d;
   public final static int img = 0x7f090495;
   public final static int img_close = 0x7f09058d;
   public final static int img_emoji = 0x7f0905b0;
   public final static int img_icon = 0x7f0905db;
   public final static int img_keyboard = 0x7f0905e9;
   public final static int img_more = 0x7f09060d;
   public final static int img_open_vip_top = 0x7f09061d;
   public final static int img_point = 0x7f09063d;
   public final static int img_title_left = 0x7f0906b8;
   public final static int img_title_right = 0x7f0906bc;
   public final static int img_voice = 0x7f0906d5;
   public final static int info = 0x7f0906ec;
   public final static int invisible = 0x7f0906f3;
   public final static int italic = 0x7f090705;
   public final static int item_text = 0x7f090709;
   /**
    * Used as a tag key, this id lets a value be stored on a view and read back with getTag(int)
    * under the same number; reading it before anything has been stored returns null.
    */
   public final static int item_touch_helper_previous_elevation = 0x7f09070a;
   public final static int jumpToEnd = 0x7f09079a;
   public final static int jumpToStart = 0x7f09079b;
   public final static int labeled = 0x7f0907a0;
   public final static int layout = 0x7f0907c3;
   public final static int layoutPlan = 0x7f090829;
   public final static int layout_content = 0x7f0908c6;
   public final static int layout_root = 0x7f0909ac;
   public final static int layout_two_button = 0x7f090a00;
   public final static int left = 0x7f090a26;
   public final static int lib_ui_statusbar_view = 0x7f090a31;
   public final static int lib_ui_translucent_view = 0x7f090a32;
   public final static int line = 0x7f090a36;
   public final static int line1 = 0x7f090a37;
   public final static int line2 = 0x7f090a38;
   public final static int line3 = 0x7f090a39;
   public final static int linear = 0x7f090a51;
   public final static int listMode = 0x7f090a5c;
   public final static int list_item = 0x7f090a5e;
   public final static int list_view = 0x7f090a60;
   public final static int lottie_layer_name = 0x7f090a9c;
   /**
    * Because capitals sort before lowercase letters, names that begin with m and a capital come
    * before masked even though they are longer. For example, mTvTitle is 0x7f090b9b and masked is
    * 0x7f090bbb. A value lookup that assumes these names follow the mtrl_ ones would fail.
    */
   public final static int mBtnCancel = 0x7f090abb;
   public final static int mBtnConfirm = 0x7f090abe;
   public final static int mBtnEmpty = 0x7f090abf;
   public final static int mDivider = 0x7f090ac6;
   public final static int mFragmentContainer = 0x7f090ad5;
   public final static int mImageLeft = 0x7f090adf;
   public final static int mImageLeftTwo = 0x7f090ae0;
   public final static int mImageMail = 0x7f090ae1;
   public final static int mImageMailPoint = 0x7f090ae2;
   public final static int mImageRedPoint = 0x7f090af0;
   public final static int mImageRight = 0x7f090af1;
   public final static int mLayoutBar = 0x7f090b07;
   public final static int mLayoutContent = 0x7f090b0b;
   public final static int mLayoutRoot = 0x7f090b20;
   public final static int mLayoutTransSV = 0x7f090b2a;
   public final static int mMailLayout = 0x7f090b30;
   public final static int mSimpleToolbar = 0x7f090b37;
   public final static int mStatsBar = 0x7f090b3a;
   public final static int mTvLeft = 0x7f090b65;
   public final static int mTvMailCount = 0x7f090b66;
   public final static int mTvMessage = 0x7f090b67;
   public final static int mTvRight = 0x7f090b7b;
   public final static int mTvTitle = 0x7f090b9b;
   public final static int masked = 0x7f090bbb;
   public final static int match_parent = 0x7f090bc0;
   public final static int media_actions = 0x7f090be6;
   public final static int message = 0x7f090bef;
   public final static int message_tv = 0x7f090bf1;
   public final static int middle = 0x7f090bf9;
   public final static int mini = 0x7f090bfc;
   public final static int mode_forever = 0x7f090bff;
   public final static int mode_once = 0x7f090c00;
   public final static int month_grid = 0x7f090c1d;
   public final static int month_navigation_bar = 0x7f090c1e;
   public final static int month_navigation_fragment_toggle = 0x7f090c1f;
   public final static int month_navigation_next = 0x7f090c20;
   public final static int month_navigation_previous = 0x7f090c21;
   public final static int month_title = 0x7f090c22;
   public final static int motion_base = 0x7f090c26;
   /**
    * The mtrl_ ids occupy one unbroken run of 21 values, from 0x7f090c34 for
    * mtrl_calendar_day_selector_frame to 0x7f090c48 for mtrl_picker_title_text. Any check that
    * tests membership by comparing against these two bounds is correct only while no other name in
    * this file sorts between them.
    */
   public final static int mtrl_calendar_day_selector_frame = 0x7f090c34;
   public final static int mtrl_calendar_days_of_week = 0x7f090c35;
   public final static int mtrl_calendar_frame = 0x7f090c36;
   public final static int mtrl_calendar_main_pane = 0x7f090c37;
   public final static int mtrl_calendar_months = 0x7f090c38;
   public final static int mtrl_calendar_selection_frame = 0x7f090c39;
   public final static int mtrl_calendar_text_input_frame = 0x7f090c3a;
   public final static int mtrl_calendar_year_selector_frame = 0x7f090c3b;
   public final static int mtrl_card_checked_layer_id = 0x7f090c3c;
   public final static int mtrl_child_content_container = 0x7f090c3d;
   public final static int mtrl_internal_children_alpha_tag = 0x7f090c3e;
   public final static int mtrl_motion_snapshot_view = 0x7f090c3f;
   public final static int mtrl_picker_fullscreen = 0x7f090c40;
   public final static int mtrl_picker_header = 0x7f090c41;
   public final static int mtrl_picker_header_selection_text = 0x7f090c42;
   public final static int mtrl_picker_header_title_and_selection = 0x7f090c43;
   public final static int mtrl_picker_header_toggle = 0x7f090c44;
   public final static int mtrl_picker_text_input_date = 0x7f090c45;
   public final static int mtrl_picker_text_input_range_end = 0x7f090c46;
   public final static int mtrl_picker_text_input_range_start = 0x7f090c47;
   public final static int mtrl_picker_title_text = 0x7f090c48;
   public final static int multiply = 0x7f090c4d;
   public final static int navigation_header_container = 0x7f090c5e;
   public final static int none = 0x7f090c76;
   public final static int normal = 0x7f090c77;
   public final static int notification_background = 0x7f090c7d;
   public final static int notification_main_column = 0x7f090c7e;
   public final static int notification_main_column_container = 0x7f090c7f;
   public final static int off = 0x7f090c90;
   public final static int on = 0x7f090c94;
   public final static int onAttachStateChangeListener = 0x7f090c95;
   public final static int onDateChanged = 0x7f090c96;
   public final static int outline = 0x7f090cb9;
   public final static int oval = 0x7f090cbc;
   public final static int packed = 0x7f090cbe;
   public final static int parallax = 0x7f090cc3;
   public final static int parent = 0x7f090cc4;
   public final static int parentPanel = 0x7f090cc5;
   public final static int parentRelative = 0x7f090cc6;
   public final static int parent_matrix = 0x7f090cc7;
   public final static int password_toggle = 0x7f090cca;
   public final static int path = 0x7f090ccb;
   public final static int pathRelative = 0x7f090ccc;
   public final static int pb_loading = 0x7f090cf9;
   public final static int percent = 0x7f090d04;
   public final static int pin = 0x7f090d0d;
   public final static int position = 0x7f090d29;
   public final static int postLayout = 0x7f090d2c;
   public final static int progress_bar = 0x7f090d44;
   public final static int progress_circular = 0x7f090d46;
   public final static int progress_horizontal = 0x7f090d48;
   public final static int progressbar = 0x7f090d4d;
   public final static int radial = 0x7f090d79;
   public final static int radio = 0x7f090d7a;
   public final static int rectangle = 0x7f090db9;
   public final static int rectangles = 0x7f090dba;
   public final static int recycler_view = 0x7f090dce;
   public final static int restart = 0x7f090dea;
   public final static int reverse = 0x7f090def;
   public final static int reverseSawtooth = 0x7f090df0;
   public final static int right = 0x7f090dfb;
   public final static int right_icon = 0x7f090dfd;
   public final static int right_side = 0x7f090dfe;
   public final static int ring = 0x7f090e00;
   public final static int root_layout = 0x7f090e3c;
   public final static int root_view = 0x7f090e3d;
   public final static int rounded = 0x7f090e42;
   /**
    * As a tag key, row_index_key can hold a per-view value such as a row position. Every read must
    * use this same constant, because an equal-looking literal compiled elsewhere stays stale if
    * this value changes.
    */
   public final static int row_index_key = 0x7f090e44;
   public final static int rvContent = 0x7f090e4c;
   public final static int rv_share = 0x7f090ec0;
   public final static int save_non_transition_alpha = 0x7f090eda;
   public final static int save_overlay_view = 0x7f090edb;
   public final static int sawtooth = 0x7f090edd;
   public final static int scale = 0x7f090eee;
   public final static int screen = 0x7f090ef7;
   public final static int scrollIndicatorDown = 0x7f090efa;
   public final static int scrollIndicatorUp = 0x7f090efb;
   public final static int scrollView = 0x7f090efc;
   public final static int scrollable = 0x7f090f00;
   public final static int search_badge = 0x7f090f03;
   public final static int search_bar = 0x7f090f04;
   public final static int search_button = 0x7f090f08;
   public final static int search_close_btn = 0x7f090f0a;
   public final static int search_edit_frame = 0x7f090f0d;
   public final static int search_go_btn = 0x7f090f0f;
   public final static int search_mag_icon = 0x7f090f15;
   public final static int search_plate = 0x7f090f19;
   public final static int search_src_text = 0x7f090f1a;
   public final static int search_voice_btn = 0x7f090f1d;
   public final static int select_dialog_listview = 0x7f090f27;
   public final static int selected = 0x7f090f2b;
   public final static int shortcut = 0x7f090f51;
   public final static int sides = 0x7f090f60;
   public final static int simple = 0x7f090f67;
   public final static int sin = 0x7f090f6b;
   public final static int slide = 0x7f090f71;
   public final static int snackbar_action = 0x7f090f75;
   public final static int snackbar_text = 0x7f090f76;
   public final static int software = 0x7f090f79;
   public final static int spacer = 0x7f090f9b;
   public final static int special_effects_controller_view_tag = 0x7f090f9c;
   public final static int spline = 0x7f090fa4;
   public final static int split_action_bar = 0x7f090fa5;
   public final static int spread = 0x7f090fa6;
   public final static int spread_inside = 0x7f090fa7;
   public final static int square = 0x7f090fa8;
   public final static int sr_grid_view = 0x7f090fa9;
   public final static int sr_list_view = 0x7f090faa;
   public final static int sr_recycler_view = 0x7f090fab;
   public final static int src_atop = 0x7f090fac;
   public final static int src_in = 0x7f090fad;
   public final static int src_over = 0x7f090fae;
   public final static int standard = 0x7f090fd3;
   public final static int start = 0x7f090fdb;
   public final static int startHorizontal = 0x7f090fdc;
   public final static int startVertical = 0x7f090fde;
   public final static int staticLayout = 0x7f090fed;
   public final static int staticPostLayout = 0x7f090fee;
   public final static int status_bar_latest_event_content = 0x7f090fef;
   public final static int statusbar_view = 0x7f090ff0;
   public final static int stop = 0x7f090ff2;
   public final static int stretch = 0x7f090ff4;
   public final static int submenuarrow = 0x7f091002;
   public final static int submit_area = 0x7f091004;
   public final static int sweep = 0x7f091018;
   public final static int tabMode = 0x7f091026;
   /**
    * View.setTag(int, Object) throws IllegalArgumentException when the key's top byte, key >>> 24,
    * is below 2. A value like tag_click, 0x7f091030, shifts down to 0x7f and is accepted, whereas
    * an ad hoc key such as 1 shifts down to 0 and is rejected. That is why tag keys are taken from
    * this class instead of being invented locally.
    */
   public final static int tag_accessibility_actions = 0x7f09102c;
   public final static int tag_accessibility_clickable_spans = 0x7f09102d;
   public final static int tag_accessibility_heading = 0x7f09102e;
   public final static int tag_accessibility_pane_title = 0x7f09102f;
   public final static int tag_click = 0x7f091030;
   public final static int tag_member = 0x7f091031;
   public final static int tag_on_apply_window_listener = 0x7f091032;
   public final static int tag_on_receive_content_listener = 0x7f091033;
   public final static int tag_on_receive_content_mime_types = 0x7f091034;
   public final static int tag_screen_reader_focusable = 0x7f091035;
   public final static int tag_state_description = 0x7f091036;
   public final static int tag_transition_group = 0x7f091038;
   public final static int tag_unhandled_key_event_manager = 0x7f091039;
   public final static int tag_unhandled_key_listeners = 0x7f09103a;
   public final static int tag_window_insets_animation_callback = 0x7f09103b;
   public final static int test_checkbox_android_button_tint = 0x7f091051;
   public final static int test_checkbox_app_button_tint = 0x7f091052;
   public final static int test_radiobutton_android_button_tint = 0x7f091053;
   public final static int test_radiobutton_app_button_tint = 0x7f091054;
   public final static int text = 0x7f091056;
   public final static int text2 = 0x7f091057;
   public final static int textSpacerNoButtons = 0x7f0910c9;
   public final static int textSpacerNoTitle = 0x7f0910ca;
   public final static int textWatcher = 0x7f0910ef;
   public final static int text_input_end_icon = 0x7f0910fb;
   public final static int text_input_start_icon = 0x7f0910fe;
   public final static int textinput_counter = 0x7f09110c;
   public final static int textinput_error = 0x7f09110d;
   public final static int textinput_helper_text = 0x7f09110e;
   public final static int textinput_placeholder = 0x7f09110f;
   public final static int textinput_prefix_text = 0x7f091110;
   public final static int textinput_suffix_text = 0x7f091111;
   public final static int time = 0x7f091118;
   public final static int title = 0x7f09111f;
   public final static int titleDividerNoCustom = 0x7f091122;
   public final static int title_template = 0x7f09112f;
   public final static int title_tv = 0x7f091133;
   public final static int toolbar = 0x7f091147;
   public final static int top = 0x7f09114a;
   public final static int topPanel = 0x7f09114c;
   public final static int touch_outside = 0x7f09115c;
   public final static int transition_current_scene = 0x7f091160;
   public final static int transition_layout_save = 0x7f091161;
   public final static int transition_position = 0x7f091162;
   public final static int transition_scene_layoutid_cache = 0x7f091163;
   public final static int transition_transform = 0x7f091164;
   public final static int translucent_view = 0x7f091165;
   public final static int triangle = 0x7f091166;
   /**
    * tvCancel (0x7f091181) and tv_cancel (0x7f091379) are different numbers. A layout that
    * declares one cannot be found by a lookup with the other, and that lookup returns null, so
    * callers must use exactly the name the layout declares.
    */
   public final static int tvCancel = 0x7f091181;
   public final static int tvName = 0x7f091218;
   public final static int tvTitle = 0x7f0912c3;
   public final static int tv_cancel = 0x7f091379;
   public final static int tv_cancel_two = 0x7f09137b;
   /**
    * tv_confirm and tv_confrim are separate ids that differ by one, 0x7f0913d0 and 0x7f0913d1.
    * Each matches only a view declared with that exact name.
    */
   public final static int tv_confirm = 0x7f0913d0;
   public final static int tv_confrim = 0x7f0913d1;
   public final static int tv_content = 0x7f0913d5;
   public final static int tv_empty = 0x7f09145f;
   public final static int tv_item = 0x7f091522;
   public final static int tv_left = 0x7f091558;
   public final static int tv_message = 0x7f0915a2;
   public final static int tv_no_more = 0x7f0915e8;
   public final static int tv_not_open_yet = 0x7f0915f0;
   public final static int tv_open_right_now = 0x7f09160d;
   public final static int tv_open_vip_tip = 0x7f091613;
   public final static int tv_progress = 0x7f091666;
   public final static int tv_record_touch = 0x7f09169d;
   public final static int tv_right = 0x7f0916c0;
   public final static int tv_share_to = 0x7f09170c;
   public final static int tv_single = 0x7f09171f;
   public final static int tv_text = 0x7f0917ad;
   public final static int tv_title = 0x7f0917c0;
   public final static int tv_title_left = 0x7f0917ca;
   public final static int tv_title_right = 0x7f0917cf;
   public final static int unchecked = 0x7f09187b;
   public final static int uniform = 0x7f09187d;
   public final static int unlabeled = 0x7f091881;
   public final static int up = 0x7f091883;
   public final static int viewLine = 0x7f0918df;
   public final static int viewSpace = 0x7f0918f7;
   public final static int view_bg = 0x7f09190d;
   public final static int view_choose_bg = 0x7f091931;
   public final static int view_line = 0x7f091959;
   public final static int view_offset_helper = 0x7f09197a;
   /**
    * These three ids serve as tag keys on a view-tree root. A value stored under one of them is
    * read back only through the same key, and the three never overwrite each other because their
    * numbers differ.
    */
   public final static int view_tree_lifecycle_owner = 0x7f0919aa;
   public final static int view_tree_saved_state_registry_owner = 0x7f0919ab;
   public final static int view_tree_view_model_store_owner = 0x7f0919ac;
   public final static int visible = 0x7f0919bf;
   public final static int visible_removing_fragment_view_tag = 0x7f0919c0;
   public final static int wait_bar = 0x7f0919d6;
   public final static int withinBounds = 0x7f0919f0;
   public final static int wrap = 0x7f0919f5;
   public final static int wrap_content = 0x7f0919f6;
   /**
    * This is the largest value in the class, 0x7f091a0e. Every id here shares the leading 0x7f09,
    * while the fields of R$integer share 0x7f0a, so no id in this class equals an integer entry.
    */
   public final static int zero_corner_chip = 0x7f091a0e;

   /**
    * Nothing in the class calls this constructor, and being private it cannot be called from
    * outside, so no R$id object is ever created and only the static fields are used.
    */
   private R$id() {
   }
}
