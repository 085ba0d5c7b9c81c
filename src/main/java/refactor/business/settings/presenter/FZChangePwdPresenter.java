/*
 * Handles the password-reset screen: requesting a reset code, requesting a plain verification
 * code, and submitting the new password. Each call shows progress on the view before subscribing
 * and hides it again in both its success and its error callback. resetPassword also records a
 * login_reset_password_click tracking event whose is_success flag tells the two outcomes apart.
 */
package refactor.business.settings.presenter;

import com.prilavex.peiyin.data.bean.ChanagePwd;
import com.prilavex.peiyin.model.VerifyCode;

import java.util.HashMap;
import java.util.Map;

import refactor.business.settings.contract.FZChangePwdContract;
import refactor.business.settings.model.FZSettingsModel;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZChangePwdPresenter extends FZBasePresenter implements FZChangePwdContract.Presenter {
    private FZChangePwdContract.View view;
    private FZSettingsModel model;
    public FZChangePwdPresenter(FZChangePwdContract.View view ,  FZSettingsModel model){
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
    }
    /**
     * Adds nothing beyond the base subscribe.
     */
    @Override
    public void subscribe() {
        super.subscribe();
    }


    @Override
    public void requestResetPwdCode(String mobile, int isReset, int type, int cType, String uid) {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getResetPwdCode(mobile, isReset,type, cType, uid), new FZNetBaseSubscriber<FZResponse<VerifyCode>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.hideProgress();
                // The message is passed to showPwdError after the base handler has run and
                // progress is hidden.
                view.showPwdError(msg);
            }



            @Override
            public void onSuccess(FZResponse<VerifyCode> response) {
                super.onSuccess(response);
                view.hideProgress();
                view.onVerifyCodeSent();
            }
        }));
    }

    @Override
    public void resetPassword(String mobile, String pwd, String code) {
        view.showProgress();
        // pwd is passed as typed; FZSettingsModel hashes it with MD5 before sending.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.resetPassword(mobile, pwd, code), new FZNetBaseSubscriber<FZResponse<ChanagePwd>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.hideProgress();
                Map<String, Object> values = new HashMap<>();
                // The error branch logs the same event name and click_location as success,
                // differing only in is_success being false.
                values.put("click_location", "重置");
                values.put("is_success", false);
                FZSensorsTrack.trackEvent("login_reset_password_click", values);
            }


            @Override
            public void onSuccess(FZResponse<ChanagePwd> msg) {
                super.onSuccess(msg);
                view.hideProgress();
                // The view receives the ChanagePwd data before the success event is tracked.
                view.onChangePwdResult(msg.data);
                Map<String, Object> values = new HashMap<>();
                values.put("click_location", "重置");
                values.put("is_success", true);
                FZSensorsTrack.trackEvent("login_reset_password_click", values);
            }
        }));
    }

    @Override
    public void requestVerifyCode(String mobile, int isReset,int type,int cType) {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getVerifyCode(mobile,isReset,type,cType), new FZNetBaseSubscriber<FZResponse<VerifyCode>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                // A failure here only hides progress; no view error callback follows the base
                // handling.
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse<VerifyCode> msg) {
                super.onSuccess(msg);
                view.hideProgress();
                // Success leads to the same onVerifyCodeSent as the reset-code request, without
                // passing on the returned VerifyCode.
                view.onVerifyCodeSent();
            }
        }));
    }
}
