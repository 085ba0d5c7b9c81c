/*
 * Represents a coupon that can be claimed (coupon_id) or is already owned (user_coupon_id).
 * isCanGet and isCanUse combine those ids with the is_give and used counters. couponMoney and
 * couponMoneyStr apply the discount to a price. rate_type selects the arithmetic: RATE_COUPON (2)
 * multiplies the price by amount, and any other value subtracts amount. isSelected is local
 * selection state that no method here reads.
 */
package com.fz.module.viparea.data.javabean;

import android.text.TextUtils;

import com.fz.module.viparea.data.javaimpl.IKeep;

import java.io.Serializable;
import java.util.Locale;

public class VipCoupon implements IKeep, Serializable {
    /**
     * 类型，1: vip，2: 过期引导，3: tv专属，4: 专辑专属
     */
    public static final int TYPE_VIP = 1;
    public static final int TYPE_EXPIRE = 2;
    /**
     * TYPE_FM has the same value, 2, as TYPE_EXPIRE, so a type of 2 matches both constants.
     */
    public static final int TYPE_FM = 2;
    public static final int TYPE_TV = 3;
    public static final int TYPE_ALBUM = 4;
    /**
     * 0: 未使用，1: 已使用
     */
    public static final int TYPE_UNUSED = 0;
    public static final int TYPE_USED = 1;

    public static final int RATE_COUPON = 2;
    public static final int RATE_VOUCHER = 1;


    public String description;
    public String title;
    public int is_give;
    /**
     * VIP优惠劵id
     */
    public String coupon_id;
    /**
     * 我的优惠券id
     */
    public String user_coupon_id;
    /**
     * VIP优惠劵type
     */
    public int type;
    /**
     * 优惠劵成功获得时间
     */
    public long start_time;
    /**
     * 优惠劵过期时间
     */
    public long end_time;
    /**
     * 专辑优惠券url跳专辑页
     */
    public String url;
    public String tag;
    /**
     * 相应商品的id，所有，年卡以上用 2; fm给1; tv或者无限tv给3; 专辑给id;svip优惠券给tyid; 平台课程给课程id
     */
    public String tyid;
    public int used;
    public int rate_type;
    public float amount;

    /**
     * Example: with rate_type 2 and amount 0.8, a price of 99 becomes 79.2. With rate_type 1 and
     * amount 10, it becomes 89. A result of zero or below clamps to 0. Any other result is rounded
     * to two decimals by formatting with Locale.US and parsing back, which keeps a locale comma
     * separator out of the parse.
     */
    public float couponMoney(float price) {
        try {
            if (rate_type == RATE_COUPON) {
                price = price * amount;
            } else {
                price = price - amount;
            }

            if(price<=0)
                price = 0f;
            else
                price = Float.parseFloat(String.format(Locale.US, "%.2f",price));
        } catch (Exception e) {

        }
        return price;
    }


    /**
     * Uses the same arithmetic as couponMoney but returns text: "0" when the result is zero or
     * below, otherwise two decimals, so 89 becomes "89.00". It formats with the default locale, so
     * the decimal separator follows the device settings.
     */
    public String couponMoneyStr(float price) {
        try {
            if (rate_type == RATE_COUPON) {
                price = price * amount;
            } else {
                price = price - amount;
            }

            if(price<=0) {
                return "0";
            }
            else {
                return String.format("%.2f",price);
            }
        } catch (Exception e) {

        }
        return String.format("%.2f",price);
    }


    /**
     * 是否选中
     */
    public boolean isSelected;



    /**
     * Any used value of 1 or more counts as used, not only exactly 1. isGive applies the same rule
     * to is_give.
     */
    public boolean isUsed() {
        return used >= TYPE_USED;
    }

    public boolean isGive() {
        return is_give >= TYPE_USED;
    }

    /**
     * Claimable only when coupon_id is non-empty and the coupon has not been given. Usable only
     * when user_coupon_id is non-empty and the coupon is not yet used.
     */
    public boolean isCanGet() {
        return !TextUtils.isEmpty(coupon_id)&&!isGive();
    }

    public boolean isCanUse() {
        return !TextUtils.isEmpty(user_coupon_id)&&!isUsed();
    }

}
