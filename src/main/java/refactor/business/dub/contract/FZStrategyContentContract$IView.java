package refactor.business.dub.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

/**
 * Strategy content view with paging. The page count and current page are shown separately.
 */
public interface FZStrategyContentContract$IView extends FZIBaseView<FZStrategyContentContract$IPresenter>, FZIListDataView {
    void showPageCount(int pageCount);
    void setCurrentPage(int page);
}
