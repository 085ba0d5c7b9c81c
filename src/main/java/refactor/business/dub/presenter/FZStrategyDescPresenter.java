/*
 * Registers itself as presenter of a strategy description view, keeping only the view; the
 * strategy id and the created model are not stored.
 */
package refactor.business.dub.presenter;

import refactor.business.dub.contract.FZStrategyDescContract$IView;
import refactor.business.dub.model.FZStrategyModel;
import refactor.common.base.FZBasePresenter;

public class FZStrategyDescPresenter extends FZBasePresenter {
    private FZStrategyDescContract$IView view;

    public FZStrategyDescPresenter(FZStrategyDescContract$IView view, String strategyId) {
        this.view = view;
        new FZStrategyModel();
        this.view.setPresenter(this);
    }
}
