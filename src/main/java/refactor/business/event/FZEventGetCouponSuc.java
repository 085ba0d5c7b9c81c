package refactor.business.event;

import refactor.business.commonPay.coupon.FZCoupon;

/**
 * A coupon was received.
 */
public class FZEventGetCouponSuc {
    public FZCoupon coupon;

    public FZEventGetCouponSuc(FZCoupon coupon) {
        this.coupon = coupon;
    }
}
