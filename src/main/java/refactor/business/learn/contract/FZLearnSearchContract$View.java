/*
 * Search view that joins the base view with list-data view methods and adds a history toggle and a
 * title text.
 */
package refactor.business.learn.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZLearnSearchContract$View extends FZIBaseView<FZLearnSearchContract$Presenter>, FZIListDataView {
    void showHistory(boolean historyEmpty);

    String getTitleText();
}
