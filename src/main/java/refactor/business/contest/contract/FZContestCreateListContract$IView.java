package refactor.business.contest.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * Create-list view whose presenter type parameter is left as Object.
 */
public interface FZContestCreateListContract$IView extends FZListDataContract$View<Object> {
}
