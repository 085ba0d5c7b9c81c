/*
 * List presenter for contests the user joined, adding a keyword search to the base list presenter.
 */
package refactor.business.contest.contract;

import refactor.business.contest.data.javabean.FZContestMyJoined;
import refactor.common.base.FZListDataContract$Presenter;

public interface FZMatchSelfJoinedContract$Presenter  extends FZListDataContract$Presenter<FZContestMyJoined>{
    void search(String keyWord);
}
