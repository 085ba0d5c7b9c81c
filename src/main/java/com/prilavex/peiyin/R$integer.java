/*
 * Holds identifiers, all with type byte 0x0a, for integer resources. Resources.getInteger turns
 * each one into its configured number, which lets code get the durations, counts, sizes and
 * qualities named here without hard-coding them. Entry indices run without gaps from 0 for
 * abc_config_activityDefaultDur to 0x3c, which is 60, for the last field, so the class has 61
 * fields. Nothing here is computed: the numbers behind each name live in the resource table, and
 * only that lookup returns them.
 */
package com.prilavex.peiyin;

/**
 * Final, with only static members. Java inlines each constant into the classes that read it.
 */
public final class R$integer {
        /**
         * Entry 0: 0x7f0a0000 reads as package 0x7f, type 0x0a (10) and index 0. Each later name
         * in alphabetical order takes the next index, so design_snackbar_text_max_lines at index
         * 0x0d is the fourteenth field.
         */
        public static final int abc_config_activityDefaultDur=0x7f0a0000;
        public static final int abc_config_activityShortDur=0x7f0a0001;
        public static final int animation_default_duration=0x7f0a0002;
        public static final int app_bar_elevation_anim_duration=0x7f0a0003;
        public static final int bottom_sheet_slide_duration=0x7f0a0004;
        public static final int bottomsheet_num_columns=0x7f0a0005;
        public static final int cancel_button_image_alpha=0x7f0a0006;
        public static final int config_tooltipAnimTime=0x7f0a0007;
        public static final int default_circle_indicator_orientation=0x7f0a0008;
        public static final int default_title_indicator_footer_indicator_style=0x7f0a0009;
        public static final int default_title_indicator_line_position=0x7f0a000a;
        public static final int default_underline_indicator_fade_delay=0x7f0a000b;
        public static final int default_underline_indicator_fade_length=0x7f0a000c;
        public static final int design_snackbar_text_max_lines=0x7f0a000d;
        public static final int design_tab_indicator_anim_duration_ms=0x7f0a000e;
        public static final int exo_media_button_opacity_percentage_disabled=0x7f0a000f;
        public static final int exo_media_button_opacity_percentage_enabled=0x7f0a0010;
        public static final int google_play_services_version=0x7f0a0011;
        public static final int hide_password_duration=0x7f0a0012;
        public static final int material_motion_duration_long_1=0x7f0a0013;
        public static final int material_motion_duration_long_2=0x7f0a0014;
        public static final int material_motion_duration_medium_1=0x7f0a0015;
        public static final int material_motion_duration_medium_2=0x7f0a0016;
        public static final int material_motion_duration_short_1=0x7f0a0017;
        public static final int material_motion_duration_short_2=0x7f0a0018;
        public static final int material_motion_path=0x7f0a0019;
        public static final int mtrl_badge_max_character_count=0x7f0a001a;
        public static final int mtrl_btn_anim_delay_ms=0x7f0a001b;
        public static final int mtrl_btn_anim_duration_ms=0x7f0a001c;
        public static final int mtrl_calendar_header_orientation=0x7f0a001d;
        public static final int mtrl_calendar_selection_text_lines=0x7f0a001e;
        public static final int mtrl_calendar_year_selector_span=0x7f0a001f;
        public static final int mtrl_card_anim_delay_ms=0x7f0a0020;
        public static final int mtrl_card_anim_duration_ms=0x7f0a0021;
        public static final int mtrl_chip_anim_duration=0x7f0a0022;
        public static final int mtrl_tab_indicator_anim_duration_ms=0x7f0a0023;
        public static final int rc_disappear_interval=0x7f0a0024;
        public static final int rc_image_quality=0x7f0a0025;
        public static final int rc_image_size=0x7f0a0026;
        public static final int rc_location_thumb_height=0x7f0a0027;
        public static final int rc_location_thumb_quality=0x7f0a0028;
        public static final int rc_location_thumb_width=0x7f0a0029;
        public static final int rc_max_original_image_size=0x7f0a002a;
        public static final int rc_resume_file_transfer_size_each_slice=0x7f0a002b;
        public static final int rc_sight_compress_height=0x7f0a002c;
        public static final int rc_sight_compress_width=0x7f0a002d;
        public static final int rc_thumb_compress_min_size=0x7f0a002e;
        public static final int rc_thumb_compress_size=0x7f0a002f;
        public static final int rc_thumb_quality=0x7f0a0030;
        public static final int show_password_duration=0x7f0a0031;
        public static final int status_bar_notification_info_maxnum=0x7f0a0032;
        public static final int stripe_card_widget_progress_fade_in_duration=0x7f0a0033;
        public static final int stripe_card_widget_progress_fade_out_duration=0x7f0a0034;
        public static final int stripe_date_digits_length=0x7f0a0035;
        public static final int stripe_light_text_alpha_hex=0x7f0a0036;
        public static final int tag_object=0x7f0a0037;
        /**
         * type_child through type_header are integer resources too. Code that wants the number
         * they configure must call getInteger, because the field value itself, such as 0x7f0a0038
         * for type_child, is the resource identifier and not that number.
         */
        public static final int type_child=0x7f0a0038;
        public static final int type_empty=0x7f0a0039;
        public static final int type_footer=0x7f0a003a;
        public static final int type_header=0x7f0a003b;
        /**
         * Index 0x003c, that is 60, closes the contiguous range for this type. Higher values with
         * the same type byte name no resource.
         */
        public static final int ucrop_progress_loading_anim_time=0x7f0a003c;

        /**
         * Private constructor, so no instance is ever created.
         */
        private R$integer() {
        }
}
