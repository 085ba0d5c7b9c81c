/*
 * Hosts LearnPlanReportFragment. It reads the report id and title from the launching intent, sets
 * the title bar text, creates the presenter for the fragment, and records a tracking event when
 * the screen opens.
 */
package refactor.business.learnPlan.report;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class LearnPlanReportActivity extends FZBaseFragmentActivity<LearnPlanReportFragment> {

    String reportId;
    String reportTitle;

    @Override
    protected LearnPlanReportFragment createFragment() {
        return new LearnPlanReportFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills reportId and reportTitle from the intent extras through the generated binder. It
        // must run before either field is read below.
        AptIntent.bind(this);
        if (reportTitle != null) {
            titleView.setText(reportTitle);
        }
        // The presenter is not kept here. It is built with the fragment as its view and is given
        // the id of the report to load.
        new LearnPlanReportPresenter(fragment, new FZLearnPlanModel(), reportId);
        FZSensorsTrack.trackEventVarargs("test_report_click");
    }

    @Override
    public String getTrackName() {
        return "学习报告";
    }
}
