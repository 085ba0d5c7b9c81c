/*
 * Shows a daily course row for the paid plan: the base holder fills the common parts, then a score
 * badge is added when the course is complete and has a score.
 */
package refactor.business.learnPlan.planDetail.tollLearnPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.learnPlan.home.LearnPlan;
import refactor.business.learnPlan.planDetail.LearnPlanCourseVH;

public class TollLearnPlanCourseVH<D extends LearnPlan.DailyCourse> extends LearnPlanCourseVH<D> {

    @BindView(R.id.layout_score)
    View mLayoutScore;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.img_bg_score)
    ImageView mImgBgScore;

    TollLearnPlanCourseVH(boolean isLearnMode, boolean showHomeWork, boolean showFinishCount) {
        super(isLearnMode, showHomeWork, showFinishCount);
    }

    @Override
    public void updateView(D data, int groupPosition) {
        super.updateView(data, groupPosition);
        // Both conditions are needed, so a negative score hides the badge even on a completed
        // course; for example, a score of -1 sets the layout to GONE.
        if (data.isComplete() && data.getScore() >= 0) {
            mLayoutScore.setVisibility(View.VISIBLE);
            mTvScore.setText(String.valueOf(data.getScore()));
            // The threshold is inclusive: a score of 85 gets the great background and 84 gets the
            // normal one.
            boolean isGoodScore = data.getScore() >= 85;
            mImgBgScore.setImageResource(isGoodScore ? R.drawable.bg_plan_score_great : R.drawable.bg_plan_score_normal);
        } else {
            mLayoutScore.setVisibility(View.GONE);
        }
    }
}
