/*
 * Holds one user audio turn: the audio and a local record path, the duration both as an int and as
 * display text, an avatar, text, a tip and a playing flag that callers set. The int and text
 * durations are separate fields, so setting one does not update the other.
 */
package com.fz.module.lightlesson.lessonExercise.showOral.data;

import com.fz.module.lightlesson.data.IKeep;

public class UserAudioEntity implements IKeep {
    private String audio;
    private int audioDuration;
    private String headImage;
    private String text;
    private String recordPath;
    /**
     * Public as well as reachable through getTip and setTip, so callers can also change it
     * directly.
     */
    public String tip;
    private boolean playing;
    /**
     * Taken from the clock when the object is created and never changed, since there is no setter;
     * two objects made in the same millisecond get the same value.
     */
    private long tempId = System.currentTimeMillis();
    private String audioDurationText;

    public String getAudio() {
        return audio;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public String getHeadImage() {
        return headImage;
    }

    public boolean getPlaying() {
        return playing;
    }

    public String getRecordPath() {
        return recordPath;
    }

    public long getTempId() {
        return tempId;
    }

    public String getText() {
        return text;
    }

    public String getTip() {
        return tip;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getAudioDurationText() {
        return audioDurationText;
    }

    public void setAudioDurationText(String audioDurationText) {
        this.audioDurationText = audioDurationText;
    }
}
