/*
 * Base type for checkout coupons. It stores a coupon's amount, threshold, texts, validity times,
 * tag, colour and its enabled and selected flags. Subclasses decide when the coupon applies to a
 * price, how much it takes off and how its amount label reads. Only the selected flag can change
 * after construction, through setSelected.
 */
package com.fz.module.common.pay.base.coupon;

import android.content.Context;
import android.text.SpannableString;

abstract public class Coupon {
    /**
     * 优惠值
     */
    private float value;
    /**
     * 优惠券使用门槛
     */
    private float threshold;
    /**
     * 优惠券标题
     */
    private String title;
    /**
     * 优惠券描述
     */
    private String desc;
    /**
     * 优惠券开始时间
     */
    private long startTime;
    /**
     * 优惠券结束时间
     */
    private long endTime;
    /**
     * 小标签 为空时不显示
     */
    private String tag;
    /**
     * 优惠券使用条件
     */
    private String condition;
    /**
     * 优惠券是否启用
     */
    private boolean enabled;
    /**
     * 优惠券是否选中
     */
    private boolean selected;
    /**
     * 优惠券颜色
     */
    private int color;

    /**
     * Package-private, so coupons are created inside this package, for example through
     * CouponFactory. The type argument is accepted but not kept in any field. CouponVH formats
     * startTime and endTime as epoch milliseconds.
     */
    Coupon(boolean selected, float value, float threshold, String title, String desc, int type, long startTime, long endTime, String tag, String condition, boolean enabled, int color) {
        this.selected = selected;
        this.value = value;
        this.threshold = threshold;
        this.title = title;
        this.desc = desc;
        this.startTime = startTime;
        this.endTime = endTime;
        this.tag = tag;
        this.condition = condition;
        this.enabled = enabled;
        this.color = color;
    }

    public String getDesc() {
        return desc;
    }

    public float getValue() {
        return value;
    }

    public long getEndTime() {
        return endTime;
    }

    public float getThreshold() {
        return threshold;
    }

    public String getCondition() {
        return condition;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }

    /**
     * 返回优惠券是否启用
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * @return 是否适用于当前商品
     */
    abstract public boolean isApplicable(float price);

    /**
     * @return 是否选中
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * CouponDialog calls this on every coupon in its list, so after a pick in the dialog exactly
     * one coupon, or none, stays selected.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * 按照当前商品价格计算优惠金额
     *
     * @param price 当前商品价格
     * @return 优惠多少金额
     */
    abstract public float computeDiscount(float price);

    /**
     * @return 显示的价格的Label
     */
    abstract public SpannableString getLabel(Context context);
}
