package refactor.business.dub.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

/**
 * Strategy content view with paging. showPageCount is given the position of the item that just
 * finished playing; refreshItem redraws one row.
 */
public interface FZStrategyContentContract$IView extends FZIBaseView<FZStrategyContentContract$IPresenter>, FZIListDataView {
    void showPageCount(int pageCount);
    void refreshItem(int position);
}
