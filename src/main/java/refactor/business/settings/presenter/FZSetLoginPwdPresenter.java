/*
 * Sets a login password for a user identified by uid and auth token, and logs the user out,
 * reporting each outcome to the view.
 */
package refactor.business.settings.presenter;

import refactor.business.settings.contract.FZSetLoginPwdContract;
import refactor.business.settings.model.FZSettingsModel;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZSetLoginPwdPresenter extends FZBasePresenter implements FZSetLoginPwdContract.Presenter{
    private FZSetLoginPwdContract.View view;
    private FZSettingsModel model;
    public FZSetLoginPwdPresenter( FZSetLoginPwdContract.View view , FZSettingsModel model){
        this.view = view;
        this.model = model;
        view.setPresenter(this);
    }

    @Override public void setLoginPassword(String uid, String auth_token, String newPwd) {
        // newPwd goes to the model as plain text, where it is MD5-hashed and sent through the
        // setFirstPassword call.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.setLoginPassword(uid,auth_token,newPwd), new FZNetBaseSubscriber<FZResponse>(){

            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                // After the base error handling, the view learns that the password was not set.
                view.onSetPwdError();
            }

            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                view.onSetPwdSuccess();
            }
        }));
    }

    @Override public void logout() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.logout(), new FZNetBaseSubscriber<FZResponse>(){
            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                // finishLogout runs only on success; a failed logout goes through the base error
                // handling alone, with no view callback.
                view.finishLogout();
            }
        }));
    }
}
