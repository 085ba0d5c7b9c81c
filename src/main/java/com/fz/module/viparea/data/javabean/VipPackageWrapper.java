/*
 * Groups one response for the membership page: the package list, shared configs, coupons, and
 * account fields such as balance and end time. The VIP flag is private and read only through
 * isVip, where 1 means yes.
 */
package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

import java.text.DecimalFormat;
import java.util.List;

public class VipPackageWrapper implements IKeep {
    public int channel;
    public List<VipPackageCommonConfig> common_config;
    public List<VipPackageInfo> package_list;//套餐列表
    public List<Concession> coupon_list;
    private int is_vip;//是否是vip
    public String banner_url;
    public String help_url;
    public String agreement_url;
    public String activity_des;     //活动描述
    public String vip_endtime;
    public float balance;//余额
    public int buy_history_number;
    public String month_url;

    public boolean isVip() {
        return is_vip == 1;
    }
    public List<VipCoupon> mVipCoupon;
    public class Concession implements IKeep {
        public String coupon_id;    // 优惠券ID
        public float amount;          // 优惠券金额
        public String package_id;   // 套餐ID
        public String desc;
        public String title;

        public String getAmount(){
            // Two-decimal display of the coupon amount, so 5 becomes "5.00".
            return new DecimalFormat("0.00").format(amount);
        }
    }
}
