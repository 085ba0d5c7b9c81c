/*
 * Mutable per-option display state: a state code that PickOptionVH turns into correct (1), wrong
 * (2) or normal styling, plus a checked flag.
 */
package com.fz.module.customlearn.practice.question.pickOption;

public class PickOption {
    private int state;
    private boolean checked;

    public int getState() {
        return state;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setState(int state) {
        this.state = state;
    }
}
