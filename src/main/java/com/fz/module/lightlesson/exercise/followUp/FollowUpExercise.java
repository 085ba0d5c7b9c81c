/*
 * Base class for follow-up exercises. It holds the type code, index, title and hint, plus an
 * answer state that is set from outside, and gives a fixed total score of 1.
 */
package com.fz.module.lightlesson.exercise.followUp;

import com.fz.module.lightlesson.exercise.BaseExercise;

public abstract class FollowUpExercise extends BaseExercise {
    private int type;
    private String title;
    private int index;
    private String hint;
    /**
     * Stays 0 until setAnswerState is called.
     */
    private int answerState;

    public FollowUpExercise(int type, int index, String title, String hint) {
        this.type = type;
        this.index = index;
        this.title = title;
        this.hint = hint;
    }

    /**
     * Passes only when getScore() is strictly above 60, so 60 fails and 61 passes.
     */
    @Override
    public boolean isPassed() {
        return getScore() > 60;
    }

    public void setAnswerState(int answerState) {
        this.answerState = answerState;
    }

    public int getType() {
        return type;
    }

    public int getAnswerState() {
        return answerState;
    }

    public String getTitle() {
        return title;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public int getTotalScore() {
        return 1;
    }

    public String getHint() {
        return hint;
    }
}
