package refactor.business.contest.contract;

import refactor.business.contest.model.bean.FZContest;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * Contest list presenter that adds hasMore, opening the contest creation through the host, plus a
 * list type.
 */
public interface FZContestListContract$IPresenter extends FZListDataContract$Presenter<FZContest> {

    boolean hasMore();

    int getType();

    void openContestCreate();
}
