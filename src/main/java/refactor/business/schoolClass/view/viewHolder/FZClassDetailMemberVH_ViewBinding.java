/*
 * ButterKnife binding that fills the member holder's two image fields from the item view and
 * clears them on unbind.
 */
package refactor.business.schoolClass.view.viewHolder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZClassDetailMemberVH_ViewBinding implements Unbinder {
  private FZClassDetailMemberVH target;

  public FZClassDetailMemberVH_ViewBinding(FZClassDetailMemberVH target, View source) {
    this.target = target;

    target.imgMemberAvatar = Utils.findRequiredViewAsType(source, R.id.imgMemberAvatar, "field 'imgMemberAvatar'", ImageView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZClassDetailMemberVH target = this.target;
    // A second unbind throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMemberAvatar = null;
    target.imgIcon = null;
  }
}
