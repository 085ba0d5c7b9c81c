/*
 * Carries the id of a finished lesson; the id is set in the constructor and only read after that.
 */
package com.fz.module.lightlesson.common.event;

public class EventLessonComplete {
    private String lessonId;

    public EventLessonComplete(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getLessonId() {
        return lessonId;
    }
}
