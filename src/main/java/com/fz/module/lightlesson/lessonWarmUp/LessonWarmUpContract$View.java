/*
 * Callbacks the presenter uses to move the warm-up screen through its loading, error, loaded-data
 * and finished states.
 */
package com.fz.module.lightlesson.lessonWarmUp;

import com.fz.lib.base.mvp.IBaseView;

public interface LessonWarmUpContract$View extends IBaseView<LessonWarmUpContract$Presenter> {
    void showFinishState();

    void showError();

    void showLoading();

    void showWarmUpData(WarmUpData data);
}
