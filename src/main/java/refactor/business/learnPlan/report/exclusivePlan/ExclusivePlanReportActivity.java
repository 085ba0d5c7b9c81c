/*
 * Hosts the report screen for an exclusive plan. It supplies an ExclusivePlanReportFragment and
 * fills reportId and title from the intent extras through AptIntent. It sets the title bar when a
 * title was passed, wires a LearnPlanReportPresenter to the fragment and records a tracking event.
 */
package refactor.business.learnPlan.report.exclusivePlan;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.business.learnPlan.report.LearnPlanReportFragment;
import refactor.business.learnPlan.report.LearnPlanReportPresenter;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * des: 学习计划的测试报告
 */
public class ExclusivePlanReportActivity extends FZBaseFragmentActivity<LearnPlanReportFragment> {
    String reportId, title;

    @Override
    protected LearnPlanReportFragment createFragment() {
        return new ExclusivePlanReportFragment();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // reportId and title are only filled after this call. Without an "id" extra, reportId
        // stays null and is handed to the presenter as is.
        AptIntent.bind(this);
        if (title != null) {
            titleView.setText(title);
        }
        new LearnPlanReportPresenter(fragment, new FZLearnPlanModel(), reportId);
        FZSensorsTrack.trackSimpleEvent("test_report_click");
    }

    @Override
    public String getTrackName() {
        return "学习报告";
    }
}
