/*
 * Builds the password login form and passes its input to the presenter. A shared text watcher
 * keeps the login button enabled only while both fields hold text, and the account field is
 * prefilled from the presenter. A login click hands the account, the password and an anonymous
 * tracking id to the presenter. The presenter calls back onPasswordLoginSuccess or onLoginFailed,
 * and success stores the account, the login way and the login state before closing the screen.
 * Clicks are also reported as tracking events.
 */
package refactor.business.login.passwordLogin;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.logger.FZLogger;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzFragmentPasswordLoginBinding;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZPreferenceHelper;
import refactor.business.settings.activity.FZChangePwdActivity;
import refactor.business.login.findBack.AccountFindBackActivity;
import refactor.common.base.FZBaseFragment;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZStringUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class PasswordLoginFragment extends FZBaseFragment<PasswordLoginContact$Presenter> implements PasswordLoginContact$View, View.OnClickListener {
    /**
     * Set in onCreateView, and every handler here reads views through it.
     */
    private FzFragmentPasswordLoginBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FzFragmentPasswordLoginBinding.inflate(inflater, container, false);
        // Both fields share one watcher, so a change in either re-checks both. For example,
        // account "abc" with an empty password keeps login disabled, and typing one password
        // character enables it.
        TextWatcher textWatcher = new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                if (binding.etAccount.length() <= 0 || binding.etPassword.length() <= 0) {
                    binding.btnLogin.setEnabled(false);
                } else {
                    binding.btnLogin.setEnabled(true);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        this.binding.etAccount.addTextChangedListener(textWatcher);
        this.binding.etPassword.addTextChangedListener(textWatcher);
        // Listeners are attached first, so setting the text here runs the watcher; with the
        // password still empty the button stays disabled, and the cursor is then placed after the
        // last character.
        if (!FZStringUtils.isEmpty(this.mPresenter.getAccount())) {
            this.binding.etAccount.setText(this.mPresenter.getAccount());
            FzFragmentPasswordLoginBinding viewBinding = this.binding;
            viewBinding.etAccount.setSelection(viewBinding.etAccount.length());
        }
        this.binding.btnLogin.setOnClickListener(this);
        this.binding.tvForgetPassword.setOnClickListener(this);
        this.binding.tvAccountFindBack.setOnClickListener(this);
        this.binding.imgShowPassword.setOnClickListener(this);
        this.binding.imgClose.setOnClickListener(this);
        return this.binding.getRoot();
    }

    public void onPasswordLoginSuccess() {
        Map<String, Object> properties = new HashMap<>();
        showToast(R.string.login_success);
        boolean isPhoneNumber = true;
        String type = getString(R.string.login_type_phone);
        // Account length decides the reported login type: an 11-character account counts as a
        // phone login, and an 8-character one counts as a user number.
        if (this.binding.etAccount.length() < 11) {
            isPhoneNumber = false;
            type = getString(R.string.login_type_user_number);
        }
        if (this.binding.etAccount.getText() != null) {
            // Saved whatever its length, so user numbers are stored here too.
            FZLoginManager.getInstance().saveMobile(this.binding.etAccount.getText().toString());
        }
        FZPreferenceHelper.getInstance().setUserLoginWay(type);
        FZLoginManager.getInstance().onLogin(this.mActivity);
        finish();
        // Reported after finish, using the isPhoneNumber result from the length check above.
        properties.put("login_type", isPhoneNumber ? "\u624b\u673a\u53f7" : "\u7528\u6237id");
        properties.put("click_location", "\u767b\u5f55");
        properties.put("is_success", Boolean.valueOf(true));
        FZSensorsTrack.trackEvent("password_login_click", properties);
    }

    /**
     * Only reports the failure; the presenter has already hidden the progress before calling this.
     */
    public void onLoginFailed() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("click_location", "\u767b\u5f55");
        properties.put("is_success", Boolean.valueOf(false));
        FZSensorsTrack.trackEvent("password_login_click", properties);
    }

    public void onClick(View view) {
        // The icon's selected state marks the password as visible: selected shows plain text and
        // unselected masks it. The cursor is moved to the end after each switch.
        if (view.getId() == R.id.img_show_password) {
            this.binding.imgShowPassword.setSelected(!this.binding.imgShowPassword.isSelected());
            if (this.binding.imgShowPassword.isSelected()) {
                this.binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                this.binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            FzFragmentPasswordLoginBinding viewBinding = this.binding;
            viewBinding.etPassword.setSelection(viewBinding.etPassword.length());
        } else if (view.getId() == R.id.btn_login) {
            // A null text is only logged, and no login starts.
            if (this.binding.etAccount.getText() == null || this.binding.etPassword.getText() == null) {
                FZLogger.log(FZLogger.formatTag(this.TAG), "getText() is null");
            } else {
                this.mPresenter.login(this.binding.etAccount.getText().toString(), this.binding.etPassword.getText().toString(), FZSensorsTrack.getAnonymousIdOrEmpty());
            }
        } else if (view.getId() == R.id.tv_forget_password) {
            // Opens the change-password screen with whatever account is typed, possibly empty; the
            // click is tracked even when the text is null.
            if (this.binding.etAccount.getText() != null) {
                startActivity(FZChangePwdActivity.newIntent(this.mActivity, this.binding.etAccount.getText().toString()));
            } else {
                FZLogger.log(FZLogger.formatTag(this.TAG), "getText() is null");
            }
            Map<String, Object> properties = new HashMap<>();
            properties.put("click_location", "\u5fd8\u8bb0\u5bc6\u7801");
            FZSensorsTrack.trackEvent("password_login_click", properties);
        } else if (view.getId() == R.id.tv_account_find_back) {
            startActivity(AccountFindBackActivity.createIntent(this.mActivity));
        } else if (view == this.binding.imgClose) {
            this.mActivity.onBackPressed();
        }
    }
}
