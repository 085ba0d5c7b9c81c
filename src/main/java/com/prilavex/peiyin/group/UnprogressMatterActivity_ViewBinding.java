/*
 * Binds the activity's matter list field from the root view with a required lookup, and clears it
 * in unbind; a second unbind throws IllegalStateException.
 */
package com.prilavex.peiyin.group;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class UnprogressMatterActivity_ViewBinding implements Unbinder {
  private UnprogressMatterActivity target;

  public UnprogressMatterActivity_ViewBinding(UnprogressMatterActivity target, View source) {
    this.target = target;

    target.lvMatters = Utils.findRequiredViewAsType(source, R.id.list, "field 'lvMatters'", ListView.class);
  }

  @Override
  public void unbind() {
    UnprogressMatterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMatters = null;
  }
}
