/*
 * Binds the two empty-state views of ActivitysActivity from a source view, failing if either is
 * missing, and clears both fields on unbind.
 */
package com.prilavex.peiyin.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class ActivitysActivity_ViewBinding implements Unbinder {
  private ActivitysActivity target;

  public ActivitysActivity_ViewBinding(ActivitysActivity target, View source) {
    this.target = target;

    target.noContent = Utils.findRequiredView(source, R.id.no_content, "field 'noContent'");
    target.tvTextEmpty = Utils.findRequiredViewAsType(source, com.fz.peiyin.R.id.text, "field 'tvTextEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivitysActivity target = this.target;
    // A second unbind call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noContent = null;
    target.tvTextEmpty = null;
  }
}
