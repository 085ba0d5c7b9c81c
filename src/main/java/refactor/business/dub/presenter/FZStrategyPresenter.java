/*
 * Presenter for a strategy detail screen. subscribe shows loading, fetches the detail by id,
 * stores it in detail and passes it to the view with load-more turned off. loadStrategy creates a
 * VIP pay order for the strategy id through FZPayModel and hides progress when the request
 * finishes. getStrategyDetail returns null until the detail request has succeeded.
 */
package refactor.business.dub.presenter;

import refactor.business.dub.contract.FZStrategyContract$IPresenter;
import refactor.business.dub.contract.FZStrategyContract$IView;
import refactor.business.dub.model.FZStrategyModel;
import refactor.business.dub.model.bean.FZStrategyDetailInfo;
import refactor.business.me.model.bean.FZVipPayOrder;
import refactor.business.pay.FZPayModel;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZStrategyPresenter extends FZBasePresenter implements FZStrategyContract$IPresenter {
    private FZStrategyContract$IView view;
    private FZStrategyModel model;
    private String strategyId;
    FZStrategyDetailInfo detail;

    public FZStrategyPresenter(FZStrategyContract$IView view, String strategyId) {
        this.view = view;
        this.strategyId = strategyId;
        this.view.setPresenter(this);
        this.model = new FZStrategyModel();
    }

    @Override
    public FZStrategyDetailInfo getStrategyDetail() {
        return this.detail;
    }

    @Override
    public void loadStrategy() {
        // The order uses the strategy id and the fixed arguments shown. The order in the response
        // is not used, and success only switches the view to its empty state.
        this.subscriptions.add(FZNetBaseSubscription.subscribe(new FZPayModel().createVipOrder(this.strategyId, 0.0F, 0, null), new FZNetBaseSubscriber<FZResponse<FZVipPayOrder>>() {
            @Override
            public void showErrorToast(String msg) {
                FZStrategyPresenter.this.view.hideProgress();
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<FZVipPayOrder> response) {
                FZStrategyPresenter.this.view.hideProgress();
                FZStrategyPresenter.this.view.showEmptyView();
            }
        }));
    }

    @Override
    public void subscribe() {
        this.view.showLoading();
        this.subscriptions.add(FZNetBaseSubscription.subscribe(this.model.getDetail(this.strategyId), new FZNetBaseSubscriber<FZResponse<FZStrategyDetailInfo>>() {
            @Override
            public void showErrorToast(String msg) {
                // A failed detail request leaves the loading view up. No error toast is shown
                // because the base handler is not called.
                FZStrategyPresenter.this.view.showLoading();
            }

            @Override
            public void onSuccess(FZResponse<FZStrategyDetailInfo> returnObject) {
                super.onSuccess(returnObject);
                // detail holds whatever data came back, which may be null, and the view receives
                // it unchecked.
                FZStrategyPresenter.this.detail = returnObject.data;
                FZStrategyPresenter.this.view.setLoadMoreEnabled(false);
                FZStrategyPresenter.this.view.showStrategyDetail(FZStrategyPresenter.this.detail);
            }
        }));
    }
}
