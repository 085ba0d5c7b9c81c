package refactor.business.learn.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * setItemLiked updates one row by position instead of reloading the list.
 */
public interface FZFmCourseEvaluateContract$View extends FZListDataContract$View<FZFmCourseEvaluateContract$Presenter> {
    void hideEvaluateLoading();

    void setItemLiked(int position, boolean liked);
}
