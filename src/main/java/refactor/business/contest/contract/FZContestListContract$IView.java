/*
 * Contest list view, typed to the contest list presenter; it declares no methods of its own.
 */
package refactor.business.contest.contract;

import refactor.common.base.FZListDataContract$View;

public interface FZContestListContract$IView extends FZListDataContract$View<FZContestListContract$IPresenter> {
}
