package refactor.business.specialColumn.contract;

import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.common.baseUi.comment.contract.FZBaseCommentContract$IPresenter;

/**
 * Detail presenter: the base comment presenter plus the loaded column and its paging.
 */
public interface FZSpeColDetailContract$IPresenter extends FZBaseCommentContract$IPresenter {
    FZSpecialCol getSpecialCol();

    void loadMore3();

    void refresh5();
}
