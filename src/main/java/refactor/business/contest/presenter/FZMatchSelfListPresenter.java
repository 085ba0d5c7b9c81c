/*
 * Removal and reloading are chained. removeContest sends a delete request for one contest id, and
 * when it succeeds it calls loadData. loadData fetches contest details at the current offset and
 * page size and passes the data list to onLoadSuccess. hasMore does not inspect the loaded data;
 * it returns whatever flag setLoading last stored.
 */
package refactor.business.contest.presenter;

import java.util.List;

import refactor.business.contest.contract.FZMatchSelfListContract$HomeView;
import refactor.business.contest.contract.FZMatchSelfListContract$Presenter;
import refactor.business.contest.contract.FZMatchSelfListContract$View;
import refactor.business.contest.data.javabean.FZContestDetail;
import refactor.business.contest.model.FZContestModel;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * Lists the current user's contest details and lets a contest be removed by id.
 */
public class FZMatchSelfListPresenter extends FZListDataPresenter<FZMatchSelfListContract$View,
        FZContestModel, FZContestDetail> implements FZMatchSelfListContract$Presenter  {

    /**
     * Starts as false, so hasMore returns false until setLoading(true) is called.
     */
    private boolean loading2;

    public FZMatchSelfListPresenter(FZMatchSelfListContract$View view, FZContestModel model) {
        super(view, model);
    }

    /**
     * Accepts a home view but keeps no reference to it, so calling it changes no state.
     */
    public void attachHomeView(FZMatchSelfListContract$HomeView homeView) {
    }

    @Override
    public void removeContest(String contestId) {
        // Only on success is the list requested again, and that request uses the unchanged offset
        // and page size.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.removeContest(contestId), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse fzResponse) {
                super.onSuccess(fzResponse);
                loadData();
            }
        }));
    }

    @Override
    protected void loadData() {
        // The same call serves both the normal page load and the reload after a removal.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getContestDetails(offset, pageSize), new FZNetBaseSubscriber<FZResponse<List<FZContestDetail>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZContestDetail>> listFZResponse) {
                super.onSuccess(listFZResponse);
                onLoadSuccess(listFZResponse.data);
            }
        }));
    }
    @Override
    public boolean hasMore() {
        // The result depends only on the flag, not on how many items the last page returned.
        return loading2;
    }

    /**
     * This is the only writer of the flag behind hasMore, and the new value takes effect on the
     * next hasMore call.
     */
    public void setLoading(boolean b) {
        this.loading2 = b;
    }

}
