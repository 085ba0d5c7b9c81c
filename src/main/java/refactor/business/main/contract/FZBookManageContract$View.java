package refactor.business.main.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

/**
 * The view supplies the updating and learning tag labels as strings.
 */
public interface FZBookManageContract$View extends FZIBaseView<FZBookManageContract$Presenter>, FZIListDataView {
    String getUpdatingText();

    String getLearningText();

    void exitEditMode();

    void showTitle(String title);
}
