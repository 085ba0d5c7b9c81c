/*
 * Shows the VIP purchase as a QpyBasePayDialog, with its own VipPayPresenter and a PayRedeemDialog
 * that appears when the close icon is tapped. showPayDetail adjusts the balance before the base
 * renders it. showPayOrder sends monthly-card orders down a separate path. dismissScanOrder
 * applies the paid membership to the local user and notifies the rest of the app. The two option
 * layouts select pay ways 4 and 5, and the action button turns these into success or failure calls
 * on the optional PayVipCallback.
 */
package refactor.business.payDetail.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.pay.DataInjection;
import com.fz.module.common.pay.base.PayDetail;
import com.fz.module.common.pay.base.PayOrder;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.VipAreaDependence;
import com.prilavex.peiyin.util.FZAppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.data.javabean.QrCodeEntity;
import refactor.business.event.FZEventVipPaySuccess;
import refactor.business.login.model.FZUser;
import refactor.business.payDetail.base.QpyBasePayDialog;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.abTest.FZABTestRequest;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZAndroidUtils;
import refactor.service.FZUpdateUserInfoService;
import refactor.service.net.FZNetManager;
import refactor.thirdParty.pay.FZAliPay;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class VipPayDialog extends QpyBasePayDialog implements VipPayContract$View {

    /**
     * Typed presenter used for the VIP queries; it is separate from super.presenter, which is the
     * one handed to LandQrCodeVH.
     */
    private VipPayContract$Presenter presenter;
    private VipAreaDependence.PayVipCallback payVipCallback;
    private PayRedeemDialog redeemDialog;
    /**
     * Holds cstmId; it is only used as elements_relational_content in the confirm click event.
     */
    private final String payerName;

    /**
     * This overload leaves payVipCallback null, so the action button only dismisses. The presenter
     * gets the current user's uid and the fixed arguments false, 0 and 0f.
     */
    public VipPayDialog(Activity activity, String appSource, boolean svip, String author, String cstmId) {
        super(activity, null);
        this.payerName = cstmId;
        FZUser user = FZLoginManager.getInstance().getUser();
        presenter = new VipPayPresenter(this,
                DataInjection.getSchedulerProvider(), FZNetManager.getInstance().getRequestApi(), appSource, svip, author, false, 0, 0f, user.getStringUid(), cstmId);
        redeemDialog = new PayRedeemDialog(activity, svip);
        // Giving up in the redeem popup closes both the popup and this pay dialog; the popup's
        // confirm button closes only the popup.
        redeemDialog.setCallback(new PayRedeemDialog.Callback() {
            @Override
            public void onCancel() {
                redeemDialog.dismiss();
                dismiss();
            }
        });
    }

    public VipPayDialog(Activity activity, String appSource, boolean svip, String author, String cstmId, VipAreaDependence.PayVipCallback payVipCallback) {
        super(activity, null);
        this.payVipCallback = payVipCallback;
        this.payerName = cstmId;
        FZUser user = FZLoginManager.getInstance().getUser();
        presenter = new VipPayPresenter(this,
                DataInjection.getSchedulerProvider(), FZNetManager.getInstance().getRequestApi(), appSource, svip, author, false, 0, 0f, user.getStringUid(), cstmId);
        redeemDialog = new PayRedeemDialog(activity, svip);
        redeemDialog.setCallback(new PayRedeemDialog.Callback() {
            @Override
            public void onCancel() {
                redeemDialog.dismiss();
                dismiss();
            }
        });
    }

    @Override
    public void showPayDetail(PayDetail payDetail) {
        List<String> payWays = presenter.getPayWays();
        // Balance is set to 0 for a monthly card or when "balancePay" is not among the pay ways.
        // This runs before super.showPayDetail, so the base renders the adjusted value.
        if (presenter.isMoon() || !payWays.contains("balancePay")) {
            payDetail.setBalance(0);
        }
        super.showPayDetail(payDetail);
    }

    @Override
    protected String getPurchaseType() {
        String payType;
        // Upgrade is checked first, so an SVIP upgrade reports "svip升级" even if isSvip is also
        // true.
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
    protected int getDefaultPayWay() {
        // Pay way 4 is the one the first option layout selects in onClick.
        return 4;
    }

    @Override
    public void showError(String error) {
        // Hides the balance, action and discount areas and shows a landscape QR item instead,
        // built from the error text and the current pay way.
        binding.groupBalance.setVisibility(View.GONE);
        binding.actionText.setVisibility(View.GONE);
        binding.groupDiscount.setVisibility(View.GONE);
        LandQrCodeVH landQrCodeVH = new LandQrCodeVH(super.presenter);
        // Inflating with the root but attachToRoot false gives the item view the root's layout
        // params. The cast below relies on this, so the root has to be a ConstraintLayout.
        landQrCodeVH.bindView(LayoutInflater.from(getContext()).inflate(landQrCodeVH.getLayoutResId(), (ViewGroup) binding.getRoot(),false));
        QrCodeEntity qrCodeEntity = new QrCodeEntity(error, payDetail.getPayWay());
        landQrCodeVH.updateView(qrCodeEntity, 0);
        View ttVhView = landQrCodeVH.getItemView();
        ((ViewGroup)(binding.getRoot())).addView(ttVhView);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ttVhView.getLayoutParams();
        // Only the top constraint is set, anchoring the item below waitPaySpace.
        layoutParams.topToBottom = binding.waitPaySpace.getId();
        ttVhView.setLayoutParams(layoutParams);
    }

    @Override
    public int getChannel() {
        return FZAndroidUtils.getSimOperatorType(getContext());
    }

    @Override
    public boolean isOtherPayEnabled() {
        // Other pay ways are enabled only on screens that FZAppUtils.isLargeScreen judges large.
        return FZAppUtils.isLargeScreen(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FZLogger.log(VipPayDialog.class.getSimpleName(), "onCreate");
    }

    @Override
    public void onClick(View v) {
        // Returning here skips super.onClick, so the close icon only shows the redeem popup.
        if (v == binding.closeImage) {
            redeemDialog.show();
            return;
        } else if (v == binding.actionText) {
            // Pay way 4 reports success and pay way 5 reports failure, and both dismiss; any other
            // pay way does nothing here. super.onClick still runs afterwards for these clicks.
            if (payDetail.getPayWay() == 4) {
                if (payVipCallback != null) {
                    payVipCallback.onPaySuccess();
                }
                dismiss();
            } else if (payDetail.getPayWay() == 5) {
                if (payVipCallback != null) {
                    payVipCallback.onPayFail();
                }
                dismiss();
            }
        } else if (v == binding.firstOptionLayout) {
            // Options one and two set pay way 4 or 5 before the base click handling runs.
            selectPayWay(4);
        } else if (v == binding.secondOptionLayout) {
            selectPayWay(5);

        }
        super.onClick(v);
    }

    @Override
    public void dismissScanOrder() {
        // Base dismissal runs first, then the membership is applied and announced. Example: with
        // isSvip true, only the SVIP flag is set; then the stored user is updated, A/B tests are
        // re-requested, ACTION_VIP_PAY_SUC is broadcast, FZEventVipPaySuccess is posted and the
        // user-info service starts.
        super.dismissScanOrder();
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
        // 更新个人信息
        FZUpdateUserInfoService.start(activity);
        // The dub service is looked up by route and may be absent; its original video is refreshed
        // only when it is found.
        DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
        if (dubService != null) {
            dubService.refreshOriginalVideo();
        }
        // 跳转页面
        if (!FZUtils.isEmptyString(presenter.getSuccessUrl())) {
            // The success page opens only when the success URL is not empty.
            FZWebViewActivity.createUrlJump(activity, presenter.getSuccessUrl()).start();
        }
    }

    @Override
    protected void onConfirmClick() {
        // The base confirm runs first. Then a page click event is sent with the label for asking
        // someone else to pay, and payerName as the related content.
        super.onConfirmClick();
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "点击");
        map.put("page", "会员购买页");
        map.put("elements_type", "支付方式");
        map.put("elements_relational_content", payerName);
        map.put("elements_content", "请人代付");
        FZSensorsTrack.trackEvent("app_page_click", map);
    }

    @Override
    public void showPayOrder(PayOrder payOrder) {
        // Monthly-card orders bypass the base: pay way 2 goes to payMoon, and any other pay way
        // sends the order info to FZAliPay with this dialog as the callback.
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
