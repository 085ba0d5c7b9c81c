/*
 * Holds the data that every lesson exercise shares: its id and type, prompt audio, tip text,
 * explanation text and audio, score and limit time, and the submitted and finished flags.
 * Subclasses supply only isPassed, which decides from their own data whether an answer counts as
 * correct. The view holders read these values to choose between explaining and moving on, and they
 * write score and limit time back after grading.
 */
package com.fz.module.lightlesson.exercise;

import androidx.databinding.BaseObservable;

import com.fz.lib.utils.FZUtils;

public abstract class BaseExercise extends BaseObservable {
    private String description;
    private int exerciseType; // 题型
    private String exerciseId; // 题目id

    private int duration;

    private int totalScore;

    /**
     * Set by the view holders' handleScore to 100, 75 or 45; FillBlankExercise treats only 100 as
     * passed.
     */
    private int score; // 题分数

    private boolean submitted;
    private boolean finished;

    private String audio; // 音频地址

    private String tipText; // 提示信息

    private String explainText; // 讲解内容

    private String explainAudio; // 讲解音频地址

    /**
     * Written together with score by handleScore, as 3, 2 or 1 for the three graded outcomes.
     */
    private int limitTime;

    public int getLimitTime() {
        return limitTime;
    }

    public String getTipText() {
        return tipText;
    }

    public String getExplainText() {
        return explainText;
    }

    public String getExplainAudio() {
        return explainAudio;
    }

    public int getDuration() {
        return duration;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public String getAudio() {
        return audio;
    }

    /**
     * Read by handleExplain, which advances a correct, unsubmitted answer instead of showing the
     * explanation.
     */
    public abstract boolean isPassed();

    public String getDescription() {
        return description;
    }

    public int getExerciseType() {
        return exerciseType;
    }

    public String getId() {
        return exerciseId;
    }

    public int getScore() {
        return score;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * True when either the explanation text or the explanation audio is non-empty; with neither,
     * handleExplain skips the explanation panel and just advances.
     */
    public boolean isHaveExplain() {
        return !FZUtils.isEmptyString(this.explainText) || !FZUtils.isEmptyString(this.explainAudio);
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExerciseType(int exerciseType) {
        this.exerciseType = exerciseType;
    }

    public void setExplainText(String explainText) {
        this.explainText = explainText;
    }

    public void setExplainAudio(String explainAudio) {
        this.explainAudio = explainAudio;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
