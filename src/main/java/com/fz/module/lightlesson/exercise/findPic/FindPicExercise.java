/*
 * Holds one picture-finding exercise: a prompt audio URL, two title strings and a list of image
 * options, which the view holder in this package reads. It reports a fixed limit time and score,
 * and it always passes.
 */
package com.fz.module.lightlesson.exercise.findPic;

import com.fz.module.lightlesson.data.entity.ExerciseDataEntity;
import com.fz.module.lightlesson.exercise.BaseExercise;

import java.util.List;

public class FindPicExercise extends BaseExercise {

    public String audioUrl;
    public String voiceTitle;
    public String chinaTitle;
    public List<ExerciseDataEntity.OptionEntity> options;
    public FindPicExercise(int exerciseType, String exerciseId, String audio, String voiceTitle, String explanation, List<ExerciseDataEntity.OptionEntity> options, String chinaTitle) {
        this.audioUrl = audio;
        this.voiceTitle = voiceTitle;
        this.options = options;
        this.chinaTitle = chinaTitle;
    }

    @Override
    public int getLimitTime() {
        return 3;
    }

    @Override
    public boolean isPassed() {
        // Passing does not depend on the choices made. The view holder only finishes the exercise
        // once every correct option has been chosen.
        return true;
    }

    @Override
    public int getScore() {
        return 100;
    }
}
