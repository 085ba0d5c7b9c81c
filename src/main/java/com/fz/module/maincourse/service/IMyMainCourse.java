package com.fz.module.maincourse.service;

/**
 * A main course of the learner, as it is shared in a chat message.
 */
public interface IMyMainCourse {
    String getMainCourseId();

    String getTitle();

    String getSubtitle();

    String getCover();
}
