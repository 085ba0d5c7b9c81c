/*
 * Fills the activity's range and sign from the launch extras KEY_NUMBER_1 and KEY_SIGN. A missing
 * key leaves the field at its default, 0 or null, so init treats the range as 0.
 */
package refactor.business.contest.ui;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZContestCertificateSetActivity_Binder implements Binder<FZContestCertificateSetActivity> {

  @Override
  public void bind(FZContestCertificateSetActivity activity) {
    Bundle bundle = activity.getIntent().getExtras();

    if (bundle == null) {
      return;
    }

    if (bundle.containsKey("KEY_NUMBER_1")) {
      activity.range = (int) bundle.get("KEY_NUMBER_1");
    }

    if (bundle.containsKey("KEY_SIGN")) {
      activity.sign = (java.lang.String) bundle.get("KEY_SIGN");
    }
  }
}
