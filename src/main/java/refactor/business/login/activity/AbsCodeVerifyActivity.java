/*
 * Drives a four-box verification code screen. Keystrokes go into one hidden focused input, and a
 * text watcher copies each character into the four display boxes and highlights the next box to
 * fill. Once exactly four characters are present, it calls the subclass's verifyCode and shows the
 * wait dialog. A main-thread handler runs a 60-second countdown that starts in onCreate; when it
 * runs out, the resend row appears and a dialog offers a voice code. Subclasses supply sending,
 * verifying and the phone number in the header, and must dismiss waitDialog5 when their requests
 * finish.
 */
package refactor.business.login.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzActivityFzcodeEnterBinding;
import com.prilavex.peiyin.util.FZAppUtils;

import java.util.HashMap;
import java.util.Map;

import refactor.business.login.model.FZLoginModel;
import refactor.business.schoolClass.view.widget.FZSimpleDialog;
import refactor.common.base.FZBaseActivity;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.subscriptions.CompositeSubscription;

/*
 * 输入验证码页基类
 */
public abstract class AbsCodeVerifyActivity extends FZBaseActivity implements View.OnClickListener {

    /**
     * Seconds on the resend timer; startCountdown resets countdown to this value on every call.
     */
    private static final int COUNT_DOWN_TIMES = 60; // 验证码倒计时时间
    protected FzActivityFzcodeEnterBinding binding;
    protected WaitDialog waitDialog5;
    /**
     * Display boxes in input order, filled in onCreate; the text watcher indexes them 0 to 3.
     */
    private TextView[] codeViews;
    private int countdown;

    /**
     * Built with the no-argument constructor while the activity is created, so countdown ticks run
     * on the UI thread.
     */
    private Handler handler = new Handler();
    protected CompositeSubscription subscriptions = new CompositeSubscription();
    protected FZLoginModel loginModel = new FZLoginModel();

    private int resendCount = 1;

    @Override
    public void onBackPressed() {
        // Back is intercepted: the dialog warns that SMS may be slightly delayed, and only Confirm
        // leaves the screen; Cancel does nothing.
        new FZSimpleDialog(this, getString(R.string.sms_verification_code_may_be_slightly_delayed),
                new FZSimpleDialog.onButtonClick() {
                    @Override
                    public void onConfirm() {
                        Map<String, Object> sensorsParams = new HashMap<>();
                        sensorsParams.put("click_location", "返回");
                        sensorsParams.put("is_first_day_login", FZAppUtils.isFirstDayUse());
                        FZSensorsTrack.trackEvent("login_input_code_click", sensorsParams);
                        // Calls the superclass directly, because calling this class's
                        // onBackPressed would only show the dialog again.
                        AbsCodeVerifyActivity.super.onBackPressed();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The no-code link requests a voice code at once, then records the click.
        if (id == R.id.tv_no_code) {
            onVoiceCodeClick(v);
            Map<String, Object> sensorsParams = new HashMap<>();
            sensorsParams.put("click_location", "语音验证码");
            sensorsParams.put("is_first_day_login", FZAppUtils.isFirstDayUse());
            FZSensorsTrack.trackEvent("login_input_code_click", sensorsParams);
        } else if (id == R.id.tv_resend) {
            sendCode(false);
            resendCount++;
        } else if (id == R.id.textNum1 || id == R.id.textNum2 || id == R.id.textNum3 || id == R.id.textNum4) {
            // Tapping any box moves focus to the hidden input that receives the keystrokes, then
            // raises the keyboard.
            binding.etFocus.requestFocus();
            showSoftInputDelayed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FzActivityFzcodeEnterBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // getPhoneNumber is called here, so a subclass must have its number ready before it calls
        // super.onCreate.
        binding.tvDesc.setText(String.format(getString(R.string.verification_code_sent_to),
                getPhoneNumber()));
        binding.tvResend.setOnClickListener(this);
        binding.codeTime.setOnClickListener(this);
        binding.textNum1.setOnClickListener(this);
        binding.textNum2.setOnClickListener(this);
        binding.textNum3.setOnClickListener(this);
        binding.textNum4.setOnClickListener(this);
        binding.tvNoCode.setOnClickListener(this);
        waitDialog5 = new WaitDialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        codeViews = new TextView[4];
        codeViews[0] = binding.textNum1;
        codeViews[1] = binding.textNum2;
        codeViews[2] = binding.textNum3;
        codeViews[3] = binding.textNum4;
        codeViews[0].setSelected(true);
        // The hidden input keeps focus but shows no cursor; the boxes display what is typed.
        binding.etFocus.setCursorVisible(false);
        binding.etFocus.addTextChangedListener(textWatcher);
        dividerView.setVisibility(View.GONE);
        showSoftInputDelayed();
        // The timer starts when the screen opens, so resend stays disabled for the first 60
        // seconds.
        startCountdown();

        Map<String, Object> map = new HashMap<>();
        map.put("is_first_day_login", FZAppUtils.isFirstDayUse());
        FZSensorsTrack.trackEvent("login_input_code_browse", map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks so they stop updating views after destruction.
        if (handler != null && handler.getLooper() == Looper.getMainLooper()) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // All four boxes are rebuilt from the full text on each change, so typing, deleting
            // and pasting go through the same path.
            String newCode = binding.etFocus.getText().toString().trim();
            for (int i = 0; i < 4; i++) {
                if (newCode.length() == 0) {
                    if (i == 0) {
                        codeViews[i].setSelected(true);
                        codeViews[i].setText("");
                    } else {
                        codeViews[i].setSelected(false);
                    }
                } else if (i < newCode.length()) {
                    // 高亮下一个待输入的格子
                    for (int j = 0; j < 4; j++) {
                        // With "12", i=0 highlights box 1 and i=1 moves the highlight to box 2,
                        // the next box to fill; with four characters, j=4 matches no box and none
                        // stays highlighted.
                        if (j == i + 1) {
                            codeViews[j].setSelected(true);
                        } else {
                            codeViews[j].setSelected(false);
                        }
                    }
                    codeViews[i].setText(String.valueOf(newCode.charAt(i)));
                } else {
                    codeViews[i].setText("");
                }
            }
            // Only exactly four characters trigger verification; the wait dialog shows right after
            // verifyCode starts the request, and the subclass callbacks dismiss it.
            if (newCode.length() == 4) {
                verifyCode();
                waitDialog5.setMessage(getString(R.string.verifying_ing));
                waitDialog5.show();
            }
        }
    };

    private void showSoftInputDelayed() {
        // Posted on a box with a 200 ms delay so the keyboard request runs after the view is
        // attached and the hidden input holds focus.
        binding.textNum1.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.etFocus, 0);
            }
        }, 200);
    }

    protected void startCountdown() {
        countdown = COUNT_DOWN_TIMES;
        // The first tick runs immediately and shows 60; each tick reposts itself after 1000 ms
        // while countdown is positive.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Expired: the timer is hidden, resend is shown and enabled, and the
                    // voice-code prompt opens; nothing is reposted, so the chain ends.
                    if (countdown <= 0) {
                        binding.layoutResend.setVisibility(View.VISIBLE);
                        binding.codeTime.setVisibility(View.GONE);
                        binding.tvResend.setEnabled(true);
                        binding.codeTime.setClickable(true);
                        binding.codeTime.setText(getString(R.string.text_getcode_retry));
                        binding.codeTime.setTextColor(getResources().getColor(R.color.c1));
                        showVoiceCodeDialog();
                    } else {
                        binding.layoutResend.setVisibility(View.GONE);
                        binding.codeTime.setVisibility(View.VISIBLE);
                        binding.codeTime.setText(String.format(getString(R.string.resend_in_s_seconds),
                                countdown));
                        binding.codeTime.setClickable(false);
                        binding.tvResend.setEnabled(false);
                        binding.codeTime.setTextColor(getResources().getColor(R.color.c5));
                        handler.postDelayed(this, 1000);
                    }
                    // Decremented after every tick, so ticks show 60 down to 1, and the tick after
                    // 1 sees 0 and ends the countdown.
                    countdown--;
                } catch (Exception e) {
                }
            }
        });
    }

    private void showVoiceCodeDialog() {
        // Cancel has no listener and just closes the dialog; the right button requests a voice
        // code the same way the no-code link does.
        new MainDialog.Builder(activity)
                .setButtonsVisible(true)
                .setContentResId(R.string.get_voice_code_dialog_content)
                .setLeftColor(ContextCompat.getColor(activity, R.color.c12))
                .setLeft(R.string.cancel, null)
                .setRight(R.string.get_voice_code, v -> onVoiceCodeClick(v))
                .create()
                .show();
    }

    private void onVoiceCodeClick(View view) {
        sendCode(true);
    }

    abstract String getPhoneNumber();

    /**
     * true requests a voice code and false an SMS code; the resend button and both voice-code
     * paths call it.
     */
    abstract void sendCode(boolean isVoice);

    /**
     * Called once four characters are entered; waitDialog5 is shown right after this returns, so
     * the implementation must dismiss it on success and failure.
     */
    abstract void verifyCode();
}
