/*
 * Changes the bound phone number. The old number comes from the "old_phone" intent extra and is
 * shown masked, and the complete button is enabled only while all three fields hold text. A text
 * code is requested through tv_get_code, which drives a 60-second countdown via countdownHandler
 * messages 0 (tick) and 1 (reset). A voice code is requested through tv_no_code, a confirm dialog
 * and onNegative, whose AppCountDownTimer starts once onVerifyCodeSent arrives. The countingDown
 * and voiceCodeEnabled flags, set by those two timers, decide what the text watcher may change. On
 * success the masked new number is stored in the user and broadcast, and the screen closes.
 */
package refactor.business.settings.view;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.ToastUtils;
import com.feizhu.publicutils.ViewUtils;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.peiyin.R;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.model.VerifyCode;
import com.prilavex.peiyin.util.AppCountDownTimer;
import com.prilavex.peiyin.util.WeakHandler;
import com.prilavex.peiyin.view.ClearEditText;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;

import refactor.business.settings.contract.FZChangePhoneContract;
import refactor.business.settings.model.FZSettingsModel;
import refactor.business.settings.presenter.FZChangePhonePresenter;
import refactor.common.base.FZBaseFragment;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZTextShowUtils;

public class FZChangePhoneFragment extends FZBaseFragment<FZChangePhoneContract.Presenter> implements OnButtonClick, FZChangePhoneContract.View {

    Unbinder unbinder;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    @BindView(R.id.tv_no_code)
    TextView tvNoCode;
    @BindView(R.id.et_new_phone)
    ClearEditText etNewPhone;
    @BindView(R.id.tv_old_phone)
    TextView tvOldPhone;
    @BindView(R.id.et_old_phone)
    ClearEditText etOldPhone;

    private WaitDialog waitDialog;
    private String oldPhone;
    /**
     * True from the first tick message until a reset message; while true the watcher leaves
     * tvGetCode alone.
     */
    private boolean countingDown = false;
    private SimpleAlertDialog dialog;
    /**
     * False while the voice timer ticks, which turns tv_no_code taps into a toast and stops
     * watcher updates.
     */
    private boolean voiceCodeEnabled = true;
    private AppCountDownTimer countDownTimer;
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Checks only that each field is non-empty; the number format is not checked here.
            btnComplete.setEnabled(etCode.getText().length() > 0 && etNewPhone.getText().length() > 0 && etOldPhone.getText().length() > 0);
            if (!countingDown && voiceCodeEnabled) {
                if (!countingDown)
                    tvGetCode.setEnabled(etNewPhone.getText().length() > 0);
                // tvNoCode changes only while the new-phone field has focus: colour c1 when it has
                // text, c5 when empty.
                if (etNewPhone.hasFocus()) {
                    tvNoCode.setEnabled(etNewPhone.getText().length() > 0);
                    if (etNewPhone.getText().length() > 0) {
                        FZTextShowUtils.highlightText(getResources().getString(R.string.text_no_receive_code),
                                getResources().getString(R.string.text_voice_code),
                                tvNoCode, getResources().getColor(R.color.c1));

                    } else {
                        FZTextShowUtils.highlightText(getResources().getString(R.string.text_no_receive_code),
                                getResources().getString(R.string.text_voice_code),
                                tvNoCode, getResources().getColor(R.color.c5));

                    }
                }
            }
        }
    };
    /**
     * Seconds left in the text-code countdown; reset to 60 by the get-code tap and by message 1.
     */
    int countdownSeconds = 60;
    /**
     * Message 0 shows the count, decrements it and schedules itself again after one second. Once
     * the count is no longer positive, it schedules message 1, which restores the get-code label.
     * From 60 the label shows 60 down to 1; the next tick sees 0, re-enables the voice link, and
     * one second later the reset runs.
     */
    WeakHandler countdownHandler = new WeakHandler(new Handler.Callback() {
        @TargetApi(17)
        @Override
        public boolean handleMessage(Message msg) {
            try {
                // Returns early only when the activity is both finishing and destroyed;
                // isDestroyed needs API 17, hence the annotation.
                if (mActivity.isFinishing() && mActivity.isDestroyed())
                    return true;
                switch (msg.what) {
                    case 0:


                        countingDown = true;
                        //读秒
                        if (countdownSeconds > 0) {
                            tvNoCode.setEnabled(false);
                            FZTextShowUtils.highlightText(getResources().getString(R.string.text_no_receive_code),
                                    getResources().getString(R.string.text_voice_code),
                                    tvNoCode, getResources().getColor(R.color.c5));
                            tvGetCode.setText(getString(R.string.text_code_retry, countdownSeconds));
                            tvGetCode.setEnabled(false);
                            countdownSeconds--;
                            countdownHandler.sendEmptyMessageDelayed(0, 1000);
                        } else {
                            // Only exactly 0 re-enables the voice link; the branch still schedules
                            // the reset either way.
                            if (countdownSeconds == 0) {
                                tvNoCode.setEnabled(true);
                                FZTextShowUtils.highlightText(getResources().getString(R.string.text_no_receive_code),
                                        getResources().getString(R.string.text_voice_code),
                                        tvNoCode, getResources().getColor(R.color.c1));
                            }


                            countdownHandler.sendEmptyMessageDelayed(1, 1000);
                        }
                        break;
                    case 1:
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText(R.string.text_get_code);
                        countdownSeconds = 60;
                        countingDown = false;
                        break;
                }
            } catch (Exception ee) {
            }
            return true;
        }
    });

    /**
     * getStringExtra returns null when the extra is missing, and setupViews then cannot mask it.
     */
    private void readOldPhone() {
        Intent intent = mActivity.getIntent();
        oldPhone = intent.getStringExtra("old_phone");
    }

    private void setupViews() {
        // Needs at least 7 characters: 13812345678 becomes 138****5678 for display.
        oldPhone = oldPhone.substring(0, 3) + "****" + oldPhone.substring(7);
        tvOldPhone.setText(getString(R.string.text_label_binded_phone, oldPhone));
        etOldPhone.addTextChangedListener(inputWatcher);
        etNewPhone.addTextChangedListener(inputWatcher);


        etCode.addTextChangedListener(inputWatcher);


    }

    @Override
    public void onChangePhoneResult(Result result) {
        ToastUtils.show(mActivity, R.string.toast_suc_change_phone);
        String newPhone = etNewPhone.getText().toString().trim();
        // Same masking as FZBindDetailFragment and needs at least 11 characters after trimming.
        // For 13812345678 the middle "1234" is replaced, giving 138****5678; equal middle and last
        // four are built by concatenation, so only the middle is masked.
        String tem = newPhone.substring(3, 7);
        newPhone = newPhone.substring(3, 7).equals(newPhone.substring(7, 11)) ? newPhone.substring(0, 3) + "****" + newPhone.substring(7, 11) : newPhone.replace(tem, "****");
        // The user now holds the masked number, and the broadcast makes FZBindDetailFragment
        // redisplay it.
        getUser().mobile = newPhone;
        BroadCastReceiverUtil.sendBroadcast(mActivity, "com.fz.peiyin.intent.action.CHANGE_PHON");
        finish();
    }

    @Override
    public void onVerifyCodeSent(VerifyCode code) {
        // The voice timer starts only once the code is reported sent; onNegative creates it before
        // making the request.
        countDownTimer.start();
    }

    @Override
    public void onVerifyCodeResult(VerifyCode code) {
        waitDialog.dismiss();
        ToastUtils.show(mActivity, R.string.toast_check_code);
    }

    @OnClick({R.id.btn_complete, R.id.tv_get_code, R.id.tv_no_code})
    public void onClick(View v) {
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_get_code:
                // The countdown starts before the request is sent. onRequestFailed later ends it
                // early.
                countdownSeconds = 60;
                countdownHandler.sendEmptyMessage(0);
                waitDialog.setMessage(getResources().getString(R.string.text_dlg_getting_code));
                waitDialog.show();
                // Sends the new number, three literal flags, the current uid as a string and the
                // currently stored mobile.
                mPresenter.requestChangePhoneCode(etNewPhone.getText().toString(), 0, 4, 0, FZLoginManager.getInstance().getUser().uid + "", FZLoginManager.getInstance().getUser().mobile);
                break;
            case R.id.tv_no_code:
                // While the voice timer runs, a toast replaces the confirm dialog.
                if (voiceCodeEnabled) {
                    dialog = new SimpleAlertDialog(mActivity, this, getString(R.string.text_dlg_content_phone_code), getString(R.string.confirm), getString(R.string.cancel));
                    dialog.show();
                } else {
                    ToastUtils.showMessage(mActivity, getString(R.string.text_notify_code));
                }
                break;
            case R.id.btn_complete:
                // Sends the raw text of all three fields; the field checks only make sure none is
                // empty.
                mPresenter.verifyPhoneCode(etOldPhone.getText().toString(), etNewPhone.getText().toString(), etCode.getText().toString());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new FZChangePhonePresenter(this, new FZSettingsModel());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_change_phone, container, false);
        unbinder = ButterKnife.bind(this, root);
        readOldPhone();
        setupViews();
        waitDialog = new WaitDialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar);
        // Not cancelable, so it stays up until onRequestFailed or onVerifyCodeResult dismisses
        // it.
        waitDialog.setCancelable(false);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed here so the dialog does not outlive the fragment's views.
        waitDialog.dismiss();
        unbinder.unbind();
    }

    /**
     * The positive button does nothing; the voice-code request runs on the negative button.
     */
    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        // Created once, then reused on later voice requests: 60 seconds with one-second ticks.
        if (countDownTimer == null)
            countDownTimer = new AppCountDownTimer(60 * 1000, 1000, new AppCountDownTimer.CountDownTimerListener() {
                @Override
                public void onTimerFinish() {
                    tvGetCode.setEnabled(true);
                    tvNoCode.setEnabled(true);
                    FZTextShowUtils.highlightText(getResources().getString(R.string.text_no_receive_code),
                            getResources().getString(R.string.text_voice_code),
                            tvNoCode, getResources().getColor(R.color.c1));
                    voiceCodeEnabled = true;
                }

                @Override
                public void onTimerTick(long millisUntilFinished) {
                    voiceCodeEnabled = false;
                    tvGetCode.setEnabled(false);
                    tvNoCode.setEnabled(false);
                    // Integer division gives whole seconds; 59500 ms shows 59.
                    tvNoCode.setText(getString(R.string.text_code_retry, millisUntilFinished / 1000));
                    tvNoCode.setTextColor(getResources().getColor(R.color.c5));
                    FZTextShowUtils.highlightText(getResources().getString(R.string.text_no_receive_code),
                            getResources().getString(R.string.text_voice_code),
                            tvNoCode, getResources().getColor(R.color.c5));

                }
            });
        mPresenter.requestVerifyCode(etNewPhone.getText().toString(), 0, 4, 1);
    }

    @Override
    public void onRequestFailed() {
        waitDialog.dismiss();
        // Zeroing the count and queuing message 1 ends the text countdown early. A tick already
        // queued then sees 0, re-enables the voice link and queues one more reset.
        countdownSeconds = 0;
        countdownHandler.sendEmptyMessageDelayed(1, 1000);
    }
}
