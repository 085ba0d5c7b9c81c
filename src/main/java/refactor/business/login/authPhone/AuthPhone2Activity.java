/*
 * Runs the phone-number screen where a user asks for a verification code, and handles the ways of
 * leaving it. Taps go to AuthPhone2ViewModel, and the activity reacts to its five LiveData
 * streams. Login results drive a wait dialog and close the screen. A logout result clears local
 * session state. A code result opens code entry with the typed number. A value of 1 on the other
 * stream shows a dialog offering to change the number or bind it as the real-name phone. The
 * observers use waitDialog and tencent, which onCreate sets.
 */
package refactor.business.login.authPhone;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.databinding.ActivityAuthPhone2Binding;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.FZFmAudioPlayer;
import com.tencent.tauth.Tencent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.business.FZPreferenceHelper;
import refactor.business.FZRedPointManager;
import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.data.eventbus.AuthCodeSuccessEvent;
import refactor.business.login.LoginUtils;
import refactor.business.login.activity.AuthCodeEnterActivity;
import refactor.business.login.model.bean.ThirdLoginParams;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmActivity;
import refactor.common.baseUi.FZMainDialog;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class AuthPhone2Activity extends FZBaseMvvmActivity<AuthPhone2ViewModel> implements View.OnClickListener {

    private ActivityAuthPhone2Binding binding;
    private WaitDialog waitDialog;
    private Tencent tencent;
    private LoginUtils loginUtils = new LoginUtils();
    @Override
    public void initParams() {
        // The ViewModel is keyed by the base class's tag and scoped to this activity, so it is
        // kept across configuration changes.
        viewModel = new ViewModelProvider(this).get(tag, AuthPhone2ViewModel.class);
    }
    @Override
    public void initData() {
        viewModel.loginTypeLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The integer is the login type that thirdLogin posts after it has stored the
                // returned user.
                loginUtils.onLoginSuccess(AuthPhone2Activity.this, integer);
            }
        });
        viewModel.loginLiveData.observe(this, new Observer<LoadingState>() {
            @Override
            public void onChanged(LoadingState loadingState) {
                // Only the three states below are handled; any other state posted here is ignored.
                switch (loadingState){
                    case LOADING:
                        waitDialog.show();
                        break;
                    case SHOW_CONTENT:
                        waitDialog.dismiss();
                        finish();
                        break;
                    case ERROR:
                        waitDialog.dismiss();
                        ToastUtils.show(loadingState.getMsg());
                        // A failed login is tracked as a click event with a fixed location label
                        // and the first-day flag.
                        Map<String, Object>sensorMap=new HashMap<>();
                        sensorMap.put("click_location","ipad跳过");
                        sensorMap.put("is_success",false);
                        sensorMap.put("is_first_day_login",FZAppUtils.isFirstDayUse());
                        FZSensorsTrack.trackEvent("login_page_click",sensorMap);
                        break;
                }
            }
        });
        viewModel.logOutLiveData.observe(this, new Observer<LoadingState>() {
            @Override
            public void onChanged(LoadingState loadingState) {
                // Only SHOW_CONTENT is ever posted here, and only after the server logout
                // succeeds. The uid is read before logout runs, and the screen stays open if the
                // logout request fails.
                if (loadingState==LoadingState.SHOW_CONTENT) {
                    // The stored sing-sound value is cleared for the current uid while the user
                    // object is still available, before FZLoginManager.logout runs.
                    FZPreferenceHelper.getInstance().setSingSoundInfo(String.valueOf(FZLoginManager.getInstance().getUser().uid), "");
                    tencent.logout(AuthPhone2Activity.this);
                    FZAudioPlayManager.getInstance().pause();
                    FZFmAudioPlayer.getInstance().stop();
                    FZLoginManager.getInstance().logout(AuthPhone2Activity.this);
                    FZLoginManager.getInstance().redirectIfGuest();
                    FZRedPointManager.getInstance().clearCounts();
                    finish();
                }
            }
        });
        viewModel.getCodeLiveData.observe(this, new Observer<LoadingState>() {
            @Override
            public void onChanged(LoadingState loadingState) {
                if (loadingState==LoadingState.SHOW_CONTENT) {
                    // The phone text is read when the result arrives, not when the button was
                    // tapped. mIsBindRealNamePhone tells code entry which kind of code was
                    // requested.
                    AuthCodeEnterActivity.createJump(AuthPhone2Activity.this, binding.etPhone.getText().toString().trim(), viewModel.mIsBindRealNamePhone).jump();
                }
            }
        });
        viewModel.otherLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                      // The value 1 matches showChangePhoneDialog, which the ViewModel posts when
                      // verifyMobile returns status 0.
                      if (integer==1){
                          showBindPhoneDialog();
                      }
            }
        });
    }
    @Override
    public View createContainerView() {
        binding = ActivityAuthPhone2Binding.inflate(LayoutInflater.from(this));
        binding.setClickListener(this);
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button state is recomputed after every edit, so it always follows the
                // current length.
                updateConfirmButton();
            }
        });
        return binding.getRoot();
    }
    @Override
    public void onBackPressed() {
        // On large screens back never logs out: it either retries the stored third-party login or
        // falls back to the default back behaviour.
        if (FZAppUtils.isLargeScreen(this)){
            // Retry the pending third-party login instead of logging out
            ThirdLoginParams params = LoginUtils.thirdLoginParams;
            if (params!=null) {
                viewModel.thirdLogin(params.openId, params.loginType, params.accessToken, params.nickname, params.avatarUrl, params.gender,params.unionId);
            }else {
                super.onBackPressed();
            }

        }else {
            // Back does not close the screen here directly; the logOutLiveData observer finishes
            // the activity only after the logout request succeeds.
            viewModel.logOut();
        }
    }

    @Override
    public void onClick(View v) {
        if (v==binding.imgBack){
            onBackPressed();
        }else if (v==binding.btnGetCode){
            // The flag is cleared so a plain Get code tap does not reuse an earlier real-name
            // binding; the code is requested with isSms false.
            viewModel.mIsBindRealNamePhone = false;
            viewModel.getCode(binding.etPhone.getText().toString(), false);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        waitDialog=new WaitDialog(this);
        hideBaseLayout();
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this,0,0f);
        SystemBarHelper.setStatusBarDarkMode(this);
        // The activity is registered here and unregistered in onDestroy, so AuthCodeSuccessEvent
        // can only finish a live instance.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView(View view) {

    }
    public static OriginJump createOriginJump(Context context) {
        return new OriginJump(context, AuthPhone2Activity.class);
    }
    /**
     * The View parameter is unused; it is there so the method fits the dialog button callback.
     */
    private void clearPhoneInput(View view) {
        binding.etPhone.setText("");
    }
    private void bindRealNamePhoneClick(View view) {
        // The text is checked for null before toString is called; bindRealNamePhone sets the flag
        // before requesting the code.
        if (binding.etPhone.getText() != null) {
            viewModel.bindRealNamePhone(binding.etPhone.getText().toString());
        }
    }
    private void showBindPhoneDialog() {
        new FZMainDialog.Builder(this)
                .setTitleRes(R.string.bond_phone)
                .setContentRes(R.string.bond_phone_msg)
                .setShowButtons(true)
                .setLeftButton(R.string.btn_text_change_phone, this::clearPhoneInput)
                .setRightButton(R.string.bind_name_phone, this::bindRealNamePhoneClick)
                .create().show();
    }
    private void updateConfirmButton() {
        // The button is enabled only at exactly 11 characters. For example, 10 or 12 characters
        // leave it disabled. Until the first edit, the button keeps the state the layout gave it.
        binding.btnGetCode.setEnabled(binding.etPhone.length() == 11);
    }

    @Subscribe
    public void onEventBus(AuthCodeSuccessEvent event) {
        finish();
    }
}
