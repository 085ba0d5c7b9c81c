/*
 * Binds one daily course into a list row: cover image, title, subtitle, view count, duration and
 * completion count. It then decides whether the row shows a lock overlay, a done or pending tag,
 * or neither. The two constructor flags fix that mode for the holder's lifetime, and the lock flag
 * is checked first. The list library calls findView to bind the views through ButterKnife, then
 * updateView for each item it shows.
 */
package com.fz.module.learn.learnPlan.myPlan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.Injection;
import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.fz.module.learn.learnPlan.home.LearnPlan;
import com.fz.module.learn.uitls.Utils;
import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * Generic over D, so holders for DailyCourse subtypes can reuse this layout and binding logic.
 */
public class BaseLearnPlanCourseVH<D extends LearnPlan.DailyCourse> extends BaseViewHolder<D> {

    @BindView(R2.id.img_cover) ImageView mImgCover;
    @BindView(R2.id.tv_status) TextView mTvStatus;
    @BindView(R2.id.img_icon) ImageView mImgIcon;
    @BindView(R2.id.tv_course_title) TextView mTvCourseTitle;
    @BindView(R2.id.tv_count) TextView mTvCount;
    @BindView(R2.id.tv_course_len) TextView mTvCourseLen;
    @BindView(R2.id.tv_complete_count) TextView mTvCompleteCount;
    @BindView(R2.id.img_lock) ImageView mImgLock;
    @BindView(R2.id.view_mask) View mViewMask;
    @BindView(R2.id.tv_description) TextView mTvDescription;
    @BindView(R2.id.layout_cover) FrameLayout mLayoutCover;
    /**
     * One options object per holder, reconfigured with the current URL and transforms on every
     * bind rather than rebuilt.
     */
    private LoaderOptions loaderOptions = Injection.provideDefaultOptions();
    private boolean showStatus;
    private boolean showLock;

    /**
     * showLock wins over showStatus: when both are true, only the lock branch runs. Example:
     * (true, false) on a course with study_status 0 gives lock and mask, with no tag.
     */
    public BaseLearnPlanCourseVH(boolean showLock, boolean showStatus) {
        this.showLock = showLock;
        this.showStatus = showStatus;
    }

    @Override
    public void updateView(D item, int position) {
        // The cover is center-cropped, then rounded; the border width passes 3 through
        // FZUtils.dip2px for the current context.
        ImageLoader.getInstance().display(mImgCover, loaderOptions
                .setUrl(item.pic)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(mContext, 3)));

        mTvCourseTitle.setText(item.title);
        mTvDescription.setText(item.sub_title);
        mTvCount.setText(FZUtils.toSafeString(item.views));
        mTvCourseLen.setText(Utils.formatDuration(item.duration));
        // The finish count fills the format argument of the completion string resource.
        mTvCompleteCount.setText(mContext.getString(R.string.module_learn_complete_person_count, item.finish_nums));
        // Every branch sets lock, mask and status visibility explicitly, because a recycled holder
        // keeps whatever the previous item left visible.
        if (showLock) {
            // A study_status of exactly 0 masks and locks the row and hides the tag; any other
            // value unlocks it.
            if (item.study_status == 0) {
                // 没学习过
                mImgLock.setVisibility(View.VISIBLE);
                mViewMask.setVisibility(View.VISIBLE);
                mTvStatus.setVisibility(View.GONE);
            } else {
                mImgLock.setVisibility(View.GONE);
                mViewMask.setVisibility(View.GONE);
                // A positive show_id selects the done tag and text; zero or negative selects the
                // pending tag.
                if (item.show_id > 0) {
                    mTvStatus.setVisibility(View.VISIBLE);
                    mTvStatus.setBackgroundResource(R.drawable.module_learn_plan_tag_c1);
                    mTvStatus.setText(R.string.module_learn_complete);
                } else {
                    // 没完成
                    mTvStatus.setVisibility(View.VISIBLE);
                    mTvStatus.setBackgroundResource(R.drawable.module_learn_plan_tag_c10);
                    mTvStatus.setText(R.string.module_learn_wait_complete);
                }
            }
        } else {
            // Without lock mode, tags still follow the same show_id rule, but study_status is
            // ignored and the row is never masked.
            if (showStatus) {
                mImgLock.setVisibility(View.GONE);
                mViewMask.setVisibility(View.GONE);
                if (item.show_id > 0) {
                    mTvStatus.setVisibility(View.VISIBLE);
                    mTvStatus.setBackgroundResource(R.drawable.module_learn_plan_tag_c1);
                    mTvStatus.setText(R.string.module_learn_complete);
                } else {
                    // 没完成
                    mTvStatus.setVisibility(View.VISIBLE);
                    mTvStatus.setBackgroundResource(R.drawable.module_learn_plan_tag_c10);
                    mTvStatus.setText(R.string.module_learn_wait_complete);
                }
            } else {
                // With both flags false, the row shows only the course info.
                mImgLock.setVisibility(View.GONE);
                mViewMask.setVisibility(View.GONE);
                mTvStatus.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_learn_plan_course;
    }

    @Override
    public void findView(View view) {
        // Must run before updateView, which dereferences the bound views.
        ButterKnife.bind(this, view);
    }
}
