/*
 * Coupon record that carries its own price and status logic. couponMoney and couponMoneyStr apply
 * the coupon to a price, either as a discount factor or as a fixed deduction. The is* methods
 * derive claim and use status from the raw fields.
 */
package refactor.business.commonPay.coupon;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Locale;

import refactor.common.base.FZBean;

public class FZCoupon implements FZBean, Serializable {
    /**
     * TYPE_UNUSED, TYPE_USED and TYPE_EXPIRE match the values of used, while the constants below
     * describe type, so an equal number such as 1 means different things.
     */
    public static final int TYPE_UNUSED           = 0;
    public static final int TYPE_USED             = 1;//已使用
    public static final int TYPE_EXPIRE           = 2;//过期
    public static final int TYPE_VIP              = 1;//vip
    public static final int TYPE_TV               = 3;
    public static final int TYPE_FM               = 2;
    public static final int TYPE_ALBUM            = 4;
    public static final int TYPE_TRAINING_CAMP    = 5;
    public static final int TYPE_MAIN_COURSE      = 6;//主课程
    public static final int TYPE_ABC_TIME         = 7;//abc时间
    public static final int TYPE_LIVE_COURSE      = 8;//直播课
    public static final int TYPE_S_VIP            = 9;
    public static final int TYPE_VIP_TO_SVIP      = 10;//vip升级svip
    public static final int TYPE_COMMON_PAY       = 11; // 通用支付
    public static final int TYPE_LIGHT_LESSON     = 13;

    public static final int RECEIVE_TYPE_ALL = 0;
    public static final int RECEIVE_TYPE_VIP = 1;//vip用户领取
    public static final int RECEIVE_TYPE_SVIP = 2;//svip用户领取

    /**
     * rate_type values; 2 is the one the price methods treat as a multiplying discount.
     */
    public static final int RATE_VOUCHER   = 1;//代金券
    public static final int RATE_COUPON    = 2;//v券

    public String coupon_id;
    public String title;
    public String description;
    public String tag;                     //标签
    public String href;                    //连接地址
    public String url;
    public String tyid;
    public int type;                       //券的使用类型
    public int rate_type;
    public float amount;                     //面额
    public long start_time;                //优惠卷开始使用时间
    public long end_time;                  //优惠卷过期时间
    public int is_give;
    public int is_vip;
    public int used;                       //0：未使用 1：已使用 2：已过期

    public String user_coupon_id;
    public boolean isSelected;

    /**
     * Rate type 2 multiplies, and any other subtracts. A result of zero or below becomes 0;
     * otherwise it is rounded to two decimals. E.g. 50 with amount 0.8 gives 40.00, and 8 minus a
     * 10 voucher gives 0. If formatting throws, the unrounded result is returned.
     */
    public float couponMoney(float payMoney) {
        try {
            if (rate_type == 2) { //2:为v券(折扣)
                payMoney *= amount;
            } else {//优惠券
                payMoney -= amount;
            }
            if (payMoney <= 0) {
                return 0f;
            }
            // Locale.US keeps a dot as the decimal separator, so parseFloat can read the text
            // back.
            payMoney = Float.parseFloat(String.format(Locale.US, "%.2f", payMoney));
        } catch (Exception e) {
        }
        return payMoney;
    }

    /**
     * Same arithmetic as couponMoney but returns text: "0" with no decimals when the result is not
     * positive, and otherwise two decimals in the default locale.
     */
    public String couponMoneyStr(float payMoney) {
        try {
            if (rate_type == 2) { //2:为v券(折扣)
                payMoney *= amount;
            } else {//优惠券
                payMoney -= amount;
            }
            if (payMoney <= 0) {
                return "0";
            }
            return String.format("%.2f", payMoney);
        } catch (Exception e) {
        }
        return String.format("%.2f", payMoney);
    }

    /**
     * 优惠券是否能领取
     */
    public boolean isCanGet() {
        return !TextUtils.isEmpty(coupon_id) && !isGive();
    }

    /**
     * 优惠券是否能使用
     */
    public boolean isCanUse() {
        // Needs a user-coupon id and used equal to 0; both used (1) and expired (2) count as used
        // here.
        return !TextUtils.isEmpty(user_coupon_id) && !isUsed();
    }

    /**
     * 已领取
     */
    public boolean isGive() {
        return is_give >= 1;
    }

    /**
     * 已使用
     */
    public boolean isUsed() {
        return used >= 1;
    }
}
