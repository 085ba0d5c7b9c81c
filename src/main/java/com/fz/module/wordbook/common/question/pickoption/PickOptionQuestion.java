/*
 * A choice question built from a list of options, the index of the right one and an optional tip;
 * the fragment compares the tapped position with that index.
 */
package com.fz.module.wordbook.common.question.pickoption;

import com.fz.module.wordbook.common.question.BaseQuestion;

import java.util.List;

public class PickOptionQuestion extends BaseQuestion {

    private final List<PickOption> mPickOptionList;
    public String questionTip;
    /**
     * correct option index
     */
    private final int correctIndex;

    /**
     * @param optionList  选项
     * @param correctIndex 正确选项的索引
     */
    public PickOptionQuestion(List<PickOption> optionList, int correctIndex) {
        // The list reference is stored as given, so state the fragment writes into these options
        // is what the list redraws from.
        this.mPickOptionList = optionList;
        this.correctIndex = correctIndex;
    }

    public int getCorrectIndex() {
        return correctIndex;
    }

    public List<PickOption> getPickOptionList() {
        return mPickOptionList;
    }

    /**
     * Same as the two-argument form but also sets questionTip, which otherwise stays null.
     */
    public PickOptionQuestion(List<PickOption> optionList, int correctIndex, String questionTip) {
        this.mPickOptionList = optionList;
        this.correctIndex = correctIndex;
        this.questionTip = questionTip;
    }
}
