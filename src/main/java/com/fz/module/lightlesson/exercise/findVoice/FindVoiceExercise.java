/*
 * Holds the data for one find-the-voice round: a cover image URL, a title and an option list. The
 * view holder binds the first two options to the left and right draggable images.
 */
package com.fz.module.lightlesson.exercise.findVoice;

import com.fz.module.lightlesson.data.entity.ExerciseDataEntity;
import com.fz.module.lightlesson.exercise.BaseExercise;

import java.util.List;

public class FindVoiceExercise extends BaseExercise {

    public String imageUrl;
    public List<ExerciseDataEntity.OptionEntity> options;
    public String title;

    public FindVoiceExercise(String imageUrl, List<ExerciseDataEntity.OptionEntity> options, String title) {
        this.imageUrl = imageUrl;
        this.options = options;
        this.title = title;
    }

    @Override
    public int getLimitTime() {
        // The fixed limit of 3 is returned for every instance; its unit is not set here.
        return 3;
    }

    @Override
    public boolean isPassed() {
        // Every instance reports passed with a score of 100, whatever happens in the drag round.
        return true;
    }

    @Override
    public int getScore() {
        return 100;
    }
}
