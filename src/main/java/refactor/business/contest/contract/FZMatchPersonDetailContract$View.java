/*
 * Participant detail view; showUserDetail receives the user data and a flag saying whether it is
 * the current user.
 */
package refactor.business.contest.contract;

import refactor.business.contest.data.javabean.FZContestUserDetail;
import refactor.common.base.FZIBaseView;

public interface FZMatchPersonDetailContract$View extends FZIBaseView<FZMatchPersonDetailContract$Presenter> {

    void showUserDetail(FZContestUserDetail fzContestUserDetail, boolean isCurrentUser);
}
