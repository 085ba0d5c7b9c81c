/*
 * Holds the int IDs by which drawable resources are named in code, one public static final int per
 * drawable, in the form Android resource lookups take. There are no methods and no mutable state:
 * other classes only read a constant. Because each field is a compile-time constant, its number is
 * copied into the calling class when that class is compiled. The class is final with a private
 * constructor, so it is used only through its static fields. Every value in the class is distinct,
 * so a number maps back to exactly one field name.
 */
package com.fz.module.common;

/**
 * All members are static, so the type serves purely as a namespace that callers reach by name, for
 * example R$drawable.bg_tag_vip; being final, no subclass can add IDs or hide these.
 */
public final class R$drawable {
    /**
     * Values rise with the names here but are not contiguous: bg_corner4dp_green_stroke is
     * 2131231035 and the next field, bg_slip_not_selected, is 2131231248, a step of 213. One ID
     * can never be derived from another by adding an offset, so each must be read by name.
     */
    public static final int bg_corner4dp_green_stroke = 2131231035;
    /**
     * bg_slip_not_selected and bg_slip_selected are 2131231248 and 2131231249, one apart. That
     * adjacency holds only for these values, so a choice between the two states should name both
     * constants rather than add one to a base.
     */
    public static final int bg_slip_not_selected = 2131231248;
    public static final int bg_slip_selected = 2131231249;
    /**
     * The tag values skip 2131231268 and 2131231271, so the tag fields cannot be indexed like an
     * array; mapping a tag kind to its background needs an explicit case for each named constant.
     */
    public static final int bg_tag_album = 2131231267;
    public static final int bg_tag_free_eval_time = 2131231269;
    public static final int bg_tag_free_purchased = 2131231270;
    public static final int bg_tag_pay = 2131231272;
    public static final int bg_tag_time_limit_free = 2131231273;
    public static final int bg_tag_vip = 2131231274;
    public static final int bg_tag_vip_course = 2131231275;
    /**
     * btn_circle_slip and btn_clear_text hold 2131231384 and 2131231390, six apart, and no field
     * in this class has a value between them.
     */
    public static final int btn_circle_slip = 2131231384;
    public static final int btn_clear_text = 2131231390;
    /**
     * The btn_share_ values run from 2131231449 to 2131231474 with gaps, for example 2131231449
     * straight to 2131231453. Paired names such as btn_share_moments and btn_share_moments2
     * (2131231458 and 2131231459) are separate constants, so swapping one for the other compiles
     * and silently picks a different drawable.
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
     * Every field is a plain int, so the compiler cannot tell a drawable ID from any other int.
     * Passing ic_back_grey (2131232021) where a different kind of ID or an ordinary number is
     * expected still compiles.
     */
    public static final int ic_back_grey = 2131232021;
    public static final int ic_share_to_suggest = 2131232342;
    public static final int icon_home_news = 2131232447;
    /**
     * img_circle8_red (2131232526) and img_circle_red (2131232539) are thirteen apart, and nothing
     * in this class lies between them.
     */
    public static final int img_circle8_red = 2131232526;
    public static final int img_circle_red = 2131232539;
    public static final int img_open_svip_top_img = 2131232604;
    /**
     * The img_score_en_ trio is consecutive, 2131232616 to 2131232618, but img_score_fighting is
     * 2131232620 and skips 2131232619. Adding a score level to the first value therefore does not
     * give the right ID for every level.
     */
    public static final int img_score_en_excellent = 2131232616;
    public static final int img_score_en_great = 2131232617;
    public static final int img_score_en_super = 2131232618;
    public static final int img_score_fighting = 2131232620;
    /**
     * The selected and unselected small-star IDs are 2131232636 and 2131232637. Code choosing
     * between them should test its own flag and name the constant it wants.
     */
    public static final int img_star_small_sel = 2131232636;
    public static final int img_star_small_unsel = 2131232637;
    /**
     * The lib_ui_ block is contiguous: 42 fields, from lib_ui_arrow_left at 2131232687 to
     * lib_ui_progress_horizontal_style1 at 2131232728 (2131232687 + 41). Storing these numbers
     * outside the process, in preferences or a payload, ties that data to exactly these values,
     * which hold only as long as this class keeps them. Storing the field name avoids that.
     */
    public static final int lib_ui_arrow_left = 2131232687;
    public static final int lib_ui_bar_dif_rating = 2131232688;
    public static final int lib_ui_bg_common_gradient_16dp = 2131232689;
    public static final int lib_ui_bg_common_gradient_oval = 2131232690;
    public static final int lib_ui_bg_corner2dp_fff8f8f8 = 2131232691;
    public static final int lib_ui_bg_emoji_edit = 2131232692;
    public static final int lib_ui_bg_grey_corner5dp_left_bottom = 2131232693;
    /**
     * Each input control has three names, base, _pressed and _selector, with consecutive values.
     * For example lib_ui_bg_input_record is 2131232694, its _pressed form 2131232695 and its
     * _selector form 2131232696. A caller sets the one it means by name.
     */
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
    /**
     * lib_ui_circle_default_avatar (2131232710) and module_common_img_default_avatar (2131232869)
     * are distinct constants. Changing which one a caller passes changes the drawable without any
     * compile error.
     */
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
     * The module_common_ fields start at 2131232776, which is 48 above the last lib_ui_ value, and
     * end at 2131232905. The run has holes: 2131232787, 2131232871 to 2131232872 and 2131232878 to
     * 2131232899 belong to no field here.
     */
    public static final int module_common_anim_ic_play_audio = 2131232776;
    public static final int module_common_anim_ic_subject_play_audio = 2131232777;
    public static final int module_common_bg_common_btn_stroke = 2131232778;
    public static final int module_common_bg_common_btn_stroke2dp = 2131232779;
    /**
     * A suffix repeated under another prefix is a separate constant. module_common_bg_emoji_edit
     * is 2131232780, while lib_ui_bg_emoji_edit is 2131232692.
     */
    public static final int module_common_bg_emoji_edit = 2131232780;
    public static final int module_common_bg_input_record = 2131232781;
    public static final int module_common_bg_input_record_pressed = 2131232782;
    public static final int module_common_bg_input_record_selector = 2131232783;
    public static final int module_common_bg_input_send = 2131232784;
    public static final int module_common_bg_input_send_pressed = 2131232785;
    public static final int module_common_bg_input_send_selector = 2131232786;
    /**
     * The checkbox group follows the base, _checked style: checked 2131232788, normal 2131232789,
     * selector 2131232790. It starts right after the hole at 2131232787.
     */
    public static final int module_common_checkbox_checked = 2131232788;
    public static final int module_common_checkbox_normal = 2131232789;
    public static final int module_common_checkbox_selector = 2131232790;
    public static final int module_common_ic_arrow_down = 2131232791;
    /**
     * The four avatar badge IDs are consecutive, 2131232792 to 2131232795. As compile-time
     * constants they can appear directly as case labels in a switch over an int ID.
     */
    public static final int module_common_ic_avatar_official = 2131232792;
    public static final int module_common_ic_avatar_talent = 2131232793;
    public static final int module_common_ic_avatar_teacher = 2131232794;
    public static final int module_common_ic_avatar_v = 2131232795;
    /**
     * Here the selector sits in the middle. module_common_ic_blame is 2131232796, _blame_selector
     * is 2131232797 and _blamed is 2131232798, which is name order and not the base, pressed,
     * selector order of the input groups. The praise trio is laid out the same way (2131232832 to
     * 2131232834), so no fixed offset finds a selector from its base.
     */
    public static final int module_common_ic_blame = 2131232796;
    public static final int module_common_ic_blame_selector = 2131232797;
    public static final int module_common_ic_blamed = 2131232798;
    /**
     * The four change icons, _all, _en, _hide and _zh, hold 2131232799 to 2131232802 in name
     * order.
     */
    public static final int module_common_ic_change_all = 2131232799;
    public static final int module_common_ic_change_en = 2131232800;
    public static final int module_common_ic_change_hide = 2131232801;
    public static final int module_common_ic_change_zh = 2131232802;
    public static final int module_common_ic_cooperation_female = 2131232803;
    public static final int module_common_ic_cooperation_male = 2131232804;
    public static final int module_common_ic_dialog_close = 2131232805;
    public static final int module_common_ic_empty = 2131232806;
    /**
     * module_common_ic_fullscreen_close (2131232807) and module_common_ic_fullscrren_open
     * (2131232808) form a pair. Callers must use each name exactly as it is declared here, or the
     * reference does not compile.
     */
    public static final int module_common_ic_fullscreen_close = 2131232807;
    public static final int module_common_ic_fullscrren_open = 2131232808;
    public static final int module_common_ic_google = 2131232809;
    /**
     * module_common_ic_input_emoji (2131232810) and lib_ui_ic_input_emoji (2131232713) share a
     * suffix but differ by 97, so one prefix cannot be swapped for the other.
     */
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
    /**
     * The numbered play-audio IDs are consecutive, 2131232826 to 2131232828.
     * module_common_anim_ic_play_audio (2131232776) is a separate constant.
     */
    public static final int module_common_ic_play_audio_1 = 2131232826;
    public static final int module_common_ic_play_audio_2 = 2131232827;
    public static final int module_common_ic_play_audio_3 = 2131232828;
    /**
     * The my-voice group is base 2131232829, _disable 2131232830 and _selector 2131232831. A
     * disabled state uses the _disable name, not base + 1 worked out by hand.
     */
    public static final int module_common_ic_play_my_voice = 2131232829;
    public static final int module_common_ic_play_my_voice_disable = 2131232830;
    public static final int module_common_ic_play_my_voice_selector = 2131232831;
    public static final int module_common_ic_praise = 2131232832;
    public static final int module_common_ic_praise_selector = 2131232833;
    public static final int module_common_ic_praised = 2131232834;
    public static final int module_common_ic_record = 2131232835;
    /**
     * The share icons form a contiguous run of 18, from module_common_ic_share at 2131232836 to
     * module_common_ic_share_weibo at 2131232853 (2131232836 + 17).
     */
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
    /**
     * The subtitle-toggle icons _srt, _srt_en and _srt_hide are 2131232854 to 2131232856. Next
     * come module_common_ic_stop_record at 2131232857 and the subject-audio frames at 2131232858
     * to 2131232860.
     */
    public static final int module_common_ic_srt = 2131232854;
    public static final int module_common_ic_srt_en = 2131232855;
    public static final int module_common_ic_srt_hide = 2131232856;
    public static final int module_common_ic_stop_record = 2131232857;
    public static final int module_common_ic_subject_play_audio_1 = 2131232858;
    public static final int module_common_ic_subject_play_audio_2 = 2131232859;
    public static final int module_common_ic_subject_play_audio_3 = 2131232860;
    /**
     * The video controls are consecutive, 2131232861 to 2131232865. The vocabulary add and remove
     * pair follows at 2131232866 and 2131232867.
     */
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
     * The module_common_img_score_ group, excellent, fighting, good, great and hide, holds
     * 2131232873 to 2131232877 in name order. It is separate from the img_score_en_ and
     * img_score_fighting constants above, whose values differ.
     */
    public static final int module_common_img_score_excellent = 2131232873;
    public static final int module_common_img_score_fighting = 2131232874;
    public static final int module_common_img_score_good = 2131232875;
    public static final int module_common_img_score_great = 2131232876;
    public static final int module_common_img_score_hide = 2131232877;
    /**
     * The radio group is normal 2131232900, selected 2131232901 and selector 2131232902.
     */
    public static final int module_common_radio_normal = 2131232900;
    public static final int module_common_radio_selected = 2131232901;
    public static final int module_common_radio_selector = 2131232902;
    public static final int module_common_shape_d8d8d8_radius3dp = 2131232903;
    public static final int module_common_shape_white_radius16dp_top = 2131232904;
    public static final int module_common_video_thumb = 2131232905;
    /**
     * share_icon_download3 sits here at 2131234016, while share_icon_download and
     * share_icon_download2 appear much further down at 2131234014 and 2131234015. Field order in
     * this class is not value order, so these three consecutive IDs are spread apart.
     */
    public static final int share_icon_download3 = 2131234016;
    public static final int share_icon_fans = 2131234018;
    public static final int share_icon_like = 2131234024;
    public static final int share_icon_poster = 2131234027;
    /**
     * From here the values drop: drawableId001 is 2131230729, lower than every value above. The 85
     * drawableId fields are consecutive up to drawableId085 at 2131230729 + 84 = 2131230813. For
     * these fields only, the number in the name equals the value minus 2131230728.
     */
    public static final int drawableId001 = 2131230729;
    public static final int drawableId002 = 2131230730;
    public static final int drawableId003 = 2131230731;
    public static final int drawableId004 = 2131230732;
    public static final int drawableId005 = 2131230733;
    public static final int drawableId006 = 2131230734;
    public static final int drawableId007 = 2131230735;
    public static final int drawableId008 = 2131230736;
    public static final int drawableId009 = 2131230737;
    public static final int drawableId010 = 2131230738;
    public static final int drawableId011 = 2131230739;
    public static final int drawableId012 = 2131230740;
    public static final int drawableId013 = 2131230741;
    public static final int drawableId014 = 2131230742;
    public static final int drawableId015 = 2131230743;
    public static final int drawableId016 = 2131230744;
    public static final int drawableId017 = 2131230745;
    public static final int drawableId018 = 2131230746;
    public static final int drawableId019 = 2131230747;
    public static final int drawableId020 = 2131230748;
    public static final int drawableId021 = 2131230749;
    public static final int drawableId022 = 2131230750;
    public static final int drawableId023 = 2131230751;
    public static final int drawableId024 = 2131230752;
    public static final int drawableId025 = 2131230753;
    public static final int drawableId026 = 2131230754;
    public static final int drawableId027 = 2131230755;
    public static final int drawableId028 = 2131230756;
    public static final int drawableId029 = 2131230757;
    public static final int drawableId030 = 2131230758;
    public static final int drawableId031 = 2131230759;
    public static final int drawableId032 = 2131230760;
    public static final int drawableId033 = 2131230761;
    public static final int drawableId034 = 2131230762;
    public static final int drawableId035 = 2131230763;
    public static final int drawableId036 = 2131230764;
    public static final int drawableId037 = 2131230765;
    public static final int drawableId038 = 2131230766;
    public static final int drawableId039 = 2131230767;
    public static final int drawableId040 = 2131230768;
    public static final int drawableId041 = 2131230769;
    public static final int drawableId042 = 2131230770;
    public static final int drawableId043 = 2131230771;
    public static final int drawableId044 = 2131230772;
    public static final int drawableId045 = 2131230773;
    public static final int drawableId046 = 2131230774;
    public static final int drawableId047 = 2131230775;
    public static final int drawableId048 = 2131230776;
    public static final int drawableId049 = 2131230777;
    public static final int drawableId050 = 2131230778;
    public static final int drawableId051 = 2131230779;
    public static final int drawableId052 = 2131230780;
    public static final int drawableId053 = 2131230781;
    public static final int drawableId054 = 2131230782;
    public static final int drawableId055 = 2131230783;
    public static final int drawableId056 = 2131230784;
    public static final int drawableId057 = 2131230785;
    public static final int drawableId058 = 2131230786;
    public static final int drawableId059 = 2131230787;
    public static final int drawableId060 = 2131230788;
    public static final int drawableId061 = 2131230789;
    public static final int drawableId062 = 2131230790;
    public static final int drawableId063 = 2131230791;
    public static final int drawableId064 = 2131230792;
    public static final int drawableId065 = 2131230793;
    public static final int drawableId066 = 2131230794;
    public static final int drawableId067 = 2131230795;
    public static final int drawableId068 = 2131230796;
    public static final int drawableId069 = 2131230797;
    public static final int drawableId070 = 2131230798;
    public static final int drawableId071 = 2131230799;
    public static final int drawableId072 = 2131230800;
    public static final int drawableId073 = 2131230801;
    public static final int drawableId074 = 2131230802;
    public static final int drawableId075 = 2131230803;
    public static final int drawableId076 = 2131230804;
    public static final int drawableId077 = 2131230805;
    public static final int drawableId078 = 2131230806;
    public static final int drawableId079 = 2131230807;
    public static final int drawableId080 = 2131230808;
    public static final int drawableId081 = 2131230809;
    public static final int drawableId082 = 2131230810;
    public static final int drawableId083 = 2131230811;
    public static final int drawableId084 = 2131230812;
    public static final int drawableId085 = 2131230813;
    /**
     * The abc_ block continues right after drawableId085's 2131230813. It runs through 79
     * consecutive values, from 2131230814 to abc_vector_test at 2131230892.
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
    public static final int abc_vector_test = 2131230892;
    /**
     * avd_hide_password and avd_show_password (2131230920 and 2131230921) follow a gap of 27 after
     * 2131230892.
     */
    public static final int avd_hide_password = 2131230920;
    public static final int avd_show_password = 2131230921;
    /**
     * The checkbox IDs skip two values: checked 2131231378, checked-to-unchecked 2131231379,
     * unchecked 2131231382, unchecked-to-checked 2131231383.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231378;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231379;
    public static final int btn_checkbox_unchecked_mtrl = 2131231382;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231383;
    /**
     * The four btn_radio_ IDs are contiguous, 2131231434 to 2131231437, with each state followed
     * by its transition in name order.
     */
    public static final int btn_radio_off_mtrl = 2131231434;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231435;
    public static final int btn_radio_on_mtrl = 2131231436;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231437;
    /**
     * The design_ fields are consecutive, 2131231593 to 2131231597. The ic_mtrl_ group below is
     * likewise consecutive, 2131232264 to 2131232267.
     */
    public static final int design_fab_background = 2131231593;
    public static final int design_ic_visibility = 2131231594;
    public static final int design_ic_visibility_off = 2131231595;
    public static final int design_password_eye = 2131231596;
    public static final int design_snackbar_background = 2131231597;
    public static final int ic_mtrl_checked_circle = 2131232264;
    public static final int ic_mtrl_chip_checked_black = 2131232265;
    public static final int ic_mtrl_chip_checked_circle = 2131232266;
    public static final int ic_mtrl_chip_close_circle = 2131232267;
    /**
     * The material_ic_ values jump from 2131232763 to 2131232766, so the two keyboard arrows are
     * three apart. The menu arrows follow at 2131232767 and 2131232768.
     */
    public static final int material_ic_calendar_black_24dp = 2131232760;
    public static final int material_ic_clear_black_24dp = 2131232761;
    public static final int material_ic_edit_black_24dp = 2131232762;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232763;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232766;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232767;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232768;
    /**
     * The mtrl_ run covers 2131233736 to 2131233745 but skips 2131233742, between mtrl_ic_error
     * and mtrl_popupmenu_background.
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
    /**
     * The notification fields form a run of 12, from 2131233810 to
     * notify_panel_notification_icon_bg at 2131233821.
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
    public static final int share_icon_download = 2131234014;
    public static final int share_icon_download2 = 2131234015;
    public static final int test_custom_background = 2131234176;
    /**
     * tooltip_frame_light, 2131234198, is the largest value here. It is still 16249449 below
     * Integer.MAX_VALUE (2147483647), so every constant in the class is positive and fits an int
     * without wrapping.
     */
    public static final int tooltip_frame_dark = 2131234197;
    public static final int tooltip_frame_light = 2131234198;

    /**
     * No instance is ever created from outside, and the class holds no instance state, so the
     * fields are always read statically.
     */
    private R$drawable() {
    }
}
