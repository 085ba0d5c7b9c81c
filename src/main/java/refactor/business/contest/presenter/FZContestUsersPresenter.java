/*
 * Pages through the users of one contest. loadData asks the model for the slice at the current
 * offset and page size for contestId. On success it forwards the whole response to onResponse, and
 * on failure it passes the error message to onLoadFailed.
 */
package refactor.business.contest.presenter;

import java.util.List;

import refactor.business.contest.model.FZContestModel;
import refactor.business.contest.model.bean.FZContestUser;
import refactor.common.base.FZListDataContract$View;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZContestUsersPresenter extends FZListDataPresenter<FZListDataContract$View,
        FZContestModel, FZContestUser> {
    /**
     * Set once in the constructor and sent with every page request; it is protected so subclasses
     * can read it.
     */
    protected String contestId;

    public FZContestUsersPresenter(FZListDataContract$View view, FZContestModel model, String contestId) {
        super(view, model);
        this.contestId = contestId;
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getContestUsers(offset,
                pageSize, contestId), new FZNetBaseSubscriber<FZResponse<List<FZContestUser>>>() {
            @Override
            public void showErrorToast(String msg) {
                // Failures are reported through onLoadFailed instead of the base subscriber's
                // toast handling.
                onLoadFailed(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZContestUser>> listFZResponse) {
                onResponse(listFZResponse);
            }
        }));
    }
}
