/*
 * Shows a treasure box from a prepared FZTreasureBoxExtra, such as the one
 * FZSignInPresenter.getTreasureBoxExtra builds. subscribe counts the medals whose isGet is true
 * and passes that count and the full medal list to the view.
 */
package refactor.business.main.presenter;

import refactor.business.main.contract.FZTreasureBoxContract$Presenter;
import refactor.business.main.contract.FZTreasureBoxContract$View;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZMedal;
import refactor.business.main.model.bean.FZTreasureBoxExtra;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;

public class FZTreasureBoxPresenter extends FZBasePresenter implements FZTreasureBoxContract$Presenter {

    private FZTreasureBoxContract$View view;
    private FZTreasureBoxExtra extra;

    public FZTreasureBoxPresenter(FZTreasureBoxContract$View view, FZMainModel model, FZTreasureBoxExtra extra) {
        this.view = FZUtils.requireNonNull(view);
        // The model is only checked for null, not kept.
        FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
        // extra is stored without a check; subscribe and getRemedyCardCount both read it, so it
        // must be non-null before either is called.
        this.extra = extra;
    }

    @Override
    public int getRemedyCardCount() {
        return extra.remedyCardCount;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // The view count is the number of earned medals, while getRemedyCardCount returns the
        // remedy card count.
        int getNum = 0;
        for (FZMedal medal : extra.medals) {
            if (medal.isGet()) {
                getNum++;
            }
        }
        view.showMedalCount(getNum);
        view.showMedals(extra.medals);
    }

}
