/*
 * Copies the "id", "title" and "level" extras into the toll report activity. An absent bundle or
 * key leaves the field at its default, and level is read by casting the stored bundle object to
 * int.
 */
package refactor.business.learnPlan.report.tollPlan;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class TollPlanReportActivity_Binder implements Binder<TollPlanReportActivity> {
    @Override
    public void bind(TollPlanReportActivity target) {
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
        if (extras.containsKey("level")) {
            target.level = (int) extras.get("level");
        }
    }
}
