/*
 * Screen for setting a login password, after which the user is logged out. ButterKnife binds the
 * password field and the submit button. The button is enabled once the password has at least 6
 * characters. Submitting shows a wait dialog and sends uid, auth token and password to the
 * presenter. On success the fragment marks the activity RESULT_OK, shows the dialog again and asks
 * the presenter to log out. finishLogout then clears QQ, audio, login and red-point state and
 * closes the screen.
 */
package refactor.business.settings.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZFmAudioPlayer;
import com.tencent.tauth.Tencent;

import refactor.business.FZRedPointManager;
import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.settings.contract.FZSetLoginPwdContract;
import refactor.business.settings.model.FZSettingsModel;
import refactor.business.settings.presenter.FZSetLoginPwdPresenter;
import refactor.common.base.FZBaseFragment;
import refactor.common.login.FZLoginManager;

public class FZSetLoginPwdFragment extends FZBaseFragment<FZSetLoginPwdContract.Presenter> implements FZSetLoginPwdContract.View {
    Unbinder unbinder;
    @BindView(R.id.sign)
    Button sign;
    @BindView(R.id.password)
    EditText password;
    protected WaitDialog waitDialog;
    private Tencent tencent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The new presenter is given this view and a settings model, and the reference is not kept
        // here.
        new FZSetLoginPwdPresenter(this, new FZSettingsModel());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_fzset_login_pwd, container, false);
        // ButterKnife.bind returns the generated binding. Its unbind throws if it is called twice.
        unbinder = ButterKnife.bind(this, view);
        password.addTextChangedListener(textWatcher);
        waitDialog = new WaitDialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar);
        // Uses the application context rather than the activity. This instance is used only in
        // finishLogout to end the QQ session.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", mActivity.getApplicationContext());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed before unbinding so it does not outlive the view.
        waitDialog.dismiss();
        unbinder.unbind();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the lower bound is enforced here. Other password rules are left to the
            // presenter.
            if (password.getText().length() >= 6) {
                sign.setEnabled(true);
            } else {
                sign.setEnabled(false);
            }
        }
    };

    @OnClick(R.id.sign)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.sign) {
            waitDialog.setMessage("正在设置密码");
            waitDialog.show();
            // uid and token are turned into strings by concatenating them with "".
            mPresenter.setLoginPassword("" + FZLoginManager.getInstance().getUser().uid,
                    "" + FZLoginManager.getInstance().getUser().auth_token,
                    password.getText().toString());
        }
    }

    @Override
    public void onSetPwdSuccess() {
        waitDialog.dismiss();
        ToastUtils.show(mActivity, "密码设置成功");
        mActivity.setResult(Activity.RESULT_OK);
        // The dialog is shown again to cover the logout request. finishLogout dismisses it.
        waitDialog.show();
        mPresenter.logout();
    }

    @Override
    public void finishLogout() {
        // The steps run in order: end QQ and audio, log out of the app, redirect, clear red-point
        // counts, then finish. If any step throws, the rest, including finish(), is skipped.
        try {
            //清除账户信息
            waitDialog.dismiss();
            tencent.logout(mActivity);
            FZAudioPlayManager.getInstance().pause();
            FZFmAudioPlayer.getInstance().stop();
            FZLoginManager.getInstance().logout(mActivity);
            FZLoginManager.getInstance().redirectIfGuest();
            FZRedPointManager.getInstance().clearCounts();
            finish();
        } catch (Exception e) {

        }
    }

    @Override
    public void onSetPwdError() {
        // Only the dialog is dismissed on error, so the user stays on the screen and can retry.
        waitDialog.dismiss();
    }
}
