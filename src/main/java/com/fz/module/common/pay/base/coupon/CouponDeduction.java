/*
 * Fixed-amount coupon: value is a sum taken off once the price reaches threshold, and the label
 * shows that sum in yuan.
 */
package com.fz.module.common.pay.base.coupon;

import android.content.Context;
import android.text.SpannableString;

import com.fz.module.common.pay.R;
import com.fz.module.common.pay.utils.CommonPayUtils;

public class CouponDeduction extends Coupon {
    CouponDeduction(boolean selected, float value, float threshold, String title, String desc, int type, long startTime, long endTime, String tag, String condition, boolean enabled, int color) {
        super(selected, value, threshold, title, desc, type, startTime, endTime, tag, condition, enabled, color);
    }

    @Override
    public boolean isApplicable(float price) {
        // Both tests must pass. With value 10 and threshold 50, a price of 50 applies and 49.9
        // fails the threshold; with threshold 0, a price of 10 fails because it is not above the
        // value.
        return price >= getThreshold() && price > getValue();
    }

    @Override
    public float computeDiscount(float price) {
        // Only the threshold is checked here, so the full value is returned even when it is not
        // below the price.
        if (price >= getThreshold()) {
            return getValue();
        }
        return 0F;
    }

    @Override
    public SpannableString getLabel(Context context) {
        return CommonPayUtils.isWholeNumber(getValue()) ? new SpannableString(context.getString(R.string.module_common_pay_d_yuan, (int) getValue())) :
                new SpannableString(context.getString(R.string.module_common_pay_f_yuan, getValue()));
    }
}
