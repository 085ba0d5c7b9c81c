/*
 * Screen for resetting a password with an SMS code: the user enters a phone number, a code and a
 * new password. A TextWatcher on all three inputs enables the code buttons when the number has 11
 * characters and no countdown is running. It enables the submit button when there are also at
 * least 4 code characters. Pressing a code button starts a countdown driven by WeakHandler
 * messages (0 is a tick, 1 is a reset) and asks the presenter for a code. Submitting runs
 * checkInput and then resetPassword, and the presenter reports back through onVerifyCodeSent,
 * onChangePwdResult or showPwdError.
 */
package refactor.business.settings.view;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.feizhu.publicutils.StringUtils;
import com.feizhu.publicutils.ToastUtils;
import com.feizhu.publicutils.ViewUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.data.bean.ChanagePwd;
import com.prilavex.peiyin.databinding.FzChangePwdBinding;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.WeakHandler;

import refactor.business.settings.contract.FZChangePwdContract;
import refactor.common.base.FZBaseFragment;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZChangePwdFragment extends FZBaseFragment<FZChangePwdContract.Presenter> implements FZChangePwdContract.View, View.OnClickListener {
    private int pageType;//0：忘记密码   1：修改密码

    /**
     * Is true from the first tick until the reset message. While it is set, afterTextChanged keeps
     * the code buttons disabled even for a valid number.
     */
    private boolean isCounting = false;

    /**
     * Seconds left to show. It is reset to 60 before each countdown and by the reset message, and
     * set to 0 by showPwdError to end a countdown early.
     */
    int countdown = 60;

    private String phoneNumber;

    private FzChangePwdBinding binding;

    public static FZChangePwdFragment newInstance(String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("phone_number", phone);
        FZChangePwdFragment fragment = new FZChangePwdFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            phoneNumber = bundle.getString("phone_number", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FzChangePwdBinding.inflate(inflater, container, false);
        // The buttons start disabled. The watcher is attached before setText below, so a prefilled
        // number of 11 characters runs afterTextChanged and enables them at once.
        updateCodeButton(false);
        binding.codeInput.addTextChangedListener(textWatcher);
        binding.phoneNumInput.addTextChangedListener(textWatcher);
        binding.passwordInput.addTextChangedListener(textWatcher);
        // Set to 0 here, so onClick takes the requestResetPwdCode branch.
        pageType = 0;
        binding.phoneNumInput.setText(phoneNumber);
        binding.phoneNumInput.setSelection(binding.phoneNumInput.length());
        binding.signButton.setOnClickListener(this);
        binding.getCodeView.setOnClickListener(this);
        binding.tvNoCode.setOnClickListener(this);
        return binding.getRoot();
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The password is not considered here. For example, 11 phone characters and a
            // 4-character code enable submit even with an empty password, and checkInput catches
            // that on click.
            updateCodeButton(binding.phoneNumInput.length() == 11 && !isCounting);
            if (binding.phoneNumInput.length() == 11 && binding.codeInput.length() >= 4) {
                binding.signButton.setEnabled(true);
            } else {
                binding.signButton.setEnabled(false);
            }
        }
    };

    /**
     * The checks run in order: all fields filled, no emoji, no illegal characters, length 6 to 18.
     * The first one that fails shows one toast and returns false. For example, "abc12" passes the
     * first three checks and fails on length 5.
     */
    private boolean checkInput() {
        if (StringUtils.isEmpty(binding.phoneNumInput.getText().toString()) || StringUtils.isEmpty(binding.codeInput.getText().toString()) || StringUtils.isEmpty(binding.passwordInput.getText().toString())) {
            ToastUtils.show(mActivity, "手机号，验证码，密码不能为空");
            return false;
        }
        if (FZAppUtils.containsEmoji(binding.passwordInput.getText().toString())) {
            ToastUtils.showRes(mActivity, R.string.toast_psw_input_error);
            return false;
        }
        if (FZAppUtils.isIllegalPassword(binding.passwordInput.getText().toString())) {
            ToastUtils.showRes(mActivity, R.string.toast_psw_input_error);
            return false;
        }
        if (binding.passwordInput.getText().toString().length() < 6 || binding.passwordInput.getText().toString().length() > 18) {
            ToastUtils.showRes(mActivity, R.string.toast_psw_input_length_error);
            return false;
        }
        return true;
    }

    @Override
    public void onVerifyCodeSent() {
        ToastUtils.showRes(mActivity, R.string.toast_check_code);
    }

    @Override
    public void onChangePwdResult(ChanagePwd result) {
        ToastUtils.showRes(mActivity, R.string.toast_modify_succeed);
        finish();
    }

    @Override
    public void showPwdError(String error) {
        // Setting countdown to 0 makes any pending tick schedule a reset instead of showing a
        // number. The message 1 posted here restores the buttons about a second later.
        ToastUtils.show(mActivity, error);
        countdown = 0;
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Trace from a click with countdown at 60: the first tick shows "60秒" and stores 59. Each
     * later tick, one second apart, shows the value and decrements it, down to showing "1秒" and
     * storing 0. The next tick posts message 1, so the buttons come back about 61 seconds after
     * the click.
     */
    WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        public boolean handleMessage(Message msg) {
            try {
                // isDestroyed requires API 17, hence the TargetApi annotation. Any exception below
                // is caught and ignored, and the message is always reported as handled.
                if (mActivity.isFinishing() && mActivity.isDestroyed()) {
                    return true;
                }
                switch (msg.what) {
                    case 0:
                        isCounting = true;
                        if (countdown > 0) {
                            binding.getCodeView.setText(countdown + "秒");
                            updateCodeButton(false);
                            countdown--;
                            handler.sendEmptyMessageDelayed(0, 1000);
                        } else {
                            handler.sendEmptyMessageDelayed(1, 1000);
                        }
                        break;
                    case 1:
                        updateCodeButton(true);
                        binding.getCodeView.setText("重发验证码");
                        countdown = 60;
                        isCounting = false;
                        break;
                }
            } catch (Exception e) {
            }
            return true;
        }
    });

    @Override
    public void onClick(View v) {
        // ViewUtils.isFastClick drops rapid repeat clicks before any id dispatch.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.sign: {//完成
                if (!checkInput()) {
                    return;
                }
                // validatePassword runs as a second gate after checkInput and gets mActivity,
                // presumably to show its own message.
                if (!FZAppUtils.validatePassword(mActivity, binding.passwordInput.getText().toString())) {
                    return;
                }
                mPresenter.resetPassword(binding.phoneNumInput.getText().toString(), binding.passwordInput.getText().toString(), binding.codeInput.getText().toString());
                YouMengEvent.trackEventWithValue("me_setting_accountmanagement", "click", "modifypassword_save");
                break;
            }
            case R.id.get_code: {//发送验证码
                if (binding.phoneNumInput.getText().length() != 11) {
                    ToastUtils.show(mActivity, "请填写有效的手机号码");
                    return;
                }
                // The countdown starts immediately, before the presenter's request finishes, and
                // the buttons stay disabled until the reset message.
                countdown = 60;
                handler.sendEmptyMessage(0);
                if (pageType == 1) {
                    FZSensorsTrack.trackEventVarargs("get_code", "get_code_from", "修改密码");
                    mPresenter.requestVerifyCode(binding.phoneNumInput.getText().toString(), 1, 3, 0);
                } else {
                    FZSensorsTrack.trackEventVarargs("get_code", "get_code_from", "找回密码");
                    // The user's uid is turned into a string by concatenating it with "".
                    mPresenter.requestResetPwdCode(binding.phoneNumInput.getText().toString(), 1, 3, 0, FZLoginManager.getInstance().getUser().uid + "");
                }
                break;
            }
            // The same flow as get_code, except the final request argument is 1 instead of 0.
            case R.id.tv_no_code: {
                if (binding.phoneNumInput.getText().length() != 11) {
                    ToastUtils.show(mActivity, "请填写有效的手机号码");
                    return;
                }
                countdown = 60;
                handler.sendEmptyMessage(0);
                if (pageType == 1) {
                    FZSensorsTrack.trackEventVarargs("get_code", "get_code_from", "修改密码");
                    mPresenter.requestVerifyCode(binding.phoneNumInput.getText().toString(), 1, 3, 1);
                } else {
                    FZSensorsTrack.trackEventVarargs("get_code", "get_code_from", "找回密码");
                    mPresenter.requestResetPwdCode(binding.phoneNumInput.getText().toString(), 1, 3, 1, FZLoginManager.getInstance().getUser().uid + "");
                }
                break;
            }
        }
    }

    /**
     * The same enabled state and color go to both code buttons. The color span starts at index 7
     * of tvNoCode's text, so that text needs at least 7 characters or setSpan throws.
     */
    private void updateCodeButton(boolean enable) {
        binding.getCodeView.setEnabled(enable);
        binding.tvNoCode.setEnabled(enable);
        SpannableString spanStr = new SpannableString(binding.tvNoCode.getText());
        int color;
        if (enable) {
            color = ContextCompat.getColor(mActivity, R.color.c1_2022);
        } else {
            color = ContextCompat.getColor(mActivity, R.color.auth_code);
        }
        spanStr.setSpan(new ForegroundColorSpan(color), 7, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvNoCode.setText(spanStr);
        binding.getCodeView.setTextColor(color);
    }
}
