/*
 * List presenter over FZContestDetail items, adding a hasMore query and removeContest, which takes
 * a contest id.
 */
package refactor.business.contest.contract;

import refactor.business.contest.data.javabean.FZContestDetail;
import refactor.common.base.FZListDataContract$Presenter;

public interface FZMatchSelfListContract$Presenter extends FZListDataContract$Presenter<FZContestDetail> {
    boolean hasMore();
    void removeContest(String contestId);
}
