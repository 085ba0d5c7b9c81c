/*
 * Looks up the privilege grid and the expand button in the item layout and stores them on
 * VipCenterPrivilegeVH, then nulls them again on unbind.
 */
package refactor.business.me.vip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.NoScrollGridView;

public class VipCenterPrivilegeVH_ViewBinding implements Unbinder {
  private VipCenterPrivilegeVH target;

  public VipCenterPrivilegeVH_ViewBinding(VipCenterPrivilegeVH target, View source) {
    this.target = target;

    // gv_privilege must be a NoScrollGridView to match the holder's field type; a mismatch throws.
    target.mGvPrivilege = Utils.findRequiredViewAsType(source, R.id.gv_privilege, "field 'mGvPrivilege'", NoScrollGridView.class);
    target.mTvMoreExpand = Utils.findRequiredViewAsType(source, R.id.tv_more_expand, "field 'mTvMoreExpand'", TextView.class);
  }

  @Override
  public void unbind() {
    VipCenterPrivilegeVH target = this.target;
    // This throw stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGvPrivilege = null;
    target.mTvMoreExpand = null;
  }
}
