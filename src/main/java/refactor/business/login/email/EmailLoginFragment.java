package refactor.business.login.email;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FragmentEmailLoginBinding;

import refactor.business.FZAppConstants;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZLoginModel;
import refactor.business.login.model.FZUser;
import refactor.business.login.normalLogin.NormalLoginIPadActivity;
import refactor.business.settings.activity.FZChangePwdActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZBaseFragment;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.subscriptions.CompositeSubscription;

/**
 * The email login form ({@code fragment_email_login}): the binding hands every click to {@link #onClick(View)}.
 */
public class EmailLoginFragment extends FZBaseFragment {

    private FragmentEmailLoginBinding binding;
    private final FZLoginModel model = new FZLoginModel();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEmailLoginBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        String account = mActivity.getIntent().getStringExtra(EmailLoginActivity.KEY_ACCOUNT);
        if (!TextUtils.isEmpty(account)) {
            binding.etLoginAccount.setText(account);
        }
        // the phone and third-party logins
        binding.tvIslogin.setOnClickListener(v -> startActivity(new Intent(mActivity, NormalLoginIPadActivity.class)));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }

    public void onClick(View view) {
        if (view == binding.btnLogin) {
            login();
        } else if (view == binding.ivAccountClear) {
            binding.etLoginAccount.setText("");
        } else if (view == binding.layoutAccount) {
            binding.etLoginAccount.requestFocus();
        } else if (view == binding.layoutPassword) {
            binding.etLoginPassword.requestFocus();
        } else if (view == binding.tvForgetPassword) {
            startActivity(FZChangePwdActivity.newIntent(mActivity, String.valueOf(binding.etLoginAccount.getText()).trim()));
        } else if (view == binding.tvLoginAgreement) {
            FZWebViewActivity.createUrlJump(mActivity, FZAppConstants.getUrlConfig().getUserProtocolUrl()).start();
        }
    }

    private void login() {
        String email = String.valueOf(binding.etLoginAccount.getText()).trim();
        String password = String.valueOf(binding.etLoginPassword.getText());
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            showToast(R.string.login_input_empty);
            return;
        }
        if (!binding.cbLogin.isChecked()) {
            showToast(R.string.have_you_read_and_agreed);
            return;
        }
        showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.loginByEmail(email, password, FZSensorsTrack.getAnonymousIdOrEmpty()),
                new FZNetBaseSubscriber<FZResponse<FZUser>>() {
                    @Override
                    public void onSuccess(FZResponse<FZUser> response) {
                        super.onSuccess(response);
                        hideProgress();
                        if (response.data == null) {
                            return;
                        }
                        FZLoginManager.getInstance().updateUser(response.data);
                        FZPreferenceHelper.getInstance().setLoginType(response.data.type);
                        FZPreferenceHelper.getInstance().setUserLoginWay(getString(R.string.login_type_email));
                        showToast(R.string.login_success);
                        FZLoginManager.getInstance().onLogin(mActivity);
                        finish();
                    }

                    @Override
                    public void showErrorToast(String message) {
                        super.showErrorToast(message);
                        hideProgress();
                    }
                }));
    }
}
