/*
 * Presents binding and unbinding of third-party logins and of a mobile number. Each action asks
 * FZSettingsModel for a request Observable, subscribes to it through FZNetBaseSubscription and
 * adds the subscription to the inherited subscriptions set. Only success is forwarded to the view;
 * errors are left to FZNetBaseSubscriber's own handling.
 */
package refactor.business.settings.presenter;

import com.prilavex.peiyin.model.VerifyCode;

import refactor.business.login.model.FZUser;
import refactor.business.settings.contract.FZBindDetailContract;
import refactor.business.settings.model.FZSettingsModel;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZBindDetailPresenter extends FZBasePresenter implements FZBindDetailContract.Presenter {
    private FZSettingsModel model;
    private FZBindDetailContract.View view;

    public FZBindDetailPresenter( FZBindDetailContract.View view ,  FZSettingsModel model){
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        // The presenter registers itself with the view only after both references pass the null
        // check, so the view can call back into it from then on.
        this.view.setPresenter(this);
    }

    @Override public void unbindAccount(final int type) {
       subscriptions.add(FZNetBaseSubscription.subscribe(model.unbindThirdParty(type) , new FZNetBaseSubscriber<FZResponse<FZUser>>(){
           @Override public void onSuccess(FZResponse<FZUser> response) {
               super.onSuccess(response);
               // The view receives the FZUser the server returns for the unbound login type.
               view.onUnbindAccountSuccess(response.data);
           }
       }));
    }

    @Override public void requestVerifyCode(String mobile, int isReset, int type,int cType) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getVerifyCode(mobile,isReset,type,cType) , new FZNetBaseSubscriber<FZResponse<VerifyCode>>(){
            @Override public void onSuccess(FZResponse<VerifyCode> response) {
                super.onSuccess(response);
                view.onVerifyCodeResult(response.data);
            }
        }));
    }

    @Override public void bindPhone(String mobile, String code) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.bindMobile(mobile , code) , new FZNetBaseSubscriber<FZResponse<FZUser>>(){
            @Override
            public void onSuccess(FZResponse<FZUser> response) {
                super.onSuccess(response);
                // After binding, the returned FZUser is handed to the view's
                // onUnbindMobileSuccess.
                view.onUnbindMobileSuccess(response.data);
            }
        }));
    }


}
