/*
 * An option shown as text; centered picks center or start gravity, and tall asks the holder for a
 * 60dp row.
 */
package com.fz.module.wordbook.common.question.pickoption;

/**
 * @description: 文字选项
 */
public class TextPickOption extends PickOption {

    private boolean centered;

    private boolean tall;

    private String text;

    public TextPickOption(String text, boolean centered) {
        this.text = text;
        this.centered = centered;
    }

    public String getText() {
        return text;
    }

    public boolean getCentered() {
        return centered;
    }

    public boolean getTall() {
        return tall;
    }

    /**
     * Through the two-argument constructor tall stays false.
     */
    public TextPickOption(String text, boolean centered, boolean tall) {
        this(text, centered);
        this.tall = tall;
    }
}
