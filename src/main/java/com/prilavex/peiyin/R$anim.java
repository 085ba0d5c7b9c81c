/*
 * Maps each view-animation resource name to the int identifier the Android resource system uses to
 * find it, so callers can pass a field such as abc_fade_in to an API like
 * AnimationUtils.loadAnimation or a transition call instead of a raw number. The class holds no
 * state and does no work: every member is a static final int or the private constructor. Each
 * identifier follows the platform's package, type and entry layout. All entries here share the
 * same package and type bytes and differ only in the entry index.
 */
package com.prilavex.peiyin;

/**
 * Final, with only static members, so it serves purely as a namespace of constants. Java treats
 * each field as a compile-time constant and inlines its value into every class that reads it, so a
 * class compiled against an older value keeps that value until it is recompiled itself.
 */
public final class R$anim {
        /**
         * First entry: 0x7f010000 splits into package 0x7f, type 0x01 and entry index 0x0000. Each
         * following field takes the next index, in the alphabetical order in which the names are
         * listed.
         */
        public static final int abc_fade_in=0x7f010000;
        public static final int abc_fade_out=0x7f010001;
        public static final int abc_grow_fade_in_from_bottom=0x7f010002;
        public static final int abc_popup_enter=0x7f010003;
        public static final int abc_popup_exit=0x7f010004;
        public static final int abc_shrink_fade_out_from_bottom=0x7f010005;
        public static final int abc_slide_in_bottom=0x7f010006;
        public static final int abc_slide_in_top=0x7f010007;
        public static final int abc_slide_out_bottom=0x7f010008;
        public static final int abc_slide_out_top=0x7f010009;
        public static final int abc_tooltip_enter=0x7f01000a;
        public static final int abc_tooltip_exit=0x7f01000b;
        public static final int bottom_dlg_hide=0x7f01000c;
        public static final int bottom_dlg_show=0x7f01000d;
        public static final int bottom_sheet_hide=0x7f01000e;
        public static final int bottom_sheet_show=0x7f01000f;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation=0x7f010010;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation=0x7f010011;
        public static final int btn_checkbox_to_checked_icon_null_animation=0x7f010012;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f010013;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f010014;
        public static final int btn_checkbox_to_unchecked_icon_null_animation=0x7f010015;
        public static final int btn_radio_to_off_mtrl_dot_group_animation=0x7f010016;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x7f010017;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f010018;
        public static final int btn_radio_to_on_mtrl_dot_group_animation=0x7f010019;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x7f01001a;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f01001b;
        public static final int design_bottom_sheet_slide_in=0x7f01001c;
        public static final int design_bottom_sheet_slide_out=0x7f01001d;
        public static final int design_snackbar_in=0x7f01001e;
        public static final int design_snackbar_out=0x7f01001f;
        public static final int dub_face_record_anim=0x7f010020;
        public static final int fading_in_0_1=0x7f010021;
        public static final int fragment_fast_out_extra_slow_in=0x7f010022;
        public static final int fz_lib_media_bottom_bar_in=0x7f010023;
        public static final int fz_lib_media_bottom_bar_out=0x7f010024;
        public static final int fz_lib_media_cover_hide=0x7f010025;
        public static final int fz_lib_media_progress=0x7f010026;
        public static final int fz_lib_media_top_bar_in=0x7f010027;
        public static final int fz_lib_media_top_bar_out=0x7f010028;
        public static final int fz_lib_media_watermark_in=0x7f010029;
        public static final int fz_suport=0x7f01002a;
        public static final int fz_video_bottom_bar_in=0x7f01002b;
        public static final int fz_video_bottom_bar_out=0x7f01002c;
        public static final int fz_video_cover_hide=0x7f01002d;
        public static final int fz_video_progress=0x7f01002e;
        public static final int fz_video_top_bar_in=0x7f01002f;
        public static final int fz_video_top_bar_out=0x7f010030;
        public static final int fz_video_watermark_in=0x7f010031;
        /**
         * Indices follow name order, not pairing. in_from_down is index 0x32 (50), while
         * out_to_down further down is 0x44 (68), so matching enter and exit animations are not
         * adjacent and must each be picked by name.
         */
        public static final int in_from_down=0x7f010032;
        public static final int in_from_up=0x7f010033;
        public static final int lib_ui_bottom_dlg_hide=0x7f010034;
        public static final int lib_ui_bottom_dlg_show=0x7f010035;
        public static final int loading_animation=0x7f010036;
        public static final int loadmore_animation=0x7f010037;
        public static final int module_customlearn_slide_in_right=0x7f010038;
        public static final int module_customlearn_slide_out_left=0x7f010039;
        public static final int module_evaluation_slide_in_right=0x7f01003a;
        public static final int module_evaluation_slide_out_left=0x7f01003b;
        public static final int module_maincourse_bottom_dialog_hide=0x7f01003c;
        public static final int module_maincourse_bottom_dialog_show=0x7f01003d;
        public static final int module_ugc_anim_exit=0x7f01003e;
        public static final int module_wordbook_slide_in_right=0x7f01003f;
        public static final int module_wordbook_slide_out_left=0x7f010040;
        public static final int mtrl_bottom_sheet_slide_in=0x7f010041;
        public static final int mtrl_bottom_sheet_slide_out=0x7f010042;
        public static final int mtrl_card_lowers_interpolator=0x7f010043;
        public static final int out_to_down=0x7f010044;
        public static final int out_to_up=0x7f010045;
        public static final int pickerview_dialog_scale_in=0x7f010046;
        public static final int pickerview_dialog_scale_out=0x7f010047;
        public static final int pickerview_slide_in_bottom=0x7f010048;
        public static final int pickerview_slide_out_bottom=0x7f010049;
        public static final int right_dlg_hide=0x7f01004a;
        public static final int right_dlg_show=0x7f01004b;
        public static final int slide_down=0x7f01004c;
        public static final int slide_in_from_bottom=0x7f01004d;
        public static final int slide_in_from_top=0x7f01004e;
        public static final int slide_out_to_bottom=0x7f01004f;
        public static final int slide_out_to_top=0x7f010050;
        public static final int slide_up=0x7f010051;
        public static final int stripe_3ds2_challenge_transition_slide_in=0x7f010052;
        public static final int stripe_3ds2_challenge_transition_slide_out=0x7f010053;
        public static final int stripe_card_widget_progress_fade_in=0x7f010054;
        public static final int stripe_card_widget_progress_fade_out=0x7f010055;
        public static final int stripe_paymentsheet_transition_fade_in=0x7f010056;
        public static final int stripe_paymentsheet_transition_fade_out=0x7f010057;
        public static final int ucrop_loader_circle_path=0x7f010058;
        public static final int ucrop_loader_circle_scale=0x7f010059;
        public static final int zoom_anim_exit=0x7f01005a;
        public static final int zoom_in=0x7f01005b;
        /**
         * Last entry: index 0x005c is 92, so indices 0 to 92 cover the 93 fields of this class
         * with no gaps. An identifier past this with the same type byte names no resource, and
         * looking it up throws Resources.NotFoundException rather than returning a default.
         */
        public static final int zoom_out=0x7f01005c;

        /**
         * Private so the class cannot be instantiated; the fields are read statically, and an
         * instance would carry no state.
         */
        private R$anim() {
        }
}
