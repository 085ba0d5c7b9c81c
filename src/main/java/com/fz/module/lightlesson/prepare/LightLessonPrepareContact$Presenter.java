/*
 * Names the prepare screen's presenter type without adding methods beyond IBasePresenter.
 */
package com.fz.module.lightlesson.prepare;

import com.fz.lib.base.mvp.IBasePresenter;

public interface LightLessonPrepareContact$Presenter extends IBasePresenter{
}
