/*
 * Copies the "index" intent extra into planIndex. With no extras bundle or no such key, the field
 * keeps its current value.
 */
package refactor.business.learnPlan.home;

import android.content.Intent;
import android.os.Bundle;

import aptintent.lib.Binder;

public final class LearnPlanHomeActivity_Binder implements Binder<LearnPlanHomeActivity> {
  @Override
  public void bind(LearnPlanHomeActivity target) {
    Intent intent = target.getIntent();
    Bundle extras = intent.getExtras();
    if (extras == null) return;
    if (extras.containsKey("index")) {
      target.planIndex = (java.lang.Integer) extras.get("index");
    }
  }
}
