/*
 * Maps string-resource names to the integer IDs that Android's resource lookup, such as
 * Resources.getString(int), takes; there are no methods or logic, only public static final int
 * fields. Most fields get their value in the declaration and so are compile-time constants. Many
 * fields in the module_sync_practice group are blank finals instead, assigned once in the static
 * initializer at the end. Reading a constant field never triggers class initialization, because
 * javac copies its number into the reader. The first read of a blank-final field does trigger it,
 * and the static block runs before the value is returned.
 */
package com.fz.module.syncpractice;

/**
 * The $ in the name matches the form the JVM uses for a nested class named string inside R, so
 * bytecode that refers to R$string resolves to this class. Being final, it cannot be subclassed to
 * add or shadow IDs.
 */
public final class R$string {
    /**
     * The abc_ names take consecutive IDs, one step per name in alphabetical order: 2131820547 for
     * abc_action_bar_home_description, 2131820548 for abc_action_bar_up_description, and so on up
     * to 2131820573. Each initializer here is a constant expression, so changing a value has no
     * effect on a class that read the field until that class is recompiled.
     */
    public static final int abc_action_bar_home_description = 2131820547;
    public static final int abc_action_bar_up_description = 2131820548;
    public static final int abc_action_menu_overflow_description = 2131820549;
    public static final int abc_action_mode_done = 2131820550;
    public static final int abc_activity_chooser_view_see_all = 2131820551;
    public static final int abc_activitychooserview_choose_application = 2131820552;
    public static final int abc_capital_off = 2131820553;
    public static final int abc_capital_on = 2131820554;
    public static final int abc_menu_alt_shortcut_label = 2131820555;
    public static final int abc_menu_ctrl_shortcut_label = 2131820556;
    public static final int abc_menu_delete_shortcut_label = 2131820557;
    public static final int abc_menu_enter_shortcut_label = 2131820558;
    public static final int abc_menu_function_shortcut_label = 2131820559;
    public static final int abc_menu_meta_shortcut_label = 2131820560;
    public static final int abc_menu_shift_shortcut_label = 2131820561;
    public static final int abc_menu_space_shortcut_label = 2131820562;
    public static final int abc_menu_sym_shortcut_label = 2131820563;
    public static final int abc_prepend_shortcut_label = 2131820564;
    public static final int abc_search_hint = 2131820565;
    public static final int abc_searchview_description_clear = 2131820566;
    public static final int abc_searchview_description_query = 2131820567;
    public static final int abc_searchview_description_search = 2131820568;
    public static final int abc_searchview_description_submit = 2131820569;
    public static final int abc_searchview_description_voice = 2131820570;
    public static final int abc_shareactionprovider_share_with = 2131820571;
    public static final int abc_shareactionprovider_share_with_application = 2131820572;
    public static final int abc_toolbar_collapse_description = 2131820573;
    /**
     * From here the values keep rising but are no longer contiguous. app_name is 2131820741, which
     * is 168 above the 2131820573 of abc_toolbar_collapse_description. Across this whole run of
     * fields, sorting by value gives the same order as sorting the names alphabetically.
     */
    public static final int app_name = 2131820741;
    public static final int appbar_scrolling_view_behavior = 2131820742;
    /**
     * The fourteen aweme_ names fill 2131820754 through 2131820767 with no gap, again in
     * alphabetical order. For example, aweme_open_ssl_cancel is 2131820759 and
     * aweme_open_ssl_continue is 2131820760.
     */
    public static final int aweme_loading = 2131820754;
    public static final int aweme_open_error_tips_cancel = 2131820755;
    public static final int aweme_open_network_error_confirm = 2131820756;
    public static final int aweme_open_network_error_tips = 2131820757;
    public static final int aweme_open_network_error_title = 2131820758;
    public static final int aweme_open_ssl_cancel = 2131820759;
    public static final int aweme_open_ssl_continue = 2131820760;
    public static final int aweme_open_ssl_error = 2131820761;
    public static final int aweme_open_ssl_expired = 2131820762;
    public static final int aweme_open_ssl_mismatched = 2131820763;
    public static final int aweme_open_ssl_notyetvalid = 2131820764;
    public static final int aweme_open_ssl_ok = 2131820765;
    public static final int aweme_open_ssl_untrusted = 2131820766;
    public static final int aweme_open_ssl_warning = 2131820767;
    public static final int bottom_sheet_behavior = 2131820796;
    /**
     * Gaps also appear inside a prefix: character_counter_content_description is 2131820902 and
     * character_counter_pattern is 2131820904, so 2131820903 has no name in this class. No ID
     * without a field here can be reached by name through R$string.
     */
    public static final int character_counter_content_description = 2131820902;
    public static final int character_counter_pattern = 2131820904;
    /**
     * Within the exo_ names, fullscreen is 2131821369 and next is 2131821371, skipping 2131821370.
     * Later the track values jump from 2131821393 to 2131821398, so a prefix does not guarantee a
     * contiguous block.
     */
    public static final int exo_controls_fastforward_description = 2131821368;
    public static final int exo_controls_fullscreen_description = 2131821369;
    public static final int exo_controls_next_description = 2131821371;
    public static final int exo_controls_pause_description = 2131821372;
    public static final int exo_controls_play_description = 2131821373;
    public static final int exo_controls_previous_description = 2131821374;
    public static final int exo_controls_repeat_all_description = 2131821375;
    public static final int exo_controls_repeat_off_description = 2131821376;
    public static final int exo_controls_repeat_one_description = 2131821377;
    public static final int exo_controls_rewind_description = 2131821378;
    public static final int exo_controls_stop_description = 2131821382;
    public static final int exo_download_completed = 2131821384;
    public static final int exo_download_description = 2131821385;
    public static final int exo_download_downloading = 2131821386;
    public static final int exo_download_failed = 2131821387;
    public static final int exo_download_notification_channel_name = 2131821388;
    public static final int exo_download_removing = 2131821389;
    public static final int exo_item_list = 2131821390;
    public static final int exo_track_bitrate = 2131821391;
    public static final int exo_track_mono = 2131821392;
    public static final int exo_track_resolution = 2131821393;
    public static final int exo_track_selection_auto = 2131821398;
    public static final int exo_track_selection_none = 2131821399;
    public static final int exo_track_selection_title_audio = 2131821400;
    public static final int exo_track_selection_title_text = 2131821401;
    public static final int exo_track_selection_title_video = 2131821402;
    public static final int exo_track_stereo = 2131821403;
    public static final int exo_track_surround = 2131821404;
    public static final int exo_track_surround_5_point_1 = 2131821405;
    public static final int exo_track_surround_7_point_1 = 2131821406;
    public static final int exo_track_unknown = 2131821407;
    public static final int fab_transformation_scrim_behavior = 2131821425;
    public static final int fab_transformation_sheet_behavior = 2131821426;
    /**
     * fz_lib_permission_app_name and the fz_lib_utils_ names are 22 apart, 2131821492 against
     * 2131821514. The four fz_lib_utils_text_ names then follow on consecutively, 2131821515
     * through 2131821518.
     */
    public static final int fz_lib_permission_app_name = 2131821492;
    public static final int fz_lib_utils_app_name = 2131821514;
    public static final int fz_lib_utils_text_hour_before = 2131821515;
    public static final int fz_lib_utils_text_just_time = 2131821516;
    public static final int fz_lib_utils_text_minute_before = 2131821517;
    public static final int fz_lib_utils_text_time_yesterday = 2131821518;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821589;
    public static final int ijkplayer_dummy = 2131821664;
    /**
     * The nine lib_loginshare_ names run 2131821781 through 2131821789 without a gap.
     * lib_media_app_name follows at 2131821790 and lib_ui_cancel at 2131821792.
     */
    public static final int lib_loginshare_dd_not_install = 2131821781;
    public static final int lib_loginshare_dd_not_support = 2131821782;
    public static final int lib_loginshare_no_picture = 2131821783;
    public static final int lib_loginshare_qq_not_install = 2131821784;
    public static final int lib_loginshare_share_no_net = 2131821785;
    public static final int lib_loginshare_toast_shared_cancel = 2131821786;
    public static final int lib_loginshare_toast_shared_error = 2131821787;
    public static final int lib_loginshare_toast_shared_success = 2131821788;
    public static final int lib_loginshare_wechat_not_install = 2131821789;
    public static final int lib_media_app_name = 2131821790;
    public static final int lib_ui_cancel = 2131821792;
    public static final int lib_ui_hold_speak = 2131821796;
    public static final int lib_ui_place_hold_empty = 2131821797;
    public static final int lib_ui_place_hold_error = 2131821799;
    public static final int lib_ui_place_hold_load = 2131821800;
    public static final int lib_ui_send = 2131821801;
    public static final int lib_ui_share_best_show = 2131821802;
    public static final int lib_ui_share_dingding = 2131821803;
    public static final int lib_ui_share_download = 2131821804;
    public static final int lib_ui_share_download_missaudio = 2131821805;
    public static final int lib_ui_share_fans = 2131821807;
    public static final int lib_ui_share_follow = 2131821808;
    public static final int lib_ui_share_friend = 2131821809;
    public static final int lib_ui_share_group = 2131821810;
    public static final int lib_ui_share_image = 2131821811;
    public static final int lib_ui_share_more = 2131821812;
    public static final int lib_ui_share_poster = 2131821813;
    public static final int lib_ui_share_qq = 2131821814;
    public static final int lib_ui_share_qq_zone = 2131821815;
    public static final int lib_ui_share_tiktok = 2131821816;
    public static final int lib_ui_share_wechat = 2131821817;
    public static final int lib_ui_share_wechat_program = 2131821818;
    public static final int lib_ui_share_weibo = 2131821819;
    /**
     * The last run of constant fields reaches its highest value in
     * status_bar_notification_info_overflow, 2131823832. The module_sync_practice group below sits
     * between lib_ui_share_weibo's 2131821819 and mtrl_chip_close_icon_content_description's
     * 2131823125, as its name's alphabetical position predicts.
     */
    public static final int mtrl_chip_close_icon_content_description = 2131823125;
    public static final int password_toggle_content_description = 2131823332;
    public static final int path_password_eye = 2131823333;
    public static final int path_password_eye_mask_strike_through = 2131823334;
    public static final int path_password_eye_mask_visible = 2131823335;
    public static final int path_password_strike_through = 2131823336;
    public static final int search_menu_title = 2131823675;
    public static final int srl_component_falsify = 2131823804;
    public static final int srl_content_empty = 2131823805;
    public static final int status_bar_notification_info_overflow = 2131823832;
    /**
     * A blank final without an initializer must be definitely assigned exactly once in the static
     * block. Removing its assignment there, or adding a second one, is a compile error. Because it
     * is not a constant expression, readers load its value at run time instead of inlining it.
     */
    public static final int module_sync_practice_sure;
    public static final int module_sync_practice_cancel;
    /**
     * Constant and blank-final fields are interleaved in this group, and declaration order does
     * not follow value order. next_step carries 2131822769 inline, while sure, declared first,
     * gets 2131822804 and cancel gets 2131822722 only in the static block.
     */
    public static final int module_sync_practice_next_step = 2131822769;
    public static final int module_sync_practice_second;
    public static final int module_sync_practice_minute;
    public static final int module_sync_practice_hd;
    public static final int module_sync_practice_title;
    /**
     * Taken together, the 115 module_sync_practice fields use every value from 2131822706 through
     * 2131822820 exactly once. Values are assigned in alphabetical order of name, so grade is
     * 2131822750, grading 2131822751 and hd 2131822752. A duplicate would make two names fetch the
     * same string.
     */
    public static final int module_sync_practice_grade = 2131822750;
    public static final int module_sync_practice_vip_grade = 2131822816;
    public static final int module_sync_practice_complete_learn = 2131822727;
    public static final int module_sync_practice_good_student;
    public static final int module_sync_practice_book_added = 2131822719;
    public static final int module_sync_practice_book_version = 2131822721;
    public static final int module_sync_practice_edit_text_book = 2131822736;
    public static final int module_sync_practice_learn_duration = 2131822755;
    public static final int module_sync_practice_learn_report = 2131822756;
    public static final int module_sync_practice_learn_right_now = 2131822757;
    public static final int module_sync_practice_now_progress = 2131822772;
    public static final int module_sync_practice_unit_practice;
    public static final int module_sync_practice_unit_test = 2131822811;
    public static final int module_sync_practice_study_right_now = 2131822803;
    public static final int module_sync_practice_speak_practice = 2131822802;
    public static final int module_sync_practice_word_follow_up = 2131822817;
    public static final int module_sync_practice_sentence_strengthen = 2131822799;
    public static final int module_sync_practice_original_voice_play = 2131822777;
    public static final int module_sync_practice_oral_combat = 2131822776;
    public static final int module_sync_practice_recommend_for_you = 2131822791;
    public static final int module_sync_practice_include_sync_test = 2131822753;
    public static final int module_sync_practice_sample_sentence = 2131822795;
    public static final int module_sync_practice_base_practice = 2131822716;
    public static final int module_sync_practice_ai_correct = 2131822713;
    public static final int module_sync_practice_knowledge_strengthen = 2131822754;
    public static final int module_sync_practice_up_practice = 2131822813;
    public static final int module_sync_practice_my = 2131822764;
    public static final int module_sync_practice_my_duding = 2131822766;
    public static final int module_sync_practice_dub_score = 2131822735;
    public static final int module_sync_practice_no_book_to_add;
    public static final int module_sync_practice_choose_grade = 2131822725;
    public static final int module_sync_practice_not_any_book = 2131822771;
    public static final int module_sync_practice_open_svip = 2131822774;
    public static final int module_sync_practice_unit_exercises;
    public static final int module_sync_practice_my_text_book = 2131822767;
    public static final int module_sync_practice_payment_album = 2131822783;
    public static final int module_sync_practice_error_book = 2131822738;
    public static final int module_sync_practice_error = 2131822737;
    public static final int module_sync_practice_more_function = 2131822763;
    public static final int module_sync_practice_find_more = 2131822742;
    public static final int module_sync_practice_add_textbook = 2131822711;
    public static final int module_sync_practice_course_album = 2131822728;
    public static final int module_sync_practice_vip_course_album = 2131822815;
    public static final int module_sync_practice_payment;
    public static final int module_sync_practice_do_exercises_title;
    public static final int module_sync_practice_practice_speaking_title;
    public static final int module_sync_practice_learn_work_title;
    public static final int module_sync_practice_dub;
    public static final int module_sync_practice_add_book_title;
    public static final int module_sync_practice_textbook_manager_title;
    public static final int module_sync_practice_book_base_knowledge = 2131822720;
    public static final int module_sync_practice_do_not_add;
    public static final int module_sync_practice_add_success;
    public static final int module_sync_practice_add_success_to_learn;
    public static final int module_sync_practice_add_right_now;
    public static final int module_sync_practice_good_sentence_count;
    public static final int module_sync_practice_learn_sentence;
    public static final int module_sync_practice_learn_word;
    public static final int module_sync_practice_good_word_count;
    public static final int module_sync_practice_error_book_count;
    public static final int module_sync_practice_error_review;
    public static final int module_sync_practice_need_effort;
    public static final int module_sync_practice_bad_sentence_count;
    public static final int module_sync_practice_bad_word_count;
    /**
     * dont_open carries 2131822732 inline, while its alphabetical neighbours do_not_add
     * (2131822731) and dub (2131822733) get theirs in the static block. Adjacent IDs can therefore
     * be split between the two styles.
     */
    public static final int module_sync_practice_dont_open = 2131822732;
    public static final int module_sync_practice_open_svip_content;
    public static final int module_sync_practice_only_svip;
    public static final int module_sync_practice_sentence_review = 2131822798;
    public static final int module_sync_practice_word_review = 2131822820;
    public static final int module_sync_practice_feedback;
    public static final int module_sync_practice_grading = 2131822751;
    public static final int module_sync_practice_ge;
    public static final int module_sync_practice_phonetic;
    public static final int module_sync_practice_parse = 2131822781;
    public static final int module_sync_practice_after_class_practice = 2131822712;
    public static final int module_sync_practice_choose_textbook;
    public static final int module_sync_practice_base_test_title;
    public static final int module_sync_practice_remove_selected;
    public static final int module_sync_practice_add_text_book = 2131822710;
    public static final int module_sync_practice_textbook_featured_title;
    public static final int module_sync_practice_free_try;
    public static final int module_sync_practice_up_down_catalog = 2131822812;
    public static final int module_sync_practice_base_test = 2131822717;
    public static final int module_sync_practice_finish_follow_up;
    public static final int module_sync_practice_remove_sync_book_content;
    public static final int module_sync_practice_learn_work;
    public static final int module_sync_practice_choose_catalog = 2131822724;
    public static final int module_sync_practice_do_exercises;
    public static final int module_sync_practice_remove_text_book_count;
    public static final int module_sync_practice_sentence_strengthen_title;
    public static final int module_sync_practice_challenge_yourself = 2131822723;
    public static final int module_sync_practice_power_up = 2131822785;
    public static final int module_sync_practice_power_up_title;
    public static final int module_sync_practice_word_follow_up_title;
    public static final int module_sync_practice_sentence_strengthen_title_review;
    public static final int module_sync_practice_professional_grade;
    public static final int module_sync_practice_practice_speaking;
    public static final int module_sync_practice_see_right_now = 2131822797;
    public static final int module_sync_practice_vip_course;
    public static final int module_sync_practice_fun_dubbing = 2131822745;
    public static final int module_sync_practice_paid_video = 2131822780;
    public static final int module_sync_practice_power_up_content = 2131822786;
    public static final int module_sync_practice_overcome_difficulties_title;
    public static final int module_sync_practice_word_follow_up_title_review;
    public static final int module_sync_practice_my_dub_score;
    public static final int module_sync_practice_dub_practice = 2131822734;
    public static final int module_sync_practice_overcome_difficulties;
    /**
     * The last declared field is a blank final; the static block gives it 2131822809, between
     * unit_exercises at 2131822808 and unit_practice at 2131822810.
     */
    public static final int module_sync_practice_unit_lesson_star;

    /**
     * The private constructor means no instance is ever created; with the class also final, the
     * static fields are the only members anything can use.
     */
    private R$string() {
    }

    static {
        // The static block runs once, when the class is first initialized. Its assignments are
        // written in ascending value order, starting at 2131822706 and rising by one per line
        // except where a constant field holds the skipped value. For example, 2131822710 and
        // 2131822711 belong to add_text_book and add_textbook, which are declared with values. No
        // assignment reads another field, so reordering these lines would not change any result.
        module_sync_practice_add_book_title = 2131822706;
        module_sync_practice_add_right_now = 2131822707;
        module_sync_practice_add_success = 2131822708;
        module_sync_practice_add_success_to_learn = 2131822709;
        module_sync_practice_bad_sentence_count = 2131822714;
        module_sync_practice_bad_word_count = 2131822715;
        module_sync_practice_base_test_title = 2131822718;
        module_sync_practice_cancel = 2131822722;
        module_sync_practice_choose_textbook = 2131822726;
        module_sync_practice_do_exercises = 2131822729;
        module_sync_practice_do_exercises_title = 2131822730;
        module_sync_practice_do_not_add = 2131822731;
        module_sync_practice_dub = 2131822733;
        module_sync_practice_error_book_count = 2131822739;
        module_sync_practice_error_review = 2131822740;
        module_sync_practice_feedback = 2131822741;
        module_sync_practice_finish_follow_up = 2131822743;
        module_sync_practice_free_try = 2131822744;
        module_sync_practice_ge = 2131822746;
        module_sync_practice_good_sentence_count = 2131822747;
        module_sync_practice_good_student = 2131822748;
        module_sync_practice_good_word_count = 2131822749;
        module_sync_practice_hd = 2131822752;
        module_sync_practice_learn_sentence = 2131822758;
        module_sync_practice_learn_word = 2131822759;
        module_sync_practice_learn_work = 2131822760;
        module_sync_practice_learn_work_title = 2131822761;
        module_sync_practice_minute = 2131822762;
        module_sync_practice_my_dub_score = 2131822765;
        module_sync_practice_need_effort = 2131822768;
        module_sync_practice_no_book_to_add = 2131822770;
        module_sync_practice_only_svip = 2131822773;
        module_sync_practice_open_svip_content = 2131822775;
        module_sync_practice_overcome_difficulties = 2131822778;
        module_sync_practice_overcome_difficulties_title = 2131822779;
        module_sync_practice_payment = 2131822782;
        module_sync_practice_phonetic = 2131822784;
        module_sync_practice_power_up_title = 2131822787;
        module_sync_practice_practice_speaking = 2131822788;
        module_sync_practice_practice_speaking_title = 2131822789;
        module_sync_practice_professional_grade = 2131822790;
        module_sync_practice_remove_selected = 2131822792;
        module_sync_practice_remove_sync_book_content = 2131822793;
        module_sync_practice_remove_text_book_count = 2131822794;
        module_sync_practice_second = 2131822796;
        module_sync_practice_sentence_strengthen_title = 2131822800;
        module_sync_practice_sentence_strengthen_title_review = 2131822801;
        // sure is declared first among the fields but assigned here, late in the block. The
        // assignments follow value and alphabetical order, not declaration order, and 2131822804
        // falls after remove_text_book_count and second.
        module_sync_practice_sure = 2131822804;
        module_sync_practice_textbook_featured_title = 2131822805;
        module_sync_practice_textbook_manager_title = 2131822806;
        module_sync_practice_title = 2131822807;
        module_sync_practice_unit_exercises = 2131822808;
        module_sync_practice_unit_lesson_star = 2131822809;
        module_sync_practice_unit_practice = 2131822810;
        module_sync_practice_vip_course = 2131822814;
        module_sync_practice_word_follow_up_title = 2131822818;
        // This is the final assignment. Once the block completes, every blank final in the class
        // holds its ID, and only code running during this initialization could ever observe the
        // default value 0.
        module_sync_practice_word_follow_up_title_review = 2131822819;
    }
}
