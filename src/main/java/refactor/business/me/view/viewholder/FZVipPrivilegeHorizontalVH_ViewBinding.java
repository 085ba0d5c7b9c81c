/*
 * Binds FZVipPrivilegeHorizontalVH's img_icon and tv_title views to its fields and clears them on
 * unbind. Lookups throw if either id is missing or has the wrong class, and target is set to null
 * before the fields, so a repeated unbind fails at once.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZVipPrivilegeHorizontalVH_ViewBinding implements Unbinder {
  private FZVipPrivilegeHorizontalVH target;

  public FZVipPrivilegeHorizontalVH_ViewBinding(FZVipPrivilegeHorizontalVH target, View source) {
    this.target = target;

    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FZVipPrivilegeHorizontalVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTvTitle = null;
  }
}
