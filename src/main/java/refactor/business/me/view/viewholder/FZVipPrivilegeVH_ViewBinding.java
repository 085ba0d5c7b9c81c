/*
 * Binds FZVipPrivilegeVH's img_image and tv_title views to the holder and sets them to null on
 * unbind. Each lookup throws if its id is absent or is the wrong widget class, and calling unbind
 * twice throws IllegalStateException.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZVipPrivilegeVH_ViewBinding implements Unbinder {
  private FZVipPrivilegeVH target;

  public FZVipPrivilegeVH_ViewBinding(FZVipPrivilegeVH target, View source) {
    this.target = target;

    target.mImgImage = Utils.findRequiredViewAsType(source, R.id.img_image, "field 'mImgImage'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FZVipPrivilegeVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgImage = null;
    target.mTvTitle = null;
  }
}
