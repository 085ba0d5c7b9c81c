/*
 * A text option that also records whether it is currently selected, so the option list can show
 * selected options dimmed.
 */
package com.fz.module.evaluation.question.fillBlank;

import com.fz.module.evaluation.question.pickOption.option.TextPickOption;

public class FillBlankOption extends TextPickOption {
    private boolean selected;

    public FillBlankOption(String text) {
        super(text);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
