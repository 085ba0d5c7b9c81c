package refactor.business.specialColumn.contract;

import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.common.baseUi.comment.contract.FZBaseCommentContract$IPresenter;

/**
 * Detail presenter: the base comment presenter plus the loaded column, its follow state and its
 * user list.
 */
public interface FZSpeColDetailContract$IPresenter extends FZBaseCommentContract$IPresenter {
    FZSpecialCol getSpecialCol();

    void updateFollow();

    void refreshUsers();
}
