/*
 * Declares what the detail fragment offers its ShowOralDetailPresenter: show a loaded
 * LessonMyWorkEntity, or show an error message.
 */
package com.fz.module.lightlesson.lessonExercise.showOral.detail;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.lightlesson.data.entity.LessonMyWorkEntity;

interface ShowOralDetailContract$View extends IBaseView<ShowOralDetailPresenter> {
    void showMyWork(LessonMyWorkEntity workEntity);

    void showError(String msg);
}
