/*
 * Collects a four-digit password for switching teenager mode to a requested state and sends it to
 * the server. A hidden EditText receives all typing, and its TextWatcher copies each character
 * into four display boxes and moves the highlight to the next empty box. When exactly four
 * characters are present, submitPassword calls updatePrivacy with the password and "1" or "0" for
 * the requested state. On success the mode is applied locally through a toast, an EventBus event,
 * analytics, the eye-protection preference and service, and the cached user flag. The activity
 * then finishes with an "open" extra in its result.
 */
package refactor.business.main.teenagerSetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import refactor.common.login.FZLoginManager;
import refactor.service.ProtectEyesModeService;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.subscriptions.CompositeSubscription;

public class FZTeenagerSettingActivity extends FZBaseActivity {

    @BindView(R.id.et_focus)
    EditText etFocus;
    @BindView(R.id.textNum1)
    TextView textNum1;
    @BindView(R.id.textNum2)
    TextView textNum2;
    @BindView(R.id.textNum3)
    TextView textNum3;
    @BindView(R.id.textNum4)
    TextView textNum4;

    @BindView(R.id.tv_teenager_hint)
    TextView teenagerHint;
    @BindView(R.id.tv_teenager_tip_hint)
    TextView teenagerTipHint;


    /**
     * Holds the four boxes in display order, so index i shows the i-th typed character; it is
     * filled in onCreate after binding.
     */
    private TextView[] digitViews;

    private CompositeSubscription subscriptions = new CompositeSubscription();
    private FZLoginModel loginModel = new FZLoginModel();
    /**
     * Requested target state from the launching intent: true means this password should switch the
     * mode on, false off. It chooses both the server flag and the success branch.
     */
    private boolean isOpen=false;
    /**
     * Callers pass the state to switch to, stored under teenager_isopen; a missing extra reads as
     * false in onCreate.
     */
    public static Intent newIntent(Context context, boolean isModeOpen){
        Intent intent = new Intent(context, FZTeenagerSettingActivity.class);
        intent.putExtra("teenager_isopen", isModeOpen);
        return intent;
    }

    /**
     * Maps "0" to the close label and any other value to the open label, then reports it under
     * click_results.
     */
    private void trackModeClick(String modeStatus) {
        String clickResult = "关闭";
        if (modeStatus.equals("0")) {
            clickResult = "关闭";
        }
        else {
            clickResult = "开启";
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("click_results", clickResult);
        FZSensorsTrack.trackEvent("circle_adolescent_model_click", properties);
    }
    /**
     * Typing goes only to etFocus, so tapping any box refocuses that input and asks for the
     * keyboard again.
     */
    @OnClick({R.id.textNum1,R.id.textNum2,R.id.textNum3,R.id.textNum4})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.textNum1:
            case R.id.textNum2:
            case R.id.textNum3:
            case R.id.textNum4:

              etFocus.requestFocus();
              showKeyboard();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_teenager_setting_code);
        // Must follow setContentView so the bound ids exist; this fills the @BindView fields and
        // wires the box clicks to onClick.
        ButterKnife.bind(this);
        titleView.setText("输入密码");
        isOpen = getIntent().getBooleanExtra("teenager_isopen", false);
        if(isOpen){
            teenagerHint.setText(R.string.teenager_to_open);
        }else{
            teenagerHint.setText(R.string.teenager_to_off);
        }
        teenagerTipHint.setText(R.string.teenager_forget_password);
        // Built after binding, because the fields are null before it. Box 0 starts selected to
        // mark where the first digit goes.
        digitViews = new TextView[]{textNum1, textNum2, textNum3,textNum4};
        digitViews[0].setSelected(true);
        // With the cursor hidden, only the boxes show entry progress.
        etFocus.setCursorVisible(false);
        etFocus.addTextChangedListener(passwordWatcher);

        showKeyboard();
    }

    /**
     * Posted with a 200 ms delay on a view's message queue, so the keyboard request runs after
     * onCreate has returned.
     */
    void showKeyboard() {
        textNum1.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etFocus, 0);
            }
        }, 200);
    }

    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Leading and trailing spaces are removed before the length is counted.
            String str = etFocus.getText().toString().trim();

            // Example with "12": boxes 0 and 1 get '1' and '2', and boxes 2 and 3 are cleared.
            // Each filled index i selects box i+1 and deselects all others, so the last filled
            // index wins and only box 2 stays selected. With four characters, i=3 selects index 4,
            // which does not exist, so no box is selected; with none, box 0 is selected and all
            // boxes are cleared.
            for (int i = 0; i < 4; i++) {
                if (str.length() == 0) {
                    if (i == 0) {
                        digitViews[i].setSelected(true);
                        digitViews[i].setText("");
                    } else {
                        digitViews[i].setSelected(false);
                        digitViews[i].setText("");
                    }
                } else if (i < str.length()) {
                    for (int j = 0; j < digitViews.length; j++) {
                        if (j == i + 1) {
                            digitViews[j].setSelected(true);
                        } else {
                            digitViews[j].setSelected(false);
                        }
                    }
                    digitViews[i].setText(String.valueOf(str.charAt(i)));
                } else {
                    digitViews[i].setText("");
                }
            }

            // Submits only at exactly four. The digits stay in the input, so another submit
            // happens only after the text is edited back to four characters.
            if (str.length() == 4) {
                submitPassword(str);
            }

        }
    };


    public void submitPassword(String password) {
        // Server flag: "1" when switching on, "0" when switching off.
        String isopen="1";
        if(isOpen){
            isopen="1";
        }else{
            isopen="0";
        }
        // Error display is left to the base subscriber; onSuccess brings local state in line with
        // the new server state.
        subscriptions.add(FZNetBaseSubscription.subscribe(loginModel.updatePrivacy(password,isopen), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse fzUserFZResponse) {
                super.onSuccess(fzUserFZResponse);

                Intent intent = new Intent();
                if(isOpen){
                    FZToast.show(FZTeenagerSettingActivity.this,"青少年模式已开启");
                    EventBus.getDefault().post(new FZRefreshTeenagerEvent(true));
                    trackModeClick("1");
                    // The preference is overwritten only when the user has not turned eye
                    // protection on themselves.
                    if (!FZPreferenceHelper.getInstance().isSelfOpenProtectEyesMode()) {
                        FZPreferenceHelper.getInstance().setProtectEyesMode(0);
                    }
                    // Stopped and then started again with the same intent, so the service is
                    // restarted whether or not it was already running.
                    activity.stopService(ProtectEyesModeService.createIntent(activity, true));
                    activity.startService(ProtectEyesModeService.createIntent(activity, true));
                    intent.putExtra("open",true);
                    // Updates the in-memory cached user so later reads of it reflect the new
                    // state.
                    FZLoginManager.getInstance().getUser().group_white = "1";
                }
                else{
                    FZToast.show(FZTeenagerSettingActivity.this,"青少年模式已关闭");
                    EventBus.getDefault().post(new FZRefreshTeenagerEvent(false));
                    trackModeClick("0");

                    // Unlike the open branch, the service is stopped here only when eye protection
                    // was not turned on by the user, so a user-enabled service keeps running.
                    if (!FZPreferenceHelper.getInstance().isSelfOpenProtectEyesMode()) {
                       FZPreferenceHelper.getInstance().setProtectEyesMode(3);
                        activity.stopService(ProtectEyesModeService.createIntent(activity, true));
                    }

                    intent.putExtra("open",false);
                    FZLoginManager.getInstance().getUser().group_white = "0";
                }

                // TeenagerControlActivity reads this intent's open extra under request code 2 to
                // redraw its screen.
                setResult(RESULT_OK,intent);
                finish();
            }


        }));
    }
}
