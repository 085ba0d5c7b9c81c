/*
 * Binds one Coupon to a list row inside CouponDialog, showing its label, title, description,
 * validity dates, optional tag and selection mark. Whether the coupon applies is judged against
 * the price supplied by its CouponListener. CouponDialog passes itself as that listener, so the
 * rows follow the dialog's current price.
 */
package com.fz.module.common.pay.base.coupon;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.pay.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CouponVH extends BaseViewHolder<Coupon> {
    private TextView priceView;
    private TextView titleView;
    private TextView descView;
    private TextView timeView;
    private TextView tagView;
    private ImageView checkView;
    private ImageView bgView;
    /**
     * Formats the epoch-millisecond start and end times as year.month.day.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
    private CouponListener listener;

    public CouponVH(CouponListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_common_pay_item_coupon;
    }

    @Override
    public void updateView(Coupon coupon, int position) {
        SpannableString label = coupon.getLabel(mContext);
        RelativeSizeSpan span = new RelativeSizeSpan(2f);
        // Doubles the size of every character except the last; the label must be at least one
        // character long, or the span range is invalid.
        label.setSpan(span, 0, label.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceView.setText(label);
        titleView.setText(coupon.getTitle());
        descView.setText(coupon.getDesc());
        timeView.setText(mContext.getString(R.string.module_common_pay_coupon_time, dateFormat.format(new Date(coupon.getStartTime())), dateFormat.format(new Date(coupon.getEndTime()))));
        checkView.setSelected(coupon.isSelected());
        if (FZUtils.isEmptyString(coupon.getTag())) {
            tagView.setVisibility(View.GONE);
        } else {
            tagView.setText(coupon.getTag());
            tagView.setVisibility(View.VISIBLE);
        }
        // Coupons that do not apply at the current price hide their check mark and get a fixed
        // tint instead of their own colour.
        checkView.setVisibility(coupon.isApplicable(listener.getPrice()) ? View.VISIBLE : View.GONE);
        if (coupon.isApplicable(listener.getPrice())) {
            bgView.setColorFilter(coupon.getColor());
        } else {
            bgView.setColorFilter(Color.parseColor("#C8C8C8"));
        }
    }

    @Override
    public void findView(View convertView) {
        priceView = convertView.findViewById(R.id.tv_price);
        titleView = convertView.findViewById(R.id.tv_coupon_title);
        timeView = convertView.findViewById(R.id.tv_time);
        descView = convertView.findViewById(R.id.tv_desc);
        checkView = convertView.findViewById(R.id.img_coupon_check);
        tagView = convertView.findViewById(R.id.tv_coupon_tag);
        bgView = convertView.findViewById(R.id.img_bg_coupon_type);
    }

    /**
     * Supplies the price that each row tests isApplicable against.
     */
    public interface CouponListener {
        float getPrice();
    }
}
