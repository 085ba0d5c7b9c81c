/*
 * Butter Knife binder that fills an album row holder's cover, name, count and selection views from
 * an inflated row, and later nulls them again.
 */
package refactor.common.picturePicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZAlbumVH_ViewBinding implements Unbinder {
  private FZAlbumVH target;

  public FZAlbumVH_ViewBinding(FZAlbumVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has the wrong type,
    // so the row layout must contain all four views.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mImgSelected = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'mImgSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZAlbumVH target = this.target;
    // Unbinding a second time throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvName = null;
    target.mTvCount = null;
    target.mImgSelected = null;
  }
}
