package com.fz.module.lightlesson.videoStudy.videoExercise;

/**
 * The study page that shows a video exercise; told when the exercise is done so the video goes on.
 */
public interface VideoExerciseHost {

    void onComplete();
}
