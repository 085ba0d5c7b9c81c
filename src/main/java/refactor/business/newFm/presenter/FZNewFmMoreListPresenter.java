/*
 * Loads pages of FM audio entries filtered by a keyword category, a grade id and the logged-in
 * user's study stage. loadCategory swaps in a new keyword and refreshes. loadData skips its first
 * call and sends requests on every later call. Results go to the inherited onLoadSuccess, and on
 * error the view is switched to loading, as in the module presenter.
 */
package refactor.business.newFm.presenter;

import java.util.List;

import refactor.business.main.model.FZMainModel;
import refactor.business.newFm.contract.FZNewFmMoreContract$Presenter;
import refactor.business.newFm.contract.FZNewFmMoreContract$View;
import refactor.business.newFm.model.bean.FZNewFmAudio;
import refactor.common.base.FZListDataPresenter;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZNewFmMoreListPresenter extends FZListDataPresenter<FZNewFmMoreContract$View, FZMainModel,
        FZNewFmAudio.AudioBean> implements FZNewFmMoreContract$Presenter {

    private String keyword;
    private int gradeId;
    /**
     * Starts false. Set to true by the first loadData call and never cleared, so exactly one load
     * is skipped for each presenter.
     */
    private boolean skipNext;

    public FZNewFmMoreListPresenter(FZNewFmMoreContract$View view,
                                    FZMainModel model, String keyword, int gradeId) {
        super(view, model);
        this.keyword = keyword;
        this.gradeId = gradeId;
        skipNext = false;
    }

    @Override
    public void loadCategory(String category) {
        // The keyword is replaced before refresh runs, so any request that follows uses the new
        // category.
        keyword = category;
        refresh();
    }

    @Override
    protected void loadData() {
        //首次调用时跳过加载
        if (!skipNext){
            // The first call only sets the flag and returns without sending a request or notifying
            // the view.
            skipNext = true;
            return;
        }
        // The study stage is read from the current user on every request, so a change to it
        // applies to the next page that loads.
        subscriptions.add(
                FZNetBaseSubscription.subscribe(model.getFmAudiosByCategory(keyword, offset, pageSize,
                        gradeId, FZLoginManager.getInstance().getUser().study_stage),
                        new FZNetBaseSubscriber<FZResponse<List<FZNewFmAudio.AudioBean>>>() {
                            @Override
                            public void showErrorToast(String s) {
                                super.showErrorToast(s);
                                // The view is put back into loading after the inherited error
                                // toast, the same as in FZNewFmModuleMorePresenter.
                                view.showLoading();
                            }

                            @Override
                            public void onSuccess(FZResponse<List<FZNewFmAudio.AudioBean>> listFZResponse) {
                                super.onSuccess(listFZResponse);
                                onLoadSuccess(listFZResponse.data);
                            }
                        })
        );
    }
}
