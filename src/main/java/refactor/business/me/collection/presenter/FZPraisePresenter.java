/*
 * Loads the current user's praise list page by page through FZListDataPresenter, using its offset
 * and pageSize and handing each returned page to onLoadSuccess. Only the success path is handled
 * here, so errors fall to the base subscriber.
 */
package refactor.business.me.collection.presenter;

import java.util.List;

import refactor.business.me.collection.contract.FZPraiseContract$View;
import refactor.business.me.collection.model.FZCollectionModel;
import refactor.business.me.collection.model.bean.FZPraiseBean;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * 点赞
 */
public class FZPraisePresenter extends FZListDataPresenter<FZPraiseContract$View, FZCollectionModel, FZPraiseBean> {
    public FZPraisePresenter(FZPraiseContract$View view, FZCollectionModel model) {
        super(view, model);
    }

    @Override
    protected void loadData() {
        // Failures are not overridden here, so onLoadSuccess runs only for successful responses.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getPraiseList(offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<List<FZPraiseBean>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<FZPraiseBean>> response) {
                        super.onSuccess(response);
                        onLoadSuccess(response.data);
                    }
                }));
    }
}
