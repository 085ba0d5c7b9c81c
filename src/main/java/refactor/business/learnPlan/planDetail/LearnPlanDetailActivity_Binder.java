/*
 * Copies LearnPlanDetailActivity's intent extras into its fields. It checks each key separately,
 * so any subset of extras may be present.
 */
package refactor.business.learnPlan.planDetail;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class LearnPlanDetailActivity_Binder implements Binder<LearnPlanDetailActivity> {

  public LearnPlanDetailActivity_Binder() {
  }

  @Override
  public void bind(LearnPlanDetailActivity activity) {
    Bundle extras = activity.getIntent().getExtras();
    if(extras == null) {
      return;
    }
    if(extras.containsKey("title")) {
      activity.title = (java.lang.String) extras.get("title");
    }
    if(extras.containsKey("id")) {
      activity.planId = (java.lang.String) extras.get("id");
    }
    if(extras.containsKey("bool")) {
      // The Boolean is unboxed into the primitive field.
      activity.joinOnOpen = (java.lang.Boolean) extras.get("bool");
    }
    if(extras.containsKey("interest_id")) {
      activity.interestId = (java.lang.String) extras.get("interest_id");
    }
  }
}
