package refactor.business.learn.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

/**
 * Copies the "id" extra into FZFmCourseToEvaluateActivity.courseId. Without extras or without the
 * key, the field is left unchanged.
 */
public final class FZFmCourseToEvaluateActivity_Binder implements Binder<FZFmCourseToEvaluateActivity> {

@Override
public  void bind(FZFmCourseToEvaluateActivity target) {
    Bundle extras = target.getIntent().getExtras();
    if (extras == null) return;
    
    if (extras.containsKey("id")) {
      Object id = extras.get("id");
      target.courseId = (String) id;
    }
    
  }
}
