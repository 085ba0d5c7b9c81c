package refactor.business.me.coupon;

import refactor.common.base.FZBean;

/**
 * Counts of the user's coupons: not used, used, expired.
 */
public class FZCouponNum implements FZBean {
    public int nouseds;
    public int useds;
    public int expires;
}
