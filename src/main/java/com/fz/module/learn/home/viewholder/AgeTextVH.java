/*
 * Renders one age option as a text chip whose colours show whether it is selected; findView caches
 * the label once so that updateView can restyle it on each bind.
 */
package com.fz.module.learn.home.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fz.module.learn.R;
import com.fz.module.learn.home.bean.LearnAge;
import com.pelbelor.commonadapter.BaseViewHolder;

public class AgeTextVH extends BaseViewHolder<LearnAge> {
    private TextView titleView;

    @Override
    public void updateView(LearnAge data, int position) {
        titleView.setText(data.title);
        // Only the exact string "1" counts as chosen, which gives white text on the solid green
        // background. Any other value gives green text on the light green background.
        if (data.choose.equals("1")) {
            titleView.setTextColor(Color.parseColor("#FFFFFFFF"));
            titleView.setBackgroundResource(R.drawable.module_learn_bg_corner_5dp_green);
        } else {
            titleView.setTextColor(Color.parseColor("#FF2DC22A"));
            titleView.setBackgroundResource(R.drawable.module_learn_bg_corner_5dp_green_light);
        }
    }

    @Override
    public void findView(View mItemView) {
        titleView = mItemView.findViewById(R.id.tv_text);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_dialog_item_age;
    }
}
