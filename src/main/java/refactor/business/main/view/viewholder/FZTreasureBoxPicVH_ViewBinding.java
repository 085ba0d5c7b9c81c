/*
 * Binds the picture view of FZTreasureBoxPicVH from the source view by id and releases it on
 * unbind. Calling unbind twice throws an IllegalStateException.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTreasureBoxPicVH_ViewBinding implements Unbinder {
  private FZTreasureBoxPicVH target;

  public FZTreasureBoxPicVH_ViewBinding(FZTreasureBoxPicVH target, View source) {
    this.target = target;

    target.mImgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'mImgPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZTreasureBoxPicVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPic = null;
  }
}
