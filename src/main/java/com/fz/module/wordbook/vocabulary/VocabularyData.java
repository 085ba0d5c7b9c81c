package com.fz.module.wordbook.vocabulary;

import com.fz.module.wordbook.data.entity.PlanInfoEntity;

/**
 * The counts at the top of a book's vocabulary: all words, words learnt (progress), mastered,
 * still being learnt, and not yet learnt.
 */
public class VocabularyData {
    private int vocabularyCount;
    private int progressCount;
    private int masterCount;
    private int learningCount;
    private int unlearnCount;

    public static VocabularyData from(PlanInfoEntity entity) {
        VocabularyData data = new VocabularyData();
        data.vocabularyCount = entity.total_words_num;
        data.progressCount = entity.all_has_learn;
        data.masterCount = entity.all_has_grasp;
        data.learningCount = Math.max(0, entity.all_has_learn - entity.all_has_grasp);
        data.unlearnCount = entity.not_learn_num;
        return data;
    }

    public int getVocabularyCount() {
        return vocabularyCount;
    }

    public int getProgressCount() {
        return progressCount;
    }

    public int getMasterCount() {
        return masterCount;
    }

    public int getLearningCount() {
        return learningCount;
    }

    public int getUnlearnCount() {
        return unlearnCount;
    }
}
