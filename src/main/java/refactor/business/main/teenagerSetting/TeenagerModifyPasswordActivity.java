/*
 * Lets the user change the teenager-mode password in two stages, both driven by one hidden
 * four-character input. First the typed digits go to checkWhitePassword; a server answer with
 * status 1 calls startNewPasswordStep, which turns isSettingNew on and clears the input. In that
 * stage the first four digits are kept in firstPassword and the input is cleared for confirmation.
 * A matching second entry goes to resetWhitePassword, and status 1 finishes the screen. Requests
 * run on the io scheduler, report back on the main thread behind a wait dialog, and are collected
 * in disposables, which onDestroy clears.
 */
package refactor.business.main.teenagerSetting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZToast;
import refactor.common.utils.FZViewUtils;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

/**
 * 青少年模式下修改密码
 */
@Route(path = "/AppRouter/teenagerModifyPassword")
public class TeenagerModifyPasswordActivity extends FZBaseActivity implements View.OnClickListener {

    private TextView tipText;
    private EditText passwordInput;
    private TextView tipHintText;
    private TextView[] digitViews;

    /**
     * Created in the constructor, so it exists before any request is made.
     */
    private CompositeDisposable disposables;
    private WaitDialog waitDialog;
    private FZRequestApi requestApi;

    /**
     * Null until the first new-password entry. Once set it is never cleared, so a mismatched
     * confirmation keeps being compared against it.
     */
    private String firstPassword;
    /**
     * 是否是设置新密码
     */
    private boolean isSettingNew;


    public TeenagerModifyPasswordActivity() {
        disposables = new CompositeDisposable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_teenager_modify_password);
        titleView.setText("修改密码");

        tipText = (TextView) findViewById(R.id.tv_tip);
        passwordInput = (EditText) findViewById(R.id.et_focus);
        TextView textNum1 = (TextView) findViewById(R.id.tv_num_1);
        TextView textNum2 = (TextView) findViewById(R.id.tv_num_2);
        TextView textNum3 = (TextView) findViewById(R.id.tv_num_3);
        TextView textNum4 = (TextView) findViewById(R.id.tv_num_4);
        tipHintText = (TextView) findViewById(R.id.tv_teenager_tip_hint);

        // Box 0 starts selected to mark where the first digit goes.
        digitViews = new TextView[]{textNum1, textNum2, textNum3, textNum4};
        digitViews[0].setSelected(true);

        for (TextView textView : digitViews) {
            textView.setOnClickListener(this);
        }

        passwordInput.setCursorVisible(false);
        passwordInput.requestFocus();
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example with "123": boxes 0 to 2 show the digits, and box 3 is cleared and is
                // the only one selected. With "1234" the selection moves to index 4, which does
                // not exist, so no box stays selected.
                String password = passwordInput.getText().toString().trim();

                for (int i = 0; i < 4; i++) {
                    if (password.length() == 0) {
                        if (i == 0) {
                            digitViews[i].setSelected(true);

                        } else {
                            digitViews[i].setSelected(false);
                        }
                        digitViews[i].setText("");
                    } else if (i < password.length()) {
                        for (int j = 0; j < digitViews.length; j++) {
                            if (j == i + 1) {
                                digitViews[j].setSelected(true);
                            } else {
                                digitViews[j].setSelected(false);
                            }
                        }
                        digitViews[i].setText(String.valueOf(password.charAt(i)));
                    } else {
                        digitViews[i].setText("");
                    }
                }
                // Nothing happens until exactly four characters remain after trimming.
                if (password.length() == 4) {
                    if (isSettingNew) {
                        // The first complete entry in the new-password stage is stored, not sent.
                        if (FZUtils.isEmpty(firstPassword)) {
                            firstPassword = password;
                            tipText.setText("确认新密码");
                            // Clearing re-enters this watcher with an empty string, which resets
                            // the boxes with box 0 selected. Length 0 then skips every action, so
                            // no loop follows.
                            passwordInput.setText("");
                            FZViewUtils.showInput(passwordInput);
                        } else {
                            if (firstPassword.equals(password)) {
                                changePassword(firstPassword);
                            } else {
                                // On a mismatch, both firstPassword and the four typed digits
                                // stay, so the user must delete and retype a confirmation that
                                // matches the first entry.
                                FZToast.show(activity, "密码错误，请重新输入");
                            }
                        }

                    } else {
                        // In the old-password stage a rejected answer leaves the four digits in
                        // place, so another check runs only after the text is edited back to four
                        // characters.
                        verifyOldPassword(password);
                    }
                }
            }
        });

        // Asks for the keyboard 300 ms later through the input's message queue, after focus was
        // requested above.
        passwordInput.postDelayed(() -> showKeyboard(), 300L);
        requestApi = FZNetManager.getInstance().getRequestApi();
        waitDialog = new WaitDialog(activity);

    }

    /**
     * 开始创建密码
     */
    private void startNewPasswordStep() {
        // From here on, afterTextChanged stores or confirms a new password instead of checking the
        // old one. The flag is never reset, so the screen does not return to the old-password
        // stage.
        isSettingNew = true;
        passwordInput.setText("");
        passwordInput.postDelayed(() -> showKeyboardDelayed(), 300L);
        tipText.setText("请输入新密码");
        // The tip hint stays hidden for the rest of the flow.
        tipHintText.setVisibility(View.GONE);
    }

    /**
     * 修改密码
     */
    private void changePassword(String password) {
        // The wait dialog is dismissed on both success and error. On error a message is shown and
        // the typed digits stay.
        waitDialog.show();
        // Subscribed on the io scheduler and observed on the main thread, so the dialog, toast and
        // finish calls run on the UI thread.
        requestApi.resetWhitePassword(password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<FZResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        waitDialog.dismiss();
                        // Only status 1 counts as success. Any other status shows the server's msg
                        // and keeps the screen open with firstPassword still set.
                        if (fzResponse.status == 1) {
                            FZToast.show(activity, "密码修改成功");
                            finish();
                        } else {
                            FZToast.show(activity, fzResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        waitDialog.dismiss();
                        FZToast.show(activity, "网络错误，请重试");
                    }
                });
    }

    /**
     * 验证旧密码
     */
    private void verifyOldPassword(String oldPassword) {
        waitDialog.show();
        requestApi.checkWhitePassword(oldPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<FZResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        waitDialog.dismiss();
                        // Status 1 moves to the new-password stage; any other status shows the
                        // server's msg and stays in the old-password stage.
                        if (fzResponse.status == 1) {
                            startNewPasswordStep();
                        } else {
                            FZToast.show(activity, fzResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures get a fixed message rather than a server message.
                        waitDialog.dismiss();
                        FZToast.show(activity, "网络错误，请重试");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposes requests still in flight before the base class tears down, so their observers
        // do not dismiss the dialog or show toasts afterwards.
        disposables.clear();
        super.onDestroy();
    }

    private void showKeyboard() {
        FZViewUtils.showInput(passwordInput);
    }

    private void showKeyboardDelayed() {
        FZViewUtils.showInput(passwordInput);
    }

    @Override
    public void onClick(View v) {
        // Compares the view by identity with the four boxes; a click from any other view is
        // ignored.
        for (TextView digitView : digitViews) {
            if (v == digitView) {
                passwordInput.requestFocus();
                FZViewUtils.showInput(passwordInput);
                break;
            }
        }
    }
}
