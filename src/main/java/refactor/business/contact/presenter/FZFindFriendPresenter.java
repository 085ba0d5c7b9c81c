package refactor.business.contact.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import refactor.business.contact.contract.FZFindFriendContract$Presenter;
import refactor.business.contact.contract.FZFindFriendContract$View;
import refactor.business.contact.model.FZContactModel;
import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.business.contact.model.bean.FZFriendModuleInfo;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZFindFriendPresenter extends FZBasePresenter implements FZFindFriendContract$Presenter {
    private FZContactModel contactModel;
    private List<FZFriendModuleInfo> moduleList = new ArrayList<>();
    private FZFindFriendContract$View view;

    public FZFindFriendPresenter(Context context, FZFindFriendContract$View view) {
        this.view = FZUtils.requireNonNull(view);
        contactModel = new FZContactModel();
        this.view.setPresenter(this);
    }

    private void addNonEmptyModules(List<FZFriendModuleInfo> modules) {
        for (FZFriendModuleInfo moduleInfo : modules) {
            if (moduleInfo.list == null || moduleInfo.list.isEmpty()) {
                continue;
            }
            if (moduleInfo.type == 1 && moduleInfo.list.size() > 5) {
                moduleInfo.list = moduleInfo.list.subList(0, 5);
            }
            moduleList.add(moduleInfo);
        }
    }

    private void initData() {
        refresh();
    }

    @Override
    public List<FZFriendModuleInfo> getFriendModules() {
        return moduleList;
    }

    @Override
    public void refresh() {
        view.showLoading();
        moduleList.clear();
        subscriptions.add(FZNetBaseSubscription.subscribe(contactModel.getFriendModules(),
                new FZNetBaseSubscriber<FZResponse<List<FZFriendModuleInfo>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZFriendModuleInfo>> response) {
                        super.onSuccess(response);
                        addNonEmptyModules(response.data);
                        if (FZUtils.isListEmpty(moduleList)) {
                            view.showEmpty();
                        } else {
                            view.setLoadMoreEnabled(false);
                        }
                    }
                }));
    }

    @Override
    public void followFriend(final FZFriendInfo info) {
        subscriptions.add(FZNetBaseSubscription.subscribe(
                contactModel.addFan(info.uid + ""),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        info.is_following = 1;
                        view.refreshList();
                    }
                }));
    }

    @Override
    public void subscribe() {
        super.subscribe();
        initData();
    }
}
