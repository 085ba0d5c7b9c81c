/*
 * Models one character slot of a spelling answer: the expected character, what the learner typed,
 * and flags that drive its display and colouring. Input starts null and the slot starts hidden and
 * unchecked.
 */
package com.fz.module.customlearn.practice.question.spell;

public class SpellWord {
    private String answer;
    private String input;
    private boolean checked;
    private boolean visible;
    /**
     * True when the hint had one or more spaces immediately before this character.
     */
    private boolean spaceBefore;

    public SpellWord(String value, boolean spaceBefore) {
        this.answer = value;
        this.spaceBefore = spaceBefore;
    }

    public String getInput() {
        return input;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean hasSpaceBefore() {
        return spaceBefore;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
