/*
 * View contract the presenter drives: a progress list to render, or a loading, empty or error
 * state.
 */
package com.fz.module.lightlesson.lessonStudyProgress;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.lightlesson.lessonStudyProgress.bean.FZCourseProgress;

import java.util.List;

public interface LessonProgressContact$View extends IBaseView<LessonProgressContact$Presenter> {
    void showCourseProgress(List<FZCourseProgress> courses);

    void showLoading();

    void showEmpty();

    void showError();
}
