/*
 * Collects a four-character code through one hidden EditText and shows each typed character in its
 * own box out of four, marking the box where the next character will go. Once four characters are
 * present, it keeps them and starts the confirm screen with request code 2. If that screen ends
 * with result code 2, this activity returns -1 (Activity.RESULT_OK) with an "open" extra set to
 * true and closes itself. Tapping any box puts focus back on the hidden field and asks for the
 * soft keyboard again.
 */
package refactor.business.main.teenagerSetting;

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

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.lib.ui.widget.WaitDialog;
import com.fz.peiyin.R;

import refactor.business.login.model.FZLoginModel;
import refactor.common.base.FZBaseActivity;

import rx.subscriptions.CompositeSubscription;

public class FZTeenagerSetCodeActivity extends FZBaseActivity {


    /**
     * The only view that receives keystrokes; the four boxes only display its text.
     */
    @BindView(R.id.et_focus) EditText etFocus;
    @BindView(R.id.textNum1) TextView textNum1;
    @BindView(R.id.textNum2) TextView textNum2;
    @BindView(R.id.textNum3) TextView textNum3;
    @BindView(R.id.textNum4) TextView textNum4;
    @BindView(R.id.layout_enter_code) LinearLayout layoutEnterCode;
    private CompositeSubscription mSubscription = new CompositeSubscription();
    private FZLoginModel mLoginModel = new FZLoginModel();


    /**
     * Boxes in display order, so index i shows character i of the input; filled in onCreate.
     */
    private TextView[] numberViews;
    Handler handler = new Handler();
    /**
     * Set to the full entry when the fourth character arrives; the same value is also passed to
     * the confirm screen.
     */
    public String teenagerPassword = "";

    /**
     * Every box does the same thing, so a tap anywhere in the row keeps input going to etFocus.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_teenager_setting_code);
        AptIntent.bind(this);
        ButterKnife.bind(this);
        new WaitDialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        titleView.setText("设置密码");
        // The array is built after ButterKnife.bind, because the box fields are still null before
        // binding.
        numberViews = new TextView[4];
        numberViews[0] = textNum1;
        numberViews[1] = textNum2;
        numberViews[2] = textNum3;
        numberViews[3] = textNum4;
        // The first box starts selected to mark where the first character will appear.
        numberViews[0].setSelected(true);
        // The field is only an input sink, so its cursor is hidden.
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
            // Trimmed, so leading or trailing spaces are not counted as characters.
            String str = etFocus.getText().toString().trim();
            for (int i = 0; i < 4; i++) {
                // Empty input reselects and blanks the first box and unselects the others.
                if (str.length() == 0) {
                    if (i == 0) {
                        numberViews[i].setSelected(true);
                        numberViews[i].setText("");
                    } else {
                        numberViews[i].setSelected(false);
                    }
                } else if (i < str.length()) {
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
            // Example: typing "1234" fills all four boxes and then opens the confirm screen with
            // "1234".
            if (str.length() == 4) {
                teenagerPassword = str;
                startActivityForResult(FZTeenagerSetCodeAgainActivity.createIntent(FZTeenagerSetCodeActivity.this, str), 2);
            }
        }
    };

    /**
     * Asks for the keyboard on etFocus 200 ms later, posted through textNum1's message queue; flag
     * 0 requests no special show mode.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is checked, which is the code the confirm screen sets after a
        // successful submit; the request code is not compared.
        if (resultCode == 2) {
            Intent intent = new Intent();
            intent.putExtra("open", true);
            this.setResult(-1, intent);
            finish();
        }
    }

    /**
     * Only delegates, so back behaves as in the base activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
