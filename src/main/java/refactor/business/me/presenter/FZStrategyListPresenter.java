/*
 * Loads a keyword-filtered, paged list of either strategies or strategy authors and hands each
 * successful response to the base class's onResponse.
 */
package refactor.business.me.presenter;

import java.util.List;

import refactor.business.me.contract.FZStrategyListContract$View;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZStrategyList;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;

/**
 * listType picks the endpoint: 0 uses getStrategyList and 1 uses getStrategyAuthors, both with
 * the same offset, pageSize and keyword.
 */
public class FZStrategyListPresenter extends FZListDataPresenter<FZStrategyListContract$View, FZMeModel, FZStrategyList> {

    /**
     * The default of 0 is always replaced by the constructor argument.
     */
    private int listType = 0;
    private String keyword;

    public FZStrategyListPresenter(FZStrategyListContract$View view, FZMeModel model, int listType, String keyword) {
        super(view, model);
        this.listType = listType;
        this.keyword = keyword;
    }

    @Override
    protected void loadData() {
        Observable<FZResponse<List<FZStrategyList>>> observable = null;
        if (listType == 0) {
            // offset and pageSize come from the base class; pageSize is not overridden here.
            observable = model.getStrategyList(offset, pageSize, keyword);
        } else if (listType == 1) {
            observable = model.getStrategyAuthors(offset, pageSize, keyword);
        } else {
            // Any listType other than 0 or 1 sends no request and only shows the loading view.
            view.showLoading();
        }
        if (observable != null) {
            subscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<List<FZStrategyList>>>() {
                @Override
                public void showErrorToast(String message) {
                    super.showErrorToast(message);
                    // A failed request also falls back to the loading view.
                    view.showLoading();
                }

                @Override
                public void onSuccess(FZResponse<List<FZStrategyList>> result) {
                    super.onSuccess(result);
                    FZStrategyListPresenter.this.onResponse(result);
                }
            }));
        }

    }

}
