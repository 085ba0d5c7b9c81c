/*
 * Presenter side of the lesson screen: exposes the loaded lesson entity and reports a chosen
 * lesson.
 */
package com.fz.module.syncpractice.lessonDetail;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.syncpractice.lessonDetail.data.LessonDetailEntity;

interface LessonDetailContract$Presenter extends IBasePresenter {
    LessonDetailEntity getEntity();

    void reportLessonSelected(String lessonId);
}
