/*
 * Holds the data for one follow-up (repeat-after-me) question: the text to read, whether it is a
 * word or a sentence, a time limit, a main and a fallback audio URL, and the clip's start and end
 * positions. All values are set once in the constructor and only read after that.
 */
package com.fz.module.customlearn.practice.question.followUp;

import com.fz.module.customlearn.practice.question.BaseQuestion;

public class FollowUpQuestion extends BaseQuestion {
    private String audioUrl;
    private long endPosition;
    private String fallbackAudioUrl;
    /**
     * Read by the fragment as the seek target before each playback. endPosition only cuts off
     * playback of the fallback URL.
     */
    private long startPosition;
    private String text;
    /**
     * 类型  0-单词 1-句子
     */
    private int type;
    /**
     * Taken as seconds: the fragment multiplies it by 1000 to get the recording timeout, so 10
     * gives a 10000 ms limit.
     */
    private int timeLimit;

    public FollowUpQuestion(String text, int type, int timeLimit, String audioUrl, String fallbackAudioUrl, long startPosition, long endPosition) {
        this.text = text;
        this.type = type;
        this.timeLimit = timeLimit;
        this.audioUrl = audioUrl;
        this.fallbackAudioUrl = fallbackAudioUrl;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public long getEndPosition() {
        return endPosition;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public String getText() {
        return text;
    }

    public String getFallbackAudioUrl() {
        return fallbackAudioUrl;
    }

    public int getType() {
        return type;
    }

    public int getTimeLimit() {
        return timeLimit;
    }
}
