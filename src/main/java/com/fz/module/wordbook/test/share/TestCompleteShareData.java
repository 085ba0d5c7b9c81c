/*
 * Holds one finished test's results for the share poster: cover URL, book name, beat rate, word
 * and correct counts, and duration. Only the picture URL can change after construction.
 */
package com.fz.module.wordbook.test.share;

public class TestCompleteShareData {
    private String picUrl;
    private String bookName;
    private float beatRate;
    private int wordCount;
    private int correctCount;
    private long duration;//测试总时间，ms

    public TestCompleteShareData(String picUrl, String bookName, float beatRate, int wordCount, int correctCount, long duration) {
        this.picUrl = picUrl;
        this.bookName = bookName;
        this.beatRate = beatRate;
        this.wordCount = wordCount;
        this.correctCount = correctCount;
        this.duration = duration;
    }

    public float getBeatRate() {
        return beatRate;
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

    public String getPicUrl() {
        return picUrl;
    }

    public int getWordCount() {
        return wordCount;
    }

    /**
     * The view model writes a fetched picture here, and the activity reads the new value on its
     * next loadContent.
     */
    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
