/*
 * Declares the oral-show presenter's two actions: submitting a list of recordings and sending the
 * completion report.
 */
package com.fz.module.lightlesson.lessonExercise.showOral;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.lightlesson.lessonExercise.showOral.data.UserAudioEntity;

import java.util.List;

public interface ShowOralContract$Presenter extends IBasePresenter {
        void submitRecordings(List<UserAudioEntity> files);

        void submitReport();
}
