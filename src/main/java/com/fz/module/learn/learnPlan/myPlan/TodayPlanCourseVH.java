/*
 * Shows one of today's courses inside the two-column grid of TodayPlanCourseWrapperVH. It lets the
 * base holder fill the item, then resizes the cover and the item width for either a half-width
 * cell or a full-width single item. It sets the side padding by column, hides the count, length
 * and icon views, and shows the finished-person count in the description.
 */
package com.fz.module.learn.learnPlan.myPlan;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.R;
import com.fz.module.learn.learnPlan.home.LearnPlan;

public class TodayPlanCourseVH extends BaseLearnPlanCourseVH {
    TodayPlanCourseVH(boolean showTopLine, boolean showBottomLine) {
        super(showTopLine, showBottomLine);
    }

    @Override
    public void updateView(LearnPlan.DailyCourse data, int position) {
        super.updateView(data, position);
        ViewGroup.LayoutParams layoutParams = mLayoutCover.getLayoutParams();
        // Half of the screen minus 28dp of gaps. For example, a 1080px screen with 28dp = 84px
        // gives (1080 - 84) / 2 = 498, and the height becomes 498 * 46 / 87 = 263 by integer
        // division.
        layoutParams.width = (FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 28)) / 2;
        layoutParams.height = (layoutParams.width * 46) / 87;
        if (data.isSingle) {
            // A single item widens the cover to the screen minus 20dp. The height keeps the value
            // computed from the half width.
            layoutParams.width = FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 20);
            // The cast requires the item view to be laid out by a RecyclerView; any other parent's
            // params would throw here.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
            params.width = FZUtils.getScreenWidth(mContext);
            mItemView.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
            params.width = FZUtils.getScreenWidth(mContext) / 2;
            mItemView.setLayoutParams(params);
        }
        mLayoutCover.setLayoutParams(layoutParams);
        if (data.isSingle) {
            mItemView.setPadding(FZUtils.dip2px(mContext, 10), 0, 0, 0);
        } else if (position % 2 == 0) {
            // With two spans, even positions fall in the left column, so they get the 10dp outer
            // margin on the left and 4dp toward the neighbour. Odd positions mirror this.
            mItemView.setPadding(FZUtils.dip2px(mContext, 10), 0, FZUtils.dip2px(mContext, 4), 0);
        } else {
            mItemView.setPadding(FZUtils.dip2px(mContext, 4), 0, FZUtils.dip2px(mContext, 10), 0);
        }
        // Hides the base layout's extra views, which this compact cell does not use.
        mTvCompleteCount.setVisibility(View.GONE);
        mTvCount.setVisibility(View.GONE);
        mTvCourseLen.setVisibility(View.GONE);
        mTvDescription.setText(mContext.getString(R.string.module_learn_complete_person_count, data.finish_nums));
        mImgIcon.setVisibility(View.GONE);
    }

    @Override
    public void findView(View view) {
        super.findView(view);
    }
}
