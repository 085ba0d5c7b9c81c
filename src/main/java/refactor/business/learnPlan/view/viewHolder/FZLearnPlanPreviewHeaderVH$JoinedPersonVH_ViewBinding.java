/*
 * Connects one avatar holder in the preview header to its layout. It binds a single image view and
 * clears it on unbind, which can happen only once.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZLearnPlanPreviewHeaderVH$JoinedPersonVH_ViewBinding implements Unbinder {
  private FZLearnPlanPreviewHeaderVH.JoinedPersonVH target;

  public FZLearnPlanPreviewHeaderVH$JoinedPersonVH_ViewBinding(
      FZLearnPlanPreviewHeaderVH.JoinedPersonVH target, View source) {
    this.target = target;

    // The head image is the only view the avatar holder draws into.
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZLearnPlanPreviewHeaderVH.JoinedPersonVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
  }
}
