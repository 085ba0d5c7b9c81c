/*
 * View for tag editing, a base view that also displays list data.
 */
package refactor.business.group.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZGroupTagEditContract$View extends FZIBaseView<FZGroupTagEditContract$Presenter>, FZIListDataView {


}
