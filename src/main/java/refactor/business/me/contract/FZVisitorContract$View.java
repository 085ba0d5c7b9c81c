package refactor.business.me.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

/**
 * Visitor list view; removeFooter takes the list footer off.
 */
public interface FZVisitorContract$View extends FZIBaseView<FZVisitorContract$Presenter>, FZIListDataView {

    void removeFooter();
}
