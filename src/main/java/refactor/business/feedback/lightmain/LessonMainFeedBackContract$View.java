package refactor.business.feedback.lightmain;

import refactor.common.base.FZIBaseView;

public interface LessonMainFeedBackContract$View extends FZIBaseView<LessonMainFeedBackContract$Presenter> {

    /**
     * Called after the server accepts the feedback; the screen then closes.
     */
    void onSubmitSuccess();
}
