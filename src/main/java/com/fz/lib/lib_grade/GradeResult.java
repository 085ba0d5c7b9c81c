/*
 * Describes a speech grading result as a Serializable bean: sentence-level scores, the raw result
 * text, audio URL, token id and text, plus per-word and per-phoneme breakdowns through the nested
 * interfaces. Each sentence-level score and both result lists come with a setter, so a result can
 * be filled in step by step after it is created.
 */
package com.fz.lib.lib_grade;

import java.io.Serializable;
import java.util.List;

public interface GradeResult extends Serializable {

    String getOriginalResult();

    void setOriginalResult(String originalResult);

    /**
     * Sentence scores are ints, while word fluency and phoneme scores below are floats.
     */
    int getTotalScore();

    //答案与发音相符的部分，最大值为100
    int getAccuracyScore();

    //流利度与大、中、小停顿(SIL)和重复、回读有关，最大值为100
    int getFluencyScore();

    int getIntegrityScore();

    String getAudioUrl();

    String getTokenId();

    List<WordResult> getWordResultList();

    void setWordResultList(List<WordResult> wordResultList);

    String getText();

    void setText(String text);

    void setAudioUrl(String audioUrl);

    void setTokenId(String tokenId);

    void setTotalScore(int totalScore);

    void setAccuracyScore(int accuracyScore);

    void setFluencyScore(int fluencyScore);

    void setIntegrityScore(int integrityScore);

    int getRhythmScore();

    void setRhythmScore(int rhythmScore);

    /**
     * 音素评测结果
     */
    List<PhoneResult> getPhoneResults();

    void setPhoneResults(List<PhoneResult> phoneResults);

    /**
     * One word of the result; its phone list and its combined phoneme view are set separately, and
     * among the numeric fields only the score can be changed.
     */
    interface WordResult {
        List<WordPhoneResult> getPhoneResults();

        void setPhoneResults(List<WordPhoneResult> phoneResults);

        WordPhonemeResult getWordPhonemeResult();

        void setWordPhonemeResult(WordPhonemeResult wordPhonemeResult);

        String getWord();

        float getFluency();

        int getScore();

        void setScore(int score);

        int getStart();

        int getEnd();

        int getDur();

        String getAudioUrl();

        @Override
        String toString();
    }

    interface WordPhonemeResult {
        String getProns();

        String getLetters();
    }

    /**
     * 单词中的音素评测结果
     */
    interface WordPhoneResult {
        String getPhid();

        String getPhone();

        String getPh2alpha();

        String getRec();

        float getScore();
    }

    /**
     * 音素评测结果
     */
    interface PhoneResult {
        String getPhone();

        int getCount();

        float getScore();
    }
}
