package com.fz.module.wordbook.test;

/**
 * A time limit offered for each test question, in seconds (0 for no limit), and whether it is
 * the chosen one.
 */
public class WordTestTime {
    private String title;
    private int value;
    private boolean selected;

    public WordTestTime(String title, int value, boolean selected) {
        this.title = title;
        this.value = value;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
