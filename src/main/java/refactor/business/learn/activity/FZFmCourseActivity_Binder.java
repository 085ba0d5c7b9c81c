/*
 * Copies the type, title and category_id extras into FZFmCourseActivity's fields when
 * AptIntent.bind runs. With no extras, or a missing key, the field keeps its default.
 */
package refactor.business.learn.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZFmCourseActivity_Binder implements Binder<FZFmCourseActivity> {
  @Override
  public void bind(FZFmCourseActivity target) {
    Bundle extras = target.getIntent().getExtras();
    if (extras == null) return;
    if (extras.containsKey("type")) {
      target.courseType = (Integer) extras.get("type");
    }
    if (extras.containsKey("title")) {
      target.courseTitle = (String) extras.get("title");
    }
    if (extras.containsKey("category_id")) {
      target.categoryId = (String) extras.get("category_id");
    }
  }
}
