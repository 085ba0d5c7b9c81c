package refactor.business.dub.dubPreview;

import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.common.base.FZIBasePresenter;

/**
 * Full preview presenter: the base operations plus background and voice volume, shifting the voice,
 * publish tracking, share reporting and word-exercise loading.
 */
public interface DubPreviewContract$Presenter extends FZIBasePresenter, DubPreviewContract$BaseDubPresenter {
    String getClassTaskId();

    FZCourseDetail getCourseDetail();

    String getCourseId();

    String getGrade();

    String getCourseIdListStr();

    String getHasWordExercise();

    boolean isJapanese();

    void loadDubConfig();

    void trackCheckInAndShare(boolean describe, String manner);

    void resetVolume();

    void reportShare(String showId);

    void shiftVoice(int index);

    void setVoiceVolume(float db);

    void setBgVolume(float db);

    void trackPublishAndShare(boolean describe, String manner);

    void loadWordExercises();
}
