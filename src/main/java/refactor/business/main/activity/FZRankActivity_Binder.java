/*
 * Copies the "index" extra from the target activity's launching intent into its rankIndex field,
 * and does nothing when the intent has no extras.
 */
package refactor.business.main.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZRankActivity_Binder implements Binder<FZRankActivity> {
  @Override
  public void bind(FZRankActivity target) {
      Bundle bundle = target.getIntent().getExtras();
      if (bundle == null) return;
      Object object = null;
      if (bundle.containsKey("index")) {
          object = bundle.get("index");
          // The cast unboxes an Integer. A value of another type throws ClassCastException, and a
          // null value throws NullPointerException.
          target.rankIndex = (int)object;
      }
  }
}
