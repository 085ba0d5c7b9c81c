/*
 * Holds the sentences to reorder and the tip text. The exercise counts as passed only at score
 * 100, which SortExerciseVH gives for a correct first try.
 */
package com.fz.module.lightlesson.exercise.sort;

import com.fz.module.lightlesson.exercise.BaseExercise;

import java.util.List;

/**
 * 句型重组练习
 */
public class SortExercise extends BaseExercise {

    private List<SortSentence> sentences;

    public SortExercise(List<SortSentence> sentences, String tipText) {
        this.sentences = sentences;
        setTipText(tipText);
    }

    @Override
    public boolean isPassed() {
        return getScore() == 100;
    }

    public List<SortSentence> getSentences() {
        return sentences;
    }
}
