/*
 * Carries one word-test result between screens. The record, book name and id, tested and correct
 * counts, and duration are fixed at construction, while the beat rate, share cover and word list
 * are set afterwards. It implements IKeep and is parsed from an intent string by a
 * SerializationService.
 */
package com.fz.module.wordbook.complete.test;

import com.fz.module.common.data.IKeep;
import com.fz.module.wordbook.common.bean.Vocabulary;

import java.util.List;

public class WordTestCompleteData implements IKeep {

    private final String recordId;
    private final String bookName;
    private final String bookId;

    private final int testCount;
    private final int correctCount;
    private final long duration;

    /**
     * Not part of the constructor: it stays 0 until setBeatRate is called, and shareCover and
     * vocabularyList stay null until they are set.
     */
    private float beatRate;
    private String shareCover;

    /**
     * The setter and getter pass this same list reference, so a caller's later changes to the list
     * are seen here.
     */
    private List<Vocabulary> vocabularyList;

    public WordTestCompleteData(String recordId, String bookName, String bookId, int testCount, int correctCount, long duration) {
        this.recordId = recordId;
        this.bookName = bookName;
        this.bookId = bookId;
        this.testCount = testCount;
        this.correctCount = correctCount;
        this.duration = duration;
    }

    public float getBeatRate() {
        return beatRate;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public long getDuration() {
        return duration;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getShareCover() {
        return shareCover;
    }

    public int getTestCount() {
        return testCount;
    }

    public List<Vocabulary> getVocabularyList() {
        return vocabularyList;
    }

    public void setBeatRate(float beatRate) {
        this.beatRate = beatRate;
    }

    public void setShareCover(String shareCover) {
        this.shareCover = shareCover;
    }

    public void setVocabularyList(List<Vocabulary> vocabularyList) {
        this.vocabularyList = vocabularyList;
    }
}
