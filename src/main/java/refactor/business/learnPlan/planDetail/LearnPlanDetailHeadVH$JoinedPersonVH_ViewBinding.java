/*
 * Binds the avatar ImageView of a joined-person row to its holder field and clears it again on
 * unbind. Unbind may run only once: the first call drops the target, so a second call throws.
 */
package refactor.business.learnPlan.planDetail;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class LearnPlanDetailHeadVH$JoinedPersonVH_ViewBinding implements Unbinder {
  private LearnPlanDetailHeadVH.JoinedPersonVH target;

  public LearnPlanDetailHeadVH$JoinedPersonVH_ViewBinding(
      LearnPlanDetailHeadVH.JoinedPersonVH target, View source) {
    this.target = target;

    // Fails at bind time if the row layout has no img_head view, or if that view is not an
    // ImageView.
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    LearnPlanDetailHeadVH.JoinedPersonVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
  }
}
