/*
 * Holds a flat table of named int identifiers, one public static final field per name, with no
 * methods, no state that changes, and no instances. Every field is a compile-time constant, so a
 * class compiled against this table copies the number into its own bytecode and never reads the
 * field at run time; a changed value reaches only callers that are recompiled. Fields are declared
 * in code-point order of their names, and each value is larger than the one declared before it, so
 * no two names share a value.
 */
package com.fz.module.customlearn;

/**
 * Declared final, so the class cannot be subclassed. With the private constructor at the end of
 * the class, the only way to use it is through its static fields.
 */
public final class R$id {
  /**
   * First and smallest value in the table. Names starting with an uppercase letter come first
   * because 'A' to 'Z' precede '_' and 'a' to 'z' in code-point order. For example, TRIANGLE
   * (2131296289) is followed directly by accelerate (2131296294).
   */
  public static final int BLOCK = 2131296257;

  public static final int BOTH = 2131296258;

  /**
   * Java identifiers are case-sensitive, so BOTTOM (2131296259) and bottom (2131296484) are two
   * separate fields with different values. Code that compares an id against one of them never
   * matches the other.
   */
  public static final int BOTTOM = 2131296259;

  public static final int BOTTOM_END = 2131296260;

  public static final int BOTTOM_START = 2131296261;

  /**
   * The values are not contiguous. BOTTOM_START is 2131296261 and LEFT is 2131296269, so
   * 2131296262 through 2131296268 belong to no field here. Never derive one id by adding an offset
   * to another; name each field directly.
   */
  public static final int LEFT = 2131296269;

  /**
   * NONE (2131296273) and none (2131299446) differ only in case, but they are distinct constants
   * about 3173 apart.
   */
  public static final int NONE = 2131296273;

  /**
   * NORMAL sorts before NO_DEBUG even though it is longer. At the third character 'R' (82)
   * precedes '_' (95), which gives NORMAL 2131296274 and NO_DEBUG 2131296275.
   */
  public static final int NORMAL = 2131296274;

  public static final int NO_DEBUG = 2131296275;

  /**
   * RIGHT here and right (2131299835) are unrelated values. Choosing the wrong case silently
   * yields a different id instead of a compile error.
   */
  public static final int RIGHT = 2131296276;

  public static final int SELECT = 2131296278;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take three consecutive values, 2131296280 to 2131296282,
   * because no other name sorts between them. SHOW_ALL precedes SHOW_PATH because 'A' precedes
   * 'P'.
   */
  public static final int SHOW_ALL = 2131296280;

  public static final int SHOW_PATH = 2131296281;

  public static final int SHOW_PROGRESS = 2131296282;

  /**
   * TOP (2131296286) and top (2131300682) are separate constants, like the other uppercase and
   * lowercase pairs in this table.
   */
  public static final int TOP = 2131296286;

  public static final int TOP_END = 2131296287;

  public static final int TOP_START = 2131296288;

  /**
   * Last of the uppercase-initial names. Its lowercase twin, triangle, is 2131300710.
   */
  public static final int TRIANGLE = 2131296289;

  public static final int accelerate = 2131296294;

  /**
   * Begins a contiguous run. clickable_span is 2131296295, and the 32 custom action fields fill
   * every value from 2131296296 to 2131296327 with no gaps.
   */
  public static final int accessibility_action_clickable_span = 2131296295;

  /**
   * The 32 numbered action fields are ordered by name as text, not by their numeric suffix. So _0
   * is 2131296296, _1 is 2131296297, and _10 follows at 2131296298, before _2.
   */
  public static final int accessibility_custom_action_0 = 2131296296;

  public static final int accessibility_custom_action_1 = 2131296297;

  /**
   * _10 takes the value right after _1 because the text "10" sorts before "2". An index cannot be
   * mapped to a field by arithmetic on _0's value.
   */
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
   * Worked example: adding 2 to _0 (2131296296) gives 2131296298, which is _10, not _2. The value
   * of _2 is 2131296308, after all of _10 through _19.
   */
  public static final int accessibility_custom_action_2 = 2131296308;

  /**
   * _20 to _29 sit between _2 and _3 in the same text ordering, at 2131296309 to 2131296318.
   */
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

  /**
   * _3 comes only after _29 (2131296318), so it lands at 2131296319 and _30 and _31 follow it.
   */
  public static final int accessibility_custom_action_3 = 2131296319;

  public static final int accessibility_custom_action_30 = 2131296320;

  public static final int accessibility_custom_action_31 = 2131296321;

  public static final int accessibility_custom_action_4 = 2131296322;

  public static final int accessibility_custom_action_5 = 2131296323;

  public static final int accessibility_custom_action_6 = 2131296324;

  public static final int accessibility_custom_action_7 = 2131296325;

  public static final int accessibility_custom_action_8 = 2131296326;

  /**
   * Last of the 32 custom action fields and the end of the contiguous run that began at
   * 2131296295. The next field, action0, jumps to 2131296335.
   */
  public static final int accessibility_custom_action_9 = 2131296327;

  /**
   * The digit '0' (48) precedes every letter and '_', so action0 comes before actionView and every
   * action_ name.
   */
  public static final int action0 = 2131296335;

  /**
   * actionView (2131296337) precedes action_bar (2131296338) because 'V' (86) is lower than '_'
   * (95). The same rule orders every camelCase name ahead of its underscore sibling throughout the
   * table.
   */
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

  /**
   * actions follows action_text (2131296356) because '_' (95) precedes 's' (115). A name is not
   * always next to its shorter prefix.
   */
  public static final int actions = 2131296360;

  public static final int activity_chooser_view_content = 2131296361;

  public static final int add = 2131296367;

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

  /**
   * Only the existing field names compile. A misspelled or renamed id is a compile error in any
   * caller, not a zero or a default value.
   */
  public static final int bar_difficulty = 2131296456;

  public static final int baseline = 2131296461;

  public static final int beginning = 2131296463;

  public static final int below_section_mark = 2131296464;

  public static final int blocking = 2131296480;

  /**
   * bottom (2131296484) and bottom_sides (2131296499) are not adjacent. Other names fall between
   * them in sort order, which leaves room in the numbering.
   */
  public static final int bottom = 2131296484;

  public static final int bottom_sides = 2131296499;

  public static final int bounce = 2131296503;

  /**
   * Several similarly named back ids are distinct: btnBack 2131296520, imgBack 2131297446,
   * img_back 2131297625, mImgBack 2131299067 and video_back 2131302558. Each must be matched
   * exactly.
   */
  public static final int btnBack = 2131296520;

  public static final int btnClose = 2131296525;

  public static final int btnOpen = 2131296539;

  /**
   * btn_send (2131296600) comes after btnOpen (2131296539) because every uppercase letter after
   * "btn" precedes '_'.
   */
  public static final int btn_send = 2131296600;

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
   * chip1 to chip3 are 2131296712 to 2131296714, placed between chip (2131296711) and chip_group
   * (2131296715). Digits sort before '_'.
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

  /**
   * content (2131296785) and contentPanel (2131296786) are adjacent. The shorter name sorts first
   * because it is a prefix of the longer one.
   */
  public static final int content = 2131296785;

  public static final int contentPanel = 2131296786;

  public static final int coordinator = 2131296799;

  public static final int cos = 2131296801;

  public static final int custom = 2131296828;

  public static final int customPanel = 2131296830;

  public static final int cut = 2131296833;

  public static final int dataBinding = 2131296849;

  public static final int date_picker_actions = 2131296850;

  public static final int decelerate = 2131296854;

  public static final int decelerateAndComplete = 2131296855;

  public static final int decor_content_parent = 2131296859;

  public static final int default_activity_button = 2131296860;

  /**
   * The values are ints, so references compile to plain int constants. Any comparison with a
   * stored id is a simple equality check on these numbers.
   */
  public static final int deltaRelative = 2131296869;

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

  /**
   * The six drag direction fields are contiguous, 2131296922 to 2131296927, in alphabetical order
   * of their suffixes: Down, End, Left, Right, Start, Up.
   */
  public static final int dragDown = 2131296922;

  public static final int dragEnd = 2131296923;

  public static final int dragLeft = 2131296924;

  public static final int dragRight = 2131296925;

  public static final int dragStart = 2131296926;

  public static final int dragUp = 2131296927;

  public static final int dropdown_menu = 2131296928;

  /**
   * easeIn, easeInOut and easeOut take 2131296940 to 2131296942. easeIn comes first because a name
   * sorts before any longer name that starts with it.
   */
  public static final int easeIn = 2131296940;

  public static final int easeInOut = 2131296941;

  public static final int easeOut = 2131296942;

  public static final int edit_query = 2131296955;

  public static final int end = 2131296973;

  public static final int end_padder = 2131296975;

  /**
   * etFocus (2131296984) and et_input (2131297009) differ by 25. Not every integer between two
   * adjacent fields is used by this table.
   */
  public static final int etFocus = 2131296984;

  public static final int et_input = 2131297009;

  /**
   * The exo_ run spans 2131297044 to 2131297069 with two holes. 2131297057 (between exo_play and
   * exo_position) and 2131297068 (between exo_track_selection_view and exo_vr) belong to no field.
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

  /**
   * exo_position is 2131297058, two above exo_play (2131297056), because of the unused value
   * between them.
   */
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

  /**
   * glCenter and gl_center differ only in camelCase versus underscore. 'C' (67) precedes '_' (95),
   * so they hold 2131297157 and 2131297158, and a lookup with one never finds the other.
   */
  public static final int glCenter = 2131297157;

  public static final int gl_center = 2131297158;

  public static final int gl_cover = 2131297159;

  public static final int gone = 2131297164;

  /**
   * The camelCase group fields run from groupBottom (2131297186) to groupWord (2131297211). They
   * all come before group_content (2131297227) because uppercase letters precede '_'.
   */
  public static final int groupBottom = 2131297186;

  public static final int groupMyVoice = 2131297193;

  public static final int groupRecord = 2131297196;

  public static final int groupRecording = 2131297197;

  public static final int groupTag = 2131297203;

  public static final int groupWave = 2131297210;

  public static final int groupWord = 2131297211;

  public static final int group_content = 2131297227;

  public static final int group_divider = 2131297234;

  /**
   * gv_share is 2131297315, a jump of 81 from group_divider (2131297234). Gaps of any size occur,
   * so no field's value can be predicted from its neighbours.
   */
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

  /**
   * img (2131297429) comes first among the many img names because it is a prefix of all of them.
   * imgArrow follows at 2131297437.
   */
  public static final int img = 2131297429;

  public static final int imgArrow = 2131297437;

  public static final int imgArrowEvaluation = 2131297438;

  public static final int imgArrowThesaurus = 2131297439;

  public static final int imgAudio = 2131297440;

  public static final int imgBack = 2131297446;

  public static final int imgBgInfo = 2131297452;

  public static final int imgBgLogo = 2131297453;

  public static final int imgBgRibbon = 2131297454;

  public static final int imgChange = 2131297460;

  public static final int imgClose = 2131297463;

  public static final int imgCover = 2131297471;

  public static final int imgEffect = 2131297480;

  public static final int imgEfficiency = 2131297481;

  public static final int imgEvaluation = 2131297483;

  public static final int imgGreat = 2131297488;

  public static final int imgIcon = 2131297497;

  /**
   * imgIntroduce1 to imgIntroduce3 are consecutive, 2131297499 to 2131297501, following their
   * digit suffixes.
   */
  public static final int imgIntroduce1 = 2131297499;

  public static final int imgIntroduce2 = 2131297500;

  public static final int imgIntroduce3 = 2131297501;

  public static final int imgLearnComplete = 2131297504;

  public static final int imgLogo = 2131297506;

  public static final int imgMasterTip = 2131297509;

  public static final int imgPlanCover = 2131297522;

  public static final int imgPlay = 2131297523;

  public static final int imgPlayAudio = 2131297525;

  public static final int imgPlayBig = 2131297527;

  public static final int imgPlayMyVoice = 2131297530;

  public static final int imgPlaySmall = 2131297535;

  public static final int imgPoint = 2131297537;

  public static final int imgPractice = 2131297538;

  public static final int imgProgress = 2131297540;

  public static final int imgRecord = 2131297544;

  public static final int imgRightCenter = 2131297550;

  public static final int imgSeeVideoFirst = 2131297559;

  public static final int imgSentenceAudio = 2131297561;

  public static final int imgSwithDefinition = 2131297579;

  public static final int imgTagMask = 2131297582;

  public static final int imgThesaurus = 2131297585;

  public static final int imgWaterMarkAvatar = 2131297590;

  public static final int imgWaterMarkTitle = 2131297591;

  public static final int imgWordAudio = 2131297592;

  public static final int imgWrong = 2131297596;

  /**
   * Every camelCase img name comes before every img_ name. imgWrong (2131297596) is the last of
   * the first group, and img_audio (2131297617) starts the second. imgAudio (2131297440) and
   * img_audio are therefore far apart.
   */
  public static final int img_audio = 2131297617;

  public static final int img_avatar = 2131297622;

  public static final int img_back = 2131297625;

  public static final int img_bg_logo = 2131297635;

  public static final int img_change = 2131297653;

  public static final int img_close = 2131297677;

  public static final int img_cover = 2131297695;

  /**
   * img_cover (2131297695) and img_cover_small (2131297696) are adjacent. A lookup for one must
   * not assume it also covers the other.
   */
  public static final int img_cover_small = 2131297696;

  public static final int img_emoji = 2131297712;

  public static final int img_great = 2131297742;

  public static final int img_icon = 2131297755;

  public static final int img_keyboard = 2131297769;

  public static final int img_logo = 2131297780;

  public static final int img_more = 2131297805;

  public static final int img_open_vip_top = 2131297821;

  public static final int img_option = 2131297822;

  public static final int img_play = 2131297839;

  public static final int img_play_big = 2131297842;

  public static final int img_point = 2131297853;

  public static final int img_recommend = 2131297874;

  public static final int img_share_friends = 2131297905;

  public static final int img_share_mini_program = 2131297906;

  public static final int img_share_qq = 2131297908;

  public static final int img_share_qzone = 2131297909;

  public static final int img_share_wechat = 2131297910;

  public static final int img_title_left = 2131297976;

  public static final int img_title_right = 2131297980;

  public static final int img_voice = 2131298005;

  /**
   * img_wrong (2131298012) is the last img_ field. It is distinct from imgWrong (2131297596).
   */
  public static final int img_wrong = 2131298012;

  public static final int info = 2131298028;

  public static final int invisible = 2131298035;

  public static final int italic = 2131298053;

  public static final int item_text = 2131298057;

  public static final int item_touch_helper_previous_elevation = 2131298058;

  public static final int iv_daily_vocabulary_tip = 2131298102;

  public static final int iv_review_dialog_tip = 2131298160;

  public static final int iv_tab_icon = 2131298183;

  public static final int jumpToEnd = 2131298202;

  public static final int jumpToStart = 2131298203;

  public static final int labeled = 2131298208;

  /**
   * layout (2131298243) comes before layoutBottom (2131298267) and all the layoutX names, and
   * those come before layout_choose (2131298473). This follows prefix-first, then
   * uppercase-before-underscore order.
   */
  public static final int layout = 2131298243;

  public static final int layoutBottom = 2131298267;

  public static final int layoutBottomControl = 2131298271;

  public static final int layoutContent = 2131298281;

  public static final int layoutDialog = 2131298290;

  public static final int layoutHavePlan = 2131298312;

  public static final int layoutKeyboard = 2131298322;

  public static final int layoutLearning = 2131298324;

  public static final int layoutLine1 = 2131298325;

  public static final int layoutLine2 = 2131298326;

  public static final int layoutLine3 = 2131298327;

  public static final int layoutPlan = 2131298345;

  public static final int layoutPractice = 2131298347;

  public static final int layoutQuestionRoot = 2131298354;

  public static final int layoutRoot = 2131298360;

  public static final int layoutRootControl = 2131298361;

  public static final int layoutSeeVideoFirst = 2131298369;

  public static final int layoutSubject = 2131298387;

  public static final int layoutTip = 2131298392;

  public static final int layoutTop = 2131298397;

  public static final int layoutWaterMarkInfo = 2131298405;

  /**
   * The layout_choose family, from layout_choose to layout_choose_volume, is contiguous at
   * 2131298473 to 2131298477. layout_choose sorts first because it is a prefix of the rest.
   */
  public static final int layout_choose = 2131298473;

  public static final int layout_choose_grade = 2131298474;

  public static final int layout_choose_identity = 2131298475;

  public static final int layout_choose_unit = 2131298476;

  public static final int layout_choose_volume = 2131298477;

  public static final int layout_content = 2131298502;

  public static final int layout_identity = 2131298595;

  public static final int layout_learn_duration = 2131298619;

  public static final int layout_learn_effect = 2131298620;

  public static final int layout_path = 2131298686;

  public static final int layout_root = 2131298732;

  public static final int layout_tab = 2131298789;

  public static final int layout_tip = 2131298802;

  public static final int layout_top = 2131298812;

  public static final int layout_two_button = 2131298816;

  /**
   * left (2131298854) is not related to LEFT (2131296269). The two numbers share no arithmetic
   * relation a caller could rely on.
   */
  public static final int left = 2131298854;

  public static final int lib_ui_statusbar_view = 2131298865;

  public static final int lib_ui_translucent_view = 2131298866;

  public static final int line = 2131298870;

  /**
   * line1 to line3 are 2131298871 to 2131298873, directly after line (2131298870).
   */
  public static final int line1 = 2131298871;

  public static final int line2 = 2131298872;

  public static final int line3 = 2131298873;

  public static final int linear = 2131298897;

  public static final int listMode = 2131298908;

  public static final int list_item = 2131298910;

  public static final int list_view = 2131298912;

  public static final int ll_tap = 2131298946;

  public static final int lottie_layer_name = 2131298972;

  /**
   * All names starting with 'm' plus an uppercase letter, from mBtnCancel to mTvTitle, sort before
   * masked. Every uppercase second letter precedes 'a'.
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

  /**
   * The four mImageRadiu fields, 2131299051 to 2131299054, are ordered BL, BR, TL, TR by their
   * text suffixes.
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
   * mTvSpeed1 to mTvSpeed4 take consecutive values 2131299208 to 2131299211. mTvSrt follows at
   * 2131299212 because 'p' precedes 'r'.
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
   * mTvTime2 to mTvTime4 start at 2 because no mTvTime1 field is declared. The values are
   * 2131299223 to 2131299225.
   */
  public static final int mTvTime2 = 2131299223;

  public static final int mTvTime3 = 2131299224;

  public static final int mTvTime4 = 2131299225;

  public static final int mTvTitle = 2131299227;

  /**
   * masked (2131299259) follows mTvTitle (2131299227). It is the first 'ma' name after all the
   * 'm'-plus-uppercase names.
   */
  public static final int masked = 2131299259;

  public static final int match_parent = 2131299264;

  public static final int media_actions = 2131299302;

  public static final int message = 2131299311;

  public static final int message_tv = 2131299313;

  public static final int middle = 2131299321;

  public static final int mini = 2131299324;

  /**
   * mode_forever (2131299327) and mode_once (2131299328) come before module_customlearnTextview
   * (2131299329). At the fourth character 'e' (101) precedes 'u' (117).
   */
  public static final int mode_forever = 2131299327;

  public static final int mode_once = 2131299328;

  public static final int module_customlearnTextview = 2131299329;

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

  /**
   * The mtrl_ fields fill 2131299380 to 2131299400 with no gaps: 21 consecutive values.
   */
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
   * none (2131299446) and normal (2131299447) are adjacent here. Their uppercase twins NONE and
   * NORMAL are also adjacent, at 2131296273 and 2131296274.
   */
  public static final int none = 2131299446;

  public static final int normal = 2131299447;

  public static final int notification_background = 2131299453;

  public static final int notification_main_column = 2131299454;

  public static final int notification_main_column_container = 2131299455;

  /**
   * nsvHavePlan is 2131299464 and nsvNoPlan is 2131299466. nsvRoot is 2131299467, so 2131299465 is
   * unused.
   */
  public static final int nsvHavePlan = 2131299464;

  public static final int nsvNoPlan = 2131299466;

  public static final int nsvRoot = 2131299467;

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

  /**
   * pbTargetVocabulary (2131299563) and pb_target_vocabulary (2131299584) are distinct ids, as are
   * pbWord and pb_word. Using the camelCase field where the underscore one is expected fails at
   * run time without any compile error.
   */
  public static final int pbTargetVocabulary = 2131299563;

  public static final int pbWord = 2131299565;

  public static final int pb_loading = 2131299577;

  public static final int pb_target_vocabulary = 2131299584;

  public static final int pb_word = 2131299585;

  public static final int percent = 2131299588;

  public static final int pin = 2131299597;

  /**
   * playView (2131299598) and play_view (2131299608) are ten apart and interchangeable only by
   * name resemblance, not by value.
   */
  public static final int playView = 2131299598;

  public static final int play_view = 2131299608;

  public static final int player_master = 2131299612;

  public static final int player_other = 2131299613;

  public static final int position = 2131299625;

  public static final int postLayout = 2131299628;

  public static final int progressWait = 2131299650;

  /**
   * progress_bar (2131299652) sorts before progressbar (2131299661) because '_' (95) precedes 'b'
   * (98). progress_circular and progress_horizontal fall between them.
   */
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

  /**
   * right (2131299835), right_icon (2131299837) and right_side (2131299838) are not contiguous.
   * 2131299836 is unused.
   */
  public static final int right = 2131299835;

  public static final int right_icon = 2131299837;

  public static final int right_side = 2131299838;

  public static final int ring = 2131299840;

  public static final int root_layout = 2131299900;

  public static final int root_view = 2131299901;

  public static final int rounded = 2131299906;

  public static final int row_index_key = 2131299908;

  public static final int rtv_msg_tip = 2131299911;

  /**
   * The camelCase rv fields end at rvVocabulary (2131299934). The rv_ fields begin at rv_choose
   * (2131299946).
   */
  public static final int rvContent = 2131299916;

  public static final int rvIdentityReview = 2131299920;

  public static final int rvLearnPath = 2131299921;

  public static final int rvLearning = 2131299922;

  public static final int rvReviewComplete = 2131299926;

  public static final int rvSpell = 2131299929;

  public static final int rvVocabulary = 2131299934;

  public static final int rv_choose = 2131299946;

  public static final int rv_identity = 2131299984;

  public static final int rv_learn_path = 2131299990;

  public static final int rv_option = 2131300002;

  /**
   * rv_share is 2131300032, the first value above 2131300000. Values keep growing across that
   * boundary with no change in pattern.
   */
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

  public static final int spaceEmpty = 2131300229;

  public static final int spaceLogo = 2131300232;

  public static final int spaceRecord = 2131300234;

  public static final int spaceToolbar = 2131300241;

  public static final int spaceTop = 2131300242;

  public static final int space_logo = 2131300246;

  public static final int spacer = 2131300251;

  public static final int spherical_gl_surface_view = 2131300254;

  public static final int spline = 2131300260;

  public static final int split_action_bar = 2131300261;

  public static final int spread = 2131300262;

  public static final int spread_inside = 2131300263;

  public static final int square = 2131300264;

  /**
   * sr_grid_view, sr_list_view and sr_recycler_view are consecutive (2131300265 to 2131300267).
   * srvContent comes later at 2131300281 because '_' precedes 'v'.
   */
  public static final int sr_grid_view = 2131300265;

  public static final int sr_list_view = 2131300266;

  public static final int sr_recycler_view = 2131300267;

  /**
   * src_atop, src_in and src_over continue directly from the sr_ fields at 2131300268 to
   * 2131300270, ordered by suffix.
   */
  public static final int src_atop = 2131300268;

  public static final int src_in = 2131300269;

  public static final int src_over = 2131300270;

  public static final int srvContent = 2131300281;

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

  public static final int sweep = 2131300376;

  public static final int tabMode = 2131300390;

  /**
   * The tag_ fields span 2131300396 to 2131300410 with gaps, for example 2131300400 to 2131300404
   * between pane_title and screen_reader_focusable. Only declared names are valid ids.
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
   * text (2131300438) comes first, then text2 (2131300439), and then textMsg (2131300508). The
   * digit '2' precedes every letter.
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

  /**
   * text_input_end_icon (2131300603) follows textWaterMarkNameTip (2131300594), and
   * textinput_counter (2131300620) follows text_input_start_icon. This follows '_' (95) sitting
   * between uppercase and lowercase letters.
   */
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
   * tv (2131300711) starts the largest family of names. tv1 comes next, then every tvX camelCase
   * name up to tvZh (2131301107), then every tv_ name from 2131301240.
   */
  public static final int tv = 2131300711;

  public static final int tv1 = 2131300712;

  public static final int tvCancel = 2131300737;

  public static final int tvChangeLearnPlan = 2131300743;

  public static final int tvChangeMode = 2131300744;

  public static final int tvChooseLearnPlan = 2131300749;

  public static final int tvChooseReviewRoute = 2131300751;

  public static final int tvClickTip = 2131300759;

  public static final int tvCompleteLearn = 2131300767;

  public static final int tvCompletePractice = 2131300768;

  public static final int tvCompleteReview = 2131300769;

  public static final int tvCompleteToday = 2131300773;

  public static final int tvContent = 2131300775;

  public static final int tvContinueLearn = 2131300777;

  public static final int tvCustomLearnPathForYou = 2131300800;

  /**
   * tvEn (2131300817) and tv_en (2131301473) are separate fields, as are tvZh and tv_zh. A view
   * looked up with the wrong spelling of the pair gets a different id.
   */
  public static final int tvEn = 2131300817;

  public static final int tvEvaluation = 2131300818;

  public static final int tvExample = 2131300819;

  public static final int tvFollowUp = 2131300827;

  public static final int tvFollowUpGrade = 2131300828;

  public static final int tvGoPractice = 2131300834;

  public static final int tvInfo = 2131300847;

  public static final int tvKeyVocabulary = 2131300852;

  public static final int tvLastSentence = 2131300853;

  public static final int tvLearnCount = 2131300854;

  public static final int tvLearnDayDuration = 2131300856;

  public static final int tvLearnDuration = 2131300857;

  public static final int tvLearnDurationTitle = 2131300858;

  public static final int tvLearnIntroduce = 2131300859;

  public static final int tvLearnReview = 2131300862;

  public static final int tvLearnSpeak = 2131300864;

  public static final int tvLearnSpell = 2131300865;

  public static final int tvLearnStage = 2131300866;

  public static final int tvLearnVocabulary = 2131300867;

  public static final int tvLearning = 2131300871;

  public static final int tvMaster = 2131300875;

  public static final int tvMasterCount = 2131300876;

  public static final int tvMastery = 2131300881;

  public static final int tvMine = 2131300883;

  public static final int tvMore = 2131300885;

  public static final int tvName = 2131300888;

  public static final int tvNext = 2131300897;

  public static final int tvNextSentence = 2131300898;

  public static final int tvOriginalAudio = 2131300925;

  public static final int tvPathTitle = 2131300928;

  public static final int tvPhonetic = 2131300929;

  public static final int tvPlanTitle = 2131300930;

  public static final int tvPractice = 2131300935;

  public static final int tvPracticeChoose = 2131300936;

  public static final int tvPracticeChooseSelected = 2131300937;

  public static final int tvPracticeDesc = 2131300939;

  public static final int tvProgress = 2131300947;

  public static final int tvQuestionTip = 2131300951;

  public static final int tvRecord = 2131300953;

  public static final int tvRecording = 2131300956;

  public static final int tvRememberNext = 2131300959;

  public static final int tvReminder = 2131300960;

  public static final int tvReplay = 2131300962;

  public static final int tvReview = 2131300966;

  public static final int tvReviewCount = 2131300967;

  public static final int tvReviewError = 2131300968;

  public static final int tvReviewMode = 2131300969;

  public static final int tvScore = 2131300981;

  public static final int tvSeeVideoFirst = 2131300990;

  public static final int tvSeeVideoFirstChoose = 2131300991;

  public static final int tvSeeVideoFirstChooseSelected = 2131300992;

  public static final int tvSeeVideoFirstDesc = 2131300993;

  public static final int tvSeeWordCapsule = 2131300994;

  public static final int tvSentenceCount = 2131300996;

  /**
   * tvSrtEn (2131301014), tvSrtMode (2131301016) and tvSrtZh (2131301018) each skip one value. The
   * numbers between them belong to no field.
   */
  public static final int tvSrtEn = 2131301014;

  public static final int tvSrtMode = 2131301016;

  public static final int tvSrtZh = 2131301018;

  public static final int tvStartLearn = 2131301021;

  public static final int tvStartReview = 2131301022;

  public static final int tvTab = 2131301027;

  public static final int tvTabAdvancedMode = 2131301028;

  public static final int tvTabChallengeMode = 2131301029;

  public static final int tvTabNormalMode = 2131301032;

  public static final int tvTag = 2131301034;

  public static final int tvTargetVocabulary = 2131301036;

  public static final int tvTargetVocabularyValue = 2131301037;

  public static final int tvTaskCount = 2131301038;

  public static final int tvText = 2131301053;

  public static final int tvThesaurus = 2131301054;

  public static final int tvTimeLimit = 2131301056;

  public static final int tvTitle = 2131301059;

  public static final int tvTodayLearn = 2131301064;

  public static final int tvTodayPracticeVocabulary = 2131301065;

  public static final int tvTools = 2131301071;

  public static final int tvTranslate = 2131301078;

  public static final int tvVideoCount = 2131301085;

  public static final int tvVideoPlayMode = 2131301086;

  public static final int tvVideoTitle = 2131301087;

  public static final int tvWhatIsCustomLearn = 2131301091;

  public static final int tvWord = 2131301092;

  public static final int tvWordCount = 2131301100;

  public static final int tvZh = 2131301107;

  /**
   * First of the tv_ fields. It sits 133 above tvZh (2131301107), the last camelCase tv field.
   */
  public static final int tv_can_master_vocabulary = 2131301240;

  public static final int tv_cancel = 2131301241;

  public static final int tv_cancel_two = 2131301243;

  public static final int tv_change_learn_path = 2131301262;

  public static final int tv_choose = 2131301269;

  public static final int tv_choose_grade = 2131301271;

  public static final int tv_choose_identity = 2131301272;

  public static final int tv_choose_real_identity = 2131301275;

  public static final int tv_choose_unit = 2131301277;

  public static final int tv_choose_volume = 2131301278;

  /**
   * tv_confirm (2131301328) and tv_confrim (2131301329) are two separate fields with adjacent
   * values. A reference to one never resolves to the other's number.
   */
  public static final int tv_confirm = 2131301328;

  public static final int tv_confrim = 2131301329;

  public static final int tv_content = 2131301333;

  public static final int tv_daily_vocabulary = 2131301399;

  public static final int tv_daily_vocabulary_count = 2131301400;

  public static final int tv_determine_learn_plan = 2131301420;

  public static final int tv_empty = 2131301471;

  public static final int tv_en = 2131301473;

  public static final int tv_grade = 2131301579;

  public static final int tv_identity = 2131301638;

  public static final int tv_item = 2131301666;

  public static final int tv_join_count = 2131301672;

  public static final int tv_learn_day = 2131301700;

  public static final int tv_learn_day_value = 2131301701;

  public static final int tv_learn_duration = 2131301702;

  public static final int tv_learn_path_choose = 2131301708;

  public static final int tv_learn_report = 2131301709;

  public static final int tv_learn_time = 2131301711;

  public static final int tv_learn_time_value = 2131301712;

  public static final int tv_learn_vocabulary_count = 2131301713;

  public static final int tv_left = 2131301720;

  public static final int tv_master = 2131301767;

  public static final int tv_master_degree = 2131301769;

  public static final int tv_master_degree_tip = 2131301770;

  public static final int tv_message = 2131301794;

  /**
   * tv_minute_one, tv_minute_three and tv_minute_two take 2131301799 to 2131301801 in alphabetical
   * order, so the numeric meaning of the suffix does not match the value order.
   */
  public static final int tv_minute_one = 2131301799;

  public static final int tv_minute_three = 2131301800;

  public static final int tv_minute_two = 2131301801;

  public static final int tv_my_identity = 2131301826;

  public static final int tv_no_more = 2131301864;

  public static final int tv_not_open_yet = 2131301872;

  public static final int tv_open_right_now = 2131301901;

  public static final int tv_open_vip_tip = 2131301907;

  public static final int tv_option = 2131301909;

  public static final int tv_path_title = 2131301932;

  public static final int tv_phonetic = 2131301948;

  public static final int tv_plan_introduce = 2131301956;

  public static final int tv_plan_title = 2131301959;

  public static final int tv_progress = 2131301990;

  public static final int tv_pupil = 2131302008;

  public static final int tv_record_touch = 2131302045;

  public static final int tv_remember = 2131302055;

  public static final int tv_review_day = 2131302074;

  public static final int tv_right = 2131302080;

  public static final int tv_secondary = 2131302111;

  public static final int tv_senior = 2131302131;

  public static final int tv_share_friends = 2131302150;

  public static final int tv_share_mini_program = 2131302151;

  public static final int tv_share_qq = 2131302153;

  public static final int tv_share_qzone = 2131302154;

  public static final int tv_share_to = 2131302156;

  public static final int tv_share_wechat = 2131302157;

  public static final int tv_simple = 2131302174;

  public static final int tv_single = 2131302175;

  public static final int tv_tab_learning = 2131302269;

  public static final int tv_tab_master = 2131302270;

  public static final int tv_tab_title = 2131302272;

  public static final int tv_tab_unlearn = 2131302273;

  /**
   * tv_tag_1 (2131302275) and tv_tag_2 (2131302276) are consecutive, ordered by their digit
   * suffixes.
   */
  public static final int tv_tag_1 = 2131302275;

  public static final int tv_tag_2 = 2131302276;

  public static final int tv_target_vocabulary = 2131302287;

  public static final int tv_target_vocabulary_value = 2131302288;

  public static final int tv_text = 2131302317;

  public static final int tv_tip = 2131302334;

  public static final int tv_title = 2131302336;

  public static final int tv_title_left = 2131302346;

  public static final int tv_title_right = 2131302351;

  public static final int tv_translate = 2131302381;

  public static final int tv_unit = 2131302389;

  public static final int tv_video_title = 2131302433;

  public static final int tv_vocabulary_count = 2131302451;

  public static final int tv_vocabulary_count_value = 2131302452;

  public static final int tv_volume = 2131302455;

  public static final int tv_word = 2131302474;

  public static final int tv_word_video = 2131302492;

  public static final int tv_zh = 2131302501;

  /**
   * unchecked (2131302523) and checked (2131296707) are unrelated values. Neither can be computed
   * from the other.
   */
  public static final int unchecked = 2131302523;

  public static final int uniform = 2131302525;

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

  /**
   * video_speed (2131302573) and video_title (2131302575) are two apart, so 2131302574 is unused
   * here.
   */
  public static final int video_speed = 2131302573;

  public static final int video_title = 2131302575;

  public static final int video_total_time = 2131302576;

  public static final int video_whole_screen = 2131302579;

  /**
   * The camelCase view fields run from viewBgBottom (2131302587) to viewWordLine (2131302663). All
   * of them precede view_bg (2131302669).
   */
  public static final int viewBgBottom = 2131302587;

  public static final int viewBgContent = 2131302588;

  public static final int viewBgEvaluation = 2131302590;

  public static final int viewBgLeft = 2131302593;

  public static final int viewBgRight = 2131302596;

  public static final int viewBgThesaurus = 2131302600;

  public static final int viewBottomBar = 2131302604;

  public static final int viewBottomBg = 2131302605;

  public static final int viewCenterLine = 2131302607;

  public static final int viewGesture = 2131302617;

  /**
   * viewIndicatorAdvancedMode, viewIndicatorChallengeMode and viewIndicatorNormalMode are
   * 2131302620 to 2131302622, ordered by the letter after Indicator.
   */
  public static final int viewIndicatorAdvancedMode = 2131302620;

  public static final int viewIndicatorChallengeMode = 2131302621;

  public static final int viewIndicatorNormalMode = 2131302622;

  public static final int viewLine = 2131302623;

  public static final int viewLineLeft = 2131302631;

  public static final int viewLineRight = 2131302633;

  public static final int viewMaskCover = 2131302638;

  public static final int viewMasterTipClick = 2131302640;

  public static final int viewPlanLine = 2131302643;

  public static final int viewPoint = 2131302644;

  public static final int viewProgress = 2131302645;

  public static final int viewSpace = 2131302647;

  public static final int viewTopBar = 2131302650;

  public static final int viewVideo = 2131302651;

  public static final int viewVideoClick = 2131302652;

  public static final int viewVideoExo = 2131302653;

  public static final int viewVideoMask = 2131302654;

  public static final int viewVideoSystem = 2131302655;

  public static final int viewWaterMark = 2131302659;

  public static final int viewWatermarkPoint = 2131302660;

  public static final int viewWordLine = 2131302663;

  public static final int view_bg = 2131302669;

  public static final int view_choose_bg = 2131302705;

  public static final int view_indicator = 2131302743;

  public static final int view_line = 2131302745;

  /**
   * view_line_grade (2131302754), view_line_unit (2131302765) and view_line_volume (2131302768)
   * are not contiguous. Other view_line names fall between them.
   */
  public static final int view_line_grade = 2131302754;

  public static final int view_line_left = 2131302759;

  public static final int view_line_right = 2131302761;

  public static final int view_line_unit = 2131302765;

  public static final int view_line_volume = 2131302768;

  public static final int view_mask_cover = 2131302773;

  public static final int view_offset_helper = 2131302778;

  public static final int view_pager = 2131302782;

  public static final int view_space = 2131302812;

  public static final int view_title = 2131302822;

  public static final int visible = 2131302847;

  public static final int visible_removing_fragment_view_tag = 2131302848;

  /**
   * vpVideo (2131302852) and vpVocabulary (2131302853) precede vp_vocabulary (2131302868).
   * vpVocabulary and vp_vocabulary are distinct ids.
   */
  public static final int vpVideo = 2131302852;

  public static final int vpVocabulary = 2131302853;

  public static final int vp_vocabulary = 2131302868;

  public static final int wait_bar = 2131302870;

  /**
   * waveView (2131302874) precedes waveformView (2131302876) because 'V' (86) is lower than 'f'
   * (102).
   */
  public static final int waveView = 2131302874;

  public static final int waveformView = 2131302876;

  public static final int when_playing = 2131302888;

  public static final int withText = 2131302895;

  public static final int withinBounds = 2131302896;

  public static final int wrap = 2131302901;

  /**
   * wrap (2131302901) and wrap_content (2131302902) are adjacent because wrap is a prefix of
   * wrap_content.
   */
  public static final int wrap_content = 2131302902;

  public static final int zero_corner_chip = 2131302926;

  /**
   * Last and largest value. The table declares 893 fields across the 6671 integers from 2131296257
   * to 2131302927, so most values in that range belong to no field here. All values are positive
   * and below Integer.MAX_VALUE (2147483647).
   */
  public static final int zoom = 2131302927;

  /**
   * Private and empty. No code in this class calls it, so no instance is created here, and other
   * classes cannot call it without reflection.
   */
  private R$id() {}
}
