/*
 * Copies the "id" and "title" extras from the activity's launch intent into its reportId and title
 * fields. A missing bundle or key leaves the field untouched, so it keeps its default null.
 */
package refactor.business.learnPlan.report.exclusivePlan;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class ExclusivePlanReportActivity_Binder implements Binder<ExclusivePlanReportActivity> {
    @Override
    public void bind(ExclusivePlanReportActivity target) {
        Bundle extras = target.getIntent().getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("id")) {
            target.reportId = (java.lang.String) extras.get("id");
        }
        if (extras.containsKey("title")) {
            target.title = (java.lang.String) extras.get("title");
        }
    }
}
