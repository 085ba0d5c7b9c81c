/*
 * Drives the change-mobile flow: requesting verification codes, then submitting the old number,
 * the new number and the code. Each call subscribes to a FZSettingsModel request and stores the
 * subscription in the inherited set. In each of the three requests the error callback runs the
 * base handling and then view.onRequestFailed, so the view hears of every failed step.
 */
package refactor.business.settings.presenter;

import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.model.VerifyCode;

import refactor.business.settings.contract.FZChangePhoneContract;
import refactor.business.settings.model.FZSettingsModel;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZChangePhonePresenter extends FZBasePresenter implements FZChangePhoneContract.Presenter{
    private FZChangePhoneContract.View view;
    private FZSettingsModel model;

    public FZChangePhonePresenter( FZChangePhoneContract.View view , FZSettingsModel model){
        this.view = view;
        this.model = model;
        view.setPresenter(this);
    }

    /**
     * Besides the number and flags, this code request also carries the user's uid and old number,
     * unlike requestVerifyCode below.
     */
    @Override public void requestChangePhoneCode(String mobile, int isReset, int type, int cType, String uid, String oldMobile) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getChangePhoneCode(
                mobile , isReset , type ,  cType ,  uid , oldMobile) , new FZNetBaseSubscriber<FZResponse<VerifyCode>>(){
            @Override public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.onRequestFailed();
            }

            @Override public void onSuccess(FZResponse<VerifyCode> response) {
                super.onSuccess(response);
                // cType picks the callback: 1 calls onVerifyCodeSent and 0 calls
                // onVerifyCodeResult, each with the returned VerifyCode; any other value reaches
                // no view callback.
                if(cType == 1){
                    view.onVerifyCodeSent(response.data);
                }else if(cType == 0){
                    view.onVerifyCodeResult(response.data);
                }

            }
        }));

    }

    @Override public void verifyPhoneCode(String mobile, String newMobile, String code) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.changePhone(mobile,newMobile,code) , new FZNetBaseSubscriber<FZResponse<Result>>(){
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.onRequestFailed();
            }

            @Override public void onSuccess(FZResponse<Result> response) {
                super.onSuccess(response);
                // The Result from the server is handed to the view as received, so judging what it
                // means is left to the view.
                view.onChangePhoneResult(response.data);
            }
        }));
    }

    @Override public void requestVerifyCode(String mobile, int isReset, int type, int cType) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getVerifyCode(mobile , isReset , type , cType) , new FZNetBaseSubscriber<FZResponse<VerifyCode>>(){

            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.onRequestFailed();
            }

            @Override
            public void onSuccess(FZResponse<VerifyCode> response) {
                super.onSuccess(response);
                // Same routing as for the change-phone code: cType 1 means sent, 0 means result,
                // and other values produce no callback.
                if(cType == 1){
                    view.onVerifyCodeSent(response.data);
                }else if(cType == 0){
                    view.onVerifyCodeResult(response.data);
                }
            }
        }));
    }
}
