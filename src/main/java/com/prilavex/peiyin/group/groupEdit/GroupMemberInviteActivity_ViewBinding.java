/*
 * Finds the four views GroupMemberInviteActivity binds, checks each id and expected type, and
 * stores them in the activity's fields. unbind nulls those fields and refuses a second call. The
 * list container and the member list are not among them, because the activity finds or creates
 * those itself.
 */
package com.prilavex.peiyin.group.groupEdit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.HorizontalListViewNew;

public class GroupMemberInviteActivity_ViewBinding implements Unbinder {
  private GroupMemberInviteActivity target;

  public GroupMemberInviteActivity_ViewBinding(GroupMemberInviteActivity target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'ivSearch'", ImageView.class);
    // Must be a HorizontalListViewNew, because the activity calls setAdapter and scrollTo(int) on
    // it.
    target.selectedListView = Utils.findRequiredViewAsType(source, R.id.horizontial_lv, "field 'selectedListView'", HorizontalListViewNew.class);
  }

  @Override
  public void unbind() {
    GroupMemberInviteActivity target = this.target;
    // target is cleared right after this check, so unbinding twice throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.selectedListView = null;
  }
}
