/*
 * Pay dialog that launches the chosen payment channel for a created order and reports analytics at
 * each stage. showPayDetail records one purchase_browse event per dialog. showPayOrder dispatches
 * on payDetail's pay way to WeChat, to Alipay (whose result returns through onAliPayResult) or to
 * the balance path. Success paths converge on dismissScanOrder and failures on showToast, and both
 * post a purchase_result event through the TrackService that the constructor finds by router path.
 * setPresenter must receive a QpyBasePayContract$Presenter, because the tracking methods read its
 * getId.
 */
package refactor.business.payDetail.base;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.fz.module.common.pay.base.BasePayContract$Presenter;
import com.fz.module.common.pay.base.BasePayDialog;
import com.fz.module.common.pay.base.PayDetail;
import com.fz.module.common.pay.base.PayOrder;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import refactor.FZApplicationCompat;
import refactor.common.utils.FZQRCodeUtil;
import refactor.thirdParty.pay.FZAliPay;
import refactor.thirdParty.pay.FZWxPay;

public abstract class QpyBasePayDialog extends BasePayDialog implements FZAliPay.FZAliPayCallBack {
    protected Activity activity;
    /**
     * Guards showPayDetail so that purchase_browse is sent only for the first detail this dialog
     * instance shows; it is never reset.
     */
    private boolean browseTracked;
    private QpyBasePayContract$Presenter qpyPresenter;
    private TrackService trackService;

    protected abstract String getPurchaseType();

    @Override
    public void setPresenter(BasePayContract$Presenter presenter) {
        super.setPresenter(presenter);
        // Throws ClassCastException if the presenter does not implement
        // QpyBasePayContract$Presenter; the tracking methods need it for getId.
        this.qpyPresenter = (QpyBasePayContract$Presenter) presenter;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    protected QpyBasePayDialog(Activity activity, String id) {
        super(activity, id);
        this.activity = activity;
        // Looked up once here and used by every tracking call, so a null from the router would
        // fail at the first event.
        trackService = (TrackService) Router.getInstance().navigation("/serviceTrack/track");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Bitmap createScanBitmap(String code, Bitmap logo, int size) {
        // Renders the code as a QR image of the requested size with the logo embedded.
        return FZQRCodeUtil.createQRCodeWithLogo(code, size, logo, 0.2f);
    }

    @Override
    public void showPayDetail(PayDetail data) {
        super.showPayDetail(data);
        if (!browseTracked) {
            browseTracked = true;
            trackBrowse(data);
        }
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

    @Override
    public void showPayOrder(PayOrder data) {
        // 1: balance, 2: WeChat, 3: Alipay
        switch (payDetail.getPayWay()) {
            case 2:
                FZWxPay wxPay = new FZWxPay();
                // A false return is reported with the not-installed message and, through
                // showToast, tracked as a failed purchase with that message as its cause.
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
                // This dialog is the callback, so the outcome arrives in onAliPayResult. Pay way
                // codes other than 1 to 3 do nothing here.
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

    /**
     * Combines the shared purchase fields with the channel label, the coupon and VIP-discount
     * flags and the outcome; cause_of_failure is added only when isSuccess is false.
     */
    private void trackPurchaseResult(PayDetail payDetail, boolean isSuccess, String failureCause) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("purchase_method", "普通");
        properties.put("purchase_type", getPurchaseType());
        properties.put("purchase_name", payDetail.getName());
        properties.put("purchase_id", qpyPresenter.getId());
        properties.put("purchase_discount_price", payDetail.getOriginalPrice());
        properties.put("purchase_price", payDetail.getTotalPrice());
        properties.put("pay_channel", getPayWayName(payDetail));
        properties.put("is_coupon", this.payDetail.getDiscountTicket().isUseCoupon());
        properties.put("is_vip_coupon", this.payDetail.getDiscountVip().isSelected());
        properties.put("is_success", isSuccess);
        if (!isSuccess) {
            properties.put("cause_of_failure", failureCause);
        }

        trackService.trackEvent("purchase_result", properties);
    }

    /**
     * Maps the pay way code to the Chinese channel label sent as pay_channel; any code outside 1
     * to 3 gets the unknown label.
     */
    private String getPayWayName(PayDetail payDetail) {
        switch (payDetail.getPayWay()) {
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
    public void showError(String msg) {
    }

    @Override
    public void showToast(String message) {
        waitDialog.dismiss();
        ToastUtils.show(message);
        trackPurchaseResult(payDetail, false, message);
    }

    @Override
    public void onAliPayResult(int resultCode, String desc) {
        // A result code of 1 is treated as success; any other code hides progress and tracks a
        // failure whose cause is desc.
        if (1 == resultCode) {
            dismissScanOrder();
        } else {
            hideProgress();
            showToast(desc);
        }
    }

    @Override
    public void dismissScanOrder() {
        waitDialog.dismiss();
        ToastUtils.show(R.string.module_common_pay_success);
        this.dismiss();
        trackPurchaseResult(payDetail, true, "");
    }
}
