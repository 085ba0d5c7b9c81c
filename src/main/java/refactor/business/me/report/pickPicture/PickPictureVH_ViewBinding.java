/*
 * Copies the cell's image, selection overlay and badge views from its layout into PickPictureVH,
 * and clears them again on unbind; a second unbind throws.
 */
package refactor.business.me.report.pickPicture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class PickPictureVH_ViewBinding implements Unbinder {
  private PickPictureVH target;

  public PickPictureVH_ViewBinding(PickPictureVH target, View source) {
    this.target = target;

    target.mImgPicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'mImgPicture'", ImageView.class);
    // Fetched as a plain View with no cast, because the holder declares this field as View.
    target.mViewSelected = Utils.findRequiredView(source, R.id.view_selected, "field 'mViewSelected'");
    target.mTvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'mTvSelected'", TextView.class);
  }

  @Override
  public void unbind() {
    PickPictureVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail.
    this.target = null;

    target.mImgPicture = null;
    target.mViewSelected = null;
    target.mTvSelected = null;
  }
}
