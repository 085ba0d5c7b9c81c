/*
 * Holds one learner's current study plan for the learn home screen. fromPlanEntity builds it from
 * a HomePlanEntity.MyPlanEntity by mapping the entity's raw fields into the constructor. Getters
 * return the plan counts as stored. The button helpers all derive from the single buttonType code:
 * getButtonText picks the label, and the boolean helpers decide which entries or modes apply.
 */
package com.fz.module.customlearn.learnhome;

import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.data.entity.HomePlanEntity;

public class LearnHomePlanData {
    private int purposePlanTotal;
    private String title, banner, routeId, introduce;
    private LearnStage stage;
    private int learnTimeDay, timePlanType;
    private int learnNum; //已学词汇数量
    private int todayNewWordsNum, todayReviewWordsNum, planDay, reviewWordsTotal;
    private int newWordsTotal;
    /**
     * Holds the entity's learn_button_type code; the empty default gives the start-learning label
     * in getButtonText.
     */
    private String buttonType = "";

    public LearnHomePlanData(String banner, String title, LearnStage stage, String identityId, String routeId, int purposePlanTotal,
                      int learnNum, int learnNumDay, int learnTimeDay, int timePlanType,
                      boolean studyOver, String introduce, int todayNewWordsNum, int todayReviewWordsNum, int planDay,
                      int reviewWordsTotal, String buttonType) {
        this.banner = banner;
        this.title = title;
        this.purposePlanTotal = purposePlanTotal;
        this.learnNum = learnNum;
        // newWordsTotal takes the learnNumDay argument, which fromPlanEntity fills from
        // learn_num_day.
        this.newWordsTotal = learnNumDay;
        this.learnTimeDay = learnTimeDay;
        this.timePlanType = timePlanType;
        this.routeId = routeId;
        this.stage = stage;
        this.introduce = introduce;
        this.todayNewWordsNum = todayNewWordsNum;
        this.todayReviewWordsNum = todayReviewWordsNum;
        this.planDay = planDay;
        this.reviewWordsTotal = reviewWordsTotal;
        this.buttonType = buttonType;
    }

    public static LearnHomePlanData fromPlanEntity(HomePlanEntity.MyPlanEntity entity) {
        // school_age is 1-based: 1 maps to PUPIL and 4 to ADULT, and any value outside 1..4 throws
        // ArrayIndexOutOfBoundsException. studyOver becomes true only when the entity value equals
        // 1.
        return new LearnHomePlanData(
                entity.banner,
                entity.title,
                LearnStage.values()[entity.school_age - 1],
                entity.id,
                entity.route_id,
                entity.purpose_plan_total,
                entity.learnNum,
                entity.learn_num_day,
                entity.learn_time_day,
                entity.time_plan_type,
                entity.studyOver == 1,
                entity.introduce,
                entity.today_new_words_num,
                entity.today_review_words_num,
                entity.purpose_plan_day,
                entity.today_review_words_total,
                entity.learn_button_type);
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getLearnTimeDay() {
        return learnTimeDay;
    }

    public int getTimePlanType() {
        return timePlanType;
    }

    public LearnStage getStage() {
        return stage;
    }

    public String getButtonType() {
        return buttonType;
    }

    public int getTodayNewWordsNum() {
        return todayNewWordsNum;
    }

    public String getBanner() {
        return banner;
    }

    public String getTitle() {
        return title;
    }

    public int getPlanDay() {
        return planDay;
    }

    public int getNewWordsTotal() {
        return newWordsTotal;
    }

    public int getTodayReviewWordsNum() {
        return todayReviewWordsNum;
    }

    public int getReviewWordsTotal() {
        return reviewWordsTotal;
    }

    public String getRouteId() {
        return routeId;
    }

    //计划总词汇量
    public int getPurposePlanTotal() {
        return purposePlanTotal;
    }

    public int getLearnNum() {
        return learnNum;
    }

    public String getButtonText() {
        // An empty buttonType, code "1" and any unknown code all give the start-learning label.
        // Codes 2 to 7 give, in order: continue, another group, the two reinforcement labels,
        // day's plan done and whole route done.
        if (FZUtils.isEmpty(getButtonType())) return "开始学习";
        switch (getButtonType()) {
            case "2":
                return "继续学习";
            case "3":
                return "再学一组";
            case "4":
                return "强化复习";
            case "5":
                return "强化练习";
            case "6":
                return "今日学习计划已完成";
            case "7":
                return "学习路线完成(全部已掌握)";
            case "1":
            default:
                return "开始学习";
        }
    }

    /**
     * True for every code except "6" and "7", including an empty or null code.
     */
    public boolean isShowReviewEntry() {
        return !"6".equals(getButtonType()) && !"7".equals(getButtonType());
    }

    /**
     * The double negation reduces to: true only when the code is "4" or "5", the two reinforcement
     * states.
     */
    public boolean isPowerPractice() {
        return !(FZUtils.isEmpty(getButtonType()) || !"4".equals(getButtonType()) && !"5".equals(getButtonType()));
    }

    public boolean isPartialRepeat() {
        return !FZUtils.isEmpty(getButtonType()) && "3".equals(getButtonType());
    }

    /**
     * Compares today's reviewed words with the review total, e.g. 3 of 10 gives true and 10 of 10
     * gives false.
     */
    public boolean isTodayReviewPending() {
        return getTodayReviewWordsNum() < getReviewWordsTotal();
    }
}
