/*
 * Serializable result of a finished practice. It is passed as the completeData intent extra to the
 * completion screen and read there by CompleteFragment.showResult. It holds the score, counts,
 * duration, a word-or-sentence flag, the good and bad recording lists and the three titles.
 */
package com.fz.module.syncpractice.followUp.complete;

import com.fz.module.syncpractice.followUp.complete.VoiceItemVH.VoiceItem;

import java.io.Serializable;
import java.util.List;

public class CompleteData implements Serializable {

    /**
     * A negative score hides the score area. A score from 0 to 60 shows an effort message instead
     * of the number.
     */
    private int score;
    private int learnWordCount;
    /**
     * Read as seconds: CompleteFragment splits it with / 60 and % 60.
     */
    private int learnDuration;
    /**
     * Chooses between word and sentence texts and between tracking event names on the completion
     * screen.
     */
    private boolean isWord;
    /**
     * Each list drives its own section on the completion screen, and that section is hidden when
     * FZUtils.isListNotEmpty is false for the list.
     */
    private List<VoiceItem> goodVoiceList;
    private List<VoiceItem> badVoiceList;
    private String bookTitle;
    private String unitTitle;
    private String lessonTitle;

    public CompleteData(int score,
                        int learnWordCount,
                        int learnDuration,
                        boolean isWord,
                        List<VoiceItem> goodVoiceList,
                        List<VoiceItem> badVoiceList,
                        String bookTitle,
                        String unitTitle,
                        String lessonTitle) {
        this.score = score;
        this.learnWordCount = learnWordCount;
        this.learnDuration = learnDuration;
        this.isWord = isWord;
        this.goodVoiceList = goodVoiceList;
        this.badVoiceList = badVoiceList;
        this.bookTitle = bookTitle;
        this.unitTitle = unitTitle;
        this.lessonTitle = lessonTitle;
    }

    public List<VoiceItem> getBadVoiceList() {
        return badVoiceList;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public String getLessonTitle() {
        return lessonTitle;
    }

    public List<VoiceItem> getGoodVoiceList() {
        return goodVoiceList;
    }

    public int getLearnDuration() {
        return learnDuration;
    }

    public int getLearnWordCount() {
        return learnWordCount;
    }

    public int getScore() {
        return score;
    }

    public String getUnitTitle() {
        return unitTitle;
    }

    public boolean isWord() {
        return isWord;
    }
}
