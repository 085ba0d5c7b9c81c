/*
 * Maps names to int identifiers, one public static final int per name, in package
 * com.fz.module.viparea; the class name marks them as drawable resources. The class has no
 * methods, performs no lookup and keeps no state beyond these constants, so callers read a field
 * and hand its number to whatever loads the resource. Each field is a compile-time constant, so
 * its value is copied into every class that names it, and a change here reaches those classes only
 * when they are recompiled. The 716 values are all distinct, and names run alphabetically except
 * the a001–a085 run, whose values are the lowest in the class.
 */
package com.fz.module.viparea;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and every member is reached statically as R$drawable.name. The rule to keep when
 * editing is that each value stays unique. The shown values are strictly ascending in declaration
 * order apart from the a001–a085 block, and that block lies wholly below every other value, so no
 * two fields share a number. Two of these constants can therefore appear together as case labels
 * in one switch; matching values there would not compile.
 */
public final class R$drawable {

    /**
     * Opens the abc_ entries, which fill 79 consecutive values from 2131230814 here to 2131230892
     * at abc_vector_test with no hole. Adding a name inside this run needs a number no other field
     * holds, because every number in the range is already taken.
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
     * Ends the abc_ run. The next field, avd_hide_password, is 2131230920, so 27 numbers,
     * 2131230893 through 2131230919, belong to no field here. Holes like this are common between
     * groups, so the distance between two values says nothing about how many names lie between
     * them.
     */
    public static final int abc_vector_test = 2131230892;

    /**
     * Two adjacent values, 2131230920 and 2131230921, matching the adjacent names of the pair.
     */
    public static final int avd_hide_password = 2131230920;

    public static final int avd_show_password = 2131230921;

    /**
     * From here values stop being consecutive even inside one prefix. bg_corner4dp_green_stroke is
     * 2131231035 and the next bg_ field is 2131231088, 53 apart, yet no field is declared between
     * them.
     */
    public static final int bg_corner4dp_green_stroke = 2131231035;

    public static final int bg_download_vip = 2131231088;

    public static final int bg_slip_not_selected = 2131231248;

    public static final int bg_slip_selected = 2131231249;

    /**
     * The bg_tag_ names step by one except where a number is skipped: 2131231267 is followed by
     * 2131231269, and 2131231270 by 2131231272. Value order still follows name order.
     */
    public static final int bg_tag_album = 2131231267;

    public static final int bg_tag_free_eval_time = 2131231269;

    public static final int bg_tag_free_purchased = 2131231270;

    public static final int bg_tag_pay = 2131231272;

    public static final int bg_tag_time_limit_free = 2131231273;

    public static final int bg_tag_vip = 2131231274;

    public static final int bg_tag_vip_course = 2131231275;

    /**
     * The btn_ entries mix short runs with holes. 2131231379 is followed by 2131231382, skipping
     * two numbers, and 2131231437 by 2131231449, skipping eleven.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231378;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231379;

    public static final int btn_checkbox_unchecked_mtrl = 2131231382;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231383;

    public static final int btn_circle_slip = 2131231384;

    public static final int btn_clear_text = 2131231390;

    public static final int btn_radio_off_mtrl = 2131231434;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231435;

    public static final int btn_radio_on_mtrl = 2131231436;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231437;

    /**
     * The btn_share_ names ascend with scattered holes, for example 2131231449, then 2131231453,
     * then 2131231456. A field named with a trailing 2 does not sit at a fixed offset from its
     * base name: btn_share_wechat2 is one above btn_share_wechat, and btn_share_moments2 one above
     * btn_share_moments, only because they are adjacent here.
     */
    public static final int btn_share_dingding = 2131231449;

    public static final int btn_share_facebook = 2131231453;

    public static final int btn_share_group = 2131231456;

    public static final int btn_share_moments = 2131231458;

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

    /**
     * A gap-free run of 13 values, 2131231535 to 2131231547, one for each name under this prefix.
     * 2131231547 - 2131231535 + 1 = 13 matches the count of declarations.
     */
    public static final int com_facebook_auth_dialog_background = 2131231535;

    public static final int com_facebook_auth_dialog_cancel_background = 2131231536;

    public static final int com_facebook_auth_dialog_header_background = 2131231537;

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

    /**
     * The next prefix fills 19 consecutive values, 2131231553 to 2131231571, six numbers after the
     * previous run ended at 2131231547.
     */
    public static final int common_full_open_on_phone = 2131231553;

    public static final int common_google_signin_btn_icon_dark = 2131231554;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231555;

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

    /**
     * Five consecutive values, 2131231593 to 2131231597. These are the last fields declared before
     * the a-run, whose numbers are far lower.
     */
    public static final int design_fab_background = 2131231593;

    public static final int design_ic_visibility = 2131231594;

    public static final int design_ic_visibility_off = 2131231595;

    public static final int design_password_eye = 2131231596;

    public static final int design_snackbar_background = 2131231597;

    /**
     * Starts the only block where declaration order and value order disagree. a001 through a085
     * hold 2131230729 to 2131230813, every one below the first abc_ value 2131230814, though they
     * are declared after the design_ entries at 2131231597. Code that assumes later fields carry
     * larger numbers would misplace this whole block.
     */
    public static final int a001 = 2131230729;

    public static final int a002 = 2131230730;

    public static final int a003 = 2131230731;

    public static final int a004 = 2131230732;

    public static final int a005 = 2131230733;

    public static final int a006 = 2131230734;

    public static final int a007 = 2131230735;

    public static final int a008 = 2131230736;

    public static final int a009 = 2131230737;

    public static final int a010 = 2131230738;

    public static final int a011 = 2131230739;

    public static final int a012 = 2131230740;

    public static final int a013 = 2131230741;

    public static final int a014 = 2131230742;

    public static final int a015 = 2131230743;

    public static final int a016 = 2131230744;

    public static final int a017 = 2131230745;

    public static final int a018 = 2131230746;

    public static final int a019 = 2131230747;

    public static final int a020 = 2131230748;

    public static final int a021 = 2131230749;

    public static final int a022 = 2131230750;

    public static final int a023 = 2131230751;

    public static final int a024 = 2131230752;

    public static final int a025 = 2131230753;

    public static final int a026 = 2131230754;

    public static final int a027 = 2131230755;

    public static final int a028 = 2131230756;

    public static final int a029 = 2131230757;

    public static final int a030 = 2131230758;

    public static final int a031 = 2131230759;

    public static final int a032 = 2131230760;

    public static final int a033 = 2131230761;

    public static final int a034 = 2131230762;

    public static final int a035 = 2131230763;

    public static final int a036 = 2131230764;

    public static final int a037 = 2131230765;

    public static final int a038 = 2131230766;

    public static final int a039 = 2131230767;

    public static final int a040 = 2131230768;

    public static final int a041 = 2131230769;

    public static final int a042 = 2131230770;

    public static final int a043 = 2131230771;

    public static final int a044 = 2131230772;

    public static final int a045 = 2131230773;

    public static final int a046 = 2131230774;

    public static final int a047 = 2131230775;

    public static final int a048 = 2131230776;

    public static final int a049 = 2131230777;

    public static final int a050 = 2131230778;

    public static final int a051 = 2131230779;

    public static final int a052 = 2131230780;

    public static final int a053 = 2131230781;

    public static final int a054 = 2131230782;

    public static final int a055 = 2131230783;

    public static final int a056 = 2131230784;

    public static final int a057 = 2131230785;

    public static final int a058 = 2131230786;

    public static final int a059 = 2131230787;

    public static final int a060 = 2131230788;

    public static final int a061 = 2131230789;

    public static final int a062 = 2131230790;

    public static final int a063 = 2131230791;

    public static final int a064 = 2131230792;

    public static final int a065 = 2131230793;

    public static final int a066 = 2131230794;

    public static final int a067 = 2131230795;

    public static final int a068 = 2131230796;

    public static final int a069 = 2131230797;

    public static final int a070 = 2131230798;

    public static final int a071 = 2131230799;

    public static final int a072 = 2131230800;

    public static final int a073 = 2131230801;

    public static final int a074 = 2131230802;

    public static final int a075 = 2131230803;

    public static final int a076 = 2131230804;

    public static final int a077 = 2131230805;

    public static final int a078 = 2131230806;

    public static final int a079 = 2131230807;

    public static final int a080 = 2131230808;

    public static final int a081 = 2131230809;

    public static final int a082 = 2131230810;

    public static final int a083 = 2131230811;

    public static final int a084 = 2131230812;

    /**
     * Closes the a-run: 2131230729 + 84 = 2131230813, so all 85 names sit on consecutive numbers.
     * Because abc_ab_share_pack_mtrl_alpha is 2131230814, the a-run and the abc_ run together
     * cover 164 unbroken values even though the two groups are declared far apart.
     */
    public static final int a085 = 2131230813;

    /**
     * Declaration order resumes from design_snackbar_background at 2131231597 to this 2131231982,
     * 385 apart, the largest step between two adjacent non-a fields. The ic_ values keep ascending
     * with wide holes, such as 2131232049 to 2131232175 for the next two names.
     */
    public static final int ic_account_arrow = 2131231982;

    public static final int ic_arrow = 2131232012;

    public static final int ic_back_black = 2131232020;

    public static final int ic_back_grey = 2131232021;

    public static final int ic_clock_black_24dp = 2131232043;

    public static final int ic_coupon_dialog_close = 2131232049;

    public static final int ic_indicator = 2131232175;

    public static final int ic_keyboard_black_24dp = 2131232178;

    public static final int ic_launcher = 2131232179;

    /**
     * Four consecutive values, 2131232264 to 2131232267, for the four ic_mtrl_ names.
     */
    public static final int ic_mtrl_checked_circle = 2131232264;

    public static final int ic_mtrl_chip_checked_black = 2131232265;

    public static final int ic_mtrl_chip_checked_circle = 2131232266;

    public static final int ic_mtrl_chip_close_circle = 2131232267;

    public static final int ic_open_vip = 2131232294;

    public static final int ic_open_vip_question = 2131232295;

    public static final int ic_share_to_suggest = 2131232342;

    public static final int ic_svip_logo_short = 2131232364;

    public static final int ic_svip_privilege_tag = 2131232365;

    public static final int ic_svip_year_tag = 2131232366;

    public static final int ic_vip_logo = 2131232400;

    public static final int ic_vip_logo_short = 2131232401;

    /**
     * The icon_ values ascend unevenly: 2131232447, then 2131232465, then 2131232467, the third
     * skipping 2131232466.
     */
    public static final int icon_home_news = 2131232447;

    public static final int icon_pay_daifu = 2131232465;

    public static final int icon_pay_saoma = 2131232467;

    public static final int icon_pay_wechat = 2131232468;

    public static final int icon_pay_zhifubao = 2131232469;

    public static final int icon_web_authorize_titlebar_back = 2131232494;

    /**
     * The img_ entries start at 2131232520 and jump to 2131232524. Values such as 2131232539 and
     * 2131232604 further down show that neighbouring names rarely differ by one.
     */
    public static final int img_bg_open_vip = 2131232520;

    public static final int img_check_open_vip = 2131232524;

    public static final int img_check_pay = 2131232525;

    public static final int img_circle8_red = 2131232526;

    public static final int img_circle_red = 2131232539;

    public static final int img_coupon_disable = 2131232544;

    public static final int img_coupon_grey = 2131232545;

    public static final int img_open_svip_top_img = 2131232604;

    public static final int img_pay_vip_privilege = 2131232606;

    public static final int img_score_en_excellent = 2131232616;

    public static final int img_score_en_great = 2131232617;

    public static final int img_score_en_super = 2131232618;

    public static final int img_score_fighting = 2131232620;

    public static final int img_star_small_sel = 2131232636;

    public static final int img_star_small_unsel = 2131232637;

    /**
     * Single field at 2131232666, between the img_ block ending at 2131232637 and lib_ui_ starting
     * at 2131232687.
     */
    public static final int indicator_vip_tab = 2131232666;

    /**
     * The lib_ui_ entries fill 42 consecutive values from 2131232687 to 2131232728. 2131232728 -
     * 2131232687 + 1 = 42, one number per declared name.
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

    /**
     * Ten consecutive values, 2131232759 to 2131232768, for the material_ names. They begin 31
     * numbers after the lib_ui_ run ended.
     */
    public static final int material_cursor_drawable = 2131232759;

    public static final int material_ic_calendar_black_24dp = 2131232760;

    public static final int material_ic_clear_black_24dp = 2131232761;

    public static final int material_ic_edit_black_24dp = 2131232762;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232763;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232764;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232765;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232766;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232767;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232768;

    /**
     * Opens the module_common_ entries: eleven consecutive values from 2131232776 to 2131232786,
     * after which 2131232787 belongs to no field here.
     */
    public static final int module_common_anim_ic_play_audio = 2131232776;

    public static final int module_common_anim_ic_subject_play_audio = 2131232777;

    public static final int module_common_bg_common_btn_stroke = 2131232778;

    public static final int module_common_bg_common_btn_stroke2dp = 2131232779;

    public static final int module_common_bg_emoji_edit = 2131232780;

    public static final int module_common_bg_input_record = 2131232781;

    public static final int module_common_bg_input_record_pressed = 2131232782;

    public static final int module_common_bg_input_record_selector = 2131232783;

    public static final int module_common_bg_input_send = 2131232784;

    public static final int module_common_bg_input_send_pressed = 2131232785;

    public static final int module_common_bg_input_send_selector = 2131232786;

    /**
     * Resumes at 2131232788 past the skipped 2131232787, then runs 83 names without a hole to
     * 2131232870 at module_common_img_placeholder_empty. 2131232870 - 2131232788 + 1 = 83.
     */
    public static final int module_common_checkbox_checked = 2131232788;

    public static final int module_common_checkbox_normal = 2131232789;

    public static final int module_common_checkbox_selector = 2131232790;

    public static final int module_common_ic_arrow_down = 2131232791;

    public static final int module_common_ic_avatar_official = 2131232792;

    public static final int module_common_ic_avatar_talent = 2131232793;

    public static final int module_common_ic_avatar_teacher = 2131232794;

    public static final int module_common_ic_avatar_v = 2131232795;

    public static final int module_common_ic_blame = 2131232796;

    public static final int module_common_ic_blame_selector = 2131232797;

    public static final int module_common_ic_blamed = 2131232798;

    public static final int module_common_ic_change_all = 2131232799;

    public static final int module_common_ic_change_en = 2131232800;

    public static final int module_common_ic_change_hide = 2131232801;

    public static final int module_common_ic_change_zh = 2131232802;

    public static final int module_common_ic_cooperation_female = 2131232803;

    public static final int module_common_ic_cooperation_male = 2131232804;

    public static final int module_common_ic_dialog_close = 2131232805;

    public static final int module_common_ic_empty = 2131232806;

    public static final int module_common_ic_fullscreen_close = 2131232807;

    public static final int module_common_ic_fullscrren_open = 2131232808;

    public static final int module_common_ic_google = 2131232809;

    public static final int module_common_ic_input_emoji = 2131232810;

    public static final int module_common_ic_input_emoji_pressed = 2131232811;

    public static final int module_common_ic_input_emoji_selector = 2131232812;

    public static final int module_common_ic_input_keyboard = 2131232813;

    public static final int module_common_ic_input_keyboard_pressed = 2131232814;

    public static final int module_common_ic_input_keyboard_selector = 2131232815;

    public static final int module_common_ic_input_more = 2131232816;

    public static final int module_common_ic_input_more_pressed = 2131232817;

    public static final int module_common_ic_input_more_selector = 2131232818;

    public static final int module_common_ic_input_voice = 2131232819;

    public static final int module_common_ic_input_voice_pressed = 2131232820;

    public static final int module_common_ic_input_voice_selector = 2131232821;

    public static final int module_common_ic_option_great = 2131232822;

    public static final int module_common_ic_option_wrong = 2131232823;

    public static final int module_common_ic_pause_my_voice = 2131232824;

    public static final int module_common_ic_placeholder = 2131232825;

    public static final int module_common_ic_play_audio_1 = 2131232826;

    public static final int module_common_ic_play_audio_2 = 2131232827;

    public static final int module_common_ic_play_audio_3 = 2131232828;

    public static final int module_common_ic_play_my_voice = 2131232829;

    public static final int module_common_ic_play_my_voice_disable = 2131232830;

    public static final int module_common_ic_play_my_voice_selector = 2131232831;

    public static final int module_common_ic_praise = 2131232832;

    public static final int module_common_ic_praise_selector = 2131232833;

    public static final int module_common_ic_praised = 2131232834;

    public static final int module_common_ic_record = 2131232835;

    public static final int module_common_ic_share = 2131232836;

    public static final int module_common_ic_share_circle = 2131232837;

    public static final int module_common_ic_share_copy = 2131232838;

    public static final int module_common_ic_share_ding = 2131232839;

    public static final int module_common_ic_share_douyin = 2131232840;

    public static final int module_common_ic_share_download = 2131232841;

    public static final int module_common_ic_share_facebook = 2131232842;

    public static final int module_common_ic_share_fans = 2131232843;

    public static final int module_common_ic_share_follow = 2131232844;

    public static final int module_common_ic_share_group = 2131232845;

    public static final int module_common_ic_share_mini_program = 2131232846;

    public static final int module_common_ic_share_more = 2131232847;

    public static final int module_common_ic_share_poster = 2131232848;

    public static final int module_common_ic_share_qq = 2131232849;

    public static final int module_common_ic_share_qzone = 2131232850;

    public static final int module_common_ic_share_recommend = 2131232851;

    public static final int module_common_ic_share_wechat = 2131232852;

    public static final int module_common_ic_share_weibo = 2131232853;

    public static final int module_common_ic_srt = 2131232854;

    public static final int module_common_ic_srt_en = 2131232855;

    public static final int module_common_ic_srt_hide = 2131232856;

    public static final int module_common_ic_stop_record = 2131232857;

    public static final int module_common_ic_subject_play_audio_1 = 2131232858;

    public static final int module_common_ic_subject_play_audio_2 = 2131232859;

    public static final int module_common_ic_subject_play_audio_3 = 2131232860;

    public static final int module_common_ic_video_back_white = 2131232861;

    public static final int module_common_ic_video_more = 2131232862;

    public static final int module_common_ic_video_pause = 2131232863;

    public static final int module_common_ic_video_play = 2131232864;

    public static final int module_common_ic_video_play_big = 2131232865;

    public static final int module_common_ic_vocabulary_add = 2131232866;

    public static final int module_common_ic_vocabulary_remove = 2131232867;

    public static final int module_common_img_app_icon = 2131232868;

    public static final int module_common_img_default_avatar = 2131232869;

    public static final int module_common_img_placeholder_empty = 2131232870;

    /**
     * Skips 2131232871 and 2131232872. The next 23 names take consecutive values up to 2131232895
     * at module_common_pay_img_ad_default.
     */
    public static final int module_common_img_score_excellent = 2131232873;

    public static final int module_common_img_score_fighting = 2131232874;

    public static final int module_common_img_score_good = 2131232875;

    public static final int module_common_img_score_great = 2131232876;

    public static final int module_common_img_score_hide = 2131232877;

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

    public static final int module_common_pay_ic_alipay = 2131232893;

    public static final int module_common_pay_ic_wechat = 2131232894;

    public static final int module_common_pay_img_ad_default = 2131232895;

    /**
     * Skips 2131232896. Nine consecutive values follow up to 2131232905, the last module_common_
     * field.
     */
    public static final int module_common_pay_scan_payway_nor = 2131232897;

    public static final int module_common_pay_scan_payway_sel = 2131232898;

    public static final int module_common_pay_scan_payway_selector = 2131232899;

    public static final int module_common_radio_normal = 2131232900;

    public static final int module_common_radio_selected = 2131232901;

    public static final int module_common_radio_selector = 2131232902;

    public static final int module_common_shape_d8d8d8_radius3dp = 2131232903;

    public static final int module_common_shape_white_radius16dp_top = 2131232904;

    public static final int module_common_video_thumb = 2131232905;

    /**
     * Jumps 662 from 2131232905 to 2131233567. The module_viparea_ names then fill 121 consecutive
     * values up to 2131233687, the longest hole-free run among adjacent declarations in this
     * class.
     */
    public static final int module_viparea_bg13dp_light_black = 2131233567;

    public static final int module_viparea_bg_10dp_light_white = 2131233568;

    public static final int module_viparea_bg_12_top = 2131233569;

    public static final int module_viparea_bg_ad_radius_4dp = 2131233570;

    public static final int module_viparea_bg_birthday_style1 = 2131233571;

    public static final int module_viparea_bg_bottom_corner_8dp_white = 2131233572;

    public static final int module_viparea_bg_c16_radius_4dp_stroke_b4885b = 2131233573;

    public static final int module_viparea_bg_c16_radius_4dp_stroke_c14 = 2131233574;

    public static final int module_viparea_bg_c16_radius_4dp_stroke_c14_help = 2131233575;

    public static final int module_viparea_bg_c22_radius_360dp = 2131233576;

    public static final int module_viparea_bg_choose_people = 2131233577;

    public static final int module_viparea_bg_choose_user_list = 2131233578;

    public static final int module_viparea_bg_circle_8995aa_5d687c = 2131233579;

    public static final int module_viparea_bg_circle_fad3c7 = 2131233580;

    public static final int module_viparea_bg_circle_ffd19b = 2131233581;

    public static final int module_viparea_bg_coner_14dp_fce5ca_ffcf96 = 2131233582;

    public static final int module_viparea_bg_coner_25dp_f3f4f8_d7d9df = 2131233583;

    public static final int module_viparea_bg_coner_25dp_fce5ca_ffcf96 = 2131233584;

    public static final int module_viparea_bg_coner_2dp_4dp_fce5ca_ffcf96 = 2131233585;

    public static final int module_viparea_bg_coner_2dp_8e93b1 = 2131233586;

    public static final int module_viparea_bg_coner_2dp_b8c3cd = 2131233587;

    public static final int module_viparea_bg_coner_2dp_e8eef3 = 2131233588;

    public static final int module_viparea_bg_coner_3dp_fce5ca_ffcf96 = 2131233589;

    public static final int module_viparea_bg_coner_4dp_f5f8f8 = 2131233590;

    public static final int module_viparea_bg_coner_8dp_fcf8f1 = 2131233591;

    public static final int module_viparea_bg_coner_8dp_white = 2131233592;

    public static final int module_viparea_bg_coner_8e672e_694120_412b17 = 2131233593;

    public static final int module_viparea_bg_coner_b59c7d_916a3b = 2131233594;

    public static final int module_viparea_bg_corner_100dp_c1 = 2131233595;

    public static final int module_viparea_bg_corner_100dp_c1_line = 2131233596;

    public static final int module_viparea_bg_corner_20dp_white = 2131233597;

    public static final int module_viparea_bg_dialog_vip_activity_top = 2131233598;

    public static final int module_viparea_bg_f0f4f4_radius_6dp = 2131233599;

    public static final int module_viparea_bg_f3f4f5_radius_360dp = 2131233600;

    public static final int module_viparea_bg_fce5ca_c20_radius_360dp = 2131233601;

    public static final int module_viparea_bg_fce5ca_ffcf96_100dp_radius = 2131233602;

    public static final int module_viparea_bg_fce5ca_ffcf96_radius = 2131233603;

    public static final int module_viparea_bg_fce5ca_original = 2131233604;

    public static final int module_viparea_bg_ffd6a4_radius_360dp = 2131233605;

    public static final int module_viparea_bg_gift_card_vip_package = 2131233606;

    public static final int module_viparea_bg_grey_corner5dp_left_bottom = 2131233607;

    public static final int module_viparea_bg_identity_details_unuse = 2131233608;

    public static final int module_viparea_bg_identity_details_use = 2131233609;

    public static final int module_viparea_bg_input_2dp_eecea9_fff = 2131233610;

    public static final int module_viparea_bg_oval_black = 2131233611;

    public static final int module_viparea_bg_oval_c1 = 2131233612;

    public static final int module_viparea_bg_oval_c6 = 2131233613;

    public static final int module_viparea_bg_oval_e5bf83 = 2131233614;

    public static final int module_viparea_bg_oval_f5f8fb = 2131233615;

    public static final int module_viparea_bg_oval_hollow_c1 = 2131233616;

    public static final int module_viparea_bg_package_update_vip_hint = 2131233617;

    public static final int module_viparea_bg_protocol_radius_100dp = 2131233618;

    public static final int module_viparea_bg_simpledialog_cancel = 2131233619;

    public static final int module_viparea_bg_simpledialog_confirm = 2131233620;

    public static final int module_viparea_bg_svip_index_choose = 2131233621;

    public static final int module_viparea_bg_sviphome_title_bar_shape = 2131233622;

    public static final int module_viparea_bg_sviphome_title_bar_shape_new_bottom = 2131233623;

    public static final int module_viparea_bg_tag_pay = 2131233624;

    public static final int module_viparea_bg_tag_vip = 2131233625;

    public static final int module_viparea_bg_to_use_svip = 2131233626;

    public static final int module_viparea_bg_to_use_vip = 2131233627;

    public static final int module_viparea_bg_update_vip = 2131233628;

    public static final int module_viparea_bg_update_vip_buttton = 2131233629;

    public static final int module_viparea_bg_vip_activity_bottom = 2131233630;

    public static final int module_viparea_bg_vip_home_avatar = 2131233631;

    public static final int module_viparea_bg_vip_index = 2131233632;

    public static final int module_viparea_bg_vip_package = 2131233633;

    public static final int module_viparea_bg_viphome_title_bar_shape = 2131233634;

    public static final int module_viparea_bg_white_corner5dp = 2131233635;

    public static final int module_viparea_bg_white_corner5dp_left_bottom = 2131233636;

    public static final int module_viparea_bg_white_radius_10dp = 2131233637;

    public static final int module_viparea_bg_white_radius_10dp_20dp = 2131233638;

    public static final int module_viparea_bg_white_radius_40dp = 2131233639;

    public static final int module_viparea_bg_white_radius_4dp = 2131233640;

    public static final int module_viparea_bg_white_radius_4dp_stroke_c4 = 2131233641;

    public static final int module_viparea_check_selector = 2131233642;

    public static final int module_viparea_ff814c_ff554c = 2131233643;

    public static final int module_viparea_head_bg = 2131233644;

    public static final int module_viparea_ic_banner_indicator_normal = 2131233645;

    public static final int module_viparea_ic_banner_indicator_selected = 2131233646;

    public static final int module_viparea_ic_coupon_style1 = 2131233647;

    public static final int module_viparea_ic_default_avatar = 2131233648;

    public static final int module_viparea_ic_default_simple = 2131233649;

    public static final int module_viparea_ic_month_check_tip = 2131233650;

    public static final int module_viparea_ic_placeholder_empty = 2131233651;

    public static final int module_viparea_ic_placeholder_error = 2131233652;

    public static final int module_viparea_ic_play_a = 2131233653;

    public static final int module_viparea_ic_share_icon = 2131233654;

    public static final int module_viparea_ic_svip_icon_small = 2131233655;

    public static final int module_viparea_ic_svip_img_card = 2131233656;

    public static final int module_viparea_ic_svip_img_head = 2131233657;

    public static final int module_viparea_ic_svip_tag = 2131233658;

    public static final int module_viparea_ic_tip_svip_check_selector = 2131233659;

    public static final int module_viparea_ic_tip_vip_check_selector = 2131233660;

    public static final int module_viparea_ic_vip_icon_arrowdown = 2131233661;

    public static final int module_viparea_ic_vip_icon_arrowup = 2131233662;

    public static final int module_viparea_ic_vip_icon_small = 2131233663;

    public static final int module_viparea_ic_vip_img_card = 2131233664;

    public static final int module_viparea_ic_vip_img_head = 2131233665;

    public static final int module_viparea_ic_vip_tag = 2131233666;

    public static final int module_viparea_ic_word_arrow = 2131233667;

    public static final int module_viparea_ic_word_book_icon = 2131233668;

    public static final int module_viparea_img_minus_disable = 2131233669;

    public static final int module_viparea_img_minus_normal = 2131233670;

    public static final int module_viparea_img_minus_selector = 2131233671;

    public static final int module_viparea_img_plus = 2131233672;

    public static final int module_viparea_package_tag_vip = 2131233673;

    public static final int module_viparea_popup_icon_cancel = 2131233674;

    public static final int module_viparea_progressbar_756430 = 2131233675;

    public static final int module_viparea_progressbar_fdd39f_efbb7d = 2131233676;

    public static final int module_viparea_progressbar_svip_fdd39f_efbb7d = 2131233677;

    public static final int module_viparea_renew_radius_10dp = 2131233678;

    public static final int module_viparea_selector_btn_r25 = 2131233679;

    public static final int module_viparea_selector_category_tag_1 = 2131233680;

    public static final int module_viparea_shape_btn_common_style1 = 2131233681;

    public static final int module_viparea_shape_mouth_package_white = 2131233682;

    public static final int module_viparea_shape_mouth_package_white_16dp = 2131233683;

    public static final int module_viparea_svip_gift_card = 2131233684;

    public static final int module_viparea_svip_id_background = 2131233685;

    public static final int module_viparea_vip_gift_card = 2131233686;

    /**
     * Last of the 121 module_viparea_ values. 2131233567 + 120 = 2131233687 confirms the run has
     * no hole.
     */
    public static final int module_viparea_vip_id_background = 2131233687;

    /**
     * Ten consecutive values, 2131233736 to 2131233745. 48 numbers, 2131233688 through 2131233735,
     * lie between this run and the end of the previous one.
     */
    public static final int mtrl_dialog_background = 2131233736;

    public static final int mtrl_dropdown_arrow = 2131233737;

    public static final int mtrl_ic_arrow_drop_down = 2131233738;

    public static final int mtrl_ic_arrow_drop_up = 2131233739;

    public static final int mtrl_ic_cancel = 2131233740;

    public static final int mtrl_ic_error = 2131233741;

    public static final int mtrl_navigation_bar_item_background = 2131233742;

    public static final int mtrl_popupmenu_background = 2131233743;

    public static final int mtrl_popupmenu_background_dark = 2131233744;

    public static final int mtrl_tabs_default_indicator = 2131233745;

    /**
     * Single value 2131233794, again 48 past the previous run's end at 2131233745.
     */
    public static final int navigation_empty_icon = 2131233794;

    /**
     * Twelve consecutive values, 2131233810 to 2131233821. The run spans both notification_ and
     * notify_ names, so a shared value run does not follow a shared prefix.
     */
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
     * Single value 2131233850, 28 above the end of the previous run.
     */
    public static final int plan_icon_check = 2131233850;

    /**
     * Three consecutive values, 2131233942 to 2131233944, one per retry_ name.
     */
    public static final int retry_btn_default = 2131233942;

    public static final int retry_btn_press = 2131233943;

    public static final int retry_btn_selector = 2131233944;

    /**
     * Three consecutive values, 2131233964 to 2131233966. The selector_ field below stands alone
     * at 2131233979.
     */
    public static final int sdk_permission_btn_bg = 2131233964;

    public static final int sdk_permission_btn_cancle_bg = 2131233965;

    public static final int sdk_permission_dialog_bg = 2131233966;

    public static final int selector_web_authorize_titlebar_back = 2131233979;

    /**
     * The share_icon_ values are uneven: 2131234014 to 2131234016 run together, then 2131234018,
     * 2131234024 and 2131234027 follow with holes.
     */
    public static final int share_icon_download = 2131234014;

    public static final int share_icon_download2 = 2131234015;

    public static final int share_icon_download3 = 2131234016;

    public static final int share_icon_fans = 2131234018;

    public static final int share_icon_like = 2131234024;

    public static final int share_icon_poster = 2131234027;

    /**
     * Opens a hole-free run of 91 values from 2131234058 to 2131234148 under one prefix.
     * 2131234148 - 2131234058 + 1 = 91 matches the count of declarations through
     * stripe_simple_button_background.
     */
    public static final int stripe_3ds2_ic_amex = 2131234058;

    public static final int stripe_3ds2_ic_cartesbancaires = 2131234059;

    public static final int stripe_3ds2_ic_discover = 2131234060;

    public static final int stripe_3ds2_ic_mastercard = 2131234061;

    public static final int stripe_3ds2_ic_unionpay = 2131234062;

    public static final int stripe_3ds2_ic_unknown = 2131234063;

    public static final int stripe_3ds2_ic_visa = 2131234064;

    public static final int stripe_card_form_view_text_input_layout_background = 2131234065;

    public static final int stripe_card_progress_background = 2131234066;

    public static final int stripe_google_pay_mark = 2131234067;

    public static final int stripe_googlepay_button_background = 2131234068;

    public static final int stripe_googlepay_button_background_image = 2131234069;

    public static final int stripe_googlepay_button_background_image_focused = 2131234070;

    public static final int stripe_googlepay_button_background_image_pressed = 2131234071;

    public static final int stripe_googlepay_button_content = 2131234072;

    public static final int stripe_googlepay_button_no_shadow_background = 2131234073;

    public static final int stripe_googlepay_button_no_shadow_background_image = 2131234074;

    public static final int stripe_googlepay_button_no_shadow_background_image_focused = 2131234075;

    public static final int stripe_googlepay_button_no_shadow_background_image_pressed = 2131234076;

    public static final int stripe_googlepay_button_overlay = 2131234077;

    public static final int stripe_ic_add_black_32dp = 2131234078;

    public static final int stripe_ic_amex = 2131234079;

    public static final int stripe_ic_amex_template_32 = 2131234080;

    public static final int stripe_ic_bank = 2131234081;

    public static final int stripe_ic_bank_affin = 2131234082;

    public static final int stripe_ic_bank_alliance = 2131234083;

    public static final int stripe_ic_bank_ambank = 2131234084;

    public static final int stripe_ic_bank_bsn = 2131234085;

    public static final int stripe_ic_bank_cimb = 2131234086;

    public static final int stripe_ic_bank_error = 2131234087;

    public static final int stripe_ic_bank_generic = 2131234088;

    public static final int stripe_ic_bank_hong_leong = 2131234089;

    public static final int stripe_ic_bank_hsbc = 2131234090;

    public static final int stripe_ic_bank_islam = 2131234091;

    public static final int stripe_ic_bank_kfh = 2131234092;

    public static final int stripe_ic_bank_maybank = 2131234093;

    public static final int stripe_ic_bank_muamalat = 2131234094;

    public static final int stripe_ic_bank_ocbc = 2131234095;

    public static final int stripe_ic_bank_public = 2131234096;

    public static final int stripe_ic_bank_raykat = 2131234097;

    public static final int stripe_ic_bank_rhb = 2131234098;

    public static final int stripe_ic_bank_standard_chartered = 2131234099;

    public static final int stripe_ic_bank_uob = 2131234100;

    public static final int stripe_ic_check_circle = 2131234101;

    public static final int stripe_ic_checkmark = 2131234102;

    public static final int stripe_ic_checkmark_tinted = 2131234103;

    public static final int stripe_ic_cvc = 2131234104;

    public static final int stripe_ic_cvc_amex = 2131234105;

    public static final int stripe_ic_diners = 2131234106;

    public static final int stripe_ic_diners_template_32 = 2131234107;

    public static final int stripe_ic_discover = 2131234108;

    public static final int stripe_ic_discover_template_32 = 2131234109;

    public static final int stripe_ic_error = 2131234110;

    public static final int stripe_ic_error_amex = 2131234111;

    public static final int stripe_ic_jcb = 2131234112;

    public static final int stripe_ic_jcb_template_32 = 2131234113;

    public static final int stripe_ic_mastercard = 2131234114;

    public static final int stripe_ic_mastercard_template_32 = 2131234115;

    public static final int stripe_ic_paymentsheet_add = 2131234116;

    public static final int stripe_ic_paymentsheet_back_disabled = 2131234117;

    public static final int stripe_ic_paymentsheet_back_enabled = 2131234118;

    public static final int stripe_ic_paymentsheet_card_amex = 2131234119;

    public static final int stripe_ic_paymentsheet_card_dinersclub = 2131234120;

    public static final int stripe_ic_paymentsheet_card_discover = 2131234121;

    public static final int stripe_ic_paymentsheet_card_jcb = 2131234122;

    public static final int stripe_ic_paymentsheet_card_mastercard = 2131234123;

    public static final int stripe_ic_paymentsheet_card_unionpay = 2131234124;

    public static final int stripe_ic_paymentsheet_card_unknown = 2131234125;

    public static final int stripe_ic_paymentsheet_card_visa = 2131234126;

    public static final int stripe_ic_paymentsheet_close_disabled = 2131234127;

    public static final int stripe_ic_paymentsheet_close_enabled = 2131234128;

    public static final int stripe_ic_paymentsheet_cvc = 2131234129;

    public static final int stripe_ic_paymentsheet_pm_bancontact = 2131234130;

    public static final int stripe_ic_paymentsheet_pm_card = 2131234131;

    public static final int stripe_ic_paymentsheet_pm_ideal = 2131234132;

    public static final int stripe_ic_paymentsheet_pm_sepa_debit = 2131234133;

    public static final int stripe_ic_paymentsheet_pm_sofort = 2131234134;

    public static final int stripe_ic_paymentsheet_primary_button_checkmark = 2131234135;

    public static final int stripe_ic_paymentsheet_primary_button_lock = 2131234136;

    public static final int stripe_ic_trash = 2131234137;

    public static final int stripe_ic_unionpay = 2131234138;

    public static final int stripe_ic_unionpay_template_32 = 2131234139;

    public static final int stripe_ic_unknown = 2131234140;

    public static final int stripe_ic_visa = 2131234141;

    public static final int stripe_ic_visa_template_32 = 2131234142;

    public static final int stripe_paymentsheet_paymentmethod_item_background = 2131234143;

    public static final int stripe_paymentsheet_primary_button_confirmed_background = 2131234144;

    public static final int stripe_paymentsheet_primary_button_default_background = 2131234145;

    public static final int stripe_paymentsheet_toolbar_back = 2131234146;

    public static final int stripe_paymentsheet_toolbar_close = 2131234147;

    /**
     * Ends the 91-value run. The next field, at 2131234167, skips 18 numbers.
     */
    public static final int stripe_simple_button_background = 2131234148;

    /**
     * Two consecutive values, 2131234167 and 2131234168.
     */
    public static final int svip_gif = 2131234167;

    public static final int svip_img_upgradebg = 2131234168;

    /**
     * Single value 2131234176, eight above the previous field.
     */
    public static final int test_custom_background = 2131234176;

    /**
     * Two consecutive values, 2131234197 and 2131234198.
     */
    public static final int tooltip_frame_dark = 2131234197;

    public static final int tooltip_frame_light = 2131234198;

    /**
     * Single value 2131234222, 24 above the previous field.
     */
    public static final int vip_gif = 2131234222;

    /**
     * The last two fields. 2131234249 is the largest value in the class. Its distance from the
     * smallest, a001 at 2131230729, is 3520, so 716 fields are spread over a span of 3521 numbers.
     * Every value stays 16249398 below Integer.MAX_VALUE (2147483647), so int arithmetic on these
     * IDs near the top of the range cannot overflow.
     */
    public static final int weibosdk_common_shadow_top = 2131234248;

    public static final int weibosdk_empty_failed = 2131234249;

    /**
     * The class's only constructor, made private so no instance can be created from outside.
     * Nothing in the class calls it, so the class exists only to hold its static constants.
     */
    private R$drawable() {}
}
