/*
 * View for the joined-contest list; besides the list callbacks, it displays an
 * FZContestQueryResult.
 */
package refactor.business.contest.contract;

import refactor.business.contest.data.javabean.FZContestQueryResult;
import refactor.common.base.FZListDataContract$View;

public interface FZMatchSelfJoinedContract$View extends FZListDataContract$View<FZMatchSelfJoinedContract$Presenter> {

    void showQueryResult(FZContestQueryResult fzSearchResult);
}
