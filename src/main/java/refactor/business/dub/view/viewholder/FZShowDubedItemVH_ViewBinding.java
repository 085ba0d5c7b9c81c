/*
 * Binds the single avatar ImageView of FZShowDubedItemVH by id, throwing if the layout lacks it,
 * and clears it again on unbind.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZShowDubedItemVH_ViewBinding implements Unbinder {
  private FZShowDubedItemVH target;

  public FZShowDubedItemVH_ViewBinding(FZShowDubedItemVH target, View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZShowDubedItemVH target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
  }
}
