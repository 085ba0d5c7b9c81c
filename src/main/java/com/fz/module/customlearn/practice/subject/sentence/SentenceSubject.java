/*
 * Holds one practice sentence: its text, translation, media address, and the start and end of its
 * clip. It also holds two mutable display settings, subtitle mode and difficulty.
 * SentenceSubjectView uses the times as player positions: it seeks to the start and pauses once
 * playback reaches the end. It rewrites the two settings on bind, on taps and on grade results.
 */
package com.fz.module.customlearn.practice.subject.sentence;

import com.fz.module.customlearn.practice.subject.BaseSubject;
import com.fz.module.customlearn.video.SrtMode;

public class SentenceSubject extends BaseSubject {

    private String text;
    private String translation;
    private String mediaUrl;
    private SrtMode srtMode;
    private Difficulty difficulty;
    /**
     * Clip bounds, used as player positions in milliseconds; endTime is compared against the
     * player's current position.
     */
    private long startTime;
    private long endTime;

    /**
     * Parameter s becomes startTime and e becomes endTime. No check is made that s is at most e.
     */
    public SentenceSubject(String text, String translation, String mediaUrl, long s, long e, SrtMode srtMode, Difficulty difficulty) {
        this.text = text;
        this.translation = translation;
        this.mediaUrl = mediaUrl;
        this.srtMode = srtMode;
        this.difficulty = difficulty;
        startTime = s;
        endTime = e;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public String getText() {
        return text;
    }

    public SrtMode getSrtMode() {
        return srtMode;
    }

    public String getTranslation() {
        return translation;
    }

    /**
     * Called by the view to reset, pick or promote the level, so this value changes while the
     * subject is shown.
     */
    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public void setSrtMode(SrtMode srtMode) {
        this.srtMode = srtMode;
    }
}
