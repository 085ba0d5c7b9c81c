/*
 * Pay fragment for these screens that shows only the balance option, asks for confirmation before
 * a balance payment and reports analytics at each stage. showPayDetail fills in the rounded
 * balance, preselects balance and posts purchase_browse. onClick intercepts the pay button for
 * balance payments, and showPayOrder hands the created order to WeChat, Alipay or the balance
 * success path. Success converges on dismissScanOrder, which also starts a user-info update, and
 * failures converge on showToast; both post purchase_result through the TrackService fetched in
 * onCreate. The presenter must implement QpyBasePayContract$Presenter, because tracking reads its
 * getId.
 */
package refactor.business.payDetail.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.widget.SimpleDialog;
import com.fz.module.common.pay.base.BasePayContract$Presenter;
import com.fz.module.common.pay.base.BasePayFragment;
import com.fz.module.common.pay.base.PayDetail;
import com.fz.module.common.pay.base.PayOrder;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import refactor.FZApplicationCompat;
import refactor.common.utils.FZQRCodeUtil;
import refactor.service.FZUpdateUserInfoService;
import refactor.thirdParty.pay.FZAliPay;
import refactor.thirdParty.pay.FZWxPay;

public abstract class QpyBasePayFragment extends BasePayFragment implements FZAliPay.FZAliPayCallBack, QpyBasePayContract$View {
    /**
     * Created on the first qualifying balance click and reused afterwards, so its listener is
     * bound only once.
     */
    private SimpleDialog confirmDialog;
    private QpyBasePayContract$Presenter qpyPresenter;
    private TrackService trackService;

    @Override
    protected IPlaceHolderView createPlaceHolderView() {
        // Empty and error states share one icon, and retry re-subscribes the presenter to load the
        // data again.
        PlaceHolderView placeHolderView = new PlaceHolderView(activity);
        placeHolderView.setEmptyIcon(R.drawable.img_empty);
        placeHolderView.setErrorIcon(R.drawable.img_empty);
        placeHolderView.setOnRetryClickListener(v -> onEmptyViewClick(v));
        return placeHolderView;
    }

    private void onEmptyViewClick(View v) {
        presenter.subscribe();
    }

    @Override
    public boolean isOtherPayEnabled() {
        // Other pay channels are enabled only on large screens, as judged by
        // FZAppUtils.isLargeScreen.
        return FZAppUtils.isLargeScreen(activity);
    }

    @Override
    public void showToast(String message) {
        // Every toast is also recorded as a failed purchase_result with the message as its cause,
        // including the WeChat not-installed and Alipay failure messages.
        super.showToast(message);
        trackPurchaseResult(payDetail, false, message);
    }

    @Override
    public void setPresenter(BasePayContract$Presenter presenter) {
        super.setPresenter(presenter);
        // Throws ClassCastException unless the presenter implements QpyBasePayContract$Presenter.
        this.qpyPresenter = (QpyBasePayContract$Presenter) presenter;
    }

    @Override
    public void onClick(View v) {
        // The confirmation applies only to balance payment (way 1) when the balance is enough; a
        // null payDetail, another pay way or an insufficient balance falls through to the base
        // click handling.
        if (v == payButton && null != payDetail && payDetail.getPayWay() == 1 && !balanceInsufficient) {
            if (null == confirmDialog) {
                confirmDialog = new SimpleDialog(activity)
                        .setMessageText(getString(R.string.confirm_pay)+"?")
                        .setOnDialogClickListener(new SimpleDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirmClick(View rootView) {
                        presenter.onBalancePayClick();
                        // balanceInsufficient is read when confirm is clicked, not when the dialog
                        // opened, and it picks whether click_location is the recharge label or the
                        // direct-purchase label.
                        trackClick(payDetail, balanceInsufficient);
                    }

                    @Override
                    public void onCancelClick(View rootView) {
                    }
                });
            }
            confirmDialog.show();
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        // Only the balance row stays visible; the toolbar, the QR group, the VIP and coupon groups
        // and the WeChat and Alipay rows are hidden.
        hideToolbar();
        qrCodeGroup.setVisibility(View.GONE);
        binding.groupDiscountVip.setVisibility(View.GONE);
        binding.groupDiscountTicket.setVisibility(View.GONE);
        binding.wechatLayout.setVisibility(View.GONE);
        binding.balanceLayout.setVisibility(View.VISIBLE);
        binding.alipayLayout.setVisibility(View.GONE);
        binding.priceTitle.setText(R.string.price);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tracking methods use this service, so they must not run before onCreate or they
        // would fail on a null field.
        trackService = (TrackService) Router.getInstance().navigation("/serviceTrack/track");
    }

    @Override
    protected Bitmap createQrBitmap(String code, Bitmap logo, int size) {
        // Renders the code as a QR image of the requested size with the logo embedded.
        return FZQRCodeUtil.createQRCodeWithLogo(code, size, logo, 0.2f);
    }

    @Override
    public void showPayDetail(PayDetail data) {
        super.showPayDetail(data);

        // The balance is shown with two decimals, rounding half up, so 7.125 displays as 7.13 and
        // 3.5 displays as 3.50.
        BigDecimal decimal = BigDecimal.valueOf(data.getBalance())
                .setScale(2, RoundingMode.HALF_UP);
        balanceText.setText(decimal.toString());
        //default select balance
        selectPayWay(1);

        // Runs on every call, so each reload of the details posts another purchase_browse.
        trackBrowse(data);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void trackBrowse(PayDetail data) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("purchase_method", "普通");
        properties.put("purchase_type", getPurchaseType());
        properties.put("purchase_name", data.getName());
        properties.put("purchase_id", qpyPresenter.getId());
        properties.put("purchase_discount_price", data.getOriginalPrice());
        properties.put("purchase_price", data.getTotalPrice());

        trackService.trackEvent("purchase_browse", properties);
    }

    /**
     * recharge picks click_location: the recharge label when true, the direct-purchase label when
     * false.
     */
    private void trackClick(PayDetail data, boolean recharge) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("purchase_method", "普通");
        properties.put("purchase_type", getPurchaseType());
        properties.put("purchase_name", data.getName());
        properties.put("purchase_id", qpyPresenter.getId());
        properties.put("purchase_discount_price", data.getOriginalPrice());
        properties.put("purchase_price", data.getTotalPrice());
        properties.put("pay_channel", getPayWayName(data));
        properties.put("click_location", recharge ? "充值" : "直接购买");

        trackService.trackEvent("purchase_click", properties);
    }

    /**
     * data supplies the shared purchase fields and the channel label, while the coupon and VIP
     * flags are read from the payDetail field; cause is added only when isSuccess is false.
     */
    private void trackPurchaseResult(PayDetail data, boolean isSuccess, String cause) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("purchase_method", "普通");
        properties.put("purchase_type", getPurchaseType());
        properties.put("purchase_name", data.getName());
        properties.put("purchase_id", qpyPresenter.getId());
        properties.put("purchase_discount_price", data.getOriginalPrice());
        properties.put("purchase_price", data.getTotalPrice());
        properties.put("pay_channel", getPayWayName(data));
        properties.put("is_coupon", payDetail.getDiscountTicket().isUseCoupon());
        properties.put("is_vip_coupon", payDetail.getDiscountVip().isSelected());
        properties.put("is_success", isSuccess);
        if (!isSuccess) {
            properties.put("cause_of_failure", cause);
        }

        trackService.trackEvent("purchase_result", properties);
    }

    protected abstract String getPurchaseType();

    /**
     * Maps the pay way code to the channel label sent as pay_channel; codes outside 1 to 3 get the
     * unknown label.
     */
    private String getPayWayName(PayDetail data) {
        switch (data.getPayWay()) {
            case 1:
                return "余额";
            case 2:
                return "微信";
            case 3:
                return "支付宝";
            default:
                return "未知";
        }
    }

    @Override
    public void dismissScanOrder() {
        super.dismissScanOrder();
        FZUpdateUserInfoService.start(activity);
        trackPurchaseResult(payDetail, true, "");
    }

    @Override
    public void showPayOrder(PayOrder data) {
        // 1: balance, 2: WeChat, 3: Alipay
        switch (payDetail.getPayWay()) {
            case 2:
                FZWxPay wxPay = new FZWxPay();
                // A false return hides progress and shows the not-installed message, which
                // showToast also tracks as a failed purchase.
                boolean success = wxPay.pay(
                        data.getWxAppId(),
                        data.getWxMchAccount(),
                        data.getPrepayId(),
                        data.getNonceStr(),
                        data.getSign(),
                        data.getTimestamp());
                if (!success) {
                    hideProgress();
                    showToast(FZApplicationCompat.getContext().getString(R.string.not_installed_weixin));
                }
                break;
            case 1:
                // Balance payment calls no third-party SDK once the order exists, so it goes
                // straight to the success path.
                dismissScanOrder();
                trackPurchaseResult(payDetail, true, "");
                break;
            case 3:
                FZAliPay aliPay = new FZAliPay();
                // This fragment is the callback, so the outcome arrives in onAliPayResult; pay way
                // codes outside 1 to 3 do nothing.
                aliPay.payOrder(activity, this,
                        data.getAlipayPrivateKey(),
                        data.getAlipayPid(),
                        data.getAlipayAccount(),
                        data.getOrderId(),
                        data.getTitle(),
                        data.getDesc(),
                        data.getAmount(),
                        data.getReturnUrl());
                break;
        }
    }

    @Override
    public void onAliPayResult(int resultCode, String desc) {
        // A result code of 1 is success; any other code hides progress and tracks a failure with
        // desc as its cause.
        if (1 == resultCode) {
            dismissScanOrder();
        } else {
            hideProgress();
            showToast(desc);
        }
    }

    @Override
    public void showError(String msg) {
    }
}
