package refactor.business.learn.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * showEvaluateHeader shows the evaluation count in a header row instead of reloading the list.
 * showCommentsClosed shows the comments-closed empty state.
 */
public interface FZFmCourseEvaluateContract$View extends FZListDataContract$View<FZFmCourseEvaluateContract$Presenter> {
    void showCommentsClosed();

    void showEvaluateHeader(int count, boolean commented);
}
