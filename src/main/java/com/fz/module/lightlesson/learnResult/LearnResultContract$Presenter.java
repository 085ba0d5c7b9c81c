package com.fz.module.lightlesson.learnResult;

import com.fz.lib.base.mvp.IBasePresenter;

/**
 * Presenter side of the learn-result screen; supplies the course id and class id.
 */
public interface LearnResultContract$Presenter extends IBasePresenter{
    String getCourseId();
    String getClassId();
}
