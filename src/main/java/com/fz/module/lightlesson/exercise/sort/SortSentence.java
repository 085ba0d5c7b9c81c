package com.fz.module.lightlesson.exercise.sort;

/**
 * A sentence to put in order. orderIndex is its right place, counted from 1; once the answer is
 * checked the row shows whether it stands there.
 */
public class SortSentence {
    private String text;
    private int orderIndex;
    private boolean checked;
    private boolean right;

    public SortSentence(String text, int orderIndex) {
        this.text = text;
        this.orderIndex = orderIndex;
    }

    public String getText() {
        return text;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }
}
