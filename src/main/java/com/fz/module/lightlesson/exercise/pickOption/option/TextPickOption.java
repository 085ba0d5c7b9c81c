/*
 * Text choice option that holds only its display string; LABELS lists four letter prefixes.
 */
package com.fz.module.lightlesson.exercise.pickOption.option;

public class TextPickOption extends PickOption {
    public static final String[] LABELS = {"A:", "B:", "C:", "D:"};

    private String text;
    public String getText() {
        return text;
    }
    public TextPickOption(String text){
        this.text = text;
    }

    public TextPickOption(String text, String label) {
        this.text = text;
    }
}
