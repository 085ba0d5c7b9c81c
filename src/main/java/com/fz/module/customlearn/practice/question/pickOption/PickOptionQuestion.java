/*
 * A pick-one question: the ordered options to display and which one is right.
 */
package com.fz.module.customlearn.practice.question.pickOption;

import com.fz.module.customlearn.practice.question.BaseQuestion;

import java.util.List;

public class PickOptionQuestion extends BaseQuestion {
    private List<PickOption> options;
    /**
     * Compared with the tapped adapter position, so it must be a zero-based index into options.
     */
    private int correctIndex;

    public PickOptionQuestion(List<PickOption> options, int correctIndex) {
        this.options = options;
        this.correctIndex = correctIndex;
    }

    public int getCorrectIndex() {
        return correctIndex;
    }

    public List<PickOption> getOptions() {
        return options;
    }
}
