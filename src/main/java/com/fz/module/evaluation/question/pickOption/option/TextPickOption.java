/*
 * Option shown as a text row. It starts centred, and the text holder clears the centred flag on
 * every option of the question once any option's text wraps.
 */
package com.fz.module.evaluation.question.pickOption.option;

public class TextPickOption extends PickOption {
    private String text;
    private boolean centered;

    public TextPickOption(String text) {
        this.text = text;
        this.centered = true;
    }

    public String getText() {
        return text;
    }

    public boolean isCentered() {
        return centered;
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
    }
}
