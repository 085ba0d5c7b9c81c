/*
 * Copies intent extras into the activity's fields: "id" to personId, "uid" to targetUid,
 * "is_form_follow" to fromFollow and "selectMiniVideo" to miniVideoSelected. A missing bundle or
 * key leaves the field unchanged. A key holding another type throws ClassCastException, and a null
 * Integer or Boolean fails on unboxing.
 */
package refactor.business.me.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

// binder=aptintent.lib.Binder
public final class FZPersonHomeActivity_Binder implements Binder<FZPersonHomeActivity> {
  public FZPersonHomeActivity_Binder() {
  }

  @Override

  public void bind(final FZPersonHomeActivity arg) {
    final Bundle extras = arg.getIntent().getExtras();
    if (extras == null) {
      return;
    }
    if (extras.containsKey("id")) {
      arg.personId = (String)extras.get("id");
    }
    if (extras.containsKey("uid")) {
      arg.targetUid = (String)extras.get("uid");
    }
    if (extras.containsKey("is_form_follow")) {
      arg.fromFollow = (Integer)extras.get("is_form_follow");
    }
    if (extras.containsKey("selectMiniVideo")) {
      arg.miniVideoSelected = (Boolean)extras.get("selectMiniVideo");
    }
  }
}
