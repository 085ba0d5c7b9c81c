/*
 * Contest detail presenter, exposing the contest id and its detail; joinContest takes a code
 * string.
 */
package refactor.business.contest.contract;

import refactor.business.contest.model.bean.FZContestDetail;
import refactor.common.base.FZIBasePresenter;

public interface FZContestDetailContract$IPresenter extends FZIBasePresenter {
    void joinContest(String code);

    String getContestId();

    FZContestDetail getContestDetail();
}
