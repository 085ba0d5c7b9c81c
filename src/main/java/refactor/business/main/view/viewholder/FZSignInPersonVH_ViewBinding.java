/*
 * Binds the avatar image of FZSignInPersonVH from the source view by id and nulls it on unbind. A
 * second unbind throws because target is already cleared.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSignInPersonVH_ViewBinding implements Unbinder {
  private FZSignInPersonVH target;

  public FZSignInPersonVH_ViewBinding(FZSignInPersonVH target, View source) {
    this.target = target;

    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZSignInPersonVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
  }
}
