package com.fz.module.lightlesson.videoStudy.videoExercise;

/**
 * A sentence to repeat during the study video: its picture, its text and the model audio.
 */
public class VideoFollowExercise extends BaseVideoExercise {
    private String pic;
    private String text;
    private String audio;

    public VideoFollowExercise(String pic, String text, String audio) {
        this.pic = pic;
        this.text = text;
        this.audio = audio;
    }

    public String getPic() {
        return pic;
    }

    public String getText() {
        return text;
    }

    public String getAudio() {
        return audio;
    }
}
