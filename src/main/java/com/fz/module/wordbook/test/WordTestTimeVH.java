/*
 * Renders one time-limit option as a rounded label whose background and text color follow the
 * item's selected flag. findView binds the item layout, and updateView then rebuilds both
 * drawables on every bind and picks one of them.
 */
package com.fz.module.wordbook.test;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.databinding.ModuleWordbookItemTestTimeBinding;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;

public class WordTestTimeVH extends BaseViewHolder<WordTestTime> {

    private ModuleWordbookItemTestTimeBinding binding;
    @Override
    public void updateView(WordTestTime item, int i) {
        binding.textView.setText(item.getTitle());

        // The selected look is a two-color gradient with a 100 dp corner radius, converted to
        // pixels for this context.
        Drawable selectedDrawable = new DrawableCreator.Builder()
                .setGradientColor(Color.parseColor("#2CD3D7"), Color.parseColor("#2ACF6F"))
                .setGradientAngle(0)
                .setCornersRadius(FZUtils.dip2px(mContext, 100))
                .build();

        Drawable unselectedDrawable = new DrawableCreator.Builder()
                .setSolidColor(Color.parseColor("#F3F4F5"))
                .setCornersRadius(FZUtils.dip2px(mContext, 100))
                .build();

        // Selected items get the gradient and white text. Others get the flat fill and dark text.
        binding.textView.setBackground(item.isSelected() ? selectedDrawable : unselectedDrawable);
        binding.textView.setTextColor(item.isSelected() ? Color.WHITE : Color.parseColor("#333333"));
    }

    @Override
    public void findView(View view) {
        // updateView dereferences this binding, so findView must run before any bind.
        binding = ModuleWordbookItemTestTimeBinding.bind(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_wordbook_item_test_time;
    }
}
