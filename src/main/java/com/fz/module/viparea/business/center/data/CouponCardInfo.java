/*
 * Holds a coupon-card response: the user's coupons, counts, expiry, the package on offer, and
 * deduction limits kept as strings. Coupon.isCanUse decides from rate_type and tyid whether a
 * coupon fits a package at a given price. Coupon.getDiscountPrice gives the value that the coupon
 * yields for a price.
 */
package com.fz.module.viparea.business.center.data;

import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.data.javabean.VipPackageInfo;
import com.fz.module.viparea.data.javaimpl.IKeep;

import java.util.List;

public class CouponCardInfo implements IKeep {
    public List<Coupon> coupon;
    public String expires;
    public int nouseds;
    public VipPackageEntity vipPackage;
    public String max_vip_cut_amount;//兑换VIP 最多抵扣金额
    public String max_svip_cut_amount;//兑换SVIP 最多抵扣金额
    public String vip_nouseds;//VIP优惠券数量
    public String svip_nouseds;//SVIP优惠券数量
    public String useds;


    public static class VipPackageEntity implements IKeep {
        public String id;
        public String title;
        public String desc;
        public float discount;
        public String amount;
        /**
         * isChoose is true only for 1; any other value counts as not chosen.
         */
        public int choose;//是否选中 1,0

        public boolean isChoose() {
            return choose == 1;
        }
    }

    public static class Coupon implements IKeep {
        public long end_time;
        public long start_time;
        public float amount;
        public float enough_amount;//优惠券兑换规则限制金额
        public String coupon_id;//		优惠券ID
        public int usevip_type;
        public String title;
        public String user_coupon_id;
        public String tag;
        public String description;
        public int rate_type;
        public int type;
        public String tyid;

        //本地属性
        public static final int TYPE_ALL = 0;
        public static final int TYPE_VIP = 1;
        public static final int TYPE_FM = 2;
        public static final int TYPE_TV = 3;
        public static final int TYPE_ALBUM = 4;
        public static final int TYPE_TRAINING_CAMP = 5;
        public static final int TYPE_MAIN_COURSE = 6;
        public static final int TYPE_ABC_TIME = 7;
        public static final int TYPE_LIVE_COURSE = 8;
        public static final int TYPE_S_VIP=9;
        public static final int TYPE_VIP_TO_SVIP=10;
        public static final int TYPE_COMMON=11;
        public static final int TYPE_LIGHT_LESSON=13;

        /**
         * For rate_type 1 or 3 the price must reach enough_amount and exceed amount: price 30 with
         * enough_amount 20 and amount 10 passes, but price 10 with amount 10 fails. For rate_type
         * 2 the test is price*amount*100 >= 1. Any other rate_type gives false. packageInfo is
         * read only when tyid is non-empty.
         */
        public boolean isCanUse(float packageDiscountAmount, VipPackageInfo packageInfo) {

            boolean isConpuonCanUse = false;

            // tyid lists the package ids the coupon applies to; empty means any package
            if (FZUtils.isEmptyString(tyid)) {
                if (rate_type == 1 || rate_type == 3) {
                    if (packageDiscountAmount >= enough_amount && packageDiscountAmount > amount) {
                        isConpuonCanUse = true;
                    }

                } else if (rate_type == 2) {

                    if (packageDiscountAmount * amount * 100 >= 1) {
                        isConpuonCanUse = true;
                    }
                }
            } else {
                // Ids match exactly, without trimming, so "12, 13" never matches package id "13".
                // The loop stops at the first match; when nothing matches, the result is false.
                for (String s : tyid.split(",")) {
                    if (s.equals(packageInfo.getPackageId())) {
                        if (rate_type == 1 || rate_type == 3) {
                            if (packageDiscountAmount >= enough_amount && packageDiscountAmount > amount) {
                                isConpuonCanUse = true;
                            }

                        } else if (rate_type == 2) {

                            if (packageDiscountAmount * amount * 100 >= 1) {
                                isConpuonCanUse = true;
                            }
                        }
                        break;
                    }
                }
            }
            return isConpuonCanUse;
        }

        /**
         * Types 1 and 3 return amount unchanged. Type 2 returns price minus amount*price: price
         * 100 with amount 0.8 gives 20. Any other type returns 0.
         */
        public float getDiscountPrice(float price) {
            switch (rate_type) {
                case 1: {
                    return amount;
                }
                case 2: {
                    return price - amount * price;
                }
                case 3: {
                    return amount;
                }

            }

            return 0;
        }

    }
}
