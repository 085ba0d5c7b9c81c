/*
 * Concrete code-entry screen that sends and checks a verification code for one phone number.
 * Launch extras fill the number and the real-name flag before the base class builds its views.
 * Verification takes one of three server paths. A guest with pending third-party login parameters
 * logs in and binds in one request; a real-name bind calls quick login and records the number on
 * the stored user; otherwise registerUser is called with the number and code. Each path dismisses
 * the base class's wait dialog and finishes the screen on success.
 */
package refactor.business.login.activity;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.feizhu.publicutils.SystemUtils;
import com.feizhu.publicutils.ToastUtils;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.data.eventbus.AuthCodeSuccessEvent;
import refactor.business.login.LoginUtils;
import refactor.business.login.model.FZUser;
import refactor.business.talent.model.bean.FZAuthCodeInfo;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class AuthCodeEnterActivity extends AbsCodeVerifyActivity {

    @Autowired(name = "phone")
    String mMobileNumber;
    @Autowired
    boolean isBindRealName;

    /**
     * The extra keys here must match the names read during injection ("phone" and
     * "isBindRealName").
     */
    public static OriginJump createJump(Context context, String mobileNumber, boolean isBindRealName) {
        return new OriginJump(context, AuthCodeEnterActivity.class)
                .putString("phone", mobileNumber)
                .putBoolean("isBindRealName", isBindRealName);
    }

    @Override
    String getPhoneNumber() {
        return mMobileNumber;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate, because the base onCreate reads
        // getPhoneNumber to build the description text.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    void sendCode(boolean isVoice) {
        // Guests always send type 5; a logged-in user sends 9 for a real-name bind and 2
        // otherwise.
        int codeType = FZLoginManager.getInstance().isGuest() ? 5 : getCodeType();
        subscriptions.add(FZNetBaseSubscription.subscribe(loginModel.getAuthCode(mMobileNumber, false, codeType, isVoice), new FZNetBaseSubscriber<FZResponse<FZAuthCodeInfo>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                waitDialog5.dismiss();
                // Resend is enabled again after a failed send so the user can request another code.
                binding.tvResend.setEnabled(true);
            }

            @Override
            public void onSuccess(FZResponse<FZAuthCodeInfo> fzResponse) {
                super.onSuccess(fzResponse);
                // A successful send restarts the 60-second timer, which disables resend again.
                startCountdown();
                ToastUtils.showText(AuthCodeEnterActivity.this, "验证码已发送");
            }
        }));
    }

    private int getCodeType() {
        return isBindRealName ? 9 : 2;
    }

    @Override
    void verifyCode() {
        // submitAuthCode reads LoginUtils.thirdLoginBindParams without its own null check, so this
        // test must pass before it is called.
        if (FZLoginManager.getInstance().isGuest() && LoginUtils.thirdLoginBindParams != null) {
            submitAuthCode();
        } else {
            submitPhoneBind();
        }
    }

    void submitAuthCode() {
        String code = binding.etFocus.getText().toString().trim();
        // Carries the typed code together with the third-party identity saved in LoginUtils, so
        // one request both logs in and binds the phone.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mMobileNumber);
        map.put("code", code);
        map.put("devicetoken", SystemUtils.getDeviceToken(this));
        map.put("type", String.valueOf(LoginUtils.thirdLoginBindParams.loginType));
        map.put("auth_url", LoginUtils.thirdLoginBindParams.authUrl);
        map.put("token", LoginUtils.thirdLoginBindParams.openId);
        map.put("unionid", LoginUtils.thirdLoginBindParams.unionId);
        map.put("nickname", LoginUtils.thirdLoginBindParams.nickname);
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().loginByCodeAndBindAccount(map), new FZNetBaseSubscriber<FZResponse<FZUser>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                waitDialog5.dismiss();
            }

            @Override
            public void onSuccess(FZResponse<FZUser> fzResponse) {
                super.onSuccess(fzResponse);
                waitDialog5.dismiss();
                // The success event is posted, and the returned user is stored before
                // onLoginSuccess runs with the same login type; the screen closes last.
                EventBus.getDefault().post(new AuthCodeSuccessEvent());
                FZLoginManager.getInstance().updateUser(fzResponse.data);
                new LoginUtils().onLoginSuccess(AuthCodeEnterActivity.this, LoginUtils.thirdLoginBindParams.loginType);
                ToastUtils.showToast(activity, R.string.bind_success);
                finish();
            }
        }));
    }

    void submitPhoneBind() {
        String code = binding.etFocus.getText().toString().trim();
        // Real-name binding reuses quick login with the typed code, and on success changes only
        // auth_mobile on the stored user.
        if (isBindRealName) {
            subscriptions.add(FZNetBaseSubscription.subscribe(loginModel.quickLogin(mMobileNumber, code), new FZNetBaseSubscriber<FZResponse<FZUser>>() {
                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                    waitDialog5.dismiss();
                }

                @Override
                public void onSuccess(FZResponse<FZUser> fzResponse) {
                    super.onSuccess(fzResponse);
                    waitDialog5.dismiss();
                    FZLoginManager.getInstance().getUser().auth_mobile = mMobileNumber;
                    // Persisting is required because the auth_mobile change was made on the
                    // in-memory user object.
                    FZLoginManager.getInstance().persistUser();
                    ToastUtils.showToast(activity, R.string.bind_success);
                    finish();
                }
            }));
        } else {
            // The result of each bind attempt is tracked as bind_phone_number, with
            // operating_results false on error and true on success.
            subscriptions.add(FZNetBaseSubscription.subscribe(loginModel.registerUser("", "", mMobileNumber, code, false),
                    new FZNetBaseSubscriber<FZResponse<FZUser>>() {
                        @Override
                        public void showErrorToast(String msg) {
                            super.showErrorToast(msg);
                            waitDialog5.dismiss();
                            Map<String, Object> sensorsProperties = new HashMap<>();
                            sensorsProperties.put("operating_results", false);
                            FZSensorsTrack.trackEvent("bind_phone_number", sensorsProperties);
                        }

                        @Override
                        public void onSuccess(FZResponse<FZUser> fzResponse) {
                            super.onSuccess(fzResponse);
                            waitDialog5.dismiss();
                            // Unlike the real-name path, this path replaces the stored user with
                            // the server's response and posts AuthCodeSuccessEvent.
                            EventBus.getDefault().post(new AuthCodeSuccessEvent());
                            FZLoginManager.getInstance().updateUser(fzResponse.data);
                            ToastUtils.showToast(activity, R.string.intl_binding_succeed);
                            finish();
                            Map<String, Object> sensorsProperties = new HashMap<>();
                            sensorsProperties.put("operating_results", true);
                            FZSensorsTrack.trackEvent("bind_phone_number", sensorsProperties);
                        }
                    }));
        }
    }
}
