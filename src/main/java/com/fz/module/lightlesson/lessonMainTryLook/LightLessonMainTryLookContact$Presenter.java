/*
 * Presenter side of the trial lesson list: it exposes the course level and the lesson list that
 * the view's adapter displays.
 */
package com.fz.module.lightlesson.lessonMainTryLook;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.lightlesson.lessonHome.LessonHomeLesson;

import java.util.List;

public interface LightLessonMainTryLookContact$Presenter extends IBasePresenter {

    int getLevel();
    List<LessonHomeLesson> getLessons();
}
