package com.fz.module.lightlesson.learnResult;

import com.fz.lib.base.mvp.IBasePresenter;

/**
 * Presenter side of the learn-result screen; supplies the lesson detail id and result title.
 */
public interface LearnResultContract$Presenter extends IBasePresenter{
    String getLessonDetailId();
    String getResultTitle();
}
