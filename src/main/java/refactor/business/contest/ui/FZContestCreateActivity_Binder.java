/*
 * Sets contestId from the key_contest_id launch extra when present. With no extras or no such key
 * it stays null, and the creation screen passes it to its presenter as is.
 */
package refactor.business.contest.ui;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZContestCreateActivity_Binder implements Binder<FZContestCreateActivity> {

  @Override
  public void bind(FZContestCreateActivity activity) {
    Bundle bundle = activity.getIntent().getExtras();

    if (bundle == null) {
      return;
    }

    if (bundle.containsKey("key_contest_id")) {
      activity.contestId = (java.lang.String) bundle.get("key_contest_id");
    }
  }
}
