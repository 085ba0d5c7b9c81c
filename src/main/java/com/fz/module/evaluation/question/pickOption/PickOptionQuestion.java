/*
 * Holds a pick-one question: its options, stored as passed and changed in place while answering,
 * and the zero-based position of the correct option, which is compared with tapped adapter
 * positions.
 */
package com.fz.module.evaluation.question.pickOption;

import com.fz.module.evaluation.question.BaseQuestion;
import com.fz.module.evaluation.question.pickOption.option.PickOption;

import java.util.List;

public class PickOptionQuestion extends BaseQuestion {
    private List<PickOption> options;
    private int              rightIndex;

    public PickOptionQuestion(List<PickOption> options, int rightIndex) {
        this.options = options;
        this.rightIndex = rightIndex;
    }

    public int getRightIndex() {
        return rightIndex;
    }

    public List<PickOption> getOptions() {
        return options;
    }
}
