package refactor.business.main.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

/**
 * The view supplies the delete and edit button labels as strings.
 */
public interface FZBookManageContract$View extends FZIBaseView<FZBookManageContract$Presenter>, FZIListDataView {
    String getDeleteButtonText();

    String getEditButtonText();

    void showEmptyView();

    void showTip(String tip);
}
