/*
 * Holds integer identifier constants for the wordbook module, one public static final int per
 * name, with no methods, no mutable state and no required call order. Names are sorted in plain
 * character-code order, so uppercase names come before lowercase ones, digits before letters, and
 * camel-case suffixes before underscore suffixes. Values rise in that same order, from BLOCK at
 * 2131296257 up to zoom at 2131302927, so each value is distinct. Every field is a compile-time
 * constant, so a caller's compiled class carries a copy of the number, not a reference to this
 * field.
 */
package com.fz.module.wordbook;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated and its fields are only read statically. The dollar sign is a legal Java identifier
 * character, so R$id is an ordinary class name here. 954 fields occupy a numeric span of only 6670
 * values. Their order follows their names, so the numbers carry no meaning beyond being distinct
 * keys. Code that needs one of these ids should name the field and never rebuild the number by
 * hand.
 */
public final class R$id {
    /**
     * Uppercase names open the list because 'A' through 'Z' have codes 65 to 90, below lowercase
     * 'a' at 97. BLOCK therefore holds the smallest value in the class, 2131296257, while every
     * lowercase field is larger. Each field is a constant variable under the Java rules, so
     * compiled callers embed 2131296257 directly. If this value changed, any class compiled
     * against the old one would keep using the old number until it was recompiled as well.
     */
    public static final int BLOCK = 2131296257;
    /**
     * BOTH, BOTTOM, BOTTOM_END and BOTTOM_START run 2131296258 to 2131296261 with no gaps. Sorting
     * is character by character, so BOTH comes before BOTTOM because 'H' at code 72 is smaller
     * than 'T' at 84. BOTTOM also sorts ahead of its longer variants because a shorter prefix
     * comes first. A value found this way says nothing about layout direction; it only identifies
     * the name it is assigned to.
     */
    public static final int BOTH = 2131296258;
    public static final int BOTTOM = 2131296259;
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    /**
     * The step from BOTTOM_START at 2131296261 to LEFT at 2131296269 skips seven numbers.
     * Consecutive fields need not differ by one, so code cannot step from one field to the next by
     * adding 1. For example, BOTTOM_START + 1 gives 2131296262, and no field in this class holds
     * that value. Any such arithmetic yields a number that matches none of the names listed here.
     */
    public static final int LEFT = 2131296269;
    /**
     * NONE (2131296273) and the lowercase none further down (2131299446) are separate fields with
     * unrelated values, because Java names are case-sensitive. Swapping one for the other compiles
     * without complaint yet produces a different integer. Code that compares against one of them
     * will not match a value taken from the other, so the exact spelling used at each site
     * matters.
     */
    public static final int NONE = 2131296273;
    /**
     * NORMAL (2131296274) sorts ahead of NO_DEBUG (2131296275) even though both start with "NO".
     * The tie is settled by the third character: 'R' is code 82 and '_' is code 95. The same rule
     * places every underscore suffix after uppercase letters and before lowercase letters. This is
     * why BOTTOM_END comes after BOTTOM but would come before any name such as BOTTOMa.
     */
    public static final int NORMAL = 2131296274;
    public static final int NO_DEBUG = 2131296275;
    public static final int RIGHT = 2131296276;
    public static final int SELECT = 2131296278;
    public static final int SHOW_ALL = 2131296280;
    public static final int SHOW_PATH = 2131296281;
    public static final int SHOW_PROGRESS = 2131296282;
    /**
     * TOP, TOP_END and TOP_START (2131296286 to 2131296288) mirror the BOTTOM group but have their
     * own unrelated values. They also differ from the lowercase top at 2131300682. Moving from a
     * BOTTOM constant to its TOP counterpart is therefore a different field, not a fixed offset.
     * For example, TOP minus BOTTOM is 27, but TOP_END minus BOTTOM_END is also 27 only because
     * each group happens to be contiguous, so this should not be relied on.
     */
    public static final int TOP = 2131296286;
    public static final int TOP_END = 2131296287;
    public static final int TOP_START = 2131296288;
    public static final int TRIANGLE = 2131296289;
    /**
     * accelerate begins the lowercase range. It holds 2131296294, five above TRIANGLE at
     * 2131296289, so the switch from uppercase to lowercase is another gap rather than a
     * continuation. From here on, fields that differ only in the case of their first letter, or in
     * camel-case versus underscore style, are all distinct constants. Each must be chosen by its
     * exact name.
     */
    public static final int accelerate = 2131296294;
    public static final int accessibility_action_clickable_span = 2131296295;
    /**
     * The numbered actions 0 to 31 are sorted as strings, not as numbers. The order is therefore
     * _0, _1, _10 through _19, _2, _20 through _29, _3, _30, _31, _4 and so on. For example, _1 is
     * 2131296297, _10 is 2131296298 and _2 is 2131296308. Code that picks the n-th action by
     * adding n to _0's value (2131296296) gets it wrong from n = 2: 2131296296 + 2 is 2131296298,
     * which is _10, not _2. Select these fields by name instead.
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
     * action0 (2131296335) follows accessibility_custom_action_9 (2131296327) after a gap of
     * eight. It sorts ahead of actionView and action_bar because the digit '0' (code 48) is below
     * uppercase 'V' (86), which is below '_' (95). The same three-way ordering of digit, then
     * uppercase, then underscore decides where every numbered or camel-case name sits in relation
     * to its underscore siblings throughout the class.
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
    public static final int adjust_height = 2131296384;
    public static final int adjust_width = 2131296385;
    public static final int alertTitle = 2131296393;
    public static final int aligned = 2131296394;
    /**
     * all (2131296397) and always (2131296400) show that a shorter name sorts before a longer name
     * it is a prefix of. The gap of three between them also shows that alphabetical neighbours are
     * not numeric neighbours. A value between two fields, such as 2131296398, corresponds to none
     * of the names here. It should not be treated as belonging to either neighbour.
     */
    public static final int all = 2131296397;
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
    public static final int banner = 2131296455;
    public static final int bar_difficulty = 2131296456;
    public static final int baseline = 2131296461;
    public static final int beginning = 2131296463;
    public static final int below_section_mark = 2131296464;
    public static final int blocking = 2131296480;
    /**
     * bottom (2131296484) is not the same field as BOTTOM (2131296259), and bottom_sides is not a
     * variant of BOTTOM_END or BOTTOM_START. The three lowercase forms have their own values, far
     * from the uppercase group. Where code checks an id against one spelling, a value built from
     * the other spelling will never be equal to it.
     */
    public static final int bottom = 2131296484;
    public static final int bottom_sides = 2131296499;
    public static final int bounce = 2131296503;
    public static final int box_count = 2131296504;
    public static final int browser_actions_header_text = 2131296508;
    public static final int browser_actions_menu_item_icon = 2131296509;
    public static final int browser_actions_menu_item_text = 2131296510;
    public static final int browser_actions_menu_items = 2131296511;
    public static final int browser_actions_menu_view = 2131296512;
    /**
     * btnBack, btnClose and btnOpen come before btn_send because uppercase letters sort ahead of
     * the underscore. These fields are constant variables, so any of them can serve as a case
     * label in a switch over an int id. Every value in the class is distinct, so two such labels
     * never collide, and a switch that mixes constants from this class always compiles.
     */
    public static final int btnBack = 2131296520;
    public static final int btnClose = 2131296525;
    public static final int btnOpen = 2131296539;
    public static final int btn_send = 2131296600;
    public static final int button = 2131296613;
    public static final int buttonPanel = 2131296615;
    public static final int cancel = 2131296633;
    public static final int cancel_action = 2131296635;
    public static final int cancel_button = 2131296636;
    /**
     * cbLoopViewPager and cbType are consecutive (2131296665, 2131296666), while cb_item_tag jumps
     * to 2131296673. Names sharing a prefix do not share a block of values. The cb grouping is
     * only lexical, and code should not assume that ids with one prefix fall inside a fixed
     * numeric range.
     */
    public static final int cbLoopViewPager = 2131296665;
    public static final int cbType = 2131296666;
    public static final int cb_item_tag = 2131296673;
    public static final int center = 2131296686;
    public static final int center_horizontal = 2131296688;
    public static final int center_vertical = 2131296690;
    public static final int chain = 2131296691;
    public static final int checkbox = 2131296703;
    public static final int checked = 2131296707;
    public static final int chip = 2131296711;
    /**
     * chip, chip1, chip2 and chip3 run 2131296711 to 2131296714, so chipN equals chip + N here.
     * That holds only because no other name sorts between them. The rule is not kept anywhere in
     * the code, so a name inserted into the sort order would break it. Use the named fields, not
     * chip + N.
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
    public static final int column = 2131296756;
    public static final int column_reverse = 2131296757;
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
    public static final int coordinator = 2131296799;
    public static final int cos = 2131296801;
    public static final int custom = 2131296828;
    public static final int customPanel = 2131296830;
    public static final int cut = 2131296833;
    public static final int dark = 2131296848;
    public static final int dataBinding = 2131296849;
    public static final int date_picker_actions = 2131296850;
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
     * The six drag constants take the consecutive values 2131296922 to 2131296927. They are
     * ordered alphabetically as Down, End, Left, Right, Start, Up, not by direction or meaning.
     * Code that maps a direction to a value, or back, must name each field rather than rely on
     * this order to match any other ordering of directions.
     */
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
    public static final int etNote = 2131296985;
    public static final int et_input = 2131297009;
    /**
     * Within the exo_ prefix the values are not contiguous either. For example, exo_play is
     * 2131297056 and exo_position, which sorts right after it, is 2131297058. Code that scans this
     * group by numeric range would have to handle values between its members that match none of
     * these fields. It should refer to each field by name.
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
    public static final int fill_horizontal = 2131297089;
    public static final int fill_vertical = 2131297090;
    public static final int filled = 2131297091;
    public static final int fit = 2131297096;
    public static final int fixed = 2131297098;
    public static final int fixed_height = 2131297099;
    public static final int fixed_width = 2131297100;
    public static final int flex_end = 2131297110;
    public static final int flex_start = 2131297111;
    public static final int flip = 2131297112;
    public static final int floating = 2131297118;
    public static final int forever = 2131297132;
    public static final int fragment_container_view_tag = 2131297136;
    public static final int ghost_view = 2131297154;
    public static final int ghost_view_holder = 2131297155;
    public static final int gone = 2131297164;
    /**
     * The group fields with camel-case suffixes (groupContent through groupWordWave, ending at
     * 2131297213) all come before group_divider (2131297234) because of the underscore rule. The
     * names groupWord, groupWordRecord and groupWordWave are three separate constants with three
     * separate values. A longer name is never an alias of the shorter name it starts with.
     */
    public static final int groupContent = 2131297187;
    public static final int groupKeySentence = 2131297190;
    public static final int groupNetworkTip = 2131297194;
    public static final int groupProgress = 2131297195;
    public static final int groupSentenceRecord = 2131297199;
    public static final int groupSentenceWave = 2131297200;
    public static final int groupTime = 2131297204;
    public static final int groupTitle = 2131297205;
    public static final int groupTodayLearnCount = 2131297206;
    public static final int groupWord = 2131297211;
    public static final int groupWordRecord = 2131297212;
    public static final int groupWordWave = 2131297213;
    public static final int group_divider = 2131297234;
    public static final int gv_share = 2131297315;
    public static final int hardware = 2131297318;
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
    /**
     * img (2131297429) comes first, then every imgSomething field, then every img_something field,
     * starting at img_close (2131297677). Several pairs differ only in style: imgClose/img_close,
     * imgCover/img_cover, imgGreat/img_great, imgIcon/img_icon, imgPlayBig/img_play_big and
     * imgWrong/img_wrong. Each member of a pair has its own value, so the two forms are not
     * interchangeable.
     */
    public static final int img = 2131297429;
    public static final int imgAudio = 2131297440;
    public static final int imgAvatar = 2131297443;
    public static final int imgBack = 2131297446;
    public static final int imgBg = 2131297449;
    public static final int imgChange = 2131297460;
    /**
     * imgClose is 2131297463 while img_close is 2131297677. A value taken from one will never
     * equal the other, so code that finds or compares a view by id must use the same spelling as
     * the place that assigned the id. Otherwise the lookup or comparison quietly fails instead of
     * causing a compile error.
     */
    public static final int imgClose = 2131297463;
    public static final int imgComeOn = 2131297465;
    public static final int imgCorrectEffect = 2131297466;
    public static final int imgCorrectEffectText = 2131297467;
    public static final int imgCover = 2131297471;
    public static final int imgGreat = 2131297488;
    public static final int imgIcon = 2131297497;
    public static final int imgPlay = 2131297523;
    public static final int imgPlayAudio = 2131297525;
    public static final int imgPlayBig = 2131297527;
    public static final int imgPlayIcon = 2131297529;
    public static final int imgPlayMyVoice = 2131297530;
    public static final int imgPlaySentence = 2131297534;
    public static final int imgPlaySmall = 2131297535;
    public static final int imgPlayVideo = 2131297536;
    public static final int imgProgress = 2131297540;
    public static final int imgQRCode = 2131297542;
    public static final int imgRecord = 2131297544;
    public static final int imgReportBg = 2131297548;
    public static final int imgRightCenter = 2131297550;
    public static final int imgSaveAlbum = 2131297554;
    public static final int imgSentenceAudio = 2131297561;
    public static final int imgSentencePlayMyVoice = 2131297562;
    public static final int imgSentenceRecord = 2131297563;
    public static final int imgShareCircle = 2131297566;
    public static final int imgShareView = 2131297569;
    public static final int imgShareWechat = 2131297570;
    public static final int imgSwithDefinition = 2131297579;
    public static final int imgTestBack = 2131297584;
    public static final int imgTip = 2131297586;
    public static final int imgTop = 2131297587;
    public static final int imgWaterMarkAvatar = 2131297590;
    public static final int imgWaterMarkTitle = 2131297591;
    public static final int imgWordBookShape = 2131297593;
    public static final int imgWordDetail = 2131297594;
    public static final int imgWordTestShape = 2131297595;
    public static final int imgWrong = 2131297596;
    public static final int img_close = 2131297677;
    public static final int img_cover = 2131297695;
    public static final int img_emoji = 2131297712;
    public static final int img_great = 2131297742;
    public static final int img_icon = 2131297755;
    public static final int img_keyboard = 2131297769;
    public static final int img_more = 2131297805;
    public static final int img_open_vip_top = 2131297821;
    public static final int img_option = 2131297822;
    public static final int img_play_big = 2131297842;
    public static final int img_point = 2131297853;
    public static final int img_title_left = 2131297976;
    public static final int img_title_right = 2131297980;
    public static final int img_voice = 2131298005;
    public static final int img_wrong = 2131298012;
    public static final int info = 2131298028;
    public static final int inline = 2131298032;
    public static final int invisible = 2131298035;
    public static final int italic = 2131298053;
    public static final int item_text = 2131298057;
    public static final int item_touch_helper_previous_elevation = 2131298058;
    public static final int iv_tab_icon = 2131298183;
    public static final int jumpToEnd = 2131298202;
    public static final int jumpToStart = 2131298203;
    public static final int labeled = 2131298208;
    /**
     * Many root and content names overlap: layout, layoutRoot, layout_root, mLayoutRoot,
     * root_layout and root_view are six distinct values. layoutContent, layout_content and
     * mLayoutContent are likewise three distinct values. Choosing among them means matching the
     * exact name used at the point where the id was given out, not the one that reads most
     * naturally.
     */
    public static final int layout = 2131298243;
    public static final int layoutAllComplete = 2131298259;
    public static final int layoutBgTestQuestion = 2131298265;
    public static final int layoutBgTestTime = 2131298266;
    public static final int layoutBottom = 2131298267;
    public static final int layoutBottomControl = 2131298271;
    public static final int layoutContent = 2131298281;
    public static final int layoutCorrectEffect = 2131298282;
    public static final int layoutCountDown = 2131298284;
    public static final int layoutDesc = 2131298288;
    public static final int layoutDialog = 2131298290;
    public static final int layoutEdit = 2131298299;
    public static final int layoutKeySentence = 2131298321;
    /**
     * layoutLine1 to layoutLine3 (2131298325 to 2131298327) and line1 to line3 (2131298871 to
     * 2131298873) are two separate numbered sets. Each set happens to be consecutive, but the two
     * sets are unrelated. Neither equals line (2131298870) plus an index in the way chip1 relates
     * to chip, so line + 1 is only correct by accident of the current sort order.
     */
    public static final int layoutLine1 = 2131298325;
    public static final int layoutLine2 = 2131298326;
    public static final int layoutLine3 = 2131298327;
    public static final int layoutMsg = 2131298330;
    public static final int layoutPlan = 2131298345;
    public static final int layoutQuestion = 2131298353;
    public static final int layoutRoot = 2131298360;
    public static final int layoutRootControl = 2131298361;
    public static final int layoutSetting = 2131298371;
    public static final int layoutShareView = 2131298374;
    public static final int layoutSplit = 2131298378;
    public static final int layoutSubject = 2131298387;
    public static final int layoutTab = 2131298389;
    public static final int layoutTip = 2131298392;
    public static final int layoutTodayComplete = 2131298394;
    public static final int layoutTodayLearn = 2131298395;
    public static final int layoutTools = 2131298396;
    public static final int layoutTop = 2131298397;
    public static final int layoutVideo = 2131298402;
    public static final int layoutWaterMarkInfo = 2131298405;
    public static final int layoutWord = 2131298410;
    public static final int layoutWordCount = 2131298414;
    public static final int layout_content = 2131298502;
    public static final int layout_root = 2131298732;
    public static final int layout_two_button = 2131298816;
    public static final int left = 2131298854;
    public static final int lib_ui_statusbar_view = 2131298865;
    public static final int lib_ui_translucent_view = 2131298866;
    public static final int light = 2131298867;
    public static final int line = 2131298870;
    public static final int line1 = 2131298871;
    public static final int line2 = 2131298872;
    public static final int line3 = 2131298873;
    public static final int linear = 2131298897;
    public static final int listMode = 2131298908;
    public static final int list_item = 2131298910;
    public static final int list_view = 2131298912;
    public static final int ll_tap = 2131298946;
    public static final int loPageTurningPoint = 2131298958;
    public static final int lottie_layer_name = 2131298972;
    /**
     * The m-prefixed fields sort by the character after 'm', so mBtnCancel, mDivider, mImage...,
     * mLayout..., mTv... follow one another. They stay distinct from similar names such as
     * tvMessage, tv_message and mTvMessage (2131299175). Because they follow lottie_layer_name,
     * the gap to mBtnCancel (2131298972 to 2131299003) is 31.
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
     * mTvSpeed1 to mTvSpeed4 hold 2131299208 to 2131299211. In this set the number in the name
     * lines up with the offset from 2131299207. That comes only from the sort order and is not
     * enforced, so code that builds these ids from a speed index should switch on the named
     * fields.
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
    /**
     * none (2131299446) and normal (2131299447) are the lowercase counterparts of NONE and NORMAL
     * but share no values with them. Here none sorts before normal because 'e' is below 'm'. The
     * uppercase pair sorts NONE before NORMAL for the matching reason, using 'E' below 'M'.
     */
    public static final int none = 2131299446;
    public static final int normal = 2131299447;
    public static final int notification_background = 2131299453;
    public static final int notification_main_column = 2131299454;
    public static final int notification_main_column_container = 2131299455;
    public static final int nowrap = 2131299462;
    public static final int nsvContent = 2131299463;
    public static final int nsvNoBook = 2131299465;
    public static final int nsvRoot = 2131299467;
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
     * pbLoading (2131299558) and pb_loading (2131299577) are separate fields, as are progress_bar,
     * progressbar and progressWait. Code that shows or hides a loading indicator by id must use
     * the exact field matching the one assigned to that indicator, or the id will not match.
     */
    public static final int pbLoading = 2131299558;
    public static final int pbPlan = 2131299559;
    public static final int pbReport = 2131299562;
    public static final int pbTargetVocabulary = 2131299563;
    public static final int pbWord = 2131299565;
    public static final int pb_loading = 2131299577;
    public static final int percent = 2131299588;
    public static final int pin = 2131299597;
    public static final int playerView = 2131299610;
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
    /**
     * rbAllWord and rbMasterWord are consecutive (2131299718, 2131299719). When one is compared
     * with the other, for example to tell which of two choices is checked, the comparison works
     * only because the values differ. They are named fields, not a base and an offset.
     */
    public static final int rbAllWord = 2131299718;
    public static final int rbMasterWord = 2131299719;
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
    public static final int row = 2131299907;
    public static final int row_index_key = 2131299908;
    public static final int row_reverse = 2131299909;
    public static final int rtv_msg_tip = 2131299911;
    /**
     * rvOption (2131299925) and rv_option (2131300002) differ only in style but are unrelated
     * numbers. The same holds for rvContent and svContent, and for nsvContent and layoutContent.
     * Each of these content-like names is its own constant.
     */
    public static final int rvContent = 2131299916;
    public static final int rvDailyTask = 2131299918;
    public static final int rvOption = 2131299925;
    public static final int rvSetting = 2131299927;
    public static final int rvSpell = 2131299929;
    public static final int rvTime = 2131299932;
    public static final int rvType = 2131299933;
    public static final int rvVocabulary = 2131299934;
    public static final int rvWrongPart = 2131299935;
    public static final int rv_option = 2131300002;
    public static final int rv_share = 2131300032;
    public static final int save_non_transition_alpha = 2131300058;
    public static final int save_overlay_view = 2131300059;
    public static final int sawtooth = 2131300061;
    public static final int sbTestNum = 2131300063;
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
    public static final int seekBar = 2131300131;
    public static final int select_dialog_listview = 2131300135;
    public static final int selected = 2131300139;
    public static final int sentenceWaveView = 2131300162;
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
    public static final int spaceBookBottom = 2131300222;
    public static final int spaceBookTop = 2131300223;
    public static final int spaceBottom = 2131300224;
    public static final int spaceCenter = 2131300225;
    public static final int spaceEmpty = 2131300229;
    public static final int spaceLeft = 2131300231;
    public static final int spaceRight = 2131300235;
    public static final int spaceShape = 2131300236;
    public static final int spaceTag = 2131300239;
    public static final int spaceTodayShape = 2131300240;
    public static final int spaceToolbar = 2131300241;
    public static final int spaceTop = 2131300242;
    public static final int space_around = 2131300243;
    public static final int space_between = 2131300244;
    public static final int space_evenly = 2131300245;
    public static final int spacer = 2131300251;
    public static final int special_effects_controller_view_tag = 2131300252;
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
    public static final int srvBook = 2131300279;
    public static final int srvTestRecord = 2131300284;
    public static final int srvVideo = 2131300285;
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
    public static final int submenuarrow = 2131300354;
    public static final int submit_area = 2131300356;
    public static final int surface_view = 2131300364;
    public static final int svContent = 2131300367;
    public static final int sweep = 2131300376;
    public static final int tabLayout = 2131300389;
    public static final int tabMode = 2131300390;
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
    public static final int test_checkbox_android_button_tint = 2131300433;
    public static final int test_checkbox_app_button_tint = 2131300434;
    public static final int test_radiobutton_android_button_tint = 2131300435;
    public static final int test_radiobutton_app_button_tint = 2131300436;
    /**
     * text (2131300438) and text2 (2131300439) come before textMsg because the digit '2' sorts
     * below uppercase letters. text2 is not text plus a meaningful offset: it is simply the next
     * name in order and happens to take the next value.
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
     * The tv fields with camel-case suffixes run from tvAdd (2131300714) to tvZh (2131301107), and
     * every tv_ field follows. tvZh to tv_cancel (2131301241) leaves a gap of 134. This span has
     * the largest number of near-synonyms, so each comparison or lookup must use the exact field.
     */
    public static final int tvAdd = 2131300714;
    public static final int tvAddBookWatchVideo = 2131300715;
    public static final int tvAddWordBook = 2131300720;
    public static final int tvAddedWordBook = 2131300722;
    public static final int tvAdjustPlan = 2131300723;
    public static final int tvAgain = 2131300724;
    public static final int tvAllCompleteShare = 2131300727;
    public static final int tvAutoStart = 2131300732;
    public static final int tvBeatRate = 2131300734;
    public static final int tvBookTitle = 2131300735;
    public static final int tvCancel = 2131300737;
    public static final int tvCancelMaster = 2131300738;
    public static final int tvChangeBook = 2131300741;
    public static final int tvChangePicture = 2131300745;
    public static final int tvChoosePublisher = 2131300750;
    public static final int tvChooseWrongPart = 2131300756;
    public static final int tvClockIn = 2131300760;
    public static final int tvComplete = 2131300765;
    public static final int tvCompleteDay = 2131300766;
    public static final int tvCompleteLearn = 2131300767;
    public static final int tvCompleteTag = 2131300770;
    public static final int tvCompleteTime = 2131300771;
    public static final int tvCompleteTimeValue = 2131300772;
    public static final int tvConfirmPlan = 2131300774;
    public static final int tvContinuePlay = 2131300778;
    public static final int tvCorrectCount = 2131300782;
    public static final int tvCorrectRate = 2131300783;
    public static final int tvCorrectRateCount = 2131300784;
    public static final int tvCorrectRateValue = 2131300785;
    public static final int tvCount = 2131300786;
    public static final int tvCount1 = 2131300787;
    public static final int tvCount2 = 2131300788;
    public static final int tvCount3 = 2131300789;
    public static final int tvCountDown = 2131300790;
    public static final int tvCountValue1 = 2131300791;
    public static final int tvCountValue2 = 2131300792;
    public static final int tvCountValue3 = 2131300793;
    public static final int tvCumulativeClockIn = 2131300798;
    public static final int tvCumulativeClockInCount = 2131300799;
    public static final int tvDailyTask = 2131300801;
    public static final int tvDailyWord = 2131300802;
    public static final int tvDay = 2131300803;
    public static final int tvEn = 2131300817;
    public static final int tvExample = 2131300819;
    public static final int tvFamiliar = 2131300825;
    public static final int tvGo = 2131300833;
    public static final int tvGoodJob = 2131300835;
    public static final int tvGreat = 2131300838;
    public static final int tvItemTitle = 2131300848;
    public static final int tvKeySentence = 2131300851;
    public static final int tvLearnCount = 2131300854;
    public static final int tvLearnCountCompleteTask = 2131300855;
    public static final int tvLearnPlanCreated = 2131300860;
    public static final int tvLearnRightNow = 2131300863;
    public static final int tvLearnVocabularyCount = 2131300868;
    public static final int tvLearnWord = 2131300869;
    public static final int tvLearnWordCount = 2131300870;
    public static final int tvLearning = 2131300871;
    public static final int tvLearningTag = 2131300872;
    public static final int tvMaster = 2131300875;
    public static final int tvMasterDegree = 2131300877;
    public static final int tvMasterDegreeTip = 2131300878;
    public static final int tvMasterVocabulary = 2131300879;
    public static final int tvMasterVocabularyCount = 2131300880;
    public static final int tvMastery = 2131300881;
    /**
     * The message-like names tvMessage (2131300882), tv_message (2131301794), mTvMessage, message,
     * message_tv and textMsg are six separate values. Any one of them matches only itself, so code
     * must use the field whose name matches where the id was given out.
     */
    public static final int tvMessage = 2131300882;
    public static final int tvMyVoice = 2131300887;
    public static final int tvName = 2131300888;
    public static final int tvNeedMasterCount = 2131300889;
    public static final int tvNetworkTip = 2131300890;
    public static final int tvNewWord = 2131300893;
    public static final int tvNewWordComplete = 2131300894;
    public static final int tvNewWordCompleteCount = 2131300895;
    public static final int tvNewWordCount = 2131300896;
    public static final int tvNextWord = 2131300899;
    public static final int tvNickname = 2131300903;
    public static final int tvNoBookDesc = 2131300904;
    public static final int tvNoBookDesc1 = 2131300905;
    public static final int tvNoBookDesc2 = 2131300906;
    public static final int tvNoBookDesc3 = 2131300907;
    public static final int tvNoBookDesc4 = 2131300908;
    public static final int tvNoBookMsg = 2131300909;
    public static final int tvNoBookTitle = 2131300910;
    public static final int tvNote = 2131300912;
    public static final int tvNowWrongQuestion = 2131300917;
    public static final int tvOption = 2131300924;
    public static final int tvOriginalVideo = 2131300926;
    public static final int tvPart = 2131300927;
    public static final int tvPhonetic = 2131300929;
    public static final int tvPracticeCount = 2131300938;
    public static final int tvProgress = 2131300947;
    public static final int tvQuestionTip = 2131300951;
    public static final int tvRecording = 2131300956;
    public static final int tvRememberNext = 2131300959;
    public static final int tvRemove = 2131300961;
    public static final int tvReportTag = 2131300964;
    public static final int tvReviewSetting = 2131300970;
    public static final int tvReviewSettingTitle = 2131300971;
    public static final int tvReviewWord = 2131300972;
    public static final int tvReviewWordComplete = 2131300973;
    public static final int tvReviewWordCompleteCount = 2131300974;
    public static final int tvReviewWordCount = 2131300975;
    public static final int tvSaveAlbum = 2131300979;
    public static final int tvScore = 2131300981;
    public static final int tvSeeScore = 2131300989;
    public static final int tvSentence = 2131300995;
    public static final int tvSentenceMyVoice = 2131300998;
    public static final int tvSentenceRecording = 2131300999;
    public static final int tvSentenceScore = 2131301000;
    public static final int tvSentenceSeeScore = 2131301001;
    public static final int tvSentenceStandard = 2131301002;
    public static final int tvSentenceStopRecord = 2131301003;
    public static final int tvSentenceTranslate = 2131301004;
    public static final int tvShare = 2131301005;
    public static final int tvShareCircle = 2131301006;
    public static final int tvShareWechat = 2131301009;
    public static final int tvShowTranslate = 2131301010;
    public static final int tvSrtEn = 2131301014;
    public static final int tvSrtZh = 2131301018;
    public static final int tvStandard = 2131301020;
    public static final int tvStartLearn = 2131301021;
    public static final int tvStartTest = 2131301023;
    public static final int tvSubmit = 2131301025;
    public static final int tvSure = 2131301026;
    public static final int tvTabLearning = 2131301030;
    public static final int tvTabMaster = 2131301031;
    public static final int tvTabUnlearn = 2131301033;
    public static final int tvTargetVocabulary = 2131301036;
    public static final int tvTargetVocabularyValue = 2131301037;
    public static final int tvTestComplete = 2131301041;
    public static final int tvTestCount = 2131301042;
    public static final int tvTestCountCount = 2131301043;
    public static final int tvTestCountValue = 2131301044;
    public static final int tvTestDuration = 2131301045;
    public static final int tvTestDurationCount = 2131301046;
    public static final int tvTestDurationValue = 2131301047;
    public static final int tvTestQuestion = 2131301048;
    public static final int tvTestRange = 2131301049;
    public static final int tvTestTime = 2131301050;
    public static final int tvTestTitle = 2131301051;
    public static final int tvTestTypeTip = 2131301052;
    public static final int tvText = 2131301053;
    public static final int tvTime = 2131301055;
    public static final int tvTimeLimit = 2131301056;
    public static final int tvTip = 2131301058;
    /**
     * tvTitle (2131301059), tv_title (2131302336), title (2131300639), textTitle, mTvTitle,
     * video_title and title_tv are all distinct. Choosing the wrong one still compiles, because
     * every one of them is an int.
     */
    public static final int tvTitle = 2131301059;
    public static final int tvTodayLearn = 2131301064;
    public static final int tvTodayReviewComplete = 2131301066;
    public static final int tvTodayReviewCount = 2131301067;
    public static final int tvTodayReviewVocabulary = 2131301068;
    public static final int tvTodayTaskComplete = 2131301069;
    public static final int tvTodayTaskTodayComplete = 2131301070;
    public static final int tvTools = 2131301071;
    public static final int tvTotal = 2131301072;
    public static final int tvTotalLearnDay = 2131301073;
    public static final int tvTotalLearnDayCount = 2131301074;
    public static final int tvTotalLearnTime = 2131301075;
    public static final int tvTotalLearnTimeCount = 2131301076;
    public static final int tvTranslate = 2131301078;
    public static final int tvType = 2131301079;
    public static final int tvUnKnow = 2131301080;
    public static final int tvUnKnowAnswer = 2131301081;
    public static final int tvVague = 2131301084;
    public static final int tvVideoTitle = 2131301087;
    public static final int tvVocabularyCount = 2131301088;
    public static final int tvWord = 2131301092;
    public static final int tvWordBook = 2131301096;
    public static final int tvWordCount = 2131301100;
    public static final int tvWordStopRecord = 2131301102;
    public static final int tvWordTest = 2131301103;
    public static final int tvWordTitle = 2131301104;
    public static final int tvWrongQuestion = 2131301106;
    public static final int tvZh = 2131301107;
    public static final int tv_cancel = 2131301241;
    public static final int tv_cancel_two = 2131301243;
    /**
     * tv_confirm (2131301328) and tv_confrim (2131301329) are two separate fields with consecutive
     * values, ordered by 'i' coming before 'r'. An id taken from one never equals the other, so
     * the spelling used must match the id being compared.
     */
    public static final int tv_confirm = 2131301328;
    public static final int tv_confrim = 2131301329;
    public static final int tv_content = 2131301333;
    public static final int tv_empty = 2131301471;
    public static final int tv_item = 2131301666;
    public static final int tv_left = 2131301720;
    public static final int tv_message = 2131301794;
    public static final int tv_no_more = 2131301864;
    public static final int tv_not_open_yet = 2131301872;
    public static final int tv_open_right_now = 2131301901;
    public static final int tv_open_vip_tip = 2131301907;
    public static final int tv_progress = 2131301990;
    public static final int tv_record_touch = 2131302045;
    public static final int tv_right = 2131302080;
    public static final int tv_share_to = 2131302156;
    public static final int tv_single = 2131302175;
    public static final int tv_tab_title = 2131302272;
    public static final int tv_text = 2131302317;
    public static final int tv_title = 2131302336;
    public static final int tv_title_left = 2131302346;
    public static final int tv_title_right = 2131302351;
    public static final int unchecked = 2131302523;
    public static final int uniform = 2131302525;
    public static final int unknown = 2131302528;
    public static final int unlabeled = 2131302529;
    public static final int up = 2131302531;
    public static final int useLogo = 2131302539;
    public static final int video_back = 2131302558;
    public static final int video_decoder_gl_surface_view = 2131302560;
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
    public static final int viewAddBg = 2131302584;
    public static final int viewBgBook = 2131302586;
    public static final int viewBgBottom = 2131302587;
    public static final int viewBgCount = 2131302589;
    public static final int viewBgLearn = 2131302592;
    public static final int viewBgList = 2131302594;
    public static final int viewBgNext = 2131302595;
    public static final int viewBgSubmit = 2131302597;
    public static final int viewBgTestCount = 2131302598;
    public static final int viewBgTestRange = 2131302599;
    public static final int viewBgVocabulary = 2131302602;
    public static final int viewBottomBar = 2131302604;
    public static final int viewChooseBg = 2131302609;
    public static final int viewIndicator = 2131302619;
    public static final int viewLine = 2131302623;
    public static final int viewLineLeft = 2131302631;
    public static final int viewLineReport = 2131302632;
    public static final int viewLineRight = 2131302633;
    public static final int viewLineVocabulary = 2131302634;
    public static final int viewMask = 2131302636;
    public static final int viewProgress = 2131302645;
    public static final int viewSpace = 2131302647;
    public static final int viewTime = 2131302648;
    public static final int viewTopBar = 2131302650;
    public static final int viewVideo = 2131302651;
    public static final int viewVideoExo = 2131302653;
    public static final int viewVideoMask = 2131302654;
    public static final int viewVideoSystem = 2131302655;
    public static final int viewWaterMark = 2131302659;
    public static final int viewWatermarkPoint = 2131302660;
    public static final int viewWordBookBg = 2131302662;
    public static final int viewWordLine = 2131302663;
    public static final int viewWordTestBg = 2131302664;
    public static final int view_bg = 2131302669;
    public static final int view_choose_bg = 2131302705;
    public static final int view_indicator = 2131302743;
    public static final int view_line = 2131302745;
    public static final int view_offset_helper = 2131302778;
    public static final int view_tree_lifecycle_owner = 2131302826;
    public static final int view_tree_saved_state_registry_owner = 2131302827;
    public static final int view_tree_view_model_store_owner = 2131302828;
    /**
     * visible (2131302847), invisible (2131298035) and gone (2131297164) are ordinary fields here,
     * each with its own number. Their values have no numeric order that reflects their meaning;
     * gone is the smallest only because of its name.
     */
    public static final int visible = 2131302847;
    public static final int visible_removing_fragment_view_tag = 2131302848;
    public static final int vpBook = 2131302850;
    public static final int vpVocabulary = 2131302853;
    public static final int wait_bar = 2131302870;
    public static final int when_playing = 2131302888;
    public static final int wide = 2131302894;
    public static final int withText = 2131302895;
    public static final int withinBounds = 2131302896;
    public static final int wordWaveView = 2131302897;
    public static final int wrap = 2131302901;
    public static final int wrap_content = 2131302902;
    public static final int wrap_reverse = 2131302904;
    public static final int zero_corner_chip = 2131302926;
    /**
     * zoom is the last name and holds the largest value, 2131302927. That is 16180720 below
     * Integer.MAX_VALUE (2147483647), so every field is a positive int. Adding a large offset to
     * one of these values can overflow to a negative number, which is one more reason to treat
     * them as opaque keys.
     */
    public static final int zoom = 2131302927;

    /**
     * The empty private constructor is the only constructor. It stops any instance from being
     * created, since the class is used only through its static fields.
     */
    private R$id() {
    }
}
