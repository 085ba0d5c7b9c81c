/*
 * Shows a dialog that lets the user tip a column or a show with a random or typed amount, paid
 * from the in-app wallet, Alipay or WeChat Pay. show() builds the dialog, rolls a random amount,
 * then loads the wallet balance, which may switch the default method to Alipay when the balance
 * falls short. Clicks and text edits update the shared payType, randomAmount and button state. The
 * reward button posts the amount to the server, and the reply either completes a wallet payment or
 * hands order data to the Alipay or WeChat SDK. Every outcome ends in showSuccess or a failure
 * helper, which reports to the RewardViewListener, toasts and dismisses the dialog.
 */
package refactor.common.baseUi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fz.module.common.CommonData;
import com.fz.peiyin.R;
import com.fz.peiyin.wxapi.WXPayEntryActivity;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.pay.InterfacePay$PayListener;
import com.prilavex.peiyin.util.FZAppUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import refactor.FZApplicationCompat;
import refactor.business.pay.FZAccountBean;
import refactor.business.pay.FZStrateBean;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.pay.FZAliPay;
import refactor.thirdParty.pay.FZWxPay;

import rx.subscriptions.CompositeSubscription;

/**
 * 专门为打赏写的view
 */

public class FZRewardView implements View.OnClickListener, TextWatcher,
        InterfacePay$PayListener, FZAliPay.FZAliPayCallBack {

    /**
     * Host callbacks: showLoading fires when a reward is submitted, hideLoading on each failure
     * path, and onRewardSuccess, with the submitted amount string, in place of hideLoading on
     * success.
     */
    public interface RewardViewListener {
        void onRewardSuccess(String amount);

        void hideLoading();

        void showLoading();
    }

    /**
     * Collects the account and reward request subscriptions made by this view.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private Activity activity;
    /**
     * Latest wallet info from loadAccount; stays null until that request succeeds, so the balance
     * checks in onClick and onTextChanged are skipped before then.
     */
    private FZAccountBean accountBean;
    private Dialog dialog;
    private int targetType = 1; //打赏类型: 1专栏, 否则秀
    private int targetId; //打赏目标的id，专栏或者秀的id
    private int payType = 0; //打赏的支付方式 0我的钱包, 1支付宝, 3微信

    private RewardViewListener listener;

    /**
     * Stores the activity, target id and listener; no views exist until show() calls createDialog.
     */
    public FZRewardView(Activity context, int targetType, int id, RewardViewListener listener) {
        activity = context;
        targetId = id;
        this.listener = listener;
    }

    /**
     * Fetches the wallet balance; a network error toasts through the base subscriber and closes
     * the dialog.
     */
    private void loadAccount() {
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance()
                .getRequestApi().getMyAccountInfo(), new FZNetBaseSubscriber<FZResponse<FZAccountBean>>() {

            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                dismissDialog();
            }

            @Override
            public void onSuccess(FZResponse<FZAccountBean> fzResponse) {
                if (fzResponse.data != null) {
                    accountBean = fzResponse.data;
                    // A zero or negative balance leaves the balance texts untouched and the wallet
                    // still selected.
                    if (accountBean.available > 0) {
                        // Reads randomAmount, so randomizeAmount must have run first or
                        // Double.valueOf would get null; show() keeps that order. Example: balance
                        // 0.50 against a random 0.73 selects Alipay (payType 1) and colours the
                        // balance with c5.
                        if (accountBean.available < Double.valueOf(randomAmount)) {
                            payWayTip.setText(R.string.please_uese_alipay);
                            payType = 1;
                            updatePayWay(payType);
                            walletMoney.setTextColor(activity.getResources().getColor(R.color
                                    .c5));
                        } else {
                            walletMoney.setTextColor(activity.getResources().getColor(R.color
                                    .c3));
                        }
                        walletMoneyText.setText(activity.getString(R.string.wallet_yuer) +
                                accountBean.available);
                    }
                }
            }
        }));
    }

    /**
     * Records the amount for showSuccess, then asks the server to create a reward order for the
     * current target and payType; the reply decides how payment continues.
     */
    private void submitReward(String target) {
        amount = target;
        Map<String, String> params = new HashMap<>();
        params.put("amount", target);
        // targetType 1 sends column_id; any other value sends show_id.
        if (targetType == 1) {
            params.put("column_id", "" + targetId);
        } else {
            params.put("show_id", "" + targetId);
        }
        params.put("type", "" + payType);

        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance()
                .getRequestApi().getRewardStrate(params), new FZNetBaseSubscriber<FZResponse<FZStrateBean>>() {
            @Override
            public void showErrorToast(String msg) {
                // Errors are shown with the server's message and end the flow as a failure.
                showFailureMessage(msg);
            }

            @Override
            public void onSuccess(FZResponse<FZStrateBean> fzResponse) {
                if (fzResponse.data != null) {
                    FZStrateBean bean = fzResponse.data;
                    switch (payType) {
                        // Wallet payments need no client step, so a returned order already means
                        // success.
                        case 0:
                            showSuccess(R.string.toast_reward_success);
                            break;
                        case 1:
                            // The Alipay outcome comes back through onAliPayResult on this view.
                            FZAliPay aliPay = new FZAliPay();
                            aliPay.payOrder(activity
                                    , FZRewardView.this
                                    , bean.alipay_private_key
                                    , bean.alipay_pid
                                    , bean.alipay_account
                                    , bean.order_id
                                    , bean.title
                                    , bean.desc
                                    , bean.amount
                                    , bean.return_url);
                            break;
                        case 3:
                            // The WeChat outcome comes back through
                            // WXPayEntryActivity.payListener, which onClick set to this view; a
                            // false return is treated as WeChat not being installed and fails at
                            // once.
                            FZWxPay weChatPay = new FZWxPay();
                            boolean isInstalled = weChatPay.pay(bean.wx_app_id
                                    , bean.wx_mch_account
                                    , bean.prepay_id
                                    , bean.nonce_str
                                    , bean.sign
                                    , bean.timestamp);
                            if(!isInstalled){
                                showFailureMessage(FZApplicationCompat.getContext().getString(R.string.not_installed_weixin));
                            }
                            break;
                    }
                } else {
                    // With no data, a wallet payment still counts as success, while Alipay and
                    // WeChat fail because they need the order fields.
                    if(payType == 0){
                        showSuccess(R.string.toast_reward_success);
                    }else {
                        showFailure(R.string.toast_reward_fail);
                    }
                }
            }
        }));
    }

    /**
     * WeChat result delivered via WXPayEntryActivity; only state 0 is logged as a WeChat success
     * analytics event.
     */
    @Override
    public void onPayResult(int state, String msg) {
        // 0成功, 2取消, 其他失败
        if (state == 0) {
            showSuccess(R.string.toast_reward_success);
            YouMengEvent.trackEventWithValue("reward_success_Payment", "click", "WeChat_payment_success_Payment");
        } else if (state == 2) {
            showFailure(R.string.toast_pay_iscancle);
        } else {
            showFailure(R.string.toast_reward_fail);
        }

    }

    /**
     * Alipay uses its own codes: 1 is success and is logged as an Alipay event, 5 is cancel,
     * anything else fails.
     */
    @Override
    public void onAliPayResult(int state, String msg) {
        if (state == 1) {
            showSuccess(R.string.toast_reward_success);
            YouMengEvent.trackEventWithValue("reward_success_Payment", "click", "Alipay_payment_success_Payment");
        } else if (state == 5) {
            showFailure(R.string.toast_pay_iscancle);
        } else {
            showFailure(R.string.toast_reward_fail);
        }
    }

    private ImageView finishButton;
    private TextView changeAccountText;
    private TextView shortMoneyTip;
    private TextView walletMoneyText, payWayTip;
    private Button goRewardButton;
    private ImageView walletCheckBox, wechatCheckBox, alipayCheckBox;
    private EditText moneyInput;
    private TextView otherMoneyText;
    private TextView rewardMoneyText;
    private TextView walletMoney;
    private TextView changeMoneyText;
    private ImageView backButton;
    private LinearLayout randomNumLayout;
    private LinearLayout changePayWayLayout;
    private TextView limitNumTip;
    private RelativeLayout walletLayout, alipayLayout, wxpayLayout;

    /**
     * randomAmount holds the suggested amount as text, or "0" once the user switches to typing an
     * amount; inputText mirrors the edit box.
     */
    private String inputText, randomAmount;
    /**
     * Amount last submitted, passed on to onRewardSuccess.
     */
    private String amount;

    /**
     * Rolls a new suggested amount and shows it with the currency unit. Example: Math.random() of
     * 0.5 in the common branch gives 0.5 * 0.98 + 0.01 = 0.50; after two-decimal rounding the
     * ranges are 0.01 to 0.99 and 1.00 to 9.99.
     */
    void randomizeAmount() {
        double randNum = 0;
        // 95%的概率随机0.01~0.99，其余随机1~9.99
        if (new Random().nextInt(100) < 95) {
            randNum = Math.random() * 0.98 + 0.01;
        } else {
            randNum = Math.random() * 8.99 + 1;
        }
        // Locale.US keeps a dot as decimal separator so the Double.valueOf calls elsewhere can
        // parse the text.
        randomAmount = String.format(Locale.US, "%.2f", randNum);
        rewardMoneyText.setText(randomAmount + CommonData.getString(R.string.unit_qudou));
    }

    /**
     * Clears the static WeChat callback so a late result no longer reaches this view, then closes
     * and drops the dialog; repeat calls do nothing since dialog is nulled, and exceptions are
     * ignored.
     */
    public void dismissDialog() {
        try {
            WXPayEntryActivity.payListener = null;
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds a fresh dialog and rebinds every view field to it, so all UI writes go to the latest
     * dialog; payType is reset to the wallet on each call.
     */
    void createDialog() {
        payType = 0;
        @SuppressLint("InflateParams")
        View mainView = LayoutInflater.from(activity)
                .inflate(R.layout.pop_recharge_item, null);
        if (dialog != null) {
            dialog = null;
        }
        dialog = new Dialog(activity, R.style.MyDialogStyle);
        dialog.setContentView(mainView);
        finishButton = (ImageView) mainView.findViewById(R.id.pop_finish);
        changeAccountText = (TextView) mainView.findViewById(R.id.changeAccont);
        goRewardButton = (Button) mainView.findViewById(R.id.go_reward);
        moneyInput = (EditText) mainView.findViewById(R.id.etmoney);
        shortMoneyTip = (TextView) mainView.findViewById(R.id.shortmoney);
        otherMoneyText = (TextView) mainView.findViewById(R.id.other_money);
        rewardMoneyText = (TextView) mainView.findViewById(R.id.reward_maney);
        backButton = (ImageView) mainView.findViewById(R.id.pop_back);
        walletCheckBox = (ImageView) mainView.findViewById(R.id.checkbox_my_wallet);
        alipayCheckBox = (ImageView) mainView.findViewById(R.id.checkbox_alipay);
        wechatCheckBox = (ImageView) mainView.findViewById(R.id.checkbox_wechat);
        payWayTip = (TextView) mainView.findViewById(R.id.tv_please_payway);
        walletMoneyText = (TextView) mainView.findViewById(R.id.my_wallet_money);
        randomNumLayout = (LinearLayout) mainView.findViewById(R.id.randomNum);
        changePayWayLayout = (LinearLayout) mainView.findViewById(R.id.change_payway);
        limitNumTip = (TextView) mainView.findViewById(R.id.limitnum_tv);
        walletMoney = (TextView) mainView.findViewById(R.id.wallet_money);
        changeMoneyText = (TextView) mainView.findViewById(R.id.change_money);
        walletLayout = (RelativeLayout) mainView.findViewById(R.id.my_wallet);
        alipayLayout = (RelativeLayout) mainView.findViewById(R.id.alipay);
        wxpayLayout = (RelativeLayout) mainView.findViewById(R.id.wxpay);
        // Sync the checkboxes and tip with the wallet default before any listener can fire.
        updatePayWay(payType);
        wxpayLayout.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
        walletLayout.setOnClickListener(this);
        changeMoneyText.setOnClickListener(this);
        otherMoneyText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        changeAccountText.setOnClickListener(this);
        goRewardButton.setOnClickListener(this);
        moneyInput.addTextChangedListener(this);
        finishButton.setOnClickListener(this);
    }

    /**
     * Returns false when it consumed the back press by closing a visible dialog, true when the
     * caller should handle it.
     */
    public boolean handleBackPressed() {
        if (dialog != null && dialog.isShowing()) {
            dismissDialog();
            return false;
        }
        return true;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_finish:
                FZAppUtils.hideInput(moneyInput);
                dismissDialog();
                break;

            // Shows the payment-method panel in place of the amount panel.
            case R.id.changeAccont:
                randomNumLayout.setVisibility(View.GONE);
                changePayWayLayout.setVisibility(View.VISIBLE);
                YouMengEvent.trackEvent("reward_Other_sums");
                break;

            case R.id.change_money:
                randomizeAmount();
                break;

            case R.id.go_reward:
                // Registers for WeChat results before the request, so the SDK callback can find
                // this view.
                WXPayEntryActivity.payListener = this;
                listener.showLoading();
                String input = moneyInput.getText().toString();
                // A randomAmount of "0" marks typed-amount mode, set in the other_money case, so
                // the typed text is sent; otherwise the suggested amount is.
                String target = "0".equals(randomAmount) ? input : randomAmount;
                submitReward(target);
                FZAppUtils.hideInput(moneyInput);
                break;

            case R.id.my_wallet:
                // When a typed amount exceeds the known balance, the shortfall tip shows and the
                // reward button is disabled; otherwise the tip is hidden.
                if (accountBean != null
                        && moneyInput.getText().toString().length() > 0
                        && Double.valueOf(moneyInput.getText().toString()) > accountBean.available) {
                    shortMoneyTip.setVisibility(View.VISIBLE);
                    goRewardButton.setEnabled(false);
                } else {
                    shortMoneyTip.setVisibility(View.GONE);
                }
                // Picking any method also returns to the amount panel.
                payType = 0;
                updatePayWay(0);
                randomNumLayout.setVisibility(View.VISIBLE);
                changePayWayLayout.setVisibility(View.GONE);
                break;

            case R.id.alipay:
                payType = 1;
                updatePayWay(1);
                randomNumLayout.setVisibility(View.VISIBLE);
                changePayWayLayout.setVisibility(View.GONE);
                break;

            case R.id.wxpay:
                payType = 3;
                updatePayWay(3);
                randomNumLayout.setVisibility(View.VISIBLE);
                changePayWayLayout.setVisibility(View.GONE);
                break;

            case R.id.pop_back:
                randomNumLayout.setVisibility(View.VISIBLE);
                changePayWayLayout.setVisibility(View.GONE);
                break;

            // Enters typed-amount mode: the button stays disabled until onTextChanged sees a valid
            // amount, and ADJUST_NOTHING stops the window resizing when the keyboard opens.
            case R.id.other_money:
                activity.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                goRewardButton.setEnabled(false);
                randomAmount = "0";
                otherMoneyText.setVisibility(View.GONE);
                rewardMoneyText.setVisibility(View.GONE);
                moneyInput.setVisibility(View.VISIBLE);
                moneyInput.requestFocus();
                FZAppUtils.showSoftInput(activity, moneyInput);
                break;

            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Validates the typed amount on each edit: 0.01 to 188 inclusive enables the button, zero
     * disables it without a tip, anything else shows the limit tip and red border. Example: 200
     * shows the limit tip; 5 enables the button.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        inputText = moneyInput.getText().toString();
        if (inputText.equals(".")) {
            moneyInput.getText().clear();
        }
        if (inputText.length() > 0) {
            moneyInput.setBackgroundResource(R.drawable.pop_edittext_background);
            if (accountBean != null
                    && (accountBean.available < Double.valueOf(inputText))) {
                // The shortfall tip applies only while the wallet is the selected method.
                if (payType == 0) {
                    shortMoneyTip.setVisibility(View.VISIBLE);
                }
            } else {
                shortMoneyTip.setVisibility(View.GONE);
            }
            if (Double.valueOf(inputText) == 0) {
                limitNumTip.setVisibility(View.GONE);
                goRewardButton.setEnabled(false);
            } else if (Double.valueOf(inputText) <= 188
                    && Double.valueOf(inputText) >= 0.01) {
                limitNumTip.setVisibility(View.GONE);
                goRewardButton.setEnabled(true);
            } else if (Double.valueOf(inputText) > 188
                    || Double.valueOf(inputText) < 0.01) {
                // Out-of-range input hides the shortfall tip so only the limit tip shows.
                moneyInput.setBackgroundResource(R.drawable.bg_red_pop_edittext);
                goRewardButton.setEnabled(false);
                limitNumTip.setVisibility(View.VISIBLE);
                shortMoneyTip.setVisibility(View.GONE);
            }
        } else {
            // Empty input hides the shortfall tip and disables the reward button.
            shortMoneyTip.setVisibility(View.GONE);
            goRewardButton.setEnabled(false);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Failure helpers hide the host's loading state, toast the resource or raw message, and close
     * the dialog.
     */
    void showFailure(int msg) {
        listener.hideLoading();
        FZToast.showRes(activity, msg);
        dismissDialog();
    }

    void showFailureMessage(String msg) {
        listener.hideLoading();
        FZToast.showText(activity, msg);
        dismissDialog();
    }

    /**
     * Reports the submitted amount to the host instead of calling hideLoading, then toasts and
     * closes.
     */
    void showSuccess(int msg) {
        listener.onRewardSuccess(amount);
        FZToast.showRes(activity, msg);
        dismissDialog();

    }

    /**
     * Marks one method checked and sets its tip for types 0, 1 and 3; any other value changes
     * nothing.
     */
    void updatePayWay(int type) {
        if (type == 0) {
            payWayTip.setText(R.string.please_uese_wallet);
            walletCheckBox.setImageResource(R.drawable.common_btn_checkbox_sel);
            alipayCheckBox.setImageResource(R.drawable.common_btn_checkbox);
            wechatCheckBox.setImageResource(R.drawable.common_btn_checkbox);
        } else if (type == 1) {
            payWayTip.setText(R.string.please_uese_alipay);
            walletCheckBox.setImageResource(R.drawable.common_btn_checkbox);
            alipayCheckBox.setImageResource(R.drawable.common_btn_checkbox_sel);
            wechatCheckBox.setImageResource(R.drawable.common_btn_checkbox);
        } else if (type == 3) {
            payWayTip.setText(R.string.please_uese_wxpay);
            walletCheckBox.setImageResource(R.drawable.common_btn_checkbox);
            alipayCheckBox.setImageResource(R.drawable.common_btn_checkbox);
            wechatCheckBox.setImageResource(R.drawable.common_btn_checkbox_sel);
        }
    }

    /**
     * Order matters: createDialog binds the views that randomizeAmount and the loadAccount
     * callback write to, and randomizeAmount sets randomAmount before the balance check reads it.
     */
    public void show() {
        createDialog();
        dialog.show();
        randomizeAmount();
        loadAccount();
    }
}
