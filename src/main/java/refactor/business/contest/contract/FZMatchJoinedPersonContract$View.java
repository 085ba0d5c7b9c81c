package refactor.business.contest.contract;

import refactor.business.contest.data.javabean.FZContestJoinedUsers;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataContract$View;

/**
 * Joined-person list view with separate tip and error message callbacks.
 */
public interface FZMatchJoinedPersonContract$View extends FZListDataContract$View<FZListDataContract$Presenter<FZContestJoinedUsers>> {

    void showTip(String message);

    void showError(String message);
}
