/*
 * Holds the account to prefill and runs the mobile login request for the password login view.
 * login shows progress and subscribes to the model's request. When the response carries a user, it
 * updates the logged-in user and the login type before telling the view it succeeded. Errors and
 * empty payloads both end in onLoginFailed.
 */
package refactor.business.login.passwordLogin;

import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZLoginModel;
import refactor.business.login.model.FZUser;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class PasswordLoginPresenter extends FZBasePresenter implements PasswordLoginContact$Presenter {
    private String account;
    private FZLoginModel model;
    private PasswordLoginContact$View view;

    public PasswordLoginPresenter(FZLoginModel model, PasswordLoginContact$View view, String account) {
        this.model = model;
        this.view = view;
        this.account = account;
        // Attaches itself to the view during construction, so no separate wiring call is needed.
        this.view.setPresenter(this);
    }

    public String getAccount() {
        return this.account;
    }

    public void login(final String account, final String password, final String anonymousId) {
        this.view.showProgress();
        this.subscriptions.add(FZNetBaseSubscription.subscribe(this.model.loginByMobile(account, password, anonymousId), new FZNetBaseSubscriber<FZResponse<FZUser>>() {
            public void showErrorToast(String message) {
                super.showErrorToast(message);
                PasswordLoginPresenter.this.view.hideProgress();
                PasswordLoginPresenter.this.view.onLoginFailed();
            }

            public void onSuccess(FZResponse<FZUser> response) {
                super.onSuccess(response);
                FZUser data = response.data;
                if (data != null) {
                    // User and login type are stored before the view is told, so its success
                    // handler runs after the new session data is saved.
                    FZLoginManager.getInstance().updateUser(data);
                    FZPreferenceHelper.getInstance().setLoginType(data.type);
                    PasswordLoginPresenter.this.view.hideProgress();
                    PasswordLoginPresenter.this.view.onPasswordLoginSuccess();
                    return;
                }
                // A response without data is sent down the error path, so the view still hides
                // progress and gets onLoginFailed.
                showErrorToast("info is empty");
            }
        }));
    }
}
