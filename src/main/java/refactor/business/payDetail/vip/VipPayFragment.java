/*
 * VIP purchase page built on QpyBasePayFragment. After the base renders the pay detail,
 * showPayDetail shows a row for each allowed pay way, picks a default and sets a clickable
 * agreement text, with a different layout and two links for monthly cards. The presenter field is
 * filled by setPresenter and read by the detail, order, purchase-type and completion methods, so
 * it must be set before any of these run. When a scan order completes, the membership is applied
 * and announced before the base dismissal.
 */
package refactor.business.payDetail.vip;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.pay.base.BasePayContract$Presenter;
import com.fz.module.common.pay.base.PayDetail;
import com.fz.module.common.pay.base.PayOrder;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.business.event.FZEventVipPaySuccess;
import refactor.business.login.model.FZUser;
import refactor.business.payDetail.base.QpyBasePayFragment;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.abTest.FZABTestRequest;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZAndroidUtils;
import refactor.thirdParty.pay.FZAliPay;

/**
 * VIP支付页面
 */
public class VipPayFragment extends QpyBasePayFragment implements VipPayContract$View {

    /**
     * Null until setPresenter runs; it holds the object passed there, cast to the VIP contract.
     */
    private VipPayContract$Presenter presenter;

    @Override
    public void showPayDetail(PayDetail payDetail) {
        super.showPayDetail(payDetail);
        // INVISIBLE keeps the title's space in the layout while hiding it; the description is
        // centred.
        buyDescTitleText.setVisibility(View.INVISIBLE);
        buyDescText.setGravity(Gravity.CENTER);

        List<String> payWays = presenter.getPayWays();
        // All three rows are hidden first, and each is shown again only if its name is listed. The
        // checks run in the order balance, weixin, alipay, so the last one present wins: with
        // ["balancePay", "weixinPay"], pay way 2 ends up selected. With an empty list, no row is
        // shown and nothing is selected here.
        binding.balanceLayout.setVisibility(View.GONE);
        binding.wechatLayout.setVisibility(View.GONE);
        binding.alipayLayout.setVisibility(View.GONE);
        if (payWays.contains("balancePay")) {
            binding.balanceLayout.setVisibility(View.VISIBLE);
            selectPayWay(1);
        }
        if (payWays.contains("weixinPay")) {
            binding.wechatLayout.setVisibility(View.VISIBLE);
            selectPayWay(2);
        }
        if (payWays.contains("alipay")) {
            binding.alipayLayout.setVisibility(View.VISIBLE);
            selectPayWay(3);
        }

        SpannableString ss;
        // A monthly card prefers pay way 3 only when the stored monthly flag is set, the package
        // is installed and "alipay" is listed. Otherwise a listed "weixinPay" gives pay way 2 with
        // that row hidden, and if neither applies, the earlier selection stays. Balance and both
        // discount groups are hidden in every monthly case.
        if (presenter.isMoon()) {
            if (isAlipayMonthlyEnabled() && isAlipayInstalled(activity) && payWays.contains("alipay")) {
                binding.alipayLayout.setVisibility(View.VISIBLE);
                selectPayWay(3);
            } else if (payWays.contains("weixinPay")) {
                binding.alipayLayout.setVisibility(View.GONE);
                selectPayWay(2);
            }
            binding.balanceLayout.setVisibility(View.GONE);
            discountVipGroup.setVisibility(View.GONE);
            discountTicketGroup.setVisibility(View.GONE);
            ss = createMoonAgreementText();
        } else {
            ss = createAgreementText();
        }
        // LinkMovementMethod is what lets the ClickableSpan links in the text receive taps.
        buyDescText.setClickable(true);
        buyDescText.setMovementMethod(LinkMovementMethod.getInstance());
        buyDescText.setText(ss);
    }

    /**
     * 判断是否安装支付宝
     *
     * @return 安装了返回true, false 为未安装。
     */
    private boolean isAlipayInstalled(Context mContext) {
        // Checks installation by package name through FZAppUtils.
        String mAlipayPackageName = "com.eg.android.AlipayGphone";
        return FZAppUtils.isPackageInstalled(mContext, mAlipayPackageName);
    }

    /**
     * 读取支付宝包月状态
     */
    private boolean isAlipayMonthlyEnabled() {
        // Reads a private preference file; a missing key counts as disabled.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("alipay_monthly_state", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("alipay_monthly_key", false);
    }

    private SpannableString createAgreementText() {
        // Colours and links everything from character 9 to the end, so the string must be at least
        // 9 characters long or setSpan throws. Example: a 15-character string gets a single span
        // over 9–15.
        int colorIndex = 9;
        SpannableString ss = new SpannableString(getString(R.string.vip_agreement));
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.c1)), colorIndex, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The URL is read from the presenter at click time; an empty or null URL makes the
                // tap do nothing.
                if (!TextUtils.isEmpty(presenter.getAgreementUrl())) {
                    FZWebViewActivity.createUrlJump(activity, presenter.getAgreementUrl()).start();
                }
            }
        }, colorIndex, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private SpannableString createMoonAgreementText() {
        // The colour covers 9 to the end; 9–18 opens the VIP agreement and 18 to the end opens the
        // monthly one, so the string must be at least 18 characters long. Example: in a
        // 25-character string, the second link covers 18–25.
        int index1 = 9;
        int index2 = 18;
        SpannableString ss = new SpannableString(getString(R.string.vip_moon_agreement));
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.c1)), index1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (!TextUtils.isEmpty(presenter.getAgreementUrl())) {
                    FZWebViewActivity.createUrlJump(activity, presenter.getAgreementUrl()).start();
                }
            }
        }, index1, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (!TextUtils.isEmpty(presenter.getMoonAgreementUrl())) {
                    FZWebViewActivity.createUrlJump(activity, presenter.getMoonAgreementUrl()).start();
                }
            }
        }, index2, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @Override
    protected String getPurchaseType() {
        String payType;
        if (presenter.isSvipUpgrade()) {
            payType = "svip升级";
        } else if (presenter.isSvip()) {
            payType = "svip";
        } else {
            payType = "vip";
        }
        return payType;
    }

    @Override
    public void setPresenter(BasePayContract$Presenter presenter) {
        super.setPresenter(presenter);
        // The cast throws ClassCastException for any presenter that does not implement
        // VipPayContract$Presenter.
        this.presenter = (VipPayContract$Presenter) presenter;
    }

    @Override
    public int getChannel() {
        return FZAndroidUtils.getSimOperatorType(activity);
    }

    @Override
    public void dismissScanOrder() {
        // 开启vip，更新用户信息
        FZUser user = FZLoginManager.getInstance().getUser();
        if (presenter.isSvip()) {
            user.setIsSVip(true);
        } else {
            user.setIsVip(true);
        }
        FZLoginManager.getInstance().updateUser(user);
        // 更新abtest
        FZABTestRequest.getInstance().requestAbTests(activity);
        //发送广播
        Intent intent = new Intent();
        intent.setAction("ACTION_VIP_PAY_SUC");
        activity.sendBroadcast(intent);
        //发送支付成功事件
        EventBus.getDefault().post(new FZEventVipPaySuccess());
        // The routed dub service may be absent; its original video is refreshed only when it is
        // found.
        DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
        if (dubService != null) {
            dubService.refreshOriginalVideo();
        }
        // 跳转页面
        if (!FZUtils.isEmptyString(presenter.getSuccessUrl())) {
            // The success page opens only when the URL is not empty.
            FZWebViewActivity.createUrlJump(activity, presenter.getSuccessUrl()).start();
        }
        // Base dismissal runs last here, after the user update, the broadcasts and the optional
        // page jump.
        super.dismissScanOrder();
    }

    @Override
    public void showPayOrder(PayOrder payOrder) {
        // Monthly-card orders bypass the base: pay way 2 goes to payMoon, and any other pay way
        // sends the order info to FZAliPay with this fragment as the callback.
        if (presenter.isMoon()) {
            FZUser user = FZLoginManager.getInstance().getUser();
            if (2 == payDetail.getPayWay()) {
                payMoon(payOrder, user);
            } else {
                new FZAliPay().payOrderInfo(activity, this, payOrder.getOrderInfo());
            }
        } else {
            super.showPayOrder(payOrder);
        }
    }

    private void payMoon(PayOrder payOrder, FZUser user) {
    }

}
