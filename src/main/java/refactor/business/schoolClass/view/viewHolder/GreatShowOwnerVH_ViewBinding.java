/*
 * Connects a GreatShowOwnerVH to its inflated row by assigning the four view fields that
 * updateView reads, and unbind clears them. The binding has to exist before updateView runs, or
 * those fields are still null.
 */
package refactor.business.schoolClass.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class GreatShowOwnerVH_ViewBinding implements Unbinder {
  private GreatShowOwnerVH target;

  /**
   * Each lookup throws if source lacks the id or the view found is not of the given class, so the
   * row layout must contain all four views.
   */
  public GreatShowOwnerVH_ViewBinding(GreatShowOwnerVH target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mImgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'mImgArrow'", ImageView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
  }

  @Override
  public void unbind() {
    GreatShowOwnerVH target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvScore = null;
    target.mImgArrow = null;
    target.mTvRank = null;
  }
}
