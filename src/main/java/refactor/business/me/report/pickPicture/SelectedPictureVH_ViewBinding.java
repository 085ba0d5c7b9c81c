/*
 * Puts the thumbnail image view from SelectedPictureVH's item layout into its field and sets it
 * back to null on unbind. Because target is cleared before the field, calling unbind twice throws
 * IllegalStateException.
 */
package refactor.business.me.report.pickPicture;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class SelectedPictureVH_ViewBinding implements Unbinder {
  private SelectedPictureVH target;

  public SelectedPictureVH_ViewBinding(SelectedPictureVH target, View source) {
    this.target = target;

    target.mImgPicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'mImgPicture'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectedPictureVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPicture = null;
  }
}
