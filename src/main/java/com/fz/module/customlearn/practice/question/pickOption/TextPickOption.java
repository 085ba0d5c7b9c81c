/*
 * Text option: the label and whether TextPickOptionVH centers it or aligns it to the start.
 */
package com.fz.module.customlearn.practice.question.pickOption;

public class TextPickOption extends PickOption {
    private String text;
    private boolean centered;

    public TextPickOption(String text, boolean centered) {
        this.text = text;
        this.centered = centered;
    }

    public String getText() {
        return text;
    }

    public boolean isCentered() {
        return centered;
    }
}
