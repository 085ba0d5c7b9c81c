/*
 * Loads pages of signed-in people for a list screen. Each page is requested with the inherited
 * offset and page size, and its lists field is passed to the inherited onLoadSuccess.
 */
package refactor.business.main.presenter;

import refactor.business.main.contract.FZSinglePersonListContract$View;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZPerson;
import refactor.business.main.model.bean.FZSignInPerson;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZSinglePersonListPresenter extends FZListDataPresenter<FZSinglePersonListContract$View,
        FZMainModel, FZPerson>{

    public FZSinglePersonListPresenter(FZSinglePersonListContract$View view, FZMainModel model) {
        super(view, model);
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getSignInPersons(offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<FZSignInPerson>>() {

                    @Override
                    public void showErrorToast(String hint) {
                        super.showErrorToast(hint);
                        // On error the toast comes first and then showLoading.
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(FZResponse<FZSignInPerson> response) {
                        super.onSuccess(response);
                        // Only the lists field of the response is passed on to the inherited
                        // handler.
                        FZSinglePersonListPresenter.this.onLoadSuccess(response.data.lists);
                    }
                }));
    }
}
