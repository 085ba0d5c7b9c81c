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
     * Loads comments starting from the given comment id.
     */
    void loadComments(String commentId);
}
