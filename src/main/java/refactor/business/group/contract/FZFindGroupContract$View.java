/*
 * View for finding groups, a list-data view with refreshList to redraw it.
 */
package refactor.business.group.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZFindGroupContract$View extends FZIBaseView<FZFindGroupContract$Presenter>, FZIListDataView {

    void refreshList();

}
