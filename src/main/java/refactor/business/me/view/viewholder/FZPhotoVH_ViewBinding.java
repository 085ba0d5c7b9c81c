/*
 * Binds the photo and selection-mark image views of an FZPhotoVH by id from a source view,
 * throwing if either is missing or not an ImageView. unbind, allowed once, nulls both fields.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPhotoVH_ViewBinding implements Unbinder {
  private FZPhotoVH target;

  public FZPhotoVH_ViewBinding(FZPhotoVH target, View source) {
    this.target = target;

    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgPhoto'", ImageView.class);
    target.mImgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'mImgSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZPhotoVH target = this.target;
    // Throws when unbind has already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPhoto = null;
    target.mImgSelect = null;
  }
}
