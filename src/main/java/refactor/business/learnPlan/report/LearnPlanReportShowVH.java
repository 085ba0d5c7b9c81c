/*
 * Binds one score-show item in the learning report list, choosing between course content and a VIP
 * prompt from the logged-in user's VIP status. The section title passed to the constructor is set
 * on every bind, while cover, title, subtitle and play count are only filled for VIP users. For
 * other users those views are hidden and the open-VIP layout is shown, and tapping its button
 * starts the VIP purchase screen.
 */
package refactor.business.learnPlan.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.login.model.FZUser;
import refactor.business.me.activity.FZVipPayActivity;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class LearnPlanReportShowVH extends FZBaseViewHolder<LearnPlanReport.ScoreShow> {
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.layout_open_vip)
    LinearLayout mLayoutOpenVip;
    @BindView(R.id.view_mask)
    View mViewMask;
    @BindView(R.id.tv_play_count)
    TextView mTvPlayCount;
    @BindView(R.id.tv_course_title)
    TextView mTvCourseTitle;
    @BindView(R.id.tv_course_subtitle)
    TextView mTvCourseSubtitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Fixed per holder, so every item bound by this holder shows the same section title.
     */
    private String title;

    LearnPlanReportShowVH(String title) {
        this.title = title;
    }

    @Override
    public void updateView(LearnPlanReport.ScoreShow item, int pos) {
        FZUser user = FZLoginManager.getInstance().getUser();
        mTvTitle.setText(title);
        // The user is fetched on each bind, so a change in VIP status shows up the next time the
        // item is rebound.
        if (user.isVip()) {
            mLayoutOpenVip.setVisibility(View.GONE);

            FZImageLoadHelper.create().loadImage(mContext, mImgCover, item.pic);
            mTvCourseTitle.setVisibility(View.VISIBLE);
            mTvCourseSubtitle.setVisibility(View.VISIBLE);
            mViewMask.setVisibility(View.VISIBLE);
            mTvPlayCount.setVisibility(View.VISIBLE);
            mTvCourseTitle.setText(item.title);
            mTvCourseSubtitle.setText(item.sub_title);
            mTvPlayCount.setText(FZUtils.formatCount(item.views));
        } else {
            mLayoutOpenVip.setVisibility(View.VISIBLE);
            mTvCourseTitle.setVisibility(View.GONE);
            mTvCourseSubtitle.setVisibility(View.GONE);
            mViewMask.setVisibility(View.GONE);
            mTvPlayCount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_report_score_show;
    }

    @OnClick(R.id.tv_open_vip)
    public void onViewClicked() {
        // The fixed string is passed through as the purchase screen's source label; the other two
        // arguments are null.
        FZVipPayActivity.buildJump(mContext, "学习报告", null, null).start();
    }
}
