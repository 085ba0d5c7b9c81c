/*
 * Presenter contract adding click tracking, keyed by a click location label.
 */
package com.fz.module.lightlesson.lessonStudyProgress;

import com.fz.lib.base.mvp.IBasePresenter;

public interface LessonProgressContact$Presenter extends IBasePresenter {
    void trackClick(String location);
}
