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

    @Override public void setLoginPassword(String newPwd, String uid, String auth_token) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.setLoginPassword(newPwd,uid,auth_token), new FZNetBaseSubscriber<FZResponse>(){

            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.onSetPwdError();
            }

            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                view.showSetPwdLoading();
            }
        }));
    }

    @Override public void checkLoginPwd() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.logout(), new FZNetBaseSubscriber<FZResponse>(){
            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                view.onSetPwdSuccess();
            }
        }));
    }
}
