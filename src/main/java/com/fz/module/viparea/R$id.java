/*
 * Defines a flat table of named int constants that other code reads by field name. The class has
 * no methods; beyond loading the class, nothing here runs. Every value shares the high half 0x7f09
 * and differs only in the low sixteen bits, from 0x7f090001 for BLOCK up to 0x7f091a0e for
 * zero_corner_chip. Each field is static, final and set from a literal, so each is a constant
 * variable. A reference to one is resolved when the referencing class is compiled, so no state is
 * shared at run time and no call order is needed.
 */
package com.fz.module.viparea;

/**
 * The class is final, so no subclass can add or shadow fields. It has only static members and a
 * private constructor, so it serves purely as a namespace: a field is read as R$id.name, and no
 * instance is ever needed.
 */
public final class R$id {
    /**
     * This is the lowest value in the table. 0x7f090001 is 2131296257 in decimal, which is what
     * Integer.toString or string concatenation prints, while Integer.toHexString gives 7f090001.
     * To turn any field into decimal, add its low four hex digits to 2131296256; here that is
     * 2131296256 + 1.
     */
    public static final int BLOCK = 0x7f090001;
    public static final int BOTH = 0x7f090002;
    /**
     * BOTTOM (0x7f090003) and the lowercase bottom further down (0x7f0900e4) are separate fields,
     * because Java names are case sensitive. Using the wrong case still compiles but yields a
     * value 0xe1, or 225, away. Any comparison against the other spelling then silently fails to
     * match.
     */
    public static final int BOTTOM = 0x7f090003;
    public static final int BOTTOM_END = 0x7f090004;
    public static final int BOTTOM_START = 0x7f090005;
    /**
     * The value jumps from 0x7f090005 on the previous field to 0x7f09000d here, a gap of eight.
     * The numbers are therefore not consecutive, and no field can be reached by adding an offset
     * to a neighbour. LEFT is also a different field from lowercase left, which sits 2585 higher
     * at 0x7f090a26.
     */
    public static final int LEFT = 0x7f09000d;
    /**
     * NONE (0x7f090011) and none (0x7f090c76) differ by 0xc65, which is 3173. Code that tests for
     * one spelling will not match a value taken from the other, so keep the exact case used where
     * the value is produced.
     */
    public static final int NONE = 0x7f090011;
    /**
     * NORMAL sits one above NONE, just as normal sits one above none (0x7f090c76 and 0x7f090c77).
     * That adjacency comes only from how the names sort, so writing NONE + 1 in place of NORMAL
     * would break as soon as a field is added between them.
     */
    public static final int NORMAL = 0x7f090012;
    /**
     * The uppercase names all come before every lowercase one because the table mostly follows
     * character-code order: 'Z' is 90, '_' is 95 and 'a' is 97. That is also why NO_DEBUG follows
     * NORMAL here: 'R' (82) sorts below '_' (95).
     */
    public static final int NO_DEBUG = 0x7f090013;
    /**
     * RIGHT is 0x7f090014, while lowercase right is 0x7f090dfb, 3559 higher. Both are legal,
     * distinct constant names, and neither is an alias of the other.
     */
    public static final int RIGHT = 0x7f090014;
    public static final int SELECT = 0x7f090016;
    /**
     * The three SHOW_ fields are consecutive (0x7f090018, 0x7f090019, 0x7f09001a), but SELECT two
     * below them is not, because no field in this class holds 0x7f090017. A run of consecutive
     * values says nothing about the values on either side of it.
     */
    public static final int SHOW_ALL = 0x7f090018;
    public static final int SHOW_PATH = 0x7f090019;
    public static final int SHOW_PROGRESS = 0x7f09001a;
    /**
     * TOP (0x7f09001e) is 4396 below lowercase top (0x7f09114a). TOP_END precedes TOP_START only
     * because 'E' sorts before 'S', which gives them 0x7f09001f and 0x7f090020 respectively.
     */
    public static final int TOP = 0x7f09001e;
    public static final int TOP_END = 0x7f09001f;
    public static final int TOP_START = 0x7f090020;
    /**
     * TRIANGLE (0x7f090021) and triangle (0x7f091166) are 4421 apart. This is the last uppercase
     * field; the lowercase names begin right after it.
     */
    public static final int TRIANGLE = 0x7f090021;
    /**
     * Because each field is a constant variable, a class that reads accelerate stores 0x7f090026
     * itself rather than a reference to this field. Changing a value here therefore has no effect
     * on already-compiled readers until they are recompiled too.
     */
    public static final int accelerate = 0x7f090026;
    public static final int accessibility_action_clickable_span = 0x7f090027;
    /**
     * The accessibility_custom_action_ series sorts by string, not by number, so the suffix is not
     * an offset. For example, 0x7f090028 (_0) plus 2 gives 0x7f09002a, which is _10 and not _2. To
     * map an index to its value, fill an int array from the fields in numeric suffix order.
     */
    public static final int accessibility_custom_action_0 = 0x7f090028;
    public static final int accessibility_custom_action_1 = 0x7f090029;
    public static final int accessibility_custom_action_10 = 0x7f09002a;
    public static final int accessibility_custom_action_11 = 0x7f09002b;
    public static final int accessibility_custom_action_12 = 0x7f09002c;
    public static final int accessibility_custom_action_13 = 0x7f09002d;
    public static final int accessibility_custom_action_14 = 0x7f09002e;
    public static final int accessibility_custom_action_15 = 0x7f09002f;
    public static final int accessibility_custom_action_16 = 0x7f090030;
    public static final int accessibility_custom_action_17 = 0x7f090031;
    public static final int accessibility_custom_action_18 = 0x7f090032;
    public static final int accessibility_custom_action_19 = 0x7f090033;
    /**
     * accessibility_custom_action_2 is 0x7f090034, twelve above _0, because _10 through _19 sort
     * between _1 and _2. Likewise, _3 lands at 0x7f09003f, right after _29.
     */
    public static final int accessibility_custom_action_2 = 0x7f090034;
    public static final int accessibility_custom_action_20 = 0x7f090035;
    public static final int accessibility_custom_action_21 = 0x7f090036;
    public static final int accessibility_custom_action_22 = 0x7f090037;
    public static final int accessibility_custom_action_23 = 0x7f090038;
    public static final int accessibility_custom_action_24 = 0x7f090039;
    public static final int accessibility_custom_action_25 = 0x7f09003a;
    public static final int accessibility_custom_action_26 = 0x7f09003b;
    public static final int accessibility_custom_action_27 = 0x7f09003c;
    public static final int accessibility_custom_action_28 = 0x7f09003d;
    public static final int accessibility_custom_action_29 = 0x7f09003e;
    public static final int accessibility_custom_action_3 = 0x7f09003f;
    public static final int accessibility_custom_action_30 = 0x7f090040;
    public static final int accessibility_custom_action_31 = 0x7f090041;
    public static final int accessibility_custom_action_4 = 0x7f090042;
    public static final int accessibility_custom_action_5 = 0x7f090043;
    public static final int accessibility_custom_action_6 = 0x7f090044;
    public static final int accessibility_custom_action_7 = 0x7f090045;
    public static final int accessibility_custom_action_8 = 0x7f090046;
    /**
     * The series ends here at 0x7f090047. Its 32 names (_0 through _31) occupy exactly the 32
     * consecutive values from 0x7f090028 to 0x7f090047, so a value in that span belongs to this
     * series. Which suffix it belongs to, though, follows the string order shown above.
     */
    public static final int accessibility_custom_action_9 = 0x7f090047;
    /**
     * This pair sits one apart (0x7f090048 and 0x7f090049), as do bsb, card_number, cvc, email and
     * expiry_date. However, name_edit_text and name_text_input_layout are two apart, because
     * name_text sorts between them, and postal_code_edit_text is also two below its layout
     * partner. Never derive one member of such a pair from the other.
     */
    public static final int account_number_edit_text = 0x7f090048;
    public static final int account_number_text_input_layout = 0x7f090049;
    public static final int action0 = 0x7f09004f;
    /**
     * A constant variable is a constant expression, so any field here can be a case label, an
     * annotation element value or the initializer of another constant. If a switch lists two
     * fields that share a value, it fails to compile, which gives a quick check when entries are
     * added.
     */
    public static final int action_bar = 0x7f090052;
    public static final int action_bar_activity_content = 0x7f090053;
    public static final int action_bar_container = 0x7f090054;
    public static final int action_bar_root = 0x7f090055;
    public static final int action_bar_spinner = 0x7f090056;
    public static final int action_bar_subtitle = 0x7f090057;
    public static final int action_bar_title = 0x7f090058;
    public static final int action_close = 0x7f090059;
    public static final int action_container = 0x7f09005a;
    public static final int action_context_bar = 0x7f09005b;
    public static final int action_divider = 0x7f09005c;
    public static final int action_image = 0x7f09005d;
    public static final int action_menu_divider = 0x7f09005e;
    public static final int action_menu_presenter = 0x7f09005f;
    public static final int action_mode_bar = 0x7f090060;
    public static final int action_mode_bar_stub = 0x7f090061;
    public static final int action_mode_close_button = 0x7f090062;
    public static final int action_save = 0x7f090063;
    public static final int action_text = 0x7f090064;
    /**
     * Compare these values as int. Every one exceeds 127, so boxing them into Integer (for example
     * in a List<Integer> or a map key) can produce distinct objects for the same number. In that
     * case == between two boxed copies of actions can be false; use equals or unbox first.
     */
    public static final int actions = 0x7f090068;
    public static final int activity_chooser_view_content = 0x7f090069;
    public static final int ad_image = 0x7f09006b;
    public static final int add = 0x7f09006f;
    public static final int add_button = 0x7f090071;
    public static final int add_payment_method_card = 0x7f090075;
    public static final int add_payment_method_header = 0x7f090076;
    /**
     * The address1 and address2 triplets fill 0x7f09007a to 0x7f09007f with no gaps, so address2
     * happens to equal address1 + 3. Nothing keeps that true once a field sorting between them is
     * added, so name each field directly.
     */
    public static final int address1 = 0x7f09007a;
    public static final int address1_divider = 0x7f09007b;
    public static final int address1_layout = 0x7f09007c;
    public static final int address2 = 0x7f09007d;
    public static final int address2_divider = 0x7f09007e;
    public static final int address2_layout = 0x7f09007f;
    public static final int adjust_height = 0x7f090080;
    public static final int adjust_width = 0x7f090081;
    public static final int alertTitle = 0x7f090089;
    public static final int aligned = 0x7f09008a;
    public static final int all = 0x7f09008d;
    public static final int always = 0x7f090090;
    /**
     * A name that is a prefix of another sorts first. So android_pay (0x7f090091) precedes its
     * three longer variants, which take 0x7f090092 to 0x7f090094 in the order _dark, _light,
     * _light_with_border.
     */
    public static final int android_pay = 0x7f090091;
    public static final int android_pay_dark = 0x7f090092;
    public static final int android_pay_light = 0x7f090093;
    public static final int android_pay_light_with_border = 0x7f090094;
    public static final int androidx_compose_ui_view_composition_context = 0x7f090095;
    public static final int animateToEnd = 0x7f090096;
    public static final int animateToStart = 0x7f090097;
    public static final int appbar = 0x7f09009d;
    public static final int arc = 0x7f0900a0;
    public static final int asConfigured = 0x7f0900a5;
    public static final int async = 0x7f0900a6;
    public static final int auto = 0x7f0900b2;
    public static final int autoComplete = 0x7f0900b3;
    public static final int autoCompleteToEnd = 0x7f0900b4;
    public static final int autoCompleteToStart = 0x7f0900b5;
    public static final int automatic = 0x7f0900b8;
    public static final int avatar_frame_image = 0x7f0900bd;
    public static final int back_image = 0x7f0900c1;
    public static final int bank_list = 0x7f0900c6;
    public static final int banner = 0x7f0900c7;
    public static final int bar_difficulty = 0x7f0900c8;
    public static final int barrier = 0x7f0900ca;
    public static final int baseline = 0x7f0900cd;
    public static final int beginning = 0x7f0900cf;
    public static final int below_section_mark = 0x7f0900d0;
    public static final int big_title = 0x7f0900d7;
    public static final int billing_address = 0x7f0900d8;
    public static final int billing_address_label = 0x7f0900d9;
    public static final int billing_address_widget = 0x7f0900da;
    public static final int billing_errors = 0x7f0900db;
    public static final int blocking = 0x7f0900e0;
    public static final int book_now = 0x7f0900e1;
    public static final int borderless = 0x7f0900e2;
    public static final int bottom = 0x7f0900e4;
    public static final int bottom_sheet = 0x7f0900f2;
    public static final int bottom_sides = 0x7f0900f3;
    public static final int bottom_space = 0x7f0900f4;
    public static final int bounce = 0x7f0900f7;
    public static final int box_count = 0x7f0900f8;
    public static final int brand_icon = 0x7f0900fa;
    public static final int brand_logo = 0x7f0900fb;
    public static final int browser_actions_header_text = 0x7f0900fc;
    public static final int browser_actions_menu_item_icon = 0x7f0900fd;
    public static final int browser_actions_menu_item_text = 0x7f0900fe;
    public static final int browser_actions_menu_items = 0x7f0900ff;
    public static final int browser_actions_menu_view = 0x7f090100;
    public static final int bsb_edit_text = 0x7f090101;
    public static final int bsb_text_input_layout = 0x7f090102;
    /**
     * btnClose (0x7f09010d), btnOpen (0x7f09011b) and btn_send (0x7f090158) follow this order
     * because 'C' (67) and 'O' (79) sort below '_' (95). A camelCase name therefore lands before
     * the underscore name with the same start.
     */
    public static final int btnClose = 0x7f09010d;
    public static final int btnOpen = 0x7f09011b;
    public static final int btn_send = 0x7f090158;
    public static final int button = 0x7f090165;
    public static final int buttonPanel = 0x7f090167;
    public static final int button_container = 0x7f090168;
    public static final int button_text = 0x7f090169;
    /**
     * buyButton (0x7f09016a) and buy_button (0x7f09016b) are neighbours that differ by one. Both
     * names compile, so mistyping one for the other produces no error and only changes which value
     * is compared.
     */
    public static final int buyButton = 0x7f09016a;
    public static final int buy_button = 0x7f09016b;
    public static final int buy_now = 0x7f09016c;
    public static final int buy_with = 0x7f09016e;
    public static final int buy_with_google = 0x7f09016f;
    public static final int ca_brand_zone = 0x7f090171;
    public static final int ca_challenge_zone = 0x7f090172;
    public static final int ca_information_zone = 0x7f090173;
    public static final int can_go_to_detail = 0x7f090178;
    public static final int cancel = 0x7f090179;
    public static final int cancel_action = 0x7f09017b;
    public static final int cancel_button = 0x7f09017c;
    public static final int card = 0x7f090183;
    public static final int card_brand_view = 0x7f090185;
    public static final int card_errors = 0x7f090187;
    public static final int card_info_label = 0x7f09018b;
    public static final int card_layout = 0x7f09018c;
    public static final int card_loading = 0x7f09018d;
    public static final int card_multiline_widget = 0x7f09018e;
    public static final int card_multiline_widget_container = 0x7f09018f;
    public static final int card_number_edit_text = 0x7f090192;
    public static final int card_number_text_input_layout = 0x7f090193;
    public static final int cbLoopViewPager = 0x7f090199;
    public static final int cb_item_tag = 0x7f0901a1;
    public static final int center = 0x7f0901ae;
    public static final int center_horizontal = 0x7f0901b0;
    public static final int center_vertical = 0x7f0901b2;
    public static final int chain = 0x7f0901b3;
    public static final int check_icon = 0x7f0901bd;
    public static final int checkbox = 0x7f0901bf;
    public static final int checked = 0x7f0901c3;
    public static final int chip = 0x7f0901c7;
    /**
     * chip1 to chip3 are 0x7f0901c8 to 0x7f0901ca, sitting between chip (0x7f0901c7) and
     * chip_group (0x7f0901cb). Adding one to chip3 gives chip_group, not some chip4.
     */
    public static final int chip1 = 0x7f0901c8;
    public static final int chip2 = 0x7f0901c9;
    public static final int chip3 = 0x7f0901ca;
    public static final int chip_group = 0x7f0901cb;
    public static final int chronometer = 0x7f0901cd;
    public static final int circle_center = 0x7f0901cf;
    public static final int city = 0x7f0901d6;
    public static final int city_layout = 0x7f0901d7;
    public static final int city_postal_container = 0x7f0901d8;
    public static final int city_postal_divider = 0x7f0901d9;
    public static final int classic = 0x7f0901de;
    public static final int clear_text = 0x7f0901e3;
    public static final int clip_horizontal = 0x7f0901e7;
    public static final int clip_vertical = 0x7f0901e8;
    public static final int clockwise = 0x7f0901e9;
    public static final int collapseActionView = 0x7f0901ef;
    public static final int com_facebook_device_auth_instructions = 0x7f0901f6;
    public static final int com_facebook_fragment_container = 0x7f0901f7;
    public static final int com_facebook_login_fragment_progress_bar = 0x7f0901f8;
    public static final int com_facebook_smart_instructions_0 = 0x7f0901f9;
    public static final int com_facebook_smart_instructions_or = 0x7f0901fa;
    public static final int compose_view_saveable_id_tag = 0x7f090205;
    public static final int confirm_button = 0x7f090207;
    public static final int confirmation_code = 0x7f090208;
    public static final int confirmed_icon = 0x7f090209;
    public static final int confirming_icon = 0x7f09020a;
    public static final int constraintLayout = 0x7f09020b;
    public static final int container = 0x7f09020f;
    public static final int content = 0x7f090211;
    public static final int contentPanel = 0x7f090212;
    public static final int contiguous = 0x7f09021a;
    public static final int coordinator = 0x7f09021f;
    public static final int cos = 0x7f090221;
    public static final int counterclockwise = 0x7f090225;
    public static final int country_autocomplete = 0x7f090226;
    public static final int country_autocomplete_aaw = 0x7f090227;
    public static final int country_layout = 0x7f090228;
    public static final int country_postal_divider = 0x7f090229;
    public static final int country_text_input_layout = 0x7f09022a;
    public static final int custom = 0x7f09023c;
    public static final int customPanel = 0x7f09023e;
    public static final int cut = 0x7f090241;
    public static final int cvc_edit_text = 0x7f090245;
    public static final int cvc_text_input_layout = 0x7f090246;
    public static final int czv_entry_view = 0x7f090247;
    public static final int czv_header = 0x7f090248;
    public static final int czv_info = 0x7f090249;
    public static final int czv_resend_button = 0x7f09024a;
    public static final int czv_submit_button = 0x7f09024b;
    public static final int czv_whitelist_no_button = 0x7f09024c;
    public static final int czv_whitelist_radio_group = 0x7f09024d;
    public static final int czv_whitelist_yes_button = 0x7f09024e;
    public static final int czv_whitelisting_label = 0x7f09024f;
    public static final int dark = 0x7f090250;
    public static final int dataBinding = 0x7f090251;
    public static final int date_picker_actions = 0x7f090252;
    public static final int day = 0x7f090253;
    public static final int decelerate = 0x7f090256;
    public static final int decelerateAndComplete = 0x7f090257;
    public static final int decor_content_parent = 0x7f09025b;
    public static final int default_activity_button = 0x7f09025c;
    public static final int deltaRelative = 0x7f090265;
    public static final int description = 0x7f090269;
    /**
     * description1 to description3 (0x7f09026a to 0x7f09026c) are unrelated in value to
     * tv_description1 and tv_description2 (0x7f091429, 0x7f09142a). The shared suffix digits do
     * not give a shared offset.
     */
    public static final int description1 = 0x7f09026a;
    public static final int description2 = 0x7f09026b;
    public static final int description3 = 0x7f09026c;
    public static final int description_text = 0x7f09026d;
    public static final int design_bottom_sheet = 0x7f09026e;
    public static final int design_menu_item_action_area = 0x7f09026f;
    public static final int design_menu_item_action_area_stub = 0x7f090270;
    public static final int design_menu_item_text = 0x7f090271;
    public static final int design_navigation_view = 0x7f090272;
    public static final int details = 0x7f090275;
    public static final int dialog = 0x7f090277;
    public static final int dialog_button = 0x7f090279;
    public static final int difficulty_description = 0x7f090282;
    public static final int difficulty_title = 0x7f090283;
    public static final int disableHome = 0x7f090286;
    public static final int disjoint = 0x7f09028a;
    public static final int divider_cancel = 0x7f09028d;
    public static final int divider_confirm = 0x7f09028e;
    public static final int divider_text = 0x7f090295;
    public static final int donate_with = 0x7f090297;
    public static final int donate_with_google = 0x7f090298;
    public static final int dragDown = 0x7f09029a;
    public static final int dragEnd = 0x7f09029b;
    public static final int dragLeft = 0x7f09029c;
    public static final int dragRight = 0x7f09029d;
    public static final int dragStart = 0x7f09029e;
    public static final int dragUp = 0x7f09029f;
    public static final int dropdown_menu = 0x7f0902a0;
    public static final int easeIn = 0x7f0902ac;
    public static final int easeInOut = 0x7f0902ad;
    public static final int easeOut = 0x7f0902ae;
    public static final int edit_query = 0x7f0902bb;
    public static final int elastic = 0x7f0902c2;
    public static final int email_edit_text = 0x7f0902c3;
    public static final int email_text_input_layout = 0x7f0902c4;
    public static final int end = 0x7f0902cd;
    public static final int endToStart = 0x7f0902ce;
    public static final int end_padder = 0x7f0902cf;
    public static final int errors = 0x7f0902d6;
    public static final int et_address_line_one_aaw = 0x7f0902dd;
    public static final int et_address_line_two_aaw = 0x7f0902de;
    /**
     * Several fields here carry similar names with different values: et_card_number is 0x7f0902df,
     * card_number_edit_text is 0x7f090192, tl_card_number is 0x7f091137 and text_input_card_number
     * is 0x7f0910f9. The cvc family likewise splits across et_cvc, cvc_edit_text, tl_cvc and
     * text_input_cvc. Pick the exact name the matching side uses.
     */
    public static final int et_card_number = 0x7f0902df;
    public static final int et_city_aaw = 0x7f0902e0;
    public static final int et_count = 0x7f0902e5;
    public static final int et_cvc = 0x7f0902e6;
    public static final int et_expiry = 0x7f0902ec;
    public static final int et_input = 0x7f0902f1;
    public static final int et_name = 0x7f0902f6;
    public static final int et_name_aaw = 0x7f0902f7;
    public static final int et_phone_number_aaw = 0x7f0902fe;
    public static final int et_postal_code = 0x7f0902ff;
    public static final int et_postal_code_aaw = 0x7f090300;
    public static final int et_search = 0x7f090304;
    public static final int et_state_aaw = 0x7f090306;
    public static final int expand_activities_button = 0x7f09032e;
    public static final int expand_arrow = 0x7f09032f;
    public static final int expand_container = 0x7f090330;
    public static final int expand_label = 0x7f090331;
    public static final int expand_text = 0x7f090332;
    public static final int expanded_menu = 0x7f090333;
    public static final int expiry_date_edit_text = 0x7f090334;
    public static final int expiry_date_text_input_layout = 0x7f090335;
    public static final int fade = 0x7f090339;
    public static final int fill = 0x7f090340;
    public static final int fill_horizontal = 0x7f090341;
    public static final int fill_vertical = 0x7f090342;
    public static final int filled = 0x7f090343;
    public static final int fixed = 0x7f09034a;
    public static final int flip = 0x7f090358;
    public static final int floating = 0x7f09035e;
    public static final int footer_container = 0x7f09036b;
    public static final int forever = 0x7f09036c;
    public static final int fragment_container = 0x7f09036e;
    public static final int fragment_container_parent = 0x7f09036f;
    public static final int fragment_container_view_tag = 0x7f090370;
    public static final int ghost_view = 0x7f090382;
    public static final int ghost_view_holder = 0x7f090383;
    public static final int gone = 0x7f09038c;
    public static final int googleMaterial2 = 0x7f09038d;
    public static final int google_pay_button = 0x7f09038e;
    public static final int google_pay_button_icon = 0x7f09038f;
    public static final int google_pay_divider = 0x7f090390;
    public static final int google_pay_mark = 0x7f090391;
    public static final int google_wallet_classic = 0x7f090392;
    public static final int google_wallet_grayscale = 0x7f090393;
    public static final int google_wallet_monochrome = 0x7f090394;
    public static final int grayscale = 0x7f09039c;
    public static final int group_all_choose = 0x7f0903bf;
    public static final int group_balance = 0x7f0903c3;
    public static final int group_bottom = 0x7f0903c5;
    public static final int group_buy_desc = 0x7f0903c8;
    public static final int group_discount = 0x7f0903cf;
    public static final int group_discount_ticket = 0x7f0903d0;
    public static final int group_discount_vip = 0x7f0903d1;
    public static final int group_divider = 0x7f0903d2;
    public static final int group_pay = 0x7f0903ec;
    public static final int group_qr_code = 0x7f0903ee;
    public static final int guideline = 0x7f090418;
    public static final int gv_share = 0x7f090423;
    public static final int hardware = 0x7f090426;
    public static final int head_image = 0x7f09042c;
    public static final int header = 0x7f090436;
    public static final int header_title = 0x7f090439;
    public static final int help_recycle = 0x7f09043d;
    public static final int hide_in_inspector_tag = 0x7f09043e;
    public static final int holo_dark = 0x7f090443;
    public static final int holo_light = 0x7f090444;
    public static final int home = 0x7f090445;
    public static final int homeAsUp = 0x7f090446;
    public static final int honorRequest = 0x7f090447;
    public static final int hsv_level_tag = 0x7f090461;
    public static final int hybrid = 0x7f09046d;
    public static final int icon = 0x7f090472;
    public static final int icon_group = 0x7f090477;
    public static final int icon_only = 0x7f090478;
    public static final int ifRoom = 0x7f090480;
    public static final int ignore = 0x7f090481;
    public static final int ignoreRequest = 0x7f090482;
    public static final int image = 0x7f090487;
    public static final int imageView2 = 0x7f090489;
    public static final int image_preview = 0x7f09048d;
    public static final int image_userInfo_cover = 0x7f09048e;
    /**
     * img (0x7f090495) and image (0x7f090487) are distinct fields 14 apart, with imageView2
     * (0x7f090489) between them. The short forms are not aliases of the long ones.
     */
    public static final int img = 0x7f090495;
    public static final int img_ad = 0x7f09053f;
    public static final int img_all_choose = 0x7f090545;
    public static final int img_arrow = 0x7f090548;
    public static final int img_arrow_right = 0x7f090550;
    public static final int img_avatar = 0x7f090556;
    public static final int img_bg = 0x7f09055f;
    public static final int img_bg_choose_people = 0x7f090560;
    public static final int img_bg_coupon_type = 0x7f090562;
    public static final int img_bg_svip_index = 0x7f090565;
    public static final int img_bg_vip_index = 0x7f090568;
    public static final int img_birthday = 0x7f090569;
    public static final int img_check_alipay = 0x7f090577;
    public static final int img_check_do_not_use_coupon = 0x7f090578;
    public static final int img_check_my_balance = 0x7f09057c;
    public static final int img_check_open_vip = 0x7f09057d;
    public static final int img_check_use_balance = 0x7f09057f;
    public static final int img_check_wechat_pay = 0x7f090580;
    public static final int img_close = 0x7f09058d;
    public static final int img_close_scan = 0x7f09058f;
    public static final int img_corner_tag = 0x7f090599;
    /**
     * Here the listed order and the numeric order disagree. img_cover is 0x7f09059f, yet the next
     * field, img_coupon_check, is two lower at 0x7f09059d. Logic that assumes each field exceeds
     * the one above it, such as a binary search over the declared order, will misplace these two.
     */
    public static final int img_cover = 0x7f09059f;
    public static final int img_coupon_check = 0x7f09059d;
    public static final int img_emoji = 0x7f0905b0;
    public static final int img_gift_card = 0x7f0905cb;
    public static final int img_icon = 0x7f0905db;
    public static final int img_jk = 0x7f0905e8;
    public static final int img_keyboard = 0x7f0905e9;
    public static final int img_minus = 0x7f09060a;
    public static final int img_month_check = 0x7f09060b;
    public static final int img_month_check_tip = 0x7f09060c;
    public static final int img_more = 0x7f09060d;
    public static final int img_open_vip_top = 0x7f09061d;
    public static final int img_pay_privilege = 0x7f090622;
    public static final int img_plus = 0x7f09063c;
    public static final int img_point = 0x7f09063d;
    public static final int img_qr_code = 0x7f09064d;
    public static final int img_question = 0x7f09064e;
    public static final int img_title_bg = 0x7f0906b7;
    public static final int img_title_left = 0x7f0906b8;
    public static final int img_title_right = 0x7f0906bc;
    public static final int img_url_scan = 0x7f0906c7;
    public static final int img_user_check = 0x7f0906cb;
    public static final int img_voice = 0x7f0906d5;
    public static final int info = 0x7f0906ec;
    public static final int infoAvatar = 0x7f0906ed;
    public static final int info_username = 0x7f0906ef;
    public static final int inline = 0x7f0906f0;
    public static final int inspection_slot_table_set = 0x7f0906f1;
    public static final int invisible = 0x7f0906f3;
    public static final int inward = 0x7f0906fa;
    public static final int issuer_image = 0x7f090704;
    public static final int italic = 0x7f090705;
    public static final int item_layout = 0x7f090708;
    public static final int item_text = 0x7f090709;
    public static final int item_touch_helper_previous_elevation = 0x7f09070a;
    public static final int iv_bg = 0x7f09072a;
    public static final int iv_certificate_image = 0x7f09072d;
    public static final int iv_close = 0x7f090732;
    public static final int iv_cover = 0x7f090735;
    public static final int iv_float_level = 0x7f090742;
    public static final int iv_gift_card = 0x7f090744;
    public static final int iv_head = 0x7f090746;
    public static final int iv_icon = 0x7f090749;
    public static final int iv_level = 0x7f090754;
    public static final int iv_lock = 0x7f090758;
    public static final int iv_look_more = 0x7f09075b;
    public static final int iv_share_url = 0x7f090779;
    public static final int iv_show = 0x7f09077a;
    public static final int iv_tab_icon = 0x7f090787;
    public static final int iv_thumb = 0x7f09078d;
    public static final int jumpToEnd = 0x7f09079a;
    public static final int jumpToStart = 0x7f09079b;
    public static final int label = 0x7f09079d;
    public static final int labeled = 0x7f0907a0;
    public static final int layout = 0x7f0907c3;
    public static final int layoutAlipay = 0x7f0907d1;
    public static final int layoutAlipayScan = 0x7f0907d2;
    public static final int layoutBalance = 0x7f0907d6;
    public static final int layoutBehalfDialog = 0x7f0907d7;
    public static final int layoutDiafu = 0x7f0907f1;
    public static final int layoutDialog = 0x7f0907f2;
    public static final int layoutPayWay = 0x7f090827;
    public static final int layoutPlan = 0x7f090829;
    /**
     * Six root-like fields hold six values: layoutRoot 0x7f090838, layout_root 0x7f0909ac,
     * mLayoutRoot 0x7f090b20, root 0x7f090e38, root_layout 0x7f090e3c and root_view 0x7f090e3d.
     * Separator style, prefix and word order all count as part of the name.
     */
    public static final int layoutRoot = 0x7f090838;
    public static final int layoutScan = 0x7f09083c;
    public static final int layoutScanDialog = 0x7f09083d;
    public static final int layoutWeChat = 0x7f090866;
    public static final int layoutWeChatScan = 0x7f090867;
    public static final int layout_bottom = 0x7f090899;
    public static final int layout_certificate = 0x7f0908a5;
    public static final int layout_content = 0x7f0908c6;
    public static final int layout_faq = 0x7f0908f4;
    public static final int layout_gifted = 0x7f090905;
    public static final int layout_head = 0x7f090915;
    public static final int layout_info = 0x7f090927;
    public static final int layout_month_protocol = 0x7f09095a;
    public static final int layout_more = 0x7f09095c;
    public static final int layout_nested_scroll = 0x7f090964;
    public static final int layout_open_vip = 0x7f090973;
    public static final int layout_power_wrapper = 0x7f090989;
    public static final int layout_protocol = 0x7f090994;
    public static final int layout_root = 0x7f0909ac;
    public static final int layout_title = 0x7f0909f3;
    public static final int layout_toolbar = 0x7f0909fa;
    public static final int layout_top_view = 0x7f0909fd;
    public static final int layout_two_button = 0x7f090a00;
    public static final int layout_userInfo = 0x7f090a06;
    public static final int layout_vip_open = 0x7f090a10;
    public static final int layout_vip_protocol = 0x7f090a11;
    public static final int layout_wait_give = 0x7f090a15;
    public static final int layout_wait_receive = 0x7f090a16;
    public static final int left = 0x7f090a26;
    public static final int leftToRight = 0x7f090a27;
    public static final int lib_ui_statusbar_view = 0x7f090a31;
    public static final int lib_ui_translucent_view = 0x7f090a32;
    public static final int light = 0x7f090a33;
    public static final int line = 0x7f090a36;
    /**
     * line1 to line3 fill 0x7f090a37 to 0x7f090a39. The next field, linear, is 24 higher at
     * 0x7f090a51, so the values after a numbered run can skip ahead by any amount.
     */
    public static final int line1 = 0x7f090a37;
    public static final int line2 = 0x7f090a38;
    public static final int line3 = 0x7f090a39;
    public static final int linear = 0x7f090a51;
    public static final int listMode = 0x7f090a5c;
    public static final int list_item = 0x7f090a5e;
    public static final int list_view = 0x7f090a60;
    public static final int ll_certificate = 0x7f090a68;
    public static final int ll_level_tag = 0x7f090a74;
    public static final int ll_next = 0x7f090a79;
    public static final int ll_tap = 0x7f090a82;
    public static final int loPageTurningPoint = 0x7f090a8e;
    public static final int lock_icon = 0x7f090a92;
    public static final int logo_only = 0x7f090a94;
    public static final int lottie_layer_name = 0x7f090a9c;
    /**
     * Fields starting with m followed by an uppercase letter, such as mBtnCancel here, mTvTitle
     * and mViewPager (0x7f090ba8), all sort before mandate_acceptance_text_view (0x7f090bb2). That
     * is because uppercase codes 65 to 90 are below 'a' (97).
     */
    public static final int mBtnCancel = 0x7f090abb;
    public static final int mBtnConfirm = 0x7f090abe;
    public static final int mBtnEmpty = 0x7f090abf;
    public static final int mDivider = 0x7f090ac6;
    public static final int mDividerTop = 0x7f090acb;
    public static final int mFragmentContainer = 0x7f090ad5;
    public static final int mGridView = 0x7f090ad6;
    public static final int mHorizontalScrollView = 0x7f090ad7;
    public static final int mImageAvatar = 0x7f090ad9;
    public static final int mImageBlur = 0x7f090ada;
    public static final int mImageCover = 0x7f090adc;
    public static final int mImageIcon = 0x7f090ade;
    public static final int mImageLeft = 0x7f090adf;
    public static final int mImageLeftTwo = 0x7f090ae0;
    public static final int mImageMail = 0x7f090ae1;
    public static final int mImageMailPoint = 0x7f090ae2;
    public static final int mImageMask = 0x7f090ae4;
    public static final int mImageReceived = 0x7f090aef;
    public static final int mImageRedPoint = 0x7f090af0;
    public static final int mImageRight = 0x7f090af1;
    public static final int mImageShows = 0x7f090af4;
    public static final int mImageSvip = 0x7f090af7;
    public static final int mIndicatorView = 0x7f090b01;
    public static final int mLayoutAmount = 0x7f090b05;
    public static final int mLayoutBar = 0x7f090b07;
    public static final int mLayoutContent = 0x7f090b0b;
    public static final int mLayoutCoupon = 0x7f090b0c;
    public static final int mLayoutRefresh = 0x7f090b1f;
    public static final int mLayoutRoot = 0x7f090b20;
    public static final int mLayoutTitle = 0x7f090b29;
    public static final int mLayoutTransSV = 0x7f090b2a;
    public static final int mLayoutVipInfo = 0x7f090b2d;
    public static final int mMailLayout = 0x7f090b30;
    public static final int mRadioGroup = 0x7f090b31;
    public static final int mRecyclerView = 0x7f090b32;
    public static final int mRecyclerViewTag = 0x7f090b33;
    public static final int mScrollView = 0x7f090b35;
    public static final int mSimpleToolbar = 0x7f090b37;
    public static final int mStatsBar = 0x7f090b3a;
    public static final int mSwipeRefreshLayout = 0x7f090b3d;
    public static final int mTvActivity = 0x7f090b3e;
    public static final int mTvAmount = 0x7f090b41;
    public static final int mTvContinue = 0x7f090b46;
    public static final int mTvContinue2 = 0x7f090b47;
    public static final int mTvDruation = 0x7f090b4c;
    public static final int mTvDueTime = 0x7f090b50;
    public static final int mTvExpand = 0x7f090b53;
    public static final int mTvExpand2 = 0x7f090b54;
    public static final int mTvLeft = 0x7f090b65;
    public static final int mTvMailCount = 0x7f090b66;
    public static final int mTvMessage = 0x7f090b67;
    public static final int mTvMoney = 0x7f090b68;
    public static final int mTvName = 0x7f090b69;
    public static final int mTvOpen = 0x7f090b6c;
    public static final int mTvOriginAmount = 0x7f090b70;
    public static final int mTvPackage = 0x7f090b71;
    public static final int mTvRMB = 0x7f090b77;
    public static final int mTvRenewFail = 0x7f090b7a;
    public static final int mTvRight = 0x7f090b7b;
    public static final int mTvSellAmount = 0x7f090b7e;
    public static final int mTvSellAmountFloat = 0x7f090b7f;
    public static final int mTvShows = 0x7f090b85;
    public static final int mTvSinged = 0x7f090b87;
    public static final int mTvStatus = 0x7f090b90;
    public static final int mTvSubTitle = 0x7f090b91;
    public static final int mTvTag = 0x7f090b94;
    public static final int mTvTime = 0x7f090b96;
    public static final int mTvTips = 0x7f090b9a;
    public static final int mTvTitle = 0x7f090b9b;
    public static final int mTvUpSVip = 0x7f090b9d;
    public static final int mTvUsedText = 0x7f090b9e;
    public static final int mTvUserName = 0x7f090b9f;
    public static final int mTvVipTag = 0x7f090ba1;
    /**
     * mViewPager is 0x7f090ba8, while view_pager is 0x7f09197e and shipping_flow_viewpager is
     * 0x7f090f4e. These are three separate values, and nothing here relates one to another.
     */
    public static final int mViewPager = 0x7f090ba8;
    public static final int mandate_acceptance_text_view = 0x7f090bb2;
    public static final int masked = 0x7f090bbb;
    public static final int masked_card_item = 0x7f090bbc;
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
    public static final int media_actions = 0x7f090be6;
    public static final int message = 0x7f090bef;
    public static final int message_tv = 0x7f090bf1;
    public static final int middle = 0x7f090bf9;
    public static final int mini = 0x7f090bfc;
    public static final int mode_forever = 0x7f090bff;
    public static final int mode_once = 0x7f090c00;
    public static final int money_symbol = 0x7f090c1a;
    public static final int monochrome = 0x7f090c1b;
    public static final int month = 0x7f090c1c;
    public static final int month_grid = 0x7f090c1d;
    public static final int month_navigation_bar = 0x7f090c1e;
    public static final int month_navigation_fragment_toggle = 0x7f090c1f;
    public static final int month_navigation_next = 0x7f090c20;
    public static final int month_navigation_previous = 0x7f090c21;
    public static final int month_title = 0x7f090c22;
    public static final int motion_base = 0x7f090c26;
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
    public static final int multiply = 0x7f090c4d;
    public static final int name = 0x7f090c55;
    public static final int name_edit_text = 0x7f090c57;
    public static final int name_text = 0x7f090c58;
    public static final int name_text_input_layout = 0x7f090c59;
    public static final int navigation_bar_item_icon_view = 0x7f090c5a;
    public static final int navigation_bar_item_labels_group = 0x7f090c5b;
    public static final int navigation_bar_item_large_label_view = 0x7f090c5c;
    public static final int navigation_bar_item_small_label_view = 0x7f090c5d;
    public static final int navigation_header_container = 0x7f090c5e;
    public static final int never = 0x7f090c65;
    public static final int none = 0x7f090c76;
    public static final int normal = 0x7f090c77;
    public static final int notification_background = 0x7f090c7d;
    public static final int notification_main_column = 0x7f090c7e;
    public static final int notification_main_column_container = 0x7f090c7f;
    public static final int nsv_cc = 0x7f090c8c;
    public static final int off = 0x7f090c90;
    public static final int on = 0x7f090c94;
    public static final int onAttachStateChangeListener = 0x7f090c95;
    public static final int onDateChanged = 0x7f090c96;
    public static final int open_graph = 0x7f090c9a;
    public static final int open_header_view = 0x7f090c9b;
    public static final int open_loading_group = 0x7f090c9c;
    public static final int open_rl_container = 0x7f090c9d;
    public static final int other_way_recycle = 0x7f090cb8;
    public static final int outline = 0x7f090cb9;
    public static final int outward = 0x7f090cbb;
    public static final int oval = 0x7f090cbc;
    public static final int package_description = 0x7f090cbd;
    public static final int packed = 0x7f090cbe;
    public static final int page = 0x7f090cbf;
    public static final int parallax = 0x7f090cc3;
    public static final int parent = 0x7f090cc4;
    public static final int parentPanel = 0x7f090cc5;
    public static final int parentRelative = 0x7f090cc6;
    public static final int parent_matrix = 0x7f090cc7;
    public static final int password_toggle = 0x7f090cca;
    public static final int path = 0x7f090ccb;
    public static final int pathRelative = 0x7f090ccc;
    public static final int pay_type = 0x7f090cdc;
    public static final int payment_method_fragment_container = 0x7f090ce2;
    public static final int payment_methods_recycler = 0x7f090ce3;
    public static final int payment_system_image = 0x7f090ce4;
    public static final int pb_loading = 0x7f090cf9;
    public static final int pb_my_level_progress = 0x7f090cfa;
    public static final int percent = 0x7f090d04;
    public static final int pin = 0x7f090d0d;
    public static final int plus_icon = 0x7f090d1f;
    public static final int position = 0x7f090d29;
    public static final int postLayout = 0x7f090d2c;
    public static final int postal_code = 0x7f090d2d;
    public static final int postal_code_container = 0x7f090d2e;
    public static final int postal_code_edit_text = 0x7f090d2f;
    public static final int postal_code_layout = 0x7f090d30;
    public static final int postal_code_text_input_layout = 0x7f090d31;
    public static final int price = 0x7f090d35;
    public static final int price_layout = 0x7f090d36;
    public static final int primary_button = 0x7f090d38;
    public static final int production = 0x7f090d3d;
    public static final int progress = 0x7f090d3e;
    /**
     * progressbar (0x7f090d4d) is listed before progress_bar (0x7f090d44) even though it is nine
     * higher. progress_circular (0x7f090d46) and progress_horizontal (0x7f090d48) also fall
     * between the two numerically. As with img_cover, declared order is not value order.
     */
    public static final int progressbar = 0x7f090d4d;
    public static final int progress_bar = 0x7f090d44;
    public static final int progress_circular = 0x7f090d46;
    public static final int progress_horizontal = 0x7f090d48;
    public static final int protocol = 0x7f090d4f;
    public static final int radial = 0x7f090d79;
    public static final int radio = 0x7f090d7a;
    public static final int rectangle = 0x7f090db9;
    public static final int rectangles = 0x7f090dba;
    public static final int recycle_view = 0x7f090dbd;
    public static final int recycler = 0x7f090dbf;
    /**
     * recycle_view (0x7f090dbd), recycler (0x7f090dbf), recycler_view (0x7f090dce), mRecyclerView
     * (0x7f090b32) and sr_recycler_view (0x7f090fab) are five distinct values. A one-letter or
     * prefix slip selects another existing field instead of failing to compile.
     */
    public static final int recycler_view = 0x7f090dce;
    public static final int restart = 0x7f090dea;
    public static final int reverse = 0x7f090def;
    public static final int reverseSawtooth = 0x7f090df0;
    public static final int right = 0x7f090dfb;
    public static final int rightToLeft = 0x7f090dfc;
    public static final int right_icon = 0x7f090dfd;
    public static final int right_side = 0x7f090dfe;
    public static final int ring = 0x7f090e00;
    public static final int ring_avatar = 0x7f090e01;
    public static final int rl_gift_card = 0x7f090e1a;
    public static final int rl_logo = 0x7f090e21;
    public static final int root = 0x7f090e38;
    public static final int root_layout = 0x7f090e3c;
    public static final int root_view = 0x7f090e3d;
    public static final int rounded = 0x7f090e42;
    /**
     * A value-to-name map can be built by reflecting over R$id.class.getFields() and reading each
     * static int. Keep the lookup ready for a miss, because the table has gaps: for example, no
     * field holds 0x7f090017, so a value in such a gap has no name.
     */
    public static final int row_index_key = 0x7f090e44;
    public static final int rtv_msg_tip = 0x7f090e47;
    public static final int rvContent = 0x7f090e4c;
    public static final int rv_choose_user = 0x7f090e6b;
    public static final int rv_grade_privilege = 0x7f090e85;
    public static final int rv_grow_up = 0x7f090e8a;
    public static final int rv_learning = 0x7f090e98;
    public static final int rv_package = 0x7f090ea3;
    public static final int rv_preferential_explanation = 0x7f090eab;
    public static final int rv_privilege = 0x7f090eaf;
    public static final int rv_share = 0x7f090ec0;
    public static final int rv_ticket = 0x7f090eca;
    public static final int rv_top = 0x7f090ecc;
    public static final int sandbox = 0x7f090ed7;
    public static final int satellite = 0x7f090ed8;
    public static final int save_card_checkbox = 0x7f090ed9;
    public static final int save_non_transition_alpha = 0x7f090eda;
    public static final int save_overlay_view = 0x7f090edb;
    public static final int sawtooth = 0x7f090edd;
    public static final int scale = 0x7f090eee;
    public static final int screen = 0x7f090ef7;
    public static final int scrollIndicatorDown = 0x7f090efa;
    public static final int scrollIndicatorUp = 0x7f090efb;
    /**
     * scrollView (0x7f090efc), scroll_view (0x7f090eff) and mScrollView (0x7f090b35) are separate
     * fields. scrollable (0x7f090f00) sits directly above scroll_view only through sorting.
     */
    public static final int scrollView = 0x7f090efc;
    public static final int scroll_view = 0x7f090eff;
    public static final int scrollable = 0x7f090f00;
    public static final int search_badge = 0x7f090f03;
    public static final int search_bar = 0x7f090f04;
    public static final int search_button = 0x7f090f08;
    public static final int search_close_btn = 0x7f090f0a;
    public static final int search_edit_frame = 0x7f090f0d;
    public static final int search_go_btn = 0x7f090f0f;
    public static final int search_mag_icon = 0x7f090f15;
    public static final int search_plate = 0x7f090f19;
    public static final int search_src_text = 0x7f090f1a;
    public static final int search_voice_btn = 0x7f090f1d;
    public static final int second_row_layout = 0x7f090f21;
    public static final int select_dialog_listview = 0x7f090f27;
    public static final int select_group = 0x7f090f29;
    public static final int select_shipping_method_widget = 0x7f090f2a;
    public static final int selected = 0x7f090f2b;
    public static final int selected_icon = 0x7f090f30;
    public static final int selectionDetails = 0x7f090f31;
    public static final int selection_type = 0x7f090f32;
    public static final int shipping_flow_viewpager = 0x7f090f4e;
    public static final int shipping_info_widget = 0x7f090f4f;
    public static final int shipping_methods = 0x7f090f50;
    public static final int shortcut = 0x7f090f51;
    public static final int showCustom = 0x7f090f54;
    public static final int showHome = 0x7f090f55;
    public static final int showNum = 0x7f090f56;
    public static final int showTitle = 0x7f090f57;
    public static final int sides = 0x7f090f60;
    public static final int simple = 0x7f090f67;
    public static final int simple_toolbar = 0x7f090f6a;
    public static final int sin = 0x7f090f6b;
    public static final int slide = 0x7f090f71;
    public static final int snackbar_action = 0x7f090f75;
    public static final int snackbar_text = 0x7f090f76;
    public static final int software = 0x7f090f79;
    public static final int space = 0x7f090f7c;
    public static final int space_top = 0x7f090f99;
    public static final int space_wait_pay = 0x7f090f9a;
    public static final int spacer = 0x7f090f9b;
    public static final int special_effects_controller_view_tag = 0x7f090f9c;
    public static final int spline = 0x7f090fa4;
    public static final int split_action_bar = 0x7f090fa5;
    public static final int spread = 0x7f090fa6;
    public static final int spread_inside = 0x7f090fa7;
    public static final int square = 0x7f090fa8;
    public static final int sr_grid_view = 0x7f090fa9;
    public static final int sr_list_view = 0x7f090faa;
    public static final int sr_recycler_view = 0x7f090fab;
    public static final int src_atop = 0x7f090fac;
    public static final int src_in = 0x7f090fad;
    public static final int src_over = 0x7f090fae;
    public static final int srv_user = 0x7f090fd0;
    public static final int standard = 0x7f090fd3;
    public static final int start = 0x7f090fdb;
    public static final int startHorizontal = 0x7f090fdc;
    public static final int startToEnd = 0x7f090fdd;
    public static final int startVertical = 0x7f090fde;
    public static final int state = 0x7f090fe2;
    public static final int state_divider = 0x7f090fe4;
    public static final int state_layout = 0x7f090fe7;
    public static final int state_svip = 0x7f090fea;
    public static final int state_vip = 0x7f090fec;
    public static final int staticLayout = 0x7f090fed;
    public static final int staticPostLayout = 0x7f090fee;
    public static final int status_bar_latest_event_content = 0x7f090fef;
    public static final int statusbar_view = 0x7f090ff0;
    public static final int stop = 0x7f090ff2;
    public static final int stretch = 0x7f090ff4;
    public static final int strict_sandbox = 0x7f090ff5;
    public static final int stripe_3ds2_default_challenge_zone_select_view_id = 0x7f090ff6;
    public static final int stripe_add_payment_method_footer = 0x7f090ff7;
    public static final int stripe_add_payment_method_form = 0x7f090ff8;
    public static final int stripe_default_reader_id = 0x7f090ff9;
    public static final int stripe_payment_methods_add_card = 0x7f090ffa;
    public static final int stripe_payment_methods_add_fpx = 0x7f090ffb;
    public static final int stripe_payment_methods_add_netbanking = 0x7f090ffc;
    public static final int stripe_payment_methods_footer = 0x7f090ffd;
    public static final int submenuarrow = 0x7f091002;
    public static final int submit_area = 0x7f091004;
    public static final int sure = 0x7f09100a;
    public static final int svip_background = 0x7f091014;
    public static final int svip_image = 0x7f091015;
    public static final int svip_last_data = 0x7f091016;
    public static final int svip_last_day = 0x7f091017;
    public static final int sweep = 0x7f091018;
    public static final int tabLayout = 0x7f091025;
    public static final int tabMode = 0x7f091026;
    public static final int tabs = 0x7f09102a;
    /**
     * The tag_ fields run consecutively from 0x7f09102c, except that no field here holds
     * 0x7f091037. That is why tag_transition_group is 0x7f091038, two above tag_state_description
     * at 0x7f091036.
     */
    public static final int tag_accessibility_actions = 0x7f09102c;
    public static final int tag_accessibility_clickable_spans = 0x7f09102d;
    public static final int tag_accessibility_heading = 0x7f09102e;
    public static final int tag_accessibility_pane_title = 0x7f09102f;
    public static final int tag_click = 0x7f091030;
    public static final int tag_member = 0x7f091031;
    public static final int tag_on_apply_window_listener = 0x7f091032;
    public static final int tag_on_receive_content_listener = 0x7f091033;
    public static final int tag_on_receive_content_mime_types = 0x7f091034;
    public static final int tag_screen_reader_focusable = 0x7f091035;
    public static final int tag_state_description = 0x7f091036;
    public static final int tag_transition_group = 0x7f091038;
    public static final int tag_unhandled_key_event_manager = 0x7f091039;
    public static final int tag_unhandled_key_listeners = 0x7f09103a;
    public static final int tag_window_insets_animation_callback = 0x7f09103b;
    public static final int tc_main_course_buy = 0x7f091045;
    public static final int terrain = 0x7f09104f;
    public static final int test = 0x7f091050;
    public static final int test_checkbox_android_button_tint = 0x7f091051;
    public static final int test_checkbox_app_button_tint = 0x7f091052;
    public static final int test_radiobutton_android_button_tint = 0x7f091053;
    public static final int test_radiobutton_app_button_tint = 0x7f091054;
    public static final int text = 0x7f091056;
    public static final int text2 = 0x7f091057;
    public static final int textMsg = 0x7f09109c;
    public static final int textResult = 0x7f0910ba;
    public static final int textSpacerNoButtons = 0x7f0910c9;
    public static final int textSpacerNoTitle = 0x7f0910ca;
    public static final int textTitle = 0x7f0910da;
    public static final int textView = 0x7f0910e5;
    public static final int textWatcher = 0x7f0910ef;
    public static final int text_entry = 0x7f0910f6;
    public static final int text_input_card_number = 0x7f0910f9;
    public static final int text_input_cvc = 0x7f0910fa;
    public static final int text_input_end_icon = 0x7f0910fb;
    public static final int text_input_error_icon = 0x7f0910fc;
    public static final int text_input_expiry_date = 0x7f0910fd;
    public static final int text_input_start_icon = 0x7f0910fe;
    public static final int text_price_scan = 0x7f091103;
    public static final int text_result_scan = 0x7f091105;
    public static final int text_title_scan = 0x7f091109;
    public static final int textinput_counter = 0x7f09110c;
    public static final int textinput_error = 0x7f09110d;
    public static final int textinput_helper_text = 0x7f09110e;
    public static final int textinput_placeholder = 0x7f09110f;
    public static final int textinput_prefix_text = 0x7f091110;
    public static final int textinput_suffix_text = 0x7f091111;
    public static final int time = 0x7f091118;
    /**
     * Title-like names spread widely: big_title 0x7f0900d7, header_title 0x7f090439, mTvTitle
     * 0x7f090b9b, textTitle 0x7f0910da, title 0x7f09111f, title_tv 0x7f091133, tvTitle 0x7f0912c3
     * and tv_title 0x7f0917c0. Choose by exact spelling, not by meaning.
     */
    public static final int title = 0x7f09111f;
    public static final int titleDividerNoCustom = 0x7f091122;
    public static final int title_layout = 0x7f091128;
    public static final int title_layout_bg = 0x7f091129;
    public static final int title_template = 0x7f09112f;
    public static final int title_tv = 0x7f091133;
    public static final int tl_address_line1_aaw = 0x7f091135;
    public static final int tl_address_line2_aaw = 0x7f091136;
    public static final int tl_card_number = 0x7f091137;
    public static final int tl_city_aaw = 0x7f091138;
    public static final int tl_cvc = 0x7f091139;
    public static final int tl_expiry = 0x7f09113a;
    public static final int tl_name_aaw = 0x7f09113b;
    public static final int tl_phone_number_aaw = 0x7f09113c;
    public static final int tl_postal_code = 0x7f09113d;
    public static final int tl_postal_code_aaw = 0x7f09113e;
    public static final int tl_state_aaw = 0x7f09113f;
    public static final int toolbar = 0x7f091147;
    public static final int top = 0x7f09114a;
    public static final int topBar = 0x7f09114b;
    public static final int topPanel = 0x7f09114c;
    public static final int top_container = 0x7f09114f;
    public static final int top_image = 0x7f091150;
    public static final int top_vip = 0x7f091154;
    public static final int total = 0x7f09115a;
    public static final int touch_outside = 0x7f09115c;
    public static final int transition_current_scene = 0x7f091160;
    public static final int transition_layout_save = 0x7f091161;
    public static final int transition_position = 0x7f091162;
    public static final int transition_scene_layoutid_cache = 0x7f091163;
    public static final int transition_transform = 0x7f091164;
    public static final int translucent_view = 0x7f091165;
    public static final int triangle = 0x7f091166;
    /**
     * tvCancel (0x7f091181) and tv_cancel (0x7f091379) differ by 504, and cancel (0x7f090179),
     * cancel_button (0x7f09017c) and mBtnCancel (0x7f090abb) are further separate values. None of
     * them stands in for another.
     */
    public static final int tvCancel = 0x7f091181;
    public static final int tvName = 0x7f091218;
    public static final int tvTag = 0x7f0912aa;
    public static final int tvTitle = 0x7f0912c3;
    public static final int tv_accelerate = 0x7f0912f8;
    public static final int tv_activity_price = 0x7f091308;
    public static final int tv_all_choose = 0x7f09133b;
    public static final int tv_buy_count = 0x7f09136e;
    public static final int tv_buy_desc = 0x7f091370;
    public static final int tv_buy_desc_title = 0x7f091371;
    public static final int tv_cancel = 0x7f091379;
    public static final int tv_cancel_two = 0x7f09137b;
    public static final int tv_card_count = 0x7f091380;
    public static final int tv_card_id = 0x7f091381;
    public static final int tv_check_pay_result = 0x7f091391;
    public static final int tv_choose_count = 0x7f091396;
    /**
     * tv_confirm and tv_confrim differ by two transposed letters and by one in value (0x7f0913d0
     * and 0x7f0913d1). Replacing one with the other still compiles, so check the spelling against
     * the place where the value must match.
     */
    public static final int tv_confirm = 0x7f0913d0;
    public static final int tv_confrim = 0x7f0913d1;
    public static final int tv_content = 0x7f0913d5;
    /**
     * tv_content_1 to tv_content_3 (0x7f0913d6 to 0x7f0913d8) and view_content_1 to view_content_3
     * (0x7f091938 to 0x7f09193a) are each consecutive runs. The two runs are 0x562, or 1378,
     * apart, which is a coincidence of sorting rather than a rule.
     */
    public static final int tv_content_1 = 0x7f0913d6;
    public static final int tv_content_2 = 0x7f0913d7;
    public static final int tv_content_3 = 0x7f0913d8;
    public static final int tv_coupon_amount = 0x7f0913fd;
    public static final int tv_coupon_num = 0x7f0913fe;
    public static final int tv_coupon_tag = 0x7f0913ff;
    public static final int tv_coupon_title = 0x7f091400;
    public static final int tv_course_title = 0x7f091409;
    public static final int tv_desc = 0x7f091426;
    public static final int tv_description = 0x7f091428;
    public static final int tv_description1 = 0x7f091429;
    public static final int tv_description2 = 0x7f09142a;
    public static final int tv_discount = 0x7f091437;
    public static final int tv_discount_price = 0x7f091438;
    public static final int tv_discount_ticket = 0x7f091439;
    public static final int tv_discount_ticket_title = 0x7f09143a;
    public static final int tv_discount_vip = 0x7f09143b;
    public static final int tv_discount_vip_title = 0x7f09143c;
    public static final int tv_dont_use_coupon = 0x7f09143f;
    public static final int tv_dub_count = 0x7f091449;
    public static final int tv_empty = 0x7f09145f;
    public static final int tv_explanation = 0x7f091482;
    public static final int tv_fans_count = 0x7f091487;
    public static final int tv_fun_dubbing_vip = 0x7f0914b0;
    public static final int tv_get_time = 0x7f0914b2;
    public static final int tv_give = 0x7f0914b3;
    public static final int tv_give_time = 0x7f0914b4;
    public static final int tv_give_user = 0x7f0914b5;
    public static final int tv_give_user_list_title = 0x7f0914b6;
    public static final int tv_give_user_receive = 0x7f0914b7;
    public static final int tv_grade_privilege_num = 0x7f0914d0;
    public static final int tv_grow_value = 0x7f0914e4;
    public static final int tv_inside_give = 0x7f09150d;
    public static final int tv_item = 0x7f091522;
    public static final int tv_jump_grade_center = 0x7f09152c;
    public static final int tv_jump_grade_center_image = 0x7f09152d;
    public static final int tv_left = 0x7f091558;
    public static final int tv_level = 0x7f09155d;
    public static final int tv_level_next = 0x7f091563;
    public static final int tv_level_show = 0x7f091568;
    public static final int tv_look_more = 0x7f09157f;
    public static final int tv_master_count = 0x7f091588;
    public static final int tv_message = 0x7f0915a2;
    public static final int tv_month = 0x7f0915ad;
    public static final int tv_month_protocol = 0x7f0915ae;
    public static final int tv_my_balance = 0x7f0915bc;
    public static final int tv_my_balance_title = 0x7f0915bd;
    public static final int tv_my_level = 0x7f0915c3;
    public static final int tv_name = 0x7f0915c7;
    /**
     * tv_next, tv_next1 and tv_next2 take 0x7f0915d4 to 0x7f0915d6. The unsuffixed name comes
     * first because a prefix sorts before its extensions.
     */
    public static final int tv_next = 0x7f0915d4;
    public static final int tv_next1 = 0x7f0915d5;
    public static final int tv_next2 = 0x7f0915d6;
    public static final int tv_no_more = 0x7f0915e8;
    public static final int tv_not_open_yet = 0x7f0915f0;
    public static final int tv_num = 0x7f0915fd;
    public static final int tv_open_right_now = 0x7f09160d;
    public static final int tv_open_vip = 0x7f091610;
    public static final int tv_open_vip_tip = 0x7f091613;
    public static final int tv_original_price = 0x7f09161c;
    public static final int tv_outside_give = 0x7f091620;
    public static final int tv_pay = 0x7f09162d;
    public static final int tv_pay_amount = 0x7f09162e;
    public static final int tv_pay_desc = 0x7f09162f;
    public static final int tv_pay_desc_title = 0x7f091630;
    public static final int tv_pay_name = 0x7f091631;
    public static final int tv_pay_name_title = 0x7f091632;
    public static final int tv_price = 0x7f09165e;
    public static final int tv_price_title = 0x7f09165f;
    public static final int tv_privilege_title = 0x7f091664;
    public static final int tv_progress = 0x7f091666;
    public static final int tv_qr_code_title = 0x7f09167c;
    public static final int tv_receive_status = 0x7f09168f;
    public static final int tv_receive_status_receive = 0x7f091690;
    public static final int tv_receive_time = 0x7f091691;
    public static final int tv_record_touch = 0x7f09169d;
    public static final int tv_remind_again = 0x7f0916a8;
    public static final int tv_renew = 0x7f0916ab;
    public static final int tv_right = 0x7f0916c0;
    public static final int tv_search = 0x7f0916d7;
    public static final int tv_share = 0x7f091704;
    public static final int tv_share_dingding = 0x7f091705;
    public static final int tv_share_qq = 0x7f091709;
    public static final int tv_share_to = 0x7f09170c;
    public static final int tv_share_wechat = 0x7f09170d;
    public static final int tv_single = 0x7f09171f;
    public static final int tv_submit = 0x7f091763;
    public static final int tv_subtotal = 0x7f091769;
    public static final int tv_svip_index = 0x7f091770;
    public static final int tv_tab_title = 0x7f091780;
    public static final int tv_take_back = 0x7f09178c;
    public static final int tv_task_name = 0x7f091794;
    public static final int tv_text = 0x7f0917ad;
    public static final int tv_time = 0x7f0917b4;
    /**
     * As a worked conversion, tv_title is 0x7f0917c0. Its low part 0x17c0 is 4096 + 1792 + 192 =
     * 6080, so the decimal form is 2131296256 + 6080 = 2131302336, which is what a decimal log
     * line would show.
     */
    public static final int tv_title = 0x7f0917c0;
    public static final int tv_title_left = 0x7f0917ca;
    public static final int tv_title_right = 0x7f0917cf;
    public static final int tv_to_use = 0x7f0917da;
    public static final int tv_total = 0x7f0917e1;
    public static final int tv_upgrade_tips = 0x7f091800;
    public static final int tv_use_balance = 0x7f091804;
    public static final int tv_use_balance_title = 0x7f091805;
    public static final int tv_validity = 0x7f09180e;
    public static final int tv_validity_title = 0x7f091810;
    public static final int tv_vip_discount_desc = 0x7f091829;
    public static final int tv_vip_index = 0x7f09182b;
    public static final int tv_vip_price = 0x7f09182d;
    public static final int tv_vip_protocol = 0x7f09182e;
    public static final int tv_vip_title = 0x7f091830;
    public static final int tv_wait_pay = 0x7f09183a;
    public static final int tv_wait_pay_title = 0x7f09183b;
    public static final int tv_word_title = 0x7f091858;
    /**
     * unchecked (0x7f09187b) is not derived from checked (0x7f0901c3). The two are 5816 apart, so
     * testing for one says nothing about the other.
     */
    public static final int unchecked = 0x7f09187b;
    public static final int uniform = 0x7f09187d;
    public static final int unknown = 0x7f091880;
    public static final int unlabeled = 0x7f091881;
    public static final int up = 0x7f091883;
    public static final int update_price = 0x7f091884;
    public static final int update_vip = 0x7f091885;
    public static final int update_vip_desc = 0x7f091886;
    public static final int update_vip_desc_image = 0x7f091887;
    public static final int useLogo = 0x7f09188b;
    public static final int v_grow_list = 0x7f091894;
    public static final int v_my_grow_value = 0x7f091897;
    public static final int view = 0x7f0918b5;
    public static final int viewLine = 0x7f0918df;
    public static final int viewSpace = 0x7f0918f7;
    public static final int view_balance_click = 0x7f09190c;
    public static final int view_bg = 0x7f09190d;
    public static final int view_bg_bottom = 0x7f091910;
    public static final int view_bg_center = 0x7f091911;
    public static final int view_bg_count = 0x7f091915;
    public static final int view_bg_coupon = 0x7f091916;
    public static final int view_bg_do_not_use_coupon = 0x7f091917;
    public static final int view_bg_price = 0x7f091923;
    public static final int view_bg_share = 0x7f091926;
    public static final int view_bg_top = 0x7f091928;
    public static final int view_bg_vip = 0x7f09192b;
    public static final int view_bottom = 0x7f09192e;
    public static final int view_choose_bg = 0x7f091931;
    public static final int view_content_1 = 0x7f091938;
    public static final int view_content_2 = 0x7f091939;
    public static final int view_content_3 = 0x7f09193a;
    public static final int view_count = 0x7f09193d;
    public static final int view_daifu_click = 0x7f091942;
    public static final int view_discount_ticket_click = 0x7f091943;
    public static final int view_discount_ticket_line = 0x7f091944;
    public static final int view_discount_vip_line = 0x7f091945;
    public static final int view_get_time = 0x7f09194c;
    public static final int view_give = 0x7f09194d;
    public static final int view_give_time = 0x7f09194e;
    public static final int view_give_user = 0x7f09194f;
    public static final int view_give_user_receive = 0x7f091950;
    public static final int view_hold = 0x7f091954;
    public static final int view_line = 0x7f091959;
    public static final int view_offset_helper = 0x7f09197a;
    public static final int view_pager = 0x7f09197e;
    public static final int view_pay_desc_line = 0x7f091980;
    public static final int view_pay_name_line = 0x7f091981;
    public static final int view_price_line = 0x7f091987;
    public static final int view_receive_status = 0x7f09198a;
    public static final int view_reveive_time = 0x7f09198f;
    public static final int view_scan_click = 0x7f091993;
    public static final int view_space = 0x7f09199c;
    public static final int view_stub = 0x7f0919a1;
    /**
     * The three view_tree_ fields occupy 0x7f0919aa to 0x7f0919ac consecutively, in the order
     * lifecycle_owner, saved_state_registry_owner, view_model_store_owner, which is again
     * alphabetical.
     */
    public static final int view_tree_lifecycle_owner = 0x7f0919aa;
    public static final int view_tree_saved_state_registry_owner = 0x7f0919ab;
    public static final int view_tree_view_model_store_owner = 0x7f0919ac;
    public static final int vip_background = 0x7f0919b6;
    public static final int vip_description = 0x7f0919ba;
    public static final int vip_detail = 0x7f0919bb;
    public static final int vip_image = 0x7f0919bc;
    /**
     * vip_last_data and vip_last_day are 0x7f0919bd and 0x7f0919be, while svip_last_data and
     * svip_last_day are 0x7f091016 and 0x7f091017. The s prefix moves the pair 0x9a7, or 2471,
     * lower rather than leaving it nearby.
     */
    public static final int vip_last_data = 0x7f0919bd;
    public static final int vip_last_day = 0x7f0919be;
    public static final int visible = 0x7f0919bf;
    public static final int visible_removing_fragment_view_tag = 0x7f0919c0;
    public static final int vp_class_room = 0x7f0919c6;
    public static final int vp_gift_card = 0x7f0919ce;
    public static final int vp_give_user = 0x7f0919cf;
    public static final int vp_grade_card = 0x7f0919d0;
    public static final int wait_bar = 0x7f0919d6;
    public static final int web_view = 0x7f0919de;
    public static final int web_view_container = 0x7f0919df;
    public static final int why_arrow = 0x7f0919ea;
    public static final int why_container = 0x7f0919eb;
    public static final int why_label = 0x7f0919ec;
    public static final int why_text = 0x7f0919ed;
    public static final int wide = 0x7f0919ee;
    public static final int withText = 0x7f0919ef;
    public static final int withinBounds = 0x7f0919f0;
    public static final int wrap = 0x7f0919f5;
    public static final int wrap_content = 0x7f0919f6;
    public static final int wrapped_composition_tag = 0x7f0919f9;
    public static final int year = 0x7f091a09;
    /**
     * This is the largest value in the table: 0x7f091a0e, or 2131302926. Every field therefore
     * falls between 2131296257 and 2131302926 inclusive and is positive as an int. An outside int
     * can be range-checked against BLOCK and zero_corner_chip, but a value in range may still
     * match no field.
     */
    public static final int zero_corner_chip = 0x7f091a0e;

    /**
     * The private constructor blocks instances from outside the class. Since the class declares no
     * other constructor and is final, its fields can only be reached statically.
     */
    private R$id() {
    }
}
