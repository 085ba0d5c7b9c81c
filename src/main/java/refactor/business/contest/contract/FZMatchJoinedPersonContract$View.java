package refactor.business.contest.contract;

import refactor.business.contest.data.javabean.FZContestJoinedUsers;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataContract$View;

/**
 * Joined-person list view; it is handed the group and match ids its rows open details for.
 */
public interface FZMatchJoinedPersonContract$View extends FZListDataContract$View<FZListDataContract$Presenter<FZContestJoinedUsers>> {

    void setGroupId(String groupId);

    void setMatchId(String matchId);
}
