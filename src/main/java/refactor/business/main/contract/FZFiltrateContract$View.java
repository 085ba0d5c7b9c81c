/*
 * View for the filter list that receives FZFiltrateItem entries, per-position counts and edit mode
 * changes, and can be told to refresh or to show a save success.
 */
package refactor.business.main.contract;

import java.util.List;

import refactor.business.main.model.bean.FZFiltrateItem;
import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZFiltrateContract$View extends FZIBaseView<FZFiltrateContract$Presenter>, FZIListDataView {
    void enterEditMode();

    void refresh();

    void setFilterItems(List<FZFiltrateItem> list);

    void showSaveSuccess();

    void exitEditMode();

    void updateItemCount(int position, int count);
}
