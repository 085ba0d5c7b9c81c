/*
 * Loads wallet bills one page at a time for the transaction record list, relying on the paging and
 * list handling of its FZListDataPresenter base.
 */
package refactor.business.me.myWallet.transactionRecord;

import java.util.List;

import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZMyWalletBill;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class TransactionRecordPresenter extends FZListDataPresenter<TransactionRecordContracyt$View, FZMeModel, FZMyWalletBill> implements TransactionRecordContracyt$Presenter {

    TransactionRecordPresenter(TransactionRecordContracyt$View view, FZMeModel model) {
        super(view, model);
    }

    @Override
    protected void loadData() {
        // Each call asks for one page, starting at the inherited offset and sized by pageSize; the
        // subscription joins subscriptions so it is tracked with the presenter's other requests.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getWalletBills(offset, pageSize), new FZNetBaseSubscriber<FZResponse<List<FZMyWalletBill>>>() {

            @Override
            public void showErrorToast(String string) {
                super.showErrorToast(string);
                view.showLoading();
            }

            @Override
            public void onSuccess(FZResponse<List<FZMyWalletBill>> listFZResponse) {
                super.onSuccess(listFZResponse);
                // The whole response, not only its data, goes to the base class's onResponse.
                onResponse(listFZResponse);
            }
        }));
    }
}
