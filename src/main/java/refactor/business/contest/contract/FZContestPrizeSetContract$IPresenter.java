/*
 * Presenter for the prize settings screen, giving the current prize list and an addPrize action.
 */
package refactor.business.contest.contract;

import java.util.List;

import refactor.business.contest.data.javabean.FZContestPrize;
import refactor.common.base.FZIBasePresenter;

public interface FZContestPrizeSetContract$IPresenter extends FZIBasePresenter {

    List<FZContestPrize> getPrizes();

    void addPrize();
}
