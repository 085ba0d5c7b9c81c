/*
 * View callback that the presenter calls once feedback is accepted.
 */
package refactor.business.feedback.lightlesson;

import refactor.common.base.FZIBaseView;

interface LessonFeedBackContract$View extends FZIBaseView<LessonFeedBackContract$Presenter> {

    void onSubmitSuccess();
}
