/*
 * Loads the shows of one contest group for a given type, and gives the view back the group and
 * contest ids. All three values are set once in the constructor. loadData passes type, contestId
 * and groupId to the model with no offset or page size, so every call sends the same arguments. On
 * success the data list goes to onLoadSuccess, and getGroupId and getContestId return the stored
 * ids unchanged.
 */
package refactor.business.contest.presenter;

import java.util.ArrayList;

import refactor.business.contest.contract.FZMatchShowListContract$Presenter;
import refactor.business.contest.contract.FZMatchShowListContract$View;
import refactor.business.contest.data.javabean.FZContestShow;
import refactor.business.contest.model.FZContestModel;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * 秀秀记录
 */

public class FZMatchShowListPresenter extends FZListDataPresenter<FZMatchShowListContract$View,
        FZContestModel, FZContestShow> implements FZMatchShowListContract$Presenter {
    String groupId;
    String contestId;
    /**
     * Sent as the first argument to getContestShows, ahead of the contest and group ids.
     */
    int type;


    public FZMatchShowListPresenter(FZMatchShowListContract$View view, FZContestModel model,String groupId,String contestId,int type) {
        super(view, model);
        this.groupId = groupId;
        this.contestId = contestId;
        this.type = type;
    }

    @Override
    protected void loadData() {
        // Unlike the other list presenters here, this request does not send offset and pageSize.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getContestShows(type,contestId,groupId), new FZNetBaseSubscriber<FZResponse<ArrayList<FZContestShow>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<ArrayList<FZContestShow>> arrayListFZResponse) {
                super.onSuccess(arrayListFZResponse);
                onLoadSuccess(arrayListFZResponse.data);
            }
        }));
    }

    @Override
    public String getGroupId() {
        return groupId;
    }

    @Override
    public String getContestId() {
        return contestId;
    }




}
