/*
 * Holds the integer IDs of array resources, which code passes to Resources.getStringArray or
 * getIntArray to read the lists they name.
 */
package com.fz.module.viparea;

public final class R$array {
    public static final int add_top = 0x7f030000;
    public static final int bind_change_account = 0x7f030001;
    public static final int choose_task = 0x7f030002;
    public static final int class_grade = 0x7f030003;
    public static final int cooperation_tab = 0x7f030004;
    public static final int course_level = 0x7f030005;
    public static final int developer_device_imei = 0x7f030006;
    public static final int dub_test_score = 0x7f030007;
    public static final int dub_test_score_low = 0x7f030008;
    public static final int filtrate_module = 0x7f030009;
    public static final int grade = 0x7f03000a;
    public static final int grade_new = 0x7f03000b;
    public static final int grade_search = 0x7f03000c;
    public static final int learn_plan_title = 0x7f03000d;

    /**
     * Unlike the fields around it, this one gets its value in the static block, so it is not a
     * compile-time constant: it cannot be used as a switch case label or in an annotation, and
     * code reads it when the class initialises.
     */
    public static final int module_viparea_gift_card_give;

    public static final int module_viparea_my_gift_card_title;

    public static final int number_month = 0x7f030016;
    public static final int person_home_tab_title = 0x7f030017;
    public static final int rank_time = 0x7f030018;
    public static final int remove_top = 0x7f030019;
    public static final int study_report_tab = 0x7f03001a;
    public static final int tab_original_video = 0x7f03001b;
    public static final int tv_live_title = 0x7f03001c;
    public static final int unbind_account = 0x7f03001d;
    public static final int week = 0x7f03001e;

    static {
        // The two assignments give 0x7f030014 and 0x7f030015, which fall in the ID order between
        // learn_plan_title and number_month.
        module_viparea_gift_card_give = 0x7f030014;
        module_viparea_my_gift_card_title = 0x7f030015;
    }

    private R$array() {
    }
}
