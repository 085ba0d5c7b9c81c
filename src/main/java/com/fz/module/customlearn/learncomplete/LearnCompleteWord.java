/*
 * Display model for one vocabulary row, built from a TargetVocabularyEntity and bound by
 * LearnCompleteWordVH.
 */
package com.fz.module.customlearn.learncomplete;

import com.fz.module.customlearn.data.entity.TargetVocabularyEntity;

public class LearnCompleteWord {
    private int grasp;
    private String hint;
    private boolean mastered;
    private String word;

    public LearnCompleteWord(String word, String hint, boolean isMastered, int grasp) {
        this.word = word;
        this.hint = hint;
        this.mastered = isMastered;
        this.grasp = grasp;
    }

    /**
     * mastered is true only when grasp is exactly 100, so a grasp of 100 gives true and 99 gives
     * false; grasp itself is kept unchanged.
     */
    public static LearnCompleteWord fromEntity(TargetVocabularyEntity targetVocabularyEntity) {
        LearnCompleteWord learnCompleteWord = new LearnCompleteWord(targetVocabularyEntity.word,
                targetVocabularyEntity.hint, targetVocabularyEntity.grasp == 100, targetVocabularyEntity.grasp);
        return learnCompleteWord;
    }

    public int getGrasp() {
        return grasp;
    }

    public String getHint() {
        return hint;
    }

    public String getWord() {
        return word;
    }

    public boolean isMastered() {
        return mastered;
    }
}
