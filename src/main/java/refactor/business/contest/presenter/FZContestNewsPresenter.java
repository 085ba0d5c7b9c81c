/*
 * Each load requests the contest's new shows at the base offset and pageSize. It hands the result
 * to onResponse or the error to onLoadFailed, both from FZListDataPresenter.
 */
package refactor.business.contest.presenter;

import java.util.List;

import refactor.business.contest.contract.FZContestNewsContract$IView;
import refactor.business.contest.model.FZContestModel;
import refactor.business.contest.model.bean.FZContestNew;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * Loads pages of new entries of the given contest.
 */
public class FZContestNewsPresenter extends FZListDataPresenter<FZContestNewsContract$IView, FZContestModel, FZContestNew> {
    /**
     * Set only in the constructor, so every page targets the same contest.
     */
    private String contestId;

    public FZContestNewsPresenter(FZContestNewsContract$IView view, FZContestModel model, String contestId) {
        super(view, model);
        this.contestId = contestId;
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getContestNewShows(offset, pageSize, contestId), new FZNetBaseSubscriber<FZResponse<List<FZContestNew>>>() {

            // Skips super, so the failure is reported only through onLoadFailed.
            @Override
            public void showErrorToast(String msg) {
                FZContestNewsPresenter.this.onLoadFailed(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZContestNew>> response) {
                FZContestNewsPresenter.this.onResponse(response);
            }
        }));
    }
}
