/*
 * Bottom-anchored pay dialog that renders a PayDetail into the bound layout and forwards user
 * actions to a BasePayContract$Presenter. setPresenter must be called before the dialog is
 * created, because onCreate subscribes the presenter and dismissal unsubscribes it. showPayDetail
 * is the central redraw. It recomputes the amount left to pay from the original price, any coupon
 * in use and the balance toggle. It writes the deducted balance, pay way and total back into the
 * same PayDetail, and runs again after every toggle or coupon change. Subclasses draw the QR
 * bitmap and may react to confirm and help clicks.
 */
package com.fz.module.common.pay.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.pay.R;
import com.fz.module.common.pay.base.coupon.Coupon;
import com.fz.module.common.pay.base.coupon.CouponDialog;
import com.fz.module.common.pay.base.privilege.Privilege;
import com.fz.module.common.pay.databinding.ModuleCommonPayDialogBasePayBinding;
import com.fz.module.common.pay.utils.CommonPayUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 支付页面
 * */
public abstract class BasePayDialog extends AlertDialog implements View.OnClickListener,BasePayContract$View{

    /**
     * Created in onCreate; every method that touches views assumes onCreate has already run.
     */
    protected ModuleCommonPayDialogBasePayBinding binding;
    private String orderId;
    protected WaitDialog waitDialog;
    protected CouponDialog couponDialog;
    protected BasePayContract$Presenter presenter;
    /**信息*/
    protected PayDetail payDetail;

    protected BasePayDialog(Context context,String orderId) {
        super(context, R.style.module_common_pay_BottomDialog);
        this.orderId =orderId;
    }

    /**
     * Writes an amount into textView using the yuan string. A negative price shows a minus sign
     * and then its absolute value, so -10 shows "-" followed by the formatted 10. Only
     * non-negative prices also rewrite the pay button (actionText), so the last such call in
     * showPayDetail, the one for waitPayText, decides its text.
     */
    private void setPriceText(float price, TextView textView){
        if(price<0){
            price= Math.abs(price);
            textView.setText("-");
            textView.append(getContext().getString(R.string.module_common_pay_yuan_s, CommonPayUtils.formatAmount(price)));
        } else{
            textView.setText(getContext().getString(R.string.module_common_pay_yuan_s, CommonPayUtils.formatAmount(price)));
            binding.actionText.setText(getContext().getString(R.string.module_common_pay_more)+CommonPayUtils.formatAmount(price));
        }
    }

    /**返回余额是否不足*/
    private boolean isBalanceInsufficient(float myBalance,float price){
        // The price is rounded half-up to two decimals before the comparison. A price of 10.004
        // becomes 10.00, so a balance of 10 counts as enough.
        BigDecimal priceBigDecimal = new BigDecimal(price).setScale(2,
                RoundingMode.HALF_UP);
        return myBalance < priceBigDecimal.floatValue();
    }

    @Override
    public void showPayDetail(PayDetail payDetail) {
        this.payDetail = payDetail;
        binding.loadingBar.setVisibility(View.GONE);
        binding.balanceTitleText.setText(payDetail.getName());
        PayDetail.DiscountTicket discountTicket = payDetail.getDiscountTicket();

        // Running amount, reduced by a coupon in use and by a partial balance, and finally shown
        // as the amount left to pay.
        float originalPrice=payDetail.getOriginalPrice();
        // 优惠券
        if (discountTicket.getCount() > 0) {
            // When coupons exist, a coupon in use is shown as a negative amount and subtracted;
            // otherwise a not-used label appears. An original price of 50 with a coupon worth 10
            // leaves 40.
            if (discountTicket.isUseCoupon()) {
                binding.discountTicketText.setTextColor(Color.parseColor("#F94427"));
                setPriceText(-discountTicket.getDiscount(), binding.discountTicketText);
                originalPrice -= discountTicket.getDiscount();
            } else {
                binding.discountTicketText.setText(R.string.module_common_pay_dont_use_coupon);
                binding.discountTicketText.setTextColor(Color.parseColor("#FF6D7278"));
            }
            binding.groupDiscount.setVisibility(View.VISIBLE);
        } else {
            binding.groupDiscount.setVisibility(View.GONE);
        }

        // 余额支付
        boolean isBalanceEnough = false;
        if (payDetail.getBalance() > 0) {
            // Balance applies only while the balance check view is selected; onCreate selects it
            // at the start.
            if (binding.checkUseBalance.isSelected()) {
                binding.groupBalance.setVisibility(View.VISIBLE);

                //判断是不是充足
                if (!isBalanceInsufficient(payDetail.getBalance(), originalPrice)) {
                    // The balance covers everything. With 40 due and a balance of 60, it deducts
                    // 40 and leaves 0. Pay way 1 clears both pay-way check views.
                    isBalanceEnough = true;
                    binding.layoutPayWay.setVisibility(View.GONE);
                    selectPayWay(1);
                    setPriceText(originalPrice, binding.balanceText);
                    this.payDetail.setDeductedBalanceAmount(originalPrice);
                } else {
                    // The balance falls short, so all of it is deducted and the rest goes to the
                    // default way. With 40 due and a balance of 30, it deducts 30 and leaves 10.
                    binding.layoutPayWay.setVisibility(View.GONE);
                    selectPayWay(getDefaultPayWay());
                    //有多少用多少
                    setPriceText(payDetail.getBalance(), binding.balanceText);
                    this.payDetail.setDeductedBalanceAmount(payDetail.getBalance());
                    originalPrice -= payDetail.getBalance();
                }
            } else {
                if(this.payDetail==null)return;
                // Resetting the stored way to 0 makes getDefaultPayWay fall back to way 4.
                this.payDetail.setPayWay(0);
                selectPayWay(getDefaultPayWay());
            }
            this.payDetail.setDeductedBalance(binding.checkUseBalance.isSelected());
        } else {
            // Without a balance, the balance row is hidden and the default way is selected.
            binding.groupBalance.setVisibility(View.GONE);
            binding.layoutPayWay.setVisibility(View.GONE);
            selectPayWay(getDefaultPayWay());
        }
        // 余额足够时待付金额为0
        if(isBalanceEnough) {
            // The amount left shows 0, while the total set below keeps the full amount after the
            // coupon, for example 40.
            setPriceText(0, binding.waitPayText);
        }else{
            setPriceText(originalPrice, binding.waitPayText);
        }
        payDetail.setTotalPrice(originalPrice);
        binding.actionText.setVisibility(View.VISIBLE);
        //隐藏空的内容
        if (binding.groupDiscount.getVisibility() == View.GONE
                && binding.groupBalance.getVisibility() == View.GONE) {
            // The top spacer is hidden only when the coupon and balance groups are both hidden.
            binding.spaceTop.setVisibility(View.GONE);
        } else {
            binding.spaceTop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPrivileges(List<Privilege> privileges) {

    }

    @Override
    public void onPayFinished() {
    }

    @Override
    public void onPayFailed() {

    }

    @Override
    public void showBehalfPay(PayParentDetail detail) {
        // The listener is set before the view is shown, so a pay action from the wait view reaches
        // the presenter as a behalf-pay request.
        binding.behalfPayWaitView.setListener(new BehalfPayWaitView.BehalfPayWaitViewListener() {
            @Override
            public void onPay(String orderNo) {
                presenter.requestBehalfPay(orderNo);
            }
        });
        binding.behalfPayWaitView.show(detail);
    }

    @Override
    public void hideBehalfPayWait() {
        binding.behalfPayWaitView.hide();
    }

    @Override
    public void hideProgress() {
        // Any exception from dismissing the wait dialog is ignored.
        try{
            waitDialog.dismiss();
        } catch (Exception ignored){
        }
    }

    @Override
    public void showToast(String toast) {
        Toast.makeText(getContext(),toast,Toast.LENGTH_SHORT).show();
    }

    protected int getDefaultPayWay() {
        // A stored way of 0 falls back to way 4, and any other stored way is returned unchanged.
        // payDetail must be non-null.
        if(payDetail.getPayWay()==0){
            return 4;
        }
        return payDetail.getPayWay();
    }

    protected void onConfirmClick() {}

    protected void onHelpClick() {}

    @Override
    public void showScanOrder(PayScanOrder order) {
        // Subclasses draw the QR code through createScanBitmap, and an order number checked in the
        // scan view goes back to the presenter as a scan result.
        binding.scanView.setListener(new ScanView.ScanViewListener() {
            @Override
            public Bitmap createQrBitmap(String content, Bitmap logo, int logoSize) {
                return createScanBitmap(content,logo,logoSize);
            }

            @Override
            public void onCheckOrder(String orderNo) {
                presenter.onScanResult(orderNo);
            }
        });
        binding.scanView.showOrder(order);
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by identity against the bound views; onCreate registers this dialog
        // as the click handler.
        if (v == binding.closeImage) {
            dismiss();
        }else if (v == binding.secondClickArea) {
            // Toggles balance use and redraws so the amounts and the pay way are recomputed.
            binding.checkUseBalance.setSelected(!binding.checkUseBalance.isSelected());
            showPayDetail(payDetail);
        }else if (v == binding.firstClickArea) {
            PayDetail.DiscountVip discountVip = payDetail.getDiscountVip();
            // The coupon dialog gets the original price, reduced by the VIP discount only when
            // that discount is selected and the discount type contains type 1. For example, 50
            // with a selected discount of 5 gives 45.
            showCouponDialog(presenter.getCoupons(),
                    discountVip.isSelected() && payDetail.getDiscountType().containType(1) ? payDetail.getOriginalPrice() - discountVip.getDiscount() : payDetail.getOriginalPrice());
        }else if (v == binding.firstOptionLayout) {
            selectPayWay(4);
        }else if (v == binding.secondOptionLayout) {
            selectPayWay(5);
        }else if (v == binding.logoImage) {
            onHelpClick();
        }else if (v == binding.groupLayout) {
            // A selected balance is switched off and the detail redrawn before the presenter
            // handles the pay click, so PayDetail records that no balance is used.
            if (binding.checkUseBalance.isSelected()) {
                binding.checkUseBalance.setSelected(!binding.checkUseBalance.isSelected());
                showPayDetail(payDetail);
            }
            presenter.onPayClick();
            onConfirmClick();
        } else if (v == binding.thirdOptionLayout) {
            // Applies the same balance reset as the pay click, then the presenter handles the
            // other-pay action.
            if (binding.checkUseBalance.isSelected()) {
                binding.checkUseBalance.setSelected(!binding.checkUseBalance.isSelected());
                showPayDetail(payDetail);
            }
            presenter.onOtherPayClick();
        }
    }


    protected abstract Bitmap createScanBitmap(String orderId, Bitmap logo, int logoSize);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated here, not in the constructor, so views exist only after the
        // dialog has been created.
        binding = ModuleCommonPayDialogBasePayBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        int defaultResId = R.drawable.module_common_pay_img_ad_default;

        LoaderOptions imageOptions = new LoaderOptions()
                .setCornerRadius(defaultResId)
                .setErrorResId(defaultResId)
                .setBorderWidth(FZUtils.dip2px(getContext(), 8))
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND);

        binding.setClickHandler(this);
        binding.setText(orderId);
        binding.setImageOptions(imageOptions);

        waitDialog = new WaitDialog(getContext());
        Window window = getWindow();
        // Pins the window to the bottom, at full width and content height, with the bottom dialog
        // animation.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        setCanceledOnTouchOutside(false);
        // Balance use starts selected, so the first showPayDetail applies any balance that is
        // available.
        binding.checkUseBalance.setSelected(true);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Each dismissal unsubscribes the presenter, matching the subscribe call below.
                presenter.unsubscribe();
            }
        });
        // setPresenter must already have been called; a null presenter fails here.
        presenter.subscribe();

        // The other-pay entry is visible only when the subclass reports it enabled.
        binding.thirdOptionLayout.setVisibility(isOtherPayEnabled() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress() {
        try{
            waitDialog.show();
        } catch (Exception ignored){
        }
    }

    public void showCouponDialog(List<Coupon> userTicketBeans, float defaultPrice) {
        // The coupon dialog is built once and reused. Later calls only refresh its selected state
        // and its price.
        if (couponDialog == null) {
            couponDialog = new CouponDialog(getContext(),presenter.getCoupons(),defaultPrice);
            couponDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The presenter is notified first, and then the detail is redrawn with
                    // whatever coupon state the PayDetail now holds.
                    presenter.onCouponDialogDismissed();
                    showPayDetail(payDetail);
                }
            });
        }
        couponDialog.setCouponSelected(payDetail.getDiscountTicket().isUseCoupon());
        couponDialog.setPrice(defaultPrice);
        couponDialog.show();
    }

    /**支付方式的选择*/
    protected void selectPayWay(int way){
        // Does nothing until a PayDetail has arrived. Ways 4 and 5 each select one of the two
        // pay-way check views; any other way, such as 1, clears both.
        if(this.payDetail==null)return;
        this.payDetail.setPayWay(way);
        this.binding.checkGooglePay.setSelected(way == 4);
        this.binding.checkStripePay.setSelected(way == 5);
    }

    @Override
    public void setPresenter(BasePayContract$Presenter presenter) {
        this.presenter = presenter;
    }
}
