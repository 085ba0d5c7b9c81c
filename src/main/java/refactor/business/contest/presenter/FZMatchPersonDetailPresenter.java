/*
 * Loads the detail of one contest participant and shows it in the view. It is a plain presenter,
 * not a list one. The constructor stores the view, the model and the user, group and contest ids,
 * then registers itself with the view. subscribe starts one detail request keyed by contest, user
 * and group. On success the view gets the detail plus a flag telling whether the participant's
 * user record has a mobile number.
 */
package refactor.business.contest.presenter;

import android.text.TextUtils;

import refactor.business.contest.contract.FZMatchPersonDetailContract$Presenter;
import refactor.business.contest.contract.FZMatchPersonDetailContract$View;
import refactor.business.contest.data.javabean.FZContestUserDetail;
import refactor.business.contest.model.FZContestModel;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZMatchPersonDetailPresenter extends FZBasePresenter implements FZMatchPersonDetailContract$Presenter {

    FZMatchPersonDetailContract$View view;
    FZContestModel model;
    String userId;

    public FZMatchPersonDetailPresenter(FZMatchPersonDetailContract$View view, FZContestModel model, String userId, String groupId, String contestId) {
        this.view = view;
        this.model = model;
        this.userId = userId;
        this.groupId = groupId;
        this.contestId = contestId;
        // Registration happens at the end of the constructor, after every id field is set, so the
        // view can query getGroupId and getUserId straight away.
        view.setPresenter(this);
    }

    private void loadDetail() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getContestUserDetail(contestId, userId, groupId), new FZNetBaseSubscriber<FZResponse<FZContestUserDetail>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);

            }

            @Override
            public void onSuccess(FZResponse<FZContestUserDetail> fzContestUserDetailFZResponse) {
                super.onSuccess(fzContestUserDetailFZResponse);
                // TextUtils.isEmpty is true for null or empty text, so the flag is false when no
                // mobile is stored and true otherwise.
                view.showUserDetail(fzContestUserDetailFZResponse.data, !TextUtils.isEmpty(fzContestUserDetailFZResponse.data.user.mobile));
            }
        }));
    }

    String groupId;
    String contestId;

    @Override
    public String getGroupId() {
        return groupId;
    }

    @Override
    public String getUserId() {
        return userId;
    }
    @Override
    public void subscribe() {
        // The base subscribe runs first, then the request is issued, so each call to subscribe
        // sends one new detail request.
        super.subscribe();
        loadDetail();
    }

}
