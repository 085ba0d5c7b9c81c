/*
 * Loads pages of FM audio entries for one fixed module id. The base list presenter supplies
 * offset, pageSize, the model, the view and the subscriptions holder. loadData sends a request
 * through model.getFmAudios and passes each page's data to onLoadSuccess. loadCategory does
 * nothing here, so changing category has no effect on this presenter.
 */
package refactor.business.newFm.presenter;

import java.util.List;

import refactor.business.main.model.FZMainModel;
import refactor.business.newFm.contract.FZNewFmMoreContract$Presenter;
import refactor.business.newFm.contract.FZNewFmMoreContract$View;
import refactor.business.newFm.model.bean.FZNewFmAudio;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZNewFmModuleMorePresenter extends FZListDataPresenter<FZNewFmMoreContract$View, FZMainModel,
        FZNewFmAudio.AudioBean> implements FZNewFmMoreContract$Presenter {

    private int moduleId;

    public FZNewFmModuleMorePresenter(FZNewFmMoreContract$View view, FZMainModel model, int moduleId) {
        super(view, model);
        this.moduleId = moduleId;
    }

    @Override
    public void loadCategory(String category) {

    }

    @Override
    protected void loadData() {
        // The subscription goes into the inherited subscriptions collection, so it shares the
        // presenter's lifecycle with the other requests.
        subscriptions.add(
                FZNetBaseSubscription.subscribe(model.getFmAudios(moduleId, offset, pageSize),
                        new FZNetBaseSubscriber<FZResponse<List<FZNewFmAudio.AudioBean>>>() {
                            @Override
                            public void showErrorToast(String s) {
                                // After the inherited error toast, the view is put back into its
                                // loading state, not into an error state.
                                super.showErrorToast(s);
                                view.showLoading();
                            }

                            @Override
                            public void onSuccess(FZResponse<List<FZNewFmAudio.AudioBean>> listFZResponse) {
                                super.onSuccess(listFZResponse);
                                // The response's data list is handed straight to the base class,
                                // which handles adding the page.
                                onLoadSuccess(listFZResponse.data);
                            }
                        })
        );
    }
}
