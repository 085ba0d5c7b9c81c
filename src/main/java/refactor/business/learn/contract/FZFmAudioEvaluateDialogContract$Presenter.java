package refactor.business.learn.contract;

import java.util.List;

import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.common.base.FZIBasePresenter;
import refactor.common.baseUi.comment.model.bean.FZIComment;

/**
 * Presenter for the audio evaluate dialog, bound to its view through FZIBaseView's type argument.
 * Comments come back as List<Object>, so callers must check each item's type before casting.
 */
public interface FZFmAudioEvaluateDialogContract$Presenter extends FZIBasePresenter {
    void supportComment(String commentId);

    FZFmCourseContent getCourseContent();

    FZFmCourseDetail getCourseDetail();

    List<Object> getComments();

    String getAudioId();

    /**
     * Deletes the comment or reply with this id and lowers the matching title counts.
     */
    void deleteComment(String commentId);

    void showMoreComments(int position);

    void sendComment(String comment, FZIComment reply);

    void loadMoreComments();

    /**
     * Uploads the recorded file and posts it as an audio comment, or as a reply when reply is set.
     * sendComment posts text.
     */
    void sendAudioComment(String filePath, FZIComment reply, int duration);
}
