/*
 * Gives the detail view its course, class and mode flags, and starts dubbing on request.
 */
package com.fz.module.lightlesson.detail;

import com.fz.lib.base.mvp.IBasePresenter;

public interface CourseDetailContract$Presenter extends IBasePresenter {

    String getCourseId();

    String getClassId();

    boolean isTodayLesson();

    boolean isTryListen();

    boolean isTeacher();

    void startDubbing();
}
