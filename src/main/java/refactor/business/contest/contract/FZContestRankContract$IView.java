package refactor.business.contest.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * Rank list view; refreshList redraws the rows already loaded.
 */
public interface FZContestRankContract$IView extends FZListDataContract$View<FZContestRankContract$IPresenter> {
    void refreshList();
}
