/*
 * Lays out one daily-course cell of today's plan, either as a half-width cell in a two-column grid
 * or as one full-width cell. The base holder fills in the shared content first. The cover size,
 * item width and side padding are then recomputed from the screen width on every bind.
 */
package refactor.business.learnPlan.home.myPlan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

import refactor.business.learnPlan.home.LearnPlan;
import refactor.common.utils.FZScreenUtils;

public class TodayPlanCourseVH extends BaseLearnPlanCourseVH {
    TodayPlanCourseVH(boolean shouldShowTag, boolean isTodayPlan) {
        super(shouldShowTag, isTodayPlan);
    }

    @Override
    public void updateView(LearnPlan.DailyCourse dailyCourse, int position) {
        Context context = mContext;
        // The base class binds first, so the visibility and text changes below override whatever
        // it set.
        super.updateView(dailyCourse, position);

        ViewGroup.LayoutParams lp = mLayoutCover.getLayoutParams();
        lp.width = (FZScreenUtils.getScreenWidth(context) - FZScreenUtils.dp2px(context, 28)) / 2;
        // The cover keeps an 87:46 ratio with integer division. On a 1080 px screen where 28 dp is
        // 84 px, the width is (1080 - 84) / 2 = 498 and the height is 46 * 498 / 87 = 263.
        lp.height = 46 * lp.width / 87;

        // A single course only widens the cover; its height keeps the half-width value computed
        // above.
        if (dailyCourse.isSingle) {
            lp.width = FZScreenUtils.getScreenWidth(context) - FZScreenUtils.dp2px(context, 20);
            RecyclerView.LayoutParams recyclerParam = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
            recyclerParam.width = FZScreenUtils.getScreenWidth(context);
            mItemView.setLayoutParams(recyclerParam);
        } else {
            RecyclerView.LayoutParams recyclerParam = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
            recyclerParam.width = FZScreenUtils.getScreenWidth(context) / 2;
            mItemView.setLayoutParams(recyclerParam);
        }

        mLayoutCover.setLayoutParams(lp);

        int paddingLeft = FZScreenUtils.dp2px(mContext, 10);
        int paddingRight = FZScreenUtils.dp2px(mContext, 10);

        if (dailyCourse.isSingle) {
            mItemView.setPadding(paddingLeft, 0, 0, 0);
        } else if (position % 2 == 0) {
            paddingRight = FZScreenUtils.dp2px(mContext, 4);
            mItemView.setPadding(paddingLeft, 0, paddingRight, 0);
        } else {
            paddingLeft = FZScreenUtils.dp2px(mContext, 4);
            mItemView.setPadding(paddingLeft, 0, paddingRight, 0);
        }

        mTvCompleteCount.setVisibility(View.GONE);
        mTvCount.setVisibility(View.GONE);
        mTvCourseLen.setVisibility(View.GONE);
        mTvDescription.setText(mContext.getString(R.string.complete_person_count, dailyCourse.finish_nums));
        mImgIcon.setVisibility(View.GONE);

    }

    @Override
    public void findView(View itemView) {
        super.findView(itemView);
    }

}
