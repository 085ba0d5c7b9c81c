/*
 * Binds FZFollowView following ButterKnife's generated-binding pattern. It assigns the four child
 * views to the target's fields by id, and unbind nulls them. Unlike the other bindings here it
 * registers no click listeners, so unbind has nothing to detach.
 */
package refactor.common.baseUi;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZFollowView_ViewBinding implements Unbinder {
  private FZFollowView target;

  public FZFollowView_ViewBinding(FZFollowView target, View source) {
    this.target = target;

    target.mImgFollow = Utils.findRequiredViewAsType(source, R.id.img_follow, "field 'mImgFollow'", ImageView.class);
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
    // Kept as a plain View with no cast, matching the field type.
    target.mLayoutImg = Utils.findRequiredView(source, R.id.layout_img, "field 'mLayoutImg'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FZFollowView target = this.target;
    // Unbinding twice throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgFollow = null;
    target.mTvFollow = null;
    target.mLayoutImg = null;
    target.mProgressBar = null;
  }
}
