/*
 * Binds the icon and title views of one privilege cell and releases them on unbind. A second
 * unbind throws, because the first one clears target.
 */
package refactor.business.me.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class VipCenterPrivilegeVH$PrivilegeItemVH_ViewBinding implements Unbinder {
  private VipCenterPrivilegeVH.PrivilegeItemVH target;

  public VipCenterPrivilegeVH$PrivilegeItemVH_ViewBinding(VipCenterPrivilegeVH.PrivilegeItemVH target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not of the given type.
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VipCenterPrivilegeVH.PrivilegeItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTvTitle = null;
  }
}
