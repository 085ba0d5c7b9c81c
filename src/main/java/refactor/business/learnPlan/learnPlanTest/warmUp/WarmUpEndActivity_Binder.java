/*
 * Copies the TestQuestionData stored under the "extra" intent key into
 * WarmUpEndActivity.testQuestion.
 */
package refactor.business.learnPlan.learnPlanTest.warmUp;

import android.os.Bundle;

public final class WarmUpEndActivity_Binder implements aptintent.lib.Binder<refactor.business.learnPlan.learnPlanTest.warmUp.WarmUpEndActivity> {
  @Override
  public void bind(refactor.business.learnPlan.learnPlanTest.warmUp.WarmUpEndActivity host) {
    Bundle extras = host.getIntent().getExtras();
    // With no extras or no such key, the field keeps its null default.
    if (extras == null) return;
    if (extras.containsKey("extra")) {
      host.testQuestion = (refactor.business.learnPlan.learnPlanTest.TestQuestionData) extras.get("extra");
    }
  }
}
