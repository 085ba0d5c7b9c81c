package refactor.business.contact.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.contact.contract.FZNewFriendContract$Presenter;
import refactor.business.contact.contract.FZNewFriendContract$View;
import refactor.business.contact.model.FZContactModel;
import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.business.contact.model.bean.FZFriendModuleInfo;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZNewFriendPresenter extends FZBasePresenter implements FZNewFriendContract$Presenter {

    private FZNewFriendContract$View view;
    private FZContactModel contactModel;
    private List<FZFriendModuleInfo> moduleList = new ArrayList<>();

    public FZNewFriendPresenter(FZNewFriendContract$View view) {
        this.view = FZUtils.requireNonNull(view);
        contactModel = new FZContactModel();
        this.view.setPresenter(this);
    }

    private void addNonEmptyModules(List<FZFriendModuleInfo> modules) {
        for (FZFriendModuleInfo moduleInfo : modules) {
            if (moduleInfo.list != null && !moduleInfo.list.isEmpty()) {
                moduleList.add(moduleInfo);
            }
        }
    }

    private void loadNewFriends() {
        view.showLoading();
        moduleList.clear();
        subscriptions.add(FZNetBaseSubscription.subscribe(contactModel.getNewFriendModules(),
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
                        view.setLoadMoreEnabled(false);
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
    public List<FZFriendModuleInfo> getNewFriendModules() {
        return moduleList;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        loadNewFriends();
    }
}
