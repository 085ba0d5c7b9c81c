/*
 * Holds the teacher side of one audio turn: the audio source, its duration as text, the avatar,
 * teacher name and spoken text, plus a playEncourage flag. Values go in and out through plain
 * setters and getters with no checks, and no field carries a @SerializedName mapping.
 */
package com.fz.module.lightlesson.lessonExercise.showOral.data;

import com.fz.module.lightlesson.data.IKeep;

public class TeachAudioEntity implements IKeep{

    private String audio;
    private String audioDuration;
    private String headImage;
    private String teachName;
    private String text;

    public String getAudio() {
        return audio;
    }

    public String getAudioDuration() {
        return audioDuration;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getTeachName() {
        return teachName;
    }

    public String getText() {
        return text;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setAudioDuration(String audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setTeachName(String teachName) {
        this.teachName = teachName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isPlayEncourage() {
        return playEncourage;
    }

    public void setPlayEncourage(boolean playEncourage) {
        this.playEncourage = playEncourage;
    }

    /**
     * Starts false, so isPlayEncourage returns false unless setPlayEncourage(true) has been
     * called.
     */
    private boolean playEncourage = false;
}
