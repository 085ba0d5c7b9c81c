/*
 * Copies the contest and group ids from the launching intent's extras into the activity's fields.
 * It shows a short toast for each id that is absent or null.
 */
package refactor.business.contest.ui;

import android.os.Bundle;
import android.widget.Toast;

import aptintent.lib.Binder;

public final class FZContestCertificateActivity_Binder implements Binder<FZContestCertificateActivity> {

  @Override
  public void bind(FZContestCertificateActivity activity) {
    Bundle bundle = activity.getIntent().getExtras();

    // With no extras at all it returns without a toast, and both fields stay null.
    if (bundle == null) {
      return;
    }

    if (bundle.containsKey("key_contest_id") && bundle.get("key_contest_id") != null) {
      activity.contestId = (java.lang.String) bundle.get("key_contest_id");
    } else {
      Toast.makeText(activity, "mContestId is empty", Toast.LENGTH_SHORT).show();
    }

    if (bundle.containsKey("key_group_id") && bundle.get("key_group_id") != null) {
      activity.groupId = (java.lang.String) bundle.get("key_group_id");
    } else {
      Toast.makeText(activity, "mGroupId is empty", Toast.LENGTH_SHORT).show();
    }
  }
}
