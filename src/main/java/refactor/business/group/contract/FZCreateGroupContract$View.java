/*
 * View side of the create-group screen, adding list-data display to the base view.
 */
package refactor.business.group.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZCreateGroupContract$View extends FZIBaseView<FZCreateGroupContract$Presenter>, FZIListDataView {


}
