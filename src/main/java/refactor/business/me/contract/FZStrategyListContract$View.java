/*
 * View for a strategy list, driven by a generic list-data presenter of FZStrategyList items
 * instead of a presenter contract of its own.
 */
package refactor.business.me.contract;

import refactor.business.me.model.bean.FZStrategyList;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataContract$View;

public interface FZStrategyListContract$View extends FZListDataContract$View<FZListDataContract$Presenter<FZStrategyList>> {

}
