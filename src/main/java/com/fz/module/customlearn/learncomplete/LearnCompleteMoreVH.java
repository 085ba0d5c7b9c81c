/*
 * Restyles the shared vertical load-more footer for this list: a white background (-1 is
 * 0xFFFFFFFF) with two corners rounded to 16dp and two square, 12dp side margins and a 20dp bottom
 * margin.
 */
package com.fz.module.customlearn.learncomplete;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.utils.FZUtils;
import com.noober.background.drawable.DrawableCreator;

public class LearnCompleteMoreVH extends VerticalMoreViewHolder {

    @Override
    public void findView(View view) {
        super.findView(view);
        Drawable drawable = new DrawableCreator.Builder().setSolidColor(-1).setCornersRadius(FZUtils.dip2px(mContext, 16),
                FZUtils.dip2px(mContext, 16), 0.0f, 0.0f).build();
        mItemView.setBackground(drawable);
        // The cast needs the item's params to be RecyclerView.LayoutParams, which holds while the
        // footer is a child of the RecyclerView.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
        layoutParams.rightMargin = layoutParams.leftMargin = FZUtils.dip2px(mContext, 12);
        layoutParams.bottomMargin = FZUtils.dip2px(mContext, 20);
        mItemView.setLayoutParams(layoutParams);
    }
}
