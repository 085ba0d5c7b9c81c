package refactor.business.me.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * List view contract for strategies with no extra methods.
 */
public interface FZStrategyListContract$View extends FZListDataContract$View<Object> {

}
