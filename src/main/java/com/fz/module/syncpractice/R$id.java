/*
 * Defines a fixed table of named integer identifiers, all public static final int constants. Each
 * one is a compile-time constant, so javac copies its value into any class that reads it instead
 * of loading this class at run time. The table holds no state and has no methods. A private
 * constructor stops anyone from creating an instance, so callers only ever read the constants
 * through the class name.
 */
package com.fz.module.syncpractice;

/**
 * The class is final and only has a private constructor, so it can be neither subclassed nor
 * instantiated. Adding members here changes no behaviour elsewhere until the classes that use them
 * are compiled again. Classes compiled earlier keep the values they copied in.
 */
public final class R$id {
    /**
     * Names are ordered by their characters' code values, so names starting with upper-case
     * letters come before all lower-case ones. FixedBehind (2131296266) therefore sits ahead of
     * accelerate (2131296294). Down the whole table the values rise strictly in that same order,
     * so no two names share a value.
     */
    public static final int FixedBehind = 2131296266;
    public static final int FixedFront = 2131296267;
    public static final int MatchLayout = 2131296272;
    public static final int NO_DEBUG = 2131296275;
    public static final int SHOW_ALL = 2131296280;
    public static final int SHOW_PATH = 2131296281;
    public static final int SHOW_PROGRESS = 2131296282;
    public static final int Scale = 2131296285;
    public static final int Translate = 2131296292;
    /**
     * Every value is a positive int between 2131296266 and 2131302927, a span of 6661. Code that
     * adds a large offset to one of them can overflow. The largest, 2131302927, is only 16180720
     * below Integer.MAX_VALUE, which is 2147483647.
     */
    public static final int accelerate = 2131296294;
    public static final int accessibility_action_clickable_span = 2131296295;
    /**
     * The custom-action constants run from _0 to _31, 32 names in all. They are sorted as text
     * rather than by their number suffix, so _0, _1, _10 ... _19 come before _2. Their values
     * follow that text order.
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
    /**
     * Because of the text ordering, accessibility_custom_action_2 (2131296308) is larger than
     * accessibility_custom_action_19 (2131296307). Code must not loop from _0 to _31 by adding 1
     * to the value of _0. Each action has to be looked up by its own constant.
     */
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
    public static final int accessibility_custom_action_9 = 2131296327;
    /**
     * Since these are compile-time constant expressions, they can be used as case labels in a
     * switch over an int identifier. The compiler rejects a switch in which two labels have the
     * same value. The strictly rising values mean no two of these constants can clash that way.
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
    public static final int ad_image = 2131296363;
    public static final int ad_recycle_view = 2131296365;
    public static final int add = 2131296367;
    public static final int add_book = 2131296368;
    public static final int add_right_now = 2131296375;
    public static final int add_text_book = 2131296376;
    public static final int alertTitle = 2131296393;
    public static final int aligned = 2131296394;
    public static final int always = 2131296400;
    public static final int animateToEnd = 2131296406;
    public static final int animateToStart = 2131296407;
    public static final int animation_view = 2131296408;
    public static final int asConfigured = 2131296421;
    public static final int async = 2131296422;
    public static final int auto = 2131296434;
    public static final int autoComplete = 2131296435;
    public static final int autoCompleteToEnd = 2131296436;
    public static final int autoCompleteToStart = 2131296437;
    public static final int automatic = 2131296440;
    public static final int back = 2131296447;
    public static final int bar_difficulty = 2131296456;
    public static final int baseline = 2131296461;
    public static final int beginning = 2131296463;
    public static final int below_section_mark = 2131296464;
    public static final int blocking = 2131296480;
    public static final int bottom = 2131296484;
    public static final int bottom_sides = 2131296499;
    public static final int bounce = 2131296503;
    /**
     * Names are used exactly as written, and several differ only by case or separator style, such
     * as btnBack, mImgBack and video_back. Each is its own constant with its own value. Picking
     * the wrong spelling gives a different identifier, and the compiler cannot catch that mistake.
     */
    public static final int btnBack = 2131296520;
    public static final int btnClose = 2131296525;
    public static final int btnOpen = 2131296539;
    public static final int btn_send = 2131296600;
    public static final int buttonPanel = 2131296615;
    public static final int cancel = 2131296633;
    public static final int cancel_action = 2131296635;
    public static final int center = 2131296686;
    public static final int chain = 2131296691;
    public static final int challenge_yourself = 2131296693;
    public static final int challenge_yourself_layout = 2131296694;
    public static final int checkbox = 2131296703;
    public static final int checked = 2131296707;
    public static final int chronometer = 2131296717;
    public static final int collapseActionView = 2131296751;
    public static final int complete_encouragement = 2131296769;
    public static final int container = 2131296783;
    public static final int content = 2131296785;
    public static final int contentPanel = 2131296786;
    public static final int coordinator = 2131296799;
    public static final int cos = 2131296801;
    public static final int custom = 2131296828;
    public static final int customPanel = 2131296830;
    public static final int dataBinding = 2131296849;
    public static final int decelerate = 2131296854;
    public static final int decelerateAndComplete = 2131296855;
    public static final int decor_content_parent = 2131296859;
    public static final int default_activity_button = 2131296860;
    public static final int deltaRelative = 2131296869;
    public static final int description = 2131296873;
    public static final int design_bottom_sheet = 2131296878;
    public static final int design_menu_item_action_area = 2131296879;
    public static final int design_menu_item_action_area_stub = 2131296880;
    public static final int design_menu_item_text = 2131296881;
    public static final int design_navigation_view = 2131296882;
    public static final int detail_recycle = 2131296884;
    public static final int dialog_button = 2131296889;
    public static final int difficulty_description = 2131296898;
    public static final int difficulty_title = 2131296899;
    public static final int disableHome = 2131296902;
    public static final int dragDown = 2131296922;
    public static final int dragEnd = 2131296923;
    public static final int dragLeft = 2131296924;
    public static final int dragRight = 2131296925;
    public static final int dragStart = 2131296926;
    public static final int dragUp = 2131296927;
    public static final int easeIn = 2131296940;
    public static final int easeInOut = 2131296941;
    public static final int easeOut = 2131296942;
    public static final int edit_query = 2131296955;
    public static final int edit_text_book = 2131296957;
    public static final int empty_book = 2131296968;
    public static final int encouragement_text = 2131296972;
    public static final int end = 2131296973;
    public static final int end_padder = 2131296975;
    public static final int et_input = 2131297009;
    /**
     * The exo_ names form an unbroken run from exo_artwork (2131297045) to
     * exo_track_selection_view (2131297067). That run skips exactly one number, 2131297057,
     * between exo_play (2131297056) and exo_position (2131297058).
     */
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
    public static final int exo_repeat_toggle = 2131297062;
    public static final int exo_rew = 2131297063;
    public static final int exo_shuffle = 2131297064;
    public static final int exo_shutter = 2131297065;
    public static final int exo_subtitles = 2131297066;
    public static final int exo_track_selection_view = 2131297067;
    public static final int expand_activities_button = 2131297070;
    public static final int expanded_menu = 2131297075;
    public static final int fill = 2131297088;
    public static final int filled = 2131297091;
    public static final int find_more = 2131297092;
    public static final int fit = 2131297096;
    public static final int fixed = 2131297098;
    public static final int fixed_height = 2131297099;
    public static final int fixed_width = 2131297100;
    public static final int flip = 2131297112;
    public static final int forever = 2131297132;
    public static final int ghost_view = 2131297154;
    public static final int gone = 2131297164;
    public static final int group_base_test = 2131297220;
    public static final int group_divider = 2131297234;
    public static final int group_dub_score = 2131297236;
    public static final int group_star = 2131297272;
    public static final int group_up_test = 2131297281;
    public static final int gv_share = 2131297315;
    public static final int hardware = 2131297318;
    public static final int home = 2131297349;
    public static final int homeAsUp = 2131297350;
    public static final int honorRequest = 2131297351;
    public static final int icon = 2131297394;
    public static final int icon_group = 2131297399;
    public static final int ifRoom = 2131297408;
    public static final int ignore = 2131297409;
    public static final int ignoreRequest = 2131297410;
    public static final int image = 2131297415;
    public static final int image_preview = 2131297421;
    public static final int img = 2131297429;
    public static final int imgCover = 2131297471;
    public static final int imgIcon = 2131297497;
    public static final int imgPlay = 2131297523;
    public static final int imgPlayBig = 2131297527;
    public static final int imgPlaySmall = 2131297535;
    public static final int imgProgress = 2131297540;
    public static final int imgRightCenter = 2131297550;
    public static final int imgSwithDefinition = 2131297579;
    public static final int imgWaterMarkAvatar = 2131297590;
    public static final int imgWaterMarkTitle = 2131297591;
    public static final int img_arrow = 2131297608;
    public static final int img_book_cover = 2131297643;
    public static final int img_check = 2131297654;
    public static final int img_close = 2131297677;
    public static final int img_cover = 2131297695;
    public static final int img_emoji = 2131297712;
    public static final int img_expand = 2131297722;
    public static final int img_explain = 2131297723;
    public static final int img_icon = 2131297755;
    public static final int img_keyboard = 2131297769;
    public static final int img_learn_report = 2131297773;
    public static final int img_more = 2131297805;
    public static final int img_open_vip_top = 2131297821;
    public static final int img_play_big = 2131297842;
    public static final int img_point = 2131297853;
    public static final int img_slide = 2131297916;
    public static final int img_star = 2131297931;
    /**
     * img_star_1, img_star_2 and img_star_3 have the values 2131297932, 2131297936 and 2131297940.
     * They are four apart rather than one, so code cannot get the next star by adding 1. It has to
     * use each constant by name, for example through an array of the three.
     */
    public static final int img_star_1 = 2131297932;
    public static final int img_star_2 = 2131297936;
    public static final int img_star_3 = 2131297940;
    public static final int img_status = 2131297951;
    public static final int img_title_left = 2131297976;
    public static final int img_title_right = 2131297980;
    public static final int img_voice = 2131298005;
    public static final int include_sync = 2131298022;
    public static final int info = 2131298028;
    public static final int invisible = 2131298035;
    public static final int italic = 2131298053;
    public static final int item_text = 2131298057;
    public static final int item_touch_helper_previous_elevation = 2131298058;
    public static final int jumpToEnd = 2131298202;
    public static final int jumpToStart = 2131298203;
    public static final int labeled = 2131298208;
    public static final int layout = 2131298243;
    public static final int layoutBottomControl = 2131298271;
    public static final int layoutDialog = 2131298290;
    public static final int layoutRoot = 2131298360;
    public static final int layoutRootControl = 2131298361;
    public static final int layoutWaterMarkInfo = 2131298405;
    public static final int layout_after_class_practice = 2131298429;
    public static final int layout_bad_voice = 2131298446;
    public static final int layout_book_version = 2131298456;
    public static final int layout_content = 2131298502;
    public static final int layout_cover = 2131298515;
    public static final int layout_error_book = 2131298539;
    public static final int layout_expand = 2131298544;
    public static final int layout_follow_up = 2131298558;
    public static final int layout_good_voice = 2131298570;
    public static final int layout_knowledge_strengthen = 2131298613;
    public static final int layout_root = 2131298732;
    public static final int layout_sentence_review = 2131298751;
    public static final int layout_speak_practice = 2131298764;
    public static final int layout_two_button = 2131298816;
    public static final int layout_word_review = 2131298846;
    public static final int learn_report = 2131298852;
    public static final int left = 2131298854;
    public static final int lib_ui_statusbar_view = 2131298865;
    public static final int lib_ui_translucent_view = 2131298866;
    public static final int line = 2131298870;
    public static final int line1 = 2131298871;
    public static final int line2 = 2131298872;
    public static final int line3 = 2131298873;
    public static final int linear = 2131298897;
    public static final int listMode = 2131298908;
    public static final int list_item = 2131298910;
    public static final int list_text_book = 2131298911;
    public static final int list_view = 2131298912;
    public static final int lottie_layer_name = 2131298972;
    public static final int ltr = 2131298978;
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
     * mTvSpeed1 to mTvSpeed4 happen to be consecutive (2131299208 to 2131299211). That is only
     * because no other name sorts between them. Adding a new name that sorts among them would
     * shift the values, so code should not depend on the spacing.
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
    public static final int mTvTag = 2131299220;
    /**
     * mTvTime2 to mTvTime4 start at 2 and have no mTvTime1 entry. Their values are 2131299223 to
     * 2131299225.
     */
    public static final int mTvTime2 = 2131299223;
    public static final int mTvTime3 = 2131299224;
    public static final int mTvTime4 = 2131299225;
    public static final int mTvTitle = 2131299227;
    public static final int masked = 2131299259;
    public static final int match_parent = 2131299264;
    public static final int media_actions = 2131299302;
    public static final int message = 2131299311;
    public static final int message_tv = 2131299313;
    public static final int middle = 2131299321;
    public static final int mini = 2131299324;
    public static final int mode_forever = 2131299327;
    public static final int mode_once = 2131299328;
    /**
     * Both the guideline pair and the view pair here have a bare name followed by a name ending in
     * 2. Each pair has two adjacent values: 2131299350 and 2131299351, and 2131299352 and
     * 2131299353.
     */
    public static final int module_sync_practiceGuideline = 2131299350;
    public static final int module_sync_practiceGuideline2 = 2131299351;
    public static final int module_sync_practiceView = 2131299352;
    public static final int module_sync_practiceView2 = 2131299353;
    public static final int motion_base = 2131299366;
    public static final int mtrl_child_content_container = 2131299389;
    public static final int mtrl_internal_children_alpha_tag = 2131299390;
    public static final int multiply = 2131299405;
    public static final int my_text_book = 2131299408;
    public static final int navigation_header_container = 2131299422;
    public static final int never = 2131299429;
    public static final int none = 2131299446;
    public static final int normal = 2131299447;
    public static final int not_any_book = 2131299451;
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
    public static final int oral_combat = 2131299499;
    public static final int oral_combat_type = 2131299500;
    public static final int outline = 2131299513;
    public static final int oval = 2131299516;
    public static final int packed = 2131299518;
    public static final int parallax = 2131299523;
    public static final int parent = 2131299524;
    public static final int parentPanel = 2131299525;
    public static final int parentRelative = 2131299526;
    public static final int parent_matrix = 2131299527;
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
    public static final int progress_bar = 2131299652;
    public static final int progress_circular = 2131299654;
    public static final int progress_horizontal = 2131299656;
    public static final int progressbar = 2131299661;
    public static final int radial = 2131299705;
    public static final int radio = 2131299706;
    public static final int recommend_book = 2131299760;
    public static final int recommend_recycle_view = 2131299763;
    public static final int recommend_title = 2131299764;
    public static final int recommend_title_line = 2131299765;
    public static final int record_view = 2131299767;
    public static final int rectangle = 2131299769;
    public static final int rectangles = 2131299770;
    public static final int restart = 2131299818;
    public static final int reverse = 2131299823;
    public static final int reverseSawtooth = 2131299824;
    public static final int right = 2131299835;
    public static final int right_icon = 2131299837;
    public static final int right_side = 2131299838;
    public static final int ring = 2131299840;
    public static final int root_layout = 2131299900;
    public static final int root_view = 2131299901;
    public static final int rtl = 2131299910;
    public static final int rv_bad_voice = 2131299943;
    public static final int rv_content = 2131299953;
    public static final int rv_good_voice = 2131299971;
    public static final int rv_sample_sentence = 2131300027;
    public static final int save_non_transition_alpha = 2131300058;
    public static final int sawtooth = 2131300061;
    public static final int screen = 2131300087;
    public static final int scrollIndicatorDown = 2131300090;
    public static final int scrollIndicatorUp = 2131300091;
    public static final int scrollView = 2131300092;
    public static final int scrollable = 2131300096;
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
    public static final int snackbar_action = 2131300213;
    public static final int snackbar_text = 2131300214;
    public static final int software = 2131300217;
    public static final int spacer = 2131300251;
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
    public static final int srl_tag = 2131300276;
    public static final int srv_book = 2131300286;
    public static final int srv_publish = 2131300300;
    public static final int standard = 2131300307;
    public static final int start = 2131300315;
    public static final int startHorizontal = 2131300316;
    public static final int startVertical = 2131300318;
    public static final int staticLayout = 2131300333;
    public static final int staticPostLayout = 2131300334;
    public static final int status_bar_latest_event_content = 2131300335;
    public static final int statusbar_view = 2131300336;
    public static final int stop = 2131300338;
    public static final int stretch = 2131300340;
    public static final int sub_title = 2131300353;
    public static final int submenuarrow = 2131300354;
    public static final int submit_area = 2131300356;
    public static final int surface_view = 2131300364;
    public static final int sweep = 2131300376;
    public static final int swipe_refresh_layout = 2131300377;
    public static final int switch_view = 2131300384;
    public static final int tabMode = 2131300390;
    public static final int tag_accessibility_actions = 2131300396;
    public static final int tag_accessibility_clickable_spans = 2131300397;
    public static final int tag_accessibility_heading = 2131300398;
    public static final int tag_accessibility_pane_title = 2131300399;
    public static final int tag_screen_reader_focusable = 2131300405;
    public static final int tag_transition_group = 2131300408;
    public static final int tag_unhandled_key_event_manager = 2131300409;
    public static final int tag_unhandled_key_listeners = 2131300410;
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
    public static final int text_book_recycle_view = 2131300597;
    public static final int textinput_counter = 2131300620;
    public static final int textinput_error = 2131300621;
    public static final int textinput_helper_text = 2131300622;
    public static final int texture_view = 2131300626;
    public static final int time = 2131300632;
    public static final int title = 2131300639;
    public static final int titleDividerNoCustom = 2131300642;
    public static final int title_challenge_yourself = 2131300645;
    public static final int title_fun_dubbing = 2131300647;
    public static final int title_line = 2131300650;
    public static final int title_template = 2131300655;
    public static final int title_text = 2131300656;
    public static final int title_tv = 2131300659;
    public static final int toolbar = 2131300679;
    public static final int top = 2131300682;
    public static final int topPanel = 2131300684;
    public static final int touch_outside = 2131300700;
    public static final int transition_current_scene = 2131300704;
    public static final int transition_layout_save = 2131300705;
    public static final int transition_position = 2131300706;
    public static final int transition_scene_layoutid_cache = 2131300707;
    public static final int transition_transform = 2131300708;
    public static final int translucent_view = 2131300709;
    public static final int triangle = 2131300710;
    public static final int tv_after_class_practice = 2131301153;
    public static final int tv_ai_correct = 2131301159;
    public static final int tv_bad_voice_count = 2131301204;
    public static final int tv_base_test = 2131301207;
    public static final int tv_book_base_knowledge = 2131301221;
    public static final int tv_book_title = 2131301222;
    public static final int tv_cancel = 2131301241;
    public static final int tv_cancel_two = 2131301243;
    public static final int tv_complete_learn = 2131301318;
    public static final int tv_confirm = 2131301328;
    /**
     * tv_confirm (2131301328) and tv_confrim (2131301329) are separate constants with different
     * values. Code that refers to one will not match the other.
     */
    public static final int tv_confrim = 2131301329;
    public static final int tv_content = 2131301333;
    public static final int tv_dub_practice = 2131301454;
    public static final int tv_dub_score = 2131301456;
    public static final int tv_dub_score_title = 2131301457;
    public static final int tv_error_book_count = 2131301484;
    public static final int tv_good_voice_count = 2131301575;
    public static final int tv_item = 2131301666;
    public static final int tv_knowledge_strengthen = 2131301686;
    public static final int tv_learn_count = 2131301698;
    public static final int tv_learn_count_title = 2131301699;
    public static final int tv_learn_duration = 2131301702;
    public static final int tv_learn_duration_title = 2131301704;
    public static final int tv_learn_right_now = 2131301710;
    public static final int tv_left = 2131301720;
    public static final int tv_message = 2131301794;
    public static final int tv_more_function = 2131301812;
    public static final int tv_my_voice = 2131301830;
    public static final int tv_next_step = 2131301851;
    public static final int tv_no_more = 2131301864;
    public static final int tv_not_open_yet = 2131301872;
    public static final int tv_now_progress = 2131301880;
    public static final int tv_now_progress_title = 2131301881;
    public static final int tv_open_right_now = 2131301901;
    public static final int tv_open_vip_tip = 2131301907;
    public static final int tv_original_voice_play = 2131301917;
    public static final int tv_parse = 2131301925;
    public static final int tv_part_title = 2131301929;
    public static final int tv_phonetic = 2131301948;
    public static final int tv_power_up = 2131301969;
    public static final int tv_power_up_content = 2131301970;
    public static final int tv_professional_grade = 2131301989;
    public static final int tv_progress = 2131301990;
    public static final int tv_publish_name = 2131302001;
    public static final int tv_record_touch = 2131302045;
    public static final int tv_remove_selected = 2131302058;
    public static final int tv_right = 2131302080;
    public static final int tv_sentence = 2131302132;
    public static final int tv_sentence_review_count = 2131302137;
    public static final int tv_sentence_strengthen = 2131302138;
    public static final int tv_single = 2131302175;
    public static final int tv_speak_practice = 2131302192;
    public static final int tv_star = 2131302210;
    public static final int tv_sub_title = 2131302242;
    public static final int tv_tag = 2131302274;
    public static final int tv_text = 2131302317;
    public static final int tv_title = 2131302336;
    public static final int tv_title_left = 2131302346;
    public static final int tv_title_right = 2131302351;
    public static final int tv_translate = 2131302381;
    public static final int tv_unit_test = 2131302392;
    public static final int tv_unit_title = 2131302393;
    public static final int tv_up_practice = 2131302399;
    public static final int tv_vip_grade = 2131302442;
    public static final int tv_word_follow_up = 2131302481;
    public static final int tv_word_review_count = 2131302485;
    public static final int unchecked = 2131302523;
    public static final int uniform = 2131302525;
    public static final int unlabeled = 2131302529;
    public static final int up = 2131302531;
    public static final int useLogo = 2131302539;
    public static final int video_back = 2131302558;
    public static final int video_definition = 2131302561;
    public static final int video_hSeekBar = 2131302563;
    public static final int video_lock_back = 2131302565;
    public static final int video_play_control = 2131302566;
    public static final int video_played_time = 2131302567;
    public static final int video_recycle = 2131302569;
    public static final int video_recycle_layout = 2131302570;
    public static final int video_right_action1 = 2131302571;
    public static final int video_right_action2 = 2131302572;
    public static final int video_speed = 2131302573;
    public static final int video_title = 2131302575;
    public static final int video_total_time = 2131302576;
    public static final int video_whole_screen = 2131302579;
    public static final int viewBottomBar = 2131302604;
    public static final int viewProgress = 2131302645;
    public static final int viewTopBar = 2131302650;
    public static final int viewVideo = 2131302651;
    public static final int viewVideoExo = 2131302653;
    public static final int viewVideoSystem = 2131302655;
    public static final int viewWaterMark = 2131302659;
    public static final int viewWatermarkPoint = 2131302660;
    public static final int view_bg = 2131302669;
    public static final int view_bg_base_test = 2131302671;
    public static final int view_bg_bottom = 2131302672;
    public static final int view_bg_top = 2131302696;
    public static final int view_bg_up_test = 2131302697;
    public static final int view_empty = 2131302727;
    public static final int view_line = 2131302745;
    public static final int view_line_left = 2131302759;
    public static final int view_line_right = 2131302761;
    public static final int view_offset_helper = 2131302778;
    public static final int visible = 2131302847;
    public static final int vp_follow_up = 2131302861;
    public static final int wait_bar = 2131302870;
    public static final int when_playing = 2131302888;
    public static final int withText = 2131302895;
    public static final int wrap = 2131302901;
    public static final int wrap_content = 2131302902;
    /**
     * zoom has the largest value in the table, 2131302927. It sits last because the names are
     * sorted.
     */
    public static final int zoom = 2131302927;

    /**
     * Making the only constructor private blocks instantiation from outside the class. Because no
     * other constructor is declared, this one is never called, and the class exists only to hold
     * its constants.
     */
    private R$id() {
    }
}
