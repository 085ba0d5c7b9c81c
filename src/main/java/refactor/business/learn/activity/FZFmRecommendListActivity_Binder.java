/*
 * Copies the "id" intent extra into recommendId; with no extras or no such key, the field is left
 * untouched.
 */
package refactor.business.learn.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZFmRecommendListActivity_Binder implements Binder<FZFmRecommendListActivity> {
  @Override
  public void bind(FZFmRecommendListActivity object) {
    Bundle extras = object.getIntent().getExtras();
    if (extras == null) {
      return;
    }

    if (extras.containsKey("id")) {
      // A value under "id" that isn't a String throws ClassCastException here.
      object.recommendId = (String) extras.get("id");
    }
  }
}
