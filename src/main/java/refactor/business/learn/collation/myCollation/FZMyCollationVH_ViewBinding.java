/*
 * Looks up the seven views of a collation cell by id and assigns them to the holder's fields, then
 * nulls those fields on unbind so the holder releases them.
 */
package refactor.business.learn.collation.myCollation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZMyCollationVH_ViewBinding implements Unbinder {
  private FZMyCollationVH target;

  /**
   * Each lookup throws if the view is missing or has another type, naming the field in the
   * message.
   */
  public FZMyCollationVH_ViewBinding(FZMyCollationVH target, View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mImgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'mImgCheck'", ImageView.class);
    target.mLayoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'mLayoutCover'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mLayoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'mLayoutProgress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FZMyCollationVH target = this.target;
    // unbind may run only once; target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mImgCheck = null;
    target.mLayoutCover = null;
    target.mTvTitle = null;
    target.mProgress = null;
    target.mTvProgress = null;
    target.mLayoutProgress = null;
  }
}
