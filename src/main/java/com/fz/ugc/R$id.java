/*
 * Declares the integer identifiers under which named view-id entries are looked up, one public
 * static final int per name, with no methods, no mutable state and no required call order. Other
 * code reads a field by its exact name and passes the number to an id-based lookup such as
 * findViewById, or compares it against the id of a clicked or inflated view. Each initializer is a
 * constant expression, so javac copies the number into every class that reads it. Changing a value
 * here therefore has no effect on those classes until they are compiled again.
 */
package com.fz.ugc;

/**
 * Holds 783 constants whose values run from 2131296257 (BLOCK) to 2131302927 (zoom), a span of
 * 6670. Because of gaps, that span is far wider than the count. The class is final and its only
 * constructor is private, so it is used purely through static field access and never instantiated
 * or subclassed.
 */
public final class R$id {
    /**
     * BLOCK holds the smallest value in the class. The all-uppercase names come first because the
     * names are laid out in ASCII order, where uppercase letters sort before underscore and
     * lowercase letters, and their values rise in that same order.
     */
    public static final int BLOCK = 2131296257;
    public static final int BOTH = 2131296258;
    /**
     * BOTTOM (2131296259) and bottom (2131296484) differ by 225. Java names are case-sensitive, so
     * the two are unrelated identifiers, and a lookup using one never finds a view tagged with the
     * other.
     */
    public static final int BOTTOM = 2131296259;
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    /**
     * LEFT is 2131296269 while left is 2131298854. Like the other uppercase names here, it has a
     * lowercase twin with a different number, so the case of the name decides which view matches.
     */
    public static final int LEFT = 2131296269;
    public static final int NONE = 2131296273;
    public static final int NORMAL = 2131296274;
    /**
     * NO_DEBUG and the SHOW_ constants are plain distinct ids, not bit flags. For example,
     * SHOW_PATH | SHOW_PROGRESS is 2131296281 | 2131296282 = 2131296283, which matches no constant
     * in this class. Each must therefore be compared on its own rather than combined.
     */
    public static final int NO_DEBUG = 2131296275;
    public static final int RIGHT = 2131296276;
    public static final int SELECT = 2131296278;
    public static final int SHOW_ALL = 2131296280;
    public static final int SHOW_PATH = 2131296281;
    public static final int SHOW_PROGRESS = 2131296282;
    /**
     * TOP is 2131296286 and top is 2131300682. Choosing between them is purely by exact spelling,
     * because nothing in the class relates the two values.
     */
    public static final int TOP = 2131296286;
    public static final int TOP_END = 2131296287;
    public static final int TOP_START = 2131296288;
    /**
     * TRIANGLE (2131296289) ends the uppercase group, and its lowercase twin triangle (2131300710)
     * sits near the far end of the range. Alphabetical closeness of names says nothing about
     * closeness of values across the case boundary.
     */
    public static final int TRIANGLE = 2131296289;
    /**
     * This is the first lowercase name, so from here on ASCII order places digits before
     * uppercase, uppercase before underscore, and underscore before lowercase. That is why action0
     * and actionView precede action_bar further down.
     */
    public static final int accelerate = 2131296294;
    public static final int accessibility_action_clickable_span = 2131296295;
    /**
     * The 32 accessibility_custom_action_ constants occupy one unbroken run, 2131296296 through
     * 2131296327. Their suffixes, however, are ordered as text, so _1 is followed by _10 through
     * _19 before _2. Never compute one from another by adding its suffix: _0 + 2 gives 2131296298,
     * which is _10, while _2 is actually 2131296308.
     */
    public static final int accessibility_custom_action_0 = 2131296296;
    public static final int accessibility_custom_action_1 = 2131296297;
    public static final int accessibility_custom_action_10 = 2131296298;
    public static final int accessibility_custom_action_11 = 2131296299;
    public static final int accessibility_custom_action_12 = 2131296300;
    public static final int accessibility_custom_action_13 = 2131296301;
    public static final int accessibility_custom_action_14 = 2131296302;
    public static final int accessibility_custom_action_15 = 2131296303;
    public static final int accessibility_custom_action_16 = 2131296304;
    public static final int accessibility_custom_action_17 = 2131296305;
    public static final int accessibility_custom_action_18 = 2131296306;
    public static final int accessibility_custom_action_19 = 2131296307;
    public static final int accessibility_custom_action_2 = 2131296308;
    public static final int accessibility_custom_action_20 = 2131296309;
    public static final int accessibility_custom_action_21 = 2131296310;
    public static final int accessibility_custom_action_22 = 2131296311;
    public static final int accessibility_custom_action_23 = 2131296312;
    public static final int accessibility_custom_action_24 = 2131296313;
    public static final int accessibility_custom_action_25 = 2131296314;
    public static final int accessibility_custom_action_26 = 2131296315;
    public static final int accessibility_custom_action_27 = 2131296316;
    public static final int accessibility_custom_action_28 = 2131296317;
    public static final int accessibility_custom_action_29 = 2131296318;
    public static final int accessibility_custom_action_3 = 2131296319;
    public static final int accessibility_custom_action_30 = 2131296320;
    public static final int accessibility_custom_action_31 = 2131296321;
    public static final int accessibility_custom_action_4 = 2131296322;
    public static final int accessibility_custom_action_5 = 2131296323;
    public static final int accessibility_custom_action_6 = 2131296324;
    public static final int accessibility_custom_action_7 = 2131296325;
    public static final int accessibility_custom_action_8 = 2131296326;
    /**
     * _9 closes the run at 2131296327 even though nine is the smallest two-digit-free suffix after
     * _8. Text ordering puts every suffix starting with 1, 2 or 3 ahead of it.
     */
    public static final int accessibility_custom_action_9 = 2131296327;
    /**
     * action0 (2131296335) precedes actionView (2131296337) because the digit 0 sorts before
     * uppercase V. Values between neighbours are not always consecutive; here one number is
     * skipped.
     */
    public static final int action0 = 2131296335;
    public static final int actionView = 2131296337;
    public static final int action_bar = 2131296338;
    public static final int action_bar_activity_content = 2131296339;
    public static final int action_bar_container = 2131296340;
    public static final int action_bar_root = 2131296341;
    public static final int action_bar_spinner = 2131296342;
    public static final int action_bar_subtitle = 2131296343;
    public static final int action_bar_title = 2131296344;
    public static final int action_container = 2131296346;
    public static final int action_context_bar = 2131296347;
    public static final int action_divider = 2131296348;
    public static final int action_image = 2131296349;
    public static final int action_menu_divider = 2131296350;
    public static final int action_menu_presenter = 2131296351;
    public static final int action_mode_bar = 2131296352;
    public static final int action_mode_bar_stub = 2131296353;
    public static final int action_mode_close_button = 2131296354;
    public static final int action_text = 2131296356;
    public static final int actions = 2131296360;
    public static final int activity_chooser_view_content = 2131296361;
    public static final int add = 2131296367;
    /**
     * al_text_location and al_text_time are adjacent values (2131296388, 2131296389) but otherwise
     * independent. Either can be changed without affecting the other, provided callers are
     * recompiled.
     */
    public static final int al_text_location = 2131296388;
    public static final int al_text_time = 2131296389;
    public static final int alertTitle = 2131296393;
    public static final int aligned = 2131296394;
    public static final int always = 2131296400;
    public static final int animateToEnd = 2131296406;
    public static final int animateToStart = 2131296407;
    public static final int asConfigured = 2131296421;
    public static final int async = 2131296422;
    public static final int auto = 2131296434;
    public static final int autoComplete = 2131296435;
    public static final int autoCompleteToEnd = 2131296436;
    public static final int autoCompleteToStart = 2131296437;
    public static final int automatic = 2131296440;
    public static final int bar_difficulty = 2131296456;
    public static final int baseline = 2131296461;
    public static final int beginning = 2131296463;
    public static final int below_section_mark = 2131296464;
    public static final int blocking = 2131296480;
    public static final int bottom = 2131296484;
    public static final int bottom_sides = 2131296499;
    public static final int bounce = 2131296503;
    public static final int btnBack = 2131296520;
    /**
     * btnCancel, cancel, cancel_action, cancel_button, tv_cancel, tv_cancel_two, tvCancel and
     * mBtnCancel are eight different numbers. A click handler that switches on the view id must
     * list exactly the one used by the view it serves.
     */
    public static final int btnCancel = 2131296524;
    public static final int btnClose = 2131296525;
    public static final int btnOpen = 2131296539;
    public static final int btnSubmit = 2131296553;
    public static final int btn_input_ok = 2131296581;
    public static final int btn_send = 2131296600;
    public static final int buttonPanel = 2131296615;
    public static final int cancel = 2131296633;
    public static final int cancel_action = 2131296635;
    public static final int cancel_button = 2131296636;
    public static final int cbLoopViewPager = 2131296665;
    public static final int cb_banner = 2131296668;
    public static final int cb_item_tag = 2131296673;
    public static final int center = 2131296686;
    public static final int chain = 2131296691;
    public static final int check_view = 2131296702;
    public static final int checkbox = 2131296703;
    public static final int checked = 2131296707;
    /**
     * chip through chip3 run 2131296711 to 2131296714, and chip_group follows at 2131296715. This
     * works because the bare name sorts before its numbered forms and digits sort before
     * underscore.
     */
    public static final int chip = 2131296711;
    public static final int chip1 = 2131296712;
    public static final int chip2 = 2131296713;
    public static final int chip3 = 2131296714;
    public static final int chip_group = 2131296715;
    public static final int chronometer = 2131296717;
    public static final int clear_text = 2131296739;
    public static final int collapseActionView = 2131296751;
    public static final int collapsing_toolbar_layout = 2131296755;
    public static final int confirm_button = 2131296775;
    public static final int container = 2131296783;
    public static final int content = 2131296785;
    public static final int contentPanel = 2131296786;
    public static final int content_container = 2131296788;
    public static final int coordinator = 2131296799;
    public static final int cos = 2131296801;
    public static final int custom = 2131296828;
    public static final int customPanel = 2131296830;
    public static final int cut = 2131296833;
    public static final int cv_time = 2131296836;
    public static final int dataBinding = 2131296849;
    public static final int date_picker_actions = 2131296850;
    public static final int day = 2131296851;
    public static final int decelerate = 2131296854;
    public static final int decelerateAndComplete = 2131296855;
    public static final int decor_content_parent = 2131296859;
    public static final int default_activity_button = 2131296860;
    public static final int deltaRelative = 2131296869;
    public static final int design_bottom_sheet = 2131296878;
    public static final int design_menu_item_action_area = 2131296879;
    public static final int design_menu_item_action_area_stub = 2131296880;
    public static final int design_menu_item_text = 2131296881;
    public static final int design_navigation_view = 2131296882;
    public static final int dialog = 2131296887;
    public static final int dialog_button = 2131296889;
    public static final int difficulty_description = 2131296898;
    public static final int difficulty_title = 2131296899;
    public static final int disableHome = 2131296902;
    public static final int divider_cancel = 2131296909;
    public static final int divider_confirm = 2131296910;
    /**
     * The six drag constants are consecutive (2131296922 to 2131296927) in ASCII order Down, End,
     * Left, Right, Start, Up. That is not a spatial order, so no direction should be derived from
     * a value's offset within the run.
     */
    public static final int dragDown = 2131296922;
    public static final int dragEnd = 2131296923;
    public static final int dragLeft = 2131296924;
    public static final int dragRight = 2131296925;
    public static final int dragStart = 2131296926;
    public static final int dragUp = 2131296927;
    public static final int dropdown_menu = 2131296928;
    /**
     * easeIn, easeInOut and easeOut are 2131296940, 2131296941 and 2131296942. easeInOut lands in
     * the middle because "In" followed by "Out" sorts before "Out" alone.
     */
    public static final int easeIn = 2131296940;
    public static final int easeInOut = 2131296941;
    public static final int easeOut = 2131296942;
    public static final int edit_query = 2131296955;
    public static final int end = 2131296973;
    public static final int end_padder = 2131296975;
    public static final int et_input = 2131297009;
    public static final int et_input_tag = 2131297010;
    public static final int et_subtitle_edit = 2131297031;
    public static final int et_title = 2131297034;
    public static final int et_video_brief = 2131297037;
    public static final int et_video_sub_title = 2131297038;
    public static final int et_video_title = 2131297039;
    /**
     * The exo_ names span 2131297044 to 2131297069 but are not contiguous. exo_play is 2131297056
     * and the next, exo_position, is 2131297058, and exo_vr skips one number after
     * exo_track_selection_view. Look each up by name, never by offset from exo_ad_overlay.
     */
    public static final int exo_ad_overlay = 2131297044;
    public static final int exo_artwork = 2131297045;
    public static final int exo_buffering = 2131297046;
    public static final int exo_content_frame = 2131297047;
    public static final int exo_controller = 2131297048;
    public static final int exo_controller_placeholder = 2131297049;
    public static final int exo_duration = 2131297050;
    public static final int exo_error_message = 2131297051;
    public static final int exo_ffwd = 2131297052;
    public static final int exo_next = 2131297053;
    public static final int exo_overlay = 2131297054;
    public static final int exo_pause = 2131297055;
    public static final int exo_play = 2131297056;
    public static final int exo_position = 2131297058;
    public static final int exo_prev = 2131297059;
    public static final int exo_progress = 2131297060;
    public static final int exo_progress_placeholder = 2131297061;
    public static final int exo_repeat_toggle = 2131297062;
    public static final int exo_rew = 2131297063;
    public static final int exo_shuffle = 2131297064;
    public static final int exo_shutter = 2131297065;
    public static final int exo_subtitles = 2131297066;
    public static final int exo_track_selection_view = 2131297067;
    public static final int exo_vr = 2131297069;
    public static final int expand_activities_button = 2131297070;
    public static final int expanded_menu = 2131297075;
    public static final int fade = 2131297081;
    public static final int fill = 2131297088;
    public static final int filled = 2131297091;
    public static final int fit = 2131297096;
    public static final int fixed = 2131297098;
    public static final int fixed_height = 2131297099;
    public static final int fixed_width = 2131297100;
    public static final int fl_tags = 2131297105;
    public static final int fl_video_list = 2131297108;
    public static final int flip = 2131297112;
    public static final int floating = 2131297118;
    public static final int forever = 2131297132;
    public static final int fragment_container_view_tag = 2131297136;
    public static final int ghost_view = 2131297154;
    public static final int ghost_view_holder = 2131297155;
    /**
     * gone is a lookup id of 2131297164, not a visibility state; the platform's View.GONE is 8.
     * Passing this constant to setVisibility would hand it a value outside the three defined
     * states.
     */
    public static final int gone = 2131297164;
    public static final int group_divider = 2131297234;
    public static final int group_year = 2131297287;
    public static final int gv_share = 2131297315;
    public static final int hardware = 2131297318;
    /**
     * home (2131297349) is a constant of this class and is separate from the platform's
     * android.R.id.home. A menu check written against one will not match an item carrying the
     * other.
     */
    public static final int home = 2131297349;
    public static final int homeAsUp = 2131297350;
    public static final int honorRequest = 2131297351;
    /**
     * The time-unit names are scattered by spelling, not by magnitude: second 2131300127, min
     * 2131299323, hour 2131297376, day 2131296851, month 2131299356 and year 2131302921. Neither a
     * sort by value nor a sort by name gives unit size.
     */
    public static final int hour = 2131297376;
    public static final int hsv_video_thumbnail_list = 2131297378;
    public static final int icon = 2131297394;
    public static final int icon_group = 2131297399;
    public static final int ifRoom = 2131297408;
    public static final int ignore = 2131297409;
    public static final int ignoreRequest = 2131297410;
    public static final int image = 2131297415;
    public static final int image_preview = 2131297421;
    public static final int image_view_crop = 2131297424;
    public static final int image_view_logo = 2131297425;
    /**
     * The image_view_state_ trio (2131297426 to 2131297428) is distinct from state_aspect_ratio,
     * state_rotate and state_scale (2131300323, 2131300328, 2131300329). Views tagged with one set
     * are not found through the other.
     */
    public static final int image_view_state_aspect_ratio = 2131297426;
    public static final int image_view_state_rotate = 2131297427;
    public static final int image_view_state_scale = 2131297428;
    public static final int img = 2131297429;
    public static final int imgArrow = 2131297437;
    public static final int imgBack = 2131297446;
    public static final int imgCover = 2131297471;
    public static final int imgDraftBox = 2131297476;
    public static final int imgIcon = 2131297497;
    public static final int imgPlay = 2131297523;
    public static final int imgPlayBig = 2131297527;
    public static final int imgPlaySmall = 2131297535;
    public static final int imgProgress = 2131297540;
    public static final int imgRightCenter = 2131297550;
    public static final int imgSwithDefinition = 2131297579;
    public static final int imgWaterMarkAvatar = 2131297590;
    public static final int imgWaterMarkTitle = 2131297591;
    public static final int img_avatar = 2131297622;
    public static final int img_avatar_icon = 2131297623;
    public static final int img_close = 2131297677;
    public static final int img_cover = 2131297695;
    public static final int img_emoji = 2131297712;
    public static final int img_icon = 2131297755;
    public static final int img_keyboard = 2131297769;
    public static final int img_more = 2131297805;
    public static final int img_open_vip_top = 2131297821;
    public static final int img_play_big = 2131297842;
    public static final int img_point = 2131297853;
    public static final int img_rank = 2131297871;
    public static final int img_selected = 2131297897;
    public static final int img_title_left = 2131297976;
    public static final int img_title_right = 2131297980;
    public static final int img_video_cover = 2131297998;
    public static final int img_voice = 2131298005;
    public static final int indicator_container = 2131298024;
    public static final int info = 2131298028;
    /**
     * invisible is 2131298035 and is an id only; the platform's View.INVISIBLE is 4. Compare view
     * ids with it, not visibility results.
     */
    public static final int invisible = 2131298035;
    public static final int italic = 2131298053;
    public static final int item_text = 2131298057;
    public static final int item_touch_helper_previous_elevation = 2131298058;
    public static final int iv_activity_delete = 2131298077;
    public static final int iv_back = 2131298087;
    public static final int iv_bg = 2131298090;
    public static final int iv_close = 2131298098;
    public static final int iv_cover = 2131298101;
    public static final int iv_delete = 2131298106;
    public static final int iv_edit = 2131298112;
    public static final int iv_option_back = 2131298150;
    public static final int iv_play = 2131298154;
    public static final int iv_slide_left = 2131298171;
    public static final int iv_slide_right = 2131298172;
    public static final int iv_tab_icon = 2131298183;
    public static final int iv_text_back = 2131298188;
    public static final int iv_thumbnail = 2131298190;
    public static final int jumpToEnd = 2131298202;
    public static final int jumpToStart = 2131298203;
    public static final int labeled = 2131298208;
    public static final int layout = 2131298243;
    public static final int layoutBottomControl = 2131298271;
    public static final int layoutDialog = 2131298290;
    public static final int layoutPlan = 2131298345;
    public static final int layoutRoot = 2131298360;
    public static final int layoutRootControl = 2131298361;
    public static final int layoutWaterMarkInfo = 2131298405;
    public static final int layout_aspect_ratio = 2131298441;
    public static final int layout_content = 2131298502;
    public static final int layout_nickname = 2131298665;
    public static final int layout_notice = 2131298671;
    public static final int layout_root = 2131298732;
    public static final int layout_rotate_wheel = 2131298736;
    public static final int layout_scale_wheel = 2131298738;
    public static final int layout_two_button = 2131298816;
    public static final int left = 2131298854;
    public static final int lib_ui_statusbar_view = 2131298865;
    public static final int lib_ui_translucent_view = 2131298866;
    /**
     * line is 2131298870, and line1 to line3 follow at 2131298871 to 2131298873. Any code looping
     * over them by adding an index to line1 stays valid only while the four remain consecutive in
     * this order.
     */
    public static final int line = 2131298870;
    public static final int line1 = 2131298871;
    public static final int line2 = 2131298872;
    public static final int line3 = 2131298873;
    public static final int linear = 2131298897;
    public static final int listMode = 2131298908;
    public static final int list_item = 2131298910;
    public static final int list_view = 2131298912;
    public static final int ll_activity = 2131298917;
    public static final int ll_banner = 2131298919;
    public static final int ll_cn = 2131298921;
    public static final int ll_en = 2131298924;
    public static final int ll_func = 2131298926;
    /**
     * ll_func, ll_func0 and ll_func1 are 2131298926, 2131298927 and 2131298928. The bare name
     * again comes first, so ll_func0 is one above ll_func, not equal to it.
     */
    public static final int ll_func0 = 2131298927;
    public static final int ll_func1 = 2131298928;
    public static final int ll_input = 2131298931;
    public static final int ll_nature_tag = 2131298935;
    public static final int ll_select_type = 2131298945;
    public static final int ll_tap = 2131298946;
    public static final int ll_title = 2131298950;
    public static final int ll_video_attribute = 2131298954;
    public static final int ll_video_tag = 2131298955;
    public static final int ll_video_tags = 2131298956;
    public static final int ll_video_thumbnail_list = 2131298957;
    public static final int loPageTurningPoint = 2131298958;
    public static final int lottie_layer_name = 2131298972;
    public static final int mBtnCancel = 2131299003;
    public static final int mBtnConfirm = 2131299006;
    public static final int mBtnEmpty = 2131299007;
    public static final int mDivider = 2131299014;
    public static final int mDrawTime = 2131299020;
    public static final int mFragmentContainer = 2131299029;
    public static final int mImageLeft = 2131299039;
    public static final int mImageLeftTwo = 2131299040;
    public static final int mImageMail = 2131299041;
    public static final int mImageMailPoint = 2131299042;
    /**
     * The four mImageRadiu constants run BL, BR, TL, TR at 2131299051 to 2131299054. This is
     * alphabetical order, which pairs bottom corners first rather than going round the shape.
     */
    public static final int mImageRadiuBL = 2131299051;
    public static final int mImageRadiuBR = 2131299052;
    public static final int mImageRadiuTL = 2131299053;
    public static final int mImageRadiuTR = 2131299054;
    public static final int mImageRedPoint = 2131299056;
    public static final int mImageRight = 2131299057;
    public static final int mImageVolume = 2131299064;
    public static final int mImgBack = 2131299067;
    public static final int mImgMenu = 2131299071;
    public static final int mLayoutBar = 2131299079;
    public static final int mLayoutContent = 2131299083;
    /**
     * mLayoutHeight (2131299092), mLayoutStandard (2131299110) and mLayoutSuper (2131299112) are
     * far apart. Their matching text ids mTvHeight, mTvStandard and mTvSuper each sit one below a
     * corresponding Size id, for example mTvSuper 2131299218 and mTvSuperSize 2131299219.
     */
    public static final int mLayoutHeight = 2131299092;
    public static final int mLayoutPercent = 2131299101;
    public static final int mLayoutRoot = 2131299104;
    public static final int mLayoutStandard = 2131299110;
    public static final int mLayoutSuper = 2131299112;
    public static final int mLayoutTransSV = 2131299114;
    public static final int mMailLayout = 2131299120;
    public static final int mSimpleToolbar = 2131299127;
    public static final int mStatsBar = 2131299130;
    public static final int mTvHeight = 2131299165;
    public static final int mTvHeightSize = 2131299166;
    public static final int mTvLeft = 2131299173;
    public static final int mTvMailCount = 2131299174;
    public static final int mTvMessage = 2131299175;
    public static final int mTvRight = 2131299195;
    /**
     * mTvSpeed1 to mTvSpeed4 are consecutive, 2131299208 to 2131299211. The digit in each name
     * gives its rank in the run: mTvSpeed3 = mTvSpeed1 + 2 = 2131299210.
     */
    public static final int mTvSpeed1 = 2131299208;
    public static final int mTvSpeed2 = 2131299209;
    public static final int mTvSpeed3 = 2131299210;
    public static final int mTvSpeed4 = 2131299211;
    public static final int mTvSrt = 2131299212;
    public static final int mTvStandard = 2131299213;
    public static final int mTvStandardSize = 2131299214;
    public static final int mTvSuper = 2131299218;
    public static final int mTvSuperSize = 2131299219;
    /**
     * The mTvTime run starts at mTvTime2, with values 2131299223 to 2131299225. The suffix number
     * is therefore not an index from zero or one into these values.
     */
    public static final int mTvTime2 = 2131299223;
    public static final int mTvTime3 = 2131299224;
    public static final int mTvTime4 = 2131299225;
    public static final int mTvTitle = 2131299227;
    public static final int masked = 2131299259;
    /**
     * match_parent is the id 2131299264, not a size. ViewGroup.LayoutParams.MATCH_PARENT is -1, so
     * using this constant as a width or height would request a huge literal dimension.
     */
    public static final int match_parent = 2131299264;
    public static final int media_actions = 2131299302;
    public static final int media_thumbnail = 2131299303;
    public static final int menu_crop = 2131299309;
    public static final int menu_loader = 2131299310;
    public static final int message = 2131299311;
    public static final int message_tv = 2131299313;
    public static final int middle = 2131299321;
    public static final int min = 2131299323;
    public static final int mini = 2131299324;
    public static final int mode_forever = 2131299327;
    public static final int mode_once = 2131299328;
    /**
     * month through month_title form a seven-value run from 2131299356 to 2131299362, with the
     * month_navigation_ entries ordered bar, fragment_toggle, next, previous between month_grid
     * and month_title.
     */
    public static final int month = 2131299356;
    public static final int month_grid = 2131299357;
    public static final int month_navigation_bar = 2131299358;
    public static final int month_navigation_fragment_toggle = 2131299359;
    public static final int month_navigation_next = 2131299360;
    public static final int month_navigation_previous = 2131299361;
    public static final int month_title = 2131299362;
    public static final int motion_base = 2131299366;
    /**
     * The 21 mtrl_ names are consecutive from 2131299380 to 2131299400, calendar entries first and
     * picker entries last. Only within this run does a fixed offset between two names stay
     * meaningful, and only while the list is unchanged.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131299380;
    public static final int mtrl_calendar_days_of_week = 2131299381;
    public static final int mtrl_calendar_frame = 2131299382;
    public static final int mtrl_calendar_main_pane = 2131299383;
    public static final int mtrl_calendar_months = 2131299384;
    public static final int mtrl_calendar_selection_frame = 2131299385;
    public static final int mtrl_calendar_text_input_frame = 2131299386;
    public static final int mtrl_calendar_year_selector_frame = 2131299387;
    public static final int mtrl_card_checked_layer_id = 2131299388;
    public static final int mtrl_child_content_container = 2131299389;
    public static final int mtrl_internal_children_alpha_tag = 2131299390;
    public static final int mtrl_motion_snapshot_view = 2131299391;
    public static final int mtrl_picker_fullscreen = 2131299392;
    public static final int mtrl_picker_header = 2131299393;
    public static final int mtrl_picker_header_selection_text = 2131299394;
    public static final int mtrl_picker_header_title_and_selection = 2131299395;
    public static final int mtrl_picker_header_toggle = 2131299396;
    public static final int mtrl_picker_text_input_date = 2131299397;
    public static final int mtrl_picker_text_input_range_end = 2131299398;
    public static final int mtrl_picker_text_input_range_start = 2131299399;
    public static final int mtrl_picker_title_text = 2131299400;
    public static final int multiply = 2131299405;
    public static final int navigation_header_container = 2131299422;
    public static final int never = 2131299429;
    public static final int none = 2131299446;
    public static final int normal = 2131299447;
    public static final int notification_background = 2131299453;
    public static final int notification_main_column = 2131299454;
    public static final int notification_main_column_container = 2131299455;
    public static final int off = 2131299472;
    public static final int on = 2131299476;
    public static final int onAttachStateChangeListener = 2131299477;
    public static final int onDateChanged = 2131299478;
    public static final int open_header_view = 2131299483;
    public static final int open_loading_group = 2131299484;
    public static final int open_rl_container = 2131299485;
    /**
     * options1 to options3 are 2131299495 to 2131299497, and optionspicker follows at 2131299498.
     * That is because the digit suffixes sort before the lowercase p.
     */
    public static final int options1 = 2131299495;
    public static final int options2 = 2131299496;
    public static final int options3 = 2131299497;
    public static final int optionspicker = 2131299498;
    public static final int outline = 2131299513;
    public static final int outmost_container = 2131299514;
    public static final int oval = 2131299516;
    public static final int packed = 2131299518;
    public static final int parallax = 2131299523;
    public static final int parent = 2131299524;
    public static final int parentPanel = 2131299525;
    public static final int parentRelative = 2131299526;
    public static final int parent_matrix = 2131299527;
    public static final int password_toggle = 2131299530;
    public static final int path = 2131299531;
    public static final int pathRelative = 2131299532;
    public static final int pb_loading = 2131299577;
    public static final int percent = 2131299588;
    public static final int pin = 2131299597;
    public static final int player_master = 2131299612;
    public static final int player_other = 2131299613;
    public static final int position = 2131299625;
    public static final int postLayout = 2131299628;
    public static final int progressWait = 2131299650;
    /**
     * progress_bar (2131299652), progressbar (2131299661), progress_circular, progress_horizontal,
     * progressWait and pb_loading are all separate values. The spelling used in a lookup must
     * match the one carried by the view exactly.
     */
    public static final int progress_bar = 2131299652;
    public static final int progress_circular = 2131299654;
    public static final int progress_horizontal = 2131299656;
    public static final int progressbar = 2131299661;
    public static final int radial = 2131299705;
    public static final int radio = 2131299706;
    /**
     * The rb_ constants hold separate option ids and the rg_ constants their group ids. A
     * checked-change callback receives one rb_ value, for example rb_pass 2131299733, which never
     * equals any rg_ value such as rg_crowd 2131299830.
     */
    public static final int rb_18 = 2131299720;
    public static final int rb_all = 2131299722;
    public static final int rb_dubbing_video = 2131299725;
    public static final int rb_fail = 2131299726;
    public static final int rb_made = 2131299728;
    public static final int rb_pass = 2131299733;
    public static final int rb_preschool_children = 2131299734;
    public static final int rb_reprint = 2131299739;
    public static final int rb_review = 2131299740;
    public static final int rb_small_video = 2131299742;
    public static final int rectangle = 2131299769;
    public static final int rectangles = 2131299770;
    /**
     * recycler_view (2131299790), recyclerview (2131299796) and sr_recycler_view (2131300267) are
     * three unrelated numbers. Dropping or adding the underscore changes which view is found.
     */
    public static final int recycler_view = 2131299790;
    public static final int recyclerview = 2131299796;
    public static final int restart = 2131299818;
    public static final int reverse = 2131299823;
    public static final int reverseSawtooth = 2131299824;
    public static final int rg_copyright = 2131299829;
    public static final int rg_crowd = 2131299830;
    public static final int rg_video_preparation = 2131299833;
    public static final int rg_video_type = 2131299834;
    public static final int right = 2131299835;
    public static final int right_icon = 2131299837;
    public static final int right_side = 2131299838;
    public static final int ring = 2131299840;
    public static final int root = 2131299896;
    public static final int root_layout = 2131299900;
    public static final int root_view = 2131299901;
    /**
     * rotate_scroll_wheel (2131299904) differs from layout_rotate_wheel (2131298736), and
     * scale_scroll_wheel (2131300079) from layout_scale_wheel (2131298738). Each pair names
     * separate views.
     */
    public static final int rotate_scroll_wheel = 2131299904;
    public static final int rounded = 2131299906;
    public static final int row_index_key = 2131299908;
    public static final int rtv_msg_tip = 2131299911;
    public static final int rvContent = 2131299916;
    public static final int rvCreation = 2131299917;
    public static final int rvDate = 2131299919;
    public static final int rvNotice = 2131299924;
    public static final int rv_range_time = 2131300018;
    public static final int rv_share = 2131300032;
    public static final int rv_subtitle_list = 2131300037;
    public static final int rv_topbar = 2131300045;
    public static final int rv_video_thumbnail_list = 2131300049;
    public static final int save_non_transition_alpha = 2131300058;
    public static final int save_overlay_view = 2131300059;
    public static final int sawtooth = 2131300061;
    public static final int scale = 2131300078;
    public static final int scale_scroll_wheel = 2131300079;
    public static final int screen = 2131300087;
    public static final int scrollIndicatorDown = 2131300090;
    public static final int scrollIndicatorUp = 2131300091;
    /**
     * scrollView is 2131300092 and scroll_view is 2131300095, three apart. Near-identical
     * spellings still map to independent ids.
     */
    public static final int scrollView = 2131300092;
    public static final int scroll_view = 2131300095;
    public static final int scrollable = 2131300096;
    /**
     * The search_ constants are not contiguous: search_badge is 2131300099 and search_bar
     * 2131300100, but search_button jumps to 2131300104. Code must reference each by name rather
     * than stepping from search_badge.
     */
    public static final int search_badge = 2131300099;
    public static final int search_bar = 2131300100;
    public static final int search_button = 2131300104;
    public static final int search_close_btn = 2131300106;
    public static final int search_edit_frame = 2131300109;
    public static final int search_go_btn = 2131300111;
    public static final int search_mag_icon = 2131300117;
    public static final int search_plate = 2131300121;
    public static final int search_src_text = 2131300122;
    public static final int search_voice_btn = 2131300125;
    public static final int second = 2131300127;
    public static final int seekBar = 2131300131;
    public static final int select_dialog_listview = 2131300135;
    public static final int selected = 2131300139;
    public static final int shortcut = 2131300177;
    public static final int showCustom = 2131300180;
    public static final int showHome = 2131300181;
    public static final int showTitle = 2131300183;
    public static final int sides = 2131300192;
    public static final int simple = 2131300199;
    public static final int sin = 2131300203;
    public static final int slide = 2131300209;
    public static final int snackbar_action = 2131300213;
    public static final int snackbar_text = 2131300214;
    public static final int software = 2131300217;
    public static final int spacer = 2131300251;
    public static final int spherical_gl_surface_view = 2131300254;
    public static final int spline = 2131300260;
    public static final int split_action_bar = 2131300261;
    public static final int spread = 2131300262;
    public static final int spread_inside = 2131300263;
    public static final int square = 2131300264;
    public static final int sr_grid_view = 2131300265;
    public static final int sr_list_view = 2131300266;
    public static final int sr_recycler_view = 2131300267;
    public static final int src_atop = 2131300268;
    public static final int src_in = 2131300269;
    public static final int src_over = 2131300270;
    public static final int srv_video_list = 2131300305;
    public static final int standard = 2131300307;
    public static final int start = 2131300315;
    public static final int startHorizontal = 2131300316;
    public static final int startVertical = 2131300318;
    public static final int state_aspect_ratio = 2131300323;
    public static final int state_rotate = 2131300328;
    public static final int state_scale = 2131300329;
    public static final int staticLayout = 2131300333;
    public static final int staticPostLayout = 2131300334;
    public static final int status_bar_latest_event_content = 2131300335;
    public static final int statusbar_view = 2131300336;
    public static final int stop = 2131300338;
    public static final int stretch = 2131300340;
    public static final int submenuarrow = 2131300354;
    public static final int submit_area = 2131300356;
    public static final int surface_view = 2131300364;
    public static final int sweep = 2131300376;
    public static final int tabMode = 2131300390;
    /**
     * tag_accessibility_ runs 2131300396 to 2131300399, then tag_screen_reader_focusable sits at
     * 2131300405 and the last three at 2131300408 to 2131300410. Each value can serve as a
     * distinct key wherever an int key is accepted.
     */
    public static final int tag_accessibility_actions = 2131300396;
    public static final int tag_accessibility_clickable_spans = 2131300397;
    public static final int tag_accessibility_heading = 2131300398;
    public static final int tag_accessibility_pane_title = 2131300399;
    public static final int tag_screen_reader_focusable = 2131300405;
    public static final int tag_transition_group = 2131300408;
    public static final int tag_unhandled_key_event_manager = 2131300409;
    public static final int tag_unhandled_key_listeners = 2131300410;
    public static final int test_checkbox_android_button_tint = 2131300433;
    public static final int test_checkbox_app_button_tint = 2131300434;
    public static final int test_radiobutton_android_button_tint = 2131300435;
    public static final int test_radiobutton_app_button_tint = 2131300436;
    /**
     * text (2131300438) and text2 (2131300439) are consecutive. Other text-prefixed names such as
     * textMsg (2131300508) follow only after a gap.
     */
    public static final int text = 2131300438;
    public static final int text2 = 2131300439;
    public static final int textMsg = 2131300508;
    public static final int textPlayedTime = 2131300524;
    public static final int textSpacerNoButtons = 2131300553;
    public static final int textSpacerNoTitle = 2131300554;
    public static final int textTitle = 2131300570;
    public static final int textTotalTime = 2131300574;
    public static final int textWatcher = 2131300591;
    public static final int textWaterMarkDefaultName = 2131300592;
    public static final int textWaterMarkName = 2131300593;
    public static final int textWaterMarkNameTip = 2131300594;
    public static final int text_input_end_icon = 2131300603;
    public static final int text_input_start_icon = 2131300606;
    public static final int text_view_rotate = 2131300618;
    public static final int text_view_scale = 2131300619;
    /**
     * The six textinput_ values, counter through suffix_text, are consecutive from 2131300620 to
     * 2131300625 in alphabetical order of their suffixes.
     */
    public static final int textinput_counter = 2131300620;
    public static final int textinput_error = 2131300621;
    public static final int textinput_helper_text = 2131300622;
    public static final int textinput_placeholder = 2131300623;
    public static final int textinput_prefix_text = 2131300624;
    public static final int textinput_suffix_text = 2131300625;
    public static final int texture_view = 2131300626;
    public static final int time = 2131300632;
    public static final int timepicker = 2131300635;
    /**
     * title (2131300639) is one of many title ids, alongside textTitle, tvTitle, tv_title,
     * mTvTitle, toolbar_title and video_title, each with its own number.
     */
    public static final int title = 2131300639;
    public static final int titleDividerNoCustom = 2131300642;
    public static final int title_container = 2131300646;
    public static final int title_template = 2131300655;
    public static final int title_tv = 2131300659;
    public static final int toolbar = 2131300679;
    public static final int toolbar_title = 2131300681;
    public static final int top = 2131300682;
    public static final int topPanel = 2131300684;
    public static final int touch_outside = 2131300700;
    /**
     * The five transition_ values run from 2131300704 to 2131300708, and translucent_view follows
     * at 2131300709.
     */
    public static final int transition_current_scene = 2131300704;
    public static final int transition_layout_save = 2131300705;
    public static final int transition_position = 2131300706;
    public static final int transition_scene_layoutid_cache = 2131300707;
    public static final int transition_transform = 2131300708;
    public static final int translucent_view = 2131300709;
    public static final int triangle = 2131300710;
    public static final int tv = 2131300711;
    public static final int tvCancel = 2131300737;
    public static final int tvCreation = 2131300796;
    public static final int tvCreationMore = 2131300797;
    public static final int tvMore = 2131300885;
    public static final int tvName = 2131300888;
    public static final int tvNoCreation = 2131300911;
    public static final int tvNotice = 2131300913;
    public static final int tvNoticeDate = 2131300914;
    public static final int tvNoticeDetail = 2131300915;
    public static final int tvNoticeTitle = 2131300916;
    public static final int tvQuestion = 2131300950;
    public static final int tvTime = 2131301055;
    public static final int tvTitle = 2131301059;
    public static final int tv_activity = 2131301125;
    public static final int tv_activity_more = 2131301126;
    public static final int tv_activity_name = 2131301127;
    public static final int tv_add_subtitle = 2131301144;
    public static final int tv_add_tag = 2131301145;
    public static final int tv_add_text = 2131301148;
    public static final int tv_agreement = 2131301158;
    public static final int tv_album_select = 2131301172;
    public static final int tv_cancel = 2131301241;
    public static final int tv_cancel_two = 2131301243;
    public static final int tv_clip = 2131301293;
    public static final int tv_cn = 2131301298;
    public static final int tv_cn_subtitle = 2131301299;
    /**
     * tv_confirm (2131301328) and tv_confrim (2131301329) are separate adjacent constants. Each
     * matches only a view declared with exactly that spelling.
     */
    public static final int tv_confirm = 2131301328;
    public static final int tv_confrim = 2131301329;
    public static final int tv_content = 2131301333;
    public static final int tv_copy_url = 2131301353;
    public static final int tv_count = 2131301358;
    public static final int tv_cut = 2131301398;
    public static final int tv_delete = 2131301410;
    public static final int tv_delete_subtitle = 2131301413;
    /**
     * Here the values step backwards: tv_duration is 2131301465 while the next line,
     * tv_dubbing_video, is 2131301464. Source order is therefore not a strict sort by value, and
     * any search relying on ascending order across the list would go wrong at this point.
     */
    public static final int tv_duration = 2131301465;
    public static final int tv_dubbing_video = 2131301464;
    public static final int tv_edit = 2131301467;
    public static final int tv_empty = 2131301471;
    public static final int tv_en = 2131301473;
    public static final int tv_en_subtitle = 2131301475;
    public static final int tv_info = 2131301643;
    public static final int tv_item = 2131301666;
    public static final int tv_left = 2131301720;
    public static final int tv_loaction_text = 2131301749;
    public static final int tv_message = 2131301794;
    public static final int tv_name = 2131301831;
    public static final int tv_nature_tags = 2131301834;
    public static final int tv_next = 2131301844;
    public static final int tv_nickname = 2131301855;
    public static final int tv_no_more = 2131301864;
    public static final int tv_not_open_yet = 2131301872;
    public static final int tv_num = 2131301885;
    public static final int tv_ok = 2131301891;
    public static final int tv_open_right_now = 2131301901;
    public static final int tv_open_vip_tip = 2131301907;
    public static final int tv_pc_ugc = 2131301939;
    public static final int tv_pc_url = 2131301940;
    public static final int tv_play_count = 2131301960;
    public static final int tv_play_time = 2131301964;
    public static final int tv_progress = 2131301990;
    public static final int tv_rank = 2131302020;
    public static final int tv_reason = 2131302030;
    public static final int tv_record_touch = 2131302045;
    public static final int tv_right = 2131302080;
    public static final int tv_save = 2131302090;
    public static final int tv_select_cover = 2131302124;
    public static final int tv_select_video = 2131302125;
    public static final int tv_share_to = 2131302156;
    public static final int tv_shows = 2131302168;
    public static final int tv_single = 2131302175;
    public static final int tv_small_video = 2131302177;
    public static final int tv_status = 2131302225;
    public static final int tv_submit = 2131302243;
    public static final int tv_tab_title = 2131302272;
    public static final int tv_text = 2131302317;
    public static final int tv_text_delete = 2131302318;
    public static final int tv_time = 2131302324;
    /**
     * tv_time_range, tv_time_text and tv_time_title run 2131302329 to 2131302331. tv_time itself
     * sits lower at 2131302324, so it does not start that run.
     */
    public static final int tv_time_range = 2131302329;
    public static final int tv_time_text = 2131302330;
    public static final int tv_time_title = 2131302331;
    public static final int tv_title = 2131302336;
    public static final int tv_title_left = 2131302346;
    public static final int tv_title_right = 2131302351;
    public static final int tv_uploads = 2131302402;
    public static final int tv_url_copy = 2131302403;
    public static final int tv_video_attribute = 2131302423;
    public static final int tv_video_frame_select = 2131302426;
    public static final int tv_video_show = 2131302431;
    public static final int tv_video_title = 2131302433;
    public static final int tv_views = 2131302438;
    public static final int tv_vpart_delete = 2131302456;
    public static final int tv_year = 2131302498;
    public static final int tvp_container = 2131302503;
    /**
     * ucrop, ucrop_frame and ucrop_photobox are consecutive, 2131302519 to 2131302521.
     */
    public static final int ucrop = 2131302519;
    public static final int ucrop_frame = 2131302520;
    public static final int ucrop_photobox = 2131302521;
    public static final int unchecked = 2131302523;
    public static final int uniform = 2131302525;
    public static final int unlabeled = 2131302529;
    public static final int up = 2131302531;
    public static final int useLogo = 2131302539;
    /**
     * The video_ names run from 2131302558 to 2131302579 with skipped numbers, for example
     * video_back 2131302558 then video_decoder_gl_surface_view 2131302560.
     */
    public static final int video_back = 2131302558;
    public static final int video_decoder_gl_surface_view = 2131302560;
    public static final int video_definition = 2131302561;
    public static final int video_duration = 2131302562;
    public static final int video_hSeekBar = 2131302563;
    public static final int video_lock_back = 2131302565;
    public static final int video_play_control = 2131302566;
    public static final int video_played_time = 2131302567;
    public static final int video_right_action1 = 2131302571;
    public static final int video_right_action2 = 2131302572;
    public static final int video_speed = 2131302573;
    public static final int video_title = 2131302575;
    public static final int video_total_time = 2131302576;
    public static final int video_whole_screen = 2131302579;
    public static final int viewBg = 2131302585;
    public static final int viewBottomBar = 2131302604;
    public static final int viewLine = 2131302623;
    public static final int viewProgress = 2131302645;
    public static final int viewSpace = 2131302647;
    public static final int viewTopBar = 2131302650;
    public static final int viewVideo = 2131302651;
    public static final int viewVideoExo = 2131302653;
    public static final int viewVideoSystem = 2131302655;
    public static final int viewWaterMark = 2131302659;
    public static final int viewWatermarkPoint = 2131302660;
    public static final int view_bg = 2131302669;
    public static final int view_choose_bg = 2131302705;
    public static final int view_line = 2131302745;
    public static final int view_mask = 2131302771;
    public static final int view_offset_helper = 2131302778;
    public static final int view_overlay = 2131302781;
    /**
     * visible is the id 2131302847, while the platform's View.VISIBLE is 0. Comparing
     * getVisibility() against this constant would always be false.
     */
    public static final int visible = 2131302847;
    public static final int visible_removing_fragment_view_tag = 2131302848;
    public static final int wait_bar = 2131302870;
    public static final int when_playing = 2131302888;
    public static final int withText = 2131302895;
    public static final int withinBounds = 2131302896;
    public static final int wrap = 2131302901;
    /**
     * wrap_content is the id 2131302902; the platform's ViewGroup.LayoutParams.WRAP_CONTENT is -2.
     * The two are not interchangeable.
     */
    public static final int wrap_content = 2131302902;
    /**
     * The four wrapper_ constants are consecutive, 2131302906 to 2131302909, ordered controls,
     * reset_rotate, rotate_by_angle, states.
     */
    public static final int wrapper_controls = 2131302906;
    public static final int wrapper_reset_rotate = 2131302907;
    public static final int wrapper_rotate_by_angle = 2131302908;
    public static final int wrapper_states = 2131302909;
    public static final int year = 2131302921;
    public static final int zero_corner_chip = 2131302926;
    /**
     * zoom holds the largest value. 2147483647 - 2131302927 leaves 16180720 below
     * Integer.MAX_VALUE, so adding more than that to any constant here wraps to a negative int.
     */
    public static final int zoom = 2131302927;

    /**
     * The private, empty constructor blocks instantiation from outside. Together with the final
     * class it means the constants are only ever read statically.
     */
    private R$id() {
    }
}
