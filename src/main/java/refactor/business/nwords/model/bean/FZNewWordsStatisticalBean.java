/*
 * Holds word-study counts, mostly as Strings, and derives display text and flags from them. Counts
 * are parsed with Integer.parseInt only after an emptiness check, so a non-numeric value still
 * throws NumberFormatException. reviews_type drives the three review checks, getReviewWords and
 * getType.
 */
package refactor.business.nwords.model.bean;

import com.fz.module.common.CommonData;
import com.fz.peiyin.R;

import refactor.common.base.FZBean;
import refactor.common.utils.FZUtils;

public class FZNewWordsStatisticalBean implements FZBean {

    public int total; // 总单词数
    public String day_adds; // 今天新增单词数
    public String reviews_type; // 复习状态  1设置复习 2未完成 3已完成
    public String grasps; // 已掌握个数
    public String no_learnings; // 新单词个数
    public String learnings; // 已学
    public String reviews; // 未完成复习个数
    public String week_adds;  // 周新增单词
    public String week_grasps; // 周掌握单词

    // 新英语单词
    public String getNewWords() {
        // Falls back to the no-new-words text when no_learnings is empty or not positive, or when
        // day_adds is empty. For example, no_learnings "5" with day_adds "3" gives the today text
        // plus "3", and with day_adds "-2" it gives the today text plus "0".
        if (!FZUtils.isEmpty(no_learnings)) {
            if (Integer.parseInt(no_learnings) <= 0) {
                return CommonData.getString(R.string.no_new_words_to_learn);
            } else if (!FZUtils.isEmpty(day_adds)) {
                if (Integer.parseInt(day_adds) > 0) {
                    return CommonData.getString(R.string.dubbing_new_words_today) + day_adds;
                } else {
                    return CommonData.getString(R.string.dubbing_new_words_today) + "0";
                }
            }
        }
        return CommonData.getString(R.string.no_new_words_to_learn);
    }


    // 是否有单词
    public boolean isHaveNewWords() {
        return !FZUtils.isEmpty(no_learnings) && Integer.parseInt(no_learnings) > 0;
    }

    // 是否有复习单词
    public boolean isHevReviewWords() {
        // Only the exact strings "1", "2" and "3" match these checks, so " 2" or "02" match none.
        return !FZUtils.isEmpty(getReviewType()) && "2".equals(getReviewType());
    }

    public boolean isReviewSetting() {
        return !FZUtils.isEmpty(getReviewType()) && "1".equals(getReviewType());
    }

    // 3是所有复习都完成
    public boolean isReviewComplete() {
        return !FZUtils.isEmpty(getReviewType()) && "3".equals(getReviewType());
    }


    public String getReviewType() {
        return reviews_type;
    }

    // 根据type判断复习条目
    public String getReviewWords() {
        if (!FZUtils.isEmpty(reviews_type)) {
            switch (reviews_type) {
                case "3":
                    return "今日复习已完成~";
                case "2":
                    // reviews is appended as is, so a null count prints as "null".
                    return "今日待复习" + reviews;
                case "1":
                    return "";
                default:
                    break;
            }
        }
        // Reached for an empty reviews_type or any value other than "1", "2" or "3".
        return "今日不需要复习哦~";
    }

    public int getType() {
        if (!FZUtils.isEmpty(getReviewType())) {
            return Integer.parseInt(getReviewType());
        } else {
            // An empty reviews_type maps to 4; a non-empty, non-numeric one throws
            // NumberFormatException instead.
            return 4;
        }
    }
}
