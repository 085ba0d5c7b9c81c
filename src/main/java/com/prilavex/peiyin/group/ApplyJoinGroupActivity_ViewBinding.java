/*
 * Finds the input box and clear button of ApplyJoinGroupActivity by id, failing if either is
 * missing or of the wrong type, and nulls both on unbind.
 */
package com.prilavex.peiyin.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class ApplyJoinGroupActivity_ViewBinding implements Unbinder {
  private ApplyJoinGroupActivity target;

  public ApplyJoinGroupActivity_ViewBinding(ApplyJoinGroupActivity target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'etContent'", EditText.class);
    target.clean = Utils.findRequiredViewAsType(source, R.id.apply_clean, "field 'clean'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApplyJoinGroupActivity target = this.target;
    // Unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.clean = null;
  }
}
