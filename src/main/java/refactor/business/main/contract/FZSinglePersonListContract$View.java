package refactor.business.main.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * Type argument is Object where sibling list views pass a presenter interface.
 */
public interface FZSinglePersonListContract$View extends FZListDataContract$View<Object> {
}
