/*
 * Maps animation resource names to the integer IDs that Android calls such as
 * AnimationUtils.loadAnimation or overridePendingTransition accept, so callers pass these fields
 * instead of raw literals. The class holds only static final constants with no state, and nothing
 * has to be called before a field is read.
 */
package com.fz.module.viparea;

/**
 * Every field here is a compile-time int constant, so code that uses one copies the value into
 * itself; if a value here changes, the code that uses it has to be rebuilt as well.
 */
public final class R$anim {
    /**
     * All IDs in this class share the 0x7f01 high half, which keeps them apart from the 0x7f02
     * animator and 0x7f03 array IDs; the low half rises in name order.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * The values jump from 0x7f01000b to 0x7f010010 here, and jump again further down, so never
     * work out an ID by adding an offset to a known one.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010010;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010011;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010012;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010013;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010014;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010015;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010016;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010017;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010018;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010019;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001a;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001b;
    public static final int design_bottom_sheet_slide_in = 0x7f01001c;
    public static final int design_bottom_sheet_slide_out = 0x7f01001d;
    public static final int design_snackbar_in = 0x7f01001e;
    public static final int design_snackbar_out = 0x7f01001f;
    public static final int fragment_fast_out_extra_slow_in = 0x7f010022;
    public static final int lib_ui_bottom_dlg_hide = 0x7f010034;
    public static final int lib_ui_bottom_dlg_show = 0x7f010035;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010041;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010042;
    public static final int mtrl_card_lowers_interpolator = 0x7f010043;
    /**
     * The stripe_ entries follow the same prefix and name order as the rest; compare IDs through
     * these fields, not through copied literals.
     */
    public static final int stripe_3ds2_challenge_transition_slide_in = 0x7f010052;
    public static final int stripe_3ds2_challenge_transition_slide_out = 0x7f010053;
    public static final int stripe_card_widget_progress_fade_in = 0x7f010054;
    public static final int stripe_card_widget_progress_fade_out = 0x7f010055;
    public static final int stripe_paymentsheet_transition_fade_in = 0x7f010056;
    public static final int stripe_paymentsheet_transition_fade_out = 0x7f010057;

    /**
     * The private constructor stops any instance from being made; the class is only a holder for
     * the constants.
     */
    private R$anim() {
    }
}
