package refactor.business.group.contract;

import refactor.business.main.model.bean.FZSearch;
import refactor.common.base.FZIBaseView;

public interface FZGroupSearchContract$View extends FZIBaseView<FZGroupSearchContract$Presenter> {

    /**
     * Displays one FZSearch result. showEmpty3 covers the other case.
     */
    void showResult(FZSearch search);

    void showEmpty3();
}
