/*
 * View for one coupon list tab, driven by a generic list-data presenter of FZCoupon items.
 */
package refactor.business.me.coupon;

import refactor.business.commonPay.coupon.FZCoupon;

import refactor.common.base.FZListDataContract$Presenter;

import refactor.common.base.FZListDataContract$View;

public interface FZCouponContract$IView extends FZListDataContract$View<FZListDataContract$Presenter<FZCoupon>> {
}
