/*
 * Binds one learn plan card: cover image, title, cycle length in days, joined count and a status
 * badge. It also adds a right margin to the item view on every bind. The holder must sit in a
 * RecyclerView, because its layout params are cast to RecyclerView.LayoutParams.
 */
package com.fz.module.learn.learnPlan.myPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.Injection;
import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.fz.module.learn.learnPlan.home.LearnPlan;
import com.pelbelor.commonadapter.BaseViewHolder;

public class MyPlanVH extends BaseViewHolder<LearnPlan> {
    @BindView(R2.id.img_cover) ImageView mImgCover;
    @BindView(R2.id.tv_plan_title) TextView mTvPlanTitle;
    @BindView(R2.id.tv_status) TextView mTvStatus;
    @BindView(R2.id.tv_days) TextView mTvDays;
    @BindView(R2.id.tv_join_count) TextView mTvJoinCount;
    private LoaderOptions loaderOptions = Injection.provideDefaultOptions();

    @Override
    public void updateView(LearnPlan item, int position) {
        // The margin is reset on every bind; it passes 7 through FZUtils.dip2px for the current
        // context.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
        params.rightMargin = FZUtils.dip2px(mContext, 7);
        mItemView.setLayoutParams(params);
        // The shared options object is reconfigured per bind with this plan's cover URL, center
        // crop, then rounding.
        ImageLoader.getInstance().display(mImgCover, loaderOptions
                .setUrl(item.pic)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(mContext, 3)));
        mTvPlanTitle.setText(item.title);
        mTvDays.setText(mContext.getString(R.string.module_learn_learn_plan_cycle, item.days));
        mTvJoinCount.setText(mContext.getString(R.string.module_learn_join_count, item.joined_nums));
        // Only status 1 shows the badge; every other value hides it, which also clears a badge
        // left by a recycled row.
        if (item.status == 1) {
            mTvStatus.setVisibility(View.VISIBLE);
        } else {
            mTvStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_my_plan;
    }

    @Override
    public void findView(View view) {
        ButterKnife.bind(this, view);
    }
}
