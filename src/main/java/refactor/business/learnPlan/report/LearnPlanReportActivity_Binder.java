/*
 * Generated AptIntent binder. It copies the "id" and "title" intent extras into the activity's
 * reportId and reportTitle fields.
 */
package refactor.business.learnPlan.report;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class LearnPlanReportActivity_Binder implements Binder<LearnPlanReportActivity> {
  @Override
  public void bind(final LearnPlanReportActivity bindObject) {
    Bundle extras = bindObject.getIntent().getExtras();
    // With no extras, both fields stay null, so the activity keeps its default title and passes a
    // null id.
    if (extras == null) {
      return;
    }
    if (extras.containsKey("id")) {
      // The cast throws ClassCastException if the extra is present but is not a String. A missing
      // key leaves the field untouched.
      bindObject.reportId = (String) extras.get("id");
    }
    if (extras.containsKey("title")) {
      bindObject.reportTitle = (String) extras.get("title");
    }
  }
}
