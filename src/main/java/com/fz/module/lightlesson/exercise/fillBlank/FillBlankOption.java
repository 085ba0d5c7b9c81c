/*
 * A text option for a fill-in-the-blank exercise that also records whether it currently sits in a
 * blank; a placed option ignores further taps.
 */
package com.fz.module.lightlesson.exercise.fillBlank;

import com.fz.module.lightlesson.exercise.pickOption.option.TextPickOption;

/**
 * desc   : 填空题选项
 */
public class FillBlankOption extends TextPickOption {

    private boolean filled;

    public FillBlankOption(String text) {
        super(text);
    }

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }
}
