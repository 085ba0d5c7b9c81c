/*
 * Loads the find-group screen. On subscribe it starts two independent requests: one reads the
 * user's group-add limit from the task status, and one chains the top-level group types into the
 * group module list. Results are stored in fields that the view reads by reference through
 * getters, and the view refreshes only after the modules arrive.
 */
package refactor.business.group.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.group.contract.FZFindGroupContract$Presenter;
import refactor.business.group.contract.FZFindGroupContract$View;
import refactor.business.group.model.FZGroupModel;
import refactor.business.group.model.bean.FZGroupModuleInfo;
import refactor.business.group.model.bean.FZGroupType;
import refactor.business.sign.main.data.TaskNetEntity;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class FZFindGroupPresenter extends FZBasePresenter implements FZFindGroupContract$Presenter {

    /**
     * Stays 0 until the task-status response arrives, and keeps its last value if that request
     * fails; exposed through getType.
     */
    private int groupAddLimit;

    private FZGroupModel model;
    private FZFindGroupContract$View view;
    private List<FZGroupType> groupTypes;
    private List<FZGroupModuleInfo> moduleInfos;

    private String categoryKey;

    public FZFindGroupPresenter(FZFindGroupContract$View view) {
        groupTypes = new ArrayList<>();
        moduleInfos = new ArrayList<>();
        this.view = FZUtils.requireNonNull(view);
        model = new FZGroupModel();
        this.view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        loadTaskStatus();
        loadFindGroupData();
    }

    /**
     * Drops modules whose lists are empty and keeps server order, e.g. modules with 2, 0 and 5
     * entries leave two.
     */
    private void addNonEmptyModules(List<FZGroupModuleInfo> moduleInfos) {
        for (FZGroupModuleInfo moduleInfo : moduleInfos) {
            if (!moduleInfo.lists.isEmpty()) {
                this.moduleInfos.add(moduleInfo);
            }
        }

    }

    private void loadFindGroupData() {
        // Types are requested first, and the module request starts inside flatMap only after they
        // succeed; a failure in the types request skips the modules and reaches the subscriber as
        // an error.
        Subscription subscription = FZNetBaseSubscription.subscribe(model.fetchGroupTypes(0).flatMap(new Func1<FZResponse<List<FZGroupType>>, Observable<FZResponse<List<FZGroupModuleInfo>>>>() {
            @Override
            public Observable<FZResponse<List<FZGroupModuleInfo>>> call(FZResponse<List<FZGroupType>> response) {
                // A null type payload keeps the previously loaded types instead of clearing them.
                if (response.data != null) {
                    groupTypes.clear();
                    groupTypes.addAll(response.data);
                }

                // Passes categoryKey as the field currently holds it.
                return model.fetchGroupModules(categoryKey);
            }
        }), new FZNetBaseSubscriber<FZResponse<List<FZGroupModuleInfo>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.showLoading();
            }

            @Override
            public void onSuccess(FZResponse<List<FZGroupModuleInfo>> response) {
                super.onSuccess(response);
                // Modules are cleared on success, so a refetch replaces them rather than
                // appending.
                moduleInfos.clear();
                addNonEmptyModules(response.data);
                view.setLoadMoreEnabled(false);
                view.refreshList();
            }
        });

        subscriptions.add(subscription);
    }

    @Override
    public List<FZGroupType> getGroupTypes() {
        return groupTypes;
    }

    @Override
    public List<FZGroupModuleInfo> getModuleInfos() {
        return moduleInfos;
    }

    private void loadTaskStatus() {
        Subscription subscription = FZNetBaseSubscription.subscribe(model.getTaskStatus(), new FZNetBaseSubscriber<FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity>>() {
            // Task-status failures are silenced: no toast is shown, and groupAddLimit keeps its
            // previous value.
            @Override
            public void showErrorToast(String msg) {

            }

            @Override
            public void onSuccess(FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity> response) {
                super.onSuccess(response);
                if (response.data != null) {
                    groupAddLimit = response.data.getGroup_add();
                }
            }
        });

        subscriptions.add(subscription);
    }

    @Override
    public int getType() {
        return groupAddLimit;
    }

}
