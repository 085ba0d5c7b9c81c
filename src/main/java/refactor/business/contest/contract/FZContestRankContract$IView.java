package refactor.business.contest.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * Rank list view with a second empty-state callback, showEmpty2.
 */
public interface FZContestRankContract$IView extends FZListDataContract$View<FZContestRankContract$IPresenter> {
    void showEmpty2();
}
