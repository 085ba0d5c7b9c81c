/*
 * View for the shareable textbook list, bound to a presenter of the same item type.
 */
package refactor.business.me.contract;

import refactor.common.base.FZListDataContract$View;

public interface FZShareTextbookContract$View<D> extends FZListDataContract$View<FZShareTextbookContract$Presenter<D>> {
}
