/*
 * Loads purchased collation books page by page for the collation view, using the base list
 * presenter's offset and pageSize. Successes go straight to the base class's onResponse and
 * failures go to onLoadFailed. Unlike the other purchase presenters, it has no fallback list for
 * an empty first page and no plan action.
 */
package refactor.business.me.purchase.presenter;

import java.util.List;

import refactor.business.learn.collation.collationDetail.FZCollationDetail;
import refactor.business.me.purchase.contract.FZPurchasedCollationContract$View;
import refactor.business.me.purchase.model.FZPurchasedModel;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZPurchasedCollationPresenter extends FZListDataPresenter<FZPurchasedCollationContract$View, FZPurchasedModel, FZCollationDetail> {
    public FZPurchasedCollationPresenter(FZPurchasedCollationContract$View view) {
        super(view, new FZPurchasedModel());
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getCollationDetails(offset, pageSize), new FZNetBaseSubscriber<FZResponse<List<FZCollationDetail>>>() {
            @Override
            public void showErrorToast(String msg) {
                // Overrides showErrorToast so the message reaches the list's failure handling.
                onLoadFailed(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZCollationDetail>> response) {
                onResponse(response);
            }
        }));
    }
}
