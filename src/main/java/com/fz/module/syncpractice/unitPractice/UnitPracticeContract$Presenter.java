package com.fz.module.syncpractice.unitPractice;

import com.fz.lib.base.mvp.IBasePresenter;

public interface UnitPracticeContract$Presenter extends IBasePresenter {
    /**
     * Remembers the opened lesson, to be stored as the unit's last lesson on the next update event.
     */
    void setPendingLessonId(String lessonId);
}
