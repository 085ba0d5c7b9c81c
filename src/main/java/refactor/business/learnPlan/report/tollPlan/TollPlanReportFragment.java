/*
 * Toll plan report. It reuses the exclusive-plan header logic, then overwrites the time line with
 * the logged-in user's plan end time, and inflates its own layout.
 */
package refactor.business.learnPlan.report.tollPlan;

import com.fz.peiyin.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import refactor.business.learnPlan.report.LearnPlanReport;
import refactor.business.learnPlan.report.exclusivePlan.ExclusivePlanReportFragment;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZTimeUtils;

/**
 * def: Report view for a toll plan
 * @see ExclusivePlanReportFragment
 */
public class TollPlanReportFragment extends ExclusivePlanReportFragment {

    @Override
    protected void bindHeader(LearnPlanReport report) {
        super.bindHeader(report);
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        // The date comes from the logged-in user's plan_endtime, not from the report data. It is
        // converted to milliseconds and shown as a zero-padded year/month/day string.
        long endTime = FZTimeUtils.toMillis(FZLoginManager.getInstance().getUser().plan_endtime);
        mTvTime.setText(getString(R.string.toll_learn_plan_expire_time, f.format(new Date(endTime))));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fz_fragment_learn_plan_report_toll;
    }
}
