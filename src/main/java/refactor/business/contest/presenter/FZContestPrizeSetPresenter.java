/*
 * Edits the prize list of a contest form in place. getPrizes fills an empty or null list with
 * three default prizes, and addPrize appends one more and shows it. setPrizes copies new entries
 * into the list already held.
 */
package refactor.business.contest.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.contest.contract.FZContestPrizeSetContract$IPresenter;
import refactor.business.contest.contract.FZContestPrizeSetContract$IView;
import refactor.business.contest.data.javabean.FZContestPrize;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZListUtils;

public class FZContestPrizeSetPresenter extends FZBasePresenter implements FZContestPrizeSetContract$IPresenter{

    private List<FZContestPrize> prizes;
    public FZContestPrizeSetContract$IView view;

    public FZContestPrizeSetPresenter(FZContestPrizeSetContract$IView view, List<FZContestPrize> prizes) {
        this.view = view;
        this.view.setPresenter(this);
        this.prizes = prizes;
    }
    private FZContestPrize createPrize() {
        FZContestPrize prize = new FZContestPrize();
        // The name is chosen by the current size: an empty list gets the first name, size 1 the
        // second, size 2 the third, and any larger size the same fourth name. Every count starts
        // at "1".
        prize.prize_name = FZListUtils.isListEmpty(prizes) ? "一等奖" : (prizes.size() == 1 ? "二等奖" : (prizes.size() == 2 ? "三等奖" : "优胜奖"));
        prize.prize_count = "1";
        return prize;
    }

    @Override
    public void addPrize() {
        FZContestPrize prize = createPrize();
        // Needs a non-null list; getPrizes creates one when it is absent.
        prizes.add(prize);
        view.showPrize(prize);
    }

    @Override
    public List<FZContestPrize> getPrizes() {
        if (FZListUtils.isListEmpty(prizes)) {
            if (prizes == null) {
                prizes = new ArrayList<>();
            }
            // Each call sees a list one larger than the last, so the three defaults get the first,
            // second and third names.
            prizes.add(createPrize());
            prizes.add(createPrize());
            prizes.add(createPrize());
        }

        return prizes;
    }

    public void setPrizes(List<FZContestPrize> prizes) {
        if (this.prizes != null) {
            this.prizes.clear();
            // Copying into the existing list keeps any list returned earlier by getPrizes current.
            this.prizes.addAll(prizes);
        } else {
            this.prizes = prizes;
        }
    }

    @Override
    public void subscribe() {
        super.subscribe();
    }
}
