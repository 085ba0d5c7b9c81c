/*
 * Holds named int constants that identify string resources, so other code can refer to each string
 * by a readable name instead of a raw number. The class has no methods and no state of its own. It
 * serves only as a namespace for these values and is never meant to be instantiated.
 */
package com.fz.lib.utils;

public final class R$string {
    /**
     * Each field is a compile-time constant, so Java copies its value into every class that reads
     * it. If a value here changes, those classes must be recompiled, or they keep using the old
     * number.
     */
    public static final int abc_action_bar_home_description = 0x7f110003;
    public static final int abc_action_bar_up_description = 0x7f110004;
    public static final int abc_action_menu_overflow_description = 0x7f110005;
    public static final int abc_action_mode_done = 0x7f110006;
    public static final int abc_activity_chooser_view_see_all = 0x7f110007;
    public static final int abc_activitychooserview_choose_application = 0x7f110008;
    public static final int abc_capital_off = 0x7f110009;
    public static final int abc_capital_on = 0x7f11000a;
    public static final int abc_menu_alt_shortcut_label = 0x7f11000b;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f11000c;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000d;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000e;
    public static final int abc_menu_function_shortcut_label = 0x7f11000f;
    public static final int abc_menu_meta_shortcut_label = 0x7f110010;
    public static final int abc_menu_shift_shortcut_label = 0x7f110011;
    public static final int abc_menu_space_shortcut_label = 0x7f110012;
    public static final int abc_menu_sym_shortcut_label = 0x7f110013;
    public static final int abc_prepend_shortcut_label = 0x7f110014;
    public static final int abc_search_hint = 0x7f110015;
    public static final int abc_searchview_description_clear = 0x7f110016;
    public static final int abc_searchview_description_query = 0x7f110017;
    public static final int abc_searchview_description_search = 0x7f110018;
    public static final int abc_searchview_description_submit = 0x7f110019;
    public static final int abc_searchview_description_voice = 0x7f11001a;
    public static final int abc_shareactionprovider_share_with = 0x7f11001b;
    public static final int abc_shareactionprovider_share_with_application = 0x7f11001c;
    public static final int abc_toolbar_collapse_description = 0x7f11001d;
    /**
     * The values jump past the earlier run, so the numbers are not contiguous. Callers should use
     * these names and never assume one value directly follows another.
     */
    public static final int fz_lib_utils_app_name = 0x7f1103ca;
    public static final int fz_lib_utils_text_hour_before = 0x7f1103cb;
    public static final int fz_lib_utils_text_just_time = 0x7f1103cc;
    public static final int fz_lib_utils_text_minute_before = 0x7f1103cd;
    public static final int fz_lib_utils_text_time_yesterday = 0x7f1103ce;
    public static final int search_menu_title = 0x7f110c3b;
    public static final int status_bar_notification_info_overflow = 0x7f110cd8;

    /**
     * A private constructor on a final class means no instance or subclass can ever be made. The
     * class exists only to hold its static fields.
     */
    private R$string() {
    }
}
