/*
 * Drives the iPad login screen. It offers phone entry for an auth code, password login, QQ and
 * WeChat login through LoginProxy, and a WeChat scan-to-login QR code from the diffdev OAuth API.
 * The code-request, password, WeChat and QQ click cases first pass through checkAgreement() and
 * act only on true. startWechatAuth signs and starts a QR session; the OAuth callbacks show the QR
 * image, arm a 90-second expiry message on qrcodeHandler, and hand a successful auth code to the
 * presenter. An FZEventLoginSuccess from the EventBus finishes the page, and registration spans
 * onCreate to onDestroy.
 */
package refactor.business.login.normalLogin;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.login.LoginProxy;
import com.fz.lib.ui.widget.Style2Dialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.eventbus.FZEventLoginSuccess;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.databinding.FzFragmentNormalLoginIpadBinding;
import com.prilavex.peiyin.util.EncryptUtils;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.WeakHandler;
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.FZAppConstants;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.LoginUtils;
import refactor.business.login.UserAgreementUtils;
import refactor.business.login.activity.FZCodeEnterActivity;
import refactor.business.login.passwordLogin.PasswordLoginActivity;
import refactor.common.base.FZBaseFragment;
import refactor.common.utils.FZStringUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class NormalLoginIPadFragment extends FZBaseFragment<NormalLoginIPadContract$Presenter>
        implements NormalLoginIPadContract$View, View.OnClickListener, OAuthListener {
    /**
     * Created lazily in startWechatAuth and then reused. It is detached before each new session
     * and again in onDestroyView.
     */
    private IDiffDevOAuth wechatAuth;
    private UserAgreementUtils agreementUtils = new UserAgreementUtils();

    /**
     * Set in onCreateView; the handler, dialog and OAuth callbacks all reach views through it.
     */
    private FzFragmentNormalLoginIpadBinding binding;

    /**
     * A message with what == 1 marks QR expiry. It is sent with a 90-second delay in
     * onAuthGotQrcode and removed when a refresh is requested after a failed auth and in
     * onCreateView.
     */
    private WeakHandler qrcodeHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // The expired state, a visible refresh icon and expiry text, is shown only while the
            // agreement box is checked. Otherwise the message passes with no UI change.
            if (message.what == 1 && binding.cbUserAgreement.isChecked()) {
                binding.imgWxScan.setVisibility(View.VISIBLE);
                binding.tvNoLogin.setText("登录二维码已过期，点击刷新");
            }
            return false;
        }
    }) {
    };

    @Override
    public void onQrcodeScanned() {
        // Called by the SDK once the code is scanned, before authorization. This only logs and
        // tracks; the UI is left as it is.
        FZLogger.log(TAG, "用户已扫码");

        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "点击");
        map.put("page", "pad登录页");
        map.put("elements_type", "扫码登陆");
        map.put("elements_content", "微信二维码");
        map.put("elements_relational_content", "扫码成功");
        FZSensorsTrack.trackEvent("app_page_click", map);
    }

    /**
     * 更新登录按钮的状态：输入11位手机号时可用
     */
    private void updateLoginButton() {
        // Example: 11 characters enable the button, while 10 or 12 disable it. Only the length is
        // checked, not the content.
        binding.btnGetAuthCode.setEnabled(binding.etPhoneNumber.length() == 11);
    }

    // 检查是否已勾选用户协议
    private ObservableSource<Boolean> checkAgreement() {
        // Emits true at once when the box is checked. Otherwise a dialog is shown: onConfirm emits
        // true, onOtherClick emits false and onCancel emits nothing. Completion comes only when
        // the dialog is dismissed, so dismissing without a button emits no value and the caller
        // does nothing.
        return new ObservableSource<Boolean>() {
            @Override
            public void subscribe(Observer<? super Boolean> observer) {
                // The checked path emits synchronously inside subscribe, so the caller's onNext
                // runs before onClick returns.
                if (binding.cbUserAgreement.isChecked()) {
                    observer.onNext(true);
                    observer.onComplete();
                } else {
                    // A new dialog is built for each subscription, so repeated clicks with the box
                    // unchecked open repeated dialogs.
                    Style2Dialog dialog = new Style2Dialog(mActivity);
                    dialog.setTitle(getString(R.string.have_you_read_and_agreed));
                    agreementUtils.setAgreementText(mActivity, dialog.binding.tvMessage);
                    dialog.setTopText(mActivity.getString(R.string.disagree));
                    dialog.setMessage(mActivity.getString(R.string.agree_and_go));
                    dialog.setCallback(new Style2Dialog.Callback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            observer.onNext(true);
                        }

                        @Override
                        public void onOtherClick() {
                            observer.onNext(false);
                        }
                    });
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            observer.onComplete();
                        }
                    });
                    dialog.show();
                }
            }
        };
    }

    public static NormalLoginIPadFragment newInstance() {
        return new NormalLoginIPadFragment();
    }

    @Override
    public void showLoginResult(int status) {
        // Hands the presenter's status unchanged to LoginUtils.onLoginSuccess with the host
        // activity.
        new LoginUtils().onLoginSuccess(mActivity, status);
    }

    @Override
    public void goToCodeEnter() {
        // The phone field is read when this is called, so it carries whatever text is present at
        // that moment.
        FZCodeEnterActivity.buildJumpIntent(mActivity, binding.etPhoneNumber.getText()
                .toString(), true, true).jump();
    }

    @Override
    public void showLoginFailure(String error) {
        // The toast comes first, then a login_page_click event with is_success false.
        ToastUtils.show(error);

        Map<String, Object> map = new HashMap<>();
        map.put("click_location", pageType + "登录");
        map.put("is_success", false);
        map.put("is_first_day_login", FZAppUtils.isFirstDayUse());
        FZSensorsTrack.trackEvent("login_page_click", map);
    }

    @Override
    public void startWechatAuth(String ticket) {
        if (wechatAuth == null) {
            wechatAuth = DiffDevOAuthFactory.getDiffDevOAuth();
        }
        // The nonce uses seconds and the timestamp uses milliseconds. Example: with a clock of
        // 5000 ms, nonceStr is "noncestr5" and timestamp is "5000".
        String nonceStr = "noncestr" + System.currentTimeMillis() / 1000;
        String timestamp = System.currentTimeMillis() + "";
        // The four keys are joined in alphabetical order with &. The same nonceStr and timestamp
        // go to auth() below, so the signed string and the request agree.
        String signString = String.format("appid=%s&noncestr=%s&sdk_ticket=%s&timestamp=%s",
                FZAppConstants.getSdkConfig()
                        .getWechatAppId(), nonceStr, ticket, timestamp);
        // Any previous session on this instance is detached before a new one starts, so only the
        // new QR reports to this listener.
        wechatAuth.detach();
        wechatAuth.auth(FZAppConstants.getSdkConfig()
                .getWechatAppId(), "snsapi_userinfo", nonceStr, timestamp, EncryptUtils.sha1(signString), this);
    }

    @Override
    public void showEmpowerCancel() {
        ToastUtils.show(R.string.toast_empower_cancel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoginProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAuthFinish(OAuthErrCode errCode, String authCode) {
        // A code of 0 is treated as success, and the auth code is passed to the presenter for
        // login.
        if (errCode.getCode() == 0) {
            mPresenter.loginWithWechatCode(authCode);

            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "点击");
            map.put("page", "pad登录页");
            map.put("elements_type", "扫码登陆");
            map.put("elements_content", "微信二维码");
            map.put("elements_relational_content", "授权成功");
            FZSensorsTrack.trackEvent("app_page_click", map);
        } else {
            // Any other result asks for a new QR code and drops the pending expiry message, since
            // the old code no longer applies.
            mPresenter.refreshQrCode();
            qrcodeHandler.removeMessages(1);
            FZLogger.e(TAG, new StringBuilder("微信扫码登陆异常：").append(errCode.getCode())
                    .append(" : ")
                    .append(authCode)
                    .toString());
        }
    }

    @Override
    public void onAuthGotQrcode(String s, byte[] bytes) {
        // A new QR resets the hint text, hides the refresh icon and arms expiry after 90 * 1000 =
        // 90,000 ms.
        binding.tvNoLogin.setText("请使用微信扫码登录");
        binding.imgWxScan.setVisibility(View.GONE);
        qrcodeHandler.sendEmptyMessageDelayed(1, 90 * 1000);

        // decodeByteArray returns null for bytes it cannot decode.
        final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        BitmapDrawable drawable = new BitmapDrawable(mActivity.getResources(), bitmap);
        // The QQ entry is hidden and the WeChat area shows the decoded QR image in imgTipScan.
        binding.layoutQq.setVisibility(View.GONE);
        binding.imgTipScan.setVisibility(View.VISIBLE);
        binding.layoutWechat.setVisibility(View.VISIBLE);
        binding.imgWxScan.setVisibility(View.GONE);
        binding.imgTipScan.setImageDrawable(drawable);
    }

    @Override
    public void onClick(View v) {
        // The four login entries share the agreement gate. Back (tv_no_login) and the QR refresh
        // icon act at once.
        switch (v.getId()) {
            case R.id.btn_get_auth_code:
            case R.id.layout_wechat:
            case R.id.layout_qq:
            case R.id.layout_password:
                // The observer keeps v, and the inner switch reads its id again when a value
                // arrives; on the dialog path that happens only after the user taps a button.
                checkAgreement().subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean agreed) {
                        // false, from the disagree button, and no value at all, from a plain
                        // dismissal, both leave the click without effect.
                        if (agreed) {
                            switch (v.getId()) {
                                case R.id.btn_get_auth_code: {
                                    // Sends the raw field text; updateLoginButton enables this
                                    // button only at 11 characters.
                                    mPresenter.sendAuthCode(binding.etPhoneNumber.getText()
                                            .toString());
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("click_location", "登录");
                                    map.put("is_first_day_login", FZAppUtils.isFirstDayUse());
                                    FZSensorsTrack.trackEvent("login_page_click", map);
                                }
                                break;
                                case R.id.layout_wechat: {
                                    // The WeChat entry passes type 2 and the QQ entry passes type
                                    // 1, each with the presenter as the LoginCallback that
                                    // receives the outcome.
                                    LoginProxy.getInstance()
                                            .startLogin(mActivity, 2,
                                                    mPresenter);
                                }
                                break;
                                case R.id.layout_qq: {
                                    LoginProxy.getInstance()
                                            .startLogin(mActivity, 1, mPresenter);
                                }
                                break;
                                case R.id.layout_password: {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("click_location", "密码登录");
                                    map.put("is_first_day_login", FZAppUtils.isFirstDayUse());
                                    FZSensorsTrack.trackEvent("login_page_click", map);

                                    // A null Editable becomes "", so PasswordLoginActivity always
                                    // gets a non-null phone string.
                                    String phoneNumber = binding.etPhoneNumber.getText() == null ?
                                            "" : binding.etPhoneNumber.getText()
                                            .toString();
                                    startActivity(PasswordLoginActivity.createIntent(mActivity,
                                            phoneNumber));
                                }
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
                break;
            case R.id.tv_no_login:
                // This goes through the activity's back handling, so when hosted by
                // NormalLoginIPadActivity it also posts FZEventFinish and tracks the skip click.
                mActivity.onBackPressed();
                break;
            default:
                // imgWxScan has no case of its own and is matched by identity; it is the refresh
                // icon shown after the QR expires.
                if (v == binding.imgWxScan) {
                    mPresenter.refreshQrCode();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime rather than its view, and unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    private String pageType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is returned at the end of this
        // method.
        binding = FzFragmentNormalLoginIpadBinding.inflate(inflater, container, false);
        binding.btnGetAuthCode.setOnClickListener(this);
        binding.layoutScanPlaceholder.setOnClickListener(this);
        binding.layoutPassword.setOnClickListener(this);
        binding.layoutOtherLoginWay.setOnClickListener(this);
        binding.tvLoginFundub.setOnClickListener(this);
        binding.imgWxScan.setOnClickListener(this);
        // The first QR is requested as the view is built, and any stale expiry message is cleared.
        mPresenter.refreshQrCode();
        qrcodeHandler.removeMessages(1);
        // The header height scales with the screen. Example: 1536 px * 277 / 768 = 554 px.
        binding.layoutHeaderPad.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (FZUtils.getScreenHeight(mActivity) * 277 / 768f)));
        // The agreement text also goes under the QR code in tvScanTip.
        new UserAgreementUtils().setAgreementText(mActivity, binding.tvScanTip);
        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-checks the button. Because the watcher is added before the setText
                // below, a restored saved phone also enables the button.
                updateLoginButton();
            }
        });


        // The stored way is compared against localized string resources. An empty or null value
        // skips all last-login badges.
        String lastLoginWay = FZPreferenceHelper.getInstance()
                .getUserLoginWay();
        if (!FZStringUtils.isEmpty(lastLoginWay)) {
            if (getString(R.string.login_type_phone).equals(lastLoginWay)) {
                // A null saved phone leaves the field empty, but the phone badge is still shown.
                if (mPresenter.getSavedPhone() != null) {
                    binding.etPhoneNumber.setText(mPresenter.getSavedPhone());
                    // Moves the cursor to the end of the restored number.
                    binding.etPhoneNumber.setSelection(binding.etPhoneNumber.length());
                }
                binding.tvLastLoginPhone.setVisibility(View.VISIBLE);
            } else if (getString(R.string.login_type_wechat).equals(lastLoginWay)) {
                binding.tvLastLogin.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvLastLogin
                        .getLayoutParams();
                // Anchors the badge to the start of the WeChat entry so it sits over the way used
                // last time; the QQ branch below does the same for the QQ entry.
                layoutParams.startToStart = R.id.layout_wechat;
                binding.tvLastLogin.setLayoutParams(layoutParams);
            } else if (getString(R.string.login_type_qq).equals(lastLoginWay)) {
                binding.tvLastLogin.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvLastLogin
                        .getLayoutParams();
                layoutParams.startToStart = R.id.layout_qq;
                binding.tvLastLogin.setLayoutParams(layoutParams);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the WeChat session so no OAuth callback reaches a destroyed view.
        if (wechatAuth != null) {
            wechatAuth.detach();
        }
        qrcodeHandler.removeCallbacks(null);
        // Releases LoginProxy's current login session.
        LoginProxy.getInstance()
                .detach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventLoginSuccess event) {
        // Any login success event ends this page through the base fragment's finish(), delivered
        // on the main thread.
        finish();
    }
}
