/*
 * Actions the warm-up view asks of its presenter: scheduling the finish, uploading learn time and
 * reporting candy.
 */
package com.fz.module.lightlesson.lessonWarmUp;

import com.fz.lib.base.mvp.IBasePresenter;

public interface LessonWarmUpContract$Presenter extends IBasePresenter {
    void scheduleFinish();

    void uploadWarmUp();

    void reportCandy();
}
