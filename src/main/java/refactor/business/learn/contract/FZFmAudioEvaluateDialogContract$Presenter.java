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
    void deleteComment(String audioLessonId);

    FZFmCourseContent getCourseContent();

    FZFmCourseDetail getCourseDetail();

    List<Object> getComments();

    String getAudioId();

    void loadComments(String audioId);

    void onTabSelected(int position);

    void replyComment(String audioLessonId, FZIComment comment);

    void submitEvaluate();

    /**
     * The rating travels with the reply here. replyComment takes no rating.
     */
    void submitReply(String audioLessonId, FZIComment reply, int rating);
}
