package com.fz.module.wordbook.vocabulary.learn;

/**
 * One subtitle line of a clip: its time span in ms, the English text and the Chinese line.
 */
public class VideoSrt {
    private long startTime;
    private long endTime;
    private String text;
    private String translation;

    public VideoSrt(long startTime, long endTime, String text, String translation) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.text = text;
        this.translation = translation;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getText() {
        return text;
    }
}
