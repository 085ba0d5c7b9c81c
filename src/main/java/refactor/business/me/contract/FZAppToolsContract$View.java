/*
 * View for the app tools screen, a base view that also shows list data.
 */
package refactor.business.me.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZAppToolsContract$View extends FZIBaseView<FZAppToolsContract$Presenter>, FZIListDataView {

}
