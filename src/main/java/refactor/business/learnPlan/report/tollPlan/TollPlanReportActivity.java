/*
 * Hosts the toll plan report screen and binds reportId, title and level from the intent extras. It
 * shows the title if one was given. It then hands the fragment, a new FZLearnPlanModel, the report
 * id and the level to a LearnPlanReportPresenter, and logs a tracking event.
 */
package refactor.business.learnPlan.report.tollPlan;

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
public class TollPlanReportActivity extends FZBaseFragmentActivity<LearnPlanReportFragment> {
    String reportId, title;
    /**
     * Stays 0 when the launch intent carries no "level" extra.
     */
    int level;

    @Override
    protected LearnPlanReportFragment createFragment() {
        return new TollPlanReportFragment();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AptIntent.bind(this);
        if (title != null) {
            titleView.setText(title);
        }
        new LearnPlanReportPresenter(fragment, new FZLearnPlanModel(), reportId, level);
        FZSensorsTrack.trackSimpleEvent("test_report_click");
    }

    @Override
    public String getTrackName() {
        return "学习报告";
    }
}
