/*
 * Pages through the users who joined one group of a match. The constructor stores the group and
 * match ids and also pushes them to the view, so the view has them before any data arrives.
 * loadData asks the model for the slice at the current offset and page size. The base subscriber
 * handles errors and sees each full response, and only the response's data list is passed to
 * onLoadSuccess.
 */
package refactor.business.contest.presenter;

import java.util.ArrayList;

import refactor.business.contest.contract.FZMatchJoinedPersonContract$View;
import refactor.business.contest.data.javabean.FZContestJoinedUsers;
import refactor.business.contest.model.FZContestModel;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZMatchJoinedPersonPresenter extends FZListDataPresenter<FZMatchJoinedPersonContract$View,
        FZContestModel, FZContestJoinedUsers> {

    String groupId;
    String matchId;

    public FZMatchJoinedPersonPresenter(FZMatchJoinedPersonContract$View view, FZContestModel model,
                                        String groupId, String matchId) {
        super(view, model);
        this.groupId = groupId;
        this.matchId = matchId;
        // The view receives both ids during construction, whether or not a load ever runs.
        view.setGroupId(groupId);
        view.setMatchId(matchId);

    }

    @Override
    protected void loadData() {
        // The argument order differs from the other contest requests: match id, then group id,
        // and only then offset and page size.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getJoinedUsers(matchId, groupId,
                offset, pageSize), new FZNetBaseSubscriber<FZResponse<ArrayList<FZContestJoinedUsers>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<ArrayList<FZContestJoinedUsers>> arrayListFZResponse) {
                // The base subscriber sees the whole response first; only its data list, not the
                // wrapper, goes to onLoadSuccess.
                super.onSuccess(arrayListFZResponse);
                onLoadSuccess(arrayListFZResponse.data);
            }
        }));
    }
}
