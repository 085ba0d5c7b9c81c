/*
 * Mutable answer state for one choice: state 1 draws it as correct, 2 as wrong, any other value as
 * untouched; correct flags a right pick.
 */
package com.fz.module.wordbook.common.question.pickoption;

public class PickOption {
    private int state;

    private boolean correct;

    public int getState() {
        return state;
    }

    public boolean getCorrect() {
        return correct;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public void setState(int state) {
        this.state = state;
    }
}
