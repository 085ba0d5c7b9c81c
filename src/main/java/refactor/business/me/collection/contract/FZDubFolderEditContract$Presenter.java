package refactor.business.me.collection.contract;

import refactor.common.base.FZIBasePresenter;

/**
 * Presenter with a single operation, which changes a status by int code.
 */
public interface FZDubFolderEditContract$Presenter extends FZIBasePresenter {

    void changeStatus(int selectStatus);
}
