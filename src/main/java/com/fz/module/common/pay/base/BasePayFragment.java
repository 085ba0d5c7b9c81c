/*
 * Abstract fragment that renders a purchase screen: item price, a member discount, a coupon
 * discount, the subtotal, an optional membership add-on, and a choice of balance, wechatCheck or
 * alipayCheck payment, sending user actions to the presenter. Views are looked up in
 * initContentViews. After that, the presenter pushes a PayDetail into showPayDetail, which
 * recomputes every amount from the original price and stores the result in payDetail. Most later
 * methods (selectPayWay, onClick, showError) read payDetail without a null check, so a detail must
 * have been shown first. Subclasses supply the placeholder view and the QR bitmap, and may
 * override two empty hooks.
 */
package com.fz.module.common.pay.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.base.fragment.ToolbarFragment;
import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.pay.DependentService;
import com.fz.module.common.pay.R;
import com.fz.module.common.pay.base.coupon.Coupon;
import com.fz.module.common.pay.base.coupon.CouponDialog;
import com.fz.module.common.pay.base.privilege.Privilege;
import com.fz.module.common.pay.base.privilege.PrivilegeDialog;
import com.fz.module.common.pay.databinding.ModuleCommonPayFragmentBasePayBinding;
import com.fz.module.common.pay.utils.CommonPayUtils;
import com.hjq.toast.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Subclasses must implement createPlaceHolderView and createQrBitmap, and may override
 * onVipCheckChanged and onExtraPayAction, which do nothing here.
 */
public abstract class BasePayFragment extends ToolbarFragment<BasePayContract$Presenter> implements BasePayContract$View, View.OnClickListener {
    /**
     * Bound to layout_root in initContentViews; the diafu, balance, wechat, alipay and scan rows
     * and the behalf and scan dialogs are reached only through it.
     */
    public ModuleCommonPayFragmentBasePayBinding binding;
    protected ViewGroup contentLayout;
    protected IPlaceHolderView placeHolderView;
    protected TextView nameText;
    protected TextView descText;
    protected TextView validityText;
    protected TextView priceText;
    protected TextView discountVipText;
    protected TextView discountTicketText;
    protected TextView subtotalText;
    protected TextView vipTitleText;
    protected TextView vipPriceText;
    protected TextView vipDiscountDescText;
    protected TextView balanceText;
    protected TextView buyDescTitleText;
    protected TextView buyDescText;
    protected TextView payAmountText;

    protected TextView payButton;
    protected TextView openVipText;
    protected TextView openVipNowText;
    protected TextView qrCodeTitle;
    protected TextView checkPayResultText;
    protected ImageView openVipCheck;
    protected ImageView balanceCheck;
    protected ImageView wechatCheck;
    protected ImageView alipayCheck;
    protected ImageView questionIcon;
    protected ImageView qrCodeImage;

    protected Group qrCodeGroup;
    protected Group discountVipGroup;
    protected Group payGroup;
    protected Group discountTicketGroup;
    protected Group buyDescGroup;

    protected View vipBackground;
    protected View discountTicketClick;

    /**
     * Set only by selectPayWay: true when pay way 1 is chosen and the balance is below the rounded
     * total. It routes payButton to the recharge path and switches the pay amount prefix.
     */
    protected boolean balanceInsufficient;
    /**
     * Shortfall of total minus balance, updated only when the balance is positive but
     * insufficient; it keeps its previous value otherwise and starts at 0.
     */
    private float remainingAmount;
    protected PayDetail payDetail;
    protected CouponDialog couponDialog;
    protected WaitDialog waitDialog;
    protected DependentService dependentService;
    /**
     * Set when the VIP row opens another page; onResume clears it and calls presenter.subscribe
     * once so the screen is reloaded on return.
     */
    protected boolean pendingVipOpen;

    protected abstract IPlaceHolderView createPlaceHolderView();

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_common_pay_fragment_base_pay;
    }

    /**
     * Rounds needPrice to 2 places, half up, before comparing. new BigDecimal(float) uses the
     * float's exact binary value, so 10.004f becomes 10.00, and a balance of 10.0 then counts as
     * enough.
     */
    private boolean isBelowPrice(float money, float needPrice) {
        return money < new BigDecimal(needPrice).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * Whole values are cast to int and use the d_yuan string, e.g. 30.0 shows as 30; others such
     * as 29.9 go through the float f_yuan string. Discount callers pass negated amounts, so the
     * negative number itself reaches the format.
     */
    private void showPrice(float price, TextView textView) {
        textView.setTextColor(Color.parseColor("#FF2DC22A"));
        if (CommonPayUtils.isWholeNumber(price)) {
            textView.setText(getString(R.string.module_common_pay_d_yuan, (int) price));
        } else {
            textView.setText(getString(R.string.module_common_pay_f_yuan, price));
        }
    }

    @Override
    protected void initContentViews() {
        // This local ViewGroup shadows the inherited rootView field; the placeholder view is later
        // added to this layout_root group.
        ViewGroup rootView = this.rootView.findViewById(R.id.layout_root);
        binding = ModuleCommonPayFragmentBasePayBinding.bind(rootView);
        contentLayout = this.rootView.findViewById(R.id.layout_content);

        nameText = this.rootView.findViewById(R.id.tv_pay_name);
        descText = this.rootView.findViewById(R.id.tv_pay_desc);
        validityText = this.rootView.findViewById(R.id.tv_validity);
        priceText = this.rootView.findViewById(R.id.tv_price);
        discountVipText = this.rootView.findViewById(R.id.tv_discount_vip);
        discountVipGroup = this.rootView.findViewById(R.id.group_discount_vip);
        discountTicketText = this.rootView.findViewById(R.id.tv_discount_ticket);
        subtotalText = this.rootView.findViewById(R.id.tv_subtotal);
        vipTitleText = this.rootView.findViewById(R.id.tv_vip_title);
        vipPriceText = this.rootView.findViewById(R.id.tv_vip_price);
        vipDiscountDescText = this.rootView.findViewById(R.id.tv_vip_discount_desc);
        openVipCheck = this.rootView.findViewById(R.id.img_check_open_vip);
        balanceText = this.rootView.findViewById(R.id.tv_my_balance);
        balanceCheck = this.rootView.findViewById(R.id.img_check_my_balance);
        wechatCheck = this.rootView.findViewById(R.id.img_check_wechat_pay);
        alipayCheck = this.rootView.findViewById(R.id.img_check_alipay);
        buyDescTitleText = this.rootView.findViewById(R.id.tv_buy_desc_title);
        buyDescText = this.rootView.findViewById(R.id.tv_buy_desc);

        contentLayout = this.rootView.findViewById(R.id.layout_content);
        payAmountText = this.rootView.findViewById(R.id.tv_pay_amount);
        payButton = this.rootView.findViewById(R.id.tv_pay);
        payGroup = this.rootView.findViewById(R.id.group_pay);
        discountTicketGroup = this.rootView.findViewById(R.id.group_discount_ticket);
        questionIcon = this.rootView.findViewById(R.id.img_question);
        openVipText = this.rootView.findViewById(R.id.tv_open_vip);
        openVipNowText = this.rootView.findViewById(R.id.tv_open_right_now);
        qrCodeTitle = this.rootView.findViewById(R.id.tv_qr_code_title);
        qrCodeImage = this.rootView.findViewById(R.id.img_qr_code);
        qrCodeGroup = this.rootView.findViewById(R.id.group_qr_code);
        buyDescGroup = this.rootView.findViewById(R.id.group_buy_desc);
        checkPayResultText = this.rootView.findViewById(R.id.tv_check_pay_result);


        binding.diafuLayout.setOnClickListener(this);

        vipBackground = this.rootView.findViewById(R.id.view_bg_vip);
        discountTicketClick = this.rootView.findViewById(R.id.view_discount_ticket_click);
        // Called during view setup, so a subclass implementation must not depend on state created
        // later; its view is appended as the last child of layout_root.
        placeHolderView = createPlaceHolderView();
        rootView.addView(placeHolderView.getView());
        // Used only by showProgress and hideProgress, which swallow any exception from show or
        // dismiss.
        waitDialog = new WaitDialog(activity);
        vipBackground.setOnClickListener(this);
        binding.balanceLayout.setOnClickListener(this);
        binding.wechatLayout.setOnClickListener(this);
        binding.alipayLayout.setOnClickListener(this);
        binding.scanLayout.setOnClickListener(this);
        discountTicketClick.setOnClickListener(this);
        payButton.setOnClickListener(this);
        questionIcon.setOnClickListener(this);
        checkPayResultText.setOnClickListener(this);
        titleView.setText(R.string.module_common_pay_buy_detail);

        // Visibility follows isOtherPayEnabled at setup only; showError later hides this row
        // whatever that returned.
        binding.scanLayout.setVisibility(isOtherPayEnabled() ? View.VISIBLE : View.GONE);
    }

    /**
     * Delegates entirely to presenter.loadPayDetail; what appears next depends on which view
     * callback the presenter then invokes.
     */
    private void showQuestionHelp() {
        presenter.loadPayDetail();
    }

    /**
     * Builds prefix + amount + suffix, colours the prefix and enlarges the amount 1.8 times.
     * BigDecimal.valueOf widens the float to double before rounding, so 25.1f prints as 25.10
     * rather than a long binary tail.
     */
    private void showSubtotal(float subtotal) {
        String pre = getString(R.string.module_common_pay_subtotal);
        String end = getString(R.string.module_common_pay_yuan);
        StringBuilder sb = new StringBuilder();
        sb.append(pre);
        if (CommonPayUtils.isWholeNumber(subtotal)) {
            sb.append((int) subtotal);
        } else {
            // Non-integer subtotals are rounded to 2 places, as in showPayAmount.
            sb.append(BigDecimal.valueOf(subtotal)
                    .setScale(2, RoundingMode.HALF_UP).toString());
        }
        sb.append(end);
        // The enlarged span runs from the prefix end to length minus suffix length, which relies
        // on the suffix being appended last.
        SpannableString spannableString = new SpannableString(sb);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1B1B1B")),
                0, pre.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.8f),
                pre.length(), spannableString.length() - end.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        subtotalText.setText(spannableString);
    }

    /**
     * The prefix switches to the xcz string only in the shortfall case, where balance is
     * insufficient but positive; otherwise the zf string is used. The number is formatted the same
     * way as in showSubtotal.
     */
    private void showPayAmount(float payAmount) {
        boolean atBalance = balanceInsufficient && payDetail.getBalance() > 0;
        String pre = atBalance ? getString(R.string.module_common_pay_xcz) : getString(R.string.module_common_pay_zf);
        String end = getString(R.string.module_common_pay_yuan);
        StringBuilder sb = new StringBuilder();
        sb.append(pre);
        if (CommonPayUtils.isWholeNumber(payAmount)) {
            sb.append((int) payAmount);
        } else {
            sb.append(BigDecimal.valueOf(payAmount)
                    .setScale(2, RoundingMode.HALF_UP).toString());
        }
        sb.append(end);
        SpannableString spannableString = new SpannableString(sb);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1B1B1B")),
                0, atBalance ? pre.length() : pre.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.8f),
                atBalance ? pre.length() : pre.length(), spannableString.length() - end.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        payAmountText.setText(spannableString);
    }

    /**
     * Re-run after every VIP toggle and coupon dialog dismissal, so all amounts are rebuilt from
     * the original price each time. Example: original 100, VIP selected with discount 20 and type
     * 1 allowed, coupon used with discount 10. The subtotal shows 70; if isShowOpen, a VIP price
     * of 30 is added, giving a pay amount and total of 100. The pay way is then always reset to 2.
     */
    @Override
    public void showPayDetail(PayDetail payDetail) {
        this.payDetail = payDetail;
        placeHolderView.showContent();
        contentLayout.setVisibility(View.VISIBLE);
        payGroup.setVisibility(View.VISIBLE);
        nameText.setText(payDetail.getName());
        descText.setText(payDetail.getDescription());
        validityText.setText(payDetail.getValidityPeriod());
        showPrice(payDetail.getOriginalPrice(), priceText);

        PayDetail.DiscountVip discountVip = payDetail.getDiscountVip();
        PayDetail.DiscountTicket discountTickets = payDetail.getDiscountTicket();
        DiscountType discountType = payDetail.getDiscountType();
        float subtotal = payDetail.getOriginalPrice();
        // 会员折扣
        if (discountVip != null) {
            if (discountVip.isSelected()) {
                if (!openVipCheck.isSelected()) {
                    openVipCheck.setSelected(true);
                }
                discountVipGroup.setVisibility(View.VISIBLE);
                // Type 1 allows the VIP discount. Without it, the discount appears in grey as
                // conflict text and is not subtracted.
                if (discountType.containType(1)) {
                    showPrice(-discountVip.getDiscount(), discountVipText);
                    subtotal -= discountVip.getDiscount();
                } else {
                    SpannableString spannableString = new SpannableString(getString(R.string.module_common_pay_discount_conflict,
                            CommonPayUtils.formatAmount(-discountVip.getDiscount())));
                    discountVipText.setText(spannableString);
                    discountVipText.setTextColor(Color.parseColor("#FF6D7278"));
                }

            } else {
                discountVipGroup.setVisibility(View.GONE);
            }
            // vipBackground becomes visible only in this branch, where discountVip is non-null,
            // and onClick relies on that when it dereferences getDiscountVip.
            if (discountVip.isShowOpen()) {
                vipBackground.setVisibility(View.VISIBLE);
                vipTitleText.setText(discountVip.getName());
                vipDiscountDescText.setText(getString(R.string.module_common_pay_discount_vip_desc, discountVip.getDiscountDesc(),
                        CommonPayUtils.formatAmount(discountVip.getDiscount())));
                vipPriceText.setText(getString(R.string.module_common_pay_yuan_s, discountVip.getPriceDesc()));

                // In open-only mode the row has no price, help icon or check, and onClick sends a
                // tap to another page instead of toggling.
                if (discountVip.isOnlyOpenVip()) {
                    openVipText.setVisibility(View.VISIBLE);
                    openVipNowText.setVisibility(View.GONE);
                    vipPriceText.setVisibility(View.GONE);//只开通会员，隐藏价格
                    questionIcon.setVisibility(View.GONE);//只开通会员，隐藏问号
                    openVipCheck.setVisibility(View.GONE);//只开通会员，隐藏开通会员Check
                } else {
                    openVipText.setVisibility(View.GONE);
                }
            } else {
                vipBackground.setVisibility(View.GONE);
            }
        } else {
            discountVipGroup.setVisibility(View.GONE);
        }
        // 优惠券
        if (discountType.containType(2)) {
            if (discountTickets.isCanUse()) {
                if (discountTickets.getCount() > 0) {
                    discountTicketClick.setOnClickListener(this);
                    // The coupon discount is subtracted only when coupons are allowed, usable,
                    // counted above zero and in use.
                    if (discountTickets.isUseCoupon()) {
                        showPrice(-discountTickets.getDiscount(), discountTicketText);
                        subtotal -= discountTickets.getDiscount();
                    } else {
                        discountTicketText.setText(R.string.module_common_pay_dont_use_coupon);
                        discountTicketText.setTextColor(Color.parseColor("#FF6D7278"));
                    }
                } else {
                    discountTicketText.setText(getString(R.string.module_common_pay_count_ticket, 0));
                    discountTicketText.setTextColor(Color.parseColor("#FF6D7278"));
                    // The listener is removed when there are no coupons and attached again when
                    // coupons exist.
                    discountTicketClick.setOnClickListener(null);
                }
            } else {
                discountTicketText.setText(R.string.module_common_pay_cant_use_coupon);
                discountTicketText.setTextColor(Color.parseColor("#FF6D7278"));
            }
        } else {
            SpannableString spannableString = new SpannableString(getString(R.string.module_common_pay_discount_conflict,
                    CommonPayUtils.formatAmount(-discountTickets.getDiscount())));
            discountTicketText.setText(spannableString);
            discountTicketText.setTextColor(Color.parseColor("#FF6D7278"));
        }
        showSubtotal(subtotal);
        // The balance is printed on every render, but its row is shown only for a positive
        // balance, so pay way 1 cannot be tapped at zero.
        balanceText.setText(getString(R.string.module_common_pay_f_yuan_e, payDetail.getBalance()));
        //是否显示余额支付
        binding.balanceLayout.setVisibility(payDetail.getBalance() <= 0 ? View.GONE : View.VISIBLE);

        // The membership price is added after showSubtotal, so the subtotal line excludes it while
        // the pay amount and stored total include it.
        if (discountVip != null && discountVip.isSelected() && discountVip.isShowOpen()) {
            subtotal += discountVip.getPrice();
        }
        showPayAmount(subtotal);
        // Stored so that selectPayWay, the coupon flow and payButton read the same total.
        payDetail.setTotalPrice(subtotal);
        selectPayWay(2);
    }

    /**
     * Pay ways are 1 balance, 2 and 3 matching wechatCheck and alipayCheck. Example: total 50,
     * balance 20 gives the insufficient button text, remainingAmount 30 and pay amount 30. Balance
     * 0 shows 50 and leaves remainingAmount unchanged. Balance 60 shows the normal button and 50.
     */
    protected void selectPayWay(int payWay) {
        payDetail.setPayWay(payWay);
        if (payWay == 1 && isBelowPrice(payDetail.getBalance(), payDetail.getTotalPrice())) {
            payButton.setText(R.string.module_common_pay_insufficient_balance);
            balanceInsufficient = true;
            if (payDetail.getBalance() > 0) {
                // Float subtraction can leave a binary tail, e.g. 50 - 20.3; showPayAmount rounds
                // it to 2 places for display only.
                remainingAmount = payDetail.getTotalPrice() - payDetail.getBalance();
                showPayAmount(remainingAmount);
            } else {
                showPayAmount(payDetail.getTotalPrice());
            }

        } else {
            payButton.setText(R.string.module_common_pay_right);
            balanceInsufficient = false;
            showPayAmount(payDetail.getTotalPrice());
        }
        balanceCheck.setSelected(payWay == 1);
        wechatCheck.setSelected(payWay == 2);
        alipayCheck.setSelected(payWay == 3);
    }

    /**
     * The dialog is built once, with presenter.getCoupons() and the price at first use; later
     * calls only update its selection state and price before showing it again.
     */
    public void showCouponDialog(List<Coupon> list, float totalPayPrice) {
        if (couponDialog == null) {
            couponDialog = new CouponDialog(activity, presenter.getCoupons(), totalPayPrice);
            // On dismissal the presenter is told first, then the whole screen is re-rendered so
            // the coupon choice feeds into the subtotal.
            couponDialog.setOnDismissListener(dialog -> {
                presenter.onCouponDialogDismissed();
                showPayDetail(payDetail);
            });
        }
        couponDialog.setCouponSelected(payDetail.getDiscountTicket().isUseCoupon());
        couponDialog.setPrice(totalPayPrice);
        couponDialog.show();
    }

    /**
     * Switches the screen to QR mode: every payment row, the buy description, the pay button and
     * the amount are hidden, and message is encoded as the QR content. The logo and title depend
     * on pay way 2 or 3; any other way shows the group with the image and title unchanged.
     */
    @Override
    public void showError(String message) {
        qrCodeGroup.setVisibility(View.VISIBLE);
        binding.wechatLayout.setVisibility(View.GONE);
        binding.diafuLayout.setVisibility(View.GONE);
        binding.alipayLayout.setVisibility(View.GONE);
        binding.balanceLayout.setVisibility(View.GONE);
        binding.scanLayout.setVisibility(View.GONE);
        buyDescGroup.setVisibility(View.GONE);

        // 120dp converted to pixels and passed as qrLineSize to the subclass's createQrBitmap.
        int qrSize = FZUtils.dip2px(activity, 120);
        if (payDetail.getPayWay() == 2) {
            qrCodeImage.setImageBitmap(createQrBitmap(message,
                    BitmapFactory.decodeResource(getResources(), R.drawable.module_common_pay_ic_wechat), qrSize));
            qrCodeTitle.setText(R.string.module_common_pay_wechat_scan_pay);
        } else if (payDetail.getPayWay() == 3) {
            qrCodeTitle.setText(R.string.module_common_pay_alipay_scan_pay);
            qrCodeImage.setImageBitmap(createQrBitmap(message,
                    BitmapFactory.decodeResource(getResources(), R.drawable.module_common_pay_ic_alipay), qrSize));

        }
        payButton.setVisibility(View.GONE);
        payAmountText.setVisibility(View.GONE);
    }

    @Override
    public void showPrivileges(List<Privilege> privileges) {
        new PrivilegeDialog(activity, privileges).show();
    }

    @Override
    public void onPayFinished() {
        // Only the placeholder changes here; onPayFailed also hides the content and pay bar.
        placeHolderView.showLoading();
    }

    @Override
    public void onPayFailed() {
        placeHolderView.showError();
        contentLayout.setVisibility(View.GONE);
        payGroup.setVisibility(View.GONE);
    }

    @Override
    public void showBehalfPay(PayParentDetail parentDetail) {
        // The listener is replaced on each show and forwards the chosen order to
        // presenter.requestBehalfPay.
        binding.behalfDialog.setListener(order -> presenter.requestBehalfPay(order));

        binding.behalfDialog.show(parentDetail);
    }

    @Override
    public void hideBehalfPayWait() {
        binding.behalfDialog.hide();
    }

    @Override
    public void hideProgress() {
        // Any exception from dismiss is ignored, so the call can be made whatever the dialog's
        // state is.
        try {
            waitDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showScanOrder(PayScanOrder payScanOrder) {
        // Adapts ScanView callbacks: order checks go to presenter.onScanResult, and QR rendering
        // reuses this fragment's abstract createQrBitmap.
        binding.scanDialog.setListener(new ScanView.ScanViewListener() {
            @Override
            public void onCheckOrder(String orderInfo) {
                presenter.onScanResult(orderInfo);
            }

            @Override
            public Bitmap createQrBitmap(String content, Bitmap logo, int qrLineSize) {
                return BasePayFragment.this.createQrBitmap(content, logo, qrLineSize);
            }
        });
        binding.scanDialog.showOrder(payScanOrder);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one onClick passes to dependentService.showPayFragment in the
        // recharge path, so the two must stay equal.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            presenter.onPayCancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity, and every branch that reads payDetail needs showPayDetail
        // to have run.
        if (vipBackground == v) {
            if (payDetail.getDiscountVip().isOnlyOpenVip()) {
                pendingVipOpen = true;
                if (payDetail.isJkAlbum()) {
                    dependentService.launchPay(activity, true);
                } else {
                    dependentService.openPayPage(activity);
                }
            } else {
                // The hook receives the new state before the check flips; the flipped state is
                // then copied into discountVip, the presenter is told, and the screen is rebuilt.
                onVipCheckChanged(!openVipCheck.isSelected());
                openVipCheck.setSelected(!openVipCheck.isSelected());
                payDetail.getDiscountVip().setSelected(openVipCheck.isSelected());
                presenter.onCouponDialogDismissed();
                showPayDetail(payDetail);
            }

        } else if (binding.alipayLayout == v) {
            selectPayWay(3);

        } else if (binding.wechatLayout == v) {
            selectPayWay(2);

        } else if (binding.balanceLayout == v) {
            selectPayWay(1);

        } else if (binding.diafuLayout == v) {
            // Forces pay way 2, asks the presenter to pay, then runs the subclass hook, in that
            // order.
            selectPayWay(2);
            presenter.onPayClick();
            onExtraPayAction();

        } else if (binding.scanLayout == v) {
            selectPayWay(2);
            presenter.onOtherPayClick();

        } else if (payButton == v) {
            // On a shortfall, a pay page opens with request code 1 for remainingAmount, or for the
            // full total when remainingAmount is still 0. Otherwise presenter.onBalancePayClick is
            // called whatever the selected pay way is.
            if (balanceInsufficient) {
                dependentService.showPayFragment(this, 1,
                        remainingAmount == 0 ? payDetail.getTotalPrice() : remainingAmount);
            } else {
                presenter.onBalancePayClick();
            }

        } else if (discountTicketClick == v) {
            // The dialog price is the original price, minus the VIP discount only when VIP is
            // selected and type 1 is allowed; e.g. 100 with a 20 discount gives 80. The coupon
            // discount itself is never subtracted here.
            PayDetail.DiscountVip discountVip = payDetail.getDiscountVip();
            boolean didSelectedVip = discountVip != null && discountVip.isSelected()
                    && payDetail.getDiscountType().containType(1);
            showCouponDialog(presenter.getCoupons(), didSelectedVip ? payDetail.getOriginalPrice() - discountVip.getDiscount() : payDetail.getOriginalPrice());

        } else if (questionIcon == v) {
            showQuestionHelp();
        } else if (checkPayResultText == v) {
            // Tapping the check-result text calls presenter.onCouponSelected.
            presenter.onCouponSelected();
        }
    }

    protected void onVipCheckChanged(boolean checked) {
    }

    protected void onExtraPayAction() {
    }

    /**
     * Used by showError and the scan dialog; qrLineSize is a pixel size.
     */
    protected abstract Bitmap createQrBitmap(String content, Bitmap logo, int qrLineSize);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved through ARouter before any view exists; onClick uses it for the VIP page and
        // for recharging.
        dependentService = (DependentService) ARouter.getInstance()
                .build("/serviceCommonPay/dependent").navigation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only once after a VIP page was opened from onClick, reloading data through
        // presenter.subscribe.
        if (pendingVipOpen) {
            pendingVipOpen = false;
            presenter.subscribe();
        }
    }

    @Override
    public void dismissScanOrder() {
        // Shows the success toast, marks the host activity RESULT_OK and finishes it, which also
        // closes this fragment.
        ToastUtils.show(R.string.module_common_pay_success);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void showProgress() {
        // Exceptions from show are swallowed, mirroring hideProgress.
        try {
            waitDialog.show();
        } catch (Exception e) {
        }
    }
}
