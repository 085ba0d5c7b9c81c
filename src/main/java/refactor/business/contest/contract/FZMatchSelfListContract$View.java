/*
 * View for the self list, typed to its presenter; it declares no methods.
 */
package refactor.business.contest.contract;

import refactor.common.base.FZListDataContract$View;

public interface FZMatchSelfListContract$View extends FZListDataContract$View<FZMatchSelfListContract$Presenter>{
}
