/*
 * Shows one daily plan as a card sized to the screen width. findView binds the views, fixes the
 * card size once, and fetches image options. updateView then loads the cover, sets margins by
 * position, and fills the title, day count and trained state from the DailyPlan.
 */
package com.fz.module.learn.home.viewholder.learnPlan;

import android.view.View;
import android.view.ViewGroup;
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
import com.fz.module.learn.home.viewholder.module.LearnModuleLearnPlanVH;
import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * 学习计划项
 */

public class LearnPlanItemVH<D extends LearnModuleLearnPlanVH.LearnModuleLearnPlan.DailyPlan> extends BaseViewHolder<D> {

    @BindView(R2.id.img_cover)
    ImageView mImgCover;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_days)
    TextView mTvDays;
    @BindView(R2.id.tv_progress)
    TextView mTvProgress;

    private LoaderOptions loaderOptions;

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_learn_plan_item;
    }

    @Override
    public void findView(View itemView) {
        ButterKnife.bind(this, itemView);
        //适配到屏幕大小 宽156 高82 屏幕宽度375
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Scales the value from FZUtils.getScreenWidth by 156/375 with integer math, multiplying
        // first. For example, 750 gives 312.
        layoutParams.width = FZUtils.getScreenWidth(mContext) * 156 / 375;
        // Height keeps the 156:82 ratio of the width; a width of 312 gives 164.
        layoutParams.height = layoutParams.width * 82 / 156;
        itemView.setLayoutParams(layoutParams);

        // Fetched once per holder; updateView changes its URL on every bind and reuses it.
        loaderOptions = Injection.provideDefaultOptions();
    }

    @Override
    public void updateView(D item, int position) {
        // Loads the cover with a 2dp border, a center crop and then rounding.
        ImageLoader.getInstance().display(mImgCover, loaderOptions.setUrl(item.getCover()).
                setBorderWidth(FZUtils.dip2px(mContext, 2)).
                setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND));

        // The cast needs the item to sit in a RecyclerView, whose LayoutParams carry margins.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
        // Position 0 keeps whatever left margin it already has; every other position has its left
        // margin forced to 0, and all positions get a 10dp right margin.
        if (position == 0) {
            layoutParams.rightMargin = FZUtils.dip2px(mContext, 10);
        } else {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = FZUtils.dip2px(mContext, 10);
        }
        mItemView.setLayoutParams(layoutParams);

        mTvTitle.setText(item.title);
        // The plan's days value is formatted into the cycle string resource.
        mTvDays.setText(mContext.getString(R.string.module_learn_learn_plan_cycle, item.days));
        // Trained plans show the trained label on the doing background; the rest show the waiting
        // label on the c1 background.
        if (item.isTrain()) {
            mTvProgress.setText(R.string.module_learn_trained);
            mTvProgress.setBackgroundResource(R.drawable.module_learn_bg_oval_doing);
        } else {
            mTvProgress.setText(R.string.module_learn_wait_train);
            mTvProgress.setBackgroundResource(R.drawable.module_learn_bg_oval_c1);
        }
    }
}
