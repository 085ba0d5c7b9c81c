/*
 * Binds FZFansFollowSelectVH to its row through ButterKnife. The constructor finds the select
 * image, avatar and name views by id. unbind nulls all three and can run only once.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZFansFollowSelectVH_ViewBinding implements Unbinder {
  private FZFansFollowSelectVH target;

  /**
   * Each lookup throws if the id is missing from the row or the view is not of the requested
   * class.
   */
  public FZFansFollowSelectVH_ViewBinding(FZFansFollowSelectVH target, View source) {
    this.target = target;

    target.mImgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'mImgSelect'", ImageView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    FZFansFollowSelectVH target = this.target;
    // target is cleared before the fields, so a repeated unbind throws "Bindings already
    // cleared.".
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSelect = null;
    target.mImgHead = null;
    target.mTvName = null;
  }
}
