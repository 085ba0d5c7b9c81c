package refactor.business.main.dialog.vipbirthgift.model;

import refactor.common.base.FZBean;

/**
 * A VIP birthday gift as the server sends it: type "coupon" (with tag, description, amount and
 * rate_type), "integral" or "headFrame" (with a picture).
 */
public class BirthdayGiftEntity implements FZBean {

    public String type;
    public String title;
    public String description;
    public String tag;
    public float amount;
    public int rate_type;
    public String pic;
}
