/*
 * List view typed to the textbook list presenter, adding nothing of its own.
 */
package refactor.business.main.contract;

import refactor.common.base.FZListDataContract$View;

public interface FZTextBookListContract$View extends FZListDataContract$View<FZTextBookListContract$Presenter> {
}
