/*
 * Lesson feedback presenter for sync practice: it passes its view, model and ids unchanged to the
 * parent and only overrides getClientType, which always returns "2".
 */
package refactor.business.feedback.syncPractice;

import refactor.business.dub.model.FZDubModel;
import refactor.business.feedback.lightmain.LessonMainFeedBackContract$View;
import refactor.business.feedback.lightmain.LessonMainFeedBackPresenter;

/**
 * desc 同步练习-反馈
 */
public class SyncPracticeFeedbackPresenter extends LessonMainFeedBackPresenter {

    public SyncPracticeFeedbackPresenter(LessonMainFeedBackContract$View view, FZDubModel dubModel, String bookId, String unitId) {
        super(view, dubModel, bookId, unitId);
    }

    @Override
    protected String getClientType() {
        return "2";
    }
}
