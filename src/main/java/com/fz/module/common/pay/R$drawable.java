/*
 * Maps drawable resource names to the int identifiers that Android resource APIs take, such as
 * getDrawable or setImageResource, so code can name a drawable by a field instead of a raw number.
 * The class holds only static final int fields and no behavior. Nothing is computed at run time
 * except the five fields assigned in the static block at the end. Every other value is a
 * compile-time constant that javac copies into each caller, so a caller keeps the value it was
 * compiled with until it is rebuilt.
 */
package com.fz.module.common.pay;

public final class R$drawable {

    /**
     * The private, empty constructor and the final class together mean no instance can be created
     * and no subclass declared, so every member is read statically as R$drawable.name.
     */
    private R$drawable() {
    }

    /**
     * Each value is an opaque identifier, meaningful only to the resource table the app is built
     * with. Values rise in the same order as the alphabetically sorted names, for example
     * 2131230814 here and 2131230815 on the next line. They are not gap-free, though, so never
     * derive one identifier from another by adding an offset.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230814;
    public static final int abc_action_bar_item_background_material = 2131230815;
    public static final int abc_btn_borderless_material = 2131230816;
    public static final int abc_btn_check_material = 2131230817;
    public static final int abc_btn_check_material_anim = 2131230818;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230819;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230820;
    public static final int abc_btn_colored_material = 2131230821;
    public static final int abc_btn_default_mtrl_shape = 2131230822;
    public static final int abc_btn_radio_material = 2131230823;
    public static final int abc_btn_radio_material_anim = 2131230824;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230825;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230826;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230827;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230828;
    public static final int abc_cab_background_internal_bg = 2131230829;
    public static final int abc_cab_background_top_material = 2131230830;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230831;
    public static final int abc_control_background_material = 2131230832;
    public static final int abc_dialog_material_background = 2131230833;
    public static final int abc_edit_text_material = 2131230834;
    public static final int abc_ic_ab_back_material = 2131230835;
    /**
     * Every value here is far above 65535, the range of short and char; the first value,
     * 2131230814, would be truncated into an unrelated number if stored in either, so keep these
     * identifiers in int variables.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230836;
    public static final int abc_ic_clear_material = 2131230837;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230838;
    public static final int abc_ic_go_search_api_material = 2131230839;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230840;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230841;
    public static final int abc_ic_menu_overflow_material = 2131230842;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230843;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230844;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230845;
    public static final int abc_ic_search_api_material = 2131230846;
    public static final int abc_ic_voice_search_api_material = 2131230847;
    public static final int abc_item_background_holo_dark = 2131230848;
    public static final int abc_item_background_holo_light = 2131230849;
    public static final int abc_list_divider_material = 2131230850;
    public static final int abc_list_divider_mtrl_alpha = 2131230851;
    public static final int abc_list_focused_holo = 2131230852;
    public static final int abc_list_longpressed_holo = 2131230853;
    public static final int abc_list_pressed_holo_dark = 2131230854;
    public static final int abc_list_pressed_holo_light = 2131230855;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230856;
    public static final int abc_list_selector_background_transition_holo_light = 2131230857;
    public static final int abc_list_selector_disabled_holo_dark = 2131230858;
    public static final int abc_list_selector_disabled_holo_light = 2131230859;
    /**
     * Values strictly increase from the first field to the last, so no two fields share a value.
     * That lets them serve as distinct keys in a map, or as distinct case labels in one switch,
     * without collision.
     */
    public static final int abc_list_selector_holo_dark = 2131230860;
    public static final int abc_list_selector_holo_light = 2131230861;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230862;
    public static final int abc_popup_background_mtrl_mult = 2131230863;
    public static final int abc_ratingbar_indicator_material = 2131230864;
    public static final int abc_ratingbar_material = 2131230865;
    public static final int abc_ratingbar_small_material = 2131230866;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230867;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230868;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230869;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230870;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230871;
    public static final int abc_seekbar_thumb_material = 2131230872;
    public static final int abc_seekbar_tick_mark_material = 2131230873;
    public static final int abc_seekbar_track_material = 2131230874;
    public static final int abc_spinner_mtrl_am_alpha = 2131230875;
    public static final int abc_spinner_textfield_background_material = 2131230876;
    /**
     * No value in the class is zero or negative, so code that uses 0 to mean "no drawable" cannot
     * confuse that sentinel with any field here.
     */
    public static final int abc_star_black_48dp = 2131230877;
    public static final int abc_star_half_black_48dp = 2131230878;
    public static final int abc_switch_thumb_material = 2131230879;
    public static final int abc_switch_track_mtrl_alpha = 2131230880;
    public static final int abc_tab_indicator_material = 2131230881;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230882;
    public static final int abc_text_cursor_material = 2131230883;
    public static final int abc_text_select_handle_left_mtrl = 2131230884;
    public static final int abc_text_select_handle_middle_mtrl = 2131230885;
    public static final int abc_text_select_handle_right_mtrl = 2131230886;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230887;
    public static final int abc_textfield_default_mtrl_alpha = 2131230888;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230889;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230890;
    public static final int abc_textfield_search_material = 2131230891;
    /**
     * The step from 2131230892 here to 2131230920 on the next line is a gap of 28. Code that loops
     * over the numbers between two constants would reach identifiers that no field in this class
     * names.
     */
    public static final int abc_vector_test = 2131230892;
    /**
     * The ascending order continues from here on. A new entry must take the value the resource
     * build assigns, not one chosen by hand, or a lookup with it could return a different drawable
     * or fail with a not-found error.
     */
    public static final int avd_hide_password = 2131230920;
    public static final int avd_show_password = 2131230921;
    /**
     * Because this field is initialized with a literal, it is a constant expression: a switch may
     * use it as a case label and an annotation may use it as an element value. The five fields
     * assigned in the static block cannot be used that way.
     */
    public static final int bg_corner4dp_green_stroke = 2131231035;
    public static final int bg_slip_not_selected = 2131231248;
    public static final int bg_slip_selected = 2131231249;
    public static final int btn_checkbox_checked_mtrl = 2131231378;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231379;
    /**
     * Neighboring values need not differ by one: 2131231379 two lines up is followed by 2131231382
     * here. The difference between two fields therefore says nothing about how many fields lie
     * between them.
     */
    public static final int btn_checkbox_unchecked_mtrl = 2131231382;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231383;
    public static final int btn_circle_slip = 2131231384;
    public static final int btn_clear_text = 2131231390;
    public static final int btn_radio_off_mtrl = 2131231434;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231435;
    public static final int btn_radio_on_mtrl = 2131231436;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231437;
    public static final int btn_share_dingding = 2131231449;
    public static final int btn_share_facebook = 2131231453;
    public static final int btn_share_group = 2131231456;
    public static final int btn_share_moments = 2131231458;
    /**
     * Names ending in a digit, such as btn_share_moments2, are separate entries with their own
     * values (2131231459 here versus 2131231458 above). They are not variants resolved from a base
     * name at run time.
     */
    public static final int btn_share_moments2 = 2131231459;
    public static final int btn_share_more = 2131231460;
    public static final int btn_share_qq = 2131231461;
    public static final int btn_share_qzone = 2131231463;
    public static final int btn_share_tiktok_kid = 2131231465;
    public static final int btn_share_wechat = 2131231467;
    public static final int btn_share_wechat2 = 2131231468;
    public static final int btn_share_wechat_min_program = 2131231469;
    public static final int btn_share_weibo = 2131231473;
    public static final int btn_share_weibo2 = 2131231474;
    public static final int com_facebook_auth_dialog_background = 2131231535;
    public static final int com_facebook_auth_dialog_cancel_background = 2131231536;
    public static final int com_facebook_auth_dialog_header_background = 2131231537;
    /**
     * Because the fields are public and static, they can also be read by name at run time with
     * Class.getField(name).getInt(null). Such a lookup finds only names declared here, and
     * renaming a field breaks string-based callers without any compile error.
     */
    public static final int com_facebook_button_background = 2131231538;
    public static final int com_facebook_button_icon = 2131231539;
    public static final int com_facebook_button_like_background = 2131231540;
    public static final int com_facebook_button_like_icon_selected = 2131231541;
    public static final int com_facebook_button_send_background = 2131231542;
    public static final int com_facebook_button_send_icon_blue = 2131231543;
    public static final int com_facebook_button_send_icon_white = 2131231544;
    public static final int com_facebook_close = 2131231545;
    public static final int com_facebook_favicon_blue = 2131231546;
    public static final int com_facebook_send_button_icon = 2131231547;
    public static final int common_full_open_on_phone = 2131231553;
    public static final int common_google_signin_btn_icon_dark = 2131231554;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231555;
    /**
     * Adjacent names such as ..._dark_normal and ..._dark_normal_background get adjacent values,
     * 2131231556 and 2131231557, only because their names sort next to each other. The numeric
     * closeness says nothing about how the resources relate.
     */
    public static final int common_google_signin_btn_icon_dark_normal = 2131231556;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231557;
    public static final int common_google_signin_btn_icon_disabled = 2131231558;
    public static final int common_google_signin_btn_icon_light = 2131231559;
    public static final int common_google_signin_btn_icon_light_focused = 2131231560;
    public static final int common_google_signin_btn_icon_light_normal = 2131231561;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231562;
    public static final int common_google_signin_btn_text_dark = 2131231563;
    public static final int common_google_signin_btn_text_dark_focused = 2131231564;
    public static final int common_google_signin_btn_text_dark_normal = 2131231565;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231566;
    public static final int common_google_signin_btn_text_disabled = 2131231567;
    public static final int common_google_signin_btn_text_light = 2131231568;
    public static final int common_google_signin_btn_text_light_focused = 2131231569;
    public static final int common_google_signin_btn_text_light_normal = 2131231570;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231571;
    public static final int design_fab_background = 2131231593;
    public static final int design_ic_visibility = 2131231594;
    public static final int design_ic_visibility_off = 2131231595;
    public static final int design_password_eye = 2131231596;
    public static final int design_snackbar_background = 2131231597;
    public static final int googleg_disabled_color_18 = 2131231868;
    public static final int googleg_standard_color_18 = 2131231869;
    /**
     * The value 2131231982 here follows 2131231869 on the line above by more than a hundred, which
     * again shows how sparse the numbering within this class is.
     */
    public static final int ic_account_arrow = 2131231982;
    public static final int ic_back_grey = 2131232021;
    public static final int ic_coupon_dialog_close = 2131232049;
    public static final int ic_mtrl_checked_circle = 2131232264;
    public static final int ic_mtrl_chip_checked_black = 2131232265;
    public static final int ic_mtrl_chip_checked_circle = 2131232266;
    public static final int ic_mtrl_chip_close_circle = 2131232267;
    public static final int ic_open_vip = 2131232294;
    public static final int ic_open_vip_question = 2131232295;
    public static final int ic_share_to_suggest = 2131232342;
    public static final int icon_home_news = 2131232447;
    /**
     * The six icon_pay_ fields have consecutive values from 2131232464 to 2131232469 only because
     * their names sort together. Code that picks among them should map each case to its field
     * rather than add an index to the first value.
     */
    public static final int icon_pay_creditcard = 2131232464;
    public static final int icon_pay_daifu = 2131232465;
    public static final int icon_pay_google = 2131232466;
    public static final int icon_pay_saoma = 2131232467;
    public static final int icon_pay_wechat = 2131232468;
    public static final int icon_pay_zhifubao = 2131232469;
    public static final int icon_web_authorize_titlebar_back = 2131232494;
    public static final int img_bg_open_vip = 2131232520;
    public static final int img_check_open_vip = 2131232524;
    public static final int img_check_pay = 2131232525;
    public static final int img_circle8_red = 2131232526;
    public static final int img_circle_red = 2131232539;
    public static final int img_coupon_grey = 2131232545;
    public static final int img_open_svip_top_img = 2131232604;
    public static final int img_pay_vip_privilege = 2131232606;
    public static final int img_star_small_sel = 2131232636;
    public static final int img_star_small_unsel = 2131232637;
    /**
     * The lib_ui_ fields run without a gap from 2131232687 to 2131232728. That is true of these
     * values as shown, not a rule the class enforces, so it should not be relied on.
     */
    public static final int lib_ui_arrow_left = 2131232687;
    public static final int lib_ui_bar_dif_rating = 2131232688;
    public static final int lib_ui_bg_common_gradient_16dp = 2131232689;
    public static final int lib_ui_bg_common_gradient_oval = 2131232690;
    public static final int lib_ui_bg_corner2dp_fff8f8f8 = 2131232691;
    public static final int lib_ui_bg_emoji_edit = 2131232692;
    public static final int lib_ui_bg_grey_corner5dp_left_bottom = 2131232693;
    public static final int lib_ui_bg_input_record = 2131232694;
    public static final int lib_ui_bg_input_record_pressed = 2131232695;
    public static final int lib_ui_bg_input_record_selector = 2131232696;
    public static final int lib_ui_bg_input_send = 2131232697;
    public static final int lib_ui_bg_input_send_pressed = 2131232698;
    public static final int lib_ui_bg_input_send_selector = 2131232699;
    public static final int lib_ui_bg_main_dialog = 2131232700;
    public static final int lib_ui_bg_open_svip_common = 2131232701;
    public static final int lib_ui_bg_open_vip_common = 2131232702;
    public static final int lib_ui_bg_oval_e5bf83 = 2131232703;
    public static final int lib_ui_bg_simpledialog_cancel = 2131232704;
    public static final int lib_ui_bg_simpledialog_confirm = 2131232705;
    public static final int lib_ui_bg_svip_exclusive = 2131232706;
    public static final int lib_ui_bg_waiting = 2131232707;
    public static final int lib_ui_bg_white_corner5dp = 2131232708;
    public static final int lib_ui_bg_white_corner5dp_left_bottom = 2131232709;
    public static final int lib_ui_circle_default_avatar = 2131232710;
    public static final int lib_ui_circle_white = 2131232711;
    public static final int lib_ui_ic_close = 2131232712;
    public static final int lib_ui_ic_input_emoji = 2131232713;
    public static final int lib_ui_ic_input_emoji_pressed = 2131232714;
    /**
     * Each base, _pressed and _selector name is its own field with its own value, for example
     * 2131232714 and 2131232715 on the two lines above. The class records no link between them.
     */
    public static final int lib_ui_ic_input_emoji_selector = 2131232715;
    public static final int lib_ui_ic_input_keyboard = 2131232716;
    public static final int lib_ui_ic_input_keyboard_pressed = 2131232717;
    public static final int lib_ui_ic_input_keyboard_selector = 2131232718;
    public static final int lib_ui_ic_input_more = 2131232719;
    public static final int lib_ui_ic_input_more_pressed = 2131232720;
    public static final int lib_ui_ic_input_more_selector = 2131232721;
    public static final int lib_ui_ic_input_voice = 2131232722;
    public static final int lib_ui_ic_input_voice_pressed = 2131232723;
    public static final int lib_ui_ic_input_voice_selector = 2131232724;
    public static final int lib_ui_img_open_vip_top_img = 2131232725;
    public static final int lib_ui_img_share_image = 2131232726;
    public static final int lib_ui_progress = 2131232727;
    public static final int lib_ui_progress_horizontal_style1 = 2131232728;
    public static final int material_ic_calendar_black_24dp = 2131232760;
    public static final int material_ic_clear_black_24dp = 2131232761;
    public static final int material_ic_edit_black_24dp = 2131232762;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232763;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232766;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232767;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232768;
    /**
     * The module_common_pay_ block spans 2131232878 to 2131232899. Five of its fields, starting at
     * module_common_pay_ic_alipay, are blank finals assigned in the static block, which changes
     * how they compile and how callers read them.
     */
    public static final int module_common_pay_bg_corner_10dp_white = 2131232878;
    public static final int module_common_pay_bg_corner_8dp_white = 2131232879;
    public static final int module_common_pay_bg_coupon_tag = 2131232880;
    public static final int module_common_pay_bg_dialog_ticket = 2131232881;
    public static final int module_common_pay_bg_open_vip = 2131232882;
    public static final int module_common_pay_bg_oval_check_pay_result = 2131232883;
    public static final int module_common_pay_bg_oval_pay = 2131232884;
    public static final int module_common_pay_bg_pay = 2131232885;
    public static final int module_common_pay_bg_privilege = 2131232886;
    public static final int module_common_pay_bg_ticket = 2131232887;
    public static final int module_common_pay_bg_ticket_limit = 2131232888;
    public static final int module_common_pay_bg_ticket_receive = 2131232889;
    public static final int module_common_pay_bg_ticket_use = 2131232890;
    public static final int module_common_pay_check_selector = 2131232891;
    public static final int module_common_pay_check_vip_selector = 2131232892;
    /**
     * This is a blank final: it is declared without a value, so Java requires it to be assigned
     * exactly once in the static initializer before class initialization finishes. It is therefore
     * not a constant expression. Callers read the field at run time instead of copying a literal,
     * that read can trigger initialization of R$drawable, and the field cannot appear as a switch
     * case label or an annotation value.
     */
    public static final int module_common_pay_ic_alipay;
    /**
     * The same blank-final rule applies. Adding an initializer here while the static block still
     * assigns the field would be a compile error, because a final field cannot be assigned twice.
     */
    public static final int module_common_pay_ic_wechat;
    public static final int module_common_pay_img_ad_default;
    /**
     * Like the fields above, this one and the next get their values, 2131232897 and 2131232898,
     * only from the static block. Their position in the ascending order comes from that
     * assignment, not from this declaration.
     */
    public static final int module_common_pay_scan_payway_nor;
    public static final int module_common_pay_scan_payway_sel;
    /**
     * This field is literal-initialized again, with 2131232899, one above the last value set in
     * the static block (2131232898). The ascending order holds across declarations no matter where
     * a value is assigned.
     */
    public static final int module_common_pay_scan_payway_selector = 2131232899;
    /**
     * The jump from 2131232899 above to 2131233736 here is the widest gap in the class. It is
     * another reason never to treat the space between two fields as filled by this class.
     */
    public static final int mtrl_dialog_background = 2131233736;
    public static final int mtrl_dropdown_arrow = 2131233737;
    public static final int mtrl_ic_arrow_drop_down = 2131233738;
    public static final int mtrl_ic_arrow_drop_up = 2131233739;
    public static final int mtrl_ic_cancel = 2131233740;
    public static final int mtrl_ic_error = 2131233741;
    public static final int mtrl_popupmenu_background = 2131233743;
    public static final int mtrl_popupmenu_background_dark = 2131233744;
    public static final int mtrl_tabs_default_indicator = 2131233745;
    public static final int navigation_empty_icon = 2131233794;
    public static final int notification_action_background = 2131233810;
    public static final int notification_bg = 2131233811;
    public static final int notification_bg_low = 2131233812;
    public static final int notification_bg_low_normal = 2131233813;
    public static final int notification_bg_low_pressed = 2131233814;
    public static final int notification_bg_normal = 2131233815;
    public static final int notification_bg_normal_pressed = 2131233816;
    public static final int notification_icon_background = 2131233817;
    public static final int notification_template_icon_bg = 2131233818;
    public static final int notification_template_icon_low_bg = 2131233819;
    public static final int notification_tile_bg = 2131233820;
    public static final int notify_panel_notification_icon_bg = 2131233821;
    /**
     * These three names are distinct fields with values 2131233942, 2131233943 and 2131233944.
     * Choosing among them is up to the caller; this class only supplies the numbers.
     */
    public static final int retry_btn_default = 2131233942;
    public static final int retry_btn_press = 2131233943;
    public static final int retry_btn_selector = 2131233944;
    public static final int sdk_permission_btn_bg = 2131233964;
    public static final int sdk_permission_btn_cancle_bg = 2131233965;
    public static final int sdk_permission_dialog_bg = 2131233966;
    public static final int selector_web_authorize_titlebar_back = 2131233979;
    public static final int share_icon_download = 2131234014;
    public static final int share_icon_download2 = 2131234015;
    public static final int share_icon_download3 = 2131234016;
    public static final int share_icon_fans = 2131234018;
    public static final int share_icon_like = 2131234024;
    public static final int share_icon_poster = 2131234027;
    /**
     * Every field here is public, so any code in the app can read it. Because each is final, none
     * can be reassigned at run time, and a changed value reaches only callers that are recompiled.
     */
    public static final int test_custom_background = 2131234176;
    public static final int tooltip_frame_dark = 2131234197;
    public static final int tooltip_frame_light = 2131234198;
    public static final int weibosdk_common_shadow_top = 2131234248;
    /**
     * This is the last and largest value in the class, 2131234249. Together with the first,
     * 2131230814, it bounds every identifier declared here, but many numbers inside that range
     * belong to no field.
     */
    public static final int weibosdk_empty_failed = 2131234249;

    static {
        // The static block runs once, when R$drawable is initialized, and gives the five blank
        // finals their values. Java initializes the class before the first read of any of them, so
        // no caller sees them unassigned. The values keep the ascending order of the declarations:
        // 2131232893 to 2131232895, then 2131232897 and 2131232898, with 2131232896 belonging to
        // no field here.
        module_common_pay_ic_alipay = 2131232893;
        module_common_pay_ic_wechat = 2131232894;
        module_common_pay_img_ad_default = 2131232895;
        module_common_pay_scan_payway_nor = 2131232897;
        // Deleting any one of these assignments would leave a blank final unassigned, which the
        // compiler rejects. A declaration and its assignment here must therefore be changed
        // together.
        module_common_pay_scan_payway_sel = 2131232898;
    }
}
