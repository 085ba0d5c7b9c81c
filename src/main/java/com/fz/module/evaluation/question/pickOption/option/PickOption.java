/*
 * Base option carrying a display state that holders read on bind; a new option starts at 0,
 * STATE_NORMAL.
 */
package com.fz.module.evaluation.question.pickOption.option;

public class PickOption {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_RIGHT  = 1;
    public static final int STATE_WRONG  = 2;

    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
