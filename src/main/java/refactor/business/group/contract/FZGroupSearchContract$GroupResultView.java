/*
 * View for group search results, joining the base view with list-data display.
 */
package refactor.business.group.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZGroupSearchContract$GroupResultView extends FZIBaseView<FZGroupSearchContract$GroupResultPresenter> ,FZIListDataView{
}
