/*
 * Binds the search entry view of GroupInviteActivity by id and clears it on unbind. A second
 * unbind throws because target is already null. The activity looks up its other entries itself.
 */
package com.prilavex.peiyin.group.groupEdit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class GroupInviteActivity_ViewBinding implements Unbinder {
  private GroupInviteActivity target;

  public GroupInviteActivity_ViewBinding(GroupInviteActivity target, View source) {
    this.target = target;

    // Kept as a plain View because the activity only attaches a click listener to it.
    target.searchView = Utils.findRequiredView(source, R.id.search_user, "field 'searchView'");
  }

  @Override
  public void unbind() {
    GroupInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
  }
}
