/*
 * Backs the main settings screen: push toggles, the recommended-ad state, the user's personal
 * space, the HTML5 page links and logout. Most requests come from FZSettingsModel, but the
 * push-info request is taken directly from FZNetManager's request api. Results reach the view
 * through its show and finish callbacks, and every subscription is added to the inherited
 * subscriptions set.
 */
package refactor.business.settings.presenter;

import com.prilavex.peiyin.data.bean.UserPushInfo;

import refactor.business.login.model.FZUser;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.business.settings.contract.FZSettingsContract;
import refactor.business.settings.model.FZSettingsModel;
import refactor.common.base.FZBasePresenter;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class FZSettingsPresenter extends FZBasePresenter implements FZSettingsContract.Presenter {
    private FZSettingsContract.View view;
    private FZSettingsModel model;

    public FZSettingsPresenter(FZSettingsContract.View view, FZSettingsModel model) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
    }

    @Override
    public void loadUserInfo() {
        // For a guest the method returns before any request is made.
        if(FZLoginManager.getInstance().isGuest()) return;
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getUserPushInfo() , new FZNetBaseSubscriber<FZResponse<UserPushInfo>>(){
                        @Override public void onSuccess(FZResponse<UserPushInfo> response) {
                            super.onSuccess(response);
                            // Only the advert field of the returned push info is passed on, to
                            // showRecommendAdState.
                            view.showRecommendAdState(response.data.advert);
                        }

                        // The override has an empty body and does not call super, so an error here
                        // skips the base subscriber's error handling.
                        @Override
                        public void showErrorToast(String msg) {

                        }
                    }));
    }

    @Override public void setPushEnabled(String type, boolean enabled) {

        // A bare FZNetBaseSubscriber is used, so the outcome is handled only by the base class and
        // the view gets no callback.
        subscriptions.add(
                FZNetBaseSubscription.subscribe(model.updateStatus(type , enabled), new FZNetBaseSubscriber<>()));
    }

    @Override
    public void loadPersonSpace() {
        FZUser user = FZLoginManager.getInstance().getUser();
        // No request is made without a logged-in user or when uid is -1; otherwise the uid is sent
        // as a string, so 1005 becomes "1005".
        if (user == null || user.uid == -1)
            return;
        subscriptions.add(
                FZNetBaseSubscription.subscribe(model.getPersonSpace(user.uid + ""), new FZNetBaseSubscriber<FZResponse<FZPersonSpace>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);

                    }

                    @Override
                    public void onSuccess(FZResponse<FZPersonSpace> info) {
                        super.onSuccess(info);
                        // A response without data leaves the view unchanged instead of passing
                        // null to showPersonSpace.
                        if (null != info.data) {
                            view.showPersonSpace(info.data);
                        }
                    }
                }));
    }

    @Override public void loadHtml5Url() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getHtml5Url(), new FZNetBaseSubscriber<FZResponse<FZHtml5UrlBean>>(){

            @Override
            public void onSuccess(FZResponse<FZHtml5UrlBean> msg) {
                super.onSuccess(msg);
                FZHtml5UrlBean data = msg.data;
                // The data is handed to showHtml5Page as received.
                view.showHtml5Page(data);
            }
        }));

    }

    @Override
    public void logout() {
        subscriptions.add(
                FZNetBaseSubscription.subscribe(model.logout(), new FZNetBaseSubscriber<FZResponse>() {
                    @Override public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        // The view is told to finish logging out only after the server call
                        // succeeds.
                        view.finishLogout();
                    }
                }));
    }
    /**
     * Adds nothing beyond the base subscribe.
     */
    @Override
    public void subscribe() {
        super.subscribe();
    }


}
