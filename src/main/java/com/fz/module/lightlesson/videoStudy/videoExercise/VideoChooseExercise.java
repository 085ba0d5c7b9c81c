package com.fz.module.lightlesson.videoStudy.videoExercise;

/**
 * A two-picture choice shown during the study video: the audio asks, the user taps the left or the
 * right picture.
 */
public class VideoChooseExercise extends BaseVideoExercise {
    private int correctIndex;
    private String audio;
    private String leftPic;
    private String rightPic;

    public VideoChooseExercise(int correctIndex, String audio, String leftPic, String rightPic) {
        this.correctIndex = correctIndex;
        this.audio = audio;
        this.leftPic = leftPic;
        this.rightPic = rightPic;
    }

    public boolean isCorrectOption(int index) {
        return index == correctIndex;
    }

    public String getAudio() {
        return audio;
    }

    public String getLeftPic() {
        return leftPic;
    }

    public String getRightPic() {
        return rightPic;
    }
}
