/*
 * Presenter side of the course introduction screen: each call records one step as completed.
 */
package com.fz.module.lightlesson.courseIntroduce;

import com.fz.lib.base.mvp.IBasePresenter;

public interface CourseIntroduceContract$Presenter extends IBasePresenter{

    void markExplainComplete();

    void markTeacherComplete();

    void markVideoComplete();
}
