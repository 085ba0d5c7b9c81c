/*
 * Defines the identifiers of integer resources as constants. Code passes one of them to a call
 * such as Resources.getInteger to read the configured number. The field holds the key, not the
 * number it names.
 */
package com.fz.module.common;

public final class R$integer {

   /**
    * For example, abc_config_activityDefaultDur is the key 0x7f0a0000 and not a duration. Using it
    * directly as milliseconds would give a meaningless delay.
    */
   public final static int abc_config_activityDefaultDur = 0x7f0a0000;
   public final static int abc_config_activityShortDur = 0x7f0a0001;
   public final static int app_bar_elevation_anim_duration = 0x7f0a0003;
   public final static int bottom_sheet_slide_duration = 0x7f0a0004;
   public final static int cancel_button_image_alpha = 0x7f0a0006;
   public final static int config_tooltipAnimTime = 0x7f0a0007;
   public final static int design_snackbar_text_max_lines = 0x7f0a000d;
   public final static int design_tab_indicator_anim_duration_ms = 0x7f0a000e;
   public final static int hide_password_duration = 0x7f0a0012;
   public final static int mtrl_badge_max_character_count = 0x7f0a001a;
   public final static int mtrl_btn_anim_delay_ms = 0x7f0a001b;
   public final static int mtrl_btn_anim_duration_ms = 0x7f0a001c;
   public final static int mtrl_calendar_header_orientation = 0x7f0a001d;
   public final static int mtrl_calendar_selection_text_lines = 0x7f0a001e;
   public final static int mtrl_calendar_year_selector_span = 0x7f0a001f;
   public final static int mtrl_card_anim_delay_ms = 0x7f0a0020;
   public final static int mtrl_card_anim_duration_ms = 0x7f0a0021;
   public final static int mtrl_chip_anim_duration = 0x7f0a0022;
   public final static int mtrl_tab_indicator_anim_duration_ms = 0x7f0a0023;
   public final static int show_password_duration = 0x7f0a0031;
   public final static int status_bar_notification_info_maxnum = 0x7f0a0032;

   private R$integer() {
   }
}
