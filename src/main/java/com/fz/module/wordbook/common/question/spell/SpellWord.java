/*
 * Holds the state of one letter cell in a spelling question: the expected letter, the typed letter
 * and display flags that SpellWordVH reads and SpellQuestionFragment changes.
 */
package com.fz.module.wordbook.common.question.spell;

public class SpellWord {

    private boolean highlighted;
    /**
     * Stays null until a key is pressed for this cell.
     */
    private String input;
    private String answer;
    /**
     * Fixed at construction; true when one or more spaces came before this letter in the word.
     */
    private boolean spaceBefore;
    /**
     * Set once grading has run; after that, the view colours the cell by correctness.
     */
    private boolean checked;

    public SpellWord(String answer, boolean spaseBefore) {
        this.answer = answer;
        this.spaceBefore = spaseBefore;
    }

    public String getInput() {
        return input;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isSpaceBefore() {
        return spaceBefore;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
