package com.fz.module.learn.learnPlan.report;

import com.fz.module.learn.data.IKeep;

public class LearnPlanReportCount implements IKeep {

    /**
     * Values of type; the three-argument constructor leaves type at 0.
     */
    public static final int TYPE_UNKNOW_WORD = 1;
    public static final int TYPE_ERROR_WORD = 2;
    /**
     * When true the row shows the button that opens the word list.
     */
    public boolean isUnKnowWord;
    public String title;
    public String unit;
    public int count;
    public int type; // 1未知单词 2错词

    LearnPlanReportCount(String title, String unit, int count) {
        this.title = title;
        this.unit = unit;
        this.count = count;
    }

    LearnPlanReportCount(String title, String unit, int count, int type) {
        this.title = title;
        this.unit = unit;
        this.count = count;
        this.type = type;
    }
}
