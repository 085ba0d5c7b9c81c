/*
 * Each load asks the model for the member contests at the base offset and pageSize. It routes
 * success to onResponse and failure to onLoadFailed, and leaves the view updates to those base
 * methods.
 */
package refactor.business.contest.presenter;

import java.util.List;

import refactor.business.contest.contract.FZContestCreateListContract$IView;
import refactor.business.contest.model.FZContestModel;
import refactor.business.contest.model.bean.FZContest;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;

/**
 * Loads pages of the given user's contests. offset and pageSize come from
 * FZListDataPresenter.
 */
public class FZContestCreateListPresenter extends FZListDataPresenter<FZContestCreateListContract$IView, FZContestModel, FZContest> {
    /**
     * Public and read on every load, so changing it affects the next page request.
     */
    public String userId;

    public FZContestCreateListPresenter(FZContestCreateListContract$IView view, FZContestModel model, String userId) {
        super(view, model);
        this.userId = userId;
    }

    @Override
    protected void loadData() {
        Observable<FZResponse<List<FZContest>>> o = model.getMemberContests(offset, pageSize, userId);
        subscriptions.add(FZNetBaseSubscription.subscribe(o, new FZNetBaseSubscriber<FZResponse<List<FZContest>>>() {

            // There is no super call, so the error reaches the user only through onLoadFailed.
            @Override
            public void showErrorToast(String msg) {
                FZContestCreateListPresenter.this.onLoadFailed(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZContest>> response) {
                FZContestCreateListPresenter.this.onResponse(response);
            }
        }));
    }
}
