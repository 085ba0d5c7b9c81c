/*
 * Binds FZVipPrivilegeVerticalVH's img_image and tv_title views and lets them go on unbind.
 * Construction throws if either id is missing or has the wrong class, and a second unbind throws
 * because target is already null.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZVipPrivilegeVerticalVH_ViewBinding implements Unbinder {
  private FZVipPrivilegeVerticalVH target;

  public FZVipPrivilegeVerticalVH_ViewBinding(FZVipPrivilegeVerticalVH target, View source) {
    this.target = target;

    target.mImgImage = Utils.findRequiredViewAsType(source, R.id.img_image, "field 'mImgImage'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FZVipPrivilegeVerticalVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgImage = null;
    target.mTvTitle = null;
  }
}
