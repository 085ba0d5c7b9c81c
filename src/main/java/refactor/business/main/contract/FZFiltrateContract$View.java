package refactor.business.main.contract;

import java.util.List;

import refactor.business.main.model.bean.FZFiltrateItem;
import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

/**
 * Bound to the filter presenter; updateItemCount pairs a position with its new count.
 */
public interface FZFiltrateContract$View extends FZIBaseView<FZFiltrateContract$Presenter>, FZIListDataView {
    void hideFilterPanel();

    void refresh();

    void setFilterItems(List<FZFiltrateItem> list);

    void showEmptyFilter();

    void showFilterPanel();

    void updateItemCount(int position, int count);
}
