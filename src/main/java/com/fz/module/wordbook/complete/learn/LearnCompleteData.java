package com.fz.module.wordbook.complete.learn;

import com.fz.module.wordbook.data.entity.CompleteReportEntity;

/**
 * Today's learning report: the book's progress, today's new and review words, the days studied,
 * and the share card's lines and picture (handed on as avatar, nickname and date).
 */
public class LearnCompleteData {
    private int progress;
    private int progressMax;
    private int newWordCount;
    private int reviewWordCount;
    private int learnDays;
    private String avatar;
    private String nickname;
    private String date;

    public static LearnCompleteData fromReportEntity(CompleteReportEntity entity) {
        LearnCompleteData data = new LearnCompleteData();
        data.progress = entity.learn_num;
        data.progressMax = entity.learn_num + entity.not_learn_num;
        data.newWordCount = entity.learn_new_num;
        data.reviewWordCount = entity.learn_review_num;
        data.learnDays = entity.study_days;
        data.avatar = entity.share_en;
        data.nickname = entity.share_cn;
        data.date = entity.share_pic;
        return data;
    }

    public int getProgress() {
        return progress;
    }

    public int getProgressMax() {
        return progressMax;
    }

    public int getLearnedVocabularyCount() {
        return progress;
    }

    public int getTotalVocabularyCount() {
        return progressMax;
    }

    public int getNewWordCount() {
        return newWordCount;
    }

    public int getReviewWordCount() {
        return reviewWordCount;
    }

    public int getLearnDays() {
        return learnDays;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDate() {
        return date;
    }
}
