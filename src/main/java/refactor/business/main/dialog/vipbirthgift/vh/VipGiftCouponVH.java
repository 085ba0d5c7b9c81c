/*
 * Shows one coupon of the VIP birthday gift as a list row: findView looks up the four text views
 * once, then updateView fills them from a SingleVipCoupon. A rate_type of 2 is shown as a discount
 * rate ending in 折, and any other type as a ¥ amount.
 */
package refactor.business.main.dialog.vipbirthgift.vh;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.main.dialog.vipbirthgift.model.SingleVipCoupon;

public class VipGiftCouponVH extends BaseViewHolder<SingleVipCoupon> {

    private TextView tagView, titleView, descriptionView, amountView;

    @Override
    public void updateView(SingleVipCoupon info, int position) {
        tagView.setText(info.tag);
        titleView.setText(info.title);
        descriptionView.setText(info.description);
        //2:按比例折扣，其他:按值折扣
        if (info.rate_type == 2) {
            // The amount is scaled by ten and followed by 折. The span covers every character
            // except that final 折, so the number is drawn at 15dip and 折 keeps the view's own
            // size.
            SpannableString string = new SpannableString((info.amount * 10.0F) + "折");
            string.setSpan(new AbsoluteSizeSpan(15, true), 0, string.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            amountView.setText(string);
        } else {
            // Truncation tests for a whole number. For example, 20.0 gives temp 20 and shows ¥20,
            // while 19.9 is greater than 19 and shows ¥19.9. In both branches the span starts at
            // index 1, so ¥ keeps the default size.
            int temp = (int) info.amount;
            if (info.amount > temp) {
                SpannableString string = new SpannableString("¥" + info.amount);
                string.setSpan(new AbsoluteSizeSpan(15, true), 1, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                amountView.setText(string);
            }else {
                SpannableString string = new SpannableString("¥" + temp);
                string.setSpan(new AbsoluteSizeSpan(15, true), 1, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                amountView.setText(string);
            }
        }
    }

    @Override
    public void findView(View convertView) {
        tagView = (TextView) convertView.findViewById(R.id.tv_tag);
        titleView = (TextView) convertView.findViewById(R.id.tv_title);
        descriptionView = (TextView) convertView.findViewById(R.id.tv_description);
        amountView = (TextView) convertView.findViewById(R.id.tv_amount);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_vip_birthday_gif_single_coupon;
    }
}
