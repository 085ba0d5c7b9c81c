package refactor.business.main.contract;

import refactor.common.base.FZIBasePresenter;

/**
 * Beyond FZIBasePresenter, the only method is the int remedy card count.
 */
public interface FZTreasureBoxContract$Presenter extends FZIBasePresenter {
    int getRemedyCardCount();
}
