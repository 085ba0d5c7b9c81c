package com.fz.module.customlearn.learncomplete;

import com.fz.module.customlearn.data.entity.LearnCompleteEntity;

/**
 * The header of the learn-complete page: plan progress, today's figures and the share content.
 */
public class LearnCompleteData {
    private int planTotal;
    private int planProgress;
    private int wordCount;
    private int learnMinutes;
    private int learnDays;
    private String shareTitle;
    private String shareText;
    private String shareUrl;
    private String shareImageUrl;
    private String miniProgramUserName;
    private String miniProgramPath;

    public static LearnCompleteData from(LearnCompleteEntity entity) {
        LearnCompleteData data = new LearnCompleteData();
        data.planTotal = entity.plan_total;
        data.planProgress = entity.plan_progress;
        data.wordCount = entity.word_count;
        data.learnMinutes = entity.learn_minutes;
        data.learnDays = entity.learn_days;
        data.shareTitle = entity.share_title;
        data.shareText = entity.share_text;
        data.shareUrl = entity.share_url;
        data.shareImageUrl = entity.share_image_url;
        data.miniProgramUserName = entity.mini_program_user_name;
        data.miniProgramPath = entity.mini_program_path;
        return data;
    }

    public int getPlanTotal() {
        return planTotal;
    }

    public int getPlanProgress() {
        return planProgress;
    }

    public int getWordCount() {
        return wordCount;
    }

    public int getLearnMinutes() {
        return learnMinutes;
    }

    public int getLearnDays() {
        return learnDays;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareText() {
        return shareText;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public String getMiniProgramUserName() {
        return miniProgramUserName;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }
}
