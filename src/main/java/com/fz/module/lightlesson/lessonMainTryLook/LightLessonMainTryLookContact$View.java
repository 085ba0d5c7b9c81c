/*
 * View side of the trial lesson list: the presenter calls these methods to switch between the
 * loading, content, empty and error states.
 */
package com.fz.module.lightlesson.lessonMainTryLook;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.lightlesson.lessonMain.bean.FZClassTaskEntity;

public interface LightLessonMainTryLookContact$View extends IBaseView<LightLessonMainTryLookContact$Presenter> {

    void showLessons(FZClassTaskEntity classTaskEntity);


    void showError();


    void showLoading();

    void showEmpty();
}
