/*
 * Maps integer resource names to the identifiers Android uses to look up integer values, for
 * example through Resources.getInteger. Each field holds the identifier, not the integer itself,
 * which is stored in the resources.
 */
package com.fz.module.common.pay;

public final class R$integer {

    /**
     * The private constructor means the class is never instantiated; its fields are read
     * statically.
     */
    private R$integer() {
    }

    /**
     * Values rise with the sorted names but skip some numbers, for example from 2131361793 to
     * 2131361795 on the next lines. Never compute one identifier from another; always use the
     * field.
     */
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int app_bar_elevation_anim_duration = 2131361795;
    public static final int bottom_sheet_slide_duration = 2131361796;
    public static final int cancel_button_image_alpha = 2131361798;
    public static final int config_tooltipAnimTime = 2131361799;
    public static final int design_snackbar_text_max_lines = 2131361805;
    public static final int design_tab_indicator_anim_duration_ms = 2131361806;
    public static final int google_play_services_version = 2131361809;
    public static final int hide_password_duration = 2131361810;
    public static final int mtrl_badge_max_character_count = 2131361818;
    public static final int mtrl_btn_anim_delay_ms = 2131361819;
    public static final int mtrl_btn_anim_duration_ms = 2131361820;
    public static final int mtrl_calendar_header_orientation = 2131361821;
    public static final int mtrl_calendar_selection_text_lines = 2131361822;
    public static final int mtrl_calendar_year_selector_span = 2131361823;
    public static final int mtrl_card_anim_delay_ms = 2131361824;
    public static final int mtrl_card_anim_duration_ms = 2131361825;
    public static final int mtrl_chip_anim_duration = 2131361826;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361827;
    public static final int show_password_duration = 2131361841;
    public static final int status_bar_notification_info_maxnum = 2131361842;
}
