/*
 * Maps each name to a fixed int identifier, one public static final int per name, inside a final
 * class that cannot be instantiated. Nothing is computed at run time: every member is a
 * compile-time constant, so code that reads one of these fields gets the literal value copied into
 * it when it is compiled. Entries are in string order of their names, with uppercase names before
 * lowercase ones, and the values rise strictly in that same order. That makes every value
 * distinct, but the gaps between neighbours vary, so the list holds no pattern that code can
 * safely compute.
 */
package com.fz.module.lightlesson;

/**
 * Serves only as a holder for named constants: it is final, has no instance state, and its only
 * constructor is private. Callers read fields directly, for example R$id.tv_title. Because each
 * field is a constant expression, it can also be used as a case label in a switch over an int id.
 */
public final class R$id {
    /**
     * The uppercase names come first because uppercase letters sort before lowercase ones in
     * character order. Values rise with the list but are not always one apart: BOTTOM_END is
     * 2131296260 and BOTTOM_START is 2131296261, yet NO_DEBUG jumps to 2131296275. Any arithmetic
     * between two ids, such as base plus offset, is therefore unsupported. Changing a value here
     * does not change code that was already compiled against the old constant, because the literal
     * was copied into that code.
     */
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    public static final int NO_DEBUG = 2131296275;
    public static final int SHOW_ALL = 2131296280;
    public static final int SHOW_PATH = 2131296281;
    public static final int SHOW_PROGRESS = 2131296282;
    public static final int TOP_END = 2131296287;
    public static final int TOP_START = 2131296288;
    public static final int accelerate = 2131296294;
    public static final int accessibility_action_clickable_span = 2131296295;
    /**
     * These thirty-two ids follow string order, not numeric order. accessibility_custom_action_1
     * is 2131296297, _10 is 2131296298, and _2 is 2131296308. A loop that computes _0 plus i
     * therefore lands on the wrong constant for every i from 2 upward. Code that needs the id for
     * an index has to list the constants explicitly, for example in an int array written in
     * numeric order.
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
    public static final int accessibility_custom_action_9 = 2131296327;
    /**
     * action0, actionView and the action_ family are separate constants with unrelated gaps
     * between them; for example, action_container is 2131296346 and action_context_bar is
     * 2131296347. The shared prefix carries no grouping that code can rely on.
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
    /**
     * Short, general names such as add, all, always and auto are ordinary entries in this same
     * flat space. Each one has exactly one value, and it does not clash with the longer names
     * around it.
     */
    public static final int add = 2131296367;
    public static final int adjust_height = 2131296384;
    public static final int adjust_width = 2131296385;
    public static final int alertTitle = 2131296393;
    public static final int aligned = 2131296394;
    public static final int all = 2131296397;
    public static final int all_lesson = 2131296399;
    public static final int always = 2131296400;
    public static final int animateToEnd = 2131296406;
    public static final int animateToStart = 2131296407;
    public static final int appbar = 2131296413;
    public static final int arrow_bottom = 2131296420;
    public static final int asConfigured = 2131296421;
    public static final int async = 2131296422;
    public static final int audio_layout = 2131296428;
    public static final int audio_text = 2131296431;
    public static final int auto = 2131296434;
    public static final int autoComplete = 2131296435;
    public static final int autoCompleteToEnd = 2131296436;
    public static final int autoCompleteToStart = 2131296437;
    public static final int automatic = 2131296440;
    public static final int back_image = 2131296449;
    public static final int bar_difficulty = 2131296456;
    public static final int baseline = 2131296461;
    public static final int beginning = 2131296463;
    public static final int below_section_mark = 2131296464;
    public static final int bg_bottom_complete = 2131296466;
    public static final int blocking = 2131296480;
    public static final int bottom = 2131296484;
    public static final int bottom_audio = 2131296485;
    public static final int bottom_card_view = 2131296486;
    public static final int bottom_complete_group = 2131296487;
    public static final int bottom_group_buy = 2131296489;
    public static final int bottom_layout = 2131296490;
    public static final int bottom_recording_layout = 2131296496;
    public static final int bottom_self_buy = 2131296497;
    public static final int bottom_sides = 2131296499;
    public static final int bottom_space = 2131296500;
    public static final int bottom_view = 2131296502;
    public static final int bounce = 2131296503;
    public static final int box_count = 2131296504;
    public static final int browser_actions_header_text = 2131296508;
    public static final int browser_actions_menu_item_icon = 2131296509;
    public static final int browser_actions_menu_item_text = 2131296510;
    public static final int browser_actions_menu_items = 2131296511;
    public static final int browser_actions_menu_view = 2131296512;
    public static final int btnBack = 2131296520;
    public static final int btnClose = 2131296525;
    public static final int btnOpen = 2131296539;
    public static final int btn_dialog_off = 2131296567;
    public static final int btn_send = 2131296600;
    public static final int button = 2131296613;
    public static final int buttonPanel = 2131296615;
    public static final int calendar = 2131296630;
    public static final int cancel = 2131296633;
    public static final int cancel_action = 2131296635;
    public static final int cancel_button = 2131296636;
    /**
     * candy1 to candy3 are consecutive, 2131296638 to 2131296640, and candy_fire1 follows at
     * 2131296641. Digits sort before the underscore, so the numbered names come first.
     */
    public static final int candy1 = 2131296638;
    public static final int candy2 = 2131296639;
    public static final int candy3 = 2131296640;
    public static final int candy_fire1 = 2131296641;
    public static final int candy_fire2 = 2131296642;
    public static final int card_drag = 2131296646;
    public static final int card_img = 2131296649;
    public static final int card_img_play_audio = 2131296650;
    public static final int card_view = 2131296660;
    public static final int cardview_my_work = 2131296662;
    public static final int center = 2131296686;
    public static final int center_horizontal = 2131296688;
    public static final int center_vertical = 2131296690;
    public static final int chain = 2131296691;
    public static final int checkbox = 2131296703;
    public static final int checked = 2131296707;
    public static final int chinese_text = 2131296710;
    public static final int chip = 2131296711;
    /**
     * chip, chip1, chip2, chip3 and chip_group happen to be consecutive, 2131296711 to 2131296715.
     * That holds only because no other name sorts between them. Adding such a name would move
     * every later value, so offsets from chip should not be relied on.
     */
    public static final int chip1 = 2131296712;
    public static final int chip2 = 2131296713;
    public static final int chip3 = 2131296714;
    public static final int chip_group = 2131296715;
    public static final int chronometer = 2131296717;
    public static final int clear_text = 2131296739;
    public static final int clip_horizontal = 2131296743;
    public static final int clip_vertical = 2131296744;
    public static final int collapseActionView = 2131296751;
    public static final int collapsing_toolbar = 2131296754;
    /**
     * The com_facebook_ entries sit in the same flat list as the lesson ids, ordered by full name,
     * with values from 2131296758 to 2131296762.
     */
    public static final int com_facebook_device_auth_instructions = 2131296758;
    public static final int com_facebook_fragment_container = 2131296759;
    public static final int com_facebook_login_fragment_progress_bar = 2131296760;
    public static final int com_facebook_smart_instructions_0 = 2131296761;
    public static final int com_facebook_smart_instructions_or = 2131296762;
    public static final int confirm_button = 2131296775;
    public static final int confirmation_code = 2131296776;
    public static final int container = 2131296783;
    public static final int content = 2131296785;
    public static final int contentPanel = 2131296786;
    public static final int continue_image_view = 2131296796;
    public static final int coordinator = 2131296799;
    public static final int cos = 2131296801;
    public static final int cover_image = 2131296823;
    public static final int custom = 2131296828;
    public static final int customPanel = 2131296830;
    public static final int cut = 2131296833;
    public static final int dark = 2131296848;
    public static final int dataBinding = 2131296849;
    public static final int date_picker_actions = 2131296850;
    public static final int day_info = 2131296852;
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
    public static final int dialogue_recycle_view = 2131296894;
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
    public static final int eat_area = 2131296943;
    public static final int edit_query = 2131296955;
    public static final int end = 2131296973;
    public static final int end_padder = 2131296975;
    public static final int english_text = 2131296976;
    public static final int et_input = 2131297009;
    /**
     * Within the exo_ prefix the values are not contiguous. exo_play is 2131297056 but
     * exo_position is 2131297058, which skips one value. Code must refer to each of these by its
     * own name.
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
    public static final int fade = 2131297081;
    public static final int fill = 2131297088;
    public static final int fill_horizontal = 2131297089;
    public static final int fill_vertical = 2131297090;
    public static final int filled = 2131297091;
    public static final int fit = 2131297096;
    public static final int fixed = 2131297098;
    public static final int fixed_height = 2131297099;
    public static final int fixed_width = 2131297100;
    public static final int fl_root = 2131297104;
    public static final int flip = 2131297112;
    public static final int floating = 2131297118;
    public static final int forever = 2131297132;
    public static final int formal_class = 2131297133;
    public static final int fragment_container_view_tag = 2131297136;
    public static final int ghost_view = 2131297154;
    public static final int ghost_view_holder = 2131297155;
    public static final int go_to_class_curriculum = 2131297162;
    public static final int go_to_my_works = 2131297163;
    public static final int gone = 2131297164;
    public static final int group_content = 2131297227;
    public static final int group_correct_answer = 2131297228;
    public static final int group_divider = 2131297234;
    public static final int group_dub = 2131297235;
    public static final int group_end = 2131297237;
    public static final int group_explain = 2131297238;
    public static final int group_guide = 2131297239;
    public static final int group_layout = 2131297243;
    public static final int group_lock = 2131297246;
    public static final int group_record = 2131297266;
    public static final int group_review_hide = 2131297268;
    public static final int group_start_next_lesson = 2131297273;
    public static final int group_title = 2131297279;
    public static final int group_video = 2131297283;
    public static final int group_wait_open = 2131297285;
    public static final int guide_line_bottom = 2131297296;
    public static final int guide_line_speed = 2131297300;
    public static final int guide_line_subtitle = 2131297301;
    public static final int gv_share = 2131297315;
    public static final int hardware = 2131297318;
    public static final int have_problems = 2131297321;
    public static final int home = 2131297349;
    public static final int homeAsUp = 2131297350;
    public static final int honorRequest = 2131297351;
    public static final int icon = 2131297394;
    public static final int icon_group = 2131297399;
    public static final int icon_only = 2131297400;
    public static final int ifRoom = 2131297408;
    public static final int ignore = 2131297409;
    public static final int ignoreRequest = 2131297410;
    public static final int image = 2131297415;
    public static final int image_preview = 2131297421;
    public static final int img = 2131297429;
    /**
     * imgCover, imgIcon, imgPlay and the other camelCase names are distinct from the underscore
     * forms below. For example, imgProgress is 2131297540 while img_progress is 2131297865. The
     * two spellings are different ids and cannot stand in for each other.
     */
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
    public static final int img_ad = 2131297599;
    public static final int img_arrow = 2131297608;
    public static final int img_audio = 2131297617;
    public static final int img_avatar = 2131297622;
    public static final int img_award = 2131297624;
    public static final int img_back = 2131297625;
    public static final int img_calender = 2131297650;
    public static final int img_check = 2131297654;
    public static final int img_choose_left = 2131297668;
    public static final int img_choose_right = 2131297669;
    public static final int img_clock = 2131297676;
    public static final int img_close = 2131297677;
    public static final int img_complete = 2131297684;
    public static final int img_continue = 2131297686;
    public static final int img_course_cover = 2131297694;
    public static final int img_cover = 2131297695;
    public static final int img_emoji = 2131297712;
    public static final int img_explain_pause = 2131297724;
    public static final int img_explain_play = 2131297725;
    public static final int img_float_ad = 2131297730;
    public static final int img_fullscreen = 2131297735;
    public static final int img_guide_sort = 2131297744;
    public static final int img_icon = 2131297755;
    public static final int img_keyboard = 2131297769;
    public static final int img_layout = 2131297771;
    public static final int img_lock = 2131297779;
    public static final int img_more = 2131297805;
    public static final int img_my_voice = 2131297808;
    public static final int img_next = 2131297813;
    public static final int img_open_vip_top = 2131297821;
    public static final int img_option = 2131297822;
    public static final int img_pause = 2131297824;
    public static final int img_pic = 2131297829;
    public static final int img_picture = 2131297830;
    public static final int img_picture_left = 2131297832;
    public static final int img_picture_right = 2131297833;
    public static final int img_picture_word = 2131297834;
    public static final int img_play = 2131297839;
    public static final int img_play_audio = 2131297840;
    public static final int img_play_big = 2131297842;
    public static final int img_play_pause = 2131297848;
    public static final int img_play_pause_bottom = 2131297849;
    public static final int img_point = 2131297853;
    public static final int img_previous = 2131297862;
    public static final int img_progress = 2131297865;
    public static final int img_score = 2131297891;
    public static final int img_score_bg = 2131297892;
    /**
     * The star ids form a run of consecutive values from img_star_1 at 2131297932 to img_star_4_3
     * at 2131297946. There is img_star_1, img_star_2 and img_star_3 but no img_star_4, so the
     * fourth row starts straight at img_star_4_1. A (row, column) formula that works for rows 1 to
     * 3 is off by one for row 4: 2131297932 + 3 × 4 + 1 predicts 2131297945, but img_star_4_1 is
     * 2131297944.
     */
    public static final int img_star_1 = 2131297932;
    public static final int img_star_1_1 = 2131297933;
    public static final int img_star_1_2 = 2131297934;
    public static final int img_star_1_3 = 2131297935;
    public static final int img_star_2 = 2131297936;
    public static final int img_star_2_1 = 2131297937;
    public static final int img_star_2_2 = 2131297938;
    public static final int img_star_2_3 = 2131297939;
    public static final int img_star_3 = 2131297940;
    public static final int img_star_3_1 = 2131297941;
    public static final int img_star_3_2 = 2131297942;
    public static final int img_star_3_3 = 2131297943;
    public static final int img_star_4_1 = 2131297944;
    public static final int img_star_4_2 = 2131297945;
    public static final int img_star_4_3 = 2131297946;
    /**
     * img_star_status and img_start_record follow the star grid in string order. The value
     * 2131297948 between them belongs to no name shown here, which shows again that gaps appear
     * inside alphabetical runs.
     */
    public static final int img_star_status = 2131297947;
    public static final int img_start_record = 2131297949;
    public static final int img_status = 2131297951;
    public static final int img_teacher_audio_pause = 2131297964;
    public static final int img_teacher_audio_play = 2131297965;
    public static final int img_teacher_avatar = 2131297966;
    public static final int img_title = 2131297974;
    public static final int img_title_left = 2131297976;
    public static final int img_title_right = 2131297980;
    public static final int img_transition = 2131297986;
    public static final int img_tv = 2131297988;
    public static final int img_user_audio_play = 2131297992;
    public static final int img_user_audio_puase = 2131297993;
    public static final int img_user_avatar = 2131297994;
    public static final int img_video_cover = 2131297998;
    public static final int img_video_play = 2131298000;
    public static final int img_video_play_show_oral = 2131298001;
    public static final int img_voice = 2131298005;
    public static final int include_review_audio = 2131298018;
    public static final int include_review_sentence = 2131298019;
    public static final int include_review_video = 2131298020;
    public static final int include_review_word = 2131298021;
    public static final int info = 2131298028;
    public static final int inline = 2131298032;
    public static final int invisible = 2131298035;
    public static final int italic = 2131298053;
    public static final int item_text = 2131298057;
    public static final int item_touch_helper_previous_elevation = 2131298058;
    /**
     * iv_audio1 to iv_audio3 are consecutive, 2131298081 to 2131298083, and iv_audio_play follows
     * at 2131298084.
     */
    public static final int iv_audio1 = 2131298081;
    public static final int iv_audio2 = 2131298082;
    public static final int iv_audio3 = 2131298083;
    public static final int iv_audio_play = 2131298084;
    public static final int iv_avator = 2131298086;
    public static final int iv_bg_light = 2131298091;
    public static final int iv_big_pic = 2131298092;
    public static final int iv_close = 2131298098;
    public static final int iv_complete = 2131298099;
    public static final int iv_cover = 2131298101;
    public static final int iv_eat = 2131298111;
    public static final int iv_group_cover = 2131298117;
    /**
     * iv_img_1 to iv_img_4 run from 2131298122 to 2131298125. iv_img_cover takes the very next
     * value, so a loop over the four images must stop at four and not read one past the end.
     */
    public static final int iv_img_1 = 2131298122;
    public static final int iv_img_2 = 2131298123;
    public static final int iv_img_3 = 2131298124;
    public static final int iv_img_4 = 2131298125;
    public static final int iv_img_cover = 2131298126;
    public static final int iv_img_play = 2131298127;
    public static final int iv_left_img = 2131298131;
    public static final int iv_like_status = 2131298135;
    public static final int iv_lock = 2131298136;
    public static final int iv_lock_left = 2131298137;
    public static final int iv_lock_right = 2131298138;
    public static final int iv_mark = 2131298140;
    /**
     * iv_move_1 to iv_move_4 are consecutive, 2131298143 to 2131298146. As with the other numbered
     * runs, this holds only while no new name sorts between them.
     */
    public static final int iv_move_1 = 2131298143;
    public static final int iv_move_2 = 2131298144;
    public static final int iv_move_3 = 2131298145;
    public static final int iv_move_4 = 2131298146;
    public static final int iv_new_today = 2131298148;
    public static final int iv_personal_cover = 2131298152;
    public static final int iv_pic = 2131298153;
    public static final int iv_right = 2131298161;
    public static final int iv_right_img = 2131298164;
    public static final int iv_star = 2131298173;
    /**
     * iv_star is 2131298173 and the numbered iv_star_1 to iv_star_3 follow at 2131298174 to
     * 2131298176. The name without a number is a separate id, not a zeroth element of the run.
     */
    public static final int iv_star_1 = 2131298174;
    public static final int iv_star_2 = 2131298175;
    public static final int iv_star_3 = 2131298176;
    public static final int iv_study_status = 2131298182;
    public static final int jumpToEnd = 2131298202;
    public static final int jumpToStart = 2131298203;
    public static final int labeled = 2131298208;
    public static final int layout = 2131298243;
    public static final int layoutBottomControl = 2131298271;
    public static final int layoutDialog = 2131298290;
    public static final int layoutPlan = 2131298345;
    /**
     * layoutRoot (2131298360), layout_root (2131298732), mLayoutRoot, root_layout and root_view
     * are five distinct ids. A lookup written against one of them does not match an element
     * registered under another.
     */
    public static final int layoutRoot = 2131298360;
    public static final int layoutRootControl = 2131298361;
    public static final int layoutWaterMarkInfo = 2131298405;
    public static final int layout_again = 2131298430;
    public static final int layout_all = 2131298436;
    public static final int layout_bg = 2131298448;
    public static final int layout_bottom = 2131298457;
    public static final int layout_bottom_group_booking = 2131298459;
    public static final int layout_buy = 2131298460;
    public static final int layout_candy = 2131298462;
    public static final int layout_card = 2131298463;
    public static final int layout_choose = 2131298473;
    public static final int layout_content = 2131298502;
    public static final int layout_countdown = 2131298510;
    public static final int layout_cover = 2131298515;
    public static final int layout_exercise = 2131298543;
    public static final int layout_four_local = 2131298559;
    public static final int layout_frame = 2131298560;
    public static final int layout_free_buy = 2131298562;
    public static final int layout_go_group = 2131298568;
    public static final int layout_go_progress = 2131298569;
    /**
     * layout_gourp and view_gourp are ids in their own right, with values 2131298573 and
     * 2131302738. They are not aliases of any similarly spelled name.
     */
    public static final int layout_gourp = 2131298573;
    public static final int layout_grade_switch = 2131298576;
    public static final int layout_header = 2131298583;
    public static final int layout_last_study = 2131298616;
    public static final int layout_level_back = 2131298625;
    public static final int layout_level_package = 2131298627;
    public static final int layout_navigation = 2131298659;
    public static final int layout_new_today = 2131298662;
    public static final int layout_next = 2131298663;
    public static final int layout_option = 2131298677;
    public static final int layout_origin_subject = 2131298680;
    public static final int layout_price = 2131298702;
    public static final int layout_question = 2131298713;
    public static final int layout_root = 2131298732;
    public static final int layout_sentence = 2131298750;
    public static final int layout_show_four = 2131298754;
    public static final int layout_star = 2131298772;
    public static final int layout_start_level = 2131298774;
    public static final int layout_subject = 2131298778;
    public static final int layout_success = 2131298781;
    public static final int layout_surplus = 2131298784;
    public static final int layout_teacher = 2131298796;
    public static final int layout_toolbar = 2131298810;
    public static final int layout_transition = 2131298814;
    public static final int layout_try_to_see = 2131298815;
    public static final int layout_two_button = 2131298816;
    public static final int layout_vertical = 2131298826;
    public static final int layout_vertical_video = 2131298827;
    public static final int layout_video = 2131298828;
    public static final int layout_video_card = 2131298829;
    public static final int layout_video_root = 2131298830;
    public static final int layout_warm_up = 2131298839;
    public static final int layout_wechat_add = 2131298842;
    public static final int layout_word = 2131298845;
    public static final int left = 2131298854;
    public static final int lesson_name_text = 2131298857;
    public static final int level_content = 2131298862;
    public static final int lib_ui_statusbar_view = 2131298865;
    public static final int lib_ui_translucent_view = 2131298866;
    public static final int light = 2131298867;
    public static final int line = 2131298870;
    public static final int line1 = 2131298871;
    public static final int line2 = 2131298872;
    public static final int line3 = 2131298873;
    public static final int line_bottom = 2131298882;
    public static final int line_top = 2131298894;
    public static final int line_view = 2131298896;
    public static final int linear = 2131298897;
    public static final int linear_container = 2131298902;
    public static final int listMode = 2131298908;
    public static final int list_item = 2131298910;
    public static final int list_view = 2131298912;
    public static final int lottie_layer_name = 2131298972;
    public static final int lv_candy = 2131298982;
    public static final int lv_green_card = 2131298985;
    public static final int lv_layout = 2131298987;
    public static final int lv_layout_like = 2131298988;
    public static final int lv_look_all_group = 2131298989;
    public static final int lv_put_view_layout = 2131298991;
    public static final int lv_work_wall = 2131298998;
    /**
     * The names with an m prefix, such as mBtnCancel and mTvTitle, are plain id constants like the
     * rest. They are not fields holding views.
     */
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
     * mTvSpeed1 to mTvSpeed4 are consecutive, 2131299208 to 2131299211. mTvTime has only 2 to 4
     * (2131299223 to 2131299225) and no mTvTime1, so numbering within a family can start above
     * one.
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
    public static final int mTvTime2 = 2131299223;
    public static final int mTvTime3 = 2131299224;
    public static final int mTvTime4 = 2131299225;
    public static final int mTvTitle = 2131299227;
    public static final int masked = 2131299259;
    public static final int mastered_sentence_group = 2131299261;
    public static final int mastered_speak_group = 2131299262;
    public static final int mastered_word_group = 2131299263;
    public static final int match_parent = 2131299264;
    public static final int media_actions = 2131299302;
    public static final int message = 2131299311;
    public static final int message_tv = 2131299313;
    public static final int middle = 2131299321;
    public static final int mini = 2131299324;
    public static final int mode_forever = 2131299327;
    public static final int mode_once = 2131299328;
    /**
     * The plain module_lightlessonGuideline is 2131299332. String order then places Guideline10 to
     * Guideline16 at 2131299333 to 2131299339, before Guideline2 at 2131299340. GuidelineN
     * therefore equals the plain value plus N for no N at all.
     */
    public static final int module_lightlessonGuideline = 2131299332;
    public static final int module_lightlessonGuideline10 = 2131299333;
    public static final int module_lightlessonGuideline11 = 2131299334;
    public static final int module_lightlessonGuideline12 = 2131299335;
    public static final int module_lightlessonGuideline13 = 2131299336;
    public static final int module_lightlessonGuideline14 = 2131299337;
    public static final int module_lightlessonGuideline15 = 2131299338;
    public static final int module_lightlessonGuideline16 = 2131299339;
    public static final int module_lightlessonGuideline2 = 2131299340;
    public static final int module_lightlessonGuideline3 = 2131299341;
    public static final int module_lightlessonGuideline4 = 2131299342;
    public static final int module_lightlessonGuideline5 = 2131299343;
    public static final int module_lightlessonGuideline6 = 2131299344;
    public static final int module_lightlessonGuideline7 = 2131299345;
    public static final int module_lightlessonGuideline8 = 2131299346;
    public static final int module_lightlessonGuideline9 = 2131299347;
    public static final int module_lightlessonView = 2131299348;
    public static final int month_grid = 2131299357;
    public static final int month_navigation_bar = 2131299358;
    public static final int month_navigation_fragment_toggle = 2131299359;
    public static final int month_navigation_next = 2131299360;
    public static final int month_navigation_previous = 2131299361;
    public static final int month_title = 2131299362;
    public static final int motion_base = 2131299366;
    /**
     * The mtrl_calendar_ and mtrl_picker_ entries form one consecutive run, 2131299380 to
     * 2131299400, only because nothing else sorts between them.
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
    public static final int multi = 2131299402;
    public static final int multiply = 2131299405;
    public static final int navigation_header_container = 2131299422;
    public static final int never = 2131299429;
    public static final int new_message = 2131299430;
    public static final int none = 2131299446;
    public static final int normal = 2131299447;
    public static final int notification_background = 2131299453;
    public static final int notification_main_column = 2131299454;
    public static final int notification_main_column_container = 2131299455;
    public static final int off = 2131299472;
    public static final int on = 2131299476;
    public static final int onAttachStateChangeListener = 2131299477;
    public static final int onDateChanged = 2131299478;
    public static final int open_graph = 2131299482;
    public static final int open_header_view = 2131299483;
    public static final int open_loading_group = 2131299484;
    public static final int open_rl_container = 2131299485;
    public static final int outline = 2131299513;
    public static final int oval = 2131299516;
    public static final int packed = 2131299518;
    public static final int page = 2131299519;
    public static final int parallax = 2131299523;
    public static final int parent = 2131299524;
    public static final int parentPanel = 2131299525;
    public static final int parentRelative = 2131299526;
    public static final int parent_matrix = 2131299527;
    public static final int password_toggle = 2131299530;
    public static final int path = 2131299531;
    public static final int pathRelative = 2131299532;
    /**
     * pb_exercise, pb_loading, pb_surplus and pb_wram_up are separate ids with gaps between them.
     * Each must be named directly.
     */
    public static final int pb_exercise = 2131299572;
    public static final int pb_loading = 2131299577;
    public static final int pb_surplus = 2131299583;
    public static final int pb_wram_up = 2131299586;
    public static final int percent = 2131299588;
    public static final int picker_view_grade = 2131299595;
    public static final int picker_view_semester = 2131299596;
    public static final int pin = 2131299597;
    public static final int play_voice = 2131299609;
    public static final int player_master = 2131299612;
    public static final int player_other = 2131299613;
    public static final int player_view = 2131299614;
    public static final int position = 2131299625;
    public static final int postLayout = 2131299628;
    public static final int progressWait = 2131299650;
    public static final int progress_bar = 2131299652;
    public static final int progress_circular = 2131299654;
    public static final int progress_horizontal = 2131299656;
    public static final int progressbar = 2131299661;
    public static final int publish = 2131299664;
    public static final int puzzle_layout = 2131299698;
    public static final int radial = 2131299705;
    public static final int radio = 2131299706;
    public static final int radio_button = 2131299707;
    public static final int re_rv_layout = 2131299752;
    public static final int recharge = 2131299757;
    public static final int record_view = 2131299767;
    public static final int rectangle = 2131299769;
    public static final int rectangles = 2131299770;
    /**
     * recycle_view (2131299773) and recycler_view (2131299790) differ by one letter but are
     * different values. The same applies to sr_recycler_view and re_rv_layout.
     */
    public static final int recycle_view = 2131299773;
    public static final int recycler_view = 2131299790;
    public static final int recycler_view_sentence = 2131299793;
    public static final int recycler_view_word = 2131299795;
    public static final int renew_right_now = 2131299812;
    public static final int restart = 2131299818;
    public static final int retry = 2131299821;
    public static final int reverse = 2131299823;
    public static final int reverseSawtooth = 2131299824;
    public static final int review_layout = 2131299825;
    public static final int review_text = 2131299826;
    public static final int reward_group = 2131299827;
    public static final int right = 2131299835;
    public static final int right_icon = 2131299837;
    public static final int right_side = 2131299838;
    public static final int ring = 2131299840;
    public static final int rl_content = 2131299855;
    public static final int root_layout = 2131299900;
    public static final int root_view = 2131299901;
    public static final int rounded = 2131299906;
    public static final int row_index_key = 2131299908;
    public static final int rvContent = 2131299916;
    public static final int rv_audio = 2131299941;
    public static final int rv_card = 2131299944;
    public static final int rv_choose = 2131299946;
    public static final int rv_dayInfo = 2131299961;
    public static final int rv_group_booking = 2131299977;
    public static final int rv_introduce = 2131299986;
    public static final int rv_lesson = 2131299993;
    public static final int rv_level = 2131299994;
    public static final int rv_option = 2131300002;
    public static final int rv_package = 2131300003;
    public static final int rv_pic = 2131300006;
    public static final int rv_question = 2131300016;
    public static final int rv_question_answer = 2131300017;
    public static final int rv_sentence = 2131300031;
    public static final int rv_share = 2131300032;
    public static final int rv_study_dayList = 2131300035;
    public static final int rv_term = 2131300041;
    public static final int save_non_transition_alpha = 2131300058;
    public static final int save_overlay_view = 2131300059;
    public static final int sawtooth = 2131300061;
    public static final int sb_grade = 2131300068;
    public static final int scale = 2131300078;
    public static final int screen = 2131300087;
    public static final int scrollIndicatorDown = 2131300090;
    public static final int scrollIndicatorUp = 2131300091;
    public static final int scrollView = 2131300092;
    public static final int scroll_view = 2131300095;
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
    /**
     * seekBar, seek_bar and seek_bar_bottom are three consecutive but distinct values, 2131300131
     * to 2131300133. Picking the wrong spelling targets a different id.
     */
    public static final int seekBar = 2131300131;
    public static final int seek_bar = 2131300132;
    public static final int seek_bar_bottom = 2131300133;
    public static final int select_dialog_listview = 2131300135;
    public static final int selected = 2131300139;
    public static final int shortcut = 2131300177;
    public static final int showCustom = 2131300180;
    public static final int showHome = 2131300181;
    public static final int showTitle = 2131300183;
    public static final int show_img_video_play = 2131300184;
    public static final int show_oral_include = 2131300186;
    public static final int show_oral_layout_root = 2131300187;
    public static final int show_tv_china_title = 2131300189;
    public static final int show_tv_voice_title = 2131300190;
    public static final int sides = 2131300192;
    public static final int simple = 2131300199;
    public static final int sin = 2131300203;
    public static final int single = 2131300205;
    public static final int slide = 2131300209;
    public static final int snackbar_action = 2131300213;
    public static final int snackbar_text = 2131300214;
    public static final int software = 2131300217;
    public static final int solar_day = 2131300218;
    public static final int solar_layout = 2131300219;
    public static final int spacer = 2131300251;
    public static final int special_effects_controller_view_tag = 2131300252;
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
    public static final int srv_lesson = 2131300294;
    public static final int standard = 2131300307;
    /**
     * star_1 to star_3 are consecutive, 2131300309 to 2131300311, and are unrelated to the
     * img_star_ and iv_star_ families.
     */
    public static final int star_1 = 2131300309;
    public static final int star_2 = 2131300310;
    public static final int star_3 = 2131300311;
    public static final int start = 2131300315;
    public static final int startHorizontal = 2131300316;
    public static final int startVertical = 2131300318;
    public static final int start_recording = 2131300321;
    public static final int state_image = 2131300326;
    public static final int staticLayout = 2131300333;
    public static final int staticPostLayout = 2131300334;
    public static final int status_bar_latest_event_content = 2131300335;
    public static final int statusbar_view = 2131300336;
    public static final int sticky_layout = 2131300337;
    public static final int stop = 2131300338;
    public static final int stretch = 2131300340;
    public static final int student_head = 2131300350;
    public static final int submenuarrow = 2131300354;
    public static final int submit_area = 2131300356;
    public static final int surface_view = 2131300364;
    public static final int surplus_day = 2131300365;
    public static final int sv_content = 2131300369;
    public static final int sv_srt = 2131300371;
    public static final int sweep = 2131300376;
    public static final int tabMode = 2131300390;
    public static final int tab_layout = 2131300392;
    /**
     * The tag_ names are int keys like every other entry. Having a value here does not by itself
     * mean anything is stored under that key.
     */
    public static final int tag_accessibility_actions = 2131300396;
    public static final int tag_accessibility_clickable_spans = 2131300397;
    public static final int tag_accessibility_heading = 2131300398;
    public static final int tag_accessibility_pane_title = 2131300399;
    public static final int tag_click = 2131300400;
    public static final int tag_member = 2131300401;
    public static final int tag_on_apply_window_listener = 2131300402;
    public static final int tag_on_receive_content_listener = 2131300403;
    public static final int tag_on_receive_content_mime_types = 2131300404;
    public static final int tag_screen_reader_focusable = 2131300405;
    public static final int tag_state_description = 2131300406;
    public static final int tag_transition_group = 2131300408;
    public static final int tag_unhandled_key_event_manager = 2131300409;
    public static final int tag_unhandled_key_listeners = 2131300410;
    public static final int tag_window_insets_animation_callback = 2131300411;
    public static final int teach_comment_layout = 2131300422;
    public static final int teach_common_layout = 2131300423;
    public static final int teach_head_image = 2131300424;
    public static final int teach_info_layout = 2131300425;
    public static final int teach_name = 2131300426;
    public static final int teacher_radio_layout_right = 2131300427;
    public static final int teenage_setting = 2131300430;
    public static final int test_checkbox_android_button_tint = 2131300433;
    public static final int test_checkbox_app_button_tint = 2131300434;
    public static final int test_radiobutton_android_button_tint = 2131300435;
    public static final int test_radiobutton_app_button_tint = 2131300436;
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
    public static final int title_layout = 2131300648;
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
    /**
     * tvCancel (2131300737), tv_cancel (2131301241) and tv_cancel_two (2131301243) are three
     * distinct ids.
     */
    public static final int tvCancel = 2131300737;
    public static final int tvName = 2131300888;
    public static final int tvTitle = 2131301059;
    public static final int tv_achieve_stars = 2131301119;
    public static final int tv_add_teacher = 2131301147;
    public static final int tv_again = 2131301154;
    public static final int tv_age = 2131301155;
    public static final int tv_all_subtitle = 2131301182;
    public static final int tv_answer = 2131301186;
    public static final int tv_audio_time = 2131301199;
    public static final int tv_audio_time_bottom = 2131301200;
    public static final int tv_award_txt = 2131301202;
    public static final int tv_back_modify = 2131301203;
    public static final int tv_big_letter = 2131301212;
    public static final int tv_bottom_big = 2131301224;
    public static final int tv_bottom_small = 2131301225;
    public static final int tv_buy = 2131301227;
    public static final int tv_buy_right_now = 2131301236;
    public static final int tv_cancel = 2131301241;
    public static final int tv_cancel_two = 2131301243;
    public static final int tv_candy = 2131301244;
    public static final int tv_candy_count = 2131301245;
    public static final int tv_candy_hint = 2131301246;
    public static final int tv_candy_num = 2131301247;
    public static final int tv_card_title = 2131301251;
    public static final int tv_change_term = 2131301264;
    public static final int tv_china_title = 2131301268;
    public static final int tv_choose_level = 2131301273;
    public static final int tv_choose_title = 2131301276;
    public static final int tv_click_stop_record = 2131301291;
    public static final int tv_close_subtitle = 2131301295;
    public static final int tv_come_on = 2131301302;
    public static final int tv_complete = 2131301313;
    /**
     * tv_confirm is 2131301328 and tv_confrim is 2131301329. They are neighbours only because of
     * how the two spellings sort, and each keeps its own value.
     */
    public static final int tv_confirm = 2131301328;
    public static final int tv_confrim = 2131301329;
    public static final int tv_consolidation_exercise_explain = 2131301332;
    public static final int tv_content = 2131301333;
    public static final int tv_content_title = 2131301337;
    public static final int tv_correct_answer = 2131301354;
    public static final int tv_correct_text = 2131301357;
    public static final int tv_count = 2131301358;
    public static final int tv_count_down = 2131301361;
    /**
     * tv_countdown (2131301368) and tv_count_down (2131301361) are distinct. The underscore
     * spelling sorts first because the underscore comes before the letter d.
     */
    public static final int tv_countdown = 2131301368;
    public static final int tv_countdown_title = 2131301371;
    public static final int tv_course_title = 2131301385;
    public static final int tv_cumulative_minutes = 2131301391;
    public static final int tv_day = 2131301402;
    public static final int tv_day_mark = 2131301403;
    public static final int tv_description = 2131301416;
    public static final int tv_drag_sentence = 2131301445;
    public static final int tv_dub_explain = 2131301450;
    public static final int tv_dub_video = 2131301460;
    public static final int tv_duration = 2131301465;
    public static final int tv_duration_split = 2131301466;
    public static final int tv_empty = 2131301471;
    public static final int tv_en_content = 2131301474;
    public static final int tv_english_subtitle = 2131301482;
    public static final int tv_exceed = 2131301492;
    public static final int tv_excellent = 2131301493;
    public static final int tv_exercise_content = 2131301495;
    public static final int tv_exercise_title = 2131301498;
    public static final int tv_explain = 2131301502;
    public static final int tv_explain_title = 2131301503;
    public static final int tv_explain_title_video = 2131301504;
    public static final int tv_explain_title_word = 2131301505;
    public static final int tv_fill_blank = 2131301514;
    public static final int tv_footer = 2131301540;
    public static final int tv_go_award = 2131301561;
    public static final int tv_go_learn = 2131301564;
    public static final int tv_good = 2131301570;
    public static final int tv_grade = 2131301579;
    public static final int tv_grade_filter = 2131301583;
    public static final int tv_grading = 2131301587;
    public static final int tv_grasp_sentence = 2131301591;
    public static final int tv_grasp_vocabulary = 2131301592;
    public static final int tv_great = 2131301593;
    public static final int tv_group_price = 2131301601;
    public static final int tv_group_title = 2131301603;
    public static final int tv_guide_speed = 2131301609;
    public static final int tv_guide_subtitle = 2131301610;
    public static final int tv_header = 2131301616;
    public static final int tv_hide_srt = 2131301619;
    public static final int tv_hint = 2131301621;
    public static final int tv_hint_transform = 2131301622;
    public static final int tv_i_know = 2131301632;
    public static final int tv_introduce_title = 2131301652;
    public static final int tv_item = 2131301666;
    public static final int tv_keep_it_up = 2131301678;
    public static final int tv_key_word = 2131301684;
    public static final int tv_leave_book = 2131301717;
    public static final int tv_leave_day_hint = 2131301718;
    public static final int tv_left = 2131301720;
    public static final int tv_lesson_count = 2131301722;
    public static final int tv_lesson_number = 2131301723;
    public static final int tv_level = 2131301725;
    public static final int tv_level_content = 2131301727;
    public static final int tv_level_title = 2131301737;
    public static final int tv_like_num = 2131301743;
    public static final int tv_lock = 2131301753;
    public static final int tv_look_hint = 2131301758;
    public static final int tv_low_speed = 2131301761;
    public static final int tv_main_explain_explain = 2131301764;
    public static final int tv_mastered_sentence = 2131301773;
    public static final int tv_mastered_sentence_score = 2131301774;
    public static final int tv_mastered_speak = 2131301775;
    public static final int tv_mastered_speak_count = 2131301776;
    public static final int tv_mastered_word = 2131301777;
    public static final int tv_mastered_word_score = 2131301778;
    public static final int tv_message = 2131301794;
    public static final int tv_more_title = 2131301814;
    public static final int tv_name = 2131301831;
    public static final int tv_new_today = 2131301839;
    public static final int tv_next = 2131301844;
    public static final int tv_next_step = 2131301851;
    public static final int tv_nick_name = 2131301854;
    public static final int tv_no_more = 2131301864;
    public static final int tv_not_open_yet = 2131301872;
    public static final int tv_open_right_now = 2131301901;
    public static final int tv_open_time = 2131301903;
    public static final int tv_open_vip = 2131301904;
    public static final int tv_open_vip_tip = 2131301907;
    public static final int tv_option = 2131301909;
    public static final int tv_original_price = 2131301916;
    public static final int tv_paragraph_repeat = 2131301923;
    public static final int tv_personal_sub_title = 2131301944;
    public static final int tv_personal_title = 2131301945;
    public static final int tv_phonetic_symbol = 2131301949;
    public static final int tv_price = 2131301982;
    public static final int tv_progress = 2131301990;
    public static final int tv_progress_total = 2131301994;
    public static final int tv_question = 2131302014;
    public static final int tv_record_touch = 2131302045;
    public static final int tv_reward = 2131302078;
    public static final int tv_right = 2131302080;
    /**
     * tv_rule_no_star is 2131302086 and tv_rule_one_star is 2131302088, skipping 2131302087. Even
     * names that look like one series are not guaranteed to be adjacent.
     */
    public static final int tv_rule_no_star = 2131302086;
    public static final int tv_rule_one_star = 2131302088;
    public static final int tv_rule_two_star = 2131302089;
    public static final int tv_score = 2131302095;
    public static final int tv_see_key_word = 2131302114;
    public static final int tv_see_result = 2131302121;
    public static final int tv_self_buy_price = 2131302127;
    public static final int tv_sentence = 2131302132;
    public static final int tv_sentence_chinese = 2131302133;
    public static final int tv_sentence_english = 2131302135;
    public static final int tv_sentence_structure = 2131302139;
    public static final int tv_sentence_structure_tip = 2131302140;
    public static final int tv_share_to = 2131302156;
    public static final int tv_show_off = 2131302161;
    public static final int tv_show_oral = 2131302162;
    public static final int tv_single = 2131302175;
    public static final int tv_small_letter = 2131302176;
    public static final int tv_sort_complete = 2131302181;
    public static final int tv_speed = 2131302194;
    /**
     * The speed ids follow string order: _06 is 2131302195, _08 is 2131302196, _1 is 2131302197
     * and _12 is 2131302198. The numeric reading of the suffix does not match the order of the
     * values.
     */
    public static final int tv_speed_06 = 2131302195;
    public static final int tv_speed_08 = 2131302196;
    public static final int tv_speed_1 = 2131302197;
    public static final int tv_speed_12 = 2131302198;
    public static final int tv_srt = 2131302201;
    public static final int tv_star_rule = 2131302212;
    public static final int tv_start_course_date = 2131302215;
    public static final int tv_start_next_lesson = 2131302219;
    public static final int tv_study_album = 2131302236;
    public static final int tv_study_level = 2131302238;
    public static final int tv_study_progress = 2131302239;
    public static final int tv_study_status = 2131302241;
    public static final int tv_sub_title = 2131302242;
    public static final int tv_subtitle = 2131302246;
    public static final int tv_subtitle_chinese = 2131302247;
    public static final int tv_subtitle_english = 2131302248;
    public static final int tv_sure = 2131302253;
    public static final int tv_surplus = 2131302254;
    public static final int tv_tag = 2131302274;
    public static final int tv_teacher = 2131302300;
    public static final int tv_teacher_audio_duration = 2131302301;
    public static final int tv_teacher_content = 2131302305;
    public static final int tv_teacher_nickname = 2131302310;
    public static final int tv_term = 2131302315;
    public static final int tv_text = 2131302317;
    public static final int tv_this_change_speed = 2131302321;
    public static final int tv_this_show_subtitle = 2131302322;
    public static final int tv_time = 2131302324;
    public static final int tv_title = 2131302336;
    public static final int tv_title_hint = 2131302345;
    public static final int tv_title_left = 2131302346;
    public static final int tv_title_right = 2131302351;
    public static final int tv_title_rule = 2131302352;
    public static final int tv_today_course = 2131302363;
    public static final int tv_total_days = 2131302370;
    public static final int tv_transform = 2131302379;
    public static final int tv_transition_title = 2131302380;
    public static final int tv_try_to_see = 2131302384;
    public static final int tv_unit = 2131302389;
    public static final int tv_unit_title = 2131302393;
    public static final int tv_user_audio_duration = 2131302410;
    public static final int tv_user_hint = 2131302411;
    public static final int tv_validity_period = 2131302415;
    public static final int tv_video_mode = 2131302427;
    public static final int tv_video_next = 2131302429;
    public static final int tv_video_sub_title = 2131302432;
    public static final int tv_video_title = 2131302433;
    public static final int tv_vip_price = 2131302445;
    public static final int tv_voice_title = 2131302453;
    public static final int tv_word = 2131302474;
    public static final int tv_word_title = 2131302488;
    public static final int tv_word_transform = 2131302489;
    public static final int tv_zh_content = 2131302502;
    public static final int unchecked = 2131302523;
    public static final int uniform = 2131302525;
    public static final int unknown = 2131302528;
    public static final int unlabeled = 2131302529;
    public static final int up = 2131302531;
    public static final int useLogo = 2131302539;
    /**
     * The video_ family runs from 2131302558 to 2131302579 with gaps. For example, video_back is
     * 2131302558 and video_definition is 2131302561, so each member must be referred to by name.
     */
    public static final int video_back = 2131302558;
    public static final int video_definition = 2131302561;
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
    public static final int viewBottomBar = 2131302604;
    public static final int viewLine = 2131302623;
    public static final int viewPager = 2131302642;
    public static final int viewProgress = 2131302645;
    public static final int viewSpace = 2131302647;
    public static final int viewTopBar = 2131302650;
    public static final int viewVideo = 2131302651;
    public static final int viewVideoExo = 2131302653;
    public static final int viewVideoSystem = 2131302655;
    public static final int viewWaterMark = 2131302659;
    public static final int viewWatermarkPoint = 2131302660;
    /**
     * viewPager (2131302642) and view_pager (2131302782), and likewise viewLine and view_line, are
     * separate values. The camelCase and underscore forms are not interchangeable.
     */
    public static final int view_bg = 2131302669;
    public static final int view_bg_audio = 2131302670;
    public static final int view_bg_center = 2131302673;
    public static final int view_bg_choose_left = 2131302674;
    public static final int view_bg_choose_right = 2131302675;
    public static final int view_bg_explain_complete = 2131302681;
    public static final int view_bg_first = 2131302682;
    public static final int view_bg_picture = 2131302688;
    public static final int view_bg_picture_left = 2131302689;
    public static final int view_bg_picture_right = 2131302690;
    public static final int view_bg_top = 2131302696;
    public static final int view_bg_video = 2131302698;
    public static final int view_bg_wait_open_lesson = 2131302700;
    public static final int view_choose_bg = 2131302705;
    public static final int view_content_title = 2131302715;
    public static final int view_correct_line = 2131302716;
    public static final int view_course_bg = 2131302721;
    public static final int view_explain = 2131302728;
    public static final int view_explain_line = 2131302729;
    public static final int view_gourp = 2131302738;
    public static final int view_green_mark = 2131302739;
    public static final int view_line = 2131302745;
    public static final int view_line_back_modify = 2131302750;
    public static final int view_line_horizontal_speed = 2131302756;
    public static final int view_line_horizontal_subtitle = 2131302757;
    public static final int view_line_level = 2131302760;
    public static final int view_line_vertical_speed = 2131302766;
    public static final int view_line_vertical_subtitle = 2131302767;
    public static final int view_lock = 2131302769;
    public static final int view_mask = 2131302771;
    public static final int view_mask_bottom = 2131302772;
    public static final int view_mask_exercise = 2131302774;
    public static final int view_mask_top = 2131302775;
    public static final int view_offset_helper = 2131302778;
    public static final int view_pager = 2131302782;
    public static final int view_selected = 2131302806;
    public static final int view_sentence = 2131302807;
    public static final int view_show_day = 2131302810;
    public static final int view_split = 2131302813;
    public static final int view_status = 2131302814;
    public static final int view_teacher_audio_bg = 2131302820;
    public static final int view_title_lin = 2131302823;
    /**
     * The three view_tree_ owner ids are consecutive, 2131302826 to 2131302828, and are ordinary
     * int constants like the rest of the list.
     */
    public static final int view_tree_lifecycle_owner = 2131302826;
    public static final int view_tree_saved_state_registry_owner = 2131302827;
    public static final int view_tree_view_model_store_owner = 2131302828;
    public static final int view_user_audio_bg = 2131302830;
    public static final int view_video_mask = 2131302833;
    public static final int view_wave = 2131302834;
    public static final int visible = 2131302847;
    public static final int visible_removing_fragment_view_tag = 2131302848;
    public static final int vp_content = 2131302856;
    public static final int wait_bar = 2131302870;
    public static final int web_view = 2131302878;
    public static final int when_playing = 2131302888;
    public static final int wide = 2131302894;
    public static final int withText = 2131302895;
    public static final int withinBounds = 2131302896;
    public static final int wrap = 2131302901;
    public static final int wrap_content = 2131302902;
    public static final int zero_corner_chip = 2131302926;
    /**
     * zoom is the last and largest value, 2131302927. All values shown are positive and below
     * Integer.MAX_VALUE, so none overflows an int.
     */
    public static final int zoom = 2131302927;

    /**
     * The empty private constructor blocks creating an instance from outside the class, which
     * leaves static access as the only way to use these constants.
     */
    private R$id() {
    }
}
