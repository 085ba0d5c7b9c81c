/*
 * View contract for that audio list, typed to its presenter, with nothing added.
 */
package refactor.business.newFm.contract;

import refactor.common.base.FZListDataContract$View;

public interface FZNewFmMoreContract$View extends FZListDataContract$View<FZNewFmMoreContract$Presenter> {
}
