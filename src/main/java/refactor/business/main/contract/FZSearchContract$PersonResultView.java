/*
 * View for person search results with an extra hook for an empty result.
 */
package refactor.business.main.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZSearchContract$PersonResultView extends FZIBaseView<FZSearchContract$PersonResultPresenter>, FZIListDataView {
    void showPersonEmpty();
}
