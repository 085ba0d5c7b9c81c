/*
 * Base holder for one bar of the report chart. updateView stores the day's completion, sizes the
 * column area once, and then sets the bar height, value label, weekday and month.day date.
 * Subclasses choose what is counted and how counts map to pixel heights through the three abstract
 * methods.
 */
package refactor.business.learnPlan.report;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public abstract class LearnPlanReportColumnVH extends FZBaseViewHolder<LearnPlanReport.DailyCompletion> {
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.tv_week)
    TextView mTvWeek;
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.layout_step)
    View mLayoutStep;

    /**
     * Set at the start of updateView, before getDailyCount, because the subclasses read the count
     * from this field.
     */
    LearnPlanReport.DailyCompletion completion;
    private String[] weekNames;
    /**
     * Guards the column-area height so it is set on the first bind only. Later binds of the same
     * holder keep that height even if getStepHeight would now return something else.
     */
    private boolean heightApplied;


    @Override
    public void updateView(LearnPlanReport.DailyCompletion item, int position) {
        completion = item;
        int dailyCount = getDailyCount();

        ViewGroup.LayoutParams layoutParams = mLayoutStep.getLayoutParams();
        if (!heightApplied) {
            layoutParams.height = getStepHeight();
            mLayoutStep.setLayoutParams(layoutParams);
            heightApplied = true;
        }

        mTvProgress.setText(String.valueOf(dailyCount));
        ViewGroup.LayoutParams stepParams = mTvProgress.getLayoutParams();
        stepParams.height = getProgressHeight();
        mTvProgress.setLayoutParams(stepParams);
        // The index is week - 1, so week 1 shows the first name in R.array.week. A week of 0, or
        // one past the array length, throws ArrayIndexOutOfBoundsException.
        mTvWeek.setText(weekNames[item.week - 1]);
        String date = item.month + "." + item.day;
        mTvDay.setText(date);
    }

    protected abstract int getProgressHeight();

    protected abstract int getDailyCount();

    protected abstract int getStepHeight();

    @Override
    public void findView(View view) {
        super.findView(view);
        // The weekday names are loaded here, after the inherited view lookup, so findView must run
        // before any updateView call.
        weekNames = mContext.getResources().getStringArray(R.array.week);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_learn_plan_report_column;
    }


}
