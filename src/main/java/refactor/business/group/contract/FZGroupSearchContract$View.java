package refactor.business.group.contract;

import refactor.business.main.model.bean.FZSearch;
import refactor.common.base.FZIBaseView;

public interface FZGroupSearchContract$View extends FZIBaseView<FZGroupSearchContract$Presenter> {

    /**
     * Displays the search history held in one FZSearch. clearHistoryList empties the shown history.
     */
    void showResult(FZSearch search);

    void clearHistoryList();
}
