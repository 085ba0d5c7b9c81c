/*
 * Binds a category title into a tag whose look follows isChecked: text 0xFF8F561F on one
 * background drawable when checked, and 0xFF333333 on another otherwise.
 */
package com.fz.module.viparea.vh;

import android.view.View;
import android.widget.TextView;

import com.fz.module.viparea.R;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.data.javabean.VipHomeCategory;

/**
 * function: 会员首页折扣头部Tag VH
 */
public class VipModuleDiscountTagVH extends MyBaseViewHolder<VipHomeCategory> {
    public TextView tagText;

    @Override
    public void bindData(final VipHomeCategory category, int position) {
        tagText.setText(category.title);
        // Both branches set the text colour and the background, so a recycled view never keeps the
        // previous item's checked look.
        if (category.isChecked) {
            tagText.setTextColor(0xFF8F561F);
            tagText.setBackgroundResource(R.drawable.module_viparea_bg_fce5ca_c20_radius_360dp);
        } else {
            tagText.setTextColor(0xFF333333);
            tagText.setBackgroundResource(R.drawable.module_viparea_bg_f3f4f5_radius_360dp);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vipmodule_discount_tag;
    }

    @Override
    public void findView(View view) {
        tagText = view.findViewById(R.id.mTvTag);
    }
}
