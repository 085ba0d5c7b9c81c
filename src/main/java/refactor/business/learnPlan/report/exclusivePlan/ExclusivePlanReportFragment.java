/*
 * Specialises the learn-plan report for exclusive plans. Finished courses are counted as on-time
 * courses, and the header also shows the progress tips text. For an ended plan with unfinished
 * courses, it shows a problem icon.
 */
package refactor.business.learnPlan.report.exclusivePlan;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.learnPlan.report.LearnPlanReport;
import refactor.business.learnPlan.report.LearnPlanReportFragment;

/**
 * def: Report view for an exclusive plan
 */
public class ExclusivePlanReportFragment extends LearnPlanReportFragment {
    @BindView(R.id.tv_progress_desc) TextView mTvProgressDesc;

    @Override
    protected int getFinishCourses(LearnPlanReport data) {
        return data.ontime_courses;
    }

    @Override
    protected void bindHeader(LearnPlanReport data) {
        super.bindHeader(data);
        mTvProgressDesc.setVisibility(View.VISIBLE);
        mTvProgressDesc.setText(data.progressTips);
        // Example: an ended plan with total_courses 10 and ontime_courses 8 gets the problem icon.
        // With 10 of 10, the icon is left as the base header set it.
        if (data.isEnded() && data.total_courses != getFinishCourses(data)) {
            mImgCheck.setVisibility(View.VISIBLE);
            mImgCheck.setImageResource(R.drawable.test_img_problem);
        }
    }
}
