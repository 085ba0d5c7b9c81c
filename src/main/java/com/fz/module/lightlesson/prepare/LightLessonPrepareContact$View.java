/*
 * Callbacks the prepare presenter uses to drive the screen: loading first, then either the lesson
 * check result or an error.
 */
package com.fz.module.lightlesson.prepare;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.lightlesson.data.entity.LessonCheckEntity;

public interface LightLessonPrepareContact$View extends IBaseView<LightLessonPrepareContact$Presenter> {
    void showLessonCheck(LessonCheckEntity data);

    void showError();

    void showLoading();
}
