/*
 * Shows the trailing "more" card of the plan list at the same screen-scaled size as a plan card.
 * It binds no data.
 */
package com.fz.module.learn.home.viewholder.learnPlan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.R;
import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * 学习计划更多
 */

public class LearnPlanMoreVH<D extends LearnPlanMoreVH.More> extends BaseViewHolder<D> {

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_learn_plan_more_item;

    }

    @Override
    public void findView(View itemView) {
        // Needs the item to sit in a RecyclerView so that the margin below can be set.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Same 156/375 scaling as the plan cards; a width of 750 gives 312 and a height of 164.
        layoutParams.width = FZUtils.getScreenWidth(mContext) * 156 / 375;
        layoutParams.height = layoutParams.width * 82 / 156;
        layoutParams.rightMargin = FZUtils.dip2px(mContext, 10);
        itemView.setLayoutParams(layoutParams);
    }

    /**
     * Left empty because More carries no fields to show.
     */
    @Override
    public void updateView(D classLessons, int position) {
    }

    public static class More {
    }
}
