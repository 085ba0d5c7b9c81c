/*
 * Runs the delete and save actions of the dub-folder edit screen by sending each request through
 * FZDubFolderModel and reporting the outcome to the contract view. Each action shows progress,
 * then reports failure through onStatusChanged(false) and a toast, or success through
 * onStatusChanged(true) and a toast. On success, an FZDubFolderEditEvent is posted on the default
 * EventBus, with code 1 for a delete and 2 for a save, so other screens can react. Every
 * subscription goes into the inherited subscriptions container.
 */
package refactor.business.me.collection.presenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.business.me.collection.contract.FZDubFolderEditContract$Presenter;
import refactor.business.me.collection.contract.FZDubFolderEditContract$View;
import refactor.business.me.collection.event.FZDubFolderEditEvent;
import refactor.business.me.collection.model.FZDubFolderModel;
import refactor.business.me.collection.model.bean.FZDubFolderEditBean;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZDubFolderEditPresenter extends FZBasePresenter implements FZDubFolderEditContract$Presenter {

    FZDubFolderEditContract$View view;
    FZDubFolderModel model;

    /**
     * The view is given this presenter at construction time, so it can call deleteFolder and
     * saveFolder once the constructor has run.
     */
    public FZDubFolderEditPresenter(FZDubFolderEditContract$View view, FZDubFolderModel model) {
        this.view = view;
        this.model = model;
        this.view.setPresenter(this);
    }

    @Override
    public void deleteFolder(int folderId) {
        view.showProgress();
        // The fixed first argument 1 is passed to removeDubFolder as it stands, together with the
        // folder id.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.removeDubFolder(1, folderId),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        view.onStatusChanged(false);
                        view.showToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        // Event code 1 tells listeners that a folder was deleted; saveFolder posts
                        // 2 instead.
                        EventBus.getDefault().post(new FZDubFolderEditEvent(1));
                        view.onStatusChanged(true);
                        view.showToast("删除成功");
                    }
                }));
    }

    /**
     * 保存收藏文件夹
     */
    public void saveFolder(FZDubFolderEditBean params) {
        view.showProgress();
        // Every field is read from params, so params must not be null; params.id is passed along
        // with the name, visibility flag, description and tags string.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.addDubFolder(1, params.name,
                params.isOpen, params.description, params.tagsStr, params.id),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        view.onStatusChanged(false);
                        view.showToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        EventBus.getDefault().post(new FZDubFolderEditEvent(2));
                        view.onStatusChanged(true);
                        view.showToast("保存成功");
                    }
                }));
    }
}
