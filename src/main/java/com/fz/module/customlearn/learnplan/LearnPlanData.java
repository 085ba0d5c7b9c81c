/*
 * Describes one selectable study plan: its name, subtitle, hint, time plan options and how many
 * items it teaches. The string type code picks the wording: 1 for vocabulary, 2 for grammar, 3 for
 * spoken phrases.
 */
package com.fz.module.customlearn.learnplan;

import android.annotation.SuppressLint;

import com.fz.lib.utils.FZUtils;

import java.util.List;

public class LearnPlanData {
    private String name, subtitle, hint;
    private List<LearnTimePlan> timePlans;
    private int wordCount;
    private String type;

    public LearnPlanData(String id, String name, String subtitle, String hint, List<LearnTimePlan> timePlans, int wordCount, String type) {
        this.name = name;
        this.subtitle = subtitle;
        this.hint = hint;
        this.timePlans = timePlans;
        this.wordCount = wordCount;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getHint() {
        return hint;
    }

    /**
     * 可掌握词汇量
     */
    public int getWordCount() {
        return wordCount;
    }

    /**
     * 掌握词汇量
     */
    @SuppressLint("DefaultLocale")
    public String getMasteryText() {
        // A non-empty type that is not numeric makes parseInt throw NumberFormatException. An
        // empty type, or any code other than 1 to 3, falls back to a zero-vocabulary text whatever
        // wordCount holds.
        if (!FZUtils.isEmpty(type)) {
            int type = Integer.parseInt(this.type);
            if (type == 1) {
                return String.format("可掌握词汇%d个", getWordCount());
            } else if (type == 2) {
                return String.format("可掌握语法%d个", getWordCount());
            } else if (type == 3) {
                return String.format("掌握地道口语%d个", getWordCount());
            }
        }
        return "可掌握词汇0个";
    }

    public String getDailyLabel() {
        // Uses the same code mapping as getMasteryText; empty or unknown codes fall back to the
        // daily new-word label.
        if (!FZUtils.isEmpty(type)) {
            int type = Integer.parseInt(this.type);
            if (type == 1) {
                return "每日新词数量";
            } else if (type == 2) {
                return "每日语法掌握";
            } else if (type == 3) {
                return "每日口语掌握";
            }
        }
        return "每日新词数量";
    }

    public List<LearnTimePlan> getTimePlans() {
        return timePlans;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
