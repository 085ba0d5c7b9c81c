/*
 * Holds the completion report that WordBookApi.getReport returns: counters for the plan, three
 * share strings, and the per-word results in word_list.
 */
package com.fz.module.wordbook.data.entity;

import com.fz.module.common.data.IKeep;

import java.util.List;

/**
 * 完成计划
 */
public class CompleteReportEntity implements IKeep {
    public int learn_num;
    public int study_days;
    public int learn_new_num;
    public int learn_review_num;
    public int total_review_num;
    public int not_learn_num;
    public int today_new_num;
    public String share_pic;
    public String share_cn;
    public String share_en;

    public List<WordEntity> word_list;

    /**
     * One entry of word_list, keyed by a String word_id, the same type that the upload and grasp
     * calls take.
     */
    public static class WordEntity implements IKeep{
        public String word;
        public String word_id;
        public String meaning;
        public String phonetic;
        public int is_grasp;
        public int is_error;
        public int score;
        public int exercise_num;
        public String hint;
    }
}
