/*
 * Shows one bound account, chosen by the "type" intent extra: 1 is the mobile number and 2 to 4
 * are the other account kinds. It shows that account's icon, and for the mobile a masked number,
 * and lets the user unbind it. For the mobile, the unbind button either shows a refusal toast or
 * opens the change-phone screen. For the other kinds it shows a confirm dialog whose negative
 * button asks the presenter to unbind. The presenter reports back through the view callbacks,
 * which store the returned user and close the screen. A broadcast receiver, live from onCreateView
 * until onDestroy, redisplays the number after the phone is changed elsewhere.
 */
package refactor.business.settings.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.StringUtils;
import com.feizhu.publicutils.ToastUtils;
import com.feizhu.publicutils.ViewUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.login.LoginCtrl;
import com.prilavex.peiyin.model.VerifyCode;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.prilavex.peiyin.view.SimpleAlertEditDialog;

import refactor.business.login.model.FZUser;
import refactor.business.settings.activity.FZChangePhoneActivity;
import refactor.business.settings.contract.FZBindDetailContract;
import refactor.business.settings.model.FZSettingsModel;
import refactor.business.settings.presenter.FZBindDetailPresenter;
import refactor.common.base.FZBaseFragment;
import refactor.common.login.FZLoginManager;

/**
 * 已绑定账户
 */
public class FZBindDetailFragment extends FZBaseFragment<FZBindDetailContract.Presenter> implements FZBindDetailContract.View {

    Unbinder unbinder;
    @BindView(R.id.ico)
    ImageView ico;
    @BindView(R.id.tv_bind_text)
    TextView tvBindText;
    @BindView(R.id.tv_bind_info)
    TextView tvBindInfo;
    @BindView(R.id.btn_unbind)
    Button btnUnbind;

    /**
     * 1-based account kind read from the intent. It indexes iconResIds and the unbind_account
     * array as bindType - 1, so only 1 to 4 index them without throwing.
     */
    private int bindType;
    /**
     * Last text taken from the code dialog; an empty entry sends nothing to the presenter.
     */
    private String code;
    private SimpleAlertEditDialog editDialog;
    private SimpleAlertDialog unbindDialog;
    /**
     * Ordered to match bindType 1 to 4; bindType 3, for example, picks the third drawable.
     */
    private int[] iconResIds = {R.drawable.img_account_manage_mobile, R.drawable.img_account_manage_qq,
            R.drawable.img_account_manage_weibo, R.drawable.img_account_manage_wechat};
    private BroadcastReceiver broadcastReceiver;
    private int bindTextResId = R.string.text_mobile_number_binded;
    /**
     * Only the negative button acts; the positive button leaves the binding as it is.
     */
    private OnButtonClick unbindDialogListener = new OnButtonClick() {

        @Override
        public void onPositive() {

        }

        @Override
        public void onNegative() {
            // Mobile path: clears the code field, shows it and asks the presenter to send a code
            // to the current number. Confirming that dialog with a non-empty code then calls
            // bindPhone.
            if (bindType == 1) {  //已绑定手机,先验证手机
                editDialog.setText("");
                editDialog.show();
                mPresenter.requestVerifyCode(getUser().mobile, 1, 2, 0);
            } else {
                mPresenter.unbindAccount(getAccountType());
            }
        }
    };
    private SimpleAlertEditDialog.onButtonClick codeDialogListener = new SimpleAlertEditDialog.onButtonClick() {

        @Override
        public void onConfirm() {
            code = editDialog.getText();
            if (!StringUtils.isEmpty(code)) {
                mPresenter.bindPhone(getUser().mobile, code);
            }
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * When LoginCtrl reports true, onClick refuses to change the mobile and shows a toast instead.
     */
    private boolean canUnbindMobile() {
        LoginCtrl ctrl = new LoginCtrl();
        return ctrl.isIshowUser();
    }


    /**
     * 根据bindType获取accountType
     */
    private int getAccountType() {
        // Maps bindType to the presenter's account type: 2 gives 1, 3 gives 2, 4 gives 3. Any
        // other value, including 1 for the mobile, stays 0.
        int accountType = 0;
        if (bindType == 2) {  //qq
            accountType = 1;
        } else if (bindType == 3) {
            accountType = 2;
        } else if (bindType == 4) {
            accountType = 3;
        }
        return accountType;
    }

    private boolean readBindTypeFromIntent() {
        // A missing extra reads as 0, which closes the host and returns false, so onCreateView
        // skips all setup and the receiver is never registered.
        bindType = getActivity().getIntent().getIntExtra("type", 0);
        if (bindType == 0) {
            finish();
            return false;
        }
        return true;
    }

    private void initDialogs() {
        // The unbind_account string array needs one entry per bindType; bindType 0 never reaches
        // here because onCreateView checks it first.
        unbindDialog = new SimpleAlertDialog(mActivity, unbindDialogListener, getResources().getStringArray(R.array.unbind_account)[bindType - 1]);
        editDialog = new SimpleAlertEditDialog(mActivity, codeDialogListener, getResources().getString(R.string.text_please_input_the_code_received_by_mobile));
    }

    @Override
    public void onUnbindAccountSuccess(FZUser user) {
        ToastUtils.show(mActivity, R.string.toast_unbind_success);
        // The returned user replaces the one in the login manager before the screen closes, so
        // later reads of getUser see the new binding state.
        FZLoginManager.getInstance().updateUser(user);
        finish();
    }

    @Override
    public void onUnbindMobileSuccess(FZUser user) {
        ToastUtils.show(mActivity, R.string.toast_unbind_success);
        FZLoginManager.getInstance().updateUser(user);
        finish();

    }

    @Override
    public void onVerifyCodeResult(VerifyCode code) {
        ToastUtils.show(mActivity, R.string.toast_check_code);
    }

    @OnClick({R.id.btn_unbind})
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any dialog or screen opens.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_unbind:
                //友盟统计
                YouMengEvent.trackEventWithValue("me_setting_accountmanagement", "click", "cellphone_change");
                // Checked in this order: a mobile the LoginCtrl check rejects gets a toast, any
                // other mobile opens the change-phone screen, and every other kind gets the
                // confirm dialog.
                if (bindType == 1 && canUnbindMobile()) {
                    ToastUtils.show(mActivity, R.string.toast_ishow_cannot_unbind_mobile);
                } else if (bindType == 1) {
                    startActivity(FZChangePhoneActivity.newIntent(mActivity, getUser().mobile));
                } else {
                    unbindDialog.show();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the view exists; the instance is not kept in a local, and later calls go
        // through mPresenter.
        new FZBindDetailPresenter(this, new FZSettingsModel());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_bind_detail, container, false);
        unbinder = ButterKnife.bind(this, root);

        if (readBindTypeFromIntent()) {
            initDialogs();
            // The action string must match the one FZChangePhoneFragment broadcasts after a
            // successful change.
            broadcastReceiver = BroadCastReceiverUtil.registerReceiver(mActivity, new String[]{"com.fz.peiyin.intent.action.CHANGE_PHON"}, new BroadCastReceiverUtil.OnReceiveBroadcast() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String oldPhone = getUser().mobile;
                    String tem = oldPhone.substring(3, 7);
                    // Masks characters 3 to 6 and needs at least 11 characters. For 13812345678,
                    // "1234" differs from "5678", so the replace gives 138****5678. For
                    // 13856785678 the middle four equal the last four, and a replace would mask
                    // both, so the ternary builds 138****5678 by concatenation.
                    String newPhone = oldPhone.substring(3, 7).equals(oldPhone.substring(7, 11)) ? oldPhone.substring(0, 3) + "****" + oldPhone.substring(7, 11) : oldPhone.replace(tem, "****");
                    // The receiver outlives the views, which are unbound in onDestroyView, so
                    // tvBindInfo can already be null here.
                    if (tvBindInfo != null) {
                        tvBindInfo.setText(newPhone);
                    }
                }
            });
            ico.setImageResource(iconResIds[bindType - 1]);
            if (bindType == 1) {
                tvBindText.setText(bindTextResId);
                String phoneNumber = getUser().mobile;
                // Needs at least 7 characters. Characters 3 to 6 are replaced with "****".
                tvBindInfo.setText(phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7));
            } else {
                // INVISIBLE rather than GONE keeps the layout space of the hidden rows.
                tvBindText.setVisibility(View.INVISIBLE);
                tvBindInfo.setVisibility(View.INVISIBLE);
            }
        }
        return root;
    }

    @Override
    public void onDestroy() {
        // Unregistered in onDestroy, not onDestroyView, which is why onReceive checks tvBindInfo
        // for null.
        BroadCastReceiverUtil.unregisterReceiver(mActivity, broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
