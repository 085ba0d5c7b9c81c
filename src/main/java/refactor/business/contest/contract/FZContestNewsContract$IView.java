package refactor.business.contest.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * News list view whose presenter type parameter is left as Object.
 */
public interface FZContestNewsContract$IView extends FZListDataContract$View<Object> {
}
