/*
 * Presenter side of lesson feedback: it submits the text, an optional audio file and the two
 * ratings.
 */
package refactor.business.feedback.lightlesson;

import refactor.common.base.FZIBasePresenter;

interface LessonFeedBackContract$Presenter extends FZIBasePresenter {
    void submitFeedback(String content, String localAudio, int like, int diff);
}
