/*
 * Copies key_contest_id and key_arraylist_1 from the launch extras into contestId and courses. An
 * absent key leaves the field null, and null courses send onCreate to the course picker.
 */
package refactor.business.contest.ui;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZContestCoursesActivity2_Binder implements Binder<FZContestCoursesActivity2> {

  @Override
  public void bind(FZContestCoursesActivity2 activity) {
    Bundle bundle = activity.getIntent().getExtras();

    if (bundle == null) {
      return;
    }

    if (bundle.containsKey("key_contest_id")) {
      activity.contestId = (java.lang.String) bundle.get("key_contest_id");
    }

    if (bundle.containsKey("key_arraylist_1")) {
      activity.courses = (java.util.ArrayList<refactor.business.main.model.bean.FZICourseVideo>) bundle.get("key_arraylist_1");
    }
  }
}
