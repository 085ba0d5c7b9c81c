package com.fz.module.lightlesson.common.event;

/**
 * Posted when a lesson's exercises have been reported, so the detail page refreshes that lesson.
 */
public class EventUpdateExerciseProgress {
    public String lessonId;

    public EventUpdateExerciseProgress(String lessonId) {
        this.lessonId = lessonId;
    }
}
