/*
 * Holds a flat table of named int constants and no behaviour: there are no methods, and no field
 * can be read as anything but its fixed value. Each field is static final with a literal
 * initializer, so it is a compile-time constant that the Java compiler copies into any class that
 * reads it, and callers use these ints wherever an identifier is expected. The fields are listed
 * in character order of their names, with upper-case letters before lower-case, digits before the
 * underscore and capitals before small letters. Their values rise in that same order, with gaps
 * between neighbours. The private constructor means the table is only ever reached through its
 * static fields.
 */
package com.fz.module.evaluation;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated. A caller writes a reference such as R$id.tv_title and, at compile time, gets the
 * int 2131302336 written into its own code rather than a lookup at run time.
 */
public final class R$id {
    /**
     * The upper-case names sort ahead of all lower-case ones because capital letters come first in
     * character order, and the values follow the same order. So BOTTOM_END, at 2131296260, is the
     * smallest value in the table, and zoom, at 2131302927 on the last field, is the largest.
     */
    public static final int BOTTOM_END = 2131296260;
    /**
     * Being compile-time constants, these fields can serve as case labels in a switch over an int.
     * Because callers hold copies of the values, a caller compiled against an older table keeps
     * its old numbers until it is recompiled.
     */
    public static final int BOTTOM_START = 2131296261;
    /**
     * Neighbouring values are not consecutive: BOTTOM_START is 2131296261 and NO_DEBUG is
     * 2131296275, a gap of 14. No id can be derived from another by adding an offset; each must be
     * referenced by its own field name.
     */
    public static final int NO_DEBUG = 2131296275;
    public static final int SHOW_ALL = 2131296280;
    public static final int SHOW_PATH = 2131296281;
    public static final int SHOW_PROGRESS = 2131296282;
    public static final int TOP_END = 2131296287;
    public static final int TOP_START = 2131296288;
    /**
     * This is where the upper-case block ends. TOP_START holds 2131296288 and accelerate
     * 2131296294, so even the change of letter case leaves a numeric gap rather than a run.
     */
    public static final int accelerate = 2131296294;
    public static final int accessibility_action_clickable_span = 2131296295;
    /**
     * These are 32 numbered constants, _0 through _31, ordered by their text rather than their
     * number. _1 is 2131296297 and the next value, 2131296298, belongs to _10, while _2 appears
     * only after _19, at 2131296308. Code that turns an index n into one of these ids needs an
     * explicit table of fields; base plus n gives the wrong constant for most n.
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
     * An example of the text ordering: _2 sits after _19, so 2131296308 here is eleven above _1's
     * 2131296297, not one above it.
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
     * action0 comes before action_bar because the digit 0 sorts ahead of the underscore. Its
     * value, 2131296335, jumps by 8 from accessibility_custom_action_9's 2131296327 just above.
     */
    public static final int action0 = 2131296335;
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
     * alertTitle, a mixed-case name, sits among lower-case names purely by its leading small a.
     * Its value, 2131296393, is 26 above add's 2131296367, another example of the uneven spacing.
     */
    public static final int alertTitle = 2131296393;
    public static final int aligned = 2131296394;
    public static final int always = 2131296400;
    public static final int animateToEnd = 2131296406;
    public static final int animateToStart = 2131296407;
    public static final int asConfigured = 2131296421;
    public static final int async = 2131296422;
    public static final int audio_play = 2131296430;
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
    public static final int btnClose = 2131296525;
    public static final int btnOpen = 2131296539;
    public static final int btn_right = 2131296598;
    public static final int btn_search = 2131296599;
    public static final int btn_send = 2131296600;
    public static final int btn_wrong = 2131296611;
    public static final int buttonPanel = 2131296615;
    public static final int cancel = 2131296633;
    public static final int cancel_action = 2131296635;
    public static final int cancel_button = 2131296636;
    public static final int center = 2131296686;
    public static final int chain = 2131296691;
    public static final int checkbox = 2131296703;
    public static final int checked = 2131296707;
    public static final int chip = 2131296711;
    /**
     * chip1, chip2 and chip3 hold the adjacent values 2131296712, 2131296713 and 2131296714 only
     * because nothing sorts between them in this table. Callers should still name each field
     * rather than add to chip1.
     */
    public static final int chip1 = 2131296712;
    public static final int chip2 = 2131296713;
    public static final int chip3 = 2131296714;
    public static final int chip_group = 2131296715;
    public static final int chronometer = 2131296717;
    public static final int clear_text = 2131296739;
    public static final int collapseActionView = 2131296751;
    public static final int confirm_button = 2131296775;
    public static final int container = 2131296783;
    public static final int content = 2131296785;
    public static final int contentPanel = 2131296786;
    public static final int coordinator = 2131296799;
    public static final int cos = 2131296801;
    public static final int count_down_view = 2131296803;
    public static final int custom = 2131296828;
    public static final int customPanel = 2131296830;
    public static final int cut = 2131296833;
    public static final int dataBinding = 2131296849;
    public static final int date_picker_actions = 2131296850;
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
    public static final int dialog_button = 2131296889;
    public static final int difficulty_description = 2131296898;
    public static final int difficulty_title = 2131296899;
    public static final int disableHome = 2131296902;
    public static final int divider_cancel = 2131296909;
    public static final int divider_confirm = 2131296910;
    public static final int dragDown = 2131296922;
    public static final int dragEnd = 2131296923;
    public static final int dragLeft = 2131296924;
    public static final int dragRight = 2131296925;
    public static final int dragStart = 2131296926;
    public static final int dragUp = 2131296927;
    public static final int dropdown_menu = 2131296928;
    public static final int easeIn = 2131296940;
    public static final int easeInOut = 2131296941;
    public static final int easeOut = 2131296942;
    public static final int edit_query = 2131296955;
    public static final int end = 2131296973;
    public static final int end_padder = 2131296975;
    public static final int et_feedback = 2131297005;
    public static final int et_id = 2131297008;
    public static final int et_input = 2131297009;
    public static final int et_score = 2131297026;
    /**
     * Even within one prefix the values skip. exo_play is 2131297056 and exo_position is
     * 2131297058, and exo_vr at 2131297069 follows exo_track_selection_view at 2131297067, so no
     * prefix group forms a contiguous range.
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
    public static final int flip = 2131297112;
    public static final int floating = 2131297118;
    public static final int forever = 2131297132;
    public static final int fragment_container_view_tag = 2131297136;
    public static final int ghost_view = 2131297154;
    public static final int ghost_view_holder = 2131297155;
    public static final int gone = 2131297164;
    public static final int group_divider = 2131297234;
    public static final int group_top = 2131297280;
    public static final int group_wave = 2131297286;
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
    public static final int img_audio_big = 2131297618;
    public static final int img_audio_small = 2131297619;
    public static final int img_close = 2131297677;
    public static final int img_come_on = 2131297682;
    public static final int img_correct_effect = 2131297690;
    public static final int img_correct_effect_text = 2131297691;
    public static final int img_emoji = 2131297712;
    public static final int img_grade = 2131297741;
    public static final int img_icon = 2131297755;
    public static final int img_keyboard = 2131297769;
    public static final int img_more = 2131297805;
    public static final int img_open_vip_top = 2131297821;
    public static final int img_option = 2131297822;
    public static final int img_picture = 2131297830;
    public static final int img_point = 2131297853;
    /**
     * The three left and three right point fields run from 2131297854 to 2131297859 without a gap,
     * left before right by name. As with the chip fields, the run comes from the sort order, so
     * each id should be taken from its own field.
     */
    public static final int img_point_left_1 = 2131297854;
    public static final int img_point_left_2 = 2131297855;
    public static final int img_point_left_3 = 2131297856;
    public static final int img_point_right_1 = 2131297857;
    public static final int img_point_right_2 = 2131297858;
    public static final int img_point_right_3 = 2131297859;
    public static final int img_record = 2131297877;
    public static final int img_status = 2131297951;
    public static final int img_title_left = 2131297976;
    public static final int img_title_right = 2131297980;
    public static final int img_voice = 2131298005;
    public static final int info = 2131298028;
    public static final int invisible = 2131298035;
    public static final int italic = 2131298053;
    public static final int item_text = 2131298057;
    public static final int item_touch_helper_previous_elevation = 2131298058;
    public static final int iv_title_img = 2131298193;
    public static final int jumpToEnd = 2131298202;
    public static final int jumpToStart = 2131298203;
    public static final int labeled = 2131298208;
    public static final int layout = 2131298243;
    /**
     * layoutDialog and layoutPlan precede layout_content because capital letters sort before the
     * underscore. The values follow this: 2131298290, then 2131298345, then 2131298502.
     */
    public static final int layoutDialog = 2131298290;
    public static final int layoutPlan = 2131298345;
    public static final int layout_content = 2131298502;
    public static final int layout_correct_effect = 2131298506;
    public static final int layout_option = 2131298677;
    public static final int layout_option_bg = 2131298678;
    public static final int layout_question = 2131298713;
    public static final int layout_root = 2131298732;
    public static final int layout_subject = 2131298778;
    public static final int layout_sure = 2131298783;
    public static final int layout_two_button = 2131298816;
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
    public static final int list_view = 2131298912;
    public static final int lottie_layer_name = 2131298972;
    /**
     * Names beginning with m followed by a capital, such as mBtnCancel, are grouped ahead of
     * masked at 2131299259 because a capital letter sorts before any small one. That places this
     * run between lottie_layer_name and masked.
     */
    public static final int mBtnCancel = 2131299003;
    public static final int mBtnConfirm = 2131299006;
    public static final int mBtnEmpty = 2131299007;
    public static final int mDivider = 2131299014;
    public static final int mFragmentContainer = 2131299029;
    public static final int mImageLeft = 2131299039;
    public static final int mImageLeftTwo = 2131299040;
    public static final int mImageMail = 2131299041;
    public static final int mImageMailPoint = 2131299042;
    public static final int mImageRedPoint = 2131299056;
    public static final int mImageRight = 2131299057;
    public static final int mLayoutBar = 2131299079;
    public static final int mLayoutContent = 2131299083;
    public static final int mLayoutRoot = 2131299104;
    public static final int mLayoutTransSV = 2131299114;
    public static final int mMailLayout = 2131299120;
    public static final int mSimpleToolbar = 2131299127;
    public static final int mStatsBar = 2131299130;
    public static final int mTvLeft = 2131299173;
    public static final int mTvMailCount = 2131299174;
    public static final int mTvMessage = 2131299175;
    public static final int mTvRight = 2131299195;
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
    public static final int month_grid = 2131299357;
    public static final int month_navigation_bar = 2131299358;
    public static final int month_navigation_fragment_toggle = 2131299359;
    public static final int month_navigation_next = 2131299360;
    public static final int month_navigation_previous = 2131299361;
    public static final int month_title = 2131299362;
    public static final int motion_base = 2131299366;
    /**
     * The mtrl_ group runs from 2131299380 to 2131299400 without interruption, and multiply
     * follows at 2131299405. Any new code should still reference these by name, since the spacing
     * is not a property the table guarantees.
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
    public static final int outline = 2131299513;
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
    public static final int pb_evaluation = 2131299571;
    public static final int pb_limit_time = 2131299576;
    public static final int pb_loading = 2131299577;
    public static final int percent = 2131299588;
    public static final int pin = 2131299597;
    public static final int position = 2131299625;
    public static final int postLayout = 2131299628;
    public static final int progress_bar = 2131299652;
    public static final int progress_circular = 2131299654;
    public static final int progress_horizontal = 2131299656;
    public static final int progressbar = 2131299661;
    public static final int radial = 2131299705;
    public static final int radio = 2131299706;
    public static final int rectangle = 2131299769;
    public static final int rectangles = 2131299770;
    public static final int recycler_view = 2131299790;
    public static final int restart = 2131299818;
    public static final int reverse = 2131299823;
    public static final int reverseSawtooth = 2131299824;
    public static final int right = 2131299835;
    public static final int right_icon = 2131299837;
    public static final int right_side = 2131299838;
    public static final int ring = 2131299840;
    public static final int root_layout = 2131299900;
    public static final int root_view = 2131299901;
    public static final int rounded = 2131299906;
    /**
     * row_index_key, like the tag_ fields further down, is just an int here. Any meaning as a key
     * is given by the code that reads it, not by this table.
     */
    public static final int row_index_key = 2131299908;
    public static final int rvContent = 2131299916;
    public static final int rv_feedback = 2131299964;
    public static final int rv_keyWord = 2131299988;
    public static final int rv_option = 2131300002;
    public static final int rv_share = 2131300032;
    public static final int save_non_transition_alpha = 2131300058;
    public static final int save_overlay_view = 2131300059;
    public static final int sawtooth = 2131300061;
    public static final int scale = 2131300078;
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
    public static final int standard = 2131300307;
    public static final int start = 2131300315;
    public static final int startHorizontal = 2131300316;
    public static final int startVertical = 2131300318;
    public static final int state_group = 2131300325;
    public static final int state_view = 2131300331;
    public static final int staticLayout = 2131300333;
    public static final int staticPostLayout = 2131300334;
    public static final int status_bar_latest_event_content = 2131300335;
    public static final int statusbar_view = 2131300336;
    public static final int stop = 2131300338;
    public static final int stretch = 2131300340;
    public static final int submenuarrow = 2131300354;
    public static final int submit_area = 2131300356;
    public static final int surface_view = 2131300364;
    public static final int sv_content = 2131300369;
    public static final int sweep = 2131300376;
    public static final int tabMode = 2131300390;
    /**
     * The tag_ fields are not evenly spaced either: tag_accessibility_pane_title is 2131300399 and
     * tag_screen_reader_focusable is 2131300405, a gap of 6 between entries that are neighbours in
     * this list.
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
    public static final int text = 2131300438;
    /**
     * text2 sorts before textMsg because the digit 2 comes ahead of the capital M. Its value,
     * 2131300439, is one above text's 2131300438, while textMsg jumps to 2131300508.
     */
    public static final int text2 = 2131300439;
    public static final int textMsg = 2131300508;
    public static final int textSpacerNoButtons = 2131300553;
    public static final int textSpacerNoTitle = 2131300554;
    public static final int textTitle = 2131300570;
    public static final int textWatcher = 2131300591;
    public static final int text_input_end_icon = 2131300603;
    public static final int text_input_start_icon = 2131300606;
    public static final int textinput_counter = 2131300620;
    public static final int textinput_error = 2131300621;
    public static final int textinput_helper_text = 2131300622;
    public static final int textinput_placeholder = 2131300623;
    public static final int textinput_prefix_text = 2131300624;
    public static final int textinput_suffix_text = 2131300625;
    public static final int texture_view = 2131300626;
    public static final int time = 2131300632;
    public static final int title = 2131300639;
    public static final int titleDividerNoCustom = 2131300642;
    public static final int title_template = 2131300655;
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
    /**
     * tvCancel, tvName and tvTitle come before tv_audio_limit because capitals sort ahead of the
     * underscore. They hold 2131300737, 2131300888 and 2131301059, three of the widest gaps in the
     * table.
     */
    public static final int tvCancel = 2131300737;
    public static final int tvName = 2131300888;
    public static final int tvTitle = 2131301059;
    public static final int tv_audio_limit = 2131301197;
    public static final int tv_break_content = 2131301226;
    public static final int tv_cancel = 2131301241;
    public static final int tv_click_tip = 2131301292;
    public static final int tv_complete_title = 2131301324;
    /**
     * tv_confirm (2131301328) and tv_confrim (2131301329) on the next line are two separate
     * constants with different values. Picking one name instead of the other refers to a different
     * identifier, so the spelling used by a caller matters.
     */
    public static final int tv_confirm = 2131301328;
    public static final int tv_confrim = 2131301329;
    public static final int tv_content = 2131301333;
    public static final int tv_continue_evaluation = 2131301340;
    public static final int tv_correct_count = 2131301355;
    public static final int tv_countdown = 2131301368;
    public static final int tv_create_report = 2131301388;
    public static final int tv_empty = 2131301471;
    public static final int tv_fill_blank = 2131301514;
    public static final int tv_hearing = 2131301617;
    public static final int tv_id = 2131301634;
    public static final int tv_item = 2131301666;
    public static final int tv_key = 2131301679;
    public static final int tv_left = 2131301720;
    public static final int tv_loading = 2131301751;
    public static final int tv_message = 2131301794;
    public static final int tv_no_more = 2131301864;
    public static final int tv_not_open_yet = 2131301872;
    public static final int tv_open_right_now = 2131301901;
    public static final int tv_open_vip_tip = 2131301907;
    public static final int tv_option = 2131301909;
    public static final int tv_progress = 2131301990;
    public static final int tv_question_title = 2131302015;
    public static final int tv_record = 2131302040;
    public static final int tv_record_touch = 2131302045;
    public static final int tv_relax = 2131302049;
    public static final int tv_right = 2131302080;
    public static final int tv_sentence = 2131302132;
    public static final int tv_share_to = 2131302156;
    public static final int tv_single = 2131302175;
    public static final int tv_speak = 2131302188;
    /**
     * tv_start_evaluation (2131302218) and tv_start_warm (2131302223) are ordered by the letters
     * after the shared prefix, e before w. The gap of 5 between them is no basis for computing
     * either from the other.
     */
    public static final int tv_start_evaluation = 2131302218;
    public static final int tv_start_warm = 2131302223;
    public static final int tv_submit_feedback = 2131302244;
    public static final int tv_sure = 2131302253;
    public static final int tv_text = 2131302317;
    public static final int tv_time_limit = 2131302328;
    public static final int tv_tip = 2131302334;
    public static final int tv_title = 2131302336;
    public static final int tv_title_left = 2131302346;
    public static final int tv_title_right = 2131302351;
    public static final int tv_unaware = 2131302388;
    public static final int tv_volume = 2131302455;
    public static final int tv_warm_up = 2131302460;
    public static final int tv_warm_up_tip = 2131302465;
    public static final int tv_why_break_evaluation = 2131302473;
    public static final int tv_word = 2131302474;
    /**
     * unchecked at 2131302523 follows tv_word's 2131302474 because u follows t. From here to the
     * end, the remaining lower-case names keep rising in value until zoom.
     */
    public static final int unchecked = 2131302523;
    public static final int uniform = 2131302525;
    public static final int unlabeled = 2131302529;
    public static final int up = 2131302531;
    public static final int useLogo = 2131302539;
    public static final int video_decoder_gl_surface_view = 2131302560;
    public static final int viewLine = 2131302623;
    public static final int viewSpace = 2131302647;
    public static final int view_bg = 2131302669;
    public static final int view_choose_bg = 2131302705;
    public static final int view_line = 2131302745;
    public static final int view_mask = 2131302771;
    public static final int view_offset_helper = 2131302778;
    public static final int view_status = 2131302814;
    public static final int visible = 2131302847;
    /**
     * visible_removing_fragment_view_tag follows visible because the longer name extends the
     * shorter one. Its value, 2131302848, is exactly one above visible's 2131302847.
     */
    public static final int visible_removing_fragment_view_tag = 2131302848;
    public static final int wait_bar = 2131302870;
    public static final int wave_view = 2131302875;
    public static final int when_playing = 2131302888;
    public static final int withText = 2131302895;
    public static final int withinBounds = 2131302896;
    public static final int word_text = 2131302899;
    public static final int wrap = 2131302901;
    public static final int wrap_content = 2131302902;
    /**
     * zero_corner_chip at 2131302926 and zoom at 2131302927 close the table. zoom holds the
     * largest value because it is the last name in the sort order.
     */
    public static final int zero_corner_chip = 2131302926;
    public static final int zoom = 2131302927;

    /**
     * This empty private constructor blocks instantiation from outside the class. Together with
     * the final modifier on the class, it leaves the static fields as the only way to use the
     * table.
     */
    private R$id() {
    }
}
