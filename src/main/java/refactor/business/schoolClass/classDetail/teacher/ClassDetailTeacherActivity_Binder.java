/*
 * Copies the launch intent's "id" extra into the activity's classId, and leaves it unset when
 * there are no extras or no such key.
 */
package refactor.business.schoolClass.classDetail.teacher;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class ClassDetailTeacherActivity_Binder implements Binder<ClassDetailTeacherActivity> {
  @Override
  public void bind(ClassDetailTeacherActivity target) {
    Bundle extras = target.getIntent().getExtras();
    if (extras == null) {
      return;
    }
    if (extras.containsKey("id")) {
      target.classId = (String) extras.get("id");
    }
  }
}
