/*
 * Holds one sentence's text and the state the repeat view changes: the score and scored flag set
 * once it is graded, and the current flag that marks the head sentence.
 */
package com.fz.module.lightlesson.exercise.repeat;

public class RepeatSentence {

    private String text;

    private int score;

    private boolean scored;

    private boolean current;

    public RepeatSentence(String text) {
        this.text = text;
    }

    public int getScore() {
        return score;
    }

    public String getText() {
        return text;
    }

    public boolean isCurrent() {
        return current;
    }

    public boolean isScored() {
        return scored;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setScored(boolean scored) {
        this.scored = scored;
    }
}
