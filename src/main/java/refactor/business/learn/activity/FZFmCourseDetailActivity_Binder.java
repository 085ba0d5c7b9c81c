/*
 * Copies the "id" and "learn_plan_id" extras into the fields of FZFmCourseDetailActivity. With no
 * extras, or when a key is missing, the field keeps its value, and a value that is not a String
 * throws on the cast.
 */
package refactor.business.learn.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZFmCourseDetailActivity_Binder implements Binder<FZFmCourseDetailActivity> {

@Override
public  void bind(FZFmCourseDetailActivity target) {
    Bundle extras = target.getIntent().getExtras();
    if (extras == null) return;
    
    if (extras.containsKey("id")) {
      Object id = extras.get("id");
      target.courseId = (String) id;
    }
    
    if (extras.containsKey("learn_plan_id")) {
      Object learn_plan_id = extras.get("learn_plan_id");
      target.learnPlanId = (String) learn_plan_id;
    }
    
  }
}
