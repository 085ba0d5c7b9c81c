/*
 * Calls the presenter makes on the video study screen to show loading, errors, video data and
 * exercises.
 */
package com.fz.module.lightlesson.videoStudy;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.lightlesson.videoStudy.videoExercise.BaseVideoExercise;

public interface VideoStudyContract$View extends IBaseView<VideoStudyContract$Presenter> {
    void showExerciseEntry(boolean show);

    void showExercise(BaseVideoExercise exercise);

    void showVideoData(VideoStudyData videoStudyData);

    void showLoadError();

    void showLoading();
}
