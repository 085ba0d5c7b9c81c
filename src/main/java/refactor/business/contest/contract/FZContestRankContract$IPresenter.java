package refactor.business.contest.contract;

import refactor.business.contest.model.bean.FZContestRank;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * Rank list presenter; setRankType takes the rank type stamped on every row.
 */
public interface FZContestRankContract$IPresenter extends FZListDataContract$Presenter<FZContestRank> {
    void setRankType(int rankType);
}
