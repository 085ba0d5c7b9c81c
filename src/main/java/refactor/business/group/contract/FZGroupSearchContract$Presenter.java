package refactor.business.group.contract;

import refactor.common.base.FZIBasePresenter;

public interface FZGroupSearchContract$Presenter extends FZIBasePresenter {

    /**
     * Starts a search for key. loadResults fetches its results.
     */
    void search(String key);

    void loadResults();
}
