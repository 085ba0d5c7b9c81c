/*
 * Holds the sentences of a repeat exercise, and counts the exercise as passed once the score from
 * getScore is 45 or more.
 */
package com.fz.module.lightlesson.exercise.repeat;

import com.fz.module.lightlesson.exercise.BaseExercise;

import java.util.List;

public class RepeatExercise extends BaseExercise {

    private List<RepeatSentence> sentences;

    public RepeatExercise(List<RepeatSentence> sentences) {
        this.sentences = sentences;
    }

    @Override
    public boolean isPassed() {
        return getScore() >= 45;
    }

    public List<RepeatSentence> getSentences() {
        return sentences;
    }
}
