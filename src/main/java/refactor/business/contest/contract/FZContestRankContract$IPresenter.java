package refactor.business.contest.contract;

import refactor.business.contest.model.bean.FZContestRank;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * Rank list presenter; setRankType takes the contest type value.
 */
public interface FZContestRankContract$IPresenter extends FZListDataContract$Presenter<FZContestRank> {
    void setRankType(int contestType);
}
