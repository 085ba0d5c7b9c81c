/*
 * Renders one daily course card in the plan detail list on top of the shared course-card holder.
 * It adds a horizontal padding that depends on the row's position and sizes the cover frame from
 * the screen width at a fixed 345:182 aspect ratio. The constructor stores fullWidth for findView,
 * which resizes the cover once per inflated view, while updateView reapplies the padding on every
 * bind.
 */
package com.fz.module.learn.learnPlan.planDetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.R2;
import com.fz.module.learn.learnPlan.home.LearnPlan;
import com.fz.module.learn.learnPlan.myPlan.BaseLearnPlanCourseVH;

public class LearnPlanCourseVH extends BaseLearnPlanCourseVH {
    @BindView(R2.id.img_cover)
    ImageView mImgCover;
    @BindView(R2.id.tv_status)
    TextView mTvStatus;
    @BindView(R2.id.img_icon)
    ImageView mImgIcon;
    @BindView(R2.id.tv_count)
    TextView mTvCount;
    @BindView(R2.id.tv_course_len)
    TextView mTvCourseLen;
    @BindView(R2.id.layout_cover)
    FrameLayout mLayoutCover;
    @BindView(R2.id.tv_course_title)
    TextView mTvCourseTitle;
    @BindView(R2.id.tv_complete_count)
    TextView mTvCompleteCount;
    @BindView(R2.id.tv_description)
    TextView mTvDescription;
    @BindView(R2.id.view_mask)
    View mViewMask;
    @BindView(R2.id.img_lock)
    ImageView mImgLock;

    /**
     * Set at construction and read only in findView; true leaves 20dp of screen width for margins,
     * false leaves 30dp.
     */
    private boolean fullWidth;


    LearnPlanCourseVH(boolean fullWidth, boolean showLock, boolean showStatus) {
        super(showLock, showStatus);
        this.fullWidth = fullWidth;
    }

    @Override
    public void updateView(LearnPlan.DailyCourse data, int position) {
        super.updateView(data, position);
        // Only position 0 gets a 10dp left inset, and every row gets 10dp on the right, so rows
        // sit 10dp apart; it is set on each bind because the value depends on position.
        mItemView.setPadding(position == 0 ? FZUtils.dp2px(mContext,10)  : 0, 0, FZUtils.dp2px(mContext,10), 0);
    }

    @Override
    public void findView(View convertView) {
        // mLayoutCover is read only after this call, so the bound views must be in place by the
        // time it returns.
        super.findView(convertView);

        if (fullWidth) {
            ViewGroup.LayoutParams layoutParams = mLayoutCover.getLayoutParams();
            layoutParams.width = FZUtils.getScreenWidth(mContext) - FZUtils.dp2px(mContext, 20)  ;
            // Integer math keeps the 345:182 ratio and truncates, e.g. a 1080px screen at 3x
            // density gives width 1080 - 60 = 1020 and height 1020 * 182 / 345 = 538.
            layoutParams.height = (layoutParams.width * 182) / 345;
            mLayoutCover.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = mLayoutCover.getLayoutParams();
            layoutParams.width = FZUtils.getScreenWidth(mContext) -  FZUtils.dp2px(mContext, 30);
            layoutParams.height = (layoutParams.width * 182) / 345;
            mLayoutCover.setLayoutParams(layoutParams);
        }
    }
}
