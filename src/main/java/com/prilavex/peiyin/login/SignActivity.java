/*
 * Registers a new account by phone number, password and SMS code, or, when the intent's type is 1,
 * binds a phone number to the current user. The text watcher enables buttons as fields fill. A
 * code request sets codeSent and countdownRequested; the background countdownThread polls that
 * flag and posts one what-17 message per second to uiHandler, which drives the retry label. The
 * voice-code path runs through a dialog, GetVoiceCodeTask and onLoadFinished, which starts a
 * separate 60-second timer. Signing validates input, then runs SignTask, first chaining
 * CheckMobileTask in binding mode; onDestroy sets destroyed to end the thread.
 */
package com.prilavex.peiyin.login;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.StringUtils;
import com.feizhu.publicutils.TaskUtils;
import com.feizhu.publicutils.ToastUtils;
import com.feizhu.publicutils.ViewUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.model.VerifyCode;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;
import com.prilavex.peiyin.setting.DisclaimActivity;
import com.prilavex.peiyin.util.AppCountDownTimer;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.view.ClearEditText;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;

import java.util.HashMap;
import java.util.Map;

import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZTextShowUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 注册界面
 */
public class SignActivity extends BaseInitActivity implements OnButtonClick, OnLoadFinishListener {

    /**
     * Read from the "type" extra with default 0; the value 1 selects binding mode throughout:
     * title and button text, code request parameters, the CheckMobileTask step, and which network
     * call SignTask makes.
     */
    private int pageType;

    private ClearEditText phoneNumInput;
    private EditText passwordInput;
    private EditText codeInput;
    private TextView getCodeButton;
    private Button signButton;
    private TextView noCodeTextView;

    private SimpleAlertDialog alertDialog;
    /**
     * The three task handles are checked with TaskUtils.canExecute before a new task of the same
     * kind is started, and are reassigned to the newly started task.
     */
    private AsyncTask<?, ?, ?> signTask;
    private AsyncTask<?, ?, ?> getCodeTask;
    private AsyncTask<?, ?, ?> voiceCodeTask;
    /**
     * Cleared on every tick of the voice-code timer and set again when it finishes; while false,
     * tapping the voice link only shows a notice and the text watcher leaves both code controls
     * alone.
     */
    private boolean voiceCodeAllowed = true;

    /**
     * Set when an SMS or voice code request reports back; the sign button refuses to proceed until
     * it is true.
     */
    private boolean codeSent;
    /**
     * Written on the UI thread by GetCodeTask and read by countdownThread, which clears it after
     * finishing one full count.
     */
    private boolean countdownRequested;
    /**
     * Set only in onDestroy; both loops in countdownThread test it so the thread ends.
     */
    private boolean destroyed;
    /**
     * True while uiHandler is showing a positive count, so the text watcher does not re-enable the
     * get-code button mid-countdown.
     */
    private boolean codeCountingDown = false;

    /**
     * 获取语音验证码按钮倒计时
     */
    AppCountDownTimer countDownTimer;

    /**
     * Builds the intent from the application context, so callers need no activity; the extras are
     * read back under the same keys in isInitEnabled.
     */
    public static Intent createIntent(int type, boolean isFromHtml) {
        Intent intent = new Intent(IShowDubbingApplication.getInstance().getAppContext(), SignActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("is_from_html", isFromHtml);
        return intent;
    }

    /**
     * Handles what-17 ticks from countdownThread, where arg1 is the seconds left. For arg1 = 42
     * the button reads text_code_retry formatted with 42 and is disabled, and the voice link is
     * greyed with colour c5. At 0 the voice link is re-enabled in colour c1, and the get-code
     * button is reset to its normal label and enabled.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if (what == 17) {
                int count = msg.arg1;
                if (count > 0) {
                    codeCountingDown = true;
                    getCodeButton.setText(getString(R.string.text_code_retry, msg.arg1));
                    getCodeButton.setEnabled(false);
                    noCodeTextView.setEnabled(false);
                    FZTextShowUtils.highlightText(getResources().getString(R.string.text_no_receive_code),
                            getResources().getString(R.string.text_voice_code),
                            noCodeTextView, getResources().getColor(R.color.c5));
                } else {
                    // The thread never sends a negative count, so this branch runs exactly once
                    // per countdown, on the final message.
                    if (count == 0) {
                        noCodeTextView.setEnabled(true);
                        FZTextShowUtils.highlightText(getResources().getString(R.string.text_no_receive_code),
                                getResources().getString(R.string.text_voice_code),
                                noCodeTextView, getResources().getColor(R.color.c1));
                    }
                    codeCountingDown = false;
                    getCodeButton.setText(getResources().getString(R.string.text_get_code));
                    getCodeButton.setEnabled(true);
                }
            }
        };
    };

    /**
     * Runs for the activity's lifetime, checking countdownRequested every 100 ms. The first tick
     * therefore arrives about one second after GetCodeTask succeeds.
     */
    private Thread countdownThread = new Thread(new Runnable() {
        @Override
        public void run() {
            while (!destroyed) {
                if (countdownRequested) {
                    // Counts 60 down to 0 inclusive, so 61 messages arrive over about 61 seconds.
                    // The loop stops early once destroyed is set, so the thread can exit.
                    for (int i = 60; i > -1 && !destroyed; i--) {
                        try {
                            Thread.sleep(1000);
                            // Rechecked after the sleep so no tick is posted once onDestroy has
                            // run.
                            if (destroyed) {
                                break;
                            }
                            Message msg = uiHandler.obtainMessage(17);
                            msg.arg1 = i;
                            uiHandler.sendMessage(msg);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // Reset only after the loop, so the thread returns to idle polling until the
                    // next successful code request.
                    countdownRequested = false;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    });

    /**
     * Starts countdownThread and reads pageType; initListeners relies on pageType already holding
     * the intent's value.
     */
    @Override
    protected boolean isInitEnabled() {
        countdownThread.start();
        pageType = getIntent().getIntExtra("type", 0);
        getIntent().getBooleanExtra("is_from_html", false);
        return true;
    }

    /**
     * Binds the views and attaches one shared watcher to all three inputs. Both buttons start
     * disabled, and only the watcher, the countdown handler or the voice timer enables them.
     */
    @Override
    protected void initScreenData() {
        titleView.setText(R.string.btn_text_sign);
        phoneNumInput = (ClearEditText) findViewById(R.id.phone_num);
        passwordInput = (EditText) findViewById(R.id.password);
        codeInput = (EditText) findViewById(R.id.code);
        getCodeButton = (TextView) findViewById(R.id.get_code);
        signButton = (Button) findViewById(R.id.sign);
        noCodeTextView = (TextView) findViewById(R.id.tv_no_code);
        phoneNumInput.addTextChangedListener(inputWatcher);
        passwordInput.addTextChangedListener(inputWatcher);
        codeInput.addTextChangedListener(inputWatcher);
        getCodeButton.setEnabled(false);
        signButton.setEnabled(false);
    }

    /**
     * Sets the layout that the findViewById calls in initScreenData depend on.
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.sign);
    }

    /**
     * In binding mode the title and sign button text change and the login row is hidden. Otherwise
     * a sensors page event is recorded. In both modes the activity becomes the click handler for
     * all four ids.
     */
    @Override
    protected void initListeners() {
        int[] array = new int[]{R.id.get_code, R.id.sign, R.id.use_agreement, R.id.tv_no_code};
        if (pageType == 1) {
            titleView.setText(getResources().getString(R.string.text_binding_cell));
            ((TextView) findViewById(R.id.sign)).setText(R.string.confirm);
            findViewById(R.id.ll_login).setVisibility(View.INVISIBLE);
        } else {
            Map<String, Object> attributes = new HashMap<>();
            attributes.put("login_page_type", "注册页");
            FZSensorsTrack.trackEvent("login_page", attributes);
        }
        FZAppUtils.setActivityClickListenersSelf(array, this);
    }

    /**
     * The timer is built lazily, once, and reused on later calls. It counts 60000 ms in 1000 ms
     * steps; a tick with millisUntilFinished 45000 shows 45. It is not started here but in
     * onLoadFinished, after the voice task reports back.
     */
    @Override
    public void onNegative() {
        // 确认拨打语音验证号码
        if (countDownTimer == null) {
            countDownTimer = new AppCountDownTimer(60000, 1000, new AppCountDownTimer.CountDownTimerListener() {
                @Override
                public void onTimerTick(long millisUntilFinished) {
                    voiceCodeAllowed = false;
                    noCodeTextView.setText(getString(R.string.text_code_retry, millisUntilFinished / 1000));
                    getCodeButton.setEnabled(false);
                    noCodeTextView.setTextColor(getResources().getColor(R.color.c5));
                    noCodeTextView.setEnabled(false);
                }

                @Override
                public void onTimerFinish() {
                    getCodeButton.setEnabled(true);
                    FZTextShowUtils.highlightText(getResources().getString(R.string.text_no_receive_code),
                            getResources().getString(R.string.text_voice_code),
                            noCodeTextView, getResources().getColor(R.color.c1));
                    noCodeTextView.setEnabled(true);
                    voiceCodeAllowed = true;
                }
            });
        }
        // The activity is passed as the listener, so the task's completion arrives in
        // onLoadFinished below.
        if (TaskUtils.canExecute(voiceCodeTask)) {
            voiceCodeTask = new GetVoiceCodeTask(self2, phoneNumInput.getText().toString(), pageType, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

    }

    @Override
    public void onPositive() {
    }

    /**
     * isFastClick drops rapid repeat taps before any case runs.
     */
    @Override
    public void onClick(View v) {
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.get_code: {
                // The emptiness test trims the phone text, but the untrimmed text is what gets
                // sent.
                if (phoneNumInput.getText().toString().trim().length() == 0) {
                    ToastUtils.show(this, R.string.toast_cellphone_noempty);
                    return;
                } else if (TaskUtils.canExecute(getCodeTask)) {
                    getCodeTask = new GetCodeTask(self2, phoneNumInput.getText().toString()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                break;
            }
            case R.id.sign: {
                // Checks run in order: a code must have been requested, then field validation,
                // then FZAppUtils.validatePassword; each failure returns before any task starts.
                if (!codeSent) {
                    ToastUtils.show(this, R.string.toast_please_getcode);
                    return;
                }
                if (!validateInput()) {
                    return;
                }
                if (!FZAppUtils.validatePassword(this, passwordInput.getText().toString())) {
                    return;
                }
                if (TaskUtils.canExecute(signTask)) {
                    // Binding mode runs CheckMobileTask first and starts SignTask only if
                    // Result.CheckResult accepts its result; signTask is assigned inside that
                    // callback.
                    if (pageType == 1) {
                        new CheckMobileTask(self2, phoneNumInput.getText().toString(), passwordInput.getText().toString(), codeInput.getText().toString(),
                                new OnLoadFinishListener() {
                                    @Override
                                    public void onLoadFinished(String id, Object data) {
                                        if (com.prilavex.peiyin.model.Result.CheckResult((com.prilavex.peiyin.model.Result) data, self2)) {
                                            signTask = new SignTask(self2, phoneNumInput.getText().toString(),
                                                    passwordInput.getText().toString(), "", codeInput.getText().toString()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                        }
                                    }
                                }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        signTask = new SignTask(self2, phoneNumInput.getText().toString(), passwordInput.getText().toString(), "",
                                codeInput.getText().toString()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }

                // Tracked whenever the checks above pass, whether or not a new task was started.
                YouMengEvent.trackEvent("register");
                break;
            }
            // 获取语音验证码
            case R.id.tv_no_code: {
                YouMengEvent.trackEvent("click_speech_verification");
                // While the voice timer runs, a notice is shown instead of the confirmation
                // dialog; the dialog reports back through onNegative and onPositive.
                if (voiceCodeAllowed) {
                    alertDialog = new SimpleAlertDialog(this, this, getString(R.string.text_dlg_content_phone_code), getString(R.string.confirm),
                            getString(R.string.cancel));
                    alertDialog.show();
                } else {
                    ToastUtils.showText(this, getString(R.string.text_notify_code));
                }
                break;
            }
            case R.id.use_agreement: {
                // Opens the agreement screen, which shows the raw disclaimer resource under the
                // agreement title.
                startActivity(DisclaimActivity.createIntent(self2, self2.getString(R.string.text_declare_and_use_agreement),
                        R.raw.disclaimer));
                break;
            }

            default:
                break;
        }
    }

    /**
     * Requests the SMS code. Its result only decides whether the countdown and codeSent flags are
     * set.
     */
    private class GetCodeTask extends ProgressTask<VerifyCode> {
        private String phone;

        public GetCodeTask(Context context, String phone) {
            super(context);
            this.phone = phone;
            setDialogMessageRes(R.string.text_dlg_getting_code);
        }

        @Override
        protected VerifyCode loadData() throws Exception {
            // The two middle arguments are derived from pageType: 0 gives (0, 1), 1 gives (1, 2),
            // and any other value gives (0, 2).
            return getNetInterface().getVerifyCode(phone,
                    pageType == 1 ? 1 : 0,
                    pageType != 0 ? 2 : 1, 0);
        }

        @Override
        protected void deliverResult(VerifyCode data) {
            // A null result leaves every flag untouched, so the user can request again and the
            // sign button stays blocked.
            if (data != null) {
                codeSent = true;
                countdownRequested = true;
                getCodeButton.setEnabled(false);
                ToastUtils.show(SignActivity.this, R.string.toast_code_send);
            }
        }
    }

    /**
     * Submits phone, password and code. Both call sites pass an empty invite code.
     */
    private class SignTask extends ProgressTask<FZUser> {
        private String phone;
        private String password;
        private String inviteCode;
        private String verifyCode;

        public SignTask(Context context, String phone, String password, String inviteCode,
                        String verifyCode) {
            super(context);
            this.phone = phone;
            this.password = password;
            this.inviteCode = inviteCode;
            this.verifyCode = verifyCode;
        }

        private void saveUser(FZUser userDetail) {
            FZLoginManager.getInstance().updateUser(userDetail);
        }

        @Override
        protected FZUser loadData() throws Exception {
            // pageType other than 1 calls mobileLogin; binding mode calls registerAccount.
            if (pageType != 1) {
                return getNetInterface().mobileLogin(context, phone, password, inviteCode,
                        verifyCode);
            } else {
                return netInterface.registerAccount(context, phone, password, inviteCode, verifyCode);
            }
        }

        @Override
        protected void deliverResult(FZUser data) {
            // A null result ends here with no change to the screen.
            if (data == null) {
                return;
            }
            if (pageType != 1) {
                // Outside binding mode, a dialog that cannot be dismissed and has no cancel button
                // is shown. Its onNegative callback logs the user in, broadcasts a login status of
                // 1, and finishes with result code 100.
                SimpleAlertDialog dlg = new SimpleAlertDialog(SignActivity.this, new OnButtonClick() {
                    @Override
                    public void onPositive() {
                        // 不做处理
                    }

                    @Override
                    public void onNegative() {
                        FZLoginManager.getInstance().onLogin(SignActivity.this);
                        // 直接登录广播
                        Bundle bundle = new Bundle();
                        bundle.putInt("LOGIN_STATUS_KEY", 1);
                        Intent intent = new Intent("com.fz.peiyin.intent.action.BROADCAST_LOGIN_STATUS_CHANGED");
                        intent.putExtras(bundle);
                        SignActivity.this.sendBroadcast(intent);
                        SignActivity.this.setResult(100);
                        SignActivity.this.finish();
                    }
                }, getString(R.string.text_dlg_register_succeed), getString(R.string.btn_text_dlg_i_know),
                        getString(R.string.cancel), getString(R.string.title_dlg_register_suc));
                dlg.setCancelable(false);
                dlg.setCanceledOnTouchOutside(false);
                dlg.hideCancelButton();
                dlg.show();
                YouMengEvent.trackEvent("event_id_mobile_user_register");
            } else {
                // In binding mode the returned user replaces the stored one, two broadcasts
                // announce the change, and the screen finishes with RESULT_OK.
                saveUser(data);
                ToastUtils.show(SignActivity.this, R.string.toast_binding_succeed);
                BroadCastReceiverUtil.sendBroadcast(context, "com.fz.peiyin.intent.action.USER_DATA");
                BroadCastReceiverUtil.sendBroadcast(context, "com.fz.peiyin.intent.action.TIE_UP_SUCCESS");
                SignActivity.this.setResult(RESULT_OK);
                SignActivity.this.finish();
            }
        }
    }

    /**
     * Calls resetPassword with the phone, password and code, and hands the Result to the listener
     * under the id "CheckMobileTask".
     */
    private class CheckMobileTask extends ProgressTask<com.prilavex.peiyin.model.Result> {
        private String phone;
        private String password;
        private String verifyCode;
        private OnLoadFinishListener listener;

        public CheckMobileTask(Context context, String phone, String password, String verifyCode,
                               OnLoadFinishListener listener) {
            super(context);
            this.phone = phone;
            this.password = password;
            this.verifyCode = verifyCode;
            this.listener = listener;
        }

        @Override
        protected com.prilavex.peiyin.model.Result loadData() throws Exception {
            return NetInterface.getInstance().resetPassword(phone, password, verifyCode);
        }

        @Override
        protected void deliverResult(com.prilavex.peiyin.model.Result data) {
            if (listener != null) {
                listener.onLoadFinished("CheckMobileTask", data);
            }
        }
    }

    /**
     * Setting destroyed lets countdownThread exit within about one sleep interval. Removing queued
     * what-17 messages and cancelling the voice timer stop later updates to this activity's views.
     */
    @Override
    protected void onDestroy() {
        destroyed = true;
        uiHandler.removeMessages(17);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * On every edit of any of the three fields, the sign button is enabled only when all three are
     * non-empty.
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            signButton.setEnabled(phoneNumInput.getText().length() > 0
                    && passwordInput.getText().length() > 0 && codeInput.getText().length() > 0);
            // During an SMS countdown or the voice timer, the code controls are left as the timers
            // set them.
            if (!codeCountingDown && voiceCodeAllowed) {
                if (!codeCountingDown) {
                    getCodeButton.setEnabled(phoneNumInput.getText().length() > 0);
                }
                // The voice link's state and colour change only while the phone field has focus:
                // colour c1 if the phone field has text, c5 if it is empty.
                if (phoneNumInput.hasFocus()) {
                    noCodeTextView.setEnabled(phoneNumInput.getText().length() > 0);
                    if (phoneNumInput.getText().length() > 0) {
                        FZTextShowUtils.highlightText(getResources().getString(R.string.text_no_receive_code),
                                getResources().getString(R.string.text_voice_code),
                                noCodeTextView, getResources().getColor(R.color.c1));
                    } else {
                        FZTextShowUtils.highlightText(getResources().getString(R.string.text_no_receive_code),
                                getResources().getString(R.string.text_voice_code),
                                noCodeTextView, getResources().getColor(R.color.c5));
                    }
                }
            }
        }
    };

    /**
     * Checks are ordered so the first failure picks the toast: empty fields, emoji, illegal
     * password, then length. The length must be between 6 and 18 chars inclusive, counted in
     * UTF-16 chars; 5 fails and 18 passes.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(phoneNumInput.getText().toString())
                || StringUtils.isEmpty(passwordInput.getText().toString())
                || StringUtils.isEmpty(codeInput.getText().toString())) {
            ToastUtils.show(this, R.string.toast_sign_input_error);
            return false;
        } else if (FZAppUtils.containsEmoji(passwordInput.getText().toString())) {
            ToastUtils.show(this, R.string.toast_psw_input_error);
            return false;
        } else if (FZAppUtils.isIllegalPassword(passwordInput.getText().toString())) {
            ToastUtils.show(this, R.string.toast_psw_input_error);
            return false;
        } else if (passwordInput.getText().toString().length() < 6
                || passwordInput.getText().toString().length() > 18) {
            ToastUtils.show(this, R.string.toast_psw_input_length_error);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only the voice task's id is handled. countDownTimer is non-null here because onNegative
     * creates it before starting that task. Starting it begins the 60-second lockout and also
     * satisfies the sign button's codeSent check.
     */
    @Override
    public void onLoadFinished(String task, Object result) {
        if ("GetVoiceCodeTask".equals(task)) {
            codeSent = true;
            countDownTimer.start();
        }
    }
}
