/*
 * Holds one spelling question: its mode, text, value and hint, all set by the constructor. Only
 * the mode can be changed afterwards, through setMode.
 */
package com.fz.module.customlearn.practice.subject.spelling;

import com.fz.module.customlearn.practice.subject.BaseSubject;
import com.fz.module.customlearn.video.SrtMode;

public class SpellingSubject extends BaseSubject {

    private SrtMode mode;
    private String text;
    private String value;
    private String hint;

    public SpellingSubject(SrtMode mode, String text, String value, long startTime, long endTime, String hint) {
        this.mode = mode;
        this.text = text;
        this.value = value;
        this.hint = hint;
    }

    public String getValue() {
        return value;
    }

    public SrtMode getMode() {
        return mode;
    }

    public String getText() {
        return text;
    }

    public String getHint() {
        return hint;
    }

    /**
     * The mode is the only field that can be replaced after construction. Text, value and hint
     * stay as the constructor set them.
     */
    public void setMode(SrtMode mode) {
        this.mode = mode;
    }
}
