/*
 * Runs the second step of the code setup: it receives the first entry in the "teenager_password"
 * extra, shows the same four-box input under a confirm hint, and compares a second four-character
 * entry against it. A match calls updatePrivacy with the password and "1". A mismatch only shows a
 * toast. On success it records a tracking event, starts the user-info update service, posts
 * FZRefreshTeenagerEvent, sets the protect-eyes preference to 0 and restarts
 * ProtectEyesModeService. It then finishes with result code 2, which the first screen treats as
 * completion. The network call is held in mSubscription.
 */
package refactor.business.main.teenagerSetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZLoginModel;
import refactor.business.login.model.FZUser;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZToast;
import refactor.service.FZUpdateUserInfoService;
import refactor.service.ProtectEyesModeService;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.subscriptions.CompositeSubscription;

public class FZTeenagerSetCodeAgainActivity extends FZBaseActivity {

    @BindView(R.id.et_focus) EditText etFocus;
    @BindView(R.id.textNum1) TextView textNum1;
    @BindView(R.id.textNum2) TextView textNum2;
    @BindView(R.id.textNum3) TextView textNum3;
    @BindView(R.id.textNum4) TextView textNum4;
    @BindView(R.id.tv_teenager_hint) TextView teenagerHint;
    @BindView(R.id.layout_enter_code) LinearLayout layoutEnterCode;
    private CompositeSubscription mSubscription = new CompositeSubscription();
    private FZLoginModel mLoginModel = new FZLoginModel();
    /**
     * Replaced in onCreate by the launch extra, which createIntent sets; getStringExtra returns
     * null when the extra is absent.
     */
    private String teenagerPassword = "";

    /**
     * Boxes in display order, index i showing character i; filled after binding in onCreate.
     */
    private TextView[] numberViews;
    Handler handler = new Handler();

    /**
     * A tap on any box refocuses the hidden field and reopens the keyboard, so input keeps
     * reaching etFocus.
     */
    @OnClick({R.id.textNum1, R.id.textNum2, R.id.textNum3, R.id.textNum4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textNum1:
            case R.id.textNum2:
            case R.id.textNum3:
            case R.id.textNum4:
                etFocus.requestFocus();
                showSoftKeyboard();
                break;

        }
    }
    /**
     * Use this to launch the screen, so the extra key matches the one read in onCreate.
     */
    public static Intent createIntent(Context context, String teenagerPassword) {
        Intent intent = new Intent(context, FZTeenagerSetCodeAgainActivity.class);
        intent.putExtra("teenager_password", teenagerPassword);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_teenager_setting_code);
        // Read before binding; only plain Intent access is involved, so the order relative to bind
        // does not matter.
        teenagerPassword = getIntent().getStringExtra("teenager_password");
        ButterKnife.bind(this);
        titleView.setText("设置密码");
        teenagerHint.setText("确认密码");
        ((View) findViewById(R.id.lv_teenager_open_success)).setVisibility(View.VISIBLE);
        numberViews = new TextView[4];
        numberViews[0] = textNum1;
        numberViews[1] = textNum2;
        numberViews[2] = textNum3;
        numberViews[3] = textNum4;
        numberViews[0].setSelected(true);
        etFocus.setCursorVisible(false);
        etFocus.addTextChangedListener(textWatcher);
        showSoftKeyboard();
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
            String str = etFocus.getText().toString().trim();
            // On empty input every box is blanked and only the first is selected.
            for (int i = 0; i < 4; i++) {
                if (str.length() == 0) {
                    if (i == 0) {
                        numberViews[i].setSelected(true);
                        numberViews[i].setText("");
                    } else {
                        numberViews[i].setSelected(false);
                        numberViews[i].setText("");
                    }
                } else if (i < str.length()) {
                    // The selection moves to box i+1 for each typed position, so the last typed
                    // position decides it; with four characters no box is selected.
                    for (int j = 0; j < 4; j++) {
                        if (j == (i + 1)) {
                            numberViews[j].setSelected(true);
                        } else {
                            numberViews[j].setSelected(false);
                        }
                    }
                    numberViews[i].setText(String.valueOf(str.charAt(i)));
                } else {
                    numberViews[i].setText("");
                }
            }
            // Exactly four characters trigger the check; on a mismatch the field is not cleared,
            // so characters must be deleted to retry.
            if (str.length() == 4) {
                if (teenagerPassword.equals(str)) {
                    submitPassword();
                } else {
                    FZToast.show(FZTeenagerSetCodeAgainActivity.this, "两次密码不一致");
                }

            }
        }
    };

    /**
     * Sends one analytics event whose click_results property is the fixed value "开启".
     */
    private void trackTeenagerModelOpen() {
        Map<String, Object> map = new HashMap<>();
        map.put("click_results", "开启");
        FZSensorsTrack.trackEvent("circle_adolescent_model_click", map);


    }
    /**
     * Requests the keyboard for etFocus after 200 ms, posted via textNum1's message queue.
     */
    void showSoftKeyboard() {
        textNum1.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                m.showSoftInput(etFocus, 0);
            }
        }, 200);
    }

    /**
     * Adds the request to mSubscription; on an error only the default error toast runs and the
     * screen stays open.
     */
    public void submitPassword() {

        // The second argument to updatePrivacy is passed as the fixed string "1".
        mSubscription.add(FZNetBaseSubscription.subscribe(mLoginModel.updatePrivacy(teenagerPassword, "1"), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);

            }

            @Override
            public void onSuccess(FZResponse fzResponse) {
                super.onSuccess(fzResponse);
                trackTeenagerModelOpen();
                FZUpdateUserInfoService.start(activity);
                EventBus.getDefault().post(new FZRefreshTeenagerEvent(true));
                // The preference is written before the service restart below.
                FZPreferenceHelper.getInstance().setProtectEyesMode(0);
                //重启服务
                activity.stopService(ProtectEyesModeService.createIntent(activity, true));
                activity.startService(ProtectEyesModeService.createIntent(activity, true));
                Intent intent = new Intent();
                intent.putExtra("return", "提交成功");
                // Result code 2 is the value FZTeenagerSetCodeActivity.onActivityResult checks;
                // the "return" extra is not read there.
                setResult(2, intent);
                finish();

            }

        }));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
