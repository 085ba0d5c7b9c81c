/*
 * Holds a VIP purchase page response: price packages, coupons, expiry strings, balance and page
 * links, plus string keys for the payment methods. VIP and SVIP state are private integer flags
 * that can only be read through isVip and isSVip.
 */
package refactor.business.me.model.bean;

import java.text.DecimalFormat;
import java.util.List;

import refactor.business.commonPay.coupon.FZCoupon;
import refactor.common.base.FZBean;

/**
 * vip套餐包,里面包含VIP价格流水列表
 */

public class FZVipPackage implements FZBean {

    public String agreement_url;//用户协议url
    public String help_url;// 帮助中心URL
    public int channel; //渠道
    public List<FZVipPayPrice> package_list;//价格列表
    public List<FZCoupon> coupon; //使用优惠券
    public List<Concession> coupon_list; // 真实使用的优惠券列表,打折券
    public String vip_endtime; // VIP到期时间, 特殊: 当该值出现0000-00-00时说明从未开通,否则显示时间
    public String svip_endtime; // SVIP到期时间, 特殊: 当该值出现0000-00-00时说明从未开通,否则显示时间
    public float balance; // 金额余额
    public int buy_history_number; // 交易次数
    public String banner_url; // 视频文档 顶部路由

    public String continuity_url;// 连续包月
    public String month_url;//包月协议顶部路由

    /**
     * Only the value 1 counts; any other number, including a missing flag (0), gives false.
     */
    public boolean isVip() {
        return is_vip == 1;
    }

    public boolean isSVip() {
        return is_svip == 1;
    }

    private int is_vip; // 当前是否是VIP,不是从vip_endtime != "0000-00-00"得出
    private int is_svip; // 当前是否是SVIP,不是从svip_endtime != "0000-00-00"得出

    /**
     * String keys for the payment methods; compare against these constants rather than retyped
     * literals.
     */
    public static final String TYPE_INNER_PAY = "innrPay";
    public static final String TYPE_ALI_PAY = "alipay";
    public static final String TYPE_WE_CHAR_PAY = "weixinPay";
    public static final String TYPE_BALANCE_PAY = "balancePay";


    /**
     * A non-static inner class, so each instance is tied to an enclosing FZVipPackage; coupon_id
     * and package_id link the discount to a coupon and a package.
     */
    public class Concession implements FZBean{
        public String coupon_id;
        public String package_id;
        public float amount;
        public String title;
        public String desc;

        public String getAmount(){
            // Always shows two decimals, e.g. 5 gives 5.00 and 3.456 gives 3.46. DecimalFormat
            // here uses the default locale, so the decimal separator can differ from device to
            // device.
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(amount);
        }
    }

}
