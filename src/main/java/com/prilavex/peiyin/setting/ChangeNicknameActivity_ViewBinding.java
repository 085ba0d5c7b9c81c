/*
 * Butter Knife binding for ChangeNicknameActivity: the constructor assigns the nickname EditText
 * and the clear view from the given source view and fails if either id is missing. unbind sets
 * both fields back to null and clears its own target, so a second call throws
 * IllegalStateException.
 */
package com.prilavex.peiyin.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class ChangeNicknameActivity_ViewBinding implements Unbinder {
  private ChangeNicknameActivity target;

  public ChangeNicknameActivity_ViewBinding(ChangeNicknameActivity target, View source) {
    this.target = target;

    target.etNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'etNickname'", EditText.class);
    target.vClear = Utils.findRequiredView(source, R.id.cancel, "field 'vClear'");
  }

  @Override
  public void unbind() {
    ChangeNicknameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickname = null;
    target.vClear = null;
  }
}
