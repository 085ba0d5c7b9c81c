package refactor.business.feedback.lightmain;

import java.util.List;

import refactor.common.base.FZIBasePresenter;

/**
 * Sends a course feedback: the text and the pictures the user added.
 */
public interface LessonMainFeedBackContract$Presenter extends FZIBasePresenter {

    void submitFeedback(String content, List<String> picturePaths);
}
