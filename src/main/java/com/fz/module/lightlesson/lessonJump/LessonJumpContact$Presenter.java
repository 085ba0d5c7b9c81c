package com.fz.module.lightlesson.lessonJump;

import com.fz.lib.base.mvp.IBasePresenter;

/**
 * Checks the course once subscribed and tells the view where to go.
 */
public interface LessonJumpContact$Presenter extends IBasePresenter {
}
