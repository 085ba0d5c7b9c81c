/*
 * Daily-course card for the plan detail list. It sizes the cover to the screen width and pads the
 * row based on its position.
 */
package refactor.business.learnPlan.planDetail;

import android.view.View;
import android.view.ViewGroup;

import refactor.business.learnPlan.home.LearnPlan;
import refactor.business.learnPlan.home.myPlan.BaseLearnPlanCourseVH;
import refactor.common.utils.FZScreenUtils;

public class LearnPlanCourseVH<D extends LearnPlan.DailyCourse> extends BaseLearnPlanCourseVH<D> {
    private boolean compact;

    public LearnPlanCourseVH(boolean compact, boolean showLock, boolean showFinished) {
        super(showLock, showFinished);
        this.compact = compact;
    }

    @Override
    public void updateView(D data, int position) {
        super.updateView(data, position);
        // Only the first item gets a 10dp left inset. Every item gets a 10dp right inset, so
        // horizontally laid-out cards are spaced evenly.
        rootView.setPadding(position == 0 ? FZScreenUtils.dp2px(mContext, 10) : 0, 0,
                FZScreenUtils.dp2px(mContext, 10), 0);
    }

    /**
     * Cover size is set once, when views are found. Compact mode subtracts 20dp from the screen
     * width and other mode subtracts 30dp.
     */
    @Override
    public void findView(View rootView) {
        super.findView(rootView);
        if (compact) {
            ViewGroup.LayoutParams params = mLayoutCover.getLayoutParams();
            params.width = FZScreenUtils.getScreenWidth(mContext) - FZScreenUtils.dp2px(mContext, 20);
            // Height keeps a 345:182 aspect ratio, using integer division. For example, a width of
            // 1035 gives 1035 * 182 / 345 = 546.
            params.height = params.width * 182 / 345;
            mLayoutCover.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = mLayoutCover.getLayoutParams();
            params.width = FZScreenUtils.getScreenWidth(mContext) - FZScreenUtils.dp2px(mContext, 30);
            params.height = params.width * 182 / 345;
            mLayoutCover.setLayoutParams(params);
        }
    }
}
