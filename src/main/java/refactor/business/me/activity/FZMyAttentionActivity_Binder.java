/*
 * Fills FZMyAttentionActivity's uid and dubbingArt from its intent extras.
 */
package refactor.business.me.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

public final class FZMyAttentionActivity_Binder implements Binder<FZMyAttentionActivity> {
  @Override
  public void bind(FZMyAttentionActivity target) {
    Bundle extras = target.getIntent().getExtras();
    // With no extras both fields stay unchanged. Each key is also optional, and a value of another
    // type throws ClassCastException at the cast.
    if (extras == null) return;
    if (extras.containsKey("uid")) {
      Object value = extras.get("uid");
      target.uid = (String) value;
    }

    if (extras.containsKey("extra")) {
      Object value = extras.get("extra");
      target.dubbingArt = (DubbingArt) value;
    }

  }
}
