package refactor.business.me.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

/**
 * Visitor list view with its own empty state.
 */
public interface FZVisitorContract$View extends FZIBaseView<FZVisitorContract$Presenter>, FZIListDataView {

    void showVisitorsEmpty();
}
