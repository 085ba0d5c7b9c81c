package refactor.business.main.dialog.vipbirthgift.model;

import refactor.common.base.FZBean;

/**
 * A coupon gift; rate_type 2 is a discount rate (amount 0.8 = 20% off), any other a sum.
 */
public class SingleVipCoupon implements FZBean {

    public String title;
    public String description;
    public String tag;
    public float amount;
    public int rate_type;

    public SingleVipCoupon(String title, String description, String tag, float amount, int rate_type) {
        this.title = title;
        this.description = description;
        this.tag = tag;
        this.amount = amount;
        this.rate_type = rate_type;
    }
}
