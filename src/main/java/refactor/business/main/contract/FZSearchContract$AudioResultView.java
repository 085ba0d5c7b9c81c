/*
 * View for audio search results, typed to its presenter and adding FZIListDataView.
 */
package refactor.business.main.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZSearchContract$AudioResultView extends FZIBaseView<FZSearchContract$AudioResultPresenter>, FZIListDataView {
}
