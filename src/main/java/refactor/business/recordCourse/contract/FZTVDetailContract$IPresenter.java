package refactor.business.recordCourse.contract;

import refactor.business.recordCourse.model.bean.FZTV;
import refactor.business.recordCourse.model.bean.FZTVVideo;
import refactor.common.baseUi.comment.contract.FZBaseCommentContract$IPresenter;

/**
 * The detail presenter adds course and video access and playback to the comment presenter.
 */
public interface FZTVDetailContract$IPresenter extends FZBaseCommentContract$IPresenter {

    FZTV getCourse();

    FZTVVideo getVideo();

    void play();

    void setVideo(FZTVVideo video);

    /**
     * Reports that the episode with the given video id is being played.
     */
    void uploadPlayRecord(String videoId);
}
