/*
 * Binds the picture cell's two image views to the views with ids img_picture and img_check in a
 * given root view, and releases them again.
 */
package refactor.common.picturePicker;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPictureVH_ViewBinding implements Unbinder {
  private FZPictureVH target;

  public FZPictureVH_ViewBinding(FZPictureVH target, View source) {
    this.target = target;

    target.mImgPicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'mImgPicture'", ImageView.class);
    target.mImgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'mImgCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZPictureVH target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPicture = null;
    target.mImgCheck = null;
  }
}
