/*
 * Holds data for a picture-and-video exercise: the option list, display type and media URLs set by
 * the constructor, plus an entry-audio flag that starts true. Correctness depends only on the
 * inherited score.
 */
package com.fz.module.lightlesson.videoStudy.videoExercise;

import com.fz.module.lightlesson.data.IKeep;
import com.fz.module.lightlesson.data.entity.VideoStudyDataEntity;

import java.util.List;

public class VideoPicExercise extends BaseVideoExercise implements IKeep {
    public int show_type;
    public String audio;
    public String video;
    public String pic;
    public String title;
    private List<VideoStudyDataEntity.VideoExerciseOptionEntity> mPickOptionList;
    private int correctIndex;
    private boolean enterPlayAudio;


    public VideoPicExercise(List<VideoStudyDataEntity.VideoExerciseOptionEntity> pickOptionList, int show_type, String audioUrl, String videoUrl, String picUrl, String videoTitle) {
        mPickOptionList = pickOptionList;
        // Every new instance starts with entry audio enabled; only setEnterPlayAudio turns it off.
        enterPlayAudio = true;

        this.show_type = show_type;
        this.audio = audioUrl;
        this.video = videoUrl;
        this.pic = picUrl;
        this.title = videoTitle;

    }

    public int getCorrectIndex() {
        return correctIndex;
    }

    public List<VideoStudyDataEntity.VideoExerciseOptionEntity> getPickOptionList() {
        return mPickOptionList;
    }


    /**
     * Only an exact 100 counts as correct, so a score of 75 reads as not correct.
     */
    public boolean isCorrect() {
        return getScore() == 100;
    }

    public boolean isEnterPlayAudio() {
        return enterPlayAudio;
    }

    public void setEnterPlayAudio(boolean enterPlayAudio) {
        this.enterPlayAudio = enterPlayAudio;
    }

}
