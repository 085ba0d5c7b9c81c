package com.fz.module.wordbook.vocabulary.learn;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.module.wordbook.common.bean.Vocabulary;

/**
 * The head row of a word's learn page: the word with its example sentence, and the grade of the
 * user's last recording of it.
 */
public class VocabularyLearnHead extends Vocabulary {
    private GradeResult gradeResult;
    private boolean graded;

    public VocabularyLearnHead(String wordId, String word, String translate, String fullTranslate,
                               String phonetic, String audio,
                               String sentence, String sentenceTranslate, String sentenceAudio) {
        super(wordId, word, translate, fullTranslate, phonetic, audio, sentence, sentenceTranslate, sentenceAudio);
    }

    public GradeResult getGradeResult() {
        return gradeResult;
    }

    public boolean isGraded() {
        return graded;
    }

    /**
     * Marks the word as graded even when the result is null.
     */
    public void setGradeResult(GradeResult gradeResult) {
        this.gradeResult = gradeResult;
        this.graded = true;
    }
}
