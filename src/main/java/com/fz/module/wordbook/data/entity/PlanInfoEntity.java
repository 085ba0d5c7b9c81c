package com.fz.module.wordbook.data.entity;

import com.fz.module.common.data.IKeep;

import java.util.List;

/**
 * The user's plan for a word book: today's targets and progress, totals, sharing, and the review
 * exercise types offered and chosen ("1,3").
 */
public class PlanInfoEntity implements IKeep {
    public String book_id;
    public String image;
    public String title;
    public int dif_level;
    public int day_num;
    public int surplus_days;
    public int learn_num;
    public int total_words_num;
    public int learn_new_num;
    public int day_plan_num;
    public int learn_review_num;
    public int total_review_num;
    public int all_has_grasp;
    public int all_has_learn;
    public int not_learn_num;
    public int study_seconds;
    public int study_days;
    public int is_finish;
    public int group_num;
    public String share_en;
    public String share_cn;
    public String share_pic;
    public List<WordTestSettingEntity.ExerciseTypeEntity> review_exercise_type;
    public String user_review_exercise_type;
}
