/*
 * Backs a view that lists the contests the current user has joined and also offers a lookup by
 * code. loadData pages through the joined contests at the current offset and page size and hands
 * each page's data list to onLoadSuccess. search is independent of paging: it sends the code to
 * the model and passes the query result straight to view.showQueryResult, leaving the loaded list
 * untouched.
 */
package refactor.business.contest.presenter;

import java.util.ArrayList;

import refactor.business.contest.contract.FZMatchSelfJoinedContract$Presenter;
import refactor.business.contest.contract.FZMatchSelfJoinedContract$View;
import refactor.business.contest.data.javabean.FZContestMyJoined;
import refactor.business.contest.data.javabean.FZContestQueryResult;
import refactor.business.contest.model.FZContestModel;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZMatchSelfJoinedPresenter extends FZListDataPresenter<FZMatchSelfJoinedContract$View,
        FZContestModel, FZContestMyJoined> implements FZMatchSelfJoinedContract$Presenter {

    public FZMatchSelfJoinedPresenter(FZMatchSelfJoinedContract$View view, FZContestModel model) {
        super(view, model);
    }

    @Override
    public void search(String code) {
        // The code goes to the model as given; this method checks neither null nor empty input.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getContestQueryResult(code), new FZNetBaseSubscriber<FZResponse<FZContestQueryResult>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<FZContestQueryResult> fzResponse) {
                super.onSuccess(fzResponse);
                // The data object is handed over as it arrives; the presenter's list state is not
                // changed by a search.
                view.showQueryResult(fzResponse.data);
            }
        }));
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getMyJoinedContests(offset, pageSize), new FZNetBaseSubscriber<FZResponse<ArrayList<FZContestMyJoined>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                // This runs after the base subscriber's own error handling.
                view.showLoading();
            }

            @Override
            public void onSuccess(FZResponse<ArrayList<FZContestMyJoined>> fzResponse) {
                super.onSuccess(fzResponse);
                // The base subscriber sees the whole response first; only its data list reaches
                // onLoadSuccess.
                onLoadSuccess(fzResponse.data);
            }
        }));
    }

}
