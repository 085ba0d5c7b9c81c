/*
 * Copies intent extras into PlanAchievementActivity's fields, and is invoked through
 * AptIntent.bind in onCreate.
 */
package refactor.business.learnPlan.planAchievement;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class PlanAchievementActivity_Binder implements Binder<PlanAchievementActivity> {

  public PlanAchievementActivity_Binder() {
  }

  @Override
  public void bind(PlanAchievementActivity activity) {
    Bundle extras = activity.getIntent().getExtras();
    // With no extras at all, the field keeps its default null.
    if(extras == null) {
      return;
    }
    if(extras.containsKey("extra")) {
      activity.planAchievement = (PlanAchievement) extras.get("extra");
    }
  }
}
