/*
 * Actions the pay view sends to its presenter: loading pay details, pay, balance and other-pay
 * clicks, coupon selection and dismissal, scan results and behalf-pay requests. It also supplies
 * the coupon list.
 */
package com.fz.module.common.pay.base;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.common.pay.base.coupon.Coupon;

import java.util.List;

public interface BasePayContract$Presenter extends IBasePresenter {

    void onCouponDialogDismissed();

    void loadPayDetail();

    void onPayCancel();

    void onScanResult(String orderNo);

    void onPayClick();

    void requestBehalfPay(String orderNo);

    void onBalancePayClick();

    void onCouponSelected();

    void onOtherPayClick();

    List<Coupon> getCoupons();
}
