/*
 * Verification-code screen for phone login: it asks the server to send a text or voice code to the
 * number passed in, then logs in with the code the user typed. It supplies the send, verify and
 * phone-number hooks of AbsCodeVerifyActivity and inherits the binding, wait dialog, model and
 * subscriptions it uses. When login succeeds, it stores the user and number, records the login
 * way, notifies the login manager and closes. Both success and failure of the verify step are sent
 * as analytics events.
 */
package refactor.business.login.activity;

import refactor.business.talent.model.bean.FZAuthCodeInfo;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.feizhu.publicutils.ToastUtils;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZCodeEnterActivity extends AbsCodeVerifyActivity {

    /**
     * Filled by the generated injector from the "phone" extra.
     */
    @Autowired(name = "phone")
    String mMobileNumber;

    @Autowired(name = "bool")
    boolean mIsForceLoginOut;

    @Autowired(name = "isNeedBack")
    boolean isNeedBack;

    /**
     * 跳转到验证码输入页
     * @param context context
     * @param mobile 手机号码
     * @param bForceLoginOut 是否强制重新登陆
     * @param bNeedBack 是否需要返回
     * @return OriginJump
     */
    public static OriginJump buildJumpIntent(Context context, String mobile, boolean bForceLoginOut, boolean bNeedBack) {
        // These extra keys must match the @Autowired names; if a key differs, the injector leaves
        // the field at its default.
        return new OriginJump(context, FZCodeEnterActivity.class)
                .putString("phone", mobile)
                .putBoolean("bool", bForceLoginOut)
                .putBoolean("isNeedBack", bNeedBack);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the fields are already filled when the base
        // class's onCreate runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    void sendCode(boolean isVoice) {
        // isVoice selects a voice call instead of a text message for the code.
        subscriptions.add(FZNetBaseSubscription.subscribe(loginModel.getAuthCode(mMobileNumber, false, 5, isVoice),
                new FZNetBaseSubscriber<FZResponse<FZAuthCodeInfo>>() {
                    @Override
                    public void showErrorToast(String error) {
                        super.showErrorToast(error);
                        // Turns the resend control back on so the user can retry after a failed
                        // send.
                        binding.tvResend.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(FZResponse o) {
                        super.onSuccess(o);
                        // The countdown starts only after the server has accepted the send
                        // request.
                        startCountdown();
                        Activity activity = FZCodeEnterActivity.this;
                        ToastUtils.show(activity, activity.getString(R.string.toast_code_send));
                    }
                }));
    }

    @Override
    void verifyCode() {
        // Whitespace is trimmed from the typed code before it is sent.
        subscriptions.add(FZNetBaseSubscription.subscribe(loginModel.loginByVerifyCode(mMobileNumber,
                binding.etFocus.getText().toString().trim(), this), new FZNetBaseSubscriber<FZResponse<FZUser>>() {
            @Override
            public void showErrorToast(String error) {
                super.showErrorToast(error);
                waitDialog5.dismiss();
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("click_location", "提交");
                // A failed login is tracked under the same event name as a success; only
                // is_success tells them apart.
                map.put("is_success", false);
                map.put("is_first_day_login", FZAppUtils.isFirstDayUse());
                FZSensorsTrack.trackEvent("login_input_code_click", map);
            }

            @Override
            public void onSuccess(FZResponse<FZUser> o) {
                super.onSuccess(o);
                waitDialog5.dismiss();
                onLoginSuccess(o.data);
            }
        }));
    }

    private void onLoginSuccess(FZUser user) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("click_location", "提交");
        map.put("is_success", true);
        map.put("is_first_day_login", FZAppUtils.isFirstDayUse());
        FZSensorsTrack.trackEvent("login_input_code_click", map);
        waitDialog5.dismiss();
        ToastUtils.show(activity, "登录成功");
        // The user is stored first, then the number and the login way, and only then does onLogin
        // run, so it sees the new user.
        FZLoginManager.getInstance().updateUser(user);
        FZLoginManager.getInstance().saveMobile(mMobileNumber);
        FZPreferenceHelper.getInstance().setUserLoginWay(getString(R.string.login_type_phone));
        FZLoginManager.getInstance().onLogin(this);

        // The screen closes once login succeeds; on failure it stays open for another try.
        finish();
    }

    @Override
    String getPhoneNumber() {
        return mMobileNumber;
    }
}
