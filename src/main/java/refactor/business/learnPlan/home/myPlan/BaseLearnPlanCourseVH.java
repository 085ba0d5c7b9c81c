package refactor.business.learnPlan.home.myPlan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.learnPlan.home.LearnPlan;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZTimeUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * One daily course of a plan: cover, title, subtitle, views, length and finished count, then a
 * lock overlay (showLock, for courses not yet studied) or a done/pending tag (showStatus).
 */
public class BaseLearnPlanCourseVH<D extends LearnPlan.DailyCourse> extends FZBaseViewHolder<D> {

    @BindView(R.id.img_cover) protected ImageView mImgCover;
    @BindView(R.id.tv_status) protected TextView mTvStatus;
    @BindView(R.id.img_icon) protected ImageView mImgIcon;
    @BindView(R.id.tv_course_title) protected TextView mTvCourseTitle;
    @BindView(R.id.tv_count) protected TextView mTvCount;
    @BindView(R.id.tv_course_len) protected TextView mTvCourseLen;
    @BindView(R.id.tv_complete_count) protected TextView mTvCompleteCount;
    @BindView(R.id.img_lock) protected ImageView mImgLock;
    @BindView(R.id.view_mask) protected View mViewMask;
    @BindView(R.id.tv_description) protected TextView mTvDescription;
    @BindView(R.id.layout_cover) protected FrameLayout mLayoutCover;

    private boolean showLock;
    private boolean showStatus;

    public BaseLearnPlanCourseVH(boolean showLock, boolean showStatus) {
        this.showLock = showLock;
        this.showStatus = showStatus;
    }

    @Override
    public void updateView(D item, int position) {
        FZImageLoadHelper.create().loadRoundImage(mContext, mImgCover, item.pic, FZScreenUtils.dp2px(mContext, 3));
        mTvCourseTitle.setText(item.title);
        mTvDescription.setText(item.sub_title);
        mTvCount.setText(item.views == null ? "" : item.views);
        mTvCourseLen.setText(FZTimeUtils.formatDuration(item.duration));
        mTvCompleteCount.setText(mContext.getString(R.string.complete_person_count, item.finish_nums));
        // Every branch sets all three views, since a recycled holder keeps the previous state.
        boolean locked = showLock && item.study_status == LearnPlan.STUDY_STATUS_NOT_BEGIN;
        mImgLock.setVisibility(locked ? View.VISIBLE : View.GONE);
        mViewMask.setVisibility(locked ? View.VISIBLE : View.GONE);
        if (!locked && (showLock || showStatus)) {
            mTvStatus.setVisibility(View.VISIBLE);
            mTvStatus.setBackgroundResource(item.isComplete() ? R.drawable.module_learn_plan_tag_c1
                    : R.drawable.module_learn_plan_tag_c10);
            mTvStatus.setText(item.isComplete() ? R.string.complete : R.string.module_learn_wait_complete);
        } else {
            mTvStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_learn_plan_course;
    }
}
