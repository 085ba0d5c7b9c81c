package refactor.business.contest.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * Joined-person list view with separate tip and error message callbacks.
 */
public interface FZMatchJoinedPersonContract$View extends FZListDataContract$View<Object> {

    void showTip(String message);

    void showError(String message);
}
