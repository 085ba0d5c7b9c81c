package refactor.business.group.presenter;

import refactor.business.group.contract.FZTaskDetailContract$Presenter;
import refactor.business.group.contract.FZTaskDetailContract$View;
import refactor.business.group.model.FZGroupModel;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * startTime and endTime are set by callers and sent with the form values in saveTask.
 */
public class FZTaskDetailPresenter extends FZBasePresenter implements FZTaskDetailContract$Presenter {

    private FZTaskDetailContract$View view;
    private FZGroupModel model;
    public long startTime;
    public long endTime;

    public FZTaskDetailPresenter(FZTaskDetailContract$View view, FZGroupModel model) {
        this.view = view;
        this.model = model;
        view.setPresenter(this);
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public void setEndTime(long endTime) {
        // Only stores the time; no request is sent here.
        this.endTime=endTime;
    }

    @Override
    public void saveTask(String uid, String auth_token, String groupId, String courseList, String remark) {
        // Both times are sent as decimal strings. A time never set is sent as "0".
        subscriptions.add(FZNetBaseSubscription.subscribe(model.addGroupStudyTask(uid, auth_token, groupId, courseList, remark, startTime+"", endTime+""), new FZNetBaseSubscriber<FZResponse<Integer>>() {

            @Override
            public void onSuccess(FZResponse<Integer> response) {
                super.onSuccess(response);
                view.showStatus(response.data);
            }
        }));
    }

    @Override
    public void setStartTime(long startTime) {
        // Only stores the time; no request is sent here.
        this.startTime=startTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

}
