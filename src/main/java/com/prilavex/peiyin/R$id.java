/*
 * Maps names to fixed int values, so other code can refer to these identifiers by symbol rather
 * than by literal number. Every member is a public static final int set from a hex literal, so the
 * class has no instance state and no methods, and reading a value needs no setup or call order.
 * Names appear in character-code order: digits before uppercase letters, uppercase before '_', and
 * '_' before lowercase. Within each run the value rises by one from name to name, so a name's
 * place in that order fixes its number. Java copies these compile-time constants into any class
 * that reads them.
 */
package com.prilavex.peiyin;

/**
 * Declared final, so no subclass can add or shadow members, and callers reach each constant
 * through the class name, as in R$id.back. Since each field is a constant expression, a reference
 * such as R$id.back compiles to the literal 0x7f0900bf in the calling class. Editing a value here
 * therefore has no effect on callers until they are recompiled as well. The constants may also
 * serve as switch case labels; no two listed values are equal, so any of them can share one
 * switch.
 */
public final class R$id {

	/**
	 * The first value of this run ends in 0x0000, so a constant's low half equals its distance
	 * from here. BOTH, two lines down, is 0x7f090002, and close at the end of the run is
	 * 0x7f0901ea, which is 490 places on. Uppercase-initial names come first because 'A' to 'Z'
	 * (0x41 to 0x5a) sort below 'a' to 'z' (0x61 to 0x7a).
	 */
	public static final int ALT=0x7f090000;
	public static final int BLOCK=0x7f090001;
	/**
	 * BOTH here and both further down are two separate fields, because Java names are
	 * case-sensitive. They hold 0x7f090002 and 0x7f0900e3, so code that compares against one when
	 * it means the other never matches. The same split applies to BOTTOM and bottom, NONE and
	 * none, and NORMAL and normal.
	 */
	public static final int BOTH=0x7f090002;
	/**
	 * A name that is a prefix of another sorts before it, so BOTTOM (0x7f090003) precedes
	 * BOTTOM_END (0x7f090004) and BOTTOM_START (0x7f090005). END comes before START because 'E' is
	 * below 'S'.
	 */
	public static final int BOTTOM=0x7f090003;
	public static final int BOTTOM_END=0x7f090004;
	public static final int BOTTOM_START=0x7f090005;
	/**
	 * Backward follows BOTTOM_START because the order is by raw character code, not by case-folded
	 * text. Its second character 'a' (0x61) is above 'O' (0x4f), so every all-caps B name comes
	 * first and Backward receives 0x7f090006.
	 */
	public static final int Backward=0x7f090006;
	public static final int CTRL=0x7f090007;
	public static final int FILL=0x7f090008;
	/**
	 * FUNCTION (0x7f090009) sorts before FixedBehind (0x7f09000a) and FixedFront (0x7f09000b)
	 * because 'U' is 0x55 while 'i' is 0x69. Within the Fixed pair, 'B' of Behind wins over 'F' of
	 * Front.
	 */
	public static final int FUNCTION=0x7f090009;
	public static final int FixedBehind=0x7f09000a;
	public static final int FixedFront=0x7f09000b;
	/**
	 * Forward, at 0x7f09000c, lands after FixedFront because 'o' (0x6f) is above 'i' (0x69) at the
	 * second character. It sits eight places after Backward (0x7f090006 + 6 = 0x7f09000c; the
	 * listed order puts six names between them).
	 */
	public static final int Forward=0x7f09000c;
	public static final int LEFT=0x7f09000d;
	/**
	 * LayoutToPayOrVip (0x7f09000e) follows LEFT (0x7f09000d) because the second characters
	 * compare 'E' (0x45) against 'a' (0x61), and the uppercase one wins. So a mixed-case name here
	 * falls after every all-caps name that shares its first letter.
	 */
	public static final int LayoutToPayOrVip=0x7f09000e;
	public static final int META=0x7f09000f;
	/**
	 * MatchLayout (0x7f090010) follows META (0x7f09000f) for the same reason. 'E' is below 'a', so
	 * the all-caps name takes the lower number even though "Mat" would come first in a dictionary.
	 */
	public static final int MatchLayout=0x7f090010;
	public static final int NONE=0x7f090011;
	public static final int NORMAL=0x7f090012;
	public static final int NO_DEBUG=0x7f090013;
	public static final int RIGHT=0x7f090014;
	/**
	 * RefreshView (0x7f090015) comes after RIGHT (0x7f090014) because 'I' (0x49) sorts below 'e'
	 * (0x65). Each switch between an all-caps name and a mixed-case one under the same first
	 * letter follows this rule.
	 */
	public static final int RefreshView=0x7f090015;
	public static final int SELECT=0x7f090016;
	public static final int SHIFT=0x7f090017;
	public static final int SHOW_ALL=0x7f090018;
	public static final int SHOW_PATH=0x7f090019;
	public static final int SHOW_PROGRESS=0x7f09001a;
	public static final int STROKE=0x7f09001b;
	public static final int SYM=0x7f09001c;
	/**
	 * Scale (0x7f09001d) is placed after SELECT, SHIFT, SHOW_ALL, SHOW_PATH, SHOW_PROGRESS, STROKE
	 * and SYM, since its lowercase 'c' (0x63) is above every uppercase second letter. That puts it
	 * eight places past SELECT at 0x7f090016.
	 */
	public static final int Scale=0x7f09001d;
	public static final int TOP=0x7f09001e;
	public static final int TOP_END=0x7f09001f;
	public static final int TOP_START=0x7f090020;
	public static final int TRIANGLE=0x7f090021;
	/**
	 * TextBookChoice (0x7f090022) and TextBookGrade (0x7f090023) split at the ninth character, 'C'
	 * before 'G'. Translate (0x7f090024) follows both because 'e' (0x65) is below 'r' (0x72) at
	 * the second character.
	 */
	public static final int TextBookChoice=0x7f090022;
	public static final int TextBookGrade=0x7f090023;
	public static final int Translate=0x7f090024;
	/**
	 * about_us, at 0x7f090025, opens the lowercase names. Its number is one past Translate
	 * (0x7f090024), so the count carries straight on from the uppercase names to the lowercase
	 * ones.
	 */
	public static final int about_us=0x7f090025;
	/**
	 * accelerate (0x7f090026) follows about_us because 'b' (0x62) is below 'c' (0x63). The
	 * accessibility_ names come next because "acce" ends in 'e' and accelerate's fourth letter is
	 * already 'e', so the comparison moves on to 'l' against 's'.
	 */
	public static final int accelerate=0x7f090026;
	public static final int accessibility_action_clickable_span=0x7f090027;
	/**
	 * The thirty-two accessibility_custom_action_ names run from _0 at 0x7f090028 to _9 at
	 * 0x7f090047 (0x47 - 0x28 + 1 = 32). Their order is by characters, not by numeric value: _1,
	 * then _10 to _19, then _2, then _20 to _29, then _3, _30, _31, and finally _4 to _9.
	 */
	public static final int accessibility_custom_action_0=0x7f090028;
	public static final int accessibility_custom_action_1=0x7f090029;
	/**
	 * _10 gets 0x7f09002a, straight after _1 at 0x7f090029, because "_1" is a prefix of "_10", and
	 * "_10" sorts before "_2" since '1' is below '2'. Computing this value as base plus suffix
	 * would give 0x7f090028 + 10 = 0x7f090032, which is the value of _18, not _10.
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
	 * _2 lands at 0x7f090034, twelve places after _0. _1 takes offset 1 and the ten names _10 to
	 * _19 take offsets 2 to 11, so _2 gets offset 12: 0x28 + 12 = 0x34.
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
	/**
	 * _3 is at 0x7f09003f, nine places after _2 (0x34 + 1 + 10 = 0x3f): one for _2 itself and ten
	 * for _20 to _29. _30 and _31 then take 0x7f090040 and 0x7f090041 before _4 starts.
	 */
	public static final int accessibility_custom_action_3=0x7f09003f;
	public static final int accessibility_custom_action_30=0x7f090040;
	public static final int accessibility_custom_action_31=0x7f090041;
	/**
	 * From _4 at 0x7f090042 to _9 at 0x7f090047 the suffix order and the numeric order agree. No
	 * two-digit suffix starting with 4 to 9 sits among these names, so nothing is interleaved.
	 */
	public static final int accessibility_custom_action_4=0x7f090042;
	public static final int accessibility_custom_action_5=0x7f090043;
	public static final int accessibility_custom_action_6=0x7f090044;
	public static final int accessibility_custom_action_7=0x7f090045;
	public static final int accessibility_custom_action_8=0x7f090046;
	public static final int accessibility_custom_action_9=0x7f090047;
	/**
	 * account_number_edit_text (0x7f090048) follows accessibility_custom_action_9 because the
	 * fourth characters are 'o' against 'e'. Its companion account_number_text_input_layout is
	 * next at 0x7f090049, since 'e' is below 't'.
	 */
	public static final int account_number_edit_text=0x7f090048;
	public static final int account_number_text_input_layout=0x7f090049;
	public static final int accumulateHotRank=0x7f09004a;
	public static final int achievement_task=0x7f09004b;
	public static final int achievement_task_line=0x7f09004c;
	public static final int achievement_task_tip=0x7f09004d;
	/**
	 * action (0x7f09004e) is a prefix of the names that follow, so it comes first. The next
	 * character then decides the order: '0' (0x30) for action0, 'B' (0x42) for actionBar, 'V'
	 * (0x56) for actionView and '_' (0x5f) for action_bar. They get 0x7f09004f, 0x7f090050,
	 * 0x7f090051 and 0x7f090052.
	 */
	public static final int action=0x7f09004e;
	public static final int action0=0x7f09004f;
	/**
	 * actionBar (0x7f090050) and action_bar (0x7f090052) are unrelated fields two apart. Picking
	 * by how the name reads gives a different identifier, so a lookup has to use the exact
	 * spelling it means.
	 */
	public static final int actionBar=0x7f090050;
	public static final int actionView=0x7f090051;
	public static final int action_bar=0x7f090052;
	public static final int action_bar_activity_content=0x7f090053;
	public static final int action_bar_container=0x7f090054;
	public static final int action_bar_root=0x7f090055;
	public static final int action_bar_spinner=0x7f090056;
	public static final int action_bar_subtitle=0x7f090057;
	public static final int action_bar_title=0x7f090058;
	public static final int action_close=0x7f090059;
	public static final int action_container=0x7f09005a;
	public static final int action_context_bar=0x7f09005b;
	public static final int action_divider=0x7f09005c;
	public static final int action_image=0x7f09005d;
	public static final int action_menu_divider=0x7f09005e;
	public static final int action_menu_presenter=0x7f09005f;
	public static final int action_mode_bar=0x7f090060;
	public static final int action_mode_bar_stub=0x7f090061;
	public static final int action_mode_close_button=0x7f090062;
	public static final int action_save=0x7f090063;
	public static final int action_text=0x7f090064;
	/**
	 * actionbar_home_btn (0x7f090065) comes after action_text (0x7f090064) because '_' (0x5f) is
	 * below 'b' (0x62). So every action_ name precedes the actionbar_ names, and actions
	 * (0x7f090068) comes last of the group since 's' is above 'b'.
	 */
	public static final int actionbar_home_btn=0x7f090065;
	public static final int actionbar_next_step=0x7f090066;
	public static final int actionbar_title_layout=0x7f090067;
	public static final int actions=0x7f090068;
	public static final int activity_chooser_view_content=0x7f090069;
	public static final int activity_container=0x7f09006a;
	public static final int ad_image=0x7f09006b;
	public static final int ad_layout=0x7f09006c;
	public static final int ad_recycle_view=0x7f09006d;
	public static final int ad_top=0x7f09006e;
	/**
	 * add (0x7f09006f) opens a group of eleven add names that runs to add_work at 0x7f090079. The
	 * bare prefix sorts first, then each add_ name in letter order after the underscore.
	 */
	public static final int add=0x7f09006f;
	public static final int add_book=0x7f090070;
	public static final int add_button=0x7f090071;
	public static final int add_follow_image=0x7f090072;
	public static final int add_follow_text=0x7f090073;
	public static final int add_maneger=0x7f090074;
	public static final int add_payment_method_card=0x7f090075;
	public static final int add_payment_method_header=0x7f090076;
	public static final int add_right_now=0x7f090077;
	public static final int add_text_book=0x7f090078;
	public static final int add_work=0x7f090079;
	/**
	 * address1, address1_divider and address1_layout take 0x7f09007a to 0x7f09007c before address2
	 * (0x7f09007d). They share the first eight characters and '1' is below '2'. Keeping the sorted
	 * one-step numbering after adding an address1_ name would mean renumbering address2 and every
	 * constant after it.
	 */
	public static final int address1=0x7f09007a;
	public static final int address1_divider=0x7f09007b;
	public static final int address1_layout=0x7f09007c;
	public static final int address2=0x7f09007d;
	public static final int address2_divider=0x7f09007e;
	public static final int address2_layout=0x7f09007f;
	/**
	 * adjust_height (0x7f090080) and adjust_width (0x7f090081) differ only after the underscore,
	 * where 'h' is below 'w'. address2_layout (0x7f09007f) precedes both because 'd' is below 'j'
	 * at the third character.
	 */
	public static final int adjust_height=0x7f090080;
	public static final int adjust_width=0x7f090081;
	public static final int admin_layout=0x7f090082;
	public static final int agree_apply=0x7f090083;
	public static final int al_text_location=0x7f090084;
	public static final int al_text_time=0x7f090085;
	public static final int albim_count_layout=0x7f090086;
	public static final int album_cover=0x7f090087;
	public static final int album_ico=0x7f090088;
	public static final int alertTitle=0x7f090089;
	public static final int aligned=0x7f09008a;
	public static final int alipay=0x7f09008b;
	public static final int alipay_pic=0x7f09008c;
	/**
	 * all (0x7f09008d), allPhotos (0x7f09008e) and all_lesson (0x7f09008f) show the
	 * prefix-then-uppercase-then-underscore order. always (0x7f090090) follows because 'w' is
	 * above 'l' at the third character.
	 */
	public static final int all=0x7f09008d;
	public static final int allPhotos=0x7f09008e;
	public static final int all_lesson=0x7f09008f;
	public static final int always=0x7f090090;
	public static final int android_pay=0x7f090091;
	public static final int android_pay_dark=0x7f090092;
	public static final int android_pay_light=0x7f090093;
	public static final int android_pay_light_with_border=0x7f090094;
	/**
	 * androidx_compose_ui_view_composition_context (0x7f090095) follows
	 * android_pay_light_with_border (0x7f090094). After the shared "android", '_' (0x5f) is below
	 * 'x' (0x78), so every android_ name comes first however long it is.
	 */
	public static final int androidx_compose_ui_view_composition_context=0x7f090095;
	public static final int animateToEnd=0x7f090096;
	public static final int animateToStart=0x7f090097;
	public static final int animation_view=0x7f090098;
	public static final int animation_view_star1=0x7f090099;
	public static final int animation_view_star2=0x7f09009a;
	/**
	 * app_bar_layout (0x7f09009b) and app_desc (0x7f09009c) precede appbar (0x7f09009d) because
	 * '_' is below 'b'. app_bar_layout and appbar read alike but are two apart.
	 */
	public static final int app_bar_layout=0x7f09009b;
	public static final int app_desc=0x7f09009c;
	public static final int appbar=0x7f09009d;
	public static final int apply_clean=0x7f09009e;
	public static final int apply_info=0x7f09009f;
	public static final int arc=0x7f0900a0;
	public static final int area=0x7f0900a1;
	public static final int aroundView=0x7f0900a2;
	public static final int arrow=0x7f0900a3;
	public static final int arrow_bottom=0x7f0900a4;
	/**
	 * asConfigured (0x7f0900a5) precedes async (0x7f0900a6) because 'C' (0x43) is below 'y'
	 * (0x79). A capital letter inside a name lowers its sort position against any lowercase letter
	 * in the same place.
	 */
	public static final int asConfigured=0x7f0900a5;
	public static final int async=0x7f0900a6;
	public static final int attention_icon=0x7f0900a7;
	public static final int audioTimeBar=0x7f0900a8;
	public static final int audio_back_ryt=0x7f0900a9;
	public static final int audio_bottom_line=0x7f0900aa;
	public static final int audio_btn=0x7f0900ab;
	public static final int audio_layout=0x7f0900ac;
	public static final int audio_mic=0x7f0900ad;
	public static final int audio_play=0x7f0900ae;
	public static final int audio_text=0x7f0900af;
	public static final int authentication_information=0x7f0900b0;
	public static final int authority_prompt_view=0x7f0900b1;
	/**
	 * auto through automatic take 0x7f0900b2 to 0x7f0900b8. The bare prefix comes first, then
	 * autoComplete and its two longer forms, then autoList ('L' is above 'C'), then auto_focus
	 * ('_' at 0x5f). automatic is last because 'm' (0x6d) is above '_'.
	 */
	public static final int auto=0x7f0900b2;
	public static final int autoComplete=0x7f0900b3;
	public static final int autoCompleteToEnd=0x7f0900b4;
	public static final int autoCompleteToStart=0x7f0900b5;
	public static final int autoList=0x7f0900b6;
	public static final int auto_focus=0x7f0900b7;
	public static final int automatic=0x7f0900b8;
	/**
	 * avatar (0x7f0900b9) leads six avatar names. avatar_big, avatar_convert, avatar_frame,
	 * avatar_frame_image and avatar_img follow in letter order after the underscore, and
	 * avatar_frame precedes avatar_frame_image by the prefix rule.
	 */
	public static final int avatar=0x7f0900b9;
	public static final int avatar_big=0x7f0900ba;
	public static final int avatar_convert=0x7f0900bb;
	public static final int avatar_frame=0x7f0900bc;
	public static final int avatar_frame_image=0x7f0900bd;
	public static final int avatar_img=0x7f0900be;
	/**
	 * back (0x7f0900bf) is followed by backBtn (0x7f0900c0) before back_image (0x7f0900c1), since
	 * 'B' is below '_'. backpack (0x7f0900c4) comes after back_to_imgGird because 'p' (0x70) is
	 * above '_'.
	 */
	public static final int back=0x7f0900bf;
	public static final int backBtn=0x7f0900c0;
	public static final int back_image=0x7f0900c1;
	public static final int back_ryt=0x7f0900c2;
	public static final int back_to_imgGird=0x7f0900c3;
	public static final int backpack=0x7f0900c4;
	public static final int badWordLayout=0x7f0900c5;
	public static final int bank_list=0x7f0900c6;
	public static final int banner=0x7f0900c7;
	public static final int bar_difficulty=0x7f0900c8;
	public static final int barrage_view=0x7f0900c9;
	public static final int barrier=0x7f0900ca;
	public static final int base_card=0x7f0900cb;
	public static final int base_info=0x7f0900cc;
	public static final int baseline=0x7f0900cd;
	public static final int beginOnFirstDraw=0x7f0900ce;
	public static final int beginning=0x7f0900cf;
	public static final int below_section_mark=0x7f0900d0;
	/**
	 * bg (0x7f0900d1) precedes bg_bottom_complete through bg_top (0x7f0900d2 to 0x7f0900d6).
	 * big_title (0x7f0900d7) follows them because 'i' is above 'g' at the second character.
	 */
	public static final int bg=0x7f0900d1;
	public static final int bg_bottom_complete=0x7f0900d2;
	public static final int bg_flash=0x7f0900d3;
	public static final int bg_image=0x7f0900d4;
	public static final int bg_open_vip=0x7f0900d5;
	public static final int bg_top=0x7f0900d6;
	public static final int big_title=0x7f0900d7;
	public static final int billing_address=0x7f0900d8;
	public static final int billing_address_label=0x7f0900d9;
	public static final int billing_address_widget=0x7f0900da;
	public static final int billing_errors=0x7f0900db;
	public static final int binding=0x7f0900dc;
	public static final int binding_line=0x7f0900dd;
	public static final int birthday=0x7f0900de;
	public static final int blackName=0x7f0900df;
	public static final int blocking=0x7f0900e0;
	public static final int book_now=0x7f0900e1;
	public static final int borderless=0x7f0900e2;
	/**
	 * both (0x7f0900e3) is the lowercase counterpart of BOTH (0x7f090002); the two are 0xe1 (225)
	 * apart. The same gap separates bottom (0x7f0900e4) from BOTTOM (0x7f090003), since each pair
	 * keeps the same neighbour in both runs.
	 */
	public static final int both=0x7f0900e3;
	/**
	 * bottom (0x7f0900e4) starts a group running to bottom_view (0x7f0900f6), nineteen names in
	 * all (0xf6 - 0xe4 + 1). bottom_sheet precedes bottom_sides because 'h' is below 'i' at the
	 * eighth character.
	 */
	public static final int bottom=0x7f0900e4;
	public static final int bottom_audio=0x7f0900e5;
	public static final int bottom_card_view=0x7f0900e6;
	public static final int bottom_complete_group=0x7f0900e7;
	public static final int bottom_container=0x7f0900e8;
	public static final int bottom_group_buy=0x7f0900e9;
	public static final int bottom_layout=0x7f0900ea;
	public static final int bottom_line=0x7f0900eb;
	public static final int bottom_loading=0x7f0900ec;
	public static final int bottom_loading_text=0x7f0900ed;
	public static final int bottom_other_view=0x7f0900ee;
	public static final int bottom_progress=0x7f0900ef;
	public static final int bottom_recording_layout=0x7f0900f0;
	public static final int bottom_self_buy=0x7f0900f1;
	public static final int bottom_sheet=0x7f0900f2;
	public static final int bottom_sides=0x7f0900f3;
	public static final int bottom_space=0x7f0900f4;
	public static final int bottom_tool_layout=0x7f0900f5;
	public static final int bottom_view=0x7f0900f6;
	public static final int bounce=0x7f0900f7;
	public static final int box_count=0x7f0900f8;
	public static final int box_image=0x7f0900f9;
	public static final int brand_icon=0x7f0900fa;
	public static final int brand_logo=0x7f0900fb;
	public static final int browser_actions_header_text=0x7f0900fc;
	public static final int browser_actions_menu_item_icon=0x7f0900fd;
	public static final int browser_actions_menu_item_text=0x7f0900fe;
	public static final int browser_actions_menu_items=0x7f0900ff;
	public static final int browser_actions_menu_view=0x7f090100;
	public static final int bsb_edit_text=0x7f090101;
	public static final int bsb_text_input_layout=0x7f090102;
	public static final int bt_open_vip=0x7f090103;
	/**
	 * btnAdd through btnUse (0x7f090104 to 0x7f09012c, 41 names) all precede btn_agree
	 * (0x7f09012d). The character after "btn" is an uppercase letter in the first group and '_' in
	 * the second, and uppercase sorts lower.
	 */
	public static final int btnAdd=0x7f090104;
	public static final int btnAddOcr=0x7f090105;
	public static final int btnAi=0x7f090106;
	public static final int btnAlbum=0x7f090107;
	public static final int btnBack=0x7f090108;
	public static final int btnBuy=0x7f090109;
	public static final int btnCall=0x7f09010a;
	public static final int btnCamera=0x7f09010b;
	/**
	 * btnCancel (0x7f09010c) and btn_cancel (0x7f09012e) are 34 apart even though they read alike
	 * (0x12e - 0x10c = 0x22). Views or handlers keyed to one will not respond to the other.
	 */
	public static final int btnCancel=0x7f09010c;
	public static final int btnClose=0x7f09010d;
	public static final int btnComment=0x7f09010e;
	public static final int btnDel=0x7f09010f;
	public static final int btnEdit=0x7f090110;
	/**
	 * btnEmpty is 0x7f090111 and btn_empty is 0x7f09013b, and btnOk (0x7f09011a) and btn_ok
	 * (0x7f090150) are likewise separate. The camel-case and underscore spellings each have their
	 * own constant.
	 */
	public static final int btnEmpty=0x7f090111;
	public static final int btnErrorPhonetic=0x7f090112;
	public static final int btnExamine=0x7f090113;
	public static final int btnFollow=0x7f090114;
	public static final int btnGet=0x7f090115;
	public static final int btnInfo=0x7f090116;
	public static final int btnLoadMore=0x7f090117;
	public static final int btnNext=0x7f090118;
	public static final int btnOcr=0x7f090119;
	public static final int btnOk=0x7f09011a;
	public static final int btnOpen=0x7f09011b;
	public static final int btnOpenVip=0x7f09011c;
	public static final int btnPlay=0x7f09011d;
	public static final int btnRecord=0x7f09011e;
	public static final int btnRelease=0x7f09011f;
	public static final int btnReport=0x7f090120;
	public static final int btnSave=0x7f090121;
	public static final int btnScorePromote=0x7f090122;
	public static final int btnSearch=0x7f090123;
	public static final int btnSelectAll=0x7f090124;
	public static final int btnShare=0x7f090125;
	public static final int btnSign=0x7f090126;
	public static final int btnStart=0x7f090127;
	public static final int btnStartDub=0x7f090128;
	public static final int btnSubmit=0x7f090129;
	public static final int btnToOpen=0x7f09012a;
	public static final int btnToPayOrVip=0x7f09012b;
	public static final int btnUse=0x7f09012c;
	/**
	 * btn_agree, at 0x7f09012d, is the first underscore btn name, one past btnUse (0x7f09012c).
	 * The btn_ group runs to btn_wrong at 0x7f090163, 55 names (0x163 - 0x12d + 1).
	 */
	public static final int btn_agree=0x7f09012d;
	public static final int btn_cancel=0x7f09012e;
	public static final int btn_clear_history=0x7f09012f;
	public static final int btn_complete=0x7f090130;
	public static final int btn_create=0x7f090131;
	public static final int btn_create_class_empty=0x7f090132;
	public static final int btn_delete=0x7f090133;
	public static final int btn_details=0x7f090134;
	public static final int btn_dialog_cancel=0x7f090135;
	public static final int btn_dialog_change=0x7f090136;
	public static final int btn_dialog_off=0x7f090137;
	public static final int btn_download=0x7f090138;
	public static final int btn_edit=0x7f090139;
	public static final int btn_emoji=0x7f09013a;
	public static final int btn_empty=0x7f09013b;
	public static final int btn_eye_distance=0x7f09013c;
	public static final int btn_float_window=0x7f09013d;
	public static final int btn_follow=0x7f09013e;
	public static final int btn_get_auth_code=0x7f09013f;
	public static final int btn_get_code=0x7f090140;
	public static final int btn_go_dubbing=0x7f090141;
	public static final int btn_help=0x7f090142;
	public static final int btn_ignore=0x7f090143;
	public static final int btn_indenti=0x7f090144;
	public static final int btn_input_ok=0x7f090145;
	public static final int btn_invite=0x7f090146;
	public static final int btn_join=0x7f090147;
	public static final int btn_join_class=0x7f090148;
	public static final int btn_keyboard=0x7f090149;
	public static final int btn_login=0x7f09014a;
	public static final int btn_look_dubbing=0x7f09014b;
	public static final int btn_move=0x7f09014c;
	public static final int btn_next=0x7f09014d;
	public static final int btn_noti_task=0x7f09014e;
	public static final int btn_notice_edit=0x7f09014f;
	public static final int btn_ok=0x7f090150;
	public static final int btn_operation=0x7f090151;
	public static final int btn_preview_dub=0x7f090152;
	public static final int btn_recharge=0x7f090153;
	public static final int btn_record=0x7f090154;
	public static final int btn_refresh=0x7f090155;
	public static final int btn_right=0x7f090156;
	public static final int btn_search=0x7f090157;
	public static final int btn_send=0x7f090158;
	public static final int btn_share_icon=0x7f090159;
	public static final int btn_status=0x7f09015a;
	public static final int btn_stop_play=0x7f09015b;
	public static final int btn_sure=0x7f09015c;
	public static final int btn_toDetial=0x7f09015d;
	public static final int btn_to_complete=0x7f09015e;
	public static final int btn_to_see=0x7f09015f;
	public static final int btn_unbind=0x7f090160;
	public static final int btn_upload=0x7f090161;
	public static final int btn_voice=0x7f090162;
	public static final int btn_wrong=0x7f090163;
	/**
	 * butt (0x7f090164) follows btn_wrong because 't' (0x74) is below 'u' (0x75) at the second
	 * character. So every btn name, whatever comes after its prefix, precedes the bu names.
	 */
	public static final int butt=0x7f090164;
	/**
	 * button (0x7f090165), buttonContainer, buttonPanel, button_container and button_text
	 * (0x7f090169) follow the prefix, uppercase, underscore order. buttonContainer and
	 * button_container are two separate constants, 0x7f090166 and 0x7f090168.
	 */
	public static final int button=0x7f090165;
	public static final int buttonContainer=0x7f090166;
	public static final int buttonPanel=0x7f090167;
	public static final int button_container=0x7f090168;
	public static final int button_text=0x7f090169;
	public static final int buyButton=0x7f09016a;
	public static final int buy_button=0x7f09016b;
	public static final int buy_now=0x7f09016c;
	public static final int buy_right_now=0x7f09016d;
	public static final int buy_with=0x7f09016e;
	public static final int buy_with_google=0x7f09016f;
	public static final int c=0x7f090170;
	public static final int ca_brand_zone=0x7f090171;
	public static final int ca_challenge_zone=0x7f090172;
	public static final int ca_information_zone=0x7f090173;
	public static final int cache_measures=0x7f090174;
	public static final int cache_size=0x7f090175;
	public static final int calendar=0x7f090176;
	public static final int calendar_layout=0x7f090177;
	public static final int can_go_to_detail=0x7f090178;
	/**
	 * cancel (0x7f090179) is followed by cancelEdit, cancel_action and cancel_button. cancle
	 * (0x7f09017d) is a fifth, distinct field whose last two letters are swapped, so code using
	 * one will not match values set with the other.
	 */
	public static final int cancel=0x7f090179;
	public static final int cancelEdit=0x7f09017a;
	public static final int cancel_action=0x7f09017b;
	public static final int cancel_button=0x7f09017c;
	public static final int cancle=0x7f09017d;
	public static final int candy1=0x7f09017e;
	public static final int candy2=0x7f09017f;
	public static final int candy3=0x7f090180;
	public static final int candy_fire1=0x7f090181;
	public static final int candy_fire2=0x7f090182;
	/**
	 * card (0x7f090183) comes first and cardView follows, since 'V' is below '_'. The card_ names
	 * fill 0x7f090185 to 0x7f090195, and cardview_my_work closes the group at 0x7f090196 because
	 * lowercase 'v' (0x76) is above '_'. cardView and cardview_my_work differ by case in one
	 * letter but are 18 apart.
	 */
	public static final int card=0x7f090183;
	public static final int cardView=0x7f090184;
	public static final int card_brand_view=0x7f090185;
	public static final int card_drag=0x7f090186;
	public static final int card_errors=0x7f090187;
	public static final int card_group=0x7f090188;
	public static final int card_img=0x7f090189;
	public static final int card_img_play_audio=0x7f09018a;
	public static final int card_info_label=0x7f09018b;
	public static final int card_layout=0x7f09018c;
	public static final int card_loading=0x7f09018d;
	public static final int card_multiline_widget=0x7f09018e;
	public static final int card_multiline_widget_container=0x7f09018f;
	public static final int card_name=0x7f090190;
	public static final int card_number=0x7f090191;
	public static final int card_number_edit_text=0x7f090192;
	public static final int card_number_text_input_layout=0x7f090193;
	public static final int card_view=0x7f090194;
	public static final int card_view_border=0x7f090195;
	public static final int cardview_my_work=0x7f090196;
	public static final int catalog=0x7f090197;
	public static final int cb=0x7f090198;
	public static final int cbLoopViewPager=0x7f090199;
	public static final int cbType=0x7f09019a;
	public static final int cb_ad_harass=0x7f09019b;
	public static final int cb_banner=0x7f09019c;
	public static final int cb_cheat=0x7f09019d;
	public static final int cb_count=0x7f09019e;
	public static final int cb_delete=0x7f09019f;
	public static final int cb_insult=0x7f0901a0;
	public static final int cb_item_tag=0x7f0901a1;
	public static final int cb_other=0x7f0901a2;
	public static final int cb_politics=0x7f0901a3;
	public static final int cb_privacy=0x7f0901a4;
	public static final int cb_pron=0x7f0901a5;
	public static final int cb_read_grasp=0x7f0901a6;
	public static final int cb_score=0x7f0901a7;
	public static final int cb_score_high_grasp=0x7f0901a8;
	public static final int cb_score_low_add=0x7f0901a9;
	public static final int cb_show_visible=0x7f0901aa;
	public static final int cb_user_agreement=0x7f0901ab;
	/**
	 * cbox_debate (0x7f0901ac) follows each cb_ name, because after the shared two letters '_'
	 * (0x5f) is below 'o' (0x6f).
	 */
	public static final int cbox_debate=0x7f0901ac;
	public static final int cdk_number=0x7f0901ad;
	/**
	 * center (0x7f0901ae) leads center_container, center_horizontal, center_play_image and
	 * center_vertical (0x7f0901af to 0x7f0901b2). The letters after the underscore set their
	 * order.
	 */
	public static final int center=0x7f0901ae;
	public static final int center_container=0x7f0901af;
	public static final int center_horizontal=0x7f0901b0;
	public static final int center_play_image=0x7f0901b1;
	public static final int center_vertical=0x7f0901b2;
	/**
	 * chain (0x7f0901b3) precedes chains (0x7f0901b4) by the prefix rule. They are distinct
	 * constants one apart.
	 */
	public static final int chain=0x7f0901b3;
	public static final int chains=0x7f0901b4;
	public static final int challenge_yourself=0x7f0901b5;
	public static final int challenge_yourself_layout=0x7f0901b6;
	public static final int changeAccont=0x7f0901b7;
	public static final int change_money=0x7f0901b8;
	public static final int change_payway=0x7f0901b9;
	public static final int channel_item_data_key=0x7f0901ba;
	public static final int channel_type_key=0x7f0901bb;
	public static final int chat_tv=0x7f0901bc;
	public static final int check_icon=0x7f0901bd;
	public static final int check_view=0x7f0901be;
	public static final int checkbox=0x7f0901bf;
	public static final int checkbox_alipay=0x7f0901c0;
	public static final int checkbox_my_wallet=0x7f0901c1;
	public static final int checkbox_wechat=0x7f0901c2;
	public static final int checked=0x7f0901c3;
	public static final int checkview=0x7f0901c4;
	public static final int chengdu=0x7f0901c5;
	public static final int chinese_text=0x7f0901c6;
	/**
	 * chip (0x7f0901c7), chip1 to chip3 (0x7f0901c8 to 0x7f0901ca) and chip_group (0x7f0901cb)
	 * show digits sorting before '_'. Digit characters 0x30 to 0x39 are all below 0x5f.
	 */
	public static final int chip=0x7f0901c7;
	public static final int chip1=0x7f0901c8;
	public static final int chip2=0x7f0901c9;
	public static final int chip3=0x7f0901ca;
	public static final int chip_group=0x7f0901cb;
	public static final int choise=0x7f0901cc;
	public static final int chronometer=0x7f0901cd;
	/**
	 * circle (0x7f0901ce) leads circle_center, circle_img_1 to circle_img_4 and circle_progress
	 * (0x7f0901d4). circular_cover_view (0x7f0901d5) comes after them because 'e' is below 'u' at
	 * the sixth character.
	 */
	public static final int circle=0x7f0901ce;
	public static final int circle_center=0x7f0901cf;
	public static final int circle_img_1=0x7f0901d0;
	public static final int circle_img_2=0x7f0901d1;
	public static final int circle_img_3=0x7f0901d2;
	public static final int circle_img_4=0x7f0901d3;
	public static final int circle_progress=0x7f0901d4;
	public static final int circular_cover_view=0x7f0901d5;
	public static final int city=0x7f0901d6;
	public static final int city_layout=0x7f0901d7;
	public static final int city_postal_container=0x7f0901d8;
	public static final int city_postal_divider=0x7f0901d9;
	public static final int cl=0x7f0901da;
	public static final int class_name=0x7f0901db;
	public static final int class_set_star_img=0x7f0901dc;
	public static final int class_star_img=0x7f0901dd;
	public static final int classic=0x7f0901de;
	public static final int clazz_info=0x7f0901df;
	public static final int clean=0x7f0901e0;
	/**
	 * clean_history_layout (0x7f0901e1) and cleanhistorylayout (0x7f0901e2) are two constants one
	 * apart. The underscore spelling comes first because '_' (0x5f) is below 'h' (0x68).
	 */
	public static final int clean_history_layout=0x7f0901e1;
	public static final int cleanhistorylayout=0x7f0901e2;
	public static final int clear_text=0x7f0901e3;
	public static final int click_ad_layout=0x7f0901e4;
	public static final int click_bottom_frame=0x7f0901e5;
	public static final int click_head_frame=0x7f0901e6;
	public static final int clip_horizontal=0x7f0901e7;
	public static final int clip_vertical=0x7f0901e8;
	public static final int clockwise=0x7f0901e9;
	/**
	 * close, at 0x7f0901ea, ends the first run. Its low half, 0x1ea = 490, equals its distance
	 * from ALT at 0x7f090000.
	 */
	public static final int close=0x7f0901ea;

	/**
	 * Values in this run start at 0x7f0907aa, higher than close above, so the file stays in
	 * ascending order. The extra spaces before '=' only align the text and do not change any
	 * value.
	 */
	public static final int lay_debate_percent          = 0x7f0907aa;
	public static final int lay_debate_switch           = 0x7f0907ab;
	public static final int lay_discuss                 = 0x7f0907ac;
	public static final int lay_focus                   = 0x7f0907ad;
	public static final int lay_group_empty             = 0x7f0907ae;
	public static final int lay_grouplist               = 0x7f0907af;
	/**
	 * lay_img (0x7f0907b0) and lay_imgs (0x7f0907b1) differ by one trailing letter. Both are
	 * separate from layout_img (0x7f090924) further down.
	 */
	public static final int lay_img                     = 0x7f0907b0;
	public static final int lay_imgs                    = 0x7f0907b1;
	public static final int lay_left                    = 0x7f0907b2;
	public static final int lay_my_group_top            = 0x7f0907b3;
	public static final int lay_one                     = 0x7f0907b4;
	public static final int lay_push_state              = 0x7f0907b5;
	public static final int lay_push_works              = 0x7f0907b6;
	public static final int lay_right                   = 0x7f0907b7;
	public static final int lay_select_cover            = 0x7f0907b8;
	public static final int lay_showmore                = 0x7f0907b9;
	public static final int lay_showpic                 = 0x7f0907ba;
	public static final int lay_squarelist              = 0x7f0907bb;
	public static final int lay_top_switch              = 0x7f0907bc;
	public static final int lay_topic_like              = 0x7f0907bd;
	public static final int lay_two                     = 0x7f0907be;
	public static final int lay_vibrate                 = 0x7f0907bf;
	public static final int lay_works                   = 0x7f0907c0;
	/**
	 * layerSrt (0x7f0907c1) follows lay_works (0x7f0907c0) because '_' (0x5f) is below 'e' (0x65)
	 * at the fourth character. So every lay_ name comes before any laye or layo name.
	 */
	public static final int layerSrt                    = 0x7f0907c1;
	public static final int layerVideoPlay              = 0x7f0907c2;
	/**
	 * layout (0x7f0907c3) opens 172 camel-case names that end with layoutWordCount at 0x7f09086e
	 * (0x86e - 0x7c3 = 171, plus one). layout1 to layout4 come right after it because digits sort
	 * below uppercase letters.
	 */
	public static final int layout                      = 0x7f0907c3;
	public static final int layout1                     = 0x7f0907c4;
	public static final int layout2                     = 0x7f0907c5;
	public static final int layout3                     = 0x7f0907c6;
	public static final int layout4                     = 0x7f0907c7;
	public static final int layoutAction                = 0x7f0907c8;
	public static final int layoutAd                    = 0x7f0907c9;
	/**
	 * layoutAdd (0x7f0907ca) precedes layoutAddOcr and layoutAddPlan by the prefix rule. 'O' is
	 * below 'P' for the other two.
	 */
	public static final int layoutAdd                   = 0x7f0907ca;
	public static final int layoutAddOcr                = 0x7f0907cb;
	public static final int layoutAddPlan               = 0x7f0907cc;
	public static final int layoutAddress               = 0x7f0907cd;
	public static final int layoutAdvDetailTip          = 0x7f0907ce;
	public static final int layoutAgreement             = 0x7f0907cf;
	public static final int layoutAlbumTitle            = 0x7f0907d0;
	public static final int layoutAlipay                = 0x7f0907d1;
	public static final int layoutAlipayScan            = 0x7f0907d2;
	public static final int layoutAllComplete           = 0x7f0907d3;
	public static final int layoutAvatar                = 0x7f0907d4;
	public static final int layoutBack                  = 0x7f0907d5;
	public static final int layoutBalance               = 0x7f0907d6;
	public static final int layoutBehalfDialog          = 0x7f0907d7;
	public static final int layoutBg                    = 0x7f0907d8;
	public static final int layoutBgTestQuestion        = 0x7f0907d9;
	public static final int layoutBgTestTime            = 0x7f0907da;
	/**
	 * layoutBottom (0x7f0907db) leads layoutBottomAddPlan, layoutBottomBar, layoutBottomBuy and
	 * layoutBottomControl (0x7f0907dc to 0x7f0907df). layoutBottomBar and layoutBottomBuy split at
	 * 'a' against 'u'.
	 */
	public static final int layoutBottom                = 0x7f0907db;
	public static final int layoutBottomAddPlan         = 0x7f0907dc;
	public static final int layoutBottomBar             = 0x7f0907dd;
	public static final int layoutBottomBuy             = 0x7f0907de;
	public static final int layoutBottomControl         = 0x7f0907df;
	public static final int layoutBuy                   = 0x7f0907e0;
	public static final int layoutBuyDes                = 0x7f0907e1;
	public static final int layoutCertificate           = 0x7f0907e2;
	public static final int layoutChangeAudioTime       = 0x7f0907e3;
	public static final int layoutChangeDubMode         = 0x7f0907e4;
	public static final int layoutCheck                 = 0x7f0907e5;
	public static final int layoutCheckClick            = 0x7f0907e6;
	public static final int layoutClassTip              = 0x7f0907e7;
	public static final int layoutComment               = 0x7f0907e8;
	public static final int layoutContent               = 0x7f0907e9;
	public static final int layoutCorrectEffect         = 0x7f0907ea;
	public static final int layoutCount                 = 0x7f0907eb;
	public static final int layoutCountDown             = 0x7f0907ec;
	public static final int layoutCoupon                = 0x7f0907ed;
	public static final int layoutCourse                = 0x7f0907ee;
	public static final int layoutCover                 = 0x7f0907ef;
	public static final int layoutDesc                  = 0x7f0907f0;
	public static final int layoutDiafu                 = 0x7f0907f1;
	public static final int layoutDialog                = 0x7f0907f2;
	public static final int layoutDifficult             = 0x7f0907f3;
	public static final int layoutDub                   = 0x7f0907f4;
	public static final int layoutDubExplain            = 0x7f0907f5;
	/**
	 * layoutDubNew (0x7f0907f6) and layoutDubNewResult (0x7f0907f7) come before layoutDubNormal
	 * (0x7f0907f8). 'e' (0x65) is below 'o' (0x6f) at the second letter after "N".
	 */
	public static final int layoutDubNew                = 0x7f0907f6;
	public static final int layoutDubNewResult          = 0x7f0907f7;
	public static final int layoutDubNormal             = 0x7f0907f8;
	public static final int layoutDubTask               = 0x7f0907f9;
	public static final int layoutDubed                 = 0x7f0907fa;
	public static final int layoutEdit                  = 0x7f0907fb;
	public static final int layoutEmpty                 = 0x7f0907fc;
	public static final int layoutEnd                   = 0x7f0907fd;
	public static final int layoutExplainContent        = 0x7f0907fe;
	public static final int layoutFineSentence          = 0x7f0907ff;
	public static final int layoutFineWord              = 0x7f090800;
	public static final int layoutFollowSpeak           = 0x7f090801;
	public static final int layoutForbidden             = 0x7f090802;
	public static final int layoutFreeGradeTip          = 0x7f090803;
	public static final int layoutFrom                  = 0x7f090804;
	public static final int layoutGeneralSentence       = 0x7f090805;
	public static final int layoutGeneralWord           = 0x7f090806;
	public static final int layoutGuide                 = 0x7f090807;
	public static final int layoutHavePlan              = 0x7f090808;
	public static final int layoutHeader                = 0x7f090809;
	public static final int layoutIcon                  = 0x7f09080a;
	public static final int layoutImg                   = 0x7f09080b;
	public static final int layoutInfo                  = 0x7f09080c;
	public static final int layoutInfoBig               = 0x7f09080d;
	public static final int layoutInfoSmall             = 0x7f09080e;
	public static final int layoutInfoTip               = 0x7f09080f;
	public static final int layoutInput                 = 0x7f090810;
	public static final int layoutKeySentence           = 0x7f090811;
	public static final int layoutKeyboard              = 0x7f090812;
	public static final int layoutLabel                 = 0x7f090813;
	public static final int layoutLearning              = 0x7f090814;
	public static final int layoutLine1                 = 0x7f090815;
	public static final int layoutLine2                 = 0x7f090816;
	public static final int layoutLine3                 = 0x7f090817;
	public static final int layoutLoop                  = 0x7f090818;
	public static final int layoutMenu                  = 0x7f090819;
	public static final int layoutMsg                   = 0x7f09081a;
	public static final int layoutName                  = 0x7f09081b;
	public static final int layoutNature                = 0x7f09081c;
	public static final int layoutNum                   = 0x7f09081d;
	public static final int layoutOneDub                = 0x7f09081e;
	public static final int layoutOpenPermission        = 0x7f09081f;
	/**
	 * layoutOpenVip (0x7f090820), layoutOpenVip1, layoutOpenVip2 and layoutOpenvip (0x7f090823)
	 * are four separate fields. The digit forms follow the bare name, and layoutOpenvip is last
	 * because 'v' (0x76) is above 'V' (0x56).
	 */
	public static final int layoutOpenVip               = 0x7f090820;
	public static final int layoutOpenVip1              = 0x7f090821;
	public static final int layoutOpenVip2              = 0x7f090822;
	public static final int layoutOpenvip               = 0x7f090823;
	public static final int layoutPart1                 = 0x7f090824;
	public static final int layoutPart2                 = 0x7f090825;
	public static final int layoutPart3                 = 0x7f090826;
	public static final int layoutPayWay                = 0x7f090827;
	public static final int layoutPic                   = 0x7f090828;
	public static final int layoutPlan                  = 0x7f090829;
	public static final int layoutPlay                  = 0x7f09082a;
	public static final int layoutPractice              = 0x7f09082b;
	public static final int layoutPraise                = 0x7f09082c;
	public static final int layoutPrice                 = 0x7f09082d;
	public static final int layoutPriceVip              = 0x7f09082e;
	public static final int layoutPrivacy               = 0x7f09082f;
	public static final int layoutPrize                 = 0x7f090830;
	public static final int layoutQuestion              = 0x7f090831;
	public static final int layoutQuestionRoot          = 0x7f090832;
	public static final int layoutReject                = 0x7f090833;
	public static final int layoutReport                = 0x7f090834;
	public static final int layoutRewardUsers           = 0x7f090835;
	public static final int layoutRole                  = 0x7f090836;
	public static final int layoutRoleDubed             = 0x7f090837;
	public static final int layoutRoot                  = 0x7f090838;
	public static final int layoutRootControl           = 0x7f090839;
	public static final int layoutRootPlay              = 0x7f09083a;
	public static final int layoutRule                  = 0x7f09083b;
	public static final int layoutScan                  = 0x7f09083c;
	public static final int layoutScanDialog            = 0x7f09083d;
	public static final int layoutScore                 = 0x7f09083e;
	public static final int layoutScoreDubNew           = 0x7f09083f;
	public static final int layoutSeeMore               = 0x7f090840;
	public static final int layoutSeeVideoFirst         = 0x7f090841;
	public static final int layoutSentence              = 0x7f090842;
	public static final int layoutSetting               = 0x7f090843;
	public static final int layoutShadow                = 0x7f090844;
	public static final int layoutShare                 = 0x7f090845;
	public static final int layoutShareView             = 0x7f090846;
	public static final int layoutShow                  = 0x7f090847;
	public static final int layoutSign                  = 0x7f090848;
	public static final int layoutSpeed                 = 0x7f090849;
	public static final int layoutSplit                 = 0x7f09084a;
	/**
	 * layoutSrt (0x7f09084b) precedes layoutSrtFull (0x7f09084c) by the prefix rule. Both differ
	 * from layerSrt (0x7f0907c1), which belongs to the lay names above.
	 */
	public static final int layoutSrt                   = 0x7f09084b;
	public static final int layoutSrtFull               = 0x7f09084c;
	public static final int layoutStart                 = 0x7f09084d;
	public static final int layoutStatus                = 0x7f09084e;
	/**
	 * layoutStepFirst, layoutStepSecond and layoutStepThird (0x7f09084f to 0x7f090851) happen to
	 * sort in step order because 'F' < 'S' < 'T'. The numbering comes from the letters, not from
	 * the step.
	 */
	public static final int layoutStepFirst             = 0x7f09084f;
	public static final int layoutStepSecond            = 0x7f090850;
	public static final int layoutStepThird             = 0x7f090851;
	public static final int layoutStop                  = 0x7f090852;
	public static final int layoutSubject               = 0x7f090853;
	public static final int layoutSuport                = 0x7f090854;
	public static final int layoutTab                   = 0x7f090855;
	public static final int layoutTabBar                = 0x7f090856;
	public static final int layoutTime                  = 0x7f090857;
	public static final int layoutTip                   = 0x7f090858;
	public static final int layoutTitle                 = 0x7f090859;
	public static final int layoutTodayComplete         = 0x7f09085a;
	public static final int layoutTodayLearn            = 0x7f09085b;
	public static final int layoutTools                 = 0x7f09085c;
	public static final int layoutTop                   = 0x7f09085d;
	public static final int layoutTopBar                = 0x7f09085e;
	public static final int layoutTotalScore            = 0x7f09085f;
	public static final int layoutTrans                 = 0x7f090860;
	public static final int layoutUser                  = 0x7f090861;
	public static final int layoutVideo                 = 0x7f090862;
	public static final int layoutVipAd                 = 0x7f090863;
	public static final int layoutWait                  = 0x7f090864;
	public static final int layoutWaterMarkInfo         = 0x7f090865;
	public static final int layoutWeChat                = 0x7f090866;
	public static final int layoutWeChatScan            = 0x7f090867;
	public static final int layoutWebview               = 0x7f090868;
	public static final int layoutWechat                = 0x7f090869;
	public static final int layoutWord                  = 0x7f09086a;
	public static final int layoutWord1                 = 0x7f09086b;
	public static final int layoutWord2                 = 0x7f09086c;
	public static final int layoutWord3                 = 0x7f09086d;
	public static final int layoutWordCount             = 0x7f09086e;
	/**
	 * layout_account (0x7f09086f) opens the underscore layout names, one past layoutWordCount
	 * (0x7f09086e). After the shared "layout", each camel-case name goes on with a digit or an
	 * uppercase letter, all below '_', so that group comes first.
	 */
	public static final int layout_account              = 0x7f09086f;
	public static final int layout_accuracy             = 0x7f090870;
	public static final int layout_achievement_task     = 0x7f090871;
	public static final int layout_action_follow        = 0x7f090872;
	public static final int layout_action_msg           = 0x7f090873;
	public static final int layout_activity             = 0x7f090874;
	public static final int layout_ad                   = 0x7f090875;
	public static final int layout_add                  = 0x7f090876;
	public static final int layout_add_folder           = 0x7f090877;
	public static final int layout_add_new_plan         = 0x7f090878;
	public static final int layout_add_operation        = 0x7f090879;
	public static final int layout_add_setting          = 0x7f09087a;
	public static final int layout_add_to_book          = 0x7f09087b;
	public static final int layout_advert               = 0x7f09087c;
	public static final int layout_after_class_practice = 0x7f09087d;
	public static final int layout_again                = 0x7f09087e;
	public static final int layout_agree_ignore         = 0x7f09087f;
	public static final int layout_agreement            = 0x7f090880;
	public static final int layout_album                = 0x7f090881;
	public static final int layout_album_list           = 0x7f090882;
	public static final int layout_album_title          = 0x7f090883;
	public static final int layout_all                  = 0x7f090884;
	public static final int layout_all_plan             = 0x7f090885;
	public static final int layout_all_series           = 0x7f090886;
	public static final int layout_all_video            = 0x7f090887;
	public static final int layout_answers              = 0x7f090888;
	public static final int layout_aspect_ratio         = 0x7f090889;
	public static final int layout_audio                = 0x7f09088a;
	public static final int layout_audio_click          = 0x7f09088b;
	public static final int layout_audio_content        = 0x7f09088c;
	public static final int layout_avatars              = 0x7f09088d;
	public static final int layout_bad_voice            = 0x7f09088e;
	public static final int layout_banner               = 0x7f09088f;
	public static final int layout_bg                   = 0x7f090890;
	public static final int layout_bind_phone           = 0x7f090891;
	public static final int layout_bind_wechat          = 0x7f090892;
	public static final int layout_birthday             = 0x7f090893;
	public static final int layout_black                = 0x7f090894;
	public static final int layout_black_list           = 0x7f090895;
	public static final int layout_blur                 = 0x7f090896;
	public static final int layout_body                 = 0x7f090897;
	public static final int layout_book_version         = 0x7f090898;
	/**
	 * layout_bottom (0x7f090899) is separate from layoutBottom (0x7f0907db); the two are 0xbe
	 * (190) apart. Each spelling has its own constant and its own neighbours.
	 */
	public static final int layout_bottom               = 0x7f090899;
	public static final int layout_bottom_add_sign_album = 0x7f09089a;
	public static final int layout_bottom_group_booking = 0x7f09089b;
	public static final int layout_buy                  = 0x7f09089c;
	public static final int layout_buy_root             = 0x7f09089d;
	public static final int layout_candy                = 0x7f09089e;
	public static final int layout_card                 = 0x7f09089f;
	public static final int layout_card_info            = 0x7f0908a0;
	public static final int layout_cd                   = 0x7f0908a1;
	public static final int layout_center               = 0x7f0908a2;
	public static final int layout_cert_one             = 0x7f0908a3;
	public static final int layout_cert_two             = 0x7f0908a4;
	public static final int layout_certificate          = 0x7f0908a5;
	public static final int layout_change_dev           = 0x7f0908a6;
	public static final int layout_change_volume        = 0x7f0908a7;
	public static final int layout_child                = 0x7f0908a8;
	public static final int layout_choose               = 0x7f0908a9;
	public static final int layout_choose_grade         = 0x7f0908aa;
	public static final int layout_choose_identity      = 0x7f0908ab;
	public static final int layout_choose_unit          = 0x7f0908ac;
	public static final int layout_choose_volume        = 0x7f0908ad;
	public static final int layout_class                = 0x7f0908ae;
	public static final int layout_class_add_limit      = 0x7f0908af;
	public static final int layout_class_cover          = 0x7f0908b0;
	public static final int layout_class_grade          = 0x7f0908b1;
	public static final int layout_class_id             = 0x7f0908b2;
	public static final int layout_class_info           = 0x7f0908b3;
	public static final int layout_class_invite         = 0x7f0908b4;
	public static final int layout_class_item           = 0x7f0908b5;
	public static final int layout_class_manage         = 0x7f0908b6;
	public static final int layout_class_member         = 0x7f0908b7;
	public static final int layout_class_name           = 0x7f0908b8;
	public static final int layout_class_task           = 0x7f0908b9;
	public static final int layout_classes              = 0x7f0908ba;
	public static final int layout_classes_empty        = 0x7f0908bb;
	public static final int layout_collect              = 0x7f0908bc;
	public static final int layout_comment              = 0x7f0908bd;
	public static final int layout_comment_bottom       = 0x7f0908be;
	public static final int layout_comment_input        = 0x7f0908bf;
	public static final int layout_complete             = 0x7f0908c0;
	public static final int layout_complete_full_screen = 0x7f0908c1;
	public static final int layout_complete_text        = 0x7f0908c2;
	public static final int layout_complete_tip         = 0x7f0908c3;
	public static final int layout_completed            = 0x7f0908c4;
	public static final int layout_container            = 0x7f0908c5;
	public static final int layout_content              = 0x7f0908c6;
	public static final int layout_control              = 0x7f0908c7;
	public static final int layout_control_bottom       = 0x7f0908c8;
	public static final int layout_cooRoot              = 0x7f0908c9;
	public static final int layout_correct_effect       = 0x7f0908ca;
	public static final int layout_correct_sound        = 0x7f0908cb;
	/**
	 * layout_count (0x7f0908cc), layout_count_down (0x7f0908cd) and layout_countdown (0x7f0908ce)
	 * differ only in underscores and are one apart each. With layoutCount (0x7f0907eb) and
	 * layoutCountDown (0x7f0907ec) that makes five similar names and five different values.
	 */
	public static final int layout_count                = 0x7f0908cc;
	public static final int layout_count_down           = 0x7f0908cd;
	public static final int layout_countdown            = 0x7f0908ce;
	public static final int layout_course               = 0x7f0908cf;
	public static final int layout_course_cover         = 0x7f0908d0;
	public static final int layout_course_history       = 0x7f0908d1;
	public static final int layout_course_practice      = 0x7f0908d2;
	public static final int layout_cover                = 0x7f0908d3;
	public static final int layout_credit               = 0x7f0908d4;
	public static final int layout_delete               = 0x7f0908d5;
	public static final int layout_description          = 0x7f0908d6;
	public static final int layout_detail               = 0x7f0908d7;
	public static final int layout_detail_root          = 0x7f0908d8;
	public static final int layout_dev                  = 0x7f0908d9;
	public static final int layout_difficult            = 0x7f0908da;
	public static final int layout_drag                 = 0x7f0908db;
	public static final int layout_dub_face_cover       = 0x7f0908dc;
	public static final int layout_dub_progress         = 0x7f0908dd;
	public static final int layout_dubbed_avatar        = 0x7f0908de;
	public static final int layout_dubbing              = 0x7f0908df;
	public static final int layout_duration_scale       = 0x7f0908e0;
	public static final int layout_dv_0                 = 0x7f0908e1;
	public static final int layout_dv_1                 = 0x7f0908e2;
	public static final int layout_dv_2                 = 0x7f0908e3;
	public static final int layout_element_wrapper      = 0x7f0908e4;
	public static final int layout_email                = 0x7f0908e5;
	public static final int layout_emoji                = 0x7f0908e6;
	public static final int layout_empty                = 0x7f0908e7;
	public static final int layout_end_time             = 0x7f0908e8;
	public static final int layout_enter_code           = 0x7f0908e9;
	public static final int layout_error                = 0x7f0908ea;
	public static final int layout_error_book           = 0x7f0908eb;
	public static final int layout_error_words          = 0x7f0908ec;
	public static final int layout_evaluation           = 0x7f0908ed;
	public static final int layout_example              = 0x7f0908ee;
	public static final int layout_exercise             = 0x7f0908ef;
	public static final int layout_expand               = 0x7f0908f0;
	public static final int layout_explain              = 0x7f0908f1;
	public static final int layout_face_dub             = 0x7f0908f2;
	public static final int layout_fans                 = 0x7f0908f3;
	public static final int layout_faq                  = 0x7f0908f4;
	public static final int layout_filter               = 0x7f0908f5;
	public static final int layout_find_more_friends    = 0x7f0908f6;
	public static final int layout_finish_cover         = 0x7f0908f7;
	public static final int layout_finish_view          = 0x7f0908f8;
	public static final int layout_flow                 = 0x7f0908f9;
	public static final int layout_fm_info              = 0x7f0908fa;
	public static final int layout_fm_rank              = 0x7f0908fb;
	public static final int layout_follow               = 0x7f0908fc;
	public static final int layout_follow_expand        = 0x7f0908fd;
	public static final int layout_follow_up            = 0x7f0908fe;
	public static final int layout_four_local           = 0x7f0908ff;
	public static final int layout_frame                = 0x7f090900;
	public static final int layout_free                 = 0x7f090901;
	public static final int layout_free_buy             = 0x7f090902;
	public static final int layout_full_title           = 0x7f090903;
	public static final int layout_full_video           = 0x7f090904;
	public static final int layout_gifted               = 0x7f090905;
	public static final int layout_git_box              = 0x7f090906;
	public static final int layout_go_buy               = 0x7f090907;
	public static final int layout_go_group             = 0x7f090908;
	public static final int layout_go_progress          = 0x7f090909;
	public static final int layout_good_voice           = 0x7f09090a;
	public static final int layout_google               = 0x7f09090b;
	public static final int layout_google_pay           = 0x7f09090c;
	/**
	 * layout_gourp (0x7f09090d) and layout_group (0x7f090911) are distinct fields four apart.
	 * layout_grade, layout_grade_selected and layout_grade_switch sit between them because "gou"
	 * sorts below "gra" and "gra" below "gro".
	 */
	public static final int layout_gourp                = 0x7f09090d;
	public static final int layout_grade                = 0x7f09090e;
	public static final int layout_grade_selected       = 0x7f09090f;
	public static final int layout_grade_switch         = 0x7f090910;
	public static final int layout_group                = 0x7f090911;
	public static final int layout_group_tv             = 0x7f090912;
	public static final int layout_guide                = 0x7f090913;
	public static final int layout_has_plan             = 0x7f090914;
	public static final int layout_head                 = 0x7f090915;
	public static final int layout_head_bg              = 0x7f090916;
	public static final int layout_header               = 0x7f090917;
	public static final int layout_header_pad           = 0x7f090918;
	public static final int layout_help                 = 0x7f090919;
	public static final int layout_high                 = 0x7f09091a;
	public static final int layout_hint                 = 0x7f09091b;
	public static final int layout_history              = 0x7f09091c;
	public static final int layout_history_hot          = 0x7f09091d;
	public static final int layout_history_word         = 0x7f09091e;
	public static final int layout_home                 = 0x7f09091f;
	public static final int layout_home_module_manage   = 0x7f090920;
	public static final int layout_home_refresh         = 0x7f090921;
	public static final int layout_hot_word             = 0x7f090922;
	public static final int layout_identity             = 0x7f090923;
	/**
	 * layout_img (0x7f090924) differs from lay_img (0x7f0907b0) and from layoutImg (0x7f09080b).
	 * Three spellings give three constants.
	 */
	public static final int layout_img                  = 0x7f090924;
	public static final int layout_indentity_none       = 0x7f090925;
	public static final int layout_indicator            = 0x7f090926;
	public static final int layout_info                 = 0x7f090927;
	public static final int layout_inner_bg             = 0x7f090928;
	public static final int layout_input                = 0x7f090929;
	public static final int layout_invite_code          = 0x7f09092a;
	public static final int layout_invite_one           = 0x7f09092b;
	public static final int layout_invite_top           = 0x7f09092c;
	public static final int layout_invite_two           = 0x7f09092d;
	public static final int layout_invite_wrapper       = 0x7f09092e;
	public static final int layout_item                 = 0x7f09092f;
	/**
	 * layout_item (0x7f09092f) precedes layout_item_1 to layout_item_3 (0x7f090930 to 0x7f090932).
	 * Because "_1" is compared character by character, a tenth item named layout_item_10 would
	 * sort between _1 and _2 in this scheme.
	 */
	public static final int layout_item_1               = 0x7f090930;
	public static final int layout_item_2               = 0x7f090931;
	public static final int layout_item_3               = 0x7f090932;
	public static final int layout_join_right_now       = 0x7f090933;
	public static final int layout_join_us              = 0x7f090934;
	public static final int layout_knowledge_strengthen = 0x7f090935;
	public static final int layout_language             = 0x7f090936;
	public static final int layout_last_srt             = 0x7f090937;
	public static final int layout_last_study           = 0x7f090938;
	public static final int layout_launch               = 0x7f090939;
	public static final int layout_learn                = 0x7f09093a;
	public static final int layout_learn_duration       = 0x7f09093b;
	public static final int layout_learn_effect         = 0x7f09093c;
	public static final int layout_learn_report         = 0x7f09093d;
	public static final int layout_learn_report_content = 0x7f09093e;
	public static final int layout_learnplan            = 0x7f09093f;
	public static final int layout_level                = 0x7f090940;
	public static final int layout_level_back           = 0x7f090941;
	public static final int layout_level_level          = 0x7f090942;
	public static final int layout_level_package        = 0x7f090943;
	public static final int layout_level_test           = 0x7f090944;
	public static final int layout_list                 = 0x7f090945;
	public static final int layout_listen               = 0x7f090946;
	public static final int layout_loadMore             = 0x7f090947;
	public static final int layout_log                  = 0x7f090948;
	public static final int layout_logout               = 0x7f090949;
	public static final int layout_look_socres          = 0x7f09094a;
	public static final int layout_main_course          = 0x7f09094b;
	public static final int layout_mastered             = 0x7f09094c;
	public static final int layout_matter               = 0x7f09094d;
	public static final int layout_me                   = 0x7f09094e;
	public static final int layout_medal_has_been       = 0x7f09094f;
	public static final int layout_media                = 0x7f090950;
	public static final int layout_media_gauss          = 0x7f090951;
	public static final int layout_media_video          = 0x7f090952;
	public static final int layout_menu                 = 0x7f090953;
	public static final int layout_message              = 0x7f090954;
	public static final int layout_middle               = 0x7f090955;
	public static final int layout_mini_video           = 0x7f090956;
	public static final int layout_mobile               = 0x7f090957;
	public static final int layout_module_root          = 0x7f090958;
	public static final int layout_module_title         = 0x7f090959;
	public static final int layout_month_protocol       = 0x7f09095a;
	public static final int layout_moon                 = 0x7f09095b;
	public static final int layout_more                 = 0x7f09095c;
	public static final int layout_msg                  = 0x7f09095d;
	public static final int layout_multiple             = 0x7f09095e;
	public static final int layout_my_about_us          = 0x7f09095f;
	public static final int layout_my_class_name        = 0x7f090960;
	public static final int layout_my_textBook          = 0x7f090961;
	public static final int layout_name                 = 0x7f090962;
	public static final int layout_navigation           = 0x7f090963;
	public static final int layout_nested_scroll        = 0x7f090964;
	public static final int layout_new_fans             = 0x7f090965;
	public static final int layout_new_today            = 0x7f090966;
	public static final int layout_next                 = 0x7f090967;
	public static final int layout_next_srt             = 0x7f090968;
	public static final int layout_nickname             = 0x7f090969;
	public static final int layout_no_buy               = 0x7f09096a;
	public static final int layout_no_task              = 0x7f09096b;
	public static final int layout_noreport             = 0x7f09096c;
	public static final int layout_normal               = 0x7f09096d;
	public static final int layout_normal_task          = 0x7f09096e;
	public static final int layout_notice               = 0x7f09096f;
	public static final int layout_open                 = 0x7f090970;
	/**
	 * layout_openVip (0x7f090971), layout_open_filter (0x7f090972) and layout_open_vip
	 * (0x7f090973) are ordered by the character after "open": 'V' (0x56), then '_' (0x5f), then
	 * 'v' (0x76). With the layoutOpen forms above, six names spelling "open vip" map to six
	 * values.
	 */
	public static final int layout_openVip              = 0x7f090971;
	public static final int layout_open_filter          = 0x7f090972;
	public static final int layout_open_vip             = 0x7f090973;
	public static final int layout_operation            = 0x7f090974;
	public static final int layout_option               = 0x7f090975;
	public static final int layout_option_bg            = 0x7f090976;
	public static final int layout_options              = 0x7f090977;
	public static final int layout_origin_subject       = 0x7f090978;
	public static final int layout_other                = 0x7f090979;
	public static final int layout_other_login_way      = 0x7f09097a;
	public static final int layout_other_pay_way        = 0x7f09097b;
	public static final int layout_panel                = 0x7f09097c;
	public static final int layout_password             = 0x7f09097d;
	public static final int layout_path                 = 0x7f09097e;
	public static final int layout_pay_album_svip       = 0x7f09097f;
	public static final int layout_pay_way              = 0x7f090980;
	public static final int layout_permission_setting   = 0x7f090981;
	/**
	 * layout_personhome_bottom, at 0x7f090982, ends this run 472 places after lay_debate_percent
	 * (0x982 - 0x7aa = 0x1d8).
	 */
	public static final int layout_personhome_bottom    = 0x7f090982;

    /**
     * This run starts at 0x7f090b5e, above layout_personhome_bottom, so the ascending order holds.
     * Four-space indentation and spaces around '=' are only formatting.
     */
    public static final int mTvHeightSize = 0x7f090b5e;
    public static final int mTvHotExpand1 = 0x7f090b5f;
    public static final int mTvHotKey = 0x7f090b60;
    public static final int mTvHotValue = 0x7f090b61;
    public static final int mTvInfo = 0x7f090b62;
    /**
     * mTvJoin (0x7f090b63) precedes mTvJoinDay (0x7f090b64) by the prefix rule. mTvLeft
     * (0x7f090b65) follows them because 'L' is above 'J'.
     */
    public static final int mTvJoin = 0x7f090b63;
    public static final int mTvJoinDay = 0x7f090b64;
    public static final int mTvLeft = 0x7f090b65;
    public static final int mTvMailCount = 0x7f090b66;
    public static final int mTvMessage = 0x7f090b67;
    public static final int mTvMoney = 0x7f090b68;
    public static final int mTvName = 0x7f090b69;
    public static final int mTvNormalTitle = 0x7f090b6a;
    /**
     * mTvOK (0x7f090b6b) comes before mTvOpen (0x7f090b6c). After "mTvO", 'K' (0x4b) is below 'p'
     * (0x70), and mTvOptionsSubTitle and mTvOptionsTitle follow because "Op" is below "Opt".
     */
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
    /**
     * mTvSellAmount (0x7f090b7e) precedes mTvSellAmountFloat (0x7f090b7f) by the prefix rule.
     * mTvSentencePatternNum (0x7f090b80) comes next because 'l' is below 'n' at the third letter
     * of the suffix.
     */
    public static final int mTvSellAmountFloat = 0x7f090b7f;
    public static final int mTvSentencePatternNum = 0x7f090b80;
    public static final int mTvShare = 0x7f090b81;
    public static final int mTvShareKey = 0x7f090b82;
    public static final int mTvShareValue = 0x7f090b83;
    public static final int mTvShowNum = 0x7f090b84;
    public static final int mTvShows = 0x7f090b85;
    public static final int mTvSign = 0x7f090b86;
    public static final int mTvSinged = 0x7f090b87;
    /**
     * mTvSpeed1 to mTvSpeed4 take 0x7f090b88 to 0x7f090b8b. With single digits the character order
     * matches the numeric order, so the suffix minus one gives the offset from 0x7f090b88.
     */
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
    /**
     * mTvTime (0x7f090b96) is followed by mTvTime2, mTvTime3 and mTvTime4 (0x7f090b97 to
     * 0x7f090b99). mTvTime2 sits one place past the bare name.
     */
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
     * mViewPager (0x7f090ba8) comes after the mTv names since 'T' (0x54) is below 'V' (0x56).
     * magic_indicator (0x7f090ba9) follows because a lowercase second letter sorts above any
     * uppercase one, so m-prefixed camel-case names precede every all-lowercase m word.
     */
    public static final int mViewPager = 0x7f090ba8;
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
    /**
     * masked (0x7f090bbb) precedes masked_card_item (0x7f090bbc) by the prefix rule. The three
     * mastered_ group names follow because 'k' is below 't' at the fourth character.
     */
    public static final int masked = 0x7f090bbb;
    public static final int masked_card_item = 0x7f090bbc;
    public static final int mastered_sentence_group = 0x7f090bbd;
    public static final int mastered_speak_group = 0x7f090bbe;
    public static final int mastered_word_group = 0x7f090bbf;
    public static final int match_parent = 0x7f090bc0;
    /**
     * The material_ names take twenty values, 0x7f090bc1 for the bare material to 0x7f090bd4 for
     * material_value_index (0xbd4 - 0xbc1 + 1 = 20).
     */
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
    /**
     * The me_ names here and the other_ names further down share suffixes but are separate
     * constants. me_audio_ibtn is 0x7f090bd6 and other_audio_ibtn is 0x7f090cae, 0xd8 (216) places
     * later.
     */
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
    /**
     * mic_back1_btn to mic_back4_btn (0x7f090bf2 to 0x7f090bf5) come before mic_btn (0x7f090bf6).
     * After "mic_b", 'a' is below 't'.
     */
    public static final int mic_back1_btn = 0x7f090bf2;
    public static final int mic_back2_btn = 0x7f090bf3;
    public static final int mic_back3_btn = 0x7f090bf4;
    public static final int mic_back4_btn = 0x7f090bf5;
    public static final int mic_btn = 0x7f090bf6;
    public static final int mic_ryt = 0x7f090bf7;
    public static final int mic_tip_btn = 0x7f090bf8;
    public static final int middle = 0x7f090bf9;
    public static final int middlelevelCourse = 0x7f090bfa;
    /**
     * min (0x7f090bfb) precedes mini (0x7f090bfc) by the prefix rule. mini_video_bottom_line and
     * minutes follow in that order because '_' is below 'u'.
     */
    public static final int min = 0x7f090bfb;
    public static final int mini = 0x7f090bfc;
    public static final int mini_video_bottom_line = 0x7f090bfd;
    public static final int minutes = 0x7f090bfe;
    public static final int mode_forever = 0x7f090bff;
    public static final int mode_once = 0x7f090c00;
    public static final int module_customlearnTextview = 0x7f090c01;
    public static final int module_dubFramelayout = 0x7f090c02;
    public static final int module_dubGuideline = 0x7f090c03;
    /**
     * module_lightlessonGuideline (0x7f090c04) is followed by Guideline10 to Guideline16
     * (0x7f090c05 to 0x7f090c0b), and only then Guideline2 (0x7f090c0c) to Guideline9
     * (0x7f090c13). Guideline2 is eight places after the bare name, not two: the bare name, then
     * seven two-digit names, then Guideline2.
     */
    public static final int module_lightlessonGuideline = 0x7f090c04;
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
    /**
     * module_sync_practiceGuideline, module_sync_practiceGuideline2, module_sync_practiceView and
     * module_sync_practiceView2 take 0x7f090c16 to 0x7f090c19. "Guideline" sorts before "View"
     * since 'G' is below 'V'.
     */
    public static final int module_sync_practiceGuideline = 0x7f090c16;
    public static final int module_sync_practiceGuideline2 = 0x7f090c17;
    public static final int module_sync_practiceView = 0x7f090c18;
    public static final int module_sync_practiceView2 = 0x7f090c19;
    public static final int money_symbol = 0x7f090c1a;
    public static final int monochrome = 0x7f090c1b;
    public static final int month = 0x7f090c1c;
    /**
     * month_grid (0x7f090c1d) leads the month_ names after the bare month (0x7f090c1c). The
     * month_navigation_ names go bar, fragment_toggle, next, previous, and month_title is last.
     */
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
    /**
     * msg_copy, msg_delete and msg_resend are each followed by a _parent form one value higher,
     * for example msg_copy at 0x7f090c29 and msg_copy_parent at 0x7f090c2a, as the prefix rule
     * requires.
     */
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
    /**
     * The mtrl_ names cover 0x7f090c33 to 0x7f090c49, twenty-three constants (0xc49 - 0xc33 = 22,
     * plus one), from mtrl_anchor_parent to mtrl_view_tag_bottom_padding.
     */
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
    /**
     * multi (0x7f090c4a), multi_circle_view, multiple_bottom_line and multiply (0x7f090c4d) follow
     * the prefix rule, then '_' below 'p'. multiple_bottom_line precedes multiply because 'e' is
     * below 'y'.
     */
    public static final int multi = 0x7f090c4a;
    public static final int multi_circle_view = 0x7f090c4b;
    public static final int multiple_bottom_line = 0x7f090c4c;
    public static final int multiply = 0x7f090c4d;
    /**
     * myTextBookList (0x7f090c4e) precedes my_name because 'T' is below '_'. my_text_book
     * (0x7f090c50) is a different constant from both myTextBookList and layout_my_textBook
     * (0x7f090961).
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
    /**
     * negative (0x7f090c5f) precedes negativeButton (0x7f090c60). The matching pair positive and
     * positiveButton appears later at 0x7f090d2a and 0x7f090d2b, and neutral sits at 0x7f090c64.
     */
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
    /**
     * new_password (0x7f090c69) precedes new_password_again (0x7f090c6a). Both differ from
     * old_password (0x7f090c93) and password (0x7f090cc9), which sort under their own first
     * letters.
     */
    public static final int new_password = 0x7f090c69;
    public static final int new_password_again = 0x7f090c6a;
    /**
     * nextVideo_cover (0x7f090c6b) precedes next_album_video_cover (0x7f090c6c) because 'V' (0x56)
     * is below '_' (0x5f).
     */
    public static final int nextVideo_cover = 0x7f090c6b;
    public static final int next_album_video_cover = 0x7f090c6c;
    public static final int next_album_video_view = 0x7f090c6d;
    public static final int nickname = 0x7f090c6e;
    public static final int nickname_parent = 0x7f090c6f;
    /**
     * noData (0x7f090c70) and noScroll (0x7f090c71) precede no_content (0x7f090c72), since
     * uppercase is below '_'. none (0x7f090c76) comes after the no_ names because 'n' is above
     * '_'.
     */
    public static final int noData = 0x7f090c70;
    public static final int noScroll = 0x7f090c71;
    public static final int no_content = 0x7f090c72;
    public static final int no_data_group = 0x7f090c73;
    public static final int no_grid = 0x7f090c74;
    public static final int no_medal_tips = 0x7f090c75;
    /**
     * none (0x7f090c76) and normal (0x7f090c77) are separate from NONE (0x7f090011) and NORMAL
     * (0x7f090012) near the top. Each lowercase name is 0xc65 places above its all-caps form.
     */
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
    /**
     * oCourseFinishView (0x7f090c8f) opens the o names. Its uppercase 'C' is below every lowercase
     * second letter, so it precedes off, ok and on, and follows number because 'n' is below 'o'.
     */
    public static final int oCourseFinishView = 0x7f090c8f;
    public static final int off = 0x7f090c90;
    public static final int ok = 0x7f090c91;
    public static final int okBtn = 0x7f090c92;
    public static final int old_password = 0x7f090c93;
    /**
     * on (0x7f090c94) precedes onAttachStateChangeListener (0x7f090c95), onDateChanged
     * (0x7f090c96) and one (0x7f090c97). The order is 'A' (0x41), then 'D' (0x44), then 'e'
     * (0x65).
     */
    public static final int on = 0x7f090c94;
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
    /**
     * option (0x7f090ca0), then option1 to option3 (0x7f090ca1 to 0x7f090ca3), option_1 to
     * option_3 (0x7f090ca4 to 0x7f090ca6), options1 to options3 (0x7f090ca7 to 0x7f090ca9) and
     * optionspicker (0x7f090caa). Digits sort before '_', and '_' before 's'. option1 and option_1
     * differ by three, so neither can stand in for the other.
     */
    public static final int option = 0x7f090ca0;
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
    /**
     * page (0x7f090cbf), page_num (0x7f090cc0) and pager (0x7f090cc1) show '_' sorting below 'r'.
     * page_num therefore sits between the two bare words.
     */
    public static final int page = 0x7f090cbf;
    public static final int page_num = 0x7f090cc0;
    public static final int pager = 0x7f090cc1;
    public static final int panel_ryt = 0x7f090cc2;
    public static final int parallax = 0x7f090cc3;
    /**
     * parent (0x7f090cc4), parentPanel, parentRelative and parent_matrix (0x7f090cc7) follow the
     * prefix, uppercase, underscore order. 'P' is below 'R' for the two camel-case forms.
     */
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
    /**
     * The pay_balancePay_ names take 0x7f090cd2 to 0x7f090cd7. choice precedes choice_relative by
     * the prefix rule, and icon, relative, title and value follow in letter order.
     */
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
    /**
     * pbLevel through pbWord3 (0x7f090ce5 to 0x7f090cf0) precede pb_accuracy (0x7f090cf1) because
     * uppercase is below '_'. pbWord (0x7f090ced) and pb_word (0x7f090d01) are 20 apart, and
     * pbLoading and pb_loading 19 apart.
     */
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
    /**
     * peekHeight (0x7f090d03) follows pb_wram_up (0x7f090d02) because 'b' (0x62) is below 'e'
     * (0x65) at the second character.
     */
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
    /**
     * playView (0x7f090d0e), play_view (0x7f090d18), playerView (0x7f090d1a) and player_view
     * (0x7f090d1e) are four separate constants. The play_ names fall between playView and
     * playerView because '_' is below 'e'.
     */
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
     * pop_viewPager (0x7f090d26) and pop_viewpager (0x7f090d27) differ only in the case of one
     * letter. 'P' (0x50) is below 'p' (0x70), so the capital form takes the lower value.
     */
    public static final int pop_viewPager = 0x7f090d26;
    public static final int pop_viewpager = 0x7f090d27;
    public static final int popupText = 0x7f090d28;
    public static final int position = 0x7f090d29;
    public static final int positive = 0x7f090d2a;
    public static final int positiveButton = 0x7f090d2b;
    /**
     * postLayout (0x7f090d2c) precedes the postal_ names because 'L' (0x4c) is below 'a' (0x61).
     * postal_code (0x7f090d2d) then leads its four longer forms by the prefix rule.
     */
    public static final int postLayout = 0x7f090d2c;
    public static final int postal_code = 0x7f090d2d;
    public static final int postal_code_container = 0x7f090d2e;
    public static final int postal_code_edit_text = 0x7f090d2f;
    public static final int postal_code_layout = 0x7f090d30;
    public static final int postal_code_text_input_layout = 0x7f090d31;
    /**
     * praise_count, at 0x7f090d32, ends this run 468 places after mTvHeightSize (0xd32 - 0xb5e =
     * 0x1d4).
     */
    public static final int praise_count = 0x7f090d32;

    /**
     * This run starts at 0x7f0912d5, above praise_count, so ascending order continues. The same
     * sort still applies: 'p' is below 't', which places every p name before the tv names.
     */
    public static final int tvTransform=0x7f0912d5;
    public static final int tvTranslate=0x7f0912d6;
    public static final int tvType=0x7f0912d7;
    /**
     * tvUnKnow (0x7f0912d8) and tvUnKnowAnswer (0x7f0912d9) come before tvUninterested
     * (0x7f0912da) because 'K' (0x4b) is below 'i' (0x69) after "tvUn".
     */
    public static final int tvUnKnow=0x7f0912d8;
    public static final int tvUnKnowAnswer=0x7f0912d9;
    public static final int tvUninterested=0x7f0912da;
    public static final int tvUseMobileNetwork=0x7f0912db;
    public static final int tvVague=0x7f0912dc;
    public static final int tvVideoCount=0x7f0912dd;
    public static final int tvVideoPlayMode=0x7f0912de;
    public static final int tvVideoTitle=0x7f0912df;
    public static final int tvVocabularyCount=0x7f0912e0;
    public static final int tvWeTagLeft=0x7f0912e1;
    public static final int tvWeTagRight=0x7f0912e2;
    public static final int tvWhatIsCustomLearn=0x7f0912e3;
    /**
     * tvWord (0x7f0912e4) is followed by tvWord1 to tvWord3, then tvWordBook, then tvWordCn1 to
     * tvWordCn3, tvWordCount and tvWordCountValue, then tvWordStopRecord, tvWordTest and
     * tvWordTitle. tvWords (0x7f0912f1) comes last because lowercase 's' sorts above every
     * uppercase letter and digit.
     */
    public static final int tvWord=0x7f0912e4;
    public static final int tvWord1=0x7f0912e5;
    public static final int tvWord2=0x7f0912e6;
    public static final int tvWord3=0x7f0912e7;
    public static final int tvWordBook=0x7f0912e8;
    public static final int tvWordCn1=0x7f0912e9;
    public static final int tvWordCn2=0x7f0912ea;
    public static final int tvWordCn3=0x7f0912eb;
    public static final int tvWordCount=0x7f0912ec;
    public static final int tvWordCountValue=0x7f0912ed;
    public static final int tvWordStopRecord=0x7f0912ee;
    public static final int tvWordTest=0x7f0912ef;
    public static final int tvWordTitle=0x7f0912f0;
    public static final int tvWords=0x7f0912f1;
    public static final int tvWrongQuestion=0x7f0912f2;
    /**
     * tvZh (0x7f0912f3) is the last camel-case tv name, and tv_1 (0x7f0912f4) follows it because
     * 'Z' (0x5a) is just below '_' (0x5f).
     */
    public static final int tvZh=0x7f0912f3;
    /**
     * tv_1 opens the underscore tv names, which run to tv_follow_a at 0x7f09149d, 426 constants
     * (0x149d - 0x12f4 = 0x1a9 = 425, plus one).
     */
    public static final int tv_1=0x7f0912f4;
    public static final int tv_2=0x7f0912f5;
    public static final int tv_3=0x7f0912f6;
    /**
     * tv_Launch (0x7f0912f7) sits before tv_accelerate because uppercase 'L' (0x4c) is below
     * lowercase 'a' (0x61). It follows tv_3 because '3' (0x33) is lower still.
     */
    public static final int tv_Launch=0x7f0912f7;
    public static final int tv_accelerate=0x7f0912f8;
    public static final int tv_accompany=0x7f0912f9;
    public static final int tv_accompany_value=0x7f0912fa;
    public static final int tv_account_find_back=0x7f0912fb;
    /**
     * tv_accuracy (0x7f0912fc), tv_accuracy_diff and tv_accuracy_score follow the prefix rule. The
     * same triple shape appears for tv_fluency at 0x7f091493, each triple with its own three
     * values.
     */
    public static final int tv_accuracy=0x7f0912fc;
    public static final int tv_accuracy_diff=0x7f0912fd;
    public static final int tv_accuracy_score=0x7f0912fe;
    public static final int tv_achieve_stars=0x7f0912ff;
    public static final int tv_action=0x7f091300;
    public static final int tv_action_follow=0x7f091301;
    public static final int tv_action_time=0x7f091302;
    public static final int tv_action_title=0x7f091303;
    public static final int tv_active=0x7f091304;
    public static final int tv_activity=0x7f091305;
    public static final int tv_activity_more=0x7f091306;
    public static final int tv_activity_name=0x7f091307;
    public static final int tv_activity_price=0x7f091308;
    public static final int tv_ad_desc=0x7f091309;
    public static final int tv_ad_tag=0x7f09130a;
    public static final int tv_ad_title=0x7f09130b;
    public static final int tv_add=0x7f09130c;
    public static final int tv_add_album=0x7f09130d;
    public static final int tv_add_black_list=0x7f09130e;
    public static final int tv_add_book=0x7f09130f;
    public static final int tv_add_class=0x7f091310;
    public static final int tv_add_download=0x7f091311;
    public static final int tv_add_folder=0x7f091312;
    public static final int tv_add_group_setting=0x7f091313;
    public static final int tv_add_operation=0x7f091314;
    public static final int tv_add_plan=0x7f091315;
    public static final int tv_add_right_now=0x7f091316;
    public static final int tv_add_sign_album=0x7f091317;
    public static final int tv_add_subtitle=0x7f091318;
    public static final int tv_add_tag=0x7f091319;
    public static final int tv_add_task=0x7f09131a;
    public static final int tv_add_teacher=0x7f09131b;
    public static final int tv_add_text=0x7f09131c;
    public static final int tv_add_to_book=0x7f09131d;
    public static final int tv_add_to_book_small=0x7f09131e;
    public static final int tv_add_up_star=0x7f09131f;
    public static final int tv_advance=0x7f091320;
    public static final int tv_after_class_practice=0x7f091321;
    public static final int tv_again=0x7f091322;
    public static final int tv_age=0x7f091323;
    public static final int tv_aggregate_day=0x7f091324;
    public static final int tv_agree=0x7f091325;
    public static final int tv_agreement=0x7f091326;
    public static final int tv_ai_correct=0x7f091327;
    public static final int tv_ai_correction=0x7f091328;
    public static final int tv_ai_srt_tip=0x7f091329;
    public static final int tv_ai_symbols=0x7f09132a;
    public static final int tv_albim_count=0x7f09132b;
    public static final int tv_albim_count_image=0x7f09132c;
    public static final int tv_album=0x7f09132d;
    public static final int tv_album_activity=0x7f09132e;
    public static final int tv_album_count=0x7f09132f;
    public static final int tv_album_list_title=0x7f091330;
    public static final int tv_album_name=0x7f091331;
    public static final int tv_album_num=0x7f091332;
    public static final int tv_album_price=0x7f091333;
    public static final int tv_album_select=0x7f091334;
    public static final int tv_album_sub_title=0x7f091335;
    public static final int tv_album_tag=0x7f091336;
    public static final int tv_album_title=0x7f091337;
    public static final int tv_album_with_course=0x7f091338;
    public static final int tv_all=0x7f091339;
    public static final int tv_all_cert=0x7f09133a;
    public static final int tv_all_choose=0x7f09133b;
    public static final int tv_all_plan=0x7f09133c;
    public static final int tv_all_reply=0x7f09133d;
    public static final int tv_all_subtitle=0x7f09133e;
    public static final int tv_all_title=0x7f09133f;
    public static final int tv_alt=0x7f091340;
    public static final int tv_amount=0x7f091341;
    public static final int tv_answer=0x7f091342;
    public static final int tv_answer_bottom=0x7f091343;
    public static final int tv_answer_content=0x7f091344;
    public static final int tv_answer_count=0x7f091345;
    public static final int tv_answer_title=0x7f091346;
    public static final int tv_app_intro=0x7f091347;
    public static final int tv_app_name=0x7f091348;
    public static final int tv_arrangement_count=0x7f091349;
    public static final int tv_assignment=0x7f09134a;
    public static final int tv_audio_count=0x7f09134b;
    public static final int tv_audio_len=0x7f09134c;
    public static final int tv_audio_limit=0x7f09134d;
    public static final int tv_audio_num=0x7f09134e;
    public static final int tv_audio_time=0x7f09134f;
    public static final int tv_audio_time_bottom=0x7f091350;
    public static final int tv_avg_score=0x7f091351;
    public static final int tv_award_txt=0x7f091352;
    public static final int tv_back_modify=0x7f091353;
    public static final int tv_bad_voice_count=0x7f091354;
    public static final int tv_balance=0x7f091355;
    public static final int tv_balance_value=0x7f091356;
    public static final int tv_base_test=0x7f091357;
    public static final int tv_begin_time=0x7f091358;
    public static final int tv_beginner=0x7f091359;
    public static final int tv_bg=0x7f09135a;
    public static final int tv_bg_volume=0x7f09135b;
    public static final int tv_big_letter=0x7f09135c;
    public static final int tv_bill_type=0x7f09135d;
    public static final int tv_bind_info=0x7f09135e;
    public static final int tv_bind_phone=0x7f09135f;
    public static final int tv_bind_text=0x7f091360;
    public static final int tv_bind_wechat=0x7f091361;
    public static final int tv_birthday=0x7f091362;
    public static final int tv_black_list_operation=0x7f091363;
    public static final int tv_book=0x7f091364;
    public static final int tv_book_base_knowledge=0x7f091365;
    public static final int tv_book_title=0x7f091366;
    public static final int tv_bottom=0x7f091367;
    public static final int tv_bottom_big=0x7f091368;
    public static final int tv_bottom_small=0x7f091369;
    public static final int tv_break_content=0x7f09136a;
    public static final int tv_buy=0x7f09136b;
    public static final int tv_buy_album=0x7f09136c;
    public static final int tv_buy_album_title=0x7f09136d;
    public static final int tv_buy_count=0x7f09136e;
    public static final int tv_buy_course=0x7f09136f;
    public static final int tv_buy_desc=0x7f091370;
    public static final int tv_buy_desc_title=0x7f091371;
    public static final int tv_buy_explain=0x7f091372;
    public static final int tv_buy_mark=0x7f091373;
    public static final int tv_buy_right_now=0x7f091374;
    public static final int tv_buy_stratrgy=0x7f091375;
    public static final int tv_calss_name=0x7f091376;
    public static final int tv_camera=0x7f091377;
    public static final int tv_can_master_vocabulary=0x7f091378;
    /**
     * tv_cancel (0x7f091379) leads tv_cancel_follow and tv_cancel_two by the prefix rule. All
     * three are separate from cancel (0x7f090179) and btn_cancel (0x7f09012e).
     */
    public static final int tv_cancel=0x7f091379;
    public static final int tv_cancel_follow=0x7f09137a;
    public static final int tv_cancel_two=0x7f09137b;
    public static final int tv_candy=0x7f09137c;
    public static final int tv_candy_count=0x7f09137d;
    public static final int tv_candy_hint=0x7f09137e;
    public static final int tv_candy_num=0x7f09137f;
    public static final int tv_card_count=0x7f091380;
    public static final int tv_card_id=0x7f091381;
    public static final int tv_card_standard=0x7f091382;
    public static final int tv_card_title=0x7f091383;
    public static final int tv_card_type=0x7f091384;
    public static final int tv_cdkey_id=0x7f091385;
    public static final int tv_cdkey_title=0x7f091386;
    public static final int tv_center_tab_class=0x7f091387;
    public static final int tv_cert_id=0x7f091388;
    public static final int tv_cert_name=0x7f091389;
    public static final int tv_change_audio=0x7f09138a;
    public static final int tv_change_dev=0x7f09138b;
    public static final int tv_change_identity=0x7f09138c;
    public static final int tv_change_language=0x7f09138d;
    public static final int tv_change_learn_path=0x7f09138e;
    public static final int tv_change_phone_number=0x7f09138f;
    public static final int tv_change_term=0x7f091390;
    public static final int tv_check_pay_result=0x7f091391;
    public static final int tv_check_user=0x7f091392;
    public static final int tv_chicken_soup=0x7f091393;
    public static final int tv_china_title=0x7f091394;
    public static final int tv_choose=0x7f091395;
    public static final int tv_choose_count=0x7f091396;
    public static final int tv_choose_grade=0x7f091397;
    public static final int tv_choose_identity=0x7f091398;
    public static final int tv_choose_level=0x7f091399;
    public static final int tv_choose_pay_way=0x7f09139a;
    public static final int tv_choose_real_identity=0x7f09139b;
    public static final int tv_choose_title=0x7f09139c;
    public static final int tv_choose_unit=0x7f09139d;
    public static final int tv_choose_volume=0x7f09139e;
    public static final int tv_class_average=0x7f09139f;
    public static final int tv_class_code=0x7f0913a0;
    public static final int tv_class_count=0x7f0913a1;
    public static final int tv_class_grade=0x7f0913a2;
    public static final int tv_class_id=0x7f0913a3;
    /**
     * tv_class_name (0x7f0913a4) is separate from class_name (0x7f0901db) and layout_class_name
     * (0x7f0908b8). Here the prefix, not the suffix, decides which constant a name gives.
     */
    public static final int tv_class_name=0x7f0913a4;
    public static final int tv_class_num=0x7f0913a5;
    public static final int tv_class_setting=0x7f0913a6;
    public static final int tv_class_sort=0x7f0913a7;
    public static final int tv_class_study=0x7f0913a8;
    public static final int tv_clear=0x7f0913a9;
    public static final int tv_click_expand=0x7f0913aa;
    public static final int tv_click_stop_record=0x7f0913ab;
    public static final int tv_click_tip=0x7f0913ac;
    public static final int tv_clip=0x7f0913ad;
    public static final int tv_close=0x7f0913ae;
    public static final int tv_close_subtitle=0x7f0913af;
    public static final int tv_cloud=0x7f0913b0;
    public static final int tv_cloud_draft=0x7f0913b1;
    public static final int tv_cn=0x7f0913b2;
    public static final int tv_cn_subtitle=0x7f0913b3;
    public static final int tv_code=0x7f0913b4;
    public static final int tv_collect=0x7f0913b5;
    public static final int tv_come_on=0x7f0913b6;
    public static final int tv_comment=0x7f0913b7;
    public static final int tv_comment_bottom=0x7f0913b8;
    public static final int tv_comment_click=0x7f0913b9;
    public static final int tv_comment_count=0x7f0913ba;
    public static final int tv_comment_input=0x7f0913bb;
    public static final int tv_comment_title=0x7f0913bc;
    public static final int tv_commit=0x7f0913bd;
    public static final int tv_commit_record=0x7f0913be;
    public static final int tv_common_problem=0x7f0913bf;
    public static final int tv_compere_name=0x7f0913c0;
    public static final int tv_complete=0x7f0913c1;
    public static final int tv_complete_auth=0x7f0913c2;
    public static final int tv_complete_count=0x7f0913c3;
    public static final int tv_complete_day=0x7f0913c4;
    public static final int tv_complete_explain=0x7f0913c5;
    public static final int tv_complete_learn=0x7f0913c6;
    public static final int tv_complete_plan=0x7f0913c7;
    public static final int tv_complete_plan_count=0x7f0913c8;
    public static final int tv_complete_planon_value=0x7f0913c9;
    public static final int tv_complete_progress=0x7f0913ca;
    public static final int tv_complete_status=0x7f0913cb;
    public static final int tv_complete_title=0x7f0913cc;
    public static final int tv_completed=0x7f0913cd;
    public static final int tv_completeness=0x7f0913ce;
    public static final int tv_condition=0x7f0913cf;
    /**
     * tv_confirm (0x7f0913d0) and tv_confrim (0x7f0913d1) are separate adjacent constants. After
     * the shared "tv_conf", 'i' (0x69) is below 'r' (0x72), which fixes their order.
     */
    public static final int tv_confirm=0x7f0913d0;
    public static final int tv_confrim=0x7f0913d1;
    public static final int tv_congratulate=0x7f0913d2;
    public static final int tv_connect_im=0x7f0913d3;
    public static final int tv_consolidation_exercise_explain=0x7f0913d4;
    /**
     * tv_content (0x7f0913d5) leads tv_content_1 to tv_content_3 and tv_content_title
     * (0x7f0913d9). Digits sort below 't' after the underscore.
     */
    public static final int tv_content=0x7f0913d5;
    public static final int tv_content_1=0x7f0913d6;
    public static final int tv_content_2=0x7f0913d7;
    public static final int tv_content_3=0x7f0913d8;
    public static final int tv_content_title=0x7f0913d9;
    public static final int tv_continue=0x7f0913da;
    public static final int tv_continue_day=0x7f0913db;
    public static final int tv_continue_evaluation=0x7f0913dc;
    public static final int tv_continue_play=0x7f0913dd;
    public static final int tv_continue_warm_up=0x7f0913de;
    public static final int tv_contribution=0x7f0913df;
    public static final int tv_convert_desc=0x7f0913e0;
    public static final int tv_convert_status=0x7f0913e1;
    public static final int tv_cooperate=0x7f0913e2;
    public static final int tv_cooperate_a=0x7f0913e3;
    public static final int tv_cooperate_b=0x7f0913e4;
    public static final int tv_cooperate_count=0x7f0913e5;
    public static final int tv_cooperation=0x7f0913e6;
    public static final int tv_cooperation_count=0x7f0913e7;
    public static final int tv_cooperation_tag=0x7f0913e8;
    public static final int tv_copy_url=0x7f0913e9;
    public static final int tv_correct_answer=0x7f0913ea;
    public static final int tv_correct_count=0x7f0913eb;
    public static final int tv_correct_sound=0x7f0913ec;
    public static final int tv_correct_text=0x7f0913ed;
    /**
     * tv_count (0x7f0913ee) starts a group in which tv_count_down (0x7f0913f1) and tv_countdown
     * (0x7f0913f8) are seven apart. Every tv_count_ name sorts before any tv_countdown name
     * because '_' is below 'd'.
     */
    public static final int tv_count=0x7f0913ee;
    public static final int tv_count_comment=0x7f0913ef;
    public static final int tv_count_cooperation=0x7f0913f0;
    public static final int tv_count_down=0x7f0913f1;
    public static final int tv_count_group=0x7f0913f2;
    public static final int tv_count_new_fans=0x7f0913f3;
    public static final int tv_count_play=0x7f0913f4;
    public static final int tv_count_praise=0x7f0913f5;
    public static final int tv_count_system=0x7f0913f6;
    public static final int tv_count_visitor=0x7f0913f7;
    public static final int tv_countdown=0x7f0913f8;
    /**
     * tv_countdown_one, tv_countdown_three, tv_countdown_title and tv_countdown_two run 0x7f0913f9
     * to 0x7f0913fc in letter order. After the shared 't', 'h' < 'i' < 'w', so three precedes two
     * and title falls between them, and the values do not follow the order one, two, three.
     */
    public static final int tv_countdown_one=0x7f0913f9;
    public static final int tv_countdown_three=0x7f0913fa;
    public static final int tv_countdown_title=0x7f0913fb;
    public static final int tv_countdown_two=0x7f0913fc;
    public static final int tv_coupon_amount=0x7f0913fd;
    public static final int tv_coupon_num=0x7f0913fe;
    public static final int tv_coupon_tag=0x7f0913ff;
    public static final int tv_coupon_title=0x7f091400;
    public static final int tv_coupons_count=0x7f091401;
    public static final int tv_coupons_unit=0x7f091402;
    public static final int tv_course_count=0x7f091403;
    public static final int tv_course_desc=0x7f091404;
    public static final int tv_course_history=0x7f091405;
    public static final int tv_course_len=0x7f091406;
    public static final int tv_course_name=0x7f091407;
    public static final int tv_course_subtitle=0x7f091408;
    public static final int tv_course_title=0x7f091409;
    public static final int tv_create_group=0x7f09140a;
    public static final int tv_create_my_learn_plan=0x7f09140b;
    public static final int tv_create_report=0x7f09140c;
    public static final int tv_create_time=0x7f09140d;
    public static final int tv_credit=0x7f09140e;
    public static final int tv_cumulative_minutes=0x7f09140f;
    public static final int tv_current_auth_phone=0x7f091410;
    public static final int tv_current_level=0x7f091411;
    public static final int tv_custom=0x7f091412;
    public static final int tv_custom_made=0x7f091413;
    public static final int tv_custom_plan_status=0x7f091414;
    public static final int tv_customized_plan=0x7f091415;
    public static final int tv_cut=0x7f091416;
    public static final int tv_daily_vocabulary=0x7f091417;
    public static final int tv_daily_vocabulary_count=0x7f091418;
    /**
     * tv_date (0x7f091419), tv_day, tv_day_mark, tv_day_status and tv_days (0x7f09141d) show the
     * prefix-then-underscore-then-lowercase order. tv_day and tv_days are four apart.
     */
    public static final int tv_date=0x7f091419;
    public static final int tv_day=0x7f09141a;
    public static final int tv_day_mark=0x7f09141b;
    public static final int tv_day_status=0x7f09141c;
    public static final int tv_days=0x7f09141d;
    public static final int tv_deadline=0x7f09141e;
    public static final int tv_debate=0x7f09141f;
    public static final int tv_definition=0x7f091420;
    public static final int tv_del=0x7f091421;
    public static final int tv_delete=0x7f091422;
    public static final int tv_delete_class=0x7f091423;
    public static final int tv_delete_plan=0x7f091424;
    public static final int tv_delete_subtitle=0x7f091425;
    public static final int tv_desc=0x7f091426;
    public static final int tv_desc_small=0x7f091427;
    public static final int tv_description=0x7f091428;
    public static final int tv_description1=0x7f091429;
    public static final int tv_description2=0x7f09142a;
    public static final int tv_detail=0x7f09142b;
    public static final int tv_determine_learn_plan=0x7f09142c;
    public static final int tv_dev=0x7f09142d;
    public static final int tv_device_id=0x7f09142e;
    public static final int tv_dialog_title=0x7f09142f;
    /**
     * tv_difficult (0x7f091430) is followed by tv_difficult_1 to tv_difficult_4, and tv_difficulty
     * (0x7f091435) comes last. '_' (0x5f) is below 'y' (0x79).
     */
    public static final int tv_difficult=0x7f091430;
    public static final int tv_difficult_1=0x7f091431;
    public static final int tv_difficult_2=0x7f091432;
    public static final int tv_difficult_3=0x7f091433;
    public static final int tv_difficult_4=0x7f091434;
    public static final int tv_difficulty=0x7f091435;
    public static final int tv_direct_purchase=0x7f091436;
    public static final int tv_discount=0x7f091437;
    public static final int tv_discount_price=0x7f091438;
    public static final int tv_discount_ticket=0x7f091439;
    public static final int tv_discount_ticket_title=0x7f09143a;
    public static final int tv_discount_vip=0x7f09143b;
    public static final int tv_discount_vip_title=0x7f09143c;
    public static final int tv_do=0x7f09143d;
    public static final int tv_doing_count=0x7f09143e;
    public static final int tv_dont_use_coupon=0x7f09143f;
    public static final int tv_down_count=0x7f091440;
    public static final int tv_down_new=0x7f091441;
    public static final int tv_download=0x7f091442;
    public static final int tv_draft=0x7f091443;
    public static final int tv_draft_box=0x7f091444;
    public static final int tv_drag_sentence=0x7f091445;
    /**
     * tv_dub (0x7f091446), tv_dub_a and tv_dub_b lead a group that runs to tv_dub_video
     * (0x7f091454). tv_dubbed_count (0x7f091455) follows it because '_' is below 'b'.
     */
    public static final int tv_dub=0x7f091446;
    public static final int tv_dub_a=0x7f091447;
    public static final int tv_dub_b=0x7f091448;
    public static final int tv_dub_count=0x7f091449;
    public static final int tv_dub_explain=0x7f09144a;
    public static final int tv_dub_name=0x7f09144b;
    public static final int tv_dub_name_a=0x7f09144c;
    public static final int tv_dub_name_b=0x7f09144d;
    public static final int tv_dub_practice=0x7f09144e;
    public static final int tv_dub_report=0x7f09144f;
    public static final int tv_dub_score=0x7f091450;
    public static final int tv_dub_score_title=0x7f091451;
    public static final int tv_dub_taught=0x7f091452;
    public static final int tv_dub_time=0x7f091453;
    public static final int tv_dub_video=0x7f091454;
    public static final int tv_dubbed_count=0x7f091455;
    public static final int tv_dubbed_count_content=0x7f091456;
    public static final int tv_dubbing_num=0x7f091457;
    public static final int tv_dubbing_video=0x7f091458;
    public static final int tv_duration=0x7f091459;
    public static final int tv_duration_split=0x7f09145a;
    public static final int tv_edit=0x7f09145b;
    public static final int tv_edit_info=0x7f09145c;
    public static final int tv_edit_right=0x7f09145d;
    public static final int tv_edit_title=0x7f09145e;
    public static final int tv_empty=0x7f09145f;
    public static final int tv_empty_hint2=0x7f091460;
    public static final int tv_en=0x7f091461;
    public static final int tv_en_content=0x7f091462;
    public static final int tv_en_subtitle=0x7f091463;
    public static final int tv_end_time=0x7f091464;
    public static final int tv_engligh_level=0x7f091465;
    public static final int tv_engligh_level_title=0x7f091466;
    public static final int tv_english_follow=0x7f091467;
    public static final int tv_english_level=0x7f091468;
    public static final int tv_english_sock=0x7f091469;
    public static final int tv_english_subtitle=0x7f09146a;
    public static final int tv_error=0x7f09146b;
    public static final int tv_error_book_count=0x7f09146c;
    public static final int tv_error_word=0x7f09146d;
    public static final int tv_error_word_more=0x7f09146e;
    public static final int tv_evaluate=0x7f09146f;
    public static final int tv_evaluate_count=0x7f091470;
    public static final int tv_evaluate_hint=0x7f091471;
    public static final int tv_evaluate_str=0x7f091472;
    public static final int tv_example=0x7f091473;
    public static final int tv_exceed=0x7f091474;
    public static final int tv_excellent=0x7f091475;
    public static final int tv_exercise=0x7f091476;
    public static final int tv_exercise_content=0x7f091477;
    public static final int tv_exercise_more=0x7f091478;
    public static final int tv_exercise_progress=0x7f091479;
    public static final int tv_exercise_title=0x7f09147a;
    public static final int tv_exit=0x7f09147b;
    public static final int tv_expand=0x7f09147c;
    public static final int tv_expire_time=0x7f09147d;
    public static final int tv_explain=0x7f09147e;
    public static final int tv_explain_title=0x7f09147f;
    public static final int tv_explain_title_video=0x7f091480;
    public static final int tv_explain_title_word=0x7f091481;
    public static final int tv_explanation=0x7f091482;
    public static final int tv_eye_protect=0x7f091483;
    public static final int tv_fabulous_count=0x7f091484;
    public static final int tv_face_dub=0x7f091485;
    public static final int tv_fans=0x7f091486;
    public static final int tv_fans_count=0x7f091487;
    public static final int tv_feedback=0x7f091488;
    public static final int tv_feedback_title=0x7f091489;
    public static final int tv_fill_blank=0x7f09148a;
    public static final int tv_filter=0x7f09148b;
    public static final int tv_filter_all=0x7f09148c;
    public static final int tv_filtrate=0x7f09148d;
    public static final int tv_filtrate_title=0x7f09148e;
    public static final int tv_find_more=0x7f09148f;
    public static final int tv_finish=0x7f091490;
    public static final int tv_finish_num=0x7f091491;
    public static final int tv_five_min=0x7f091492;
    public static final int tv_fluency=0x7f091493;
    public static final int tv_fluency_diff=0x7f091494;
    public static final int tv_fluency_score=0x7f091495;
    public static final int tv_fm=0x7f091496;
    public static final int tv_fm_album_num=0x7f091497;
    public static final int tv_fm_course_subtitle=0x7f091498;
    public static final int tv_fm_course_title=0x7f091499;
    public static final int tv_fm_rank=0x7f09149a;
    public static final int tv_fm_rank_title=0x7f09149b;
    /**
     * tv_follow (0x7f09149c) is one of several follow constants with different values. The others
     * include btnFollow (0x7f090114), btn_follow (0x7f09013e) and layout_follow (0x7f0908fc).
     */
    public static final int tv_follow=0x7f09149c;
    /**
     * The largest value listed, 0x7f09149d, is still below Integer.MAX_VALUE (0x7fffffff), so
     * every literal here is a positive int and needs no L suffix. Because the values rise down the
     * file, comparing two of these constants as numbers gives the same result as comparing their
     * names by character code.
     */
    public static final int tv_follow_a=0x7f09149d;
}
