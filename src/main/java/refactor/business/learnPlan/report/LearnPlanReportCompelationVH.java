/*
 * Binds one day into a cell of the completion grid. The cell shows a CompletionProgressView ring
 * for the day's progress percentage and the day number beneath it.
 */
package refactor.business.learnPlan.report;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class LearnPlanReportCompelationVH extends FZBaseViewHolder<LearnPlanReport.DailyCompletion> {
    @BindView(R.id.view_progress)
    CompletionProgressView mViewProgress;
    @BindView(R.id.tv_day)
    TextView mTvDay;

    @Override
    public void updateView(LearnPlanReport.DailyCompletion item, int position) {
        // Day 0 marks a placeholder. INVISIBLE, unlike GONE, keeps the cell's space so the other
        // cells keep their grid positions.
        if (item.day == 0) {
            rootView.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is set again here because a recycled holder may have been hidden by an
            // earlier placeholder.
            rootView.setVisibility(View.VISIBLE);
            mViewProgress.setProgress(item.progress);
            mTvDay.setText(String.valueOf(item.day));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_learn_plan_report_completion;
    }
}
