/*
 * Abstract base for phone verification screens: subclasses supply the operation button text and
 * set up the tip, while this class handles the phone and code fields. A shared watcher enables the
 * code links only for an 11-character phone. It enables the operation button only when the code
 * also has at least 4 characters. Clicks reach the presenter as text-code, voice-code or submit
 * requests. A sent text code starts a 60-second countdown on a Handler that locks the code links,
 * and the destroyed flag stops it.
 */
package refactor.business.login.phoneAuthCode;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.view.ClearEditText;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;

import refactor.business.talent.model.bean.FZAuthCodeInfo;
import refactor.common.base.FZBaseFragment;

public abstract class PhoneAuthCodeFragment extends FZBaseFragment<PhoneAuthCodeContract$Presenter> implements PhoneAuthCodeContract$View {
    /**
     * -1 means no countdown is running, and 0 to 60 means one is; while one runs, the watcher
     * leaves the code links alone.
     */
    private int countdown = -1;
    /**
     * Set in onDestroyView so a pending countdown tick does nothing after the views are unbound.
     */
    private boolean destroyed;
    Unbinder unbinder;
    @BindView(R.id.btn_operation)
    protected Button mBtnOperation;
    @BindView(R.id.et_code)
    protected EditText mEtCode;
    @BindView(R.id.et_phone)
    protected ClearEditText mEtPhone;
    @BindView(R.id.layout_root)
    protected LinearLayout mLayoutRoot;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.tv_no_code)
    TextView mTvNoCode;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    /**
     * Bound to the looper of the thread that creates the fragment; countdown ticks run there.
     */
    private Handler handler = new Handler();

    protected abstract String getOperationText();

    protected abstract void setupTip(TextView textView);

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_phone_auth_code, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        // Reset for each new view, so a fragment whose view was recreated counts as live and idle
        // again.
        this.destroyed = false;
        this.countdown = -1;
        setupTip(this.mTvTip);
        this.mBtnOperation.setText(getOperationText());
        TextWatcher textWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // While a countdown runs, typing does not re-enable the code links. With an
                // 11-character phone, code "123" keeps the operation button disabled and code
                // "1234" enables it.
                if (PhoneAuthCodeFragment.this.countdown < 0) {
                    PhoneAuthCodeFragment.this.updateCodeButtons(PhoneAuthCodeFragment.this.mEtPhone.length() == 11);
                }
                PhoneAuthCodeFragment.this.mBtnOperation.setEnabled(PhoneAuthCodeFragment.this.mEtPhone.length() == 11 && PhoneAuthCodeFragment.this.mEtCode.length() >= 4);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        this.mEtCode.addTextChangedListener(textWatcher);
        this.mEtPhone.addTextChangedListener(textWatcher);
        return view;
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onRequestFinished() {
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.destroyed = true;
        // After this the bound view fields are null, which is why the countdown checks destroyed
        // before touching them.
        this.unbinder.unbind();
    }

    @OnClick({2131301553, 2131301858, 2131296593})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // false requests a text code and true a voice code; both use the current phone
                // text.
                this.mPresenter.sendAuthCode(getPhone(), false);
                return;
            case R.id.tv_no_code:
                this.mPresenter.sendAuthCode(getPhone(), true);
                return;
            case R.id.btn_operation:
                this.mPresenter.submitAuthCode(getPhone(), this.mEtCode.getText().toString());
                return;
            default:
                return;
        }
    }

    public void onAuthCodeSent(boolean isVoice, FZAuthCodeInfo info) {
        // A voice code only shows a toast and starts no countdown, so the code links stay usable.
        if (isVoice) {
            ToastUtils.show(R.string.voice_auth_code_send);
            return;
        }
        ToastUtils.show(R.string.toast_code_send);
        startCountdown();
    }

    /**
     * Returns an empty string instead of null when the field has no text.
     */
    protected String getPhone() {
        if (this.mEtPhone.getText() != null) {
            return this.mEtPhone.getText().toString();
        }
        FZLogger.log(FZLogger.formatTag(this.TAG), "getText() is null");
        return "";
    }

    public void updateCodeButtons(boolean canGetCode) {
        this.mTvGetCode.setEnabled(canGetCode);
        this.mTvNoCode.setEnabled(canGetCode);
        SpannableString ss = new SpannableString(this.mTvNoCode.getText());
        int color = canGetCode ? ContextCompat.getColor(this.mActivity, R.color.c1) : ContextCompat.getColor(this.mActivity, R.color.auth_code);
        // Colors the no-code text from character 7 to its end, and the get-code link takes the
        // same color.
        ss.setSpan(new ForegroundColorSpan(color), 7, ss.length(), 33);
        this.mTvNoCode.setText(ss);
        this.mTvGetCode.setTextColor(color);
    }

    private void startCountdown() {
        // Trace: the first tick runs at once and shows 60, then one tick per second shows 59 down
        // to 1. The tick after that sees 0, re-enables the links, restores the label and stops
        // rescheduling.
        this.countdown = 60;
        this.handler.post(new Runnable() {
            public void run() {
                // Once the view is destroyed, a tick neither touches views nor reschedules, which
                // ends the loop.
                if (!PhoneAuthCodeFragment.this.destroyed) {
                    if (PhoneAuthCodeFragment.this.countdown <= 0) {
                        PhoneAuthCodeFragment.this.updateCodeButtons(true);
                        PhoneAuthCodeFragment.this.mTvGetCode.setText(PhoneAuthCodeFragment.this.getString(R.string.text_get_code));
                    } else {
                        PhoneAuthCodeFragment.this.updateCodeButtons(false);
                        PhoneAuthCodeFragment.this.mTvGetCode.setText(PhoneAuthCodeFragment.this.getString(R.string.second_get_code, new Object[]{Integer.valueOf(PhoneAuthCodeFragment.this.countdown)}));
                        PhoneAuthCodeFragment.this.handler.postDelayed(this, 1000);
                    }
                    // This also runs on the final tick and leaves the value at -1, which marks
                    // the countdown as finished.
                    PhoneAuthCodeFragment.this.countdown--;
                }
            }
        });
    }
}
