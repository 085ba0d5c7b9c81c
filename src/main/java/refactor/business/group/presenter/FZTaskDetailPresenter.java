package refactor.business.group.presenter;

import refactor.business.group.contract.FZTaskDetailContract$Presenter;
import refactor.business.group.contract.FZTaskDetailContract$View;
import refactor.business.group.model.FZGroupModel;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * groupId and taskId are set by callers and sent with the form values in saveTask.
 */
public class FZTaskDetailPresenter extends FZBasePresenter implements FZTaskDetailContract$Presenter {

    private FZTaskDetailContract$View view;
    private FZGroupModel model;
    public long groupId;
    public long taskId;

    public FZTaskDetailPresenter(FZTaskDetailContract$View view, FZGroupModel model) {
        this.view = view;
        this.model = model;
        view.setPresenter(this);
    }

    @Override
    public long getTaskId() {
        return groupId;
    }

    @Override
    public void loadTask(long taskId) {
        // Only stores the id; no request is sent here.
        this.taskId=taskId;
    }

    @Override
    public void saveTask(String maxNum, String minNum, String phoneCheck, String intro, String inviteCode) {
        // Both ids are sent as decimal strings. An id never set is sent as "0".
        subscriptions.add(FZNetBaseSubscription.subscribe(model.updateGroup(maxNum, minNum, phoneCheck, intro, inviteCode, groupId+"", taskId+""), new FZNetBaseSubscriber<FZResponse<Integer>>() {

            @Override
            public void onSuccess(FZResponse<Integer> response) {
                super.onSuccess(response);
                view.showStatus(response.data);
            }
        }));
    }

    @Override
    public void removeTask(long groupId) {
        // Only stores the id; no request is sent here.
        this.groupId=groupId;
    }

    @Override
    public long getUserId() {
        return taskId;
    }

}
