/*
 * Holds one pick-an-option exercise: the option list, the index of the correct option, a Chinese
 * title, content text and an answerable flag. The view holder reads the flag to decide whether the
 * exercise audio starts by itself. The tip names the correct option by label and text, but only if
 * every option up to and including the answer is a text option. In any other case it falls back to
 * the base tip.
 */
package com.fz.module.lightlesson.exercise.pickOption;

import com.fz.module.lightlesson.exercise.BaseExercise;
import com.fz.module.lightlesson.exercise.pickOption.option.PickOption;
import com.fz.module.lightlesson.exercise.pickOption.option.TextPickOption;

import java.util.List;

public class PickOptionExercise extends BaseExercise {
    /**
     * 可选问题列表
     */
    private List<PickOption> options;
    /**
     * 答案索引
     */
    private int answerIndex;
    /**
     * 是否可以答题
     */
    private boolean answerable;

    private String chineseTitle;
    private String content;

    public PickOptionExercise(List<PickOption> options, int answerIndex, String chineseTitle, String content) {
        this.options = options;
        this.answerIndex = answerIndex;
        // Every new exercise starts as answerable; only setAnswerable changes this.
        answerable = true;
        this.chineseTitle = chineseTitle;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String getTipText() {
        // The walk stops at the first non-text option. For example, with options [text, picture]
        // and answerIndex 1, it breaks at index 1 and returns the base tip. An answerIndex past
        // the end also ends the loop and falls back.
        for (PickOption option : options) {
            if (!(option instanceof TextPickOption)) break;
            if (answerIndex == options.indexOf(option)) {
                TextPickOption opt = ((TextPickOption) option);
                return TextPickOption.LABELS[answerIndex] + " " + opt.getText();
            }
        }
        return super.getTipText();
    }

    @Override
    public boolean isPassed() {
        // Only a score of exactly 100 passes; any partial score fails.
        return getScore() == 100;
    }

    public int getAnswerIndex() {
        return answerIndex;
    }

    public List<PickOption> getOptions() {
        return options;
    }

    public String getChineseTitle() {
        return chineseTitle;
    }

    public boolean isAnswerable() {
        return answerable;
    }

    public void setAnswerable(boolean answerable) {
        this.answerable = answerable;
    }

}
