/*
 * View for the course video list, typed to its presenter and adding FZIListDataView.
 */
package refactor.business.main.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZBestShowContract$View extends FZIBaseView<FZBestShowContract$Presenter>, FZIListDataView {
}
