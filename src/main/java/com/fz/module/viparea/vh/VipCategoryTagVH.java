/*
 * Binds one category tag chip: it shows the category's name, falling back to its title, and
 * switches the text color and rounded background between a checked and an unchecked style.
 */
package com.fz.module.viparea.vh;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fz.module.viparea.R;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.data.javabean.VipHomeCategory;

public class VipCategoryTagVH extends MyBaseViewHolder<VipHomeCategory> {
    public TextView tagText;

    @Override
    public void bindData(VipHomeCategory data, int position) {
        // If both name and title are empty the text is not set, so a recycled view keeps whatever
        // the previous bind left.
        if (!TextUtils.isEmpty(data.name)) {
            tagText.setText(data.name);
        } else if (!TextUtils.isEmpty(data.title)) {
            tagText.setText(data.title);
        }

        if (data.isChecked) {
            tagText.setTextColor(0xFF8F561F);
            tagText.setBackgroundResource(R.drawable.module_viparea_bg_fce5ca_c20_radius_360dp);
        } else {
            tagText.setTextColor(0xFF333333);
            tagText.setBackgroundResource(R.drawable.module_viparea_bg_f3f4f5_radius_360dp);
        }
    }

    @Override
    public void findView(View itemView) {
        tagText = itemView.findViewById(R.id.mTvTag);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vipcategorytag;
    }
}
