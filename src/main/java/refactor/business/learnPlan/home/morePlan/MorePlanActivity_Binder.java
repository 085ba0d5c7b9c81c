/*
 * Copies the extras "extra", "title" and "bool" into the activity's plans, title and removable
 * fields. A missing key, or no extras at all, leaves that field at its default of null or false.
 */
package refactor.business.learnPlan.home.morePlan;

import android.os.Bundle;

import aptintent.lib.Binder;

import java.util.ArrayList;

public final class MorePlanActivity_Binder implements Binder<MorePlanActivity> {
  @Override
  public void bind(MorePlanActivity target) {
    Bundle extras = target.getIntent().getExtras();
    if (extras == null) return;
    if (extras.containsKey("extra"))
      target.plans = (ArrayList) extras.get("extra");
    if (extras.containsKey("title"))
      target.title = (String) extras.get("title");
    if (extras.containsKey("bool"))
      target.removable = (Boolean) extras.get("bool");
  }
}
