/*
 * Loads one contest's details and lets the user join it. subscribe shows loading and requests the
 * detail. When data is present, it disables load more, caches the detail for getContestDetail and
 * shows it; missing data or an error shows the empty view instead. joinContest sends the entered
 * code with progress shown and, on success, marks the cached detail as joined without reloading.
 */
package refactor.business.contest.presenter;

import refactor.business.contest.contract.FZContestDetailContract$IPresenter;
import refactor.business.contest.contract.FZContestDetailContract$IView;
import refactor.business.contest.model.FZContestModel;
import refactor.business.contest.model.bean.FZContestDetail;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZContestDetailPresenter  extends FZBasePresenter implements FZContestDetailContract$IPresenter {

    private FZContestModel model;

    private FZContestDetailContract$IView view;
    private String contestId;
    /**
     * Null until subscribe succeeds. joinContest writes is_join on it, so joinContest runs after
     * the detail has loaded.
     */
    private FZContestDetail detail;

    public FZContestDetailPresenter(FZContestDetailContract$IView view, String contestId) {
        this.view = view;
        this.contestId = contestId;
        model = new FZContestModel();
        this.view.setPresenter(this);

    }

    @Override
    public FZContestDetail getContestDetail() {
        return detail;
    }

    @Override
    public String getContestId() {
        return contestId;
    }

    @Override
    public void subscribe() {
        view.showLoading();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getContestDetail(contestId), new FZNetBaseSubscriber<FZResponse<FZContestDetail>>() {
            // No super call, so failures show only the empty view, which retries on a tap, and no
            // toast.
            @Override
            public void showErrorToast(String msg) {
                view.showEmpty();
            }

            @Override
            public void onSuccess(FZResponse<FZContestDetail> response) {
                if (response.data != null) {
                    view.setLoadMoreEnabled(false);
                    detail = response.data;
                    view.showContestDetail(response.data);
                } else {
                    view.showEmpty();
                }
            }
        }));
    }

    @Override
    public void joinContest(String code) {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.joinContest(contestId, code), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                // Progress is hidden on both outcomes; here it is hidden before the base toast
                // runs.
                view.hideProgress();
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse response) {
                view.hideProgress();
                // Updates only the local copy; 1 marks the current user as joined for later reads
                // through getContestDetail.
                detail.is_join = 1;
                view.showJoinSuccess();
            }
        }));
    }
}
