package refactor.business.dub.dubPreview;

import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.common.base.FZIBasePresenter;

/**
 * Full preview presenter: the base operations plus playback speed and volume, saving, publishing,
 * uploading and cooperation settings.
 */
public interface DubPreviewContract$Presenter extends FZIBasePresenter, DubPreviewContract$BaseDubPresenter {
    String getAudioUrl();

    FZCourseDetail getCourseDetail();

    String getCourseId();

    String getGroupId();

    String getSharePic();

    String getVideoUrl();

    boolean isVolumeOn();

    void playAudio();

    void publishWork(boolean isWelcomeCardShown, String shareType);

    void saveWork();

    void setCooperationName(String name);

    void setRole(int role);

    void setSpeed(float speed);

    void setVolume(float value);

    void updateCooperation(boolean isOpen, String uid);

    void uploadAudio();
}
