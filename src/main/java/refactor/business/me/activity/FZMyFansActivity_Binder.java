/*
 * Copies the uid extra into FZMyFansActivity.uid. Missing extras or a missing key leave it
 * unchanged, and a non-String value throws at the cast.
 */
package refactor.business.me.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZMyFansActivity_Binder implements Binder<FZMyFansActivity> {
  @Override
  public void bind(FZMyFansActivity target) {
    Bundle extras = target.getIntent().getExtras();
    if (extras == null) return;
    if (extras.containsKey("uid")) {
      Object value = extras.get("uid");
      target.uid = (String) value;
    }
  }
}
