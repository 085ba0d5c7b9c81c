/*
 * A mutable holder for the word test choices: whether English is shown, the question count, the
 * available test types and time options, and the question caps for the English-visible and hidden
 * modes. Only englishVisible and questionCount have setters. The lists are kept as passed in, so
 * changes to their items, such as the selected time, show through every holder of the same list.
 */
package com.fz.module.wordbook.test;

import java.util.List;

public class WordTestSetting {
    private boolean englishVisible;
    private final List<WordTestType> types;
    private int questionCount;
    private final List<WordTestTime> times;
    private int maxCountEn;
    private int maxCountHide;

    public int getMaxCountEn() {
        return maxCountEn;
    }

    public int getMaxCountHide() {
        return maxCountHide;
    }

    public WordTestSetting(boolean englishVisible, List<WordTestType> types, int questionCount, List<WordTestTime> times, int maxCountEn,int maxCountHide) {
        this.englishVisible = englishVisible;
        this.questionCount = questionCount;
        this.types = types;
        this.times = times;
        this.maxCountEn = maxCountEn;
        this.maxCountHide = maxCountHide;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public List<WordTestTime> getTimes() {
        return times;
    }

    public List<WordTestType> getTypes() {
        return types;
    }

    public boolean isEnglishVisible() {
        return englishVisible;
    }

    public void setEnglishVisible(boolean englishVisible) {
        this.englishVisible = englishVisible;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }
}
