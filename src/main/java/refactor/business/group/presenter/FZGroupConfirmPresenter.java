/*
 * Creates a group from a filled-in group item once the user confirms. The request is bracketed by
 * the view's progress indicator, and on success the created conversation is handed to the view.
 */
package refactor.business.group.presenter;

import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;

import refactor.business.group.contract.FZGroupConfirmContract$Presenter;
import refactor.business.group.contract.FZGroupConfirmContract$View;
import refactor.business.group.model.FZGroupModel;
import refactor.business.group.model.bean.FZPersonGroup;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Subscription;

public class FZGroupConfirmPresenter extends FZBasePresenter implements FZGroupConfirmContract$Presenter {

    private FZGroupModel model;
    private FZGroupConfirmContract$View view;

    public FZGroupConfirmPresenter(FZGroupConfirmContract$View view) {
        this.view = FZUtils.requireNonNull(view);
        model = new FZGroupModel();
        this.view.setPresenter(this);
    }

    @Override
    public void selectGroup(FZPersonGroup.FZPersonGroupItem groupItem) {
        // Progress is shown before subscribing and hidden on both the error-toast path and the
        // success path.
        view.showProgress();
        Subscription subscription = FZNetBaseSubscription.subscribe(model.createGroup(groupItem), new FZNetBaseSubscriber<FZResponse<GroupImConversation>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse<GroupImConversation> response) {
                super.onSuccess(response);
                view.hideProgress();
                // Passes true together with the server's conversation data for the newly created
                // group.
                view.showGroupConversation(true, response.data);
            }
        });

        subscriptions.add(subscription);
    }
}
