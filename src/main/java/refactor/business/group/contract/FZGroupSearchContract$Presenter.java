package refactor.business.group.contract;

import refactor.common.base.FZIBasePresenter;

public interface FZGroupSearchContract$Presenter extends FZIBasePresenter {

    /**
     * Starts a search for key and saves it to the history. clearHistory deletes the history.
     */
    void search(String key);

    void clearHistory();
}
