/*
 * Maps a numeric coupon type to a Coupon subclass. Type 2 builds a CouponDiscount and types 1 and
 * 3 build a CouponDeduction; any other value throws IllegalArgumentException, so callers must
 * handle unknown types.
 */
package com.fz.module.common.pay.base.coupon;

public class CouponFactory {
    public static Coupon create(boolean selected, float value, float threshold, String title, String desc, int type, long startTime, long endTime, String tag, String condition, boolean enabled, int color) throws IllegalArgumentException {
        Coupon tmp;
        switch (type) {
            case 2:
                tmp = new CouponDiscount(selected, value, threshold, title, desc, type, startTime, endTime, tag, condition, enabled, color);
                break;
            case 1:
            case 3:
                tmp = new CouponDeduction(selected, value, threshold, title, desc, type, startTime, endTime, tag, condition, enabled, color);
                break;
            default:
                throw new IllegalArgumentException("无效类型");
        }
        return tmp;
    }
}
