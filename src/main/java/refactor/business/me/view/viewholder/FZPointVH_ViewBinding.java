/*
 * Binds the dot image of an FZPointVH by id from the source view, throwing if it is missing or not
 * an ImageView. unbind, allowed once, nulls it again.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPointVH_ViewBinding implements Unbinder {
  private FZPointVH target;

  public FZPointVH_ViewBinding(FZPointVH target, View source) {
    this.target = target;

    target.mImgPoint = Utils.findRequiredViewAsType(source, R.id.img_point, "field 'mImgPoint'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZPointVH target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPoint = null;
  }
}
