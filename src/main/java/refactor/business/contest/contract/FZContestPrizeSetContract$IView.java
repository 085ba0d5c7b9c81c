/*
 * View for the prize settings screen; showPrize displays one prize, and getPrizeList hands back
 * the prizes as a concrete ArrayList.
 */
package refactor.business.contest.contract;

import java.util.ArrayList;

import refactor.business.contest.data.javabean.FZContestPrize;
import refactor.common.base.FZIBaseView;

public interface FZContestPrizeSetContract$IView extends FZIBaseView<FZContestPrizeSetContract$IPresenter> {
    void showPrize(FZContestPrize fzContestPrize);

    ArrayList<FZContestPrize> getPrizeList();
}
