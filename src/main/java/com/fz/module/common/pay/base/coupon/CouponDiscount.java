/*
 * Percentage coupon: value is the fraction of the price still paid, so 0.8 means paying 80%, and
 * the label shows value times ten, here 8.
 */
package com.fz.module.common.pay.base.coupon;

import android.content.Context;
import android.text.SpannableString;

import com.fz.module.common.pay.R;
import com.fz.module.common.pay.utils.CommonPayUtils;

public class CouponDiscount extends Coupon {
    CouponDiscount(boolean selected, float value, float threshold, String title, String desc, int type, long startTime, long endTime, String tag, String condition, boolean enabled, int color) {
        super(selected, value, threshold, title, desc, type, startTime, endTime, tag, condition, enabled, color);
    }

    @Override
    public boolean isApplicable(float price) {
        // Applies when the discounted price is at least 0.01, that is when price * value * 100 >=
        // 1; for example 50 * 0.8 * 100 = 4000 passes.
        return price * getValue() * 100 >= 1;
    }

    @Override
    public float computeDiscount(float price) {
        // Returns the amount saved, not the new price: 50 - 50 * 0.8 = 10.
        return price - price * getValue();
    }

    @Override
    public SpannableString getLabel(Context context) {
        return CommonPayUtils.isWholeNumber(getValue() * 10) ? new SpannableString(context.getString(R.string.module_common_pay_d_discount, (int) (getValue() * 10))) :
                new SpannableString(context.getString(R.string.module_common_pay_f_discount, getValue() * 10));
    }
}
