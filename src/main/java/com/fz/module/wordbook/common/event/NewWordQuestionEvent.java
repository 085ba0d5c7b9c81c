/*
 * Immutable event carrying one correctness flag, fixed when it is created.
 */
package com.fz.module.wordbook.common.event;

public class NewWordQuestionEvent {
    private final boolean correct;

    public NewWordQuestionEvent(boolean correct) {
        this.correct = correct;
    }

    public boolean isCorrect() {
        return correct;
    }
}
