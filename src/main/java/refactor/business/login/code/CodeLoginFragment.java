package refactor.business.login.code;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.loginshare.login.LoginProxy;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.databinding.FzFragmentCodeLoginBinding;

import refactor.business.FZPreferenceHelper;
import refactor.business.login.LoginUtils;
import refactor.business.login.UserAgreementUtils;
import refactor.business.login.activity.FZCodeEnterActivity;
import refactor.business.login.normalLogin.NormalLoginIPadContract$Presenter;
import refactor.business.login.normalLogin.NormalLoginIPadContract$View;
import refactor.business.login.passwordLogin.PasswordLoginActivity;
import refactor.common.base.FZBaseFragment;

/**
 * The phone form of the code login ({@code fz_fragment_code_login}): a phone number gets a code, or WeChat, QQ or
 * the password login is chosen, each once the user agreement is checked. The binding hands every click to
 * {@link #onClick(View)}; the requests go through the presenter of the tablet form's contract, which its host sets.
 */
public class CodeLoginFragment extends FZBaseFragment<NormalLoginIPadContract$Presenter>
        implements NormalLoginIPadContract$View {

    private FzFragmentCodeLoginBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FzFragmentCodeLoginBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        new UserAgreementUtils().setAgreementText(mActivity, binding.textView3);
        // a code is asked for an 11-digit phone number, as on the tablet form
        binding.loginButton.setEnabled(false);
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.loginButton.setEnabled(binding.phoneInput.length() == 11);
            }
        });
        String lastLoginWay = FZPreferenceHelper.getInstance().getUserLoginWay();
        if (getString(R.string.login_type_phone).equals(lastLoginWay)) {
            if (mPresenter.getSavedPhone() != null) {
                binding.phoneInput.setText(mPresenter.getSavedPhone());
                binding.phoneInput.setSelection(binding.phoneInput.length());
            }
            binding.textView2.setVisibility(View.VISIBLE);
        } else if (getString(R.string.login_type_wechat).equals(lastLoginWay)
                || getString(R.string.login_type_qq).equals(lastLoginWay)) {
            binding.textView1.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    public void onClick(View view) {
        if (view == binding.imageView) {
            mActivity.onBackPressed();
            return;
        }
        if (!binding.agreeCheckBox.isChecked()) {
            ToastUtils.show(R.string.have_you_read_and_agreed);
            return;
        }
        if (view == binding.loginButton) {
            mPresenter.sendAuthCode(getPhone());
        } else if (view == binding.layoutRight) {
            LoginProxy.getInstance().startLogin(mActivity, 2, mPresenter);
        } else if (view == binding.layoutContent) {
            LoginProxy.getInstance().startLogin(mActivity, 1, mPresenter);
        } else if (view == binding.layoutCenter) {
            startActivity(PasswordLoginActivity.createIntent(mActivity, getPhone()));
        }
    }

    private String getPhone() {
        return binding.phoneInput.getText() == null ? "" : binding.phoneInput.getText().toString();
    }

    @Override
    public void showLoginResult(int status) {
        new LoginUtils().onLoginSuccess(mActivity, status);
    }

    @Override
    public void goToCodeEnter() {
        FZCodeEnterActivity.buildJumpIntent(mActivity, getPhone(), true, true).jump();
    }

    @Override
    public void showLoginFailure(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void startWechatAuth(String ticket) {
        // the QR code of the tablet form; this form asks for no ticket (WeChat signs in through LoginProxy)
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
    public void onDestroyView() {
        super.onDestroyView();
        LoginProxy.getInstance().detach();
    }
}
