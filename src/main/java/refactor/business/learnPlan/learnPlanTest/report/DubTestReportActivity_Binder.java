/*
 * Copies the DubTestResult stored under the "extra" key of the activity's intent into testResult.
 * Nothing is set when the intent has no extras or lacks that key.
 */
package refactor.business.learnPlan.learnPlanTest.report;

import android.os.Bundle;

import aptintent.lib.Binder;

import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestResult;

public final class DubTestReportActivity_Binder implements Binder<DubTestReportActivity> {
  @Override
  public void bind(DubTestReportActivity target) {
    Bundle extras = target.getIntent().getExtras();
    if (extras == null) return;

    if (extras.containsKey("extra"))
        target.testResult = (DubTestResult) extras.get("extra");
  }
}
