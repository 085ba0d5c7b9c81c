/*
 * Binds one VipPackage to a list row: findView looks up the row's views once, then updateView
 * fills them for each item shown. The row shows a struck-through original price and a discount
 * price whose tail is coloured and enlarged. Its title, button and header tint switch between an
 * SVIP and a VIP style.
 */
package com.fz.module.viparea.ui.packageList;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fz.module.viparea.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class VipPackageVH extends BaseViewHolder<VipPackage> {

    private TextView tvOriginalPrice;
    private TextView tvDiscountPrice;
    private TextView tvToUse;
    private TextView tvVipTitle;
    private ImageView imgTitleBg;


    @Override
    public void updateView(VipPackage item, int position) {
        tvOriginalPrice.setText(mContext.getString(R.string.module_viparea_original_price_s, item.getOriginalPrice()));
        // OR-ing the flag keeps the existing paint flags, and repeating it on a recycled row
        // changes nothing.
        tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        SpannableString discountPrice = new SpannableString(mContext.getString(R.string.module_viparea_discount_price_s, item.getDiscountPrice()));
        // The colour starts at offset 3 and the 1.8x size at offset 5, both running to the end of
        // the formatted text. The format must therefore produce at least five characters, or
        // setSpan throws.
        discountPrice.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF0B23E")), 3, discountPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        discountPrice.setSpan(new RelativeSizeSpan(1.8f), 5, discountPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDiscountPrice.setText(discountPrice);
        // Both branches set the tint, button background, button text colour and title, so a
        // recycled row never keeps the other style.
        if (item.isSvip()) {
            imgTitleBg.setColorFilter(ContextCompat.getColor(mContext, R.color.module_viparea_svip));
            tvToUse.setBackgroundResource(R.drawable.module_viparea_bg_to_use_svip);
            tvToUse.setTextColor(ContextCompat.getColor(mContext, R.color.module_viparea_svip_text));
            tvVipTitle.setText(mContext.getString(R.string.module_viparea_vip_package_svip, item.getDesc()));
        } else {
            imgTitleBg.setColorFilter(ContextCompat.getColor(mContext, R.color.module_viparea_vip));
            tvToUse.setBackgroundResource(R.drawable.module_viparea_bg_to_use_vip);
            tvToUse.setTextColor(ContextCompat.getColor(mContext, R.color.module_viparea_vip_text));
            tvVipTitle.setText(mContext.getString(R.string.module_viparea_vip_package_vip, item.getDesc()));
        }
    }

    @Override
    public void findView(View convertView) {
        imgTitleBg = (ImageView) convertView.findViewById(R.id.img_title_bg);
        tvVipTitle = (TextView) convertView.findViewById(R.id.tv_vip_title);
        tvToUse = (TextView) convertView.findViewById(R.id.tv_to_use);
        tvDiscountPrice = (TextView) convertView.findViewById(R.id.tv_discount_price);
        tvOriginalPrice = (TextView) convertView.findViewById(R.id.tv_original_price);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_item_vip_package;
    }
}
