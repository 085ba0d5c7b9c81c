/*
 * View for the show list, typed to its presenter; it declares no methods of its own.
 */
package refactor.business.contest.contract;

import refactor.common.base.FZListDataContract$View;

public interface FZMatchShowListContract$View extends FZListDataContract$View<FZMatchShowListContract$Presenter> {

}
