/*
 * Binds the wrapper's root LinearLayout from the source view by id and type, and clears it on
 * unbind. Unbind also drops the target at the same time, so calling unbind twice throws
 * IllegalStateException.
 */
package refactor.business.learnPlan.home.allPlan;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class LearnPlanWrapperVH_ViewBinding implements Unbinder {
  private LearnPlanWrapperVH target;

  public LearnPlanWrapperVH_ViewBinding(LearnPlanWrapperVH target, View source) {
    this.target = target;

    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LearnPlanWrapperVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRoot = null;
  }
}
